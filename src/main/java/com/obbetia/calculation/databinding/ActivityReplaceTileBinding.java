/*
 * Holds typed references to the views of activity_replace_tile: an input field, a content
 * container, four text views and the title bar binding. Static inflate overloads create the tree
 * through ViewDataBinding.inflateInternal with this layout id. Static bind overloads wrap an
 * existing tree through ViewDataBinding.bind. Either way, the concrete subclass fills these final
 * fields, and the title bar is linked as a child binding.
 */
package com.obbetia.calculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityReplaceTileBinding extends ViewDataBinding {
  /**
   * Text input view; this binding neither reads nor checks its value.
   */
  @NonNull
  public final EditText etInputHeight;

  @NonNull
  public final LinearLayout llReplaceContent;

  @NonNull
  public final TextView mBaseLadderNo;

  @NonNull
  public final TextView mBaseLadderYes;

  @NonNull
  public final TextView mTvReplacetileScheme;

  /**
   * Binding of the included white title bar, not a single view.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titlebar;

  @NonNull
  public final TextView tvToNext;

  /**
   * Arguments arrive in this parameter order from the concrete subclass, which may differ from the
   * order the views were found in.
   */
  protected ActivityReplaceTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputHeight, LinearLayout llReplaceContent, TextView mBaseLadderNo,
      TextView mBaseLadderYes, TextView mTvReplacetileScheme, IncludeBaseWhiteTitleBinding titlebar,
      TextView tvToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputHeight = etInputHeight;
    this.llReplaceContent = llReplaceContent;
    this.mBaseLadderNo = mBaseLadderNo;
    this.mBaseLadderYes = mBaseLadderYes;
    this.mTvReplacetileScheme = mTvReplacetileScheme;
    this.titlebar = titlebar;
    // Links the title bar as a child so its rebind requests run through this binding; it must
    // follow the assignment, or the still-unset final field would be registered.
    setContainedBinding(this.titlebar);
    this.tvToNext = tvToNext;
  }

  @NonNull
  public static ActivityReplaceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplaceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplaceTileBinding>inflateInternal(inflater, R.layout.activity_replace_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplaceTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the returned root has no parent and no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplaceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplaceTileBinding>inflateInternal(inflater, R.layout.activity_replace_tile, null, false, component);
  }

  public static ActivityReplaceTileBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_replace_tile rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplaceTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id; the cast assumes the view's root came from
    // activity_replace_tile.
    return (ActivityReplaceTileBinding)bind(component, view, R.layout.activity_replace_tile);
  }
}
