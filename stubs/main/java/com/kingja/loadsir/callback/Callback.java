// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback): only its reload listener is used.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }
}
