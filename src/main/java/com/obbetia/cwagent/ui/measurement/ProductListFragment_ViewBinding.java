/*
 * Binds ProductListFragment's annotated view fields to views found by id under the given source
 * view, and clears them again in unbind. It registers no click listeners, because the fragment
 * sets the card's click handler itself. A lookup throws if a required id is absent or has the
 * wrong view type, so layout edits must keep every id bound here.
 */
package com.obbetia.cwagent.ui.measurement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc_3, "field 'tvDesc3'", TextView.class);
    target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc_4, "field 'tvDesc4'", TextView.class);
    target.iv_detail_1 = Utils.findRequiredViewAsType(source, R.id.iv_detail_1, "field 'iv_detail_1'", ImageView.class);
    target.iv_detail_2 = Utils.findRequiredViewAsType(source, R.id.iv_detail_2, "field 'iv_detail_2'", ImageView.class);
    target.iv_detail_3 = Utils.findRequiredViewAsType(source, R.id.iv_detail_3, "field 'iv_detail_3'", ImageView.class);
    target.iv_detail_4 = Utils.findRequiredViewAsType(source, R.id.iv_detail_4, "field 'iv_detail_4'", ImageView.class);
    target.ll_desc_4 = Utils.findRequiredViewAsType(source, R.id.ll_desc_4, "field 'll_desc_4'", LinearLayout.class);
    target.ll_desc_2 = Utils.findRequiredViewAsType(source, R.id.ll_desc_2, "field 'll_desc_2'", LinearLayout.class);
    // The divider lines are bound as plain View, so any view type works for these ids.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;
    target.tvDesc3 = null;
    target.tvDesc4 = null;
    target.iv_detail_1 = null;
    target.iv_detail_2 = null;
    target.iv_detail_3 = null;
    target.iv_detail_4 = null;
    target.ll_desc_4 = null;
    target.ll_desc_2 = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.ll_content = null;
  }
}
