/*
 * Checks that ItemModelAdapter shows one row per LModel, with the skin name resolved from its
 * string resource id, and hands the tapped model to a listener. Also checks that setModelList
 * replaces the rows, and that a tap on a row whose position is unknown after the swap reports
 * nothing until the next layout pass.
 */
package com.tormetia.loadout.crystalmaiden.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tormetia.loadout.crystalmaiden.Fixtures;
import com.tormetia.loadout.crystalmaiden.R;
import com.tormetia.loadout.crystalmaiden.model.LModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ItemModelAdapterTest {

    @Test
    public void rowsShowSkinNamesAndATapHandsTheModel () {
        Context context = RuntimeEnvironment.getApplication();
        LModel staff = new LModel(R.string.DOTA_Item_Force_Staff);
        LModel sentry = new LModel(R.string.DOTA_Item_White_Sentry);
        List<LModel> tapped = new ArrayList<>();
        // The listener appends each tapped model, so the list records both which models were
        // reported and how many times.
        ItemModelAdapter adapter = new ItemModelAdapter(new LModel[]{staff, sentry}, tapped::add);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        Fixtures.layout(recyclerView);

        ItemModelAdapter.ViewHolder row = (ItemModelAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(2, recyclerView.getChildCount());
        assertEquals("White Sentry", row.mTextView_name.getText().toString());
        // Tapping the second row reports sentry, the model at adapter position 1.
        row.itemView.performClick();
        assertEquals(Collections.singletonList(sentry), tapped);

        adapter.setModelList(new LModel[]{sentry});
        // A tap before the next layout pass has no position and reports nothing.
        row.itemView.performClick();
        assertEquals(Collections.singletonList(sentry), tapped);
        Fixtures.layout(recyclerView);
        // After layout, the single remaining row sits at position 0, and getModel(0) returns the
        // same object that was passed in the new array.
        row = (ItemModelAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(1, recyclerView.getChildCount());
        assertEquals("White Sentry", row.mTextView_name.getText().toString());
        assertSame(sentry, adapter.getModel(0));
    }
}
