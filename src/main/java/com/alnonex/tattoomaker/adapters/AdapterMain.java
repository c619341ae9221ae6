package com.alnonex.tattoomaker.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.databinding.ItemImageBinding;
import com.alnonex.tattoomaker.listner.AdapterOnClick;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Row of icons, one per file in an asset folder, captioned by the same index from a display array
 * (or from the names array when no display array is given). The names array holds the value a
 * tap hands on, such as a sticker folder under "original".
 */
public class AdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] stringList = new String[0];
    private String[] names;
    private String[] displayNames;
    private String folder;
    private Context context;
    private int selectPosition = -1;
    private AdapterOnClick adapterOnClick;


    public AdapterMain(Context context, String folder, int namesArray, int displayArray) {
        this.context = context;
        this.folder = folder;
        names = context.getResources().getStringArray(namesArray);
        displayNames = displayArray == 0 ? names : context.getResources().getStringArray(displayArray);
        try {
            stringList = context.getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onItemClickListner(AdapterOnClick adapterOnClick) {
        this.adapterOnClick = adapterOnClick;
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
        Picasso.get()
                .load("file:///android_asset/" + folder + "/" + stringList[position])
                .into(itemViewHolder.binding.ivImage);
        itemViewHolder.binding.tvName.setText(displayNames[position]);
        // The selected item gets a white circle and white caption; the others are reset, since a
        // recycled view may still show an old highlight.
        if (selectPosition == position) {
            itemViewHolder.binding.ivImage.setBackgroundResource(R.drawable.circlewhite);
            itemViewHolder.binding.tvName.setTextColor(Color.WHITE);
        } else {
            itemViewHolder.binding.ivImage.setBackgroundColor(Color.TRANSPARENT);
            itemViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.greyshade));
        }
    }

    /**
     * Stores the highlighted index and rebinds every row. -1 means nothing is selected.
     */
    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Caption of the selected item, or null when nothing is selected.
     */
    public String getSelectedCategory() {
        return selectPosition >= 0 ? displayNames[selectPosition] : null;
    }

    /**
     * Names-array entry of the selected item (for stickers, its folder under "original"), or null
     * when nothing is selected.
     */
    public String getSelectedFolderCategory() {
        return selectPosition >= 0 ? names[selectPosition] : null;
    }

    @Override
    public int getItemCount() {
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
            if (adapterOnClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                adapterOnClick.onClick(getAdapterPosition(), names[getAdapterPosition()], false);
            }
        }
    }
}
