/*
 * Drives the feedback screen. On construction it has the view prepare its views and then attach
 * listeners, and it records fade-in and slide-out-left animation resources. A static helper sends
 * each given attachment URI, and cancelPending clears work queued on the handler.
 */
package feedback;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;

import androidx.fragment.app.s0_2;

import attachments.AttachmentSender;

import app.actions3.AppContext;

import eco.getgreen.R;

import app.helpers.SdkLogger;

import k5.BasePresenter;

public final class FeedbackPresenter extends BasePresenter {

    public final FeedbackView view;
    public PromptItem item;
    public int enterAnim;
    public int exitAnim;

    public Handler handler;

    public FeedbackPresenter(FeedbackView view) {
        super(view);
        this.view = view;

        view.prepareViews();
        enterAnim = R.anim.ib_core_anim_fade_in;
        view.setupListeners();
        exitAnim = R.anim.ib_core_anim_slide_out_left;

        s0_2.d().q = false;
    }

    /**
     * Starts one AttachmentSender per URI; without a context nothing is sent, and an empty
     * argument list does nothing.
     */
    public static void dumpAttachments(Uri... uris) {
        if (AppContext.applicationContext != null) {
            for (Uri uri : uris) {
                new AttachmentSender(uri).execute(null);
            }
        } else {
            SdkLogger.logTrace("Can't execute dumpAttachments() due to null context");
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public final void cancelPending() {
        if (handler != null) {
            // A null token removes every pending callback and message; when no handler has been
            // set, the call does nothing.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
