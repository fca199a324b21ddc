/*
 * Connects AddOwnerArchivesActivity's fields to views found by id under a root view and sends
 * clicks from three views to its onViewClicked. The constructor fills each field through Utils
 * lookups, which require every id to be present, and it keeps the clickable views so unbind can
 * detach them later. unbind reverses this: it nulls each field and removes each listener, and a
 * second call throws.
 */
package com.obbetia.cwagent.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class AddOwnerArchivesActivity_ViewBinding implements Unbinder {
    private AddOwnerArchivesActivity target;

    /**
     * These fields are kept only so unbind can clear the listeners set on the back icon, the
     * submit button and the address row, in that order.
     */
    private View view7f080214;
    private View view7f080301;
    private View view7f080300;

    public AddOwnerArchivesActivity_ViewBinding(AddOwnerArchivesActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    public AddOwnerArchivesActivity_ViewBinding(final AddOwnerArchivesActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is bound to a field and also made clickable, so it is looked up once and
        // used for both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f080214 = view;
        // DebouncingOnClickListener drops clicks that come too close together and forwards the
        // rest to doClick. Each listener passes the clicked view so that onViewClicked can switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mAddOwnerCompanyName = Utils.findRequiredViewAsType(source, R.id.mAddOwnerCompanyName, "field 'mAddOwnerCompanyName'", EditText.class);
        target.mAddOwnerLoginPhone = Utils.findRequiredViewAsType(source, R.id.mAddOwnerLoginPhone, "field 'mAddOwnerLoginPhone'", EditText.class);
        target.mAddOwnerAddress = Utils.findRequiredViewAsType(source, R.id.mAddOwnerAddress, "field 'mAddOwnerAddress'", TextView.class);
        target.mAddOwnerDetailsAddress = Utils.findRequiredViewAsType(source, R.id.mAddOwnerDetailsAddress, "field 'mAddOwnerDetailsAddress'", EditText.class);
        target.mAddOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mAddOwnerUserName, "field 'mAddOwnerUserName'", EditText.class);
        target.mAddOwnerUserPhone = Utils.findRequiredViewAsType(source, R.id.mAddOwnerUserPhone, "field 'mAddOwnerUserPhone'", EditText.class);
        target.mAddOwnerUserPost = Utils.findRequiredViewAsType(source, R.id.mAddOwnerUserPost, "field 'mAddOwnerUserPost'", EditText.class);
        // The activity has no field for the submit button or the address row; these two views are
        // looked up only to attach click listeners.
        view = Utils.findRequiredView(source, R.id.mAddOwnerBut, "method 'onViewClicked'");
        view7f080301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mAddOwnerAddressLayout, "method 'onViewClicked'");
        view7f080300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddOwnerArchivesActivity target = this.target;
        // target is cleared right after this check, so a second unbind call reaches the exception
        // instead of clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.mAddOwnerCompanyName = null;
        target.mAddOwnerLoginPhone = null;
        target.mAddOwnerAddress = null;
        target.mAddOwnerDetailsAddress = null;
        target.mAddOwnerUserName = null;
        target.mAddOwnerUserPhone = null;
        target.mAddOwnerUserPost = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes after unbinding.
        view7f080214.setOnClickListener(null);
        view7f080214 = null;
        view7f080301.setOnClickListener(null);
        view7f080301 = null;
        view7f080300.setOnClickListener(null);
        view7f080300 = null;
    }
}
