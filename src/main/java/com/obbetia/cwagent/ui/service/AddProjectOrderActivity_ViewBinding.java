/*
 * Connects AddProjectOrderActivity to its layout: the constructor looks up each required view,
 * stores it in the activity's fields and attaches one click listener per clickable view, all
 * forwarding to onViewClicked. Seven views get listeners; three of them are also stored on the
 * activity, while the other four are kept only here so that unbind can detach them. unbind
 * reverses this work once and throws on a second call.
 */
package com.obbetia.cwagent.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class AddProjectOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private AddProjectOrderActivity target;

  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  private View view7f080214;

  private View view7f0803dd;

  private View view7f0803da;

  private View view7f0803d6;

  private View view7f0803d8;

  private View view7f0803e0;

  private View view7f0803e3;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups fail.
   */
  public AddProjectOrderActivity_ViewBinding(AddProjectOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProjectOrderActivity_ViewBinding(final AddProjectOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f080214 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are looked up and cast in a single call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mProjectOrderCompanyName = Utils.findRequiredViewAsType(source, R.id.mProjectOrderCompanyName, "field 'mProjectOrderCompanyName'", EditText.class);
    target.mProjectOrderAddress = Utils.findRequiredViewAsType(source, R.id.mProjectOrderAddress, "field 'mProjectOrderAddress'", TextView.class);
    target.mProjectOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.mProjectOrderDetailsAddress, "field 'mProjectOrderDetailsAddress'", EditText.class);
    target.mProjectOrderArea = Utils.findRequiredViewAsType(source, R.id.mProjectOrderArea, "field 'mProjectOrderArea'", EditText.class);
    target.mProjectOrderJzType = Utils.findRequiredViewAsType(source, R.id.mProjectOrderJzType, "field 'mProjectOrderJzType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mProjectOrderInsideBut, "field 'mProjectOrderInsideBut' and method 'onViewClicked'");
    target.mProjectOrderInsideBut = Utils.castView(view, R.id.mProjectOrderInsideBut, "field 'mProjectOrderInsideBut'", TextView.class);
    view7f0803dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mProjectOrderCompanyBut, "field 'mProjectOrderCompanyBut' and method 'onViewClicked'");
    target.mProjectOrderCompanyBut = Utils.castView(view, R.id.mProjectOrderCompanyBut, "field 'mProjectOrderCompanyBut'", TextView.class);
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProjectOrderRelation = Utils.findRequiredViewAsType(source, R.id.mProjectOrderRelation, "field 'mProjectOrderRelation'", TextView.class);
    // Layouts bound only for clicks are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.mProjectOrderAddressLayout, "method 'onViewClicked'");
    view7f0803d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mProjectOrderBut, "method 'onViewClicked'");
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mProjectOrderJzTypeLayout, "method 'onViewClicked'");
    view7f0803e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mProjectOrderRelationLayout, "method 'onViewClicked'");
    view7f0803e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProjectOrderActivity target = this.target;
    // A second unbind throws instead of acting on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later call fails the check above.
    this.target = null;

    // Nulls every view field so the activity no longer holds this layout's views.
    target.iv_back = null;
    target.tv_title = null;
    target.mProjectOrderCompanyName = null;
    target.mProjectOrderAddress = null;
    target.mProjectOrderDetailsAddress = null;
    target.mProjectOrderArea = null;
    target.mProjectOrderJzType = null;
    target.mProjectOrderInsideBut = null;
    target.mProjectOrderCompanyBut = null;
    target.mProjectOrderRelation = null;

    // Removing each listener drops its reference to target, and nulling the field releases the
    // held view.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f0803d6.setOnClickListener(null);
    view7f0803d6 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
    view7f0803e0.setOnClickListener(null);
    view7f0803e0 = null;
    view7f0803e3.setOnClickListener(null);
    view7f0803e3 = null;
  }
}
