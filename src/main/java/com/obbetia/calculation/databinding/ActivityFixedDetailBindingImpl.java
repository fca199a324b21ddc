/*
 * Concrete binding for activity_fixed_detail that finds each view once, passes the views to the
 * parent constructor and keeps the included title bar in step. mapBindings walks the root and
 * fills an eight-slot array from the two static tables: slot 0 is the root, slot 1 is the title
 * bar include, and slots 2 to 7 are views found by id. mDirtyFlags drives rebinding. invalidateAll
 * and title bar changes set its bits, and hasPendingBindings reads them. executeBindings clears
 * the bits and forwards to the title bar, since no view of this layout is set from data.
 */
package com.obbetia.calculation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.calculation.BR;
import com.obbetia.sharedlibrary.R;

public class ActivityFixedDetailBindingImpl extends ActivityFixedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots must equal the count given to mapBindings; the include belongs to the
        // root at slot 0 and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The unqualified R is the shared library's, so the include layout id comes from there,
        // while the view ids below are qualified with the calculation module's R.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {R.layout.include_base_white_title});
        // Maps each view id to its slot. For example, ll_list maps to 4, and the constructor casts
        // bindings[4] to LinearLayout and passes it as llList. A new id needs a new slot and a
        // higher count in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.calculation.R.id.mBaseLadderYes, 2);
        sViewsWithIds.put(com.obbetia.calculation.R.id.mBaseLadderNo, 3);
        sViewsWithIds.put(com.obbetia.calculation.R.id.ll_list, 4);
        sViewsWithIds.put(com.obbetia.calculation.R.id.recyclerview, 5);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_add_list, 6);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_to_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFixedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before delegating, so the parent constructor receives views that have
        // already been found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFixedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title bar, which matches localFieldId
        // 0 in onFieldChange. Arguments follow the parent's parameter order, not slot order, so
        // mBaseLadderNo takes slot 3 and mBaseLadderYes takes slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag that mapBindings used to locate it; setRootTag then stores
        // this binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the invalidate-all bit; it overwrites any
                // earlier bits instead of OR-ing them.
                mDirtyFlags = 0x2L;
        }
        // The child keeps separate flags, so it is invalidated as well.
        titlebar.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty title bar still reports pending work.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is reported as accepted and nothing changes.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes with the same owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; no other id is observed, so any other id returns
                // false.
                return onChangeTitlebar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding Titlebar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true, which asks for a
        // rebind; a change to one property is ignored here.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
