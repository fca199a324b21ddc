/*
 * Connects the popup_order_detail layout's views to the typed fields of its abstract binding and
 * keeps an included title binding in sync. Static tables fix a slot for every view, mapBindings
 * fills a 20-slot array from the inflated tree, and the private constructor casts each slot into
 * the matching superclass field. A single long of dirty bits, guarded by this object's lock,
 * records whether a rebind is due. executeBindings clears those bits and forwards the work to the
 * title binding, which is the only bound content.
 */
package com.obbetia.cwagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.R;

public class PopupOrderDetailBindingImpl extends PopupOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. The include_base_white_title element inside it becomes
        // the nested binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_white_title"},
            new int[] {1},
            new int[] {R.layout.include_base_white_title});
        // Ids map to slots 2 through 19; for example, R.id.mRecycleview maps to 19, which the
        // constructor passes as the mRecycleview argument. The 18 views with ids, plus the root
        // and the include, give the 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mOrderDetailSrl, 2);
        sViewsWithIds.put(R.id.mOrderDetailDataLayout, 3);
        sViewsWithIds.put(R.id.mOrderDetailShowMaterial, 4);
        sViewsWithIds.put(R.id.mOrderDetailStationName, 5);
        sViewsWithIds.put(R.id.mOrderDetailOrderIdTitle, 6);
        sViewsWithIds.put(R.id.mOrderDetailOrderId, 7);
        sViewsWithIds.put(R.id.rlAgent, 8);
        sViewsWithIds.put(R.id.mAgentName, 9);
        sViewsWithIds.put(R.id.mOrderDetailModelNameTitle, 10);
        sViewsWithIds.put(R.id.mOrderDetailModelName, 11);
        sViewsWithIds.put(R.id.llFc, 12);
        sViewsWithIds.put(R.id.mFcname, 13);
        sViewsWithIds.put(R.id.mOrderDetailAddressTitle, 14);
        sViewsWithIds.put(R.id.mOrderDetailAddress, 15);
        sViewsWithIds.put(R.id.mOrderDetailCapacityTitle, 16);
        sViewsWithIds.put(R.id.mOrderDetailCapacity, 17);
        sViewsWithIds.put(R.id.mOrderDetailScheduleLayout, 18);
        sViewsWithIds.put(R.id.mRecycleview, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 matches the IncludedLayouts size and covers slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopupOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, bindings[12] (llFc) goes
        // first, while bindings[2], the refresh layout, is fifteenth.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it, then setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this call replaces all ones with 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the variable-less flag 1 is set, which means a rebind is needed while the
                // title bar is not marked as changed.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both bindings rebind in the same pass.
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
        // A pending rebind in the title binding makes this binding report pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because no expression here reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding TitleBar, int fieldId) {
        // 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0, and returning true lets the framework schedule a rebind of this
                    // binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include rebinds, so changes it raises meanwhile leave new bits
            // set for the next pass.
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
