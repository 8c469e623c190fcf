package com.tormetia.loadout.crystalmaiden.model;

/**
 * One wearable item of a part: its shown name, its model file and its rarity (-1 for a part's
 * base item).
 */
public class ItemObject {

    private String name;
    private String fileName;
    private int rarity;

    public ItemObject (String name, String fileName, int rarity) {
        this.name = name;
        this.fileName = fileName;
        this.rarity = rarity;
    }

    public String getName () {
        return name;
    }
}
