/*
 * Turns the asynchronous FCM token request into a suspending call: fetchToken wraps the caller's
 * continuation in a SafeContinuation and attaches a success and a failure listener to the getToken
 * task. The two listeners share that continuation and resume it with either the token or a failure
 * built from the exception.
 */
package notification;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import fcm.FcmTokenProvider;

import com.google.firebase.FirebaseApp;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenFetcher implements FcmTokenProvider {

    @Override
    public final Object fetchToken(Continuation<? super String> continuation) {
        SafeContinuation continuationServer = new SafeContinuation<>(
                IntrinsicsKt.intercepted(continuation)
        );
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        instance
                .getToken()
                .addOnSuccessListener(new FcmTokenSuccessListener(continuationServer))
                .addOnFailureListener(new FcmTokenFailureListener(continuationServer));
        // getOrThrow returns the token if a listener has already resumed, otherwise the suspension
        // marker so the caller waits; a failure result is thrown here instead.
        return continuationServer.getOrThrow();
    }

    public static final class FcmTokenSuccessListener<TResult> implements OnSuccessListener {
        public final Continuation<String> continuation;

        @Override
        public final void onSuccess(Object obj) {
            String token = (String) obj;
            continuation.resumeWith(token);
        }

        public FcmTokenSuccessListener(SafeContinuation continuation) {
            this.continuation = continuation;
        }
    }

    public static final class FcmTokenFailureListener implements OnFailureListener {
        public final Continuation<String> continuation;

        @Override
        public final void onFailure(Exception exception) {
            Intrinsics.checkNotNullParameter(exception, "it");
            // createFailure wraps the exception so that resumeWith rethrows it in the suspended
            // caller.
            Object failure = ResultKt.createFailure(exception);
            continuation.resumeWith(failure);
        }

        public FcmTokenFailureListener(SafeContinuation continuation) {
            this.continuation = continuation;
        }
    }
}
