package app.notify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat2.Attachment;

import gh.MvpView;

/**
 * View driven by NotificationPresenter; title and attachment may be absent.
 */
public interface ReportView extends MvpView<androidx.appcompat.app.AppCompatActivity> {
    void showText(@NonNull String text);

    void showDialog(@NonNull String field, @NonNull Attachment type);

    @Nullable
    String getTitle();

    @Nullable
    Attachment getAttachment();

    void hideNotification();
}
