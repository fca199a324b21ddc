/*
 * Concrete binding for activity_quantation_calculate_result that locates its views once and keeps
 * the included title bar in sync. mapBindings fills an eight-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the title bar include, and slots 2 to 7 are text views found by id. The
 * constructor casts the slots and hands them to the parent. mDirtyFlags tracks pending work.
 * invalidateAll and title bar changes set it, and executeBindings clears it and forwards to the
 * title bar, since none of this layout's own views are set from data.
 */
package com.obbetia.calculation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.calculation.BR;
import com.obbetia.sharedlibrary.R;

public class ActivityQuantationCalculateResultBindingImpl extends ActivityQuantationCalculateResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight must match the count given to mapBindings: one root, one include and six id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Unqualified R is the shared library's, so the title layout id comes from there; the ids
        // below use the calculation module's R.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {R.layout.include_base_white_title});
        // Slot numbers decide which constructor argument receives each view. For example,
        // tv_che_capacity maps to 4 and tv_hun_capacity to 3, so tvCheCapacity receives
        // bindings[4] and tvHunCapacity receives bindings[3]. Any new id needs a new slot and a
        // higher count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_caigangwa_capacity, 2);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_hun_capacity, 3);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_che_capacity, 4);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_sun_capacity, 5);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_total_capacity, 6);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_to_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuantationCalculateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are found before delegating, so the parent constructor receives them all at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQuantationCalculateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the title bar at id 0; the arguments follow the
        // parent's parameter order, for example tvToNext at slot 7 comes before tvTotalCapacity at
        // slot 6.
        super(bindingComponent, root, 1
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the invalidate-all bit, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The title bar's flags are separate, so it must be invalidated on its own.
        titlebar.invalidateAll();
        // Schedules a pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending here even when this binding's own flags
        // are zero.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any variable id returns true with no effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar under the same lifecycle owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the title bar; any other id is not observed and returns false.
                return onChangeTitlebar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding Titlebar, int fieldId) {
        // A BR._all change sets flag 0x1 and returns true so a rebind is scheduled;
        // single-property changes return false.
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
            // Cleared before the work, so changes during the pass set new bits that schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title bar immediately.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
