// The bug-reporting SDK's public API (com.instabug.library:instabug, whose artifact is not served):
// only the call the app makes. It runs the in-tree SDK's ShowWelcomeMessageTask through the SDK's
// public-API runner (ah.a_2), as the SDK's own Instabug.showWelcomeMessage does.
package com.instabug.library;

import app.actions3.ShowWelcomeMessageTask;

public final class Instabug {
    private Instabug() {
    }

    public static void showWelcomeMessage() {
        ah.a_2.b(new ShowWelcomeMessageTask(), "Instabug.showWelcomeMessage");
    }
}
