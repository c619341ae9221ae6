package com.alnonex.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnonex.tattoomaker.adapters.AdapterAdjust;
import com.alnonex.tattoomaker.adapters.AdapterBrush;
import com.alnonex.tattoomaker.adapters.AdapterFilter;
import com.alnonex.tattoomaker.adapters.AdapterMain;
import com.alnonex.tattoomaker.adapters.AdapterText;
import com.alnonex.tattoomaker.databinding.ItemImageBinding;
import com.alnonex.tattoomaker.databinding.ItemImageBindingSw600dpImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mapperPicksTheBindingByLayoutAndTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        view.setTag("layout/item_image_0");
        assertNull("not one of its layouts", mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        view.setTag("layout-sw600dp/item_image_0");
        assertTrue(mapper.getDataBinder(null, LayoutInflater.from(context).inflate(R.layout.item_image, null), R.layout.item_image) instanceof ItemImageBinding);
        view.setTag("layout/item_text_0");
        try {
            mapper.getDataBinder(null, view, R.layout.item_image);
            fail("a known layout with another layout's tag");
        } catch (IllegalArgumentException expected) {
        }
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.item_image);
            fail("a known layout without a tag");
        } catch (RuntimeException expected) {
        }
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(R.layout.activity_editor, mapper.getLayoutId("layout-sw600dp/activity_editor_0"));
        assertEquals("handler", mapper.convertBrIdToString(BR.handler));
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        int[] layouts = {R.layout.activity_cropper, R.layout.activity_editor, R.layout.activity_main,
                R.layout.activity_share, R.layout.activity_splash, R.layout.fragment_blur,
                R.layout.item_clipart, R.layout.item_filter, R.layout.item_image, R.layout.item_text};
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            assertSame("bind finds the binding on its root", binding, DataBindingUtil.bind(binding.getRoot()));
        }
        View row = inflater.inflate(R.layout.item_image, null);
        row.setTag("layout-sw600dp/item_image_0");
        assertTrue(DataBindingUtil.bind(row) instanceof ItemImageBindingSw600dpImpl);
    }

    private static String caption(RecyclerView.Adapter adapter, int position, int textId) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void eachAdapterListsItsAssetFolderWithItsArraysNames() {
        com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(context).build());
        String[][] folders = {{"catthumb", "Stickers", "Filters"}, {"text", "Add", "Shadow"}, {"stickercat", "Tattoo", "Hearts"}};
        AdapterMain[] mains = {new AdapterMain(context, "catthumb", R.array.mainthumb, 0),
                new AdapterMain(context, "text", R.array.textOption, 0),
                new AdapterMain(context, "stickercat", R.array.stickerCat, R.array.stickerCatDisplay)};
        for (int i = 0; i < mains.length; i++) {
            int last = mains[i].getItemCount() - 1;
            assertEquals(folders[i][1], caption(mains[i], 0, R.id.tvName));
            assertEquals(folders[i][2], caption(mains[i], last, R.id.tvName));
        }
        mains[2].selectPosition(2);
        assertEquals("Hearts", mains[2].getSelectedCategory());
        assertEquals("hearts", mains[2].getSelectedFolderCategory());
        assertEquals(7, new AdapterAdjust(context).getItemCount());
        assertEquals("Vignette", caption(new AdapterAdjust(context), 6, R.id.tvName));
        assertEquals("Redo", caption(new AdapterBrush(context), 6, R.id.tvName));
        assertEquals(4, new AdapterFilter(context).getItemCount());
        AdapterText fonts = new AdapterText(context);
        assertEquals(3, fonts.getItemCount());
        assertEquals("DejaVuSans", caption(fonts, 0, R.id.tvText));
    }
}
