/*
 * Dispatches on mType to one of seven tasks, casting mVal1 and mVal2 to the types each branch
 * expects. The branches show a dialog popup with the light status bar flag cleared until
 * dismissal, report request errors, queue and flush Facebook app events behind crash-shield
 * checks, switch a report view between empty and content, run a named job when online, store
 * collected non-fatal reports and mark them in preferences, and request the enabled features. Each
 * run call does one branch and returns, keeping no state of its own between calls.
 */
package app.dialogs

import agency.five.getgreen.androidApp.view.dialog.BaseDialogView
import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import b7.ImplicitLogger
import com.facebook.FacebookSdk
import com.instabug.library.networkv2.NetworkManager
import d4.Tracker
import app.helpers.SdkLogger
import app.paging.PageSourceController
import jg.ReportHolder
import jh.NonFatalsReporter
import app.util2.NetworkRequestBuilder
import org.json.JSONException
import features.FeaturesSyncRunnable
import features.FeaturesManager
import features.FeaturesResponseListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.actions3.AppContext
import app.core4.ValueHolder
import y6.RequestCallback
import androidx.fragment.app.FragmentManager
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.InternalAppEventsLogger
import z6.ReasonHolder
import z6.ReasonLogger
import java.util.concurrent.TimeUnit

class EventRunnable(
    val mType: Int,
    val mVal1: Any?,
    val mVal2: Any?
) : Runnable {

    override fun run() {
        when (mType) {
            0 -> {
                val anchorView = mVal1 as View
                val dialogView = mVal2 as BaseDialogView<*>
                // Prefers the activity of the fragment holding the anchor; findFragment throws
                // IllegalStateException when the view has no fragment, and the anchor's context is
                // then taken as the activity.
                val activity = try {
                    val fragment = FragmentManager.findFragment<Fragment>(anchorView)
                    fragment.requireActivity()
                } catch (e: IllegalStateException) {
                    anchorView.context as Activity
                }
                // Records whether the light status bar flag was set before it is cleared, so the
                // dismiss listener can restore it.
                val isEnabled = (activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                // Clearing the flag gives light status bar icons while the popup shows; the
                // dismiss listener gets the earlier state to put back.
                val flags = activity.window.decorView.systemUiVisibility
                activity.window.decorView.systemUiVisibility =
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                val popupWindow = dialogView.popup
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
                popupWindow.setOnDismissListener(ActivityRestoreOnDismissListener(activity, isEnabled))
            }
            1 -> {
                val callback = mVal1 as RequestCallback
                // The tracker sees the value before the callback's error handler runs.
                Tracker.track(mVal2)
                callback.onError()
            }
            2 -> {
                val logger = mVal1 as AccessTokenAppIdPair
                val event = mVal2 as AppEvent
                // Once crash shield has marked ReasonLogger as crashing, events are dropped rather
                // than queued.
                if (CrashShieldHandler.isObjectCrashing(ReasonLogger::class.java)) {
                    return
                }
                try {
                    val holder = ReasonLogger.loggerHolder
                    // Adding under the holder's lock keeps other writers out while the event goes
                    // in; if no session logger exists for the pair, the event is dropped.
                    synchronized(holder) { holder.getSessionLogger(logger)?.add(event) }
                    // An immediate flush needs both a non-explicit flush behavior and a count over
                    // the threshold, such as 101 events against 100; otherwise one delayed flush
                    // is scheduled 15 seconds out unless one is already pending.
                    if (InternalAppEventsLogger.getFlushBehavior() !== FlushBehavior.EXPLICIT_ONLY &&
                        ReasonLogger.loggerHolder.count() > ReasonLogger.flushThreshold) {
                        ReasonLogger.flush(ReasonHolder.EVENT_THRESHOLD)
                    } else if (ReasonLogger.scheduledFlush == null) {
                        ReasonLogger.scheduledFlush = ReasonLogger.scheduler.schedule(
                            ReasonLogger.flushRunnable, 15L, TimeUnit.SECONDS)
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ReasonLogger::class.java)
                }
            }
            3 -> {
                val str = mVal1 as String
                val bundle = mVal2 as Bundle
                // Skipped while crash shield marks ImplicitLogger as crashing; any throwable is
                // handed to the shield instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(ImplicitLogger::class.java)) {
                    return
                }
                try {
                    val context2 = FacebookSdk.getApplicationContext()
                    InternalAppEventsLogger(context2, null).logEvent(str, bundle)
                } catch (th2: Throwable) {
                    CrashShieldHandler.handleThrowable(th2, ImplicitLogger::class.java)
                }
            }
            4 -> {
                val holder = mVal1 as ReportHolder
                val controller = mVal2 as PageSourceController
                val reportView = holder.reportView
                if (reportView != null) {
                    // An empty source shows the empty state; nothing happens when no report view
                    // is attached.
                    if (controller.source.count() == 0) {
                        reportView.showEmpty()
                    } else {
                        reportView.showContent()
                    }
                }
            }
            5 -> {
                val jobName = mVal1 as String
                val job = mVal2 as Runnable
                val context3 = AppContext.context
                // The job runs only with a context and a connection; offline it is skipped without
                // a log entry.
                if (context3 != null) {
                    if (NetworkManager.isOnline(context3)) {
                        SdkLogger.log(jobName, "Started")
                        job.run()
                    }
                } else {
                    SdkLogger.logDebug(
                        "Context was null while trying to start job: $jobName"
                    )
                }
            }
            6 -> {
                val reporter = mVal1 as NonFatalsReporter
                val editorHolder = mVal2 as ValueHolder
                val reports = reporter.collectReports()
                if (reports.isNotEmpty()) {
                    val store = reporter.store
                    // Ids are matched to reports by position; an id past the last report is
                    // ignored by the index check below.
                    val ids = store.insertAll(reports)
                    // Each report's generated id is copied onto all of its entries.
                    for (index in ids.indices) {
                        if (index < reports.size) {
                            for (entry in reports[index].entries) {
                                entry.id = ids[index] as Long
                                store.update(entry)
                            }
                        }
                    }
                }
                // The flag is written even when no reports were collected.
                val editor = editorHolder.value as SharedPreferences.Editor?
                if (editor != null) {
                    editor.putBoolean("non-fatals", true).apply()
                }
            }
            else -> {
                val fetcher = mVal1 as FeaturesSyncRunnable
                val requestCallback = mVal2 as NetworkRequestBuilder.NetworkCallback<Any?, Throwable>?
                val manager = fetcher.cache
                // Without a callback no request is made; a JSONException while building the
                // request is passed to the callback as a failure.
                if (requestCallback != null) {
                    try {
                        SdkLogger.logDebug("Getting enabled features for this application")
                        val request = FeaturesManager.buildFeaturesRequest()
                        val listener = FeaturesResponseListener(
                            manager,
                            requestCallback
                        )
                        manager.networkManager.doRequest(
                            "CORE",
                            1,
                            request,
                            listener
                        )
                    } catch (e: JSONException) {
                        requestCallback.onFailure(e)
                    }
                }
            }
        }
    }
}
