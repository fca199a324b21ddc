/*
 * Concrete binding for the select-business-person layout. The constructor gathers the root
 * LinearLayout, the included title bar binding and six id-tagged views from the tree in one pass
 * and hands them to the parent. There are no variables or expressions, so the state is a
 * dirty-flag word, guarded by a lock on this object, that marks whether the title bar needs work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the title bar's binding, so the pair behaves as one.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.cwagent.BR;
import com.obbetia.cwagent.R;

public class ActivitySelectBusinessPersonBindingImpl extends ActivitySelectBusinessPersonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root, 1 the include_white_title_bar binding found under the root, and
    // 2 to 7 the id-tagged views listed below; the same count is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_white_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_white_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etContent, 2);
    sViewsWithIds.put(R.id.tvSearch, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.rl_empty, 5);
    sViewsWithIds.put(R.id.mCalculationListNoData, 6);
    sViewsWithIds.put(R.id.tvConfirm, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySelectBusinessPersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySelectBusinessPersonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the title bar binding observer slot 0, the only id
    // onFieldChange acts on.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, above the title bar's 0x1; it replaces the all-ones start
        // value when the constructor calls this.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change of the title bar counts: it sets 0x1, so 0x2 becomes 0x3, and
      // true requests a rebind; other field ids return false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before running the nested binding means a change reported during
      // executeBindingsOn sets a flag again instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
    flag mapping end*/
}
