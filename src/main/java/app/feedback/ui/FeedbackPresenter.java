/*
 * Presenter for the feedback view. It holds the view taken from the base class's weak reference.
 * Its static helpers read the configured feedback triggers, choose one primary trigger and map a
 * trigger to an icon resource.
 */
package app.feedback.ui;

import android.annotation.SuppressLint;

import flags.FeatureFlags;
import invocation.AppState;
import invocation.InvocationEvent;
import k5.BasePresenter;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter class which communicates with its associated view.
 */
@SuppressLint({"SF_SWITCH_NO_DEFAULT", "SF_SWITCH_NO_DEFAULT"})
public final class FeedbackPresenter extends BasePresenter {
    // Read once during construction, so it stays null if the weak reference was already cleared;
    // DismissTask checks for that.
    public final FeedbackView view = (FeedbackView) ((WeakReference) viewRef).get();

    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    @SuppressLint("NULL_DEREFERENCE")
    public static List getActions() {
        return Arrays.asList(AppState.getInstance().getFeedbackTriggers());
    }

    // A single action is returned as is. Otherwise the first present of shake, screenshot and
    // two-finger swipe left wins, so [SCREENSHOT, SHAKE] yields SHAKE. An empty list, or one with
    // none of these, yields floating button.
    public static InvocationEvent pickPrimaryAction(List actions) {
        if (actions.size() == 1) {
            return (InvocationEvent) actions.get(0);
        } else {
            if (actions.contains(InvocationEvent.SHAKE)) {
                return InvocationEvent.SHAKE;
            } else if (actions.contains(InvocationEvent.SCREENSHOT)) {
                return InvocationEvent.SCREENSHOT;
            } else if (actions.contains(InvocationEvent.TWO_FINGER_SWIPE_LEFT)) {
                return InvocationEvent.TWO_FINGER_SWIPE_LEFT;
            } else {
                return InvocationEvent.FLOATING_BUTTON;
            }
        }
    }

    public static int iconRes(InvocationEvent action) {
        switch (action) {
            case SHAKE:
                FeatureFlags.getInstance();
                return 2131230980;
            case SCREENSHOT:
                FeatureFlags.getInstance();
                return 2131230982;
            case TWO_FINGER_SWIPE_LEFT:
                FeatureFlags.getInstance();
                return 2131230988;
            default:
                FeatureFlags.getInstance();
                return 2131230984;
        }
    }

}
