/*
 * Binds InsideFragment's views in the ButterKnife manner: the constructor looks up each required
 * view in source, stores it on the fragment's fields, and wires the clickable ones to onclick.
 * unbind reverses this by nulling the fields and detaching the listeners. Each binding can be
 * unbound once; a second call throws.
 */
package com.obbetia.cwagent.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;

/**
 * Binds the InsideFragment views and routes clicks on ll_empty_data, tv_right and iv_scan to
 * onclick. Their ids are pinned in res/values/public.xml to the numbers @OnClick names; the fourth
 * number there (2131232583) names no view of fragment_inside and is not bound.
 */
public class InsideFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a repeat unbind detectable.
   */
  private InsideFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared; tv_right and iv_scan have no fragment field at all.
   */
  private View view7f0802a5;

  private View view7f080729;

  private View view7f080243;

  public InsideFragment_ViewBinding(final InsideFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_empty_data, "field 'llEmptyData' and method 'onclick'");
    target.llEmptyData = Utils.castView(view, R.id.ll_empty_data, "field 'llEmptyData'", LinearLayout.class);
    view7f0802a5 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one onclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // tv_right and iv_scan are only wired for clicks, not assigned to fragment fields.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onclick'");
    view7f080729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onclick'");
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InsideFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.llEmptyData = null;
    target.rvTop = null;
    target.rlTop = null;

    // Removing the listeners stops these views from referring back to the fragment through the
    // anonymous classes.
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f080729.setOnClickListener(null);
    view7f080729 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
  }
}
