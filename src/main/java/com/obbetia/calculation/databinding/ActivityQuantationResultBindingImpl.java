/*
 * Concrete binding for activity_quantation_result that finds its ten views once and keeps the
 * included title bar in step. mapBindings fills a ten-slot array: slot 0 is the root LinearLayout,
 * slot 1 is the title bar include, and slots 2 to 9 are views found by id. The constructor casts
 * each slot to its type for the parent. mDirtyFlags is set by invalidateAll and by title bar
 * changes, read by hasPendingBindings and cleared by executeBindings. executeBindings only
 * forwards to the title bar.
 */
package com.obbetia.calculation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.calculation.BR;
import com.obbetia.sharedlibrary.R;

public class ActivityQuantationResultBindingImpl extends ActivityQuantationResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten equals the count passed to mapBindings: one root, one include and eight id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Unqualified R refers to the shared library, so the title layout id comes from there; the
        // ids below are qualified with the calculation module's R.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {R.layout.include_base_white_title});
        // Each id's slot picks its constructor argument. For example, recyclerview maps to 9, so
        // bindings[9] is cast to RecyclerView and passed first. Adding an id needs a new slot and
        // a higher count in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.calculation.R.id.tvPreviewPDFName, 2);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tvPreviewPDF, 3);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tv_caigangwa_capacity, 4);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tvCompanyName, 5);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tvInstalled, 6);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tvRooftype, 7);
        sViewsWithIds.put(com.obbetia.calculation.R.id.tvBWtype, 8);
        sViewsWithIds.put(com.obbetia.calculation.R.id.recyclerview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuantationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the parent constructor receives found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuantationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the title bar at id 0. The order follows the parent's
        // parameters: slot 9, then 1, 8, 4, 5, 6, 3, 2 and 7.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag mapBindings used on the root; setRootTag then stores this binding
        // there so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2), the invalidate-all bit, replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The child tracks its own flags, so it is invalidated directly.
        titlebar.invalidateAll();
        // The pass is scheduled rather than run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title bar makes this binding report pending work too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes with the same owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is observed; other ids fall through to false.
                return onChangeTitlebar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding Titlebar, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true to request a rebind; a single-property
        // change is ignored.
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
            // Bits are cleared under the lock first, so changes during the pass set fresh bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; none of this layout's own views is set here.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
