/*
 * Binds MeasureResultActivity in the ButterKnife manner: back icon, title and result container go
 * to its fields, and clicks on iv_back, bt_pdf and bt_finish go to onViewClicked, which tells them
 * apart by id. unbind clears the three fields and the three listeners; a second call throws.
 */
package com.obbetia.cwagent.ui.measurement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class MeasureResultActivity_ViewBinding implements Unbinder {
  private MeasureResultActivity target;

  private View view7f0b01c1;

  private View view7f0b0208;

  private View view7f0b0209;

  public MeasureResultActivity_ViewBinding(MeasureResultActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeasureResultActivity_ViewBinding(final MeasureResultActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b01c1 = view;
    // Debouncing collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    // bt_pdf and bt_finish have no activity field; only this class holds them, for unbind.
    view = Utils.findRequiredView(source, R.id.bt_pdf, "method 'onViewClicked'");
    view7f0b0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_finish, "method 'onViewClicked'");
    view7f0b0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureResultActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llResult = null;

    // Detaching the listeners stops the views from referring back to the activity.
    view7f0b01c1.setOnClickListener(null);
    view7f0b01c1 = null;
    view7f0b0208.setOnClickListener(null);
    view7f0b0208 = null;
    view7f0b0209.setOnClickListener(null);
    view7f0b0209 = null;
  }
}
