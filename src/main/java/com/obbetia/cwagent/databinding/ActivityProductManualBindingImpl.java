/*
 * Locates the views of activity_product_manual once and tracks when the nested title binding needs
 * a rebind. Slot 0 is the root LinearLayout, slot 1 the include and slots 2 to 6 the views with
 * ids. mapBindings fills a seven-entry array that the private constructor casts into the parent's
 * fields. invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings clears them
 * and forwards the pass to the title binding.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.BR;

public class ActivityProductManualBindingImpl extends ActivityProductManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root, the include and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {com.obbetia.cwagent.R.layout.include_base_white_title});
        // Numbers must match the casts below. For example, banner is slot 2, so the Banner comes
        // from bindings[2], and ll_bottom comes from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.cwagent.R.id.banner, 2);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tv_tip, 3);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.ll_bottom, 4);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tv_tip1_detail, 5);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tv_tip2_detail, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
                // Bit 0x2 alone marks a full invalidate. The title binding is invalidated too so
                // both refresh together.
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
