/*
 * Holds one part's name and item list, plus two pieces of mutable state, the selected item index
 * and the switch flag, which the adapter writes and the manager reads on the same shared object.
 */
package com.tormetia.loadout.crystalmaiden.model;

import java.util.ArrayList;

/**
 * A wearable part with its items, the selected one among them and whether its switch is on.
 */
public class PartObject {

    private String name;
    private ArrayList<ItemObject> itemObjects;
    /**
     * Index into itemObjects, 0 until set and never range-checked, so getSelectedItemName throws
     * IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    private int selectedItem;
    private boolean checked;

    public PartObject (String name, ArrayList<ItemObject> itemObjects) {
        this.name = name;
        this.itemObjects = itemObjects;
    }

    public String getName () {
        return name;
    }

    public int getItemObjectSize () {
        return itemObjects.size();
    }

    public void setSelectedItem (int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public String getSelectedItemName () {
        return itemObjects.get(selectedItem).getName();
    }

    public boolean isChecked () {
        return checked;
    }

    public void setChecked (boolean checked) {
        this.checked = checked;
    }
}
