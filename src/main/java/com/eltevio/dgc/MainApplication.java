/*
 * Holds the running Application statically for code without a Context; getInstance returns null
 * until onCreate runs.
 */
package com.eltevio.dgc;

import android.app.Application;

public class MainApplication extends Application {
    private static MainApplication instance;

    /** The running application. */
    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
