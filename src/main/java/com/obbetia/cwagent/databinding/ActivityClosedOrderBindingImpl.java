/*
 * Locates the views of activity_closed_order once and tracks when the nested title binding needs a
 * rebind. The static tables give slot 0 to the root LinearLayout, slot 1 to the include and slots
 * 2 to 8 to views with ids. mapBindings fills a nine-entry array from these tables, and the
 * private constructor casts each entry into the parent's fields. invalidateAll and onFieldChange
 * set bits in mDirtyFlags, and executeBindings clears them and forwards the pass to the title
 * binding.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.BR;

public class ActivityClosedOrderBindingImpl extends ActivityClosedOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root, the include and seven views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at slot 0 holds the include_base_white_title include, which is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {com.obbetia.cwagent.R.layout.include_base_white_title});
        // Slot numbers must match the casts in the private constructor. For example, etContent is
        // slot 3, so it comes from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.cwagent.R.id.rl_search, 2);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.etContent, 3);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tvSearch, 4);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.smart_refresh, 5);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.recyclerview, 6);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.rl_empty, 7);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.mCalculationListNoData, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClosedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClosedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats id 0 as the title binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that was read during mapping. setRootTag then stores this binding on
        // the root so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 and a
        // first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2. The title binding is
                // invalidated as well so both refresh together.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the title binding has pending work
            // of its own.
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
        // Ignores every id and value, yet returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title binding follows the same lifecycle.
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
            // Only a BR._all change sets bit 0x1 and returns true. Any other field id reports
            // nothing to rebind.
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
            // Flags are cleared under the lock before the work runs, so a change during the pass
            // sets bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
