/*
 * Backs a RecyclerView list of LModel entries, one row per array element showing the model's skin
 * name. Row taps are forwarded to an ItemModelAdapterListener together with the tapped LModel. The
 * array can be swapped through setModelList, which redraws every row.
 */
package com.tormetia.loadout.crystalmaiden.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormetia.loadout.crystalmaiden.R;
import com.tormetia.loadout.crystalmaiden.model.LModel;

public class ItemModelAdapter extends RecyclerView.Adapter<ItemModelAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView mTextView_name;

        public ViewHolder (View itemView) {
            super(itemView);
            mTextView_name = itemView.findViewById(R.id.textView_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while a row is being removed or before layout
            // settles; skipping the tap then avoids indexing the array with -1.
            if (mItemModelAdapterListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mItemModelAdapterListener.onItemClick(modelList[getAdapterPosition()]);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick (View view, int position);
    }

    private ItemModelAdapterListener mItemModelAdapterListener;
    private LModel[] modelList;

    public void setModelList (LModel[] modelList) {
        this.modelList = modelList;
        // Redraws all rows, since no comparison with the old array is made.
        notifyDataSetChanged();
    }

    @Override
    public ItemModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Creating viewholder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itemmodel, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder (ItemModelAdapter.ViewHolder holder, int position) {
        LModel model = modelList[position];
        // Set UI
        holder.mTextView_name.setText(model.getSkinNameID());
    }

    @Override
    public int getItemCount() {
        return modelList.length;
    }

    /**
     * Stores the array as given. The listener may be null, in which case taps are ignored.
     */
    public ItemModelAdapter (LModel[] modelList, ItemModelAdapterListener listener) {
        this.modelList = modelList;
        mItemModelAdapterListener = listener;
    }

    /**
     * Indexes the array directly, so a position outside 0 to length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public LModel getModel(int position) {
        return modelList[position];
    }

    public interface ItemModelAdapterListener {
        void onItemClick (LModel model);
    }
}
