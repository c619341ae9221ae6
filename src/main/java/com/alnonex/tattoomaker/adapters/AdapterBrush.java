/*
 * Shows brush choices using the files in the "brush" asset folder as icons and the brush string
 * array as labels, matched by index. On every bind, each row is sized to one sixth of the screen
 * width, so about six fit across. A tap reports the adapter position to the listener set through
 * onBrushClick. The selection changes only through selectPosition, which stores the index and
 * rebinds all rows: the chosen icon gets a white circle background and the others a transparent
 * one.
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
import com.alnonex.tattoomaker.databinding.ItemImageBinding;
import com.alnonex.tattoomaker.listner.AdapterOnFilterClick;
import com.alnonex.tattoomaker.utils.Constants;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class AdapterBrush extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] stringList = new String[5];
    private String[] textList = new String[5];
    private Context context;
    private int selectPosition = -1;
    private AdapterOnFilterClick adapterBrushOnClick;


    public AdapterBrush(Context context) {
        this.context = context;
        try {
            stringList = context.getAssets().list("brush");
            textList = context.getResources().getStringArray(R.array.brush);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onBrushClick(AdapterOnFilterClick adapterBrushOnClick) {
        this.adapterBrushOnClick = adapterBrushOnClick;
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
        // Element 0 of the returned array is used as the screen width in pixels.
        int screenWidth = Constants.getScreenSizeInPixels(context)[0];

        ViewGroup.LayoutParams p = itemViewHolder.binding.layoutImage.getLayoutParams();
        // Integer division drops the remainder: 1080 / 6 gives 180 pixels, and 1000 / 6 gives 166.
        // Setting the width on each bind also resizes recycled rows.
        p.width = screenWidth / 6;
        itemViewHolder.binding.layoutImage.setLayoutParams(p);

        Picasso.get()
                .load("file:///android_asset/brush/" + stringList[position])
                .into(itemViewHolder.binding.ivImage);
        // textList is read by the same index as stringList, so the i-th label must match the i-th
        // file in the listing.
        itemViewHolder.binding.tvName.setText(textList[position]);
        // Both branches set the background, so a recycled row that once held the selection loses
        // its circle.
        if (selectPosition == position) {
            itemViewHolder.binding.ivImage.setBackgroundResource(R.drawable.circlewhite);
        } else {
            itemViewHolder.binding.ivImage.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void selectPosition(int position) {
        selectPosition = position;
        // Rebinding every row updates both the old and the new selection.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }


    @Override
    public int getItemCount() {
        // The count follows the asset files, not the label array.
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
            if (adapterBrushOnClick != null) {
                // Only the position is used; the path argument is an empty string.
                adapterBrushOnClick.onClick(getAdapterPosition(), "");
            }
        }
    }
}
