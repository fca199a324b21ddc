/*
 * Binds ProductDetailQuankuanActivity's nine view fields from a source view. Back and submit
 * clicks are sent through debouncing listeners to the same onViewClicked, which switches on view
 * id. unbind clears every field and both listeners, and throws if it is called again.
 */
package com.obbetia.cwagent.ui.measurement.modeldetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class ProductDetailQuankuanActivity_ViewBinding implements Unbinder {
  private ProductDetailQuankuanActivity target;

  /**
   * Back button, stored so its listener can be removed in unbind.
   */
  private View view7f0b01c1;

  /**
   * Submit button, stored for the same reason.
   */
  private View view7f0b020c;

  public ProductDetailQuankuanActivity_ViewBinding(ProductDetailQuankuanActivity target) {
    // Without a source view, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailQuankuanActivity_ViewBinding(final ProductDetailQuankuanActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b01c1 = view;
    // Debouncing drops taps that arrive before the main thread re-enables clicks, so a double tap
    // on submit starts one measurement screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The local view is reused here; the back button is already kept in view7f0b01c1.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    view7f0b020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProductDesc = Utils.findRequiredViewAsType(source, R.id.iv_product_desc, "field 'ivProductDesc'", ImageView.class);
    target.tvModelDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc1, "field 'tvModelDesc1'", TextView.class);
    target.tvModelDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc2, "field 'tvModelDesc2'", TextView.class);
    target.tvModelDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc3, "field 'tvModelDesc3'", TextView.class);
    // The fourth description view is bound as a TextView here; the EMC binding binds a
    // LinearLayout for the fourth block instead.
    target.tvModelDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc4, "field 'tvModelDesc4'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailQuankuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvSubmit = null;
    target.ivProductDesc = null;
    target.tvModelDesc1 = null;
    target.tvModelDesc2 = null;
    target.tvModelDesc3 = null;
    target.tvModelDesc4 = null;

    // Listeners are detached through the kept views, since the activity fields are already null.
    view7f0b01c1.setOnClickListener(null);
    view7f0b01c1 = null;
    view7f0b020c.setOnClickListener(null);
    view7f0b020c = null;
  }
}
