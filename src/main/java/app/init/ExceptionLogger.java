package app.init;

import bp.n_2;

import hb.o_2;
import hb.q_2;

import np.j_2;

public final class ExceptionLogger extends np.l_2 implements mp.l_2 {
    public static final ExceptionLogger instance = new ExceptionLogger();

    public ExceptionLogger() {
        super(1);
    }

    // Records the throwable as a non-fatal in Crashlytics
    @Override
    public final Object invoke(Object throwable) {
        // A non-Throwable argument throws ClassCastException.
        Throwable e = (Throwable) throwable;
        j_2.f(e, "it");
        o_2 logController = db.f_2.a().a.f;
        // The thread captured is the caller's, recorded with the error.
        Thread thread = Thread.currentThread();
        logController.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        q_2 crashRecord = new q_2(logController, currentTimeMillis, e, thread);
        hb.f_2 taskQueue = logController.d;
        taskQueue.getClass();
        // Writing is deferred to the Crashlytics task queue.
        taskQueue.a(new hb.g_2(crashRecord));
        return n_2.a;
    }
}
