/*
 * Locates the views of activity_owner_order_list once and tracks when the nested llBar binding
 * needs a rebind. Slot 0 is the root LinearLayout, slot 1 the include and slots 2 to 8 the views
 * with ids. mapBindings fills a nine-entry array, and the private constructor casts each entry
 * into the parent's fields. invalidateAll and onFieldChange set bits in mDirtyFlags, and
 * executeBindings clears them and forwards the pass to llBar.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.BR;

public class ActivityOwnerOrderListBindingImpl extends ActivityOwnerOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root, the include and seven views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {com.obbetia.cwagent.R.layout.include_base_white_title});
        sViewsWithIds = new SparseIntArray();
        // Numbers must match the casts in the private constructor. For example, et_search_order is
        // slot 3 and becomes the EditText from bindings[3].
        sViewsWithIds.put(com.obbetia.cwagent.R.id.ll_search, 2);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.et_search_order, 3);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.iv_search, 4);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.smart_refresh, 5);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.recycler_view, 6);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.rl_empty, 7);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tv_no_data, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOwnerOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats id 0 as llBar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x2 and a
        // first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full invalidate. llBar is invalidated too so both refresh
                // in one pass.
                mDirtyFlags = 0x2L;
        }
        llBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or llBar has pending work.
        if (llBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every id and value, yet returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so llBar follows the same lifecycle.
        llBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding llBar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1 and returns true. Other field ids report nothing
            // to rebind.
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
            // Flags are cleared under the lock before the work, so a change during the pass leaves
            // bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBar
        flag 1 (0x2L): null
    flag mapping end*/
}
