// Stand-in for the bug-reporting SDK's plugin base (com.instabug.library.core.plugin.Plugin; its
// artifact is not served): a part of the SDK that c_2 (the plugins manager) starts, wakes, puts to
// sleep and tells of locale changes.
package com.instabug.library.core.plugin;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

public abstract class a_2 {
    public Context appContext;

    public void init(Context context) {
        this.appContext = context;
    }

    public abstract void wake();

    public abstract void sleep();

    public void onLocaleChanged(Locale oldLocale, Locale newLocale) {
    }

    /** The entries this plugin adds to the SDK's prompt (b_2); none by default. */
    public ArrayList<b_2> getPluginOptions(boolean ignoreBaseFeature) {
        return new ArrayList<>();
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean isAppContextAvailable() {
        return appContext != null;
    }
}
