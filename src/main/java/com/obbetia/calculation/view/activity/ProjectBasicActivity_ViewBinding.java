/*
 * Binds ProjectBasicActivity's view fields to the views in its layout and routes clicks on the
 * back arrow and the draft button to the activity's onViewClicked. The constructor looks up each
 * view by id and casts it to the field's type. unbind clears those fields and detaches the two
 * click listeners, so the activity no longer holds the views.
 */
package com.obbetia.calculation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.calculation.R;

public class ProjectBasicActivity_ViewBinding implements Unbinder {
  private ProjectBasicActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public ProjectBasicActivity_ViewBinding(ProjectBasicActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; each lookup is required and fails if the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBasicActivity_ViewBinding(final ProjectBasicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a rapid repeat, so a quick double tap runs onViewClicked
    // once rather than finishing or saving drafts twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mProjectBasicTabLayout = Utils.findRequiredViewAsType(source, R.id.mProjectBasicTabLayout, "field 'mProjectBasicTabLayout'", SlidingTabLayout.class);
    target.mProjectBasicVp = Utils.findRequiredViewAsType(source, R.id.mProjectBasicVp, "field 'mProjectBasicVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBasicActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.mProjectBasicTabLayout = null;
    target.mProjectBasicVp = null;

    // ivBackView and tvRightView are kept only so their listeners can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
