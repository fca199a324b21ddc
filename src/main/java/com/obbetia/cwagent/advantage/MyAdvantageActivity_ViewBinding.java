/*
 * Binds MyAdvantageActivity's title text, tab layout and pager into its fields and sends debounced
 * back-icon clicks to onViewClicked; unbind clears those fields, detaches the back listener and
 * throws if called twice.
 */
package com.obbetia.cwagent.advantage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwagent.R;

public class MyAdvantageActivity_ViewBinding implements Unbinder {
  private MyAdvantageActivity target;

  /**
   * Held only so unbind can detach the back-icon listener.
   */
  private View ivBackView;

  public MyAdvantageActivity_ViewBinding(MyAdvantageActivity target) {
    // Searches from the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyAdvantageActivity_ViewBinding(final MyAdvantageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mAdvantageTabLayout = Utils.findRequiredViewAsType(source, R.id.mAdvantageTabLayout, "field 'mAdvantageTabLayout'", SlidingTabLayout.class);
    target.mAdvantageVp = Utils.findRequiredViewAsType(source, R.id.mAdvantageVp, "field 'mAdvantageVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAdvantageActivity target = this.target;
    // target is nulled just after this check, which is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mAdvantageTabLayout = null;
    target.mAdvantageVp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
