/*
 * Turns an observed on/off status into the lifetime of a single analytics session and records
 * events into whichever session is current. The constructor subscribes to the status stream. A
 * true value creates a session if none exists. A false value disposes the session's subscription,
 * drops the session and clears the reporter's cache and data. The track methods do nothing while
 * no session exists, so events recorded while analytics is off are discarded.
 */
package analytics;

import app.analytics2.AnalyticsReporter;
import app.analytics2.SyncStatusProvider;
import app.helpers.SdkLogger;

import tracking.AnalyticsEvent;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.internal.functions.Functions;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.internal.operators.observable.ObservableOnErrorNext;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public final class AnalyticsManager {

    public static AnalyticsManager instance;

    public volatile AnalyticsSession session;

    public AnalyticsManager() {
        final Observable o = SyncStatusProvider.observeSyncStatus();
        final Observable o2 = SyncStatusProvider.observeSyncStatus();

        if(o2 == null) {
            throw new NullPointerException("next is null");
        } else {
            io.reactivex.functions.Function wrapper = Functions.justFunction(o2);
            // If the first status stream errors, the subscriber switches to the second stream from
            // the same provider instead of receiving onError. Subscribing is moved onto the
            // computation scheduler.
            RxJavaPlugins.onAssembly(new ObservableOnErrorNext(o, wrapper, false))
                    .subscribeOn(Schedulers.computation())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object value) {
                            final Boolean isEnabled = (Boolean) value;

                            SdkLogger.logWarning("SDK analytics is enabled: " + isEnabled);

                            if (isEnabled) {
                                // Repeated true values keep the existing session, so its pending
                                // events and counts survive.
                                if (session == null) {
                                    session = new AnalyticsSession();
                                }
                            } else {
                                // The session's listener is disposed before the field is nulled,
                                // so a dropped session stops reacting to launch phases.
                                if (session != null) {
                                    if (session.subscription != null) {
                                        session.subscription.dispose();
                                    }
                                }
                                session = null;
                                AnalyticsReporter.clearCache();
                                AnalyticsReporter.clearData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            SdkLogger.logError(e.getClass().getSimpleName());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public synchronized static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void track(String eventName, AnalyticsEvent.ApiParamValue... properties) {
        // Reading the volatile field once keeps the null check and the add on the same session,
        // even if a disable nulls the field in between.
        final AnalyticsSession currentSession = session;
        if (currentSession != null) {
            final AnalyticsEvent event = AnalyticsSession.createEvent(eventName, properties);
            currentSession.pendingEvents.add(event);
        }
    }

    /*
        Adds the event once per name and counts its later occurrences
     */
    public void trackUnique(String eventName, AnalyticsEvent.ApiParamValue... properties) {
        final AnalyticsSession currentSession = session;
        if (currentSession != null) {
            final ConcurrentHashMap<String, AnalyticsEvent> counts = currentSession.eventCounts;
            final AnalyticsEvent event = counts.get(eventName);
            if (event != null) {
                event.count++;
                counts.put(eventName, event);
            } else {
                // Properties are kept only from the first call for a name; later calls change only
                // the count.
                counts.put(eventName, AnalyticsSession.createEvent(eventName, properties));
            }
        }
    }

}
