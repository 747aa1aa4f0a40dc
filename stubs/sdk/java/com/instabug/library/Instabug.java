// Stand-in for the bug-reporting SDK's public API (com.instabug.library:instabug), which is not
// served: only the call the app makes. There is no bug-reporting service here, so the welcome
// message is only logged.
package com.instabug.library;

import logging.LoggingKt;

public final class Instabug {
    private Instabug() {
    }

    public static void showWelcomeMessage() {
        LoggingKt.logDebug("Instabug.showWelcomeMessage: no bug-reporting service");
    }
}
