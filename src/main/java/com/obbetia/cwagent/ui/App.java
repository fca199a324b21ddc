/*
 * Application class whose onCreate only runs BaseApplication's startup and adds nothing of its
 * own.
 */
package com.obbetia.cwagent.ui;

import com.obbetia.sharedlibrary.base.BaseApplication;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
