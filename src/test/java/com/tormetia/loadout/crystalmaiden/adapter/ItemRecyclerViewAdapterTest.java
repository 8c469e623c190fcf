/*
 * Drives ItemRecyclerViewAdapter over the real catalogue and records every listener call. It
 * checks that a switch tap stores the state on the PartObject before the listener hears of it, and
 * that the item name and image show only while the switch is on. It also checks that a tap on the
 * item text reports the current state again. Then it checks that taps after setPartObjectList,
 * before a new layout, change nothing, and that a null list gives zero rows.
 */
package com.tormetia.loadout.crystalmaiden.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.tormetia.loadout.crystalmaiden.Fixtures;
import com.tormetia.loadout.crystalmaiden.ModelManager;
import com.tormetia.loadout.crystalmaiden.R;
import com.tormetia.loadout.crystalmaiden.model.PartObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ItemRecyclerViewAdapterTest {

    /** Each report: position, part, isChecked, and the part's stored state when it was told. */
    private final List<List<Object>> reports = new ArrayList<>();
    private RecyclerView recyclerView;

    @Before
    public void setUp () throws Exception {
        Fixtures.forgetModelManager();
    }

    @Test
    public void switchStoresStateAndShowsSelectedItemWhileOn () {
        // SwitchCompat needs the app's AppCompat theme, which an activity would give it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_DarkActionBar);
        ArrayList<PartObject> parts = ModelManager.getInstance().getListPartObject(context);
        PartObject head = parts.get(1);
        // Recording part.isChecked() inside the listener proves that the adapter has already
        // stored the new state by the time it reports.
        ItemRecyclerViewAdapter adapter = new ItemRecyclerViewAdapter(parts,
                (view, position, part, isChecked) -> reports.add(Arrays.asList(position, part, isChecked, part.isChecked())));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        ItemRecyclerViewAdapter.ViewHolder row = row(1);
        // All five parts get a row within the 480 by 800 layout that Fixtures applies.
        assertEquals(5, recyclerView.getChildCount());
        assertEquals("Head", row.switchCompat.getText().toString());
        assertFalse(row.switchCompat.isChecked());
        assertEquals(View.GONE, row.textViewItem.getVisibility());
        assertEquals(View.GONE, row.imageView.getVisibility());

        row.switchCompat.performClick();
        assertTrue(head.isChecked());
        row = row(1);
        assertTrue(row.switchCompat.isChecked());
        assertEquals(View.VISIBLE, row.textViewItem.getVisibility());
        assertEquals(View.VISIBLE, row.imageView.getVisibility());
        assertEquals(head.getSelectedItemName(), row.textViewItem.getText().toString());

        // Tapping the visible item text reports again with the unchanged state, which gives the
        // second, identical entry (1, head, true, true).
        row.textViewItem.performClick();

        row.switchCompat.performClick();
        assertFalse(head.isChecked());
        row = row(1);
        assertEquals(View.GONE, row.textViewItem.getVisibility());
        assertEquals(View.GONE, row.imageView.getVisibility());

        // Three reports in all: switch on, item tap and switch off, and in each the stored state
        // equals the reported isChecked.
        assertEquals(Arrays.asList(
                Arrays.asList(1, head, true, true),
                Arrays.asList(1, head, true, true),
                Arrays.asList(1, head, false, false)), reports);

        // Taps before the next layout pass have no position: nothing is stored or reported.
        adapter.setPartObjectList(parts);
        row.switchCompat.performClick();
        row.textViewItem.performClick();
        assertFalse(head.isChecked());
        assertEquals(3, reports.size());

        // A null list is accepted and counts as empty, so after layout no holder exists at
        // position 0.
        adapter.setPartObjectList(null);
        assertEquals(0, adapter.getItemCount());
        assertNull(row(0));
    }

    /**
     * Lays out before each lookup so the holder reflects the last click; returns null when no row
     * exists at that position.
     */
    private ItemRecyclerViewAdapter.ViewHolder row (int position) {
        Fixtures.layout(recyclerView);
        return (ItemRecyclerViewAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }
}
