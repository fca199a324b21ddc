/*
 * Binds MainActivity's layout views into its fields and sends clicks on four tab containers to its
 * onViewClicked. The binding keeps those four containers so it can detach their listeners later.
 * Construction looks up every view under a root view and fails if any required id is missing.
 * unbind clears each activity field and listener once, and a second call throws.
 */
package com.obbetia.cwagent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this container.
   */
  private View llPowerView;

  private View llServiceView;

  private View llMessageView;

  private View llMyView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // under source, and the typed variant also checks the view's class.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.view_home = Utils.findRequiredView(source, R.id.view_home, "field 'view_home'");
    target.view_service = Utils.findRequiredView(source, R.id.view_service, "field 'view_service'");
    target.view_message = Utils.findRequiredView(source, R.id.view_message, "field 'view_message'");
    target.view_me = Utils.findRequiredView(source, R.id.view_me, "field 'view_me'");
    view = Utils.findRequiredView(source, R.id.ll_power_view, "method 'onViewClicked'");
    llPowerView = view;
    // The debounced listener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, and that flag is shared by every debounced
    // listener, so a quick double tap calls onViewClicked once; all four containers share one
    // handler, which tells them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_view, "method 'onViewClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_view, "method 'onViewClicked'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_view, "method 'onViewClicked'");
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran; target is nulled right after this check, so any
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.view = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivService = null;
    target.tvService = null;
    target.ivMsg = null;
    target.ivDot = null;
    target.tvMsg = null;
    target.ivMe = null;
    target.tvMe = null;
    target.view_home = null;
    target.view_service = null;
    target.view_message = null;
    target.view_me = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from views
    // that may outlive it.
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
  }
}
