/*
 * Connects ServiceFragment to its inflated layout. The constructor finds each view by id in the
 * source view and stores it in the fragment's matching field. For the six clickable views, it also
 * installs a debouncing listener that forwards to onViewClicked. The binder keeps its own
 * references to those six views so unbind can later detach the listeners; unbind may run only
 * once, and afterwards the fragment's view fields are null.
 */
package com.obbetia.cwagent.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;
import com.youth.banner.Banner;

public class ServiceFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; unbind sets it to null, which is how a second unbind is detected.
     */
    private ServiceFragment target;

    /**
     * Kept only so unbind can remove the click listener from each clickable view.
     */
    private View llMeasureView;
    private View llModelView;
    private View llModelDescView;
    private View llModelDescRightView;
    private View calculationButView;
    private View addOwnerOrOrderView;

    public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the description string names the
        // field and method in that message; castView then checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_measure, "field 'llMeasure' and method 'onViewClicked'");
        target.llMeasure = Utils.castView(view, R.id.ll_measure, "field 'llMeasure'", LinearLayout.class);
        llMeasureView = view;
        // Debounced so rapid repeat taps are filtered before reaching the fragment; every listener
        // passes on the clicked view, and onViewClicked dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_model, "field 'llModel' and method 'onViewClicked'");
        target.llModel = Utils.castView(view, R.id.ll_model, "field 'llModel'", LinearLayout.class);
        llModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_model_desc, "field 'llModelDesc' and method 'onViewClicked'");
        target.llModelDesc = Utils.castView(view, R.id.ll_model_desc, "field 'llModelDesc'", LinearLayout.class);
        llModelDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_model_desc_right, "field 'llModelDescRight' and method 'onViewClicked'");
        target.llModelDescRight = Utils.castView(view, R.id.ll_model_desc_right, "field 'llModelDescRight'", LinearLayout.class);
        llModelDescRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mCalculationBut, "field 'mCalculationBut' and method 'onViewClicked'");
        target.mCalculationBut = Utils.castView(view, R.id.mCalculationBut, "field 'mCalculationBut'", LinearLayout.class);
        calculationButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The banner and title get no listener, so no view reference is stored for them.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.mServiceAddOwnerOrOrder, "field 'mServiceAddOwnerOrOrder' and method 'onViewClicked'");
        target.mServiceAddOwnerOrOrder = Utils.castView(view, R.id.mServiceAddOwnerOrOrder, "field 'mServiceAddOwnerOrOrder'", ImageView.class);
        addOwnerOrOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mServiceTitle = Utils.findRequiredViewAsType(source, R.id.mServiceTitle, "field 'mServiceTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        // A second call throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMeasure = null;
        target.llModel = null;
        target.llModelDesc = null;
        target.llModelDescRight = null;
        target.mCalculationBut = null;
        target.banner = null;
        target.mServiceAddOwnerOrOrder = null;
        target.mServiceTitle = null;

        // Removing each listener drops the anonymous listener objects that hold the fragment, so
        // the views no longer keep it reachable.
        llMeasureView.setOnClickListener(null);
        llMeasureView = null;
        llModelView.setOnClickListener(null);
        llModelView = null;
        llModelDescView.setOnClickListener(null);
        llModelDescView = null;
        llModelDescRightView.setOnClickListener(null);
        llModelDescRightView = null;
        calculationButView.setOnClickListener(null);
        calculationButView = null;
        addOwnerOrOrderView.setOnClickListener(null);
        addOwnerOrOrderView = null;
    }
}
