/*
 * Connects CalculationListActivity's views to its fields and its click handler. The constructor
 * finds each required view under the given root, casts it to the field's type and stores it. It
 * also routes the back arrow, the right title and the search button to onViewClicked. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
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

public class CalculationListActivity_ViewBinding implements Unbinder {
  private CalculationListActivity target;

  /**
   * These views are held only so that unbind can remove their click listeners.
   */
  private View viewBack;

  private View viewRight;

  private View viewSearchBut;

  public CalculationListActivity_ViewBinding(CalculationListActivity target) {
    // When no root is given, the activity's decor view is searched, which covers the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CalculationListActivity_ViewBinding(final CalculationListActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the exception thrown when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops extra clicks that come in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCalculationSearchEdit = Utils.findRequiredViewAsType(source, R.id.mCalculationSearchEdit, "field 'mCalculationSearchEdit'", EditText.class);
    target.mCalculationScrollView = Utils.findRequiredViewAsType(source, R.id.mCalculationScrollView, "field 'mCalculationScrollView'", SmartRefreshLayout.class);
    target.mCalculationList = Utils.findRequiredViewAsType(source, R.id.mCalculationList, "field 'mCalculationList'", RecyclerView.class);
    target.mCalculationListNoData = Utils.findRequiredViewAsType(source, R.id.mCalculationListNoData, "field 'mCalculationListNoData'", TextView.class);
    // The search button has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.mCalculationSearchBut, "method 'onViewClicked'");
    viewSearchBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CalculationListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.mCalculationSearchEdit = null;
    target.mCalculationScrollView = null;
    target.mCalculationList = null;
    target.mCalculationListNoData = null;

    // The listeners are removed so that these views no longer hold a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewSearchBut.setOnClickListener(null);
    viewSearchBut = null;
  }
}
