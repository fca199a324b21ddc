/*
 * Binds OrderARoutActivity's views to its fields and its back button to onViewClicked, and undoes
 * this in unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be set. Each lookup requires its id and fails when the view is missing.
 */
package com.obbetia.cwagent.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class OrderARoutActivity_ViewBinding implements Unbinder {
  private OrderARoutActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View ivBackView;

  public OrderARoutActivity_ViewBinding(OrderARoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderARoutActivity_ViewBinding(final OrderARoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mOrderAROutList = Utils.findRequiredViewAsType(source, R.id.mOrderAROutList, "field 'mOrderAROutList'", RecyclerView.class);
    target.mOrderCloseAROutList = Utils.findRequiredViewAsType(source, R.id.mOrderCloseAROutList, "field 'mOrderCloseAROutList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderARoutActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.mOrderAROutList = null;
    target.mOrderCloseAROutList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
