/*
 * Connects WaterproofDerustingActivity's fields and click handler to the views in its layout. The
 * constructor looks up each view by id, stores it in the matching field and sends its clicks to
 * onViewClicked through a debouncing listener. It also keeps the clickable views in its own
 * fields. unbind later clears the activity's fields, detaches those listeners and drops the
 * reference to the activity; it may run only once.
 */
package com.obbetia.calculation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.calculation.R;

public class WaterproofDerustingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WaterproofDerustingActivity target;

  /**
   * Only views with a click listener are kept here, so unbind can detach them.
   */
  private View mIvBackView;
  private View mDerustingYesView;
  private View mDerustingNoView;
  private View mDerustingTypeButView;
  private View mWaterproofYesView;
  private View mWaterproofNoView;
  private View mWaterproofTypeButView;
  private View mWaterproofButView;

  /**
   * Uses the window's decor view as the search root for every lookup.
   */
  public WaterproofDerustingActivity_ViewBinding(WaterproofDerustingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterproofDerustingActivity_ViewBinding(final WaterproofDerustingActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws an IllegalStateException naming this description if
    // the id is missing from the layout. castView checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    mIvBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does
    // not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDerustingYes, "field 'mDerustingYes' and method 'onViewClicked'");
    target.mDerustingYes = Utils.castView(view, R.id.mDerustingYes, "field 'mDerustingYes'", TextView.class);
    mDerustingYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDerustingNo, "field 'mDerustingNo' and method 'onViewClicked'");
    target.mDerustingNo = Utils.castView(view, R.id.mDerustingNo, "field 'mDerustingNo'", TextView.class);
    mDerustingNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDerustingLayout = Utils.findRequiredViewAsType(source, R.id.mDerustingLayout, "field 'mDerustingLayout'", LinearLayout.class);
    target.mDerustingArea = Utils.findRequiredViewAsType(source, R.id.mDerustingArea, "field 'mDerustingArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mDerustingTypeBut, "field 'mDerustingTypeBut' and method 'onViewClicked'");
    target.mDerustingTypeBut = Utils.castView(view, R.id.mDerustingTypeBut, "field 'mDerustingTypeBut'", LinearLayout.class);
    mDerustingTypeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDerustingType = Utils.findRequiredViewAsType(source, R.id.mDerustingType, "field 'mDerustingType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mWaterproofYes, "field 'mWaterproofYes' and method 'onViewClicked'");
    target.mWaterproofYes = Utils.castView(view, R.id.mWaterproofYes, "field 'mWaterproofYes'", TextView.class);
    mWaterproofYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mWaterproofNo, "field 'mWaterproofNo' and method 'onViewClicked'");
    target.mWaterproofNo = Utils.castView(view, R.id.mWaterproofNo, "field 'mWaterproofNo'", TextView.class);
    mWaterproofNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWaterproofLayout = Utils.findRequiredViewAsType(source, R.id.mWaterproofLayout, "field 'mWaterproofLayout'", LinearLayout.class);
    target.mWaterproofArea = Utils.findRequiredViewAsType(source, R.id.mWaterproofArea, "field 'mWaterproofArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mWaterproofTypeBut, "field 'mWaterproofTypeBut' and method 'onViewClicked'");
    target.mWaterproofTypeBut = Utils.castView(view, R.id.mWaterproofTypeBut, "field 'mWaterproofTypeBut'", LinearLayout.class);
    mWaterproofTypeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWaterproofType = Utils.findRequiredViewAsType(source, R.id.mWaterproofType, "field 'mWaterproofType'", TextView.class);
    target.mWaterproofBotLayout = Utils.findRequiredViewAsType(source, R.id.mWaterproofBotLayout, "field 'mWaterproofBotLayout'", FrameLayout.class);
    // This button only has a click handler and no field; onViewClicked sends its clicks to submit.
    view = Utils.findRequiredView(source, R.id.mWaterproofBut, "method 'onViewClicked'");
    mWaterproofButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WaterproofDerustingActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.mDerustingYes = null;
    target.mDerustingNo = null;
    target.mDerustingLayout = null;
    target.mDerustingArea = null;
    target.mDerustingTypeBut = null;
    target.mDerustingType = null;
    target.mWaterproofYes = null;
    target.mWaterproofNo = null;
    target.mWaterproofLayout = null;
    target.mWaterproofArea = null;
    target.mWaterproofTypeBut = null;
    target.mWaterproofType = null;
    target.mWaterproofBotLayout = null;

    // Detaching the listeners stops the views from holding callbacks into the released activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mDerustingYesView.setOnClickListener(null);
    mDerustingYesView = null;
    mDerustingNoView.setOnClickListener(null);
    mDerustingNoView = null;
    mDerustingTypeButView.setOnClickListener(null);
    mDerustingTypeButView = null;
    mWaterproofYesView.setOnClickListener(null);
    mWaterproofYesView = null;
    mWaterproofNoView.setOnClickListener(null);
    mWaterproofNoView = null;
    mWaterproofTypeButView.setOnClickListener(null);
    mWaterproofTypeButView = null;
    mWaterproofButView.setOnClickListener(null);
    mWaterproofButView = null;
  }
}
