/*
 * Starts MainActivity under Robolectric and checks, end to end, that the list shows five part
 * switches, all off. It checks that switching a part on reveals that part's selected item in its
 * row. It also checks that the model text lists the checked parts' items one per line, in list
 * order rather than tap order.
 */
package com.tormetia.loadout.crystalmaiden;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.tormetia.loadout.crystalmaiden.model.PartObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private RecyclerView recyclerView;

    @Before
    public void setUp () throws Exception {
        // ModelManager keeps its catalogue in a static instance, so without this reset the switch
        // states from an earlier test would carry over into this one.
        Fixtures.forgetModelManager();
    }

    @Test
    public void startShowsThePartsAndTheStandInFollowsTheSwitches () {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        recyclerView = activity.findViewById(R.id.recyclerView);
        TextView model = activity.findViewById(R.id.textView_model);

        String[] names = {"Weapon", "Head", "Arms", "Shoulder", "Back"};
        Fixtures.layout(recyclerView);
        assertEquals(names.length, recyclerView.getChildCount());
        for (int i = 0; i < names.length; i++) {
            SwitchCompat switchCompat = row(i).findViewById(R.id.switchCompat);
            assertEquals(names[i], switchCompat.getText().toString());
            assertFalse(switchCompat.isChecked());
        }

        List<PartObject> parts = ModelManager.getInstance().getListPartObject(activity);
        // Shoulder is switched on before Weapon, yet the expected model text puts the weapon
        // first, because the checked parts come back in catalogue order.
        row(3).findViewById(R.id.switchCompat).performClick();
        row(0).findViewById(R.id.switchCompat).performClick();
        String weapon = parts.get(0).getSelectedItemName();
        String shoulder = parts.get(3).getSelectedItemName();
        assertEquals(View.VISIBLE, itemText(0).getVisibility());
        assertEquals(weapon, itemText(0).getText().toString());
        assertEquals(View.VISIBLE, itemText(3).getVisibility());
        assertEquals(shoulder, itemText(3).getText().toString());
        assertEquals(weapon + "\n" + shoulder, model.getText().toString());

        // Switching Weapon off again hides its item text and leaves only the shoulder's item in
        // the model text.
        row(0).findViewById(R.id.switchCompat).performClick();
        assertEquals(View.GONE, itemText(0).getVisibility());
        assertEquals(shoulder, model.getText().toString());
    }

    private View row (int position) {
        // Each lookup runs a fresh layout pass so the holder returned reflects the last click,
        // rather than a row bound before it.
        Fixtures.layout(recyclerView);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private TextView itemText (int position) {
        return row(position).findViewById(R.id.textView_item);
    }
}
