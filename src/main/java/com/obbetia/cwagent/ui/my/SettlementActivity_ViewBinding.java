/*
 * Links `SettlementActivity`'s view fields to views found by id, and routes clicks on the back
 * icon and the filter text to `onViewClicked` through debouncing listeners. `unbind` reverses this
 * by nulling every field and detaching both listeners. It works once; a second call throws
 * `IllegalStateException`.
 */
package com.obbetia.cwagent.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  /**
   * Holds the `iv_back` view so `unbind` can remove its click listener after the activity's fields
   * are nulled.
   */
  private View view7f080214;

  /**
   * Holds the `tv_right` view for the same listener removal in `unbind`.
   */
  private View view7f080729;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing. The description string names the field and
    // method in that error and in the cast check.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f080729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSettlementList = Utils.findRequiredViewAsType(source, R.id.mSettlementList, "field 'mSettlementList'", RecyclerView.class);
    target.mSettlementScrollView = Utils.findRequiredViewAsType(source, R.id.mSettlementScrollView, "field 'mSettlementScrollView'", SmartRefreshLayout.class);
    target.mSettlementListNoData = Utils.findRequiredViewAsType(source, R.id.mSettlementListNoData, "field 'mSettlementListNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // A null `target` means `unbind` already ran, so a repeated call fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.mSettlementList = null;
    target.mSettlementScrollView = null;
    target.mSettlementListNoData = null;

    // The saved views are used here because the target's fields were nulled just above.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f080729.setOnClickListener(null);
    view7f080729 = null;
  }
}
