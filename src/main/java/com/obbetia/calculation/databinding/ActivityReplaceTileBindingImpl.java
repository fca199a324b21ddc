/*
 * Binds the replace-tile activity layout by mapping its views into the parent binding's fields,
 * attaching the included white title bar as a nested binding, and tracking pending rebinds in a
 * bit mask. The constructor runs mapBindings over eight slots and hands the typed views to the
 * parent constructor. It then calls invalidateAll so the first frame gets bound. Title bar changes
 * and full invalidations set dirty bits. executeBindings clears those bits and rebinds only the
 * nested title bar, because this layout binds no variables of its own.
 */
package com.obbetia.calculation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.calculation.BR;
import com.obbetia.calculation.R;

public class ActivityReplaceTileBindingImpl extends ActivityReplaceTileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root (0), the included title bar (1) and the six views with ids (2
        // to 7); mapBindings must receive the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root view at index 0, and its binding lands in slot 1, which
        // the constructor casts to IncludeBaseWhiteTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {com.obbetia.sharedlibrary.R.layout.include_base_white_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor casts each slot to a
        // matching widget type, so slot 6 must be the height EditText.
        sViewsWithIds.put(R.id.mBaseLadderYes, 2);
        sViewsWithIds.put(R.id.mBaseLadderNo, 3);
        sViewsWithIds.put(R.id.ll_replace_content, 4);
        sViewsWithIds.put(R.id.mTvReplacetileScheme, 5);
        sViewsWithIds.put(R.id.et_input_height, 6);
        sViewsWithIds.put(R.id.tv_to_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityReplaceTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReplaceTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with the title bar at local field 0; the
        // arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; assigning it instead of OR-ing drops an
                // earlier title bar bit, which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also reaches the title bar's
        // views.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title bar counts as pending here, even when no local bit is set.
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
        // The title bar gets the same owner, so the nested binding follows the activity's
        // lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar that the parent registered through
                // setContainedBinding.
                return onChangeTitlebar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0x1 and reports true; any other field
            // id is ignored and returns false.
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
            // Bits are cleared under the lock before rebinding, so a change that arrives during
            // executeBindingsOn sets them again and is not lost.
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
