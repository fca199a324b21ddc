/*
 * Binds and unbinds the fragment's ivBackground field. The constructor looks up iv_background in
 * the given root view and assigns it to the target. unbind clears both the field and the stored
 * target, so a second unbind call throws IllegalStateException.
 */
package com.obbetia.cwagent.ui.service.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class ProductSecondFragment_ViewBinding implements Unbinder {
  private ProductSecondFragment target;

  public ProductSecondFragment_ViewBinding(ProductSecondFragment target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
  }
}
