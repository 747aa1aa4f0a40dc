// Stand-in for the bug-reporting SDK's job starter (InstabugCore.startJob; its artifact is not
// served): runs a background job (a survey or announcement sync, a chats fetch, ...) on the
// single-thread executor of its name, so jobs of one name never overlap. The four names are the
// ones the SDK's parts call it by.
package app.actions3;

import app.threading2.TaskExecutor;

public final class Analytics {
    private Analytics() {
    }

    public static void schedule(Runnable job, String name) {
        TaskExecutor.getSingleThreadExecutor(name).execute(job);
    }

    public static void report(Runnable job, String name) {
        schedule(job, name);
    }

    public static void send(Runnable job, String name) {
        schedule(job, name);
    }

    public static void track(Runnable job, String name) {
        schedule(job, name);
    }
}
