/*
 * Connects OrderTypeListActivity's fields and click handler to the views under a given root; the
 * one-argument constructor uses the window's decor view. Each required view is looked up and cast
 * by id. iv_back and iv_more send clicks to onViewClicked through debouncing listeners, and both
 * views are kept so unbind can detach those listeners. unbind clears every bound field and may run
 * only once.
 */
package com.obbetia.cwagent.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;

public class OrderTypeListActivity_ViewBinding implements Unbinder {
  private OrderTypeListActivity target;

  private View view7f080214;

  private View view7f08023a;

  public OrderTypeListActivity_ViewBinding(OrderTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTypeListActivity_ViewBinding(final OrderTypeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept only so that unbind can remove this click listener.
    view7f080214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderTypeNoData = Utils.findRequiredViewAsType(source, R.id.mOrderTypeNoData, "field 'mOrderTypeNoData'", TextView.class);
    target.mOrderTypeList = Utils.findRequiredViewAsType(source, R.id.mOrderTypeList, "field 'mOrderTypeList'", RecyclerView.class);
    target.mOrderTypeListSrfView = Utils.findRequiredViewAsType(source, R.id.mOrderTypeListSrfView, "field 'mOrderTypeListSrfView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderTypeListActivity target = this.target;
    // The first call nulls target, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_more = null;
    target.mOrderTypeNoData = null;
    target.mOrderTypeList = null;
    target.mOrderTypeListSrfView = null;

    // The listeners are removed after the activity's fields are cleared, using the views saved in
    // the constructor.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
  }
}
