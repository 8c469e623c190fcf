/*
 * Builds and caches the catalogue of equippable parts: five PartObject groups (weapon, head, arms,
 * shoulder, back), each holding a base entry plus named items tied to .g3db model files, with one
 * item picked at random per group. A single shared instance is reached through getInstance, and
 * the catalogue lives in one field that the Context overload of getListPartObject fills lazily.
 * The no-argument overload reads that same field and returns only the parts whose checked flag is
 * set. It therefore yields null until the Context overload has run at least once.
 */
package com.tormetia.loadout.crystalmaiden;

import android.content.Context;
import android.util.Log;

import com.tormetia.loadout.crystalmaiden.model.ItemObject;
import com.tormetia.loadout.crystalmaiden.model.PartObject;

import java.util.ArrayList;
import java.util.Random;

public class ModelManager {

    private static final String TAG = ModelManager.class.getSimpleName();
    /**
     * Created on the first getInstance call and held in a static field, so the cached part list
     * below outlives any single screen that asks for it.
     */
    private static ModelManager INSTANCE;

    /**
     * Null until the first Context-taking getListPartObject call. After that, every caller gets
     * the same list and the same PartObject instances, so checked state or selection changed
     * through one caller is seen by the others.
     */
    private ArrayList<PartObject> listPartObject;

    public static ModelManager getInstance () {
        if (INSTANCE == null) {
            INSTANCE = new ModelManager();
        }
        return INSTANCE;
    }

    /**
     * Builds the catalogue only on the first call. Later calls return the cached list and ignore
     * the Context passed in, so display names stay in whatever language the resources resolved to
     * on that first call. The live internal list is returned, not a copy.
     */
    public ArrayList<PartObject> getListPartObject (Context context) {

        if (listPartObject == null) {

            ArrayList<ItemObject> weaponArray = new ArrayList<>();

            // Each group opens with a base entry at index 0. Its name is "Base " followed by the
            // slot's localized name, and its third argument is -1, where the named items pass
            // values from 0 to 6.
            weaponArray.add(new ItemObject("Base "+context.getString(R.string.DOTA_WearableType_Weapon), "base_wep.g3db", -1));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Dragonfish_Sceptre), "wep_dragonfish.g3db", 2));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Euls_Scepter_of_Divinity), "wep_euls.g3db", 0));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Force_Staff), "wep_forcestaff.g3db", 0));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Frostiron_Sorceress_Staff), "wep_frostiron.g3db", 1));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Frost_Owls_Beacon), "wep_frostowl.g3db", 3));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Sceptre_of_Icewrack), "wep_sceptreoficewrack.g3db", 3));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Shards_of_the_Crystalline_Comet), "wep_shardsofcryscomet.g3db", 2));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Snowdrop_Staff), "wep_snowdropstaf.g3db", 2));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Staff_of_the_Crystalline_Queen), "wep_staffofcrystal.g3db", 2));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Staff_of_the_Frozen_Feather), "wep_staffoffrozen.g3db", 1));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Staff_of_the_Glacier_Duster), "wep_staffofglacier.g3db", 3));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_White_Sentry), "wep_whitesentry.g3db", 6));
            weaponArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Wizardry_Staff_of_the_North), "wep_wizardryofthenorth.g3db", 2));


            ArrayList<ItemObject> headArray = new ArrayList<>();
            headArray.add(new ItemObject("Base "+context.getString(R.string.DOTA_WearableType_Head), "base_head.g3db", -1));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Blueheart_Tails), "head_bluehearttails.g3db", 2));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Frostiron_Sorceress_Brooch), "head_frostiron.g3db", 2));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Hood_of_the_Frozen_Feather), "head_hoodoffrozen.g3db", 1));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Ice_Capped_Hood_of_the_North), "head_iceofthenorth.g3db", 1));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Luscious_Locks), "head_lusciouslocks.g3db", 2));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Snowdrop_Hood), "head_snowdrophood.g3db", 1));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Style_of_the_Glacier_Duster), "head_styleofglacier.g3db", 2));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Tiara_of_the_Crystalline_Queen), "head_tiaraofcrystal.g3db", 2));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Ties_of_the_Crystalline_Comet), "head_tiesofcryscomet.g3db", 0));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Winter_Solstice_Fashion), "head_wintersols.g3db", 3));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Wolfsden_Gift), "head_wolfsdengift.g3db", 2));
            headArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Yulsarias_Glacier), "head_yulsaria.g3db", 6));

            ArrayList<ItemObject> armsArray = new ArrayList<>();

            armsArray.add(new ItemObject("Base "+context.getString(R.string.DOTA_WearableType_Arms), "base_arms.g3db", -1));
            armsArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Arctic_Bracers_of_the_North), "arms_arctic.g3db", 0));
            armsArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Bracers_of_the_Crystalline_Queen), "arms_bracersofcrystal.g3db", 0));
            armsArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Bracers_of_the_Frozen_Feather), "arms_bracersoffrozen.g3db", 0));
            armsArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Cuffs_of_the_Crystalline_Comet), "arms_cuffsofcryscomet.g3db", 0));
            armsArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Frostiron_Sorceress_Cuffs), "arms_frostiron.g3db", 0));
            armsArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Snowdrop_Mittens), "arms_snowdropmitt.g3db", 1));
            armsArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Wraps_of_the_Glacier_Duster), "arms_wrapsofglacier.g3db", 0));

            ArrayList<ItemObject> shoulderArray = new ArrayList<>();

            shoulderArray.add(new ItemObject("Base "+context.getString(R.string.DOTA_WearableType_Shoulder), "base_shou.g3db", -1));
            shoulderArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Frostiron_Sorceress_Pads), "shou_frostiron.g3db", 1));
            shoulderArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Mantle_of_the_Crystalline_Queen), "shou_mantleofcrystal.g3db", 1));
            shoulderArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Shoulders_of_the_North), "shou_ofthenorth.g3db", 0));
            shoulderArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Pauldrons_of_the_Frozen_Feather), "shou_pauldronsoffrozen.g3db", 0));
            shoulderArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Shawl_of_the_Glacier_Duster), "shou_shawlofglacier.g3db", 0));
            shoulderArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Shelter_of_the_Crystalline_Comet), "shou_shelterofcryscomet.g3db", 1));
            shoulderArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Snowdrop_Mantle), "shou_snowdropmant.g3db", 1));

            ArrayList<ItemObject> backArray = new ArrayList<>();

            backArray.add(new ItemObject("Base "+context.getString(R.string.DOTA_WearableType_Back), "base_back.g3db", -1));
            backArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Cape_of_the_Crystalline_Comet), "back_capeofcryscomet.g3db", 1));
            backArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Cape_of_the_Crystalline_Queen), "back_capeofcrystal.g3db", 2));
            backArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Cape_of_the_Frozen_Feather), "back_capeoffrozen.g3db", 2));
            backArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Cape_of_the_Glacier_Duster), "back_capeofglacier.g3db", 2));
            backArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Frostbitten_Cloak_of_the_North), "back_frostbittenofthenorth.g3db", 1));
            backArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Frostiron_Sorceress_Cape), "back_frostiron.g3db", 0));
            backArray.add(new ItemObject(context.getString(R.string.DOTA_Item_Snowdrop_Tassels), "back_snowdroptassels.g3db", 2));

            // Each group's display name reuses the wearable-type string that its base entry's name
            // is built from, and its item list is passed in already filled.
            PartObject weapon = new PartObject(context.getString(R.string.DOTA_WearableType_Weapon), weaponArray);
            PartObject head = new PartObject(context.getString(R.string.DOTA_WearableType_Head), headArray);
            PartObject arms = new PartObject(context.getString(R.string.DOTA_WearableType_Arms), armsArray);
            PartObject shoulder = new PartObject(context.getString(R.string.DOTA_WearableType_Shoulder), shoulderArray);
            PartObject back = new PartObject(context.getString(R.string.DOTA_WearableType_Back), backArray);

            Random random = new Random();

            // nextInt(n) returns 0 to n - 1 and throws for n of zero or less; every group here
            // holds at least its base entry. For the 14 weapon entries the pick falls on index 0
            // (the base) through 13. The pick is made once, since this block runs only while the
            // cache is empty.
            weapon.setSelectedItem(random.nextInt(weapon.getItemObjectSize()));
            head.setSelectedItem(random.nextInt(head.getItemObjectSize()));
            arms.setSelectedItem(random.nextInt(arms.getItemObjectSize()));
            shoulder.setSelectedItem(random.nextInt(shoulder.getItemObjectSize()));
            back.setSelectedItem(random.nextInt(back.getItemObjectSize()));

            // Insertion order fixes positions for anyone indexing this list: weapon is 0, head 1,
            // arms 2, shoulder 3 and back 4.
            ArrayList<PartObject> partObjectArrayList = new ArrayList<>();
            partObjectArrayList.add(weapon);
            partObjectArrayList.add(head);
            partObjectArrayList.add(arms);
            partObjectArrayList.add(shoulder);
            partObjectArrayList.add(back);
            // Assigned only after every group is built and given a random selection, so the null
            // check above turns false only once the catalogue is complete.
            listPartObject = partObjectArrayList;

        }
        return listPartObject;
    }

    /**
     * Returns null when the catalogue has not been built yet; otherwise a new list of the checked
     * parts in catalogue order. For example, with only head and back checked it returns [head,
     * back]. The list itself is new, but its elements are the cached PartObject instances.
     */
    public ArrayList<PartObject> getListPartObject () {
        ArrayList<PartObject> list = null;
        if (listPartObject != null) {
            list = new ArrayList<>();
            int lenListPartObject = listPartObject.size();
            for (int i = 0; i < lenListPartObject; i++) {
                PartObject partObject = listPartObject.get(i);
                // Logs each part's name at error level, whether or not it is checked.
                Log.e(TAG, partObject.getName());
                if (partObject.isChecked()) {
                    list.add(partObject);
                }
            }
        }
        return list;
    }

}
