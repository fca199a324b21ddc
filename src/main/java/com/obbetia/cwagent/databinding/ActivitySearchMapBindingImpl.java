/*
 * Concrete binding for the search-map layout. The constructor finds the root MotionLayout and ten
 * id-tagged views in one pass over the tree and passes them to the parent in the parent's
 * parameter order. With no includes, variables or observed fields, the dirty-flag word only
 * records that a rebind was requested, and executeBindings has nothing to do beyond clearing it.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.R;

public class ActivitySearchMapBindingImpl extends ActivitySearchMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indexes 1 to 10 follow the root at 0, so mapBindings is asked for 11 slots; each index
    // must match the cast applied in the private constructor, for example slot 1 must hold the map
    // view.
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.rlTitle, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.tvConfirm, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.iv_down, 6);
    sViewsWithIds.put(R.id.rl_search, 7);
    sViewsWithIds.put(R.id.etContent, 8);
    sViewsWithIds.put(R.id.tvSearch, 9);
    sViewsWithIds.put(R.id.recycerview, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;

  public ActivitySearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySearchMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the edit text comes from slot
    // 8 and the ivDown image from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.amap.api.maps.MapView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no field is observed; the constructor's call replaces the
        // all-ones start value with 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered for observation, so no change can
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
