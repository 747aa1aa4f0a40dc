/*
 * Lambda that requests the notification-posting runtime permission through the activity's
 * permission launcher, returning Unit once the request is launched.
 */
package app.adapters;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationPermissionRequest extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        final ActivityResultLauncher<String> activityResultLauncher = activity.permissionLauncher;
        // The launcher may still be null if the activity has not set it yet; in that case a Kotlin
        // uninitialized-property exception is thrown instead.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("postNotificationPermissionRequest");
            throw null;
        }
    }

    public final MainActivity activity;

    public NotificationPermissionRequest(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
