/*
 * Maps layout resource ids and view tags to binding objects for ten layouts. getDataBinder turns a
 * layout id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root
 * view's tag to choose between the default and the sw600dp binding class for that layout.
 * getLayoutId runs the other way, from a tag string back to the layout id, and convertBrIdToString
 * turns BR ids back into their names. The two nested lookup classes hold those reverse tables, and
 * collectDependencies adds one further mapper from the base adapters library.
 */
package com.alnonex.tattoomaker;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonex.tattoomaker.databinding.ActivityCropperBindingImpl;
import com.alnonex.tattoomaker.databinding.ActivityCropperBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ActivityEditorBindingImpl;
import com.alnonex.tattoomaker.databinding.ActivityEditorBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ActivityMainBindingImpl;
import com.alnonex.tattoomaker.databinding.ActivityMainBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ActivityShareBindingImpl;
import com.alnonex.tattoomaker.databinding.ActivityShareBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ActivitySplashBindingImpl;
import com.alnonex.tattoomaker.databinding.ActivitySplashBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.FragmentBlurBindingImpl;
import com.alnonex.tattoomaker.databinding.FragmentBlurBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ItemClipartBindingImpl;
import com.alnonex.tattoomaker.databinding.ItemClipartBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ItemFilterBindingImpl;
import com.alnonex.tattoomaker.databinding.ItemFilterBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ItemImageBindingImpl;
import com.alnonex.tattoomaker.databinding.ItemImageBindingSw600dpImpl;
import com.alnonex.tattoomaker.databinding.ItemTextBindingImpl;
import com.alnonex.tattoomaker.databinding.ItemTextBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get yields 0 for a missing key, so a result
   * of 0 can only mean the layout id is not one of these ten.
   */
  private static final int LAYOUT_ACTIVITYCROPPER = 1;

  private static final int LAYOUT_ACTIVITYEDITOR = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSHARE = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_FRAGMENTBLUR = 6;

  private static final int LAYOUT_ITEMCLIPART = 7;

  private static final int LAYOUT_ITEMFILTER = 8;

  private static final int LAYOUT_ITEMIMAGE = 9;

  private static final int LAYOUT_ITEMTEXT = 10;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants, sized for the ten entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once when the class is initialised, so every getDataBinder call sees all ten entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.activity_cropper, LAYOUT_ACTIVITYCROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.activity_editor, LAYOUT_ACTIVITYEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.fragment_blur, LAYOUT_FRAGMENTBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.item_clipart, LAYOUT_ITEMCLIPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.tattoomaker.R.layout.item_text, LAYOUT_ITEMTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id yields 0 here, which skips the switch and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout the view came from, and it is the only thing
      // that separates the default and sw600dp variants, so a view without one cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layout id R.layout.activity_editor gives code 2; with tag
      // "layout-sw600dp/activity_editor_0" the case below returns
      // ActivityEditorBindingSw600dpImpl, and with "layout/activity_editor_0" it returns
      // ActivityEditorBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPPER: {
          // Tags are compared by exact string equality against two distinct strings, so the order
          // of the two checks in each case does not change which class is chosen.
          if ("layout/activity_cropper_0".equals(tag)) {
            return new ActivityCropperBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/activity_cropper_0".equals(tag)) {
            return new ActivityCropperBindingSw600dpImpl(bindingComponent, view);
          }
          // A tag that matches neither variant of a known layout raises an exception instead of
          // returning null, so a view from some other layout fails loudly.
          throw new IllegalArgumentException("The tag for activity_cropper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITOR: {
          if ("layout-sw600dp/activity_editor_0".equals(tag)) {
            return new ActivityEditorBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/activity_editor_0".equals(tag)) {
            return new ActivityEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout-sw600dp/activity_share_0".equals(tag)) {
            return new ActivityShareBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUR: {
          if ("layout/fragment_blur_0".equals(tag)) {
            return new FragmentBlurBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_blur_0".equals(tag)) {
            return new FragmentBlurBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blur is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIPART: {
          if ("layout/item_clipart_0".equals(tag)) {
            return new ItemClipartBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/item_clipart_0".equals(tag)) {
            return new ItemClipartBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_clipart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout-sw600dp/item_filter_0".equals(tag)) {
            return new ItemFilterBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/item_image_0".equals(tag)) {
            return new ItemImageBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/item_text_0".equals(tag)) {
            return new ItemTextBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each case above
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and for a known layout it has to be non-null or the
      // call throws.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a known layout id with a tagged first view still ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Both the default and the sw600dp tag of a layout map to the same R.layout id; for example,
    // "layout/item_text_0" and "layout-sw600dp/item_text_0" both give R.layout.item_text. The
    // first read of sKeys is what builds this table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry; for example, 2 gives "imageUri" and 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new library mapper are built on each call, and the list always holds
    // exactly one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first read, so the name table is built
   * on the first convertBrIdToString call rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id equals the BR constant of the same name, so converting a BR value returns that
      // constant's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "imageUri");
    }
  }

  /**
   * Reverse table for getLayoutId, also built on first access; it holds twenty tags, two per
   * layout, the same strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_cropper_0", com.alnonex.tattoomaker.R.layout.activity_cropper);
      sKeys.put("layout-sw600dp/activity_cropper_0", com.alnonex.tattoomaker.R.layout.activity_cropper);
      sKeys.put("layout-sw600dp/activity_editor_0", com.alnonex.tattoomaker.R.layout.activity_editor);
      sKeys.put("layout/activity_editor_0", com.alnonex.tattoomaker.R.layout.activity_editor);
      sKeys.put("layout/activity_main_0", com.alnonex.tattoomaker.R.layout.activity_main);
      sKeys.put("layout-sw600dp/activity_main_0", com.alnonex.tattoomaker.R.layout.activity_main);
      sKeys.put("layout-sw600dp/activity_share_0", com.alnonex.tattoomaker.R.layout.activity_share);
      sKeys.put("layout/activity_share_0", com.alnonex.tattoomaker.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.alnonex.tattoomaker.R.layout.activity_splash);
      sKeys.put("layout-sw600dp/activity_splash_0", com.alnonex.tattoomaker.R.layout.activity_splash);
      sKeys.put("layout/fragment_blur_0", com.alnonex.tattoomaker.R.layout.fragment_blur);
      sKeys.put("layout-sw600dp/fragment_blur_0", com.alnonex.tattoomaker.R.layout.fragment_blur);
      sKeys.put("layout/item_clipart_0", com.alnonex.tattoomaker.R.layout.item_clipart);
      sKeys.put("layout-sw600dp/item_clipart_0", com.alnonex.tattoomaker.R.layout.item_clipart);
      sKeys.put("layout-sw600dp/item_filter_0", com.alnonex.tattoomaker.R.layout.item_filter);
      sKeys.put("layout/item_filter_0", com.alnonex.tattoomaker.R.layout.item_filter);
      sKeys.put("layout/item_image_0", com.alnonex.tattoomaker.R.layout.item_image);
      sKeys.put("layout-sw600dp/item_image_0", com.alnonex.tattoomaker.R.layout.item_image);
      sKeys.put("layout/item_text_0", com.alnonex.tattoomaker.R.layout.item_text);
      sKeys.put("layout-sw600dp/item_text_0", com.alnonex.tattoomaker.R.layout.item_text);
    }
  }
}
