/*
 * Holds one target object, and each method casts it to the type that method needs. onComplete
 * expects an Intent, breadcrumb handling expects a CrashlyticsHandler, b() expects a
 * WorkInitializer, and startTransaction expects a SQLiteDatabase. Calling a method whose cast does
 * not match the stored target throws ClassCastException.
 */
package app.adapters;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.instabug.library.annotation.AnnotationView;

import db.CrashlyticsHandler;

import gb.BreadcrumbEvent;

import gb.BreadcrumbHandler;

import gb.DisabledBreadcrumbHandler;

import jc.IntentHandler;

import l8.Encoding;

import o8.TransportContext;

import u8.WorkInitializer;

import u9.Callbacks;

import v8.EventStore;

import w8.SyncGuard;

public final class WrappedCallback implements Callbacks.ResultCallback, SyncGuard.CriticalSection, BreadcrumbHandler, OnCompleteListener, AnnotationView.e_2 {

    public final Object target;

    @Override
    public final void onComplete(Task task) {
        IntentHandler.complete((Intent) this.target);
    }

    @Override
    public final void handleBreadcrumb(BreadcrumbEvent breadcrumbEvent) {
        CrashlyticsHandler crashlyticsHandler = (CrashlyticsHandler) this.target;
        // Locking the handler object keeps the disabled-handler check and the forward atomic with
        // respect to other code that locks the same object.
        synchronized (crashlyticsHandler) {
            // Breadcrumbs arriving before a real handler exists are kept for later.
            if (crashlyticsHandler.handler instanceof DisabledBreadcrumbHandler) {
                crashlyticsHandler.pendingBreadcrumbs.add(breadcrumbEvent);
            }
            // The event is forwarded to the current handler even when it was also queued above.
            crashlyticsHandler.handler.handleBreadcrumb(breadcrumbEvent);
        }
    }

    @Override
    public final Object b() {
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        for (TransportContext transportContext : workInitializer.store.loadActiveContexts()) {
            // Every context returned by loadActiveContexts is scheduled with the argument 1, and
            // the method returns null.
            workInitializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    public WrappedCallback(Object obj) {
        this.target = obj;
    }

    public final Object startTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        Encoding encoding = EventStore.ENCODING;
        // Only opens the transaction; the caller must later mark it successful or end it.
        database.beginTransaction();
        return null;
    }
}
