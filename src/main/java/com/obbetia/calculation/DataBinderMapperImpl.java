/*
 * Maps layout resource ids to binding classes for five layouts. getDataBinder first turns a
 * resource id into a small private code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the matching binding.
 * getLayoutId runs the reverse path, from tag to resource id, through InnerLayoutIdLookup, so both
 * tables must list the same five layouts with matching tags. collectDependencies hands back the
 * mappers of two other modules alongside this one.
 */
package com.obbetia.calculation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.calculation.databinding.ActivityFixedDetailBindingImpl;
import com.obbetia.calculation.databinding.ActivityQuantationCalculateResultBindingImpl;
import com.obbetia.calculation.databinding.ActivityQuantationResultBindingImpl;
import com.obbetia.calculation.databinding.ActivityReplaceTileBindingImpl;
import com.obbetia.calculation.databinding.ActivitySunnyShedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYFIXEDDETAIL = 1;

  private static final int LAYOUT_ACTIVITYQUANTATIONCALCULATERESULT = 2;

  private static final int LAYOUT_ACTIVITYQUANTATIONRESULT = 3;

  private static final int LAYOUT_ACTIVITYREPLACETILE = 4;

  private static final int LAYOUT_ACTIVITYSUNNYSHED = 5;

  /**
   * Sized for the five entries put below; the static block fills it once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_detail, LAYOUT_ACTIVITYFIXEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quantation_calculate_result, LAYOUT_ACTIVITYQUANTATIONCALCULATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quantation_result, LAYOUT_ACTIVITYQUANTATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_tile, LAYOUT_ACTIVITYREPLACETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sunny_shed, LAYOUT_ACTIVITYSUNNYSHED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id missing from the table yields 0, the if is skipped, and the method
    // returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout variant, so this fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIXEDDETAIL: {
          // Only the _0 variant is accepted; a tag from any other variant of the same layout
          // throws rather than binding the wrong class.
          if ("layout/activity_fixed_detail_0".equals(tag)) {
            return new ActivityFixedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fixed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUANTATIONCALCULATERESULT: {
          if ("layout/activity_quantation_calculate_result_0".equals(tag)) {
            return new ActivityQuantationCalculateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quantation_calculate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUANTATIONRESULT: {
          if ("layout/activity_quantation_result_0".equals(tag)) {
            return new ActivityQuantationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quantation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACETILE: {
          if ("layout/activity_replace_tile_0".equals(tag)) {
            return new ActivityReplaceTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUNNYSHED: {
          if ("layout/activity_sunny_shed_0".equals(tag)) {
            return new ActivitySunnyShedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sunny_shed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because each of the five switch cases either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is checked, but no binding is built, so this
    // overload returns null or throws and never returns a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see a single "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    // Exact string lookup in the HashMap, so a tag with a different suffix or case is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, so SparseArray.get returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbetia.sharedlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is loaded only on first access, so this table is filled the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags that getDataBinder checks, and values the matching R.layout ids, so
     * the lookups in both directions agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_fixed_detail_0", R.layout.activity_fixed_detail);
      sKeys.put("layout/activity_quantation_calculate_result_0", R.layout.activity_quantation_calculate_result);
      sKeys.put("layout/activity_quantation_result_0", R.layout.activity_quantation_result);
      sKeys.put("layout/activity_replace_tile_0", R.layout.activity_replace_tile);
      sKeys.put("layout/activity_sunny_shed_0", R.layout.activity_sunny_shed);
    }
  }
}
