/*
 * Connects CalculationBikeShedActivity to its layout: the constructor finds each required view by
 * id, stores it in the matching activity field, and gives each clickable view a debouncing
 * listener that forwards to onViewClicked. The clickable views are also kept here so unbind can
 * detach their listeners. unbind clears the activity fields and these references and throws if it
 * is called again.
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

public class CalculationBikeShedActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private CalculationBikeShedActivity target;
  /**
   * Each view that received a click listener is kept so unbind can remove that listener.
   */
  private View ivBackView;
  private View bikeShedYesView;
  private View bikeShedNoView;
  private View bikeShedHeightButView;
  private View bikeShedTypeButView;
  private View brokenRoadYesView;
  private View brokenRoadNoView;
  private View bikeShedButView;

  public CalculationBikeShedActivity_ViewBinding(CalculationBikeShedActivity target) {
    // By default views are looked up in the window's decor view, so the content view must already
    // be set, because findRequiredView fails when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public CalculationBikeShedActivity_ViewBinding(CalculationBikeShedActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and cast separately because the same view also receives a listener;
    // views without clicks use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeated clicks before the event reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBikeShedYes, "field 'mBikeShedYes' and method 'onViewClicked'");
    target.mBikeShedYes = Utils.castView(view, R.id.mBikeShedYes, "field 'mBikeShedYes'", TextView.class);
    bikeShedYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBikeShedNo, "field 'mBikeShedNo' and method 'onViewClicked'");
    target.mBikeShedNo = Utils.castView(view, R.id.mBikeShedNo, "field 'mBikeShedNo'", TextView.class);
    bikeShedNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBikeShedLayout = Utils.findRequiredViewAsType(source, R.id.mBikeShedLayout, "field 'mBikeShedLayout'", LinearLayout.class);
    target.mBikeShedArea = Utils.findRequiredViewAsType(source, R.id.mBikeShedArea, "field 'mBikeShedArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mBikeShedHeightBut, "field 'mBikeShedHeightBut' and method 'onViewClicked'");
    target.mBikeShedHeightBut = Utils.castView(view, R.id.mBikeShedHeightBut, "field 'mBikeShedHeightBut'", LinearLayout.class);
    bikeShedHeightButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBikeShedHeightType = Utils.findRequiredViewAsType(source, R.id.mBikeShedHeightType, "field 'mBikeShedHeightType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBikeShedTypeBut, "field 'mBikeShedTypeBut' and method 'onViewClicked'");
    target.mBikeShedTypeBut = Utils.castView(view, R.id.mBikeShedTypeBut, "field 'mBikeShedTypeBut'", LinearLayout.class);
    bikeShedTypeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBikeShedType = Utils.findRequiredViewAsType(source, R.id.mBikeShedType, "field 'mBikeShedType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBrokenRoadYes, "field 'mBrokenRoadYes' and method 'onViewClicked'");
    target.mBrokenRoadYes = Utils.castView(view, R.id.mBrokenRoadYes, "field 'mBrokenRoadYes'", TextView.class);
    brokenRoadYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id mBrokenRoadNo fills the field named mBrokenRoadYNo, and onViewClicked matches
    // clicks on the id, not the field name.
    view = Utils.findRequiredView(source, R.id.mBrokenRoadNo, "field 'mBrokenRoadYNo' and method 'onViewClicked'");
    target.mBrokenRoadYNo = Utils.castView(view, R.id.mBrokenRoadNo, "field 'mBrokenRoadYNo'", TextView.class);
    brokenRoadNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBikeShedBotLayout = Utils.findRequiredViewAsType(source, R.id.mBikeShedBotLayout, "field 'mBikeShedBotLayout'", FrameLayout.class);
    // The submit button has no activity field; only its listener is attached, and the view is kept
    // solely to detach it later.
    view = Utils.findRequiredView(source, R.id.mBikeShedBut, "method 'onViewClicked'");
    bikeShedButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CalculationBikeShedActivity target = this.target;
    // A second call fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    // Nulling the fields stops the activity from holding onto its views after unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.mBikeShedYes = null;
    target.mBikeShedNo = null;
    target.mBikeShedLayout = null;
    target.mBikeShedArea = null;
    target.mBikeShedHeightBut = null;
    target.mBikeShedHeightType = null;
    target.mBikeShedTypeBut = null;
    target.mBikeShedType = null;
    target.mBrokenRoadYes = null;
    target.mBrokenRoadYNo = null;
    target.mBikeShedBotLayout = null;

    // Removing each listener ends the views' references back to the activity through
    // onViewClicked.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bikeShedYesView.setOnClickListener(null);
    bikeShedYesView = null;
    bikeShedNoView.setOnClickListener(null);
    bikeShedNoView = null;
    bikeShedHeightButView.setOnClickListener(null);
    bikeShedHeightButView = null;
    bikeShedTypeButView.setOnClickListener(null);
    bikeShedTypeButView = null;
    brokenRoadYesView.setOnClickListener(null);
    brokenRoadYesView = null;
    brokenRoadNoView.setOnClickListener(null);
    brokenRoadNoView = null;
    bikeShedButView.setOnClickListener(null);
    bikeShedButView = null;
  }
}
