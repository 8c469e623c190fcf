package com.tormetia.loadout.crystalmaiden;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tormetia.loadout.crystalmaiden.adapter.ItemRecyclerViewAdapter;
import com.tormetia.loadout.crystalmaiden.model.PartObject;

import java.util.ArrayList;

/**
 * The launcher: the part list, with a text stand-in for the 3D model view above it.
 */
public class MainActivity extends AppCompatActivity implements ItemRecyclerViewAdapter.ItemRecyclerViewAdapterListener {

    private TextView textViewModel;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        textViewModel = findViewById(R.id.textView_model);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemRecyclerViewAdapter(ModelManager.getInstance().getListPartObject(this), this));
    }

    /**
     * Stand-in for the 3D model view, which is a renderer and is not rebuilt here: instead of
     * drawing the hero with the checked parts, it lists their selected items, one a line.
     */
    @Override
    public void onItemClick (View view, int positionPart, PartObject partObject, boolean isChecked) {
        ArrayList<String> names = new ArrayList<>();
        for (PartObject checkedPart : ModelManager.getInstance().getListPartObject()) {
            names.add(checkedPart.getSelectedItemName());
        }
        textViewModel.setText(TextUtils.join("\n", names));
    }
}
