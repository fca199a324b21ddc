// Stand-in for LoadSir (com.kingja.loadsir.core): wraps a view in a LoadLayout; no state pages are registered, so it shows the view.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() { return DEFAULT; }

    public static Builder beginBuilder() { return new Builder(); }

    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(new LoadLayout(target));
    }

    // no state pages are added, so committing keeps the default
    public static class Builder {
        public void commit() { }
    }
}
