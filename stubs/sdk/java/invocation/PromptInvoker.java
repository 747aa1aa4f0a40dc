// Stand-in for the bug-reporting SDK's invocation manager (its artifact is not served): listens for
// the invocation events set on the builder (AppState) with the SDK's invokers, and on an invocation
// (or Instabug.show()) opens the SDK's prompt with the entries its plugins give. The invokers sleep
// while no activity of the app is resumed, and listen again when one is (events.ActivityEventsPublisher).
package invocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.actions3.AppContext;
import app.core.EventCallback;
import app.helpers.SdkLogger;
import app.input.Buffer2;
import app.input.ScreenshotObserver;
import app.input.ShakeListener;
import app.input.TwoFingerSwipeListener;
import app.storage.AttachmentUtils;
import com.instabug.library.core.plugin.b_2;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import core.BlockedActivity;
import events.ActivityEventsPublisher;
import flags.FeatureFlags;
import lifecycle.ActivityState;
import tracking.ActivityTracker;
import ui.ViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

public final class PromptInvoker implements EventCallback, InvocationHandler {

    public final List<Buffer2> invokers = new ArrayList<>();
    public ScreenshotObserver screenshotObserver;

    public PromptInvoker() {
        ActivityEventsPublisher.getInstance().subscribe(state -> {
            AppState appState = AppState.getInstance();
            if (state == ActivityState.RESUMED && appState.listening) {
                start(appState.getInvocationEvents());
            } else if (state == ActivityState.PAUSED) {
                stop();
            }
        });
    }

    /** Starts an invoker for each event. */
    public synchronized void start(InvocationEvent[] events) {
        stop();
        Context context = AppContext.context;
        if (context == null) {
            return;
        }
        for (InvocationEvent event : events) {
            if (event == InvocationEvent.SHAKE) {
                invokers.add(new ShakeListener(context, this));
            } else if (event == InvocationEvent.TWO_FINGER_SWIPE_LEFT) {
                invokers.add(new TwoFingerSwipeListener(context, this));
            } else if (event == InvocationEvent.SCREENSHOT) {
                screenshotObserver = new ScreenshotObserver(new Handler(Looper.getMainLooper()),
                        context.getContentResolver(), this);
                context.getContentResolver().registerContentObserver(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver);
            }
        }
        for (Buffer2 invoker : invokers) {
            invoker.start();
        }
    }

    public synchronized void stop() {
        for (Buffer2 invoker : invokers) {
            invoker.flush();
        }
        invokers.clear();
        if (screenshotObserver != null) {
            screenshotObserver.resolver.unregisterContentObserver(screenshotObserver);
            screenshotObserver = null;
        }
    }

    @Override
    public void onInvocation(Uri screenshot) {
        invoke(screenshot);
    }

    /** Opens the prompt, unless the SDK is not on or one of its screens already shows. */
    @Override
    public void invoke(Object screenshot) {
        Context context = AppContext.context;
        if (context == null || !AppContext.isEnabled() || FeatureFlags.isInvocationBlocked()) {
            SdkLogger.logDebug("Invocation ignored: SDK not enabled or already showing");
            return;
        }
        Uri shot = (Uri) screenshot;
        // An entry that starts from a screenshot (b_2.o) gets the app's screen as it was invoked.
        boolean wanted = false;
        for (b_2 option : InstabugDialogActivity.pluginOptions()) {
            wanted |= option.o;
        }
        if (shot == null && wanted) {
            shot = captureCurrentScreen();
        }
        Intent intent = InstabugDialogActivity.X0(context, null, shot,
                InstabugDialogActivity.promptItems(), true);
        context.startActivity(intent);
    }

    /** The app's screen in front, as a PNG in the SDK's screenshots folder; null if there is none. */
    static Uri captureCurrentScreen() {
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        if (activity == null || activity instanceof BlockedActivity) {
            return null;
        }
        Bitmap bitmap = ViewRenderer.render(activity.getWindow().getDecorView().getRootView());
        if (bitmap == null) {
            return null;
        }
        File file = new File(AttachmentUtils.getDirectory(activity, "screenshots"),
                "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            SdkLogger.logError("Couldn't save the screenshot: " + e.getMessage());
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
