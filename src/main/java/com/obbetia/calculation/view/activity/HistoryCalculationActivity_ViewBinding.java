/*
 * Injects the views HistoryCalculationActivity declares with @BindView and routes its back and
 * search buttons to onViewClicked. The constructor looks up each view under a source view and
 * fails if one is missing or of the wrong type. unbind reverses this by nulling the fields and
 * detaching both click listeners, and it may run only once.
 */
package com.obbetia.calculation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.calculation.R;

public class HistoryCalculationActivity_ViewBinding implements Unbinder {
  private HistoryCalculationActivity target;

  private View ivBackView;

  private View searchButView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * this is built.
   */
  public HistoryCalculationActivity_ViewBinding(HistoryCalculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryCalculationActivity_ViewBinding(final HistoryCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops extra clicks arriving before the first is handled.
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mCalculationSearchEdit = Utils.findRequiredViewAsType(source, R.id.mCalculationSearchEdit, "field 'mCalculationSearchEdit'", EditText.class);
    target.mCalculationScrollView = Utils.findRequiredViewAsType(source, R.id.mCalculationScrollView, "field 'mCalculationScrollView'", SmartRefreshLayout.class);
    target.mCalculationList = Utils.findRequiredViewAsType(source, R.id.mCalculationList, "field 'mCalculationList'", RecyclerView.class);
    target.mCalculationListNoData = Utils.findRequiredViewAsType(source, R.id.mCalculationListNoData, "field 'mCalculationListNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCalculationSearchBut, "method 'onViewClicked'");
    searchButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call finds target null and throws. The listener views kept in fields exist so they
   * can be detached here.
   */
  @Override
  public void unbind() {
    HistoryCalculationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.mCalculationSearchEdit = null;
    target.mCalculationScrollView = null;
    target.mCalculationList = null;
    target.mCalculationListNoData = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    searchButView.setOnClickListener(null);
    searchButView = null;
  }
}
