/*
 * Connects SurveyTaskActivity's annotated fields and click method to the views under a root view.
 * The constructor finds each required view by id, casts it, and assigns it to the target. The back
 * view and the search button get listeners that forward to onViewClicked, and both views are kept
 * in view7f080214 and view7f08041f so unbind can detach those listeners. unbind nulls every field,
 * and a second call throws.
 */
package com.obbetia.cwagent.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;

public class SurveyTaskActivity_ViewBinding implements Unbinder {
  private SurveyTaskActivity target;

  private View view7f080214;

  private View view7f08041f;

  public SurveyTaskActivity_ViewBinding(SurveyTaskActivity target) {
    // Uses the window's decor view as the root, so views are found only once a content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyTaskActivity_ViewBinding(final SurveyTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f080214 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSurveyTaskSearchBut, "field 'mSurveyTaskSearchBut' and method 'onViewClicked'");
    target.mSurveyTaskSearchBut = Utils.castView(view, R.id.mSurveyTaskSearchBut, "field 'mSurveyTaskSearchBut'", TextView.class);
    view7f08041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSurveyTaskSearchEdit = Utils.findRequiredViewAsType(source, R.id.mSurveyTaskSearchEdit, "field 'mSurveyTaskSearchEdit'", EditText.class);
    target.mSurveyTaskList = Utils.findRequiredViewAsType(source, R.id.mSurveyTaskList, "field 'mSurveyTaskList'", RecyclerView.class);
    target.mSurveyTaskNoData = Utils.findRequiredViewAsType(source, R.id.mSurveyTaskNoData, "field 'mSurveyTaskNoData'", TextView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSurveyTaskListSrfView, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SurveyTaskActivity target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.mSurveyTaskSearchBut = null;
    target.mSurveyTaskSearchEdit = null;
    target.mSurveyTaskList = null;
    target.mSurveyTaskNoData = null;
    target.SmartRefreshLayout = null;

    // Listeners are removed so the views no longer point back at the activity.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f08041f.setOnClickListener(null);
    view7f08041f = null;
  }
}
