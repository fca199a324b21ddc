/*
 * Connects BaseInformationFragment to its inflated layout. The constructor looks up each annotated
 * view in the source view, assigns it to the fragment's field and wires the submit button to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener, and may run
 * only once per binding.
 */
package com.obbetia.calculation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.calculation.R;

public class BaseInformationFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fragment's fields; unbind sets it to null, which marks the binding
   * as cleared.
   */
  private BaseInformationFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View submitButton;

  public BaseInformationFragment_ViewBinding(final BaseInformationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the string names the field in that error message.
    target.mBaseInformationOwnerCompanyName = Utils.findRequiredViewAsType(source, R.id.mBaseInformationOwnerCompanyName, "field 'mBaseInformationOwnerCompanyName'", TextView.class);
    target.mBaseInformationProjectNumber = Utils.findRequiredViewAsType(source, R.id.mBaseInformationProjectNumber, "field 'mBaseInformationProjectNumber'", TextView.class);
    target.mBaseInformationProjectType = Utils.findRequiredViewAsType(source, R.id.mBaseInformationProjectType, "field 'mBaseInformationProjectType'", TextView.class);
    target.mBaseInformationProjectAddress = Utils.findRequiredViewAsType(source, R.id.mBaseInformationProjectAddress, "field 'mBaseInformationProjectAddress'", TextView.class);
    target.mBaseInformationDetailedAddress = Utils.findRequiredViewAsType(source, R.id.mBaseInformationDetailedAddress, "field 'mBaseInformationDetailedAddress'", TextView.class);
    target.mBaseInformationReassuredCompanyTitle = Utils.findRequiredViewAsType(source, R.id.mBaseInformationReassuredCompanyTitle, "field 'mBaseInformationReassuredCompanyTitle'", TextView.class);
    target.mBaseInformationReassuredCompanyLayout = Utils.findRequiredViewAsType(source, R.id.mBaseInformationReassuredCompanyLayout, "field 'mBaseInformationReassuredCompanyLayout'", FrameLayout.class);
    target.mBaseInformationReassuredCompanyName = Utils.findRequiredViewAsType(source, R.id.mBaseInformationReassuredCompanyName, "field 'mBaseInformationReassuredCompanyName'", EditText.class);
    target.mBaseInformationBotLayout = Utils.findRequiredViewAsType(source, R.id.mBaseInformationBotLayout, "field 'mBaseInformationBotLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mBaseInformationBut, "method 'onViewClicked'");
    submitButton = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap does not send submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseInformationFragment target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseInformationOwnerCompanyName = null;
    target.mBaseInformationProjectNumber = null;
    target.mBaseInformationProjectType = null;
    target.mBaseInformationProjectAddress = null;
    target.mBaseInformationDetailedAddress = null;
    target.mBaseInformationReassuredCompanyTitle = null;
    target.mBaseInformationReassuredCompanyLayout = null;
    target.mBaseInformationReassuredCompanyName = null;
    target.mBaseInformationBotLayout = null;

    // Removing the listener stops the button from calling into the fragment after unbinding.
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
