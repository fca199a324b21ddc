/*
 * Connects an EquipmentFragment to the views inside a given root view and routes their clicks back
 * to it, using ButterKnife's Utils helpers and Unbinder contract. The constructor looks up each
 * view by id, stores it in the matching fragment field, and attaches a debouncing click listener
 * that forwards every tap to the fragment's single onViewClicked method. References to each
 * clickable view are also kept here, so that unbind can later null the fragment's fields and
 * detach those listeners. The constructor must run once per inflated layout, and unbind may be
 * called only once afterwards.
 */
package com.obbetia.calculation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.calculation.R;

/**
 * Holds the state needed to undo its own bindings, so one instance belongs to one fragment and one
 * view hierarchy.
 */
public class EquipmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null value here to detect a
   * repeated call.
   */
  private EquipmentFragment target;

  /**
   * Each View field below keeps a clickable view only so unbind can remove its listener; the
   * fragment's own field may already be null or reassigned by then.
   */
  private View inverterHuaWeiYesView;

  private View inverterHuaWeiNoView;

  private View inverterProportioningButView;

  private View materialsTypeButView;

  private View roadStripFeeButView;

  private View isCompanyYesView;

  private View isCompanyNoView;

  private View operatingYearButView;

  private View tuvCheckYesView;

  private View tuvCheckNoView;

  private View warrantyDepositProportionButView;

  /**
   * Unlike the other clickable views, this one has no matching fragment field and is reachable
   * only through this reference.
   */
  private View equipmentButView;

  /**
   * Lookups run in layout-field order, and a missing id or a view of the wrong class makes the
   * ButterKnife helper throw, so a failure leaves later fields unset and no listeners attached
   * past that point.
   */
  public EquipmentFragment_ViewBinding(final EquipmentFragment target, View source) {
    this.target = target;

    // Reused for every clickable view so the same found instance is cast, stored for unbind and
    // given a listener.
    View view;
    // Finds and casts in one step for views that need no listener; these get no View field because
    // unbind only has to null the fragment's reference.
    target.mManualReshipmentCapacity = Utils.findRequiredViewAsType(source, R.id.mManualReshipmentCapacity, "field 'mManualReshipmentCapacity'", EditText.class);
    target.mManualReshipmentHigh = Utils.findRequiredViewAsType(source, R.id.mManualReshipmentHigh, "field 'mManualReshipmentHigh'", EditText.class);
    // The description string only feeds the exception message, naming both the field and the
    // handler so a layout mismatch points at the right binding.
    view = Utils.findRequiredView(source, R.id.mInverterHuaWeiYes, "field 'mInverterHuaWeiYes' and method 'onViewClicked'");
    target.mInverterHuaWeiYes = Utils.castView(view, R.id.mInverterHuaWeiYes, "field 'mInverterHuaWeiYes'", TextView.class);
    // Saved here because unbind must clear this exact view's listener.
    inverterHuaWeiYesView = view;
    // The debouncing listener ignores further clicks until it re-enables them on the main thread,
    // which guards against double taps starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All buttons share one handler, so onViewClicked must branch on the clicked view's id to
        // tell them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mInverterHuaWeiNo, "field 'mInverterHuaWeiNo' and method 'onViewClicked'");
    target.mInverterHuaWeiNo = Utils.castView(view, R.id.mInverterHuaWeiNo, "field 'mInverterHuaWeiNo'", TextView.class);
    inverterHuaWeiNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mInverterProportioningBut, "field 'mInverterProportioningBut' and method 'onViewClicked'");
    target.mInverterProportioningBut = Utils.castView(view, R.id.mInverterProportioningBut, "field 'mInverterProportioningBut'", LinearLayout.class);
    inverterProportioningButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as plain text with no listener; taps are handled by the surrounding button layout.
    target.mInverterProportioningType = Utils.findRequiredViewAsType(source, R.id.mInverterProportioningType, "field 'mInverterProportioningType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mMaterialsTypeBut, "field 'mMaterialsTypeBut' and method 'onViewClicked'");
    target.mMaterialsTypeBut = Utils.castView(view, R.id.mMaterialsTypeBut, "field 'mMaterialsTypeBut'", LinearLayout.class);
    materialsTypeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMaterialsType = Utils.findRequiredViewAsType(source, R.id.mMaterialsType, "field 'mMaterialsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRoadStripFeeBut, "field 'mRoadStripFeeBut' and method 'onViewClicked'");
    target.mRoadStripFeeBut = Utils.castView(view, R.id.mRoadStripFeeBut, "field 'mRoadStripFeeBut'", LinearLayout.class);
    roadStripFeeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRoadStripFee = Utils.findRequiredViewAsType(source, R.id.mRoadStripFee, "field 'mRoadStripFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIsCompanyYes, "field 'mIsCompanyYes' and method 'onViewClicked'");
    target.mIsCompanyYes = Utils.castView(view, R.id.mIsCompanyYes, "field 'mIsCompanyYes'", TextView.class);
    isCompanyYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIsCompanyNo, "field 'mIsCompanyNo' and method 'onViewClicked'");
    target.mIsCompanyNo = Utils.castView(view, R.id.mIsCompanyNo, "field 'mIsCompanyNo'", TextView.class);
    isCompanyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A container looked up without a listener, so the fragment can change it, for example its
    // visibility, but it never reports clicks.
    target.mOperatingYearTitle = Utils.findRequiredViewAsType(source, R.id.mOperatingYearTitle, "field 'mOperatingYearTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mOperatingYearBut, "field 'mOperatingYearBut' and method 'onViewClicked'");
    target.mOperatingYearBut = Utils.castView(view, R.id.mOperatingYearBut, "field 'mOperatingYearBut'", LinearLayout.class);
    operatingYearButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOperatingYear = Utils.findRequiredViewAsType(source, R.id.mOperatingYear, "field 'mOperatingYear'", TextView.class);
    target.mOperatingYearTips = Utils.findRequiredViewAsType(source, R.id.mOperatingYearTips, "field 'mOperatingYearTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTuvCheckYes, "field 'mTuvCheckYes' and method 'onViewClicked'");
    target.mTuvCheckYes = Utils.castView(view, R.id.mTuvCheckYes, "field 'mTuvCheckYes'", TextView.class);
    tuvCheckYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTuvCheckNo, "field 'mTuvCheckNo' and method 'onViewClicked'");
    target.mTuvCheckNo = Utils.castView(view, R.id.mTuvCheckNo, "field 'mTuvCheckNo'", TextView.class);
    tuvCheckNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mWarrantyDepositProportionBut, "field 'mWarrantyDepositProportionBut' and method 'onViewClicked'");
    target.mWarrantyDepositProportionBut = Utils.castView(view, R.id.mWarrantyDepositProportionBut, "field 'mWarrantyDepositProportionBut'", LinearLayout.class);
    warrantyDepositProportionButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWarrantyDepositProportionTitle = Utils.findRequiredViewAsType(source, R.id.mWarrantyDepositProportionTitle, "field 'mWarrantyDepositProportionTitle'", LinearLayout.class);
    target.mWarrantyDepositProportion = Utils.findRequiredViewAsType(source, R.id.mWarrantyDepositProportion, "field 'mWarrantyDepositProportion'", TextView.class);
    target.mEquipmentBotLayout = Utils.findRequiredViewAsType(source, R.id.mEquipmentBotLayout, "field 'mEquipmentBotLayout'", FrameLayout.class);
    // The message names only the method, since this view is not exposed as a fragment field.
    view = Utils.findRequiredView(source, R.id.mEquipmentBut, "method 'onViewClicked'");
    equipmentButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; after it returns the fragment's bound fields are
   * null and any access to them throws NullPointerException.
   */
  @Override
  public void unbind() {
    EquipmentFragment target = this.target;
    // A second call fails loudly instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later call sees the null and throws even if
    // releasing views fails partway.
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without keeping the old views
    // reachable.
    target.mManualReshipmentCapacity = null;
    target.mManualReshipmentHigh = null;
    target.mInverterHuaWeiYes = null;
    target.mInverterHuaWeiNo = null;
    target.mInverterProportioningBut = null;
    target.mInverterProportioningType = null;
    target.mMaterialsTypeBut = null;
    target.mMaterialsType = null;
    target.mRoadStripFeeBut = null;
    target.mRoadStripFee = null;
    target.mIsCompanyYes = null;
    target.mIsCompanyNo = null;
    target.mOperatingYearTitle = null;
    target.mOperatingYearBut = null;
    target.mOperatingYear = null;
    target.mOperatingYearTips = null;
    target.mTuvCheckYes = null;
    target.mTuvCheckNo = null;
    target.mWarrantyDepositProportionBut = null;
    target.mWarrantyDepositProportionTitle = null;
    target.mWarrantyDepositProportion = null;
    target.mEquipmentBotLayout = null;

    // Each anonymous listener captured the final target, so detaching it stops the views from
    // holding the fragment alive; the order matters because the stored reference is needed for the
    // detach before it is nulled.
    inverterHuaWeiYesView.setOnClickListener(null);
    inverterHuaWeiYesView = null;
    inverterHuaWeiNoView.setOnClickListener(null);
    inverterHuaWeiNoView = null;
    inverterProportioningButView.setOnClickListener(null);
    inverterProportioningButView = null;
    materialsTypeButView.setOnClickListener(null);
    materialsTypeButView = null;
    roadStripFeeButView.setOnClickListener(null);
    roadStripFeeButView = null;
    isCompanyYesView.setOnClickListener(null);
    isCompanyYesView = null;
    isCompanyNoView.setOnClickListener(null);
    isCompanyNoView = null;
    operatingYearButView.setOnClickListener(null);
    operatingYearButView = null;
    tuvCheckYesView.setOnClickListener(null);
    tuvCheckYesView = null;
    tuvCheckNoView.setOnClickListener(null);
    tuvCheckNoView = null;
    warrantyDepositProportionButView.setOnClickListener(null);
    warrantyDepositProportionButView = null;
    // Handled last like the others, even though the fragment never had a field for this view to
    // null.
    equipmentButView.setOnClickListener(null);
    equipmentButView = null;
  }
}
