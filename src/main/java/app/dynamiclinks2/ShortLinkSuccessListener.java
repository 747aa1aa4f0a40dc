/*
 * Completes the waiting coroutine with the short link when the short-link task succeeds.
 */
package app.dynamiclinks2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ShortLinkSuccessListener<TResult> implements OnSuccessListener {
    public final Continuation<String> continuation;

    @Override
    public final void onSuccess(Object obj) {
        // String.valueOf turns the short link Uri into text; a null link becomes the text "null"
        // rather than an exception.
        String string = String.valueOf(((ShortDynamicLink)obj).getShortLink());
        this.continuation.resumeWith(string);
    }

    public ShortLinkSuccessListener(SafeContinuation safeContinuation) {
        super();
        this.continuation = safeContinuation;
    }
}
