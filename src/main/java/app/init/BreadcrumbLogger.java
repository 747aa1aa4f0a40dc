package app.init;

import bp.n_2;

import hb.o_2;
import hb.p_2;
import hb.v_2;

import mp.q_2;

public final class BreadcrumbLogger extends np.l_2 implements q_2 {
    public static final BreadcrumbLogger instance = new BreadcrumbLogger();

    public BreadcrumbLogger() {
        super(3);
    }

    // Writes "tag message" to the Crashlytics log
    @Override
    public final Object d(Object level, Object tag, Object message) {
        ((Number) level).intValue();
        String tagText = (String) tag;
        String messageText = (String) message;
        db.f_2 crashlytics = db.f_2.a();
        String combined = tagText + " " + messageText;
        v_2 core = crashlytics.a;
        core.getClass();
        // Timestamp is relative to core.c, e.g. 1500 ms when c was 1500 ms ago.
        long elapsed = System.currentTimeMillis() - core.c;
        o_2 logController = core.f;
        logController.getClass();
        p_2 logRecord = new p_2(logController, elapsed, combined);
        hb.f_2 taskQueue = logController.d;
        // The record is queued rather than written on the caller's thread.
        taskQueue.a(logRecord);
        return n_2.a;
    }
}
