/*
 * Decides which generated binding class to build for a layout of this app module, and translates
 * between layout tags, layout resource ids and binding variable names. Twelve layouts are handled.
 * A resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, the
 * constant picks a switch case, and that case checks the root view's tag before constructing the
 * matching BindingImpl. Lookups that miss return null or 0 rather than throwing.
 * collectDependencies names the four mappers of other modules.
 */
package com.obbetia.cwagent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.databinding.ActivityBannerAboutUsBindingImpl;
import com.obbetia.cwagent.databinding.ActivityBindAgentListBindingImpl;
import com.obbetia.cwagent.databinding.ActivityBindAgentOrderListBindingImpl;
import com.obbetia.cwagent.databinding.ActivityClosedOrderBindingImpl;
import com.obbetia.cwagent.databinding.ActivityMainAppBindingImpl;
import com.obbetia.cwagent.databinding.ActivityOwnerOrderListBindingImpl;
import com.obbetia.cwagent.databinding.ActivityProductManualBindingImpl;
import com.obbetia.cwagent.databinding.ActivityProductSecondDetailBindingImpl;
import com.obbetia.cwagent.databinding.ActivitySearchMapBindingImpl;
import com.obbetia.cwagent.databinding.ActivitySelectBusinessPersonBindingImpl;
import com.obbetia.cwagent.databinding.ActivitySelectOrderCompanyBindingImpl;
import com.obbetia.cwagent.databinding.PopupOrderDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and must stay above zero. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYBANNERABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBINDAGENTLIST = 2;

  private static final int LAYOUT_ACTIVITYBINDAGENTORDERLIST = 3;

  private static final int LAYOUT_ACTIVITYCLOSEDORDER = 4;

  private static final int LAYOUT_ACTIVITYMAINAPP = 5;

  private static final int LAYOUT_ACTIVITYOWNERORDERLIST = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTMANUAL = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTSECONDDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSEARCHMAP = 9;

  private static final int LAYOUT_ACTIVITYSELECTBUSINESSPERSON = 10;

  private static final int LAYOUT_ACTIVITYSELECTORDERCOMPANY = 11;

  private static final int LAYOUT_POPUPORDERDETAIL = 12;

  /**
   * Keyed by R.layout id and valued by the local constants above, with an initial size of 12
   * matching the entries put below. Adding a layout needs a new constant, an entry here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup, all spelled alike.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_banner_about_us, LAYOUT_ACTIVITYBANNERABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_bind_agent_list, LAYOUT_ACTIVITYBINDAGENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_bind_agent_order_list, LAYOUT_ACTIVITYBINDAGENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_closed_order, LAYOUT_ACTIVITYCLOSEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_main_app, LAYOUT_ACTIVITYMAINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_owner_order_list, LAYOUT_ACTIVITYOWNERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_product_manual, LAYOUT_ACTIVITYPRODUCTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_product_second_detail, LAYOUT_ACTIVITYPRODUCTSECONDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_search_map, LAYOUT_ACTIVITYSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_select_business_person, LAYOUT_ACTIVITYSELECTBUSINESSPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.activity_select_order_company, LAYOUT_ACTIVITYSELECTORDERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.cwagent.R.layout.popup_order_detail, LAYOUT_POPUPORDERDETAIL);
  }

  /**
   * Example: layoutId = R.layout.activity_closed_order gives local id 4. A root tagged
   * "layout/activity_closed_order_0" then yields an ActivityClosedOrderBindingImpl. Any other
   * non-null tag throws IllegalArgumentException, and a null tag throws RuntimeException. A layout
   * id not in the table returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANNERABOUTUS: {
          // Each case accepts exactly one tag string. Calling equals on the literal means a tag
          // that is not a String simply fails the match and reaches the throw below, instead of
          // raising ClassCastException.
          if ("layout/activity_banner_about_us_0".equals(tag)) {
            return new ActivityBannerAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDAGENTLIST: {
          if ("layout/activity_bind_agent_list_0".equals(tag)) {
            return new ActivityBindAgentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_agent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDAGENTORDERLIST: {
          if ("layout/activity_bind_agent_order_list_0".equals(tag)) {
            return new ActivityBindAgentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_agent_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSEDORDER: {
          if ("layout/activity_closed_order_0".equals(tag)) {
            return new ActivityClosedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_closed_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINAPP: {
          if ("layout/activity_main_app_0".equals(tag)) {
            return new ActivityMainAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERORDERLIST: {
          if ("layout/activity_owner_order_list_0".equals(tag)) {
            return new ActivityOwnerOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMANUAL: {
          if ("layout/activity_product_manual_0".equals(tag)) {
            return new ActivityProductManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSECONDDETAIL: {
          if ("layout/activity_product_second_detail_0".equals(tag)) {
            return new ActivityProductSecondDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_second_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMAP: {
          if ("layout/activity_search_map_0".equals(tag)) {
            return new ActivitySearchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBUSINESSPERSON: {
          if ("layout/activity_select_business_person_0".equals(tag)) {
            return new ActivitySelectBusinessPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_business_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORDERCOMPANY: {
          if ("layout/activity_select_order_company_0".equals(tag)) {
            return new ActivitySelectOrderCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order_company is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPORDERDETAIL: {
          if ("layout/popup_order_detail_0".equals(tag)) {
            return new PopupOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_order_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is missing from the table (local id 0). Every owned layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null. For an owned layout the first view's
   * tag must be non-null, but the switch has no cases, so any call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/popup_order_detail_0" returns R.layout.popup_order_detail. A
   * null or unknown tag returns 0, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR id 0 has a name, "_all", and SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on each call. Its capacity of 4 equals the entries
   * added: the data binding base adapters plus three other modules' mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbetia.calculation.DataBinderMapperImpl());
    result.add(new com.obbetia.sharedlibrary.DataBinderMapperImpl());
    result.add(new com.obbetia.surveycompoen.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder: the JVM initialises it only when sKeys is first touched, so this table
   * is not built by the layout lookups above.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId, and its keys must stay identical to the tag literals
   * in getDataBinder. A capacity of 12 with the default 0.75 load factor gives a 16-slot table
   * whose resize threshold is 12, so the twelve puts never cause a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_banner_about_us_0", com.obbetia.cwagent.R.layout.activity_banner_about_us);
      sKeys.put("layout/activity_bind_agent_list_0", com.obbetia.cwagent.R.layout.activity_bind_agent_list);
      sKeys.put("layout/activity_bind_agent_order_list_0", com.obbetia.cwagent.R.layout.activity_bind_agent_order_list);
      sKeys.put("layout/activity_closed_order_0", com.obbetia.cwagent.R.layout.activity_closed_order);
      sKeys.put("layout/activity_main_app_0", com.obbetia.cwagent.R.layout.activity_main_app);
      sKeys.put("layout/activity_owner_order_list_0", com.obbetia.cwagent.R.layout.activity_owner_order_list);
      sKeys.put("layout/activity_product_manual_0", com.obbetia.cwagent.R.layout.activity_product_manual);
      sKeys.put("layout/activity_product_second_detail_0", com.obbetia.cwagent.R.layout.activity_product_second_detail);
      sKeys.put("layout/activity_search_map_0", com.obbetia.cwagent.R.layout.activity_search_map);
      sKeys.put("layout/activity_select_business_person_0", com.obbetia.cwagent.R.layout.activity_select_business_person);
      sKeys.put("layout/activity_select_order_company_0", com.obbetia.cwagent.R.layout.activity_select_order_company);
      sKeys.put("layout/popup_order_detail_0", com.obbetia.cwagent.R.layout.popup_order_detail);
    }
  }
}
