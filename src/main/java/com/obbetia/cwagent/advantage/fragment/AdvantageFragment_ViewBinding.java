/*
 * Butter Knife binding that finds the required RecyclerView by id in the root view, stores it in
 * the fragment, and clears it on unbind.
 */
package com.obbetia.cwagent.advantage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.cwagent.R;

public class AdvantageFragment_ViewBinding implements Unbinder {
    private AdvantageFragment target;

    public AdvantageFragment_ViewBinding(AdvantageFragment target, View source) {
        this.target = target;

        target.mAdvantageList = Utils.findRequiredViewAsType(source, R.id.mAdvantageList, "field 'mAdvantageList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdvantageFragment target = this.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdvantageList = null;
    }
}
