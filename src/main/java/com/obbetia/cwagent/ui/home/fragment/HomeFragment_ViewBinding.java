/*
 * Connects HomeFragment's bound fields and its onclick handler to the views of the inflated
 * layout. The constructor looks up each required view by id, failing if a view is missing or of
 * the wrong type. It attaches click listeners that call target.onclick for tv_join, iv_scan and
 * tv_right, and keeps those three views so unbind can detach them. unbind clears every bound field
 * and listener and may run only once.
 */
package com.obbetia.cwagent.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the tv_join view so unbind can remove its click listener.
   */
  private View view7f0806e2;

  /**
   * Holds the iv_scan view so unbind can remove its click listener.
   */
  private View view7f080243;

  /**
   * Holds the tv_right view, which has no field in the fragment, so unbind can remove its click
   * listener.
   */
  private View view7f080729;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.smartRefresh2 = Utils.findRequiredViewAsType(source, R.id.smart_refresh2, "field 'smartRefresh2'", SmartRefreshLayout.class);
    // tv_join is both a field and a click source, so it is found as a plain View first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onclick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view7f0806e2 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onclick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", TextView.class);
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // tv_right is found only to attach the click listener; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onclick'");
    view7f080729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.rvTop = null;
    target.viewpager = null;
    target.smartRefresh = null;
    target.smartRefresh2 = null;
    target.tvJoin = null;
    target.tvTabName = null;
    target.iv_scan = null;

    view7f0806e2.setOnClickListener(null);
    view7f0806e2 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f080729.setOnClickListener(null);
    view7f080729 = null;
  }
}
