/*
 * Concrete binding for activity_bind_agent_list, built from a 9-slot view array: slot 0 is the
 * root LinearLayout, slot 1 the included title bar, and slots 2 to 8 the search row, refresh
 * layout, list and empty-state views. No variables are bound, so setVariable keeps nothing and
 * executeBindings only rebinds llBar. One 64-bit dirty mask is shared, under this object's lock,
 * by the change callback, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.BR;

public class ActivityBindAgentListBindingImpl extends ActivityBindAgentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example of the slot plan: et_search_order goes to slot 3 and reaches the parent as
        // etSearchOrder. The include in slot 0 fills slot 1, and the highest id slot, 8 for
        // tv_no_data, sets the size to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {com.obbetia.cwagent.R.layout.include_base_white_title});
        sViewsWithIds = new SparseIntArray();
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

    public ActivityBindAgentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each include and each listed id into its
        // slot, using the count 9 that matches IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindAgentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's constructor, not slot order: bindings[5] is smartRefresh
        // and bindings[6] is recyclerView. The observer count of 1 covers llBar at local field 0.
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
        // The root loses its layout tag, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so mDirtyFlags goes from all ones to 0x2 and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: a pending 0x1 from llBar is absorbed into the full
                // refresh that 0x2 stands for.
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
        // The own mask is checked first under the lock, and llBar is asked outside it.
        if (llBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true, and no value is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // llBar observes with the same owner as this binding.
        llBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is the llBar binding reported through this generic
        // callback.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding llBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all sets bit 0x1 and returns true, which prompts the framework
                        // to rebind. Other field ids return false and leave the mask alone.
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
            // executeBindingsOn runs llBar's pending bindings in this same pass, after the mask
            // has been cleared.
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
