/*
 * Concrete binding for activity_banner_about_us. Its constructor maps the inflated tree into a
 * 7-slot array: slot 0 is the root LinearLayout, slot 1 the included title bar, and slots 2 to 6
 * the views with ids. It passes those slots to the parent constructor and schedules a first bind.
 * No variables are bound, so the dirty flags track only the title bar (0x1) and a full
 * invalidation (0x2), and executeBindings just rebinds the title bar.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.BR;

public class ActivityBannerAboutUsBindingImpl extends ActivityBannerAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0's include list puts include_base_white_title at slot 1. The id table sends
        // tv_company to 2, tv_team to 3, iv_company to 4, iv_team to 5 and tv_content to 6, so the
        // size 7 is one more than the highest slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {com.obbetia.cwagent.R.layout.include_base_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tv_company, 2);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tv_team, 3);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.iv_company, 4);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.iv_team, 5);
        sViewsWithIds.put(com.obbetia.cwagent.R.id.tv_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBannerAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets the same count, 7, as the IncludedLayouts built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBannerAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for titleBar. Arguments follow the
        // parent's parameter order, not slot order: bindings[4] is ivCompany and bindings[2] is
        // tvCompany.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers such as mDirtyFlags run after super returns, so this call overwrites
        // the all-ones start value with 0x2 and also marks titleBar dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x1 is replaced by the full-refresh bit 0x2.
                // The title bar is then invalidated itself, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any flag set or if the title bar still has
        // pending work of its own.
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
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar binding so both observe with one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar covered by the field count of 1, and any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all (0) sets bit 0x1. Returning true makes the framework request a rebind,
            // while any other field id from the title bar is ignored.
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
            // Flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
