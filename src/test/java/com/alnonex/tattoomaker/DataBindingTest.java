/*
 * Checks the data binding mapper in the app's package. An unknown layout id gives null, a known
 * layout with its own tag gives its binding class, and a known layout with a wrong or missing tag
 * throws. Tag and BR lookups must resolve to the layout id and to the BR name.
 */
package com.alnonex.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alnonex.tattoomaker.databinding.ItemImageBinding;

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
        // A freshly inflated item_image carries the tag the mapper expects, so its binding class
        // comes back.
        assertTrue(mapper.getDataBinder(null, LayoutInflater.from(context).inflate(R.layout.item_image, null), R.layout.item_image) instanceof ItemImageBinding);
        view.setTag("layout/item_text_0");
        try {
            mapper.getDataBinder(null, view, R.layout.item_image);
            fail("a known layout with another layout's tag");
        } catch (IllegalArgumentException expected) {
        }
        view.setTag(null);
        // A missing tag only has to throw some RuntimeException, a looser test than the
        // IllegalArgumentException required for a wrong tag.
        try {
            mapper.getDataBinder(null, view, R.layout.item_image);
            fail("a known layout without a tag");
        } catch (RuntimeException expected) {
        }
        assertEquals(0, mapper.getLayoutId(null));
        // A tag from the sw600dp folder still maps to the single activity_editor layout id.
        assertEquals(R.layout.activity_editor, mapper.getLayoutId("layout-sw600dp/activity_editor_0"));
        assertEquals("handler", mapper.convertBrIdToString(BR.handler));
    }
}
