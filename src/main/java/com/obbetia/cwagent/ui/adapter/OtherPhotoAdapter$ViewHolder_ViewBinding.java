/*
 * Binds the two image fields of OtherPhotoAdapter.ViewHolder to their views and clears them again
 * on unbind.
 */
package com.obbetia.cwagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class OtherPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherPhotoAdapter.ViewHolder target;

  public OtherPhotoAdapter$ViewHolder_ViewBinding(OtherPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or is not an ImageView, and the quoted
    // field name goes into that error.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_business_other_license, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherPhotoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
