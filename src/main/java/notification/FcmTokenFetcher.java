package notification;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import bp.Result;

import fcm.FcmTokenProvider;

import fp.Continuation;
import fp.SafeContinuation;

import np.Intrinsics;

import xa.FirebaseApp;

/**
 * Turns the callback-based Firebase token request into a suspending call.
 */
public final class FcmTokenFetcher implements FcmTokenProvider {

    @Override
    public final Object fetchToken(Continuation<? super String> continuation) {
        SafeContinuation continuationServer = new SafeContinuation<>(
                d6.a_2.n(continuation)
        );
        FirebaseMessaging instance;
        // Taken under the FirebaseMessaging class lock so that concurrent callers share one lookup
        // of the instance.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.c());
        }
        instance
                .c()
                .addOnSuccessListener(new FcmTokenSuccessListener(continuationServer))
                .addOnFailureListener(new FcmTokenFailureListener(continuationServer));
        // Returns either the token, if the continuation has already been resumed, or the
        // suspension marker, with the result delivered later by one of the listeners.
        return continuationServer.a();
    }

    public static final class FcmTokenSuccessListener<TResult> implements OnSuccessListener {
        public final Continuation<String> continuation;

        @Override
        public final void onSuccess(Object obj) {
            String token = (String) obj;
            continuation.i(token);
        }

        public FcmTokenSuccessListener(SafeContinuation continuation) {
            this.continuation = continuation;
        }
    }

    public static final class FcmTokenFailureListener implements OnFailureListener {
        public final Continuation<String> continuation;

        @Override
        public final void onFailure(Exception exception) {
            Intrinsics.f(exception, "it");
            // The exception is wrapped as a Result failure so that the suspended caller gets it as
            // a thrown error.
            Result.Failure failure = j4.a_2.j(exception);
            continuation.i(failure);
        }

        public FcmTokenFailureListener(SafeContinuation continuation) {
            this.continuation = continuation;
        }
    }
}
