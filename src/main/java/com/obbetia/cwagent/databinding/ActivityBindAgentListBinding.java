/*
 * Abstract binding for activity_bind_agent_list. Its final fields hold a search row, a
 * SmartRefreshLayout, a RecyclerView with its empty-state views, and the included title bar as a
 * nested binding. The subclass constructor supplies all eight views, and static inflate and bind
 * factories create a binding for this layout or attach one to an existing view.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityBindAgentListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchOrder;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding for the included title bar, not a plain View, so its views are reached
   * through llBar.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding llBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoData;

  protected ActivityBindAgentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchOrder, ImageView ivSearch,
      IncludeBaseWhiteTitleBinding llBar, LinearLayout llSearch, RecyclerView recyclerView,
      RelativeLayout rlEmpty, SmartRefreshLayout smartRefresh, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchOrder = etSearchOrder;
    this.ivSearch = ivSearch;
    this.llBar = llBar;
    // Must follow the llBar assignment, because it registers that field so the title bar's rebinds
    // go through this binding.
    setContainedBinding(this.llBar);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityBindAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point, which supplies DataBindingUtil's default component; that
    // component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBindAgentListBinding>inflateInternal(inflater, R.layout.activity_bind_agent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and its layout attributes are not
    // applied against any parent.
    return ViewDataBinding.<ActivityBindAgentListBinding>inflateInternal(inflater, R.layout.activity_bind_agent_list, null, false, component);
  }

  public static ActivityBindAgentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAgentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The mapper accepts it only if the root tag is
    // "layout/activity_bind_agent_list_0" and throws otherwise.
    return (ActivityBindAgentListBinding)bind(component, view, R.layout.activity_bind_agent_list);
  }
}
