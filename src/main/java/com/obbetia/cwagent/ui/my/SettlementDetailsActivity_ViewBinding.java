/*
 * Links `SettlementDetailsActivity`'s view fields to views found by id, and sends clicks on the
 * back icon to `onViewClicked` through a debouncing listener. `unbind` nulls every bound field and
 * detaches that listener. It works once; a second call throws `IllegalStateException`. Every
 * lookup is required, so a layout lacking any of these ids fails during construction.
 */
package com.obbetia.cwagent.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class SettlementDetailsActivity_ViewBinding implements Unbinder {
  private SettlementDetailsActivity target;

  /**
   * Holds the `iv_back` view so `unbind` can still detach its listener after the field is nulled.
   */
  private View view7f080214;

  public SettlementDetailsActivity_ViewBinding(SettlementDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementDetailsActivity_ViewBinding(final SettlementDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Only `iv_back` gets a click listener; the other views are bound as fields only.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f080214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mSettlementDetailsMeetPrice = Utils.findRequiredViewAsType(source, R.id.mSettlementDetailsMeetPrice, "field 'mSettlementDetailsMeetPrice'", TextView.class);
    target.mSettlementDetailsNhrPrice = Utils.findRequiredViewAsType(source, R.id.mSettlementDetailsNhrPrice, "field 'mSettlementDetailsNhrPrice'", TextView.class);
    target.mSettlementDetailsTime = Utils.findRequiredViewAsType(source, R.id.mSettlementDetailsTime, "field 'mSettlementDetailsTime'", TextView.class);
    target.mSettlementDetailsList = Utils.findRequiredViewAsType(source, R.id.mSettlementDetailsList, "field 'mSettlementDetailsList'", RecyclerView.class);
    target.mSettlementDetailIcon = Utils.findRequiredViewAsType(source, R.id.mSettlementDetailIcon, "field 'mSettlementDetailIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettlementDetailsActivity target = this.target;
    // A null `target` means bindings were already cleared, so a repeated `unbind` fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.mSettlementDetailsMeetPrice = null;
    target.mSettlementDetailsNhrPrice = null;
    target.mSettlementDetailsTime = null;
    target.mSettlementDetailsList = null;
    target.mSettlementDetailIcon = null;

    // The saved view is used because `target.iv_back` was set to null just above.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
  }
}
