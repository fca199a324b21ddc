/*
 * Binds a SelectProductActivity's views. The constructor looks up each required view under the
 * source view, stores it in the activity's fields, and sends back-button clicks to onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.obbetia.cwagent.ui.measurement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  /**
   * Keeps the back button so that unbind can detach its click listener after the activity's own
   * field has been nulled.
   */
  private View view7f0b01c1;

  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    // With no source view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that is raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectProductActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.viewpager = null;

    view7f0b01c1.setOnClickListener(null);
    view7f0b01c1 = null;
  }
}
