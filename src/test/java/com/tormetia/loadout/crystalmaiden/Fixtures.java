package com.tormetia.loadout.crystalmaiden;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Test helpers: a fresh ModelManager for each test (Robolectric keeps static fields between
 * tests), and a layout pass that binds a RecyclerView's rows.
 */
public class Fixtures {

    public static void forgetModelManager () throws Exception {
        Field instance = ModelManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static void layout (RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
    }
}
