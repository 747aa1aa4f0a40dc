/*
 * Holds two untyped objects and reads them according to which callback runs: as an Activity and a
 * GoogleSignInClient in onComplete, and as a k_2 and a Map in execute. Constructing it for one use
 * and then calling the other fails with a ClassCastException.
 */
package app.auth;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import u8.k_2;
// Shared by two callbacks: onComplete launches the Google sign-in intent,
// execute() reports every map entry with the INVALID_PAYLOD reason.
public final class GoogleSignInLauncher implements OnCompleteListener, SynchronizationGuard.CriticalSection {
    public final Object activity;
    public final Object client;

    public GoogleSignInLauncher(final Object activity, final Object client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final Object execute() {
        // The map's keys must be Strings and its values Integer counts; each count is widened to
        // long before being recorded.
        final k_2 reporter = (k_2)this.activity;
        final Map map = (Map)this.client;
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            final long count = ((Integer)entry.getValue()).intValue();
            final LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            final String key = (String)entry.getKey();
            reporter.i.recordLogEventDropped(count, reason, key);
        }
        // Returns null because the critical section produces no value.
        return null;
    }

    public final void onComplete(final Task task) {
        final Activity activity = (Activity)this.activity;
        final GoogleSignInClient googleSignInClient = (GoogleSignInClient)this.client;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(googleSignInClient, "$client");
        Intrinsics.checkNotNullParameter(task, "it");
        // The task's outcome is not inspected; request code 60613 is what
        // GoogleAuthenticatorImpl.onActivityResult checks for.
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), 60613);
    }
}
