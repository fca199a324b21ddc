/*
 * Connects OrderSearchActivity's annotated view fields to views found under a root view, and sends
 * clicks on the search and back views to its onclick. The two view fields keep those clickable
 * views so unbind can remove their listeners. unbind also nulls the activity's view fields and may
 * run only once.
 */
package com.obbetia.cwagent.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View view7f080214;

  private View view7f080652;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted field name appears
    // in the message.
    target.etSearchOrder = Utils.findRequiredViewAsType(source, R.id.et_search_order, "field 'etSearchOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onclick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view7f080652 = view;
    // DebouncingOnClickListener drops clicks that follow too soon after another, so a quick double
    // tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view7f080214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchOrder = null;
    target.tvSearch = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;

    // The listeners are removed so these views no longer hold the activity.
    view7f080652.setOnClickListener(null);
    view7f080652 = null;
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
  }
}
