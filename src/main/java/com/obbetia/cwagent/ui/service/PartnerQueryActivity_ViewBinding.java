/*
 * Connects PartnerQueryActivity's annotated fields and its click method to the views of its
 * layout, and undoes that link in unbind. Both constructors fill every field with a required view,
 * so a missing id or a wrong view type fails at construction rather than later. The two clickable
 * views are kept in fields so unbind can detach their listeners. unbind may be called only once.
 */
package com.obbetia.cwagent.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;

public class PartnerQueryActivity_ViewBinding implements Unbinder {
    private PartnerQueryActivity target;

    private View ivBackView;
    private View mPartnerButView;

    public PartnerQueryActivity_ViewBinding(PartnerQueryActivity target) {
        // The decor view is the root of the whole window, so views are found only after the
        // activity's content has been set.
        this(target, target.getWindow().getDecorView());
    }

    public PartnerQueryActivity_ViewBinding(final PartnerQueryActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error message if the id is not found.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly,
        // so a double tap on back or confirm reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.mPartnerBut, "field 'mPartnerBut' and method 'onViewClicked'");
        target.mPartnerBut = Utils.castView(view, R.id.mPartnerBut, "field 'mPartnerBut'", TextView.class);
        mPartnerButView = view;
        // Both clickable views route to the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPartnerEdit = Utils.findRequiredViewAsType(source, R.id.mPartnerEdit, "field 'mPartnerEdit'", EditText.class);
        target.mPartnerScrollView = Utils.findRequiredViewAsType(source, R.id.mPartnerScrollView, "field 'mPartnerScrollView'", SmartRefreshLayout.class);
        target.mPartnerListNoData = Utils.findRequiredViewAsType(source, R.id.mPartnerListNoData, "field 'mPartnerListNoData'", TextView.class);
        target.mPartnerList = Utils.findRequiredViewAsType(source, R.id.mPartnerList, "field 'mPartnerList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PartnerQueryActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.mPartnerBut = null;
        target.mPartnerEdit = null;
        target.mPartnerScrollView = null;
        target.mPartnerListNoData = null;
        target.mPartnerList = null;

        // Removing the listeners drops their references to the activity, so views that outlive it
        // do not keep it reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        mPartnerButView.setOnClickListener(null);
        mPartnerButView = null;
    }
}
