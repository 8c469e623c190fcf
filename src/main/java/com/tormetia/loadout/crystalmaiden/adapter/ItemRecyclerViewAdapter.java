/*
 * Shows one row per PartObject, with a switch labelled by the part's name. Flipping the switch
 * writes the part's checked flag, tells the listener and rebinds the row, which shows or hides the
 * selected item's label and image. Tapping the visible item label also reports to the listener,
 * with true as the checked value. The PartObject list is held by reference, so setChecked changes
 * the same objects the caller owns.
 */
package com.tormetia.loadout.crystalmaiden.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormetia.loadout.crystalmaiden.R;
import com.tormetia.loadout.crystalmaiden.model.LModel;
import com.tormetia.loadout.crystalmaiden.model.PartObject;

import java.util.List;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        SwitchCompat switchCompat;
        TextView textViewItem;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            switchCompat = itemView.findViewById(R.id.switchCompat);
            textViewItem = itemView.findViewById(R.id.textView_item);
            imageView = itemView.findViewById(R.id.imageView);

            textViewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();

                    if (itemRecyclerViewAdapterListener != null && position != RecyclerView.NO_POSITION) {
                        // The label is visible only on checked rows (see onBindViewHolder), so
                        // true is passed as the checked value instead of being read from the
                        // switch.
                        itemRecyclerViewAdapterListener.onItemClick(view, position, partObjectList.get(position), true);
                    }
                }
            });

            switchCompat.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }

        /**
         * Kept as one field so that disable and enable detach and reattach the same instance. It
         * reads the holder's current position when it fires, so a recycled holder reports the row
         * it now shows.
         */
        CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The model is updated before the listener runs, so the listener already sees the
                // new checked state on the PartObject.
                partObjectList.get(position).setChecked(isChecked);

                if (itemRecyclerViewAdapterListener != null) {
                    itemRecyclerViewAdapterListener.onItemClick(compoundButton, position, partObjectList.get(position), isChecked);
                }

                // Makes onBindViewHolder run again for this row, which sets the label and image to
                // VISIBLE or GONE for the new state. The rebind calls setChecked with the listener
                // detached, so it does not loop back here.
                notifyItemChanged(position);
            }
        };

        public void disableOnCheckedChangeListener () {
            switchCompat.setOnCheckedChangeListener(null);
        }

        public void enableOnCheckedChangeListener () {
            switchCompat.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    private ItemRecyclerViewAdapterListener itemRecyclerViewAdapterListener;
    private List<PartObject> partObjectList;

    public void setPartObjectList (List<PartObject> partObjectList) {
        this.partObjectList = partObjectList;
        notifyDataSetChanged();
    }

    @Override
    public ItemRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Creating viewholder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder (ItemRecyclerViewAdapter.ViewHolder holder, int position) {
        PartObject object = partObjectList.get(position);
        // Set UI
        holder.switchCompat.setText(object.getName());

        // Detach the listener so restoring the state does not fire a change event
        boolean isChecked = object.isChecked();
        holder.disableOnCheckedChangeListener();
        holder.switchCompat.setChecked(isChecked);
        holder.enableOnCheckedChangeListener();

        // GONE rather than INVISIBLE, so an unchecked row collapses to just its switch.
        if (isChecked) {
            holder.textViewItem.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
        }
        else {
            holder.textViewItem.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
        }

        holder.textViewItem.setText(object.getSelectedItemName());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setPartObjectList
        // supplies data.
        return partObjectList == null ? 0 : partObjectList.size();
    }

    public ItemRecyclerViewAdapter (List<PartObject> partObjectList, ItemRecyclerViewAdapterListener listener) {
        this.partObjectList = partObjectList;
        itemRecyclerViewAdapterListener = listener;
    }

    public interface ItemModelAdapterListener {
        void onItemClick (LModel model);
    }

    public interface ItemRecyclerViewAdapterListener {
        void onItemClick (View view, int positionPart, PartObject partObject, boolean isChecked);
    }
}
