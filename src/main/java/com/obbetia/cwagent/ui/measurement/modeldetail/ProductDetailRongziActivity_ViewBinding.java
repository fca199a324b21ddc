/*
 * Connects ProductDetailRongziActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id in the source view and assigns it to the matching field; a
 * missing view or one of the wrong type throws an exception that names the field. The back and
 * submit views both send clicks to onViewClicked through a debouncing listener, which drops rapid
 * repeat clicks. unbind reverses all of this once: it nulls the fields, detaches both listeners
 * and throws if it is called again.
 */
package com.obbetia.cwagent.ui.measurement.modeldetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwagent.R;

public class ProductDetailRongziActivity_ViewBinding implements Unbinder {
  private ProductDetailRongziActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * have been cleared.
   */
  private View ivBackView;

  private View tvSubmitView;

  @UiThread
  public ProductDetailRongziActivity_ViewBinding(ProductDetailRongziActivity target) {
    // With no explicit root, the whole window's decor view is searched, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailRongziActivity_ViewBinding(final ProductDetailRongziActivity target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same object is needed both for the typed field and
    // for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAdvantageTabLayout = Utils.findRequiredViewAsType(source, R.id.mAdvantageTabLayout, "field 'mAdvantageTabLayout'", SlidingTabLayout.class);
    target.mAdvantageVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mAdvantageVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailRongziActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of running
    // the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvSubmit = null;
    target.mAdvantageTabLayout = null;
    target.mAdvantageVp = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
