/*
 * Maps layout resource ids and view tags to the generated binding classes for three title layouts,
 * for use by the data binding runtime. getDataBinder turns a layout id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and only then builds the binding.
 * getLayoutId goes the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * collectDependencies adds the base adapters mapper so that its layouts are also resolved.
 */
package com.obbetia.sharedlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.sharedlibrary.databinding.IncludeBaseTitleBindingImpl;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBindingImpl;
import com.obbetia.sharedlibrary.databinding.IncludeNewBaseTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INCLUDEBASETITLE = 1;

  private static final int LAYOUT_INCLUDEBASEWHITETITLE = 2;

  private static final int LAYOUT_INCLUDENEWBASETITLE = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3. SparseIntArray.get returns 0
   * for a missing key, which is why the constants start at 1 and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_base_title, LAYOUT_INCLUDEBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_base_white_title, LAYOUT_INCLUDEBASEWHITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_new_base_title, LAYOUT_INCLUDENEWBASETITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not one of the three gives 0, so the method falls through to null and
    // leaves the layout to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEBASETITLE: {
          // The tag must match exactly, so a root tagged "layout/include_base_title_1" gets an
          // IllegalArgumentException naming that tag.
          if ("layout/include_base_title_0".equals(tag)) {
            return new IncludeBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBASEWHITETITLE: {
          if ("layout/include_base_white_title_0".equals(tag)) {
            return new IncludeBaseWhiteTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_base_white_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENEWBASETITLE: {
          if ("layout/include_new_base_title_0".equals(tag)) {
            return new IncludeNewBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_new_base_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null,
      // while an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0; for example "layout/include_new_base_title_0"
    // gives R.layout.include_new_base_title.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id makes SparseArray.get return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes fill their maps in static initializers, so each map is built the
   * first time its class is used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/include_base_title_0", R.layout.include_base_title);
      sKeys.put("layout/include_base_white_title_0", com.obbetia.sharedlibrary.R.layout.include_base_white_title);
      sKeys.put("layout/include_new_base_title_0", com.obbetia.sharedlibrary.R.layout.include_new_base_title);
    }
  }
}
