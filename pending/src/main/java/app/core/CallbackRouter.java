/*
 * Adapts one target object, fixed at construction, to several callback interfaces, including the
 * Play services Task Continuation and OnCompleteListener. Each callback casts target to the one
 * type it needs, so an instance works only through the callback that matches the object it wraps,
 * and any other callback throws ClassCastException. In every case data flows one way, from a JSON
 * object, a cursor, a provider or a finished task into the wrapped object.
 */
package app.core;

import agency.five.getgreen.androidApp.StartActivity;

import android.database.Cursor;
import android.util.Log;

import app.partner.PartnerSettings;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import jc.n0_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CallbackRouter
  implements dm.c_2.a_2, w7.s_2.d_2, w8.a_2.a_3, v8.r_2.a_2, cc.a_2.a_3, Continuation, OnCompleteListener, ah.b_2
{
  /**
   * The only state; every callback reads it and none replaces it.
   */
  public final Object target;

  public CallbackRouter(Object target)
  {
    this.target = target;
  }

  public final void a(JSONObject object)
  {
    StartActivity activity = (StartActivity) this.target;
    // A missing "PartnerID" key yields the "PT0000" default, and the check on the next line keeps
    // that same default if the lookup gives null.
    String partnerId = object.optString("PartnerID", "PT0000");
    String resolvedId = partnerId != null ? partnerId : "PT0000";
    PartnerSettings settings = (PartnerSettings) activity.partnerSettings.getValue();
    settings.store.setPartnerId(resolvedId);
  }

  @Override
  public final Object apply(Object o)
  {
    v8.r_2 eventStore = (v8.r_2) this.target;
    Cursor cursor = (Cursor) o;
    // Reads from the cursor's current position to the end. Each row must hold an int in column 0
    // and a string in column 1, and both are passed on with the MESSAGE_TOO_OLD reason.
    while (cursor.moveToNext()) {
      int intValue = cursor.getInt(0);
      String stringValue = cursor.getString(1);
      eventStore.d(intValue, r8.c_2.a_2.MESSAGE_TOO_OLD, stringValue);
    }
    return null;
  }

  @Override
  public final Object b()
  {
    ((u8.k_2) target).i.e();
    return null;
  }

  @Override
  public final void d(cc.b_2 provider)
  {
    db.b_2 holder = (db.b_2) this.target;
    dm.j_2 logger = dm.j_2.c;
    logger.g("AnalyticsConnector now available.");
    za.a_2 connector = (za.a_2) provider.get();
    fb.d_2 originLogger = new fb.d_2(connector);
    db.c_2 listener = new db.c_2();
    // Registration is tried under "clx" first and falls back to "crash" only when that returns
    // null. A non-null handle from the fallback also logs a warning.
    za.b_2 handle = connector.a("clx", listener);
    if (handle == null) {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                null);
      }
      handle = connector.a("crash", listener);
      if (handle != null) {
        Log.w("FirebaseCrashlytics",
                "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                null);
      }
    }
    if (handle != null) {
      logger.g("Registered Firebase Analytics listener.");
      s1.i_2 receiver = new s1.i_2(3);
      fb.c_2 blockingLogger = new fb.c_2(originLogger, TimeUnit.MILLISECONDS);
      // The replay of each handler already queued in holder.c and the four field assignments run
      // under one lock on holder, so code that synchronizes on holder sees either none or all of
      // these changes.
      synchronized (holder) {
        for (gb.a_2 handler : (ArrayList<gb.a_2>) holder.c) {
          receiver.a(handler);
        }
        listener.b = receiver;
        listener.a = blockingLogger;
        holder.b = receiver;
        holder.a = blockingLogger;
      }
    } else {
      logger.m("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }
  }

  @Override
  public final void onComplete(Task task)
  {
    n0_2.a_2 pending = (n0_2.a_2) this.target;
    // The finished task is not inspected, so success and failure both lead to trySetResult(null)
    // on pending.b.
    pending.b.trySetResult(null);
  }

  @Override
  public final Object run()
  {
    ki.e_2 container = (ki.e_2) this.target;
    container.a.clear();
    return container;
  }

  @Override
  public final Object then(Task task)
  {
    TaskCompletionSource source = (TaskCompletionSource) this.target;
    // Mirrors the task's outcome onto source. If a failed task reports a null exception,
    // requireNonNull throws NullPointerException and source is left untouched.
    if (task.isSuccessful()) {
      source.trySetResult(task.getResult());
    } else {
      Exception exception = task.getException();
      Objects.requireNonNull(exception);
      source.trySetException(exception);
    }
    return null;
  }
}
