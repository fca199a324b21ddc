/*
 * Wires the views of one inflated layout into typed fields and keeps them in step with an included
 * title-bar binding. The static tables tell mapBindings which array slot each view lands in, and
 * the constructor casts those slots into the superclass fields. The dirty-flag methods track
 * pending work under this object's lock. No binding variables are held, so each rebind only
 * forwards to the title bar.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.R;

public class ActivitySelectOrderCompanyBindingImpl extends ActivitySelectOrderCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside the root view at slot 0: the include named
        // include_white_title_bar becomes the nested binding stored in slot 1. The size 10 matches
        // the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_white_title_bar});
        // Maps each view id to its slot, filling slots 2 through 9. With the root in slot 0 and
        // the include in slot 1, that accounts for all 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.ll_type, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.rl_empty, 7);
        sViewsWithIds.put(R.id.mCalculationListNoData, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectOrderCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectOrderCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only by the title bar as id 0. The
        // arguments follow the superclass parameter order, not slot order: bindings[2] (etContent)
        // comes first and bindings[1] (the title bar) comes sixth.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served its purpose during mapBindings and is cleared, then
        // setRootTag stores this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags drop from all ones to 0x2 and the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no variable behind it, so setting it marks a rebind as needed without
                // claiming that the title bar changed.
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
        // Pending work in the include counts as pending here, so anyone waiting on this binding
        // also waits on the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and drops the value, since no expression in this binding
        // reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title bar, is the only observed field; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding TitleBar, int fieldId) {
        // 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so changes raised during its rebind
            // set fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
