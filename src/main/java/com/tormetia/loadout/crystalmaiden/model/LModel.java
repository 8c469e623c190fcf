package com.tormetia.loadout.crystalmaiden.model;

/**
 * A hero model, known by the string resource id of its skin name.
 */
public class LModel {

    private int skinNameID;

    public LModel (int skinNameID) {
        this.skinNameID = skinNameID;
    }

    public int getSkinNameID () {
        return skinNameID;
    }
}
