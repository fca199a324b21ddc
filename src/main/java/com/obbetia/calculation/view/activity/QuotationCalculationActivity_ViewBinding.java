/*
 * Binds QuotationCalculationActivity's text views and list to its layout, and sends clicks on the
 * back view and the calculate button to onViewClicked. The constructor resolves each id and casts
 * it to the field's type. unbind nulls the fields, removes both click listeners, and may run only
 * once.
 */
package com.obbetia.calculation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.calculation.R;

public class QuotationCalculationActivity_ViewBinding implements Unbinder {
  private QuotationCalculationActivity target;

  private View calculateCapacityButView;

  private View quotationBackView;

  @UiThread
  public QuotationCalculationActivity_ViewBinding(QuotationCalculationActivity target) {
    // Looks views up under the window's decor view, so the layout must be set first; a missing id
    // makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationCalculationActivity_ViewBinding(final QuotationCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mQuotationName = Utils.findRequiredViewAsType(source, R.id.mQuotationName, "field 'mQuotationName'", TextView.class);
    target.mQuotationProjectNum = Utils.findRequiredViewAsType(source, R.id.mQuotationProjectNum, "field 'mQuotationProjectNum'", TextView.class);
    target.mQuotationAddress = Utils.findRequiredViewAsType(source, R.id.mQuotationAddress, "field 'mQuotationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCalculateCapacityBut, "field 'mCalculateCapacityBut' and method 'onViewClicked'");
    target.mCalculateCapacityBut = Utils.castView(view, R.id.mCalculateCapacityBut, "field 'mCalculateCapacityBut'", TextView.class);
    calculateCapacityButView = view;
    // Debounced, so a rapid second tap is ignored and the calculation screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCalculateCapacityTitle = Utils.findRequiredViewAsType(source, R.id.mCalculateCapacityTitle, "field 'mCalculateCapacityTitle'", TextView.class);
    target.mQuotationList = Utils.findRequiredViewAsType(source, R.id.mQuotationList, "field 'mQuotationList'", RecyclerView.class);
    // The back view has no field in the activity. It is looked up only to receive the click, and
    // kept in quotationBackView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.mQuotationBack, "method 'onViewClicked'");
    quotationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationCalculationActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuotationName = null;
    target.mQuotationProjectNum = null;
    target.mQuotationAddress = null;
    target.mCalculateCapacityBut = null;
    target.mCalculateCapacityTitle = null;
    target.mQuotationList = null;

    // Removing the listeners drops the views' references to the listeners, which capture the
    // activity.
    calculateCapacityButView.setOnClickListener(null);
    calculateCapacityButView = null;
    quotationBackView.setOnClickListener(null);
    quotationBackView = null;
  }
}
