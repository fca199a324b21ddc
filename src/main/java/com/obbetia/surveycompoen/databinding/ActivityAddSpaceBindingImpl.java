/*
 * Binds a layout whose root LinearLayout holds an included title bar and eighteen other mapped
 * views, and hands each view to the parent constructor. mapBindings fills a 20-slot array from the
 * static include table and the id map, and the private constructor casts each slot to its view
 * type. A single long of dirty flags is read and written only while synchronized on this. Bit 0
 * records a change reported by the included title bar, and bit 1 records a full invalidate.
 * executeBindings clears the flags and then runs the title bar's bindings; it sets no values on
 * this layout's own views.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityAddSpaceBindingImpl extends ActivityAddSpaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match the count passed to mapBindings. The row for slot 0, the root, places
        // the include_white_title_bar layout in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_white_title_bar});
        // Maps each view id to its slot, using slots 2 through 19. mapBindings uses this map to
        // place views it finds by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tvTitleRevise, 3);
        sViewsWithIds.put(R.id.ll_area, 4);
        sViewsWithIds.put(R.id.et_space_area, 5);
        sViewsWithIds.put(R.id.et_use, 6);
        sViewsWithIds.put(R.id.et_height, 7);
        sViewsWithIds.put(R.id.tv_title_cover, 8);
        sViewsWithIds.put(R.id.rg_cover, 9);
        sViewsWithIds.put(R.id.rb_cover_yes, 10);
        sViewsWithIds.put(R.id.rb_cover_no, 11);
        sViewsWithIds.put(R.id.tv_cover_remove, 12);
        sViewsWithIds.put(R.id.rg_cover_remove, 13);
        sViewsWithIds.put(R.id.rb_cover_remove_yes, 14);
        sViewsWithIds.put(R.id.rb_cover_remove_no, 15);
        sViewsWithIds.put(R.id.rg_drawing, 16);
        sViewsWithIds.put(R.id.rb_drawing_yes, 17);
        sViewsWithIds.put(R.id.rb_drawing_no, 18);
        sViewsWithIds.put(R.id.rtv_save, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns the Object array that the private constructor reads
        // by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included title bar, which
        // onFieldChange handles as field 0. Views are passed in the order of the parent
        // constructor's parameters, not in slot order, so slot 7 comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[16]
            , (com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 1 alone, replacing any pending flag 0; the title
                // bar is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        rlSpaceTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here, so a caller that
        // checks this binding sees both levels.
        if (rlSpaceTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; any variableId and value return true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also passes the owner to the included title bar binding, so both bindings use the same
        // lifecycle.
        rlSpaceTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar binding registered by the parent constructor; any other
                // localFieldId falls through and returns false.
                return onChangeRlSpaceTitle((com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlSpaceTitle(com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding RlSpaceTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0 and returns true; any other fieldId
            // returns false.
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
            // The flags are cleared under the lock before the pass runs, so a change that arrives
            // during the pass sets them again and is not lost. Before the constructor's
            // invalidateAll, all 64 bits are set; invalidateAll then leaves only 0x2L.
            mDirtyFlags = 0;
        }
        // The whole pass is to run the included title bar's pending bindings.
        executeBindingsOn(rlSpaceTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlSpaceTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
