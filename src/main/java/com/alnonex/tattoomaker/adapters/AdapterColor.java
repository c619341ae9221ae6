/*
 * Shows one colour swatch per string in Constants.colors by tinting the item image with the parsed
 * colour. A tap passes the position, the swatch's colour string and false to the listener set
 * through onItemClickListner. The order of the shared array fixes both the swatch order and the
 * string reported for each position.
 */
package com.alnonex.tattoomaker.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.databinding.ItemClipartBinding;
import com.alnonex.tattoomaker.listner.AdapterOnClick;
import com.alnonex.tattoomaker.utils.Constants;

public class AdapterColor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This assigns the reference to the shared array, so any change made to Constants.colors shows
     * up here as well.
     */
    private String[] colors = Constants.colors;
    private Context context;
    private int selectPosition = -1;
    private AdapterOnClick adapterOnClick;


    public AdapterColor(Context context) {
        this.context = context;
    }

    public void onItemClickListner(AdapterOnClick adapterOnClick) {
        this.adapterOnClick = adapterOnClick;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clipart, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException otherwise, so every entry must use one of them. setColorFilter
        // tints the drawable, so the item image's shape appears in the chosen colour.
        itemViewHolder.binding.ivImage.setColorFilter(Color.parseColor(colors[position]));

    }


    @Override
    public int getItemCount() {
        // One row per entry in the colour array.
        return colors.length;
    }

    public void selectPosition(int selectPosition) {
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemClipartBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (adapterOnClick != null) {
                // The listener gets the same string used to draw the swatch, for example
                // "#FF0000", rather than a parsed int.
                adapterOnClick.onClick(getAdapterPosition(), colors[getAdapterPosition()], false);
            }
        }
    }
}
