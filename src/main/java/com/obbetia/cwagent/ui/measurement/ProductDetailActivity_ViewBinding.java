/*
 * Binds ProductDetailActivity's annotated view fields to views found by id under a source view,
 * and routes clicks on the back icon and submit button to onViewClicked. Every lookup throws if
 * its id is missing or the view has another type, naming the field in the message, so the layout
 * must keep all these ids. unbind nulls every field and detaches both listeners, and it may run
 * only once per binding.
 */
package com.obbetia.cwagent.ui.measurement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131231252;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view2131232569;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231252 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap does not call onViewClicked twice.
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
    view2131232569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_model_desc_1 = Utils.findRequiredViewAsType(source, R.id.ll_model_desc_1, "field 'll_model_desc_1'", LinearLayout.class);
    target.ll_model_desc_2 = Utils.findRequiredViewAsType(source, R.id.ll_model_desc_2, "field 'll_model_desc_2'", LinearLayout.class);
    target.ll_model_desc_3 = Utils.findRequiredViewAsType(source, R.id.ll_model_desc_3, "field 'll_model_desc_3'", LinearLayout.class);
    target.ll_model_desc_4 = Utils.findRequiredViewAsType(source, R.id.ll_model_desc_4, "field 'll_model_desc_4'", LinearLayout.class);
    target.tv_model_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc1, "field 'tv_model_desc1'", TextView.class);
    target.tv_model_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc2, "field 'tv_model_desc2'", TextView.class);
    target.tv_model_desc3 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc3, "field 'tv_model_desc3'", TextView.class);
    target.tv_model_desc4 = Utils.findRequiredViewAsType(source, R.id.tv_model_desc4, "field 'tv_model_desc4'", TextView.class);
    target.iv_product_desc = Utils.findRequiredViewAsType(source, R.id.iv_product_desc, "field 'iv_product_desc'", ImageView.class);
    target.ll_bt_content = Utils.findRequiredViewAsType(source, R.id.ll_bt_content, "field 'll_bt_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvSubmit = null;
    target.ll_model_desc_1 = null;
    target.ll_model_desc_2 = null;
    target.ll_model_desc_3 = null;
    target.ll_model_desc_4 = null;
    target.tv_model_desc1 = null;
    target.tv_model_desc2 = null;
    target.tv_model_desc3 = null;
    target.tv_model_desc4 = null;
    target.iv_product_desc = null;
    target.ll_bt_content = null;

    // Clearing the listeners drops the anonymous click handlers, which hold a reference to the
    // activity.
    view2131231252.setOnClickListener(null);
    view2131231252 = null;
    view2131232569.setOnClickListener(null);
    view2131232569 = null;
  }
}
