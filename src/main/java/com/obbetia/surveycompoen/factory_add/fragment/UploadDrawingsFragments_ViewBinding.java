/*
 * Binds an UploadDrawingsFragments to its inflated layout. The constructor finds seven views under
 * source, stores them in the target's fields, and routes clicks on rtv_save to target.onClick.
 * unbind later clears those fields and the listener, and it can run only once for each binding.
 */
package com.obbetia.surveycompoen.factory_add.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class UploadDrawingsFragments_ViewBinding implements Unbinder {
  private UploadDrawingsFragments target;

  private View viewRtvSave;

  public UploadDrawingsFragments_ViewBinding(final UploadDrawingsFragments target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another class, so the layout must hold every id looked up here.
    target.rv_has_pic = Utils.findRequiredViewAsType(source, R.id.rv_has_pic, "field 'rv_has_pic'", RecyclerView.class);
    target.rv_pic_type = Utils.findRequiredViewAsType(source, R.id.rv_pic_type, "field 'rv_pic_type'", RecyclerView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rlBuildingTitle = Utils.findRequiredViewAsType(source, R.id.rl_building_title, "field 'rlBuildingTitle'", RelativeLayout.class);
    target.rl_build_pic_child = Utils.findRequiredViewAsType(source, R.id.rl_build_pic_child, "field 'rl_build_pic_child'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_save, "method 'onClick'");
    viewRtvSave = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDrawingsFragments target = this.target;
    // Clearing this.target right after this check makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_has_pic = null;
    target.rv_pic_type = null;
    target.rv_img = null;
    target.tvBottom = null;
    target.view1 = null;
    target.rlBuildingTitle = null;
    target.rl_build_pic_child = null;

    // Detaching the listener lets go of the anonymous class, which holds target, so the view no
    // longer keeps the fragment reachable.
    viewRtvSave.setOnClickListener(null);
    viewRtvSave = null;
  }
}
