/*
 * Shows a list of adjust tools whose icons are the files in the "adjust" asset folder and whose
 * labels come from the adjust string array, matched by index. A tap only reports the row's adapter
 * position to the listener set through onAdjustClick. The highlight changes only through a
 * separate call to selectPosition, which stores the index and rebinds every row so the chosen one
 * draws white and the rest grey. The row count follows the asset listing, so the string array
 * needs at least as many entries as there are files.
 */
package com.alnonex.tattoomaker.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.databinding.ItemImageBinding;
import com.alnonex.tattoomaker.listner.AdapterOnFilterClick;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class AdapterAdjust extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] stringList = new String[5];
    private String[] title;
    private Context context;
    /**
     * -1 highlights no row, because no adapter position is negative.
     */
    private int selectPosition = -1;
    private AdapterOnFilterClick adapterAdjustOnClick;


    public AdapterAdjust(Context context) {
        this.context = context;
        try {
            // The order of the asset listing fixes each icon's index, and title is read by the
            // same index in onBindViewHolder.
            stringList = context.getAssets().list("adjust");
            title = context.getResources().getStringArray(R.array.adjust);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onAdjustClick(AdapterOnFilterClick adapterAdjustOnClick) {
        this.adapterAdjustOnClick = adapterAdjustOnClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Label and icon share the position, so title[i] must describe the i-th file in the asset
        // listing.
        itemViewHolder.binding.tvName.setText(title[position]);
        Picasso.get()
                .load("file:///android_asset/adjust/" + stringList[position])
                .into(itemViewHolder.binding.ivImage);

        // Both branches set both colours on every bind, so a recycled row never keeps the
        // highlight of the position it showed before.
        if (selectPosition == position) {
            itemViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            itemViewHolder.binding.ivImage.setColorFilter(ContextCompat.getColor(context, R.color.white));
        } else {
            itemViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.greyshade));
            itemViewHolder.binding.ivImage.setColorFilter(ContextCompat.getColor(context, R.color.greyshade));
        }
    }

    public void selectPosition(int position) {
        selectPosition = position;
        // A full refresh rebinds both the old and the new highlighted row; moving the selection
        // from 2 to 4 recolours rows 2 and 4.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }


    @Override
    public int getItemCount() {
        // The count comes from the asset files, not from the title array.
        return stringList.length;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemImageBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (adapterAdjustOnClick != null) {
                // Only the position matters here; the listener also takes a path, and this list
                // passes an empty string for it.
                adapterAdjustOnClick.onClick(getAdapterPosition(), "");
            }
        }
    }
}
