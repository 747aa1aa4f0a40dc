package app.notify;

import mvp.BaseView;

/**
 * Contract for showing text, recording an analytics event and cancelling the notification.
 */
public interface NotificationView extends BaseView {
    void showMessage(String content);

    void recordEvent();

    void cancelNotification();
}
