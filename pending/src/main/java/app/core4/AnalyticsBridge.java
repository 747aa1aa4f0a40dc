/*
 * Keeps one untyped state field whose content depends on the constructor and on which methods are
 * then called. As a breadcrumb source, a() stores a listener and b() turns each analytics event (a
 * Bundle plus a name) into a "$A$:"-prefixed JSON string for it. As a provider, get() reads a
 * clock from state and builds a u8.a_2 holding one scheduling configuration per Priority. The int
 * constructor fills state with a collection, lock or Bundle instead.
 */
package app.core4;

import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.Priority;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBridge implements q8.b_2, fb.b_2, gb.b_2 {

  /**
   * Each method casts this field to the type it needs, so calling one that does not match the
   * current content throws ClassCastException.
   */
  public Object state;

  public AnalyticsBridge() {
    x8.b_2 initial = x8.b_2.a_2.a;
    this.state = initial;
  }

  /**
   * Copies every bundle entry into a nested "parameters" object beside "name"; for name "view" and
   * one entry item="x" the result holds name "view" and parameters {"item":"x"}.
   */
  public static String eventToJson(Bundle bundle, String name) throws JSONException {
    JSONObject json = new JSONObject();
    JSONObject parameters = new JSONObject();

    for (String key : bundle.keySet()) {
      parameters.put(key, bundle.get(key));
    }

    json.put("name", name);
    json.put("parameters", parameters);
    return json.toString();
  }

  @Override
  public void a(gb.a_2 listener) {
    this.state = listener;
    // Level 3 is Log.DEBUG, so the confirmation is written only when debug logging is enabled for
    // this tag.
    boolean debugEnabled = Log.isLoggable("FirebaseCrashlytics", 3);
    if (debugEnabled) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  @Override
  public void b(Bundle bundle, String name) {
    gb.a_2 listener = (gb.a_2)this.state;
    if (listener != null) {
      try {
        listener.a("$A$:" + eventToJson(bundle, name));
      } catch (JSONException exception) {
        // A serialization failure only logs a warning; the event is dropped and no exception
        // reaches the caller.
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }

  }

  @Override
  public Object get() {
    x8.a_2 clock = (x8.a_2)((ap.a_2)this.state).get();
    HashMap<Priority, u8.d_2.a_2> configurations = new HashMap<>();
    Priority priority = Priority.DEFAULT;
    u8.b_2.a_2 builder = new u8.b_2.a_2();
    Set<u8.d_2.b_2> flagSet = Collections.emptySet();
    if (flagSet == null) {
      throw new NullPointerException("Null flags");
    } else {
      builder.c = flagSet;
      // DEFAULT gets 30000 and 86400000 with no flags; HIGHEST below gets 1000 and the same second
      // value.
      builder.a = 30000L;
      builder.b = 86400000L;
      configurations.put(priority, builder.a());

      priority = Priority.HIGHEST;
      builder = new u8.b_2.a_2();
      flagSet = Collections.emptySet();
      if (flagSet == null) {
        throw new NullPointerException("Null flags");
      } else {
        builder.c = flagSet;
        builder.a = 1000L;
        builder.b = 86400000L;
        configurations.put(priority, builder.a());

        priority = Priority.VERY_LOW;
        builder = new u8.b_2.a_2();
        flagSet = Collections.emptySet();
        if (flagSet == null) {
          throw new NullPointerException("Null flags");
        } else {
          builder.c = flagSet;
          builder.a = 86400000L;
          builder.b = 86400000L;
          // VERY_LOW alone carries a flag, DEVICE_IDLE, replacing the empty set assigned just
          // above.
          u8.d_2.b_2[] flags = new u8.d_2.b_2[]{u8.d_2.b_2.DEVICE_IDLE};
          flagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
          if (flagSet == null) {
            throw new NullPointerException("Null flags");
          } else {
            builder.c = flagSet;
            configurations.put(priority, builder.a());
            if (clock == null) {
              throw new NullPointerException("missing required property: clock");
            } else if (configurations.keySet().size() < Priority.values().length) {
              throw new IllegalStateException("Not all priorities have been configured");
            } else {
              HashMap<Priority, u8.d_2.a_2> backends = new HashMap<>();
              return new u8.a_2(clock, configurations);
            }
          }
        }
      }
    }

  }

  // The variant selects which kind of object this instance holds as its state
  public AnalyticsBridge(int variant) {
    // Variant 2 gives a Bundle, 4 a ReentrantLock, 5 a LinkedHashSet, 3 leaves state null and any
    // other value gives a LinkedHashMap.
    if (variant != 2) {
      if (variant != 3) {
        if (variant != 4) {
          if (variant != 5) {
            state = new LinkedHashMap<>();
            return;
          }
          state = new LinkedHashSet<>();
          return;
        }
        state = new ReentrantLock();
        return;
      }
      return;
    }
    state = new Bundle();
  }

  /**
   * Works only after variant 4, and the calling thread must hold the lock or ReentrantLock throws
   * IllegalMonitorStateException.
   */
  public final void unlock() {
    ((ReentrantLock) state).unlock();
  }
}
