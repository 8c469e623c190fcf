/*
 * Checks the catalogue that ModelManager builds from a Context: five parts in a fixed order with
 * their item counts, each starting unchecked with a base item at index 0, built once and then
 * returned as the same list. Also checks the no-argument getListPartObject, which gives null
 * before any catalogue exists and otherwise the checked parts.
 */
package com.tormetia.loadout.crystalmaiden;

import android.content.Context;

import com.tormetia.loadout.crystalmaiden.model.PartObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp () throws Exception {
        Fixtures.forgetModelManager();
    }

    @Test
    public void catalogueHoldsFivePartsWithTheirItemsAndIsBuiltOnce () {
        ArrayList<PartObject> parts = ModelManager.getInstance().getListPartObject(context);

        String[] names = {"Weapon", "Head", "Arms", "Shoulder", "Back"};
        int[] sizes = {14, 13, 8, 8, 8};
        assertEquals(names.length, parts.size());
        for (int i = 0; i < names.length; i++) {
            PartObject part = parts.get(i);
            assertEquals(names[i], part.getName());
            assertEquals(sizes[i], part.getItemObjectSize());
            assertFalse(part.isChecked());
            // Index 0 holds the base item, named "Base " plus the part name, for example "Base
            // Weapon".
            part.setSelectedItem(0);
            assertEquals("Base " + names[i], part.getSelectedItemName());
        }
        parts.get(0).setSelectedItem(2);
        assertEquals("Eul's Scepter of Divinity", parts.get(0).getSelectedItemName());

        // A second call with a Context returns the very same list object, so changes to its parts
        // are seen by every holder of it.
        assertSame(parts, ModelManager.getInstance().getListPartObject(context));
    }

    @Test
    public void checkedPartsComeInCatalogueOrderAndAreNullBeforeTheCatalogue () {
        assertNull(ModelManager.getInstance().getListPartObject());

        ArrayList<PartObject> parts = ModelManager.getInstance().getListPartObject(context);
        assertTrue(ModelManager.getInstance().getListPartObject().isEmpty());

        // Back is checked before Head, but the result lists Head first, index 1 ahead of index 4.
        parts.get(4).setChecked(true);
        parts.get(1).setChecked(true);
        assertEquals(Arrays.asList(parts.get(1), parts.get(4)), ModelManager.getInstance().getListPartObject());
    }
}
