/*
 * Lists the "fonts" asset folder once, in the constructor, and keeps that array for the adapter's
 * life. Row count, captions, typefaces and tap values all index into it by the same position. If
 * listing throws, the array stays empty and the list shows no rows. Each bind loads a fresh
 * Typeface from the asset file for that row.
 */
package com.alnonex.tattoomaker.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.databinding.ItemTextBinding;
import com.alnonex.tattoomaker.listner.AdapterOnClick;

import java.io.IOException;

/**
 * List of the fonts in the "fonts" asset folder, each name written in its own font. A tap hands
 * on the font's asset path, e.g. "fonts/Serif.ttf".
 */
public class AdapterText extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so that getItemCount returns 0 when the asset listing fails.
     */
    private String[] stringList = new String[0];
    private Context context;
    private AdapterOnClick adapterOnClick;


    public AdapterText(Context context) {
        this.context = context;
        try {
            stringList = context.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier listener; until one is set, taps do nothing.
     */
    public void onItemClickListner(AdapterOnClick adapterOnClick) {
        this.adapterOnClick = adapterOnClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String font = stringList[position];
        // The caption is the file name without its extension: "Serif.ttf" shows as "Serif".
        int dot = font.lastIndexOf('.');
        // The dot must be past index 0, so a name with no dot, or one like ".hidden", is shown in
        // full.
        itemViewHolder.binding.tvText.setText(dot > 0 ? font.substring(0, dot) : font);
        // The path must match the folder listed in the constructor, or loading the typeface for
        // this row fails.
        itemViewHolder.binding.tvText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font));
    }

    @Override
    public int getItemCount() {
        return stringList.length;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemTextBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (adapterOnClick != null) {
                // The value handed on carries the same "fonts/" prefix used for loading, and the
                // third argument is always false.
                adapterOnClick.onClick(getAdapterPosition(), "fonts/" + stringList[getAdapterPosition()], false);
            }
        }
    }
}
