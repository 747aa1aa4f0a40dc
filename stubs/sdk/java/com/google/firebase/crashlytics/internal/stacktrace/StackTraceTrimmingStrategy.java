// Stand-in for Crashlytics' stack-trace trimming strategy (com.google.firebase:firebase-crashlytics,
// not served): the interface app/error/model/ErrorSnapshot's throwable copy takes.
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
