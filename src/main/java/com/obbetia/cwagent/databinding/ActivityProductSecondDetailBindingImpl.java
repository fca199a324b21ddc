/*
 * Concrete binding for the product second-detail layout. The constructor walks the inflated tree
 * once, collects the root, the included title bar binding and two id-tagged views into a slot
 * array, and hands them to the parent class. The layout has no variables or expressions, so the
 * only state is a dirty-flag word that records whether the title bar needs rebinding.
 * invalidateAll, onFieldChange and executeBindings set and clear that word under a lock on this
 * object, and each also forwards to the title bar's binding.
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

public class ActivityProductSecondDetailBindingImpl extends ActivityProductSecondDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, 1 the include_base_white_title binding found under
    // the root, 2 the view pager and 3 the indicator view; the same count is passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_base_white_title"},
        new int[] {1},
        new int[] {R.layout.include_base_white_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 2);
    sViewsWithIds.put(R.id.indicatorView, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityProductSecondDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityProductSecondDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the title bar binding, which is why
    // onFieldChange acts only on id 0.
    super(bindingComponent, root, 1
        , (com.obbetia.cwagent.view.IndicatorSelectView) bindings[3]
        , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 sits above the title bar's bit 0x1 and marks a full rebind; the constructor's
        // call replaces the all-ones start value with it.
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
    // Work is pending if either word has bits set; for example, own flags at 0 with a dirty title
    // bar still gives true.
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
        return onChangeTitleBar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // A whole-binding change of the title bar sets 0x1, so flags of 0x2 become 0x3, and
      // returning true asks for a rebind; any other field id is ignored.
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
      // Flags are cleared before the nested binding runs, so a change reported during
      // executeBindingsOn sets them again instead of being wiped.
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
