/*
 * Holds the ButterKnife binding for HomeChildFragment: the constructor looks up three views by id
 * in the given root and assigns them to the fragment's fields, failing if a view is missing or has
 * the wrong type. unbind nulls those fields and may run only once.
 */
package com.obbetia.cwagent.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class HomeChildFragment_ViewBinding implements Unbinder {
    private HomeChildFragment target;

    public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
        this.target = target;

        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeChildFragment target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_no_data = null;
        target.recyclerView = null;
        target.rlEmpty = null;
    }
}
