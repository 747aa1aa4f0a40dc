/*
 * Relays notification requests to a ReportView held through the base presenter's weak reference,
 * so each path first checks that both the reference and the view still exist. handleAction picks
 * behaviour from a numeric type. Type 160 only hides the notification. Type 161 shows the view's
 * title as text. Type 164 opens a dialog with the title and attachment. Hiding depends on the chat
 * cache having pending items, while showing text or a dialog happens whenever the view is alive.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.AnalyticsManager;

import app.actions3.AppContext;
import app.chat2.Attachment;

import chat.ChatCacheManager;

import java.lang.ref.WeakReference;

import notification.NotificationHelper;

import k5.BasePresenter;

public final class NotificationPresenter extends BasePresenter<ReportView> implements NotificationView {
    public NotificationPresenter(@NonNull ReportView view) {
        super(view);
    }

    @Override
    public void showMessage(@Nullable String data) {
        showMessage2(data);
    }

    @Override
    public void recordEvent() {
        AnalyticsManager.getInstance();
    }

    @Override
    public void cancelNotification() {
        NotificationHelper.getInstance();
        Context context = AppContext.context;
        // The system service lookup needs a context, so with no application context the cancel of
        // notification id 0 is skipped.
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
        }
    }

    /**
     * Type values other than 160, 161 and 164 match no case and do nothing.
     */
    public void handleAction(int notificationType) {
        switch (notificationType) {
            case 160:
                if (!ChatCacheManager.pendingItems().isEmpty()) {
                    WeakReference<ReportView> reference = viewReference;
                    if (reference != null) {
                        ReportView view = reference.get();
                        if (view != null) view.hideNotification();
                    }
                }
                break;
            case 161: {
                WeakReference<ReportView> reference = viewReference;
                if (reference != null) {
                    ReportView view = reference.get();
                    if (view != null && view.getTitle() != null) {
                        showMessage2(view.getTitle());
                    }
                }
                break;
            }
            case 164: {
                WeakReference<ReportView> reference = viewReference;
                if (reference != null) {
                    ReportView view2 = reference.get();
                    // The dialog appears only when the title and the attachment are both present;
                    // if either is missing, the view is left unchanged.
                    if (view2 != null && view2.getTitle() != null && view2.getAttachment() != null) {
                        String title = view2.getTitle();
                        Attachment type = view2.getAttachment();
                        WeakReference<ReportView> current = viewReference;
                        ReportView target = current != null ? current.get() : null;
                        if (!ChatCacheManager.pendingItems().isEmpty() && target != null) {
                            target.hideNotification();
                        }
                        if (target != null) {
                            target.showDialog(title, type);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * With pending chat items, the notification is hidden before the text is shown; with none,
     * only the text is shown. If the view has been collected, nothing happens.
     */
    public void showMessage2(final String message) {
        WeakReference<ReportView> reference = viewReference;
        ReportView view = reference != null ? reference.get() : null;
        if (!ChatCacheManager.pendingItems().isEmpty() && view != null) {
            view.hideNotification();
        }
        if (view != null) {
            view.showText(message);
        }
    }
}
