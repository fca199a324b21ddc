// Stand-in for LoadSir's LoadService (com.kingja.loadsir.core): switches its LoadLayout to the wrapped view.
package com.kingja.loadsir.core;

public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) { this.loadLayout = loadLayout; }

    public void showSuccess() { loadLayout.showSuccess(); }

    public LoadLayout getLoadLayout() { return loadLayout; }
}
