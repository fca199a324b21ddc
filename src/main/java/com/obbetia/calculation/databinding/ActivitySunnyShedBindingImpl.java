/*
 * Binds the sunny-shed activity layout by mapping its six id-bearing views and the included title
 * bar into the parent's fields. The same constructor path inflates the eight slots, passes them
 * typed to the parent and then requests the first bind. A bit mask records whether the title bar
 * changed (0x1) or everything was invalidated (0x2). executeBindings resets the mask and only
 * forwards the rebind to the title bar, because this layout has no variables.
 */
package com.obbetia.calculation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.calculation.BR;
import com.obbetia.calculation.R;

public class ActivitySunnyShedBindingImpl extends ActivitySunnyShedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 8 must match the count passed to mapBindings: root, title bar include,
        // and six views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include's view is a child of the root at slot 0, and its binding object is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {com.obbetia.sharedlibrary.R.layout.include_base_white_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 hold the id-bearing views; swapping two entries here would make the
        // constructor's casts fail or bind the wrong views, for example slot 5 has to be the area
        // EditText.
        sViewsWithIds.put(R.id.mBaseLadderYes, 2);
        sViewsWithIds.put(R.id.mBaseLadderNo, 3);
        sViewsWithIds.put(R.id.ll_sunny_content, 4);
        sViewsWithIds.put(R.id.et_input_area, 5);
        sViewsWithIds.put(R.id.mSunnyShedHeight, 6);
        sViewsWithIds.put(R.id.tv_to_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivitySunnyShedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySunnyShedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the title bar at index 0, and the cast order matches
        // the parent constructor's parameter list.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag and then setting the root tag lets later bind calls on the root
        // view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first binding pass, which also binds the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the mask with 0x2 replaces the all-ones start value and any title
                // bar bit with a single full-refresh marker.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Title bar work counts as pending here, so a parent that waits on hasPendingBindings also
        // waits for the nested views.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the title bar bound to the same lifecycle as this layout.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 falls through and reports no change.
                return onChangeTitlebar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // A BR._all notification sets 0x1 and returns true, which schedules a rebind; specific
            // field ids are ignored.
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
            // Clearing under the lock first means a change that arrives while the title bar
            // rebinds sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
