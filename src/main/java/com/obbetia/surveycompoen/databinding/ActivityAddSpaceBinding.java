/*
 * Abstract data-binding class for activity_add_space that exposes its views as final, non-null
 * fields. These are three EditText, one LinearLayout, six RadioButton, three RadioGroup, five
 * TextView and the binding of an included title bar. The constructor stores views that a concrete
 * binding has already found. inflate and bind create such a binding or attach one to an existing
 * view, using DataBindingUtil's default component unless one is given.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

public abstract class ActivityAddSpaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etSpaceArea;

  @NonNull
  public final EditText etUse;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RadioButton rbCoverNo;

  @NonNull
  public final RadioButton rbCoverRemoveNo;

  @NonNull
  public final RadioButton rbCoverRemoveYes;

  @NonNull
  public final RadioButton rbCoverYes;

  @NonNull
  public final RadioButton rbDrawingNo;

  @NonNull
  public final RadioButton rbDrawingYes;

  @NonNull
  public final RadioGroup rgCover;

  @NonNull
  public final RadioGroup rgCoverRemove;

  @NonNull
  public final RadioGroup rgDrawing;

  /**
   * The included title bar arrives as its own binding object rather than as a view, so its views
   * are reached through rlSpaceTitle.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding rlSpaceTitle;

  @NonNull
  public final TextView rtvSave;

  @NonNull
  public final TextView tvCoverRemove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleCover;

  @NonNull
  public final TextView tvTitleRevise;

  /**
   * Views arrive in the same order as the fields, alphabetical by id. A subclass must keep that
   * order, because many arguments share a type and a swapped pair would still compile.
   */
  protected ActivityAddSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHeight, EditText etSpaceArea, EditText etUse, LinearLayout llArea, RadioButton rbCoverNo, RadioButton rbCoverRemoveNo, RadioButton rbCoverRemoveYes, RadioButton rbCoverYes, RadioButton rbDrawingNo, RadioButton rbDrawingYes, RadioGroup rgCover, RadioGroup rgCoverRemove, RadioGroup rgDrawing, IncludeWhiteTitleBarBinding rlSpaceTitle, TextView rtvSave, TextView tvCoverRemove, TextView tvName, TextView tvTitleCover, TextView tvTitleRevise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etSpaceArea = etSpaceArea;
    this.etUse = etUse;
    this.llArea = llArea;
    this.rbCoverNo = rbCoverNo;
    this.rbCoverRemoveNo = rbCoverRemoveNo;
    this.rbCoverRemoveYes = rbCoverRemoveYes;
    this.rbCoverYes = rbCoverYes;
    this.rbDrawingNo = rbDrawingNo;
    this.rbDrawingYes = rbDrawingYes;
    this.rgCover = rgCover;
    this.rgCoverRemove = rgCoverRemove;
    this.rgDrawing = rgDrawing;
    this.rlSpaceTitle = rlSpaceTitle;
    // Registers the title-bar binding as contained, so its rebind requests go through this binding
    // and it runs when this one executes its pending bindings.
    setContainedBinding(this.rlSpaceTitle);
    this.rtvSave = rtvSave;
    this.tvCoverRemove = tvCoverRemove;
    this.tvName = tvName;
    this.tvTitleCover = tvTitleCover;
    this.tvTitleRevise = tvTitleRevise;
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_space. When attachToRoot is true the tree is added to root,
    // and root may be null.
    return ViewDataBinding.<ActivityAddSpaceBinding>inflateInternal(inflater, R.layout.activity_add_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSpaceBinding>inflateInternal(inflater, R.layout.activity_add_space, null, false, component);
  }

  public static ActivityAddSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_add_space.
    return (ActivityAddSpaceBinding)bind(component, view, R.layout.activity_add_space);
  }
}
