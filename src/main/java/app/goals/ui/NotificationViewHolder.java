/*
 * Inflates and binds one notification card. createBinding runs before the base holder is built: it
 * inflates item_notification and resolves the dismiss, subtitle and title views. bind then fills
 * the texts from the item's notification and attaches two listeners, built with this holder and
 * the item, one on the dismiss icon and one on the whole card. The two flows kept as fields come
 * from the adapter and are shared by all of its holders.
 */
package app.goals.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.ItemNotificationBinding;

import eco.getgreen.R;

import app.items.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.domain.Notification2;

import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewKt;

/**
 * View holder for a notification card.
 */
public final class NotificationViewHolder extends BaseViewHolder {

    /**
     * Receives the id of a notification whose card was clicked, through
     * NotificationItemClickListener.
     */
    public final MutableSharedFlow<String> notificationClickPublisher;
    public final MutableSharedFlow<String> notificationDismissPublisher;


    public NotificationViewHolder(
      LayoutInflater inflater,
      RecyclerView parent,
      MutableSharedFlow notificationClickPublisher,
      MutableSharedFlow notificationDismissPublisher
    ) {
        super(createBinding(inflater, parent, notificationClickPublisher, notificationDismissPublisher));
        this.notificationClickPublisher = notificationClickPublisher;
        this.notificationDismissPublisher = notificationDismissPublisher;
    }

    private static ItemNotificationBinding createBinding(
      LayoutInflater inflater,
      RecyclerView parent,
      MutableSharedFlow notificationClickPublisher,
      MutableSharedFlow notificationDismissPublisher
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(notificationClickPublisher, "notificationClickPublisher");
        Intrinsics.checkNotNullParameter(notificationDismissPublisher, "notificationDismissPublisher");
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        // missingId tracks the id being looked up, so the throw below names the first required
        // view that is absent. For example, if subtitle is missing, title is never searched and
        // subtitle is reported.
        int missingId = R.id.dismiss;
        ImageView dismiss = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (dismiss != null) {
            missingId = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (subtitle != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (title != null) {
                    // Reached only when all three views exist; the root must be a ConstraintLayout
                    // for the cast to succeed.
                    return new ItemNotificationBinding(
                      (ConstraintLayout) view,
                      dismiss,
                      subtitle,
                      title
                    );
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object item) {
        ItemNotificationBinding binding = (ItemNotificationBinding) viewBinding;
        NotificationItem item2 = (NotificationItem) item;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Notification2 notification = item2.notification;
        binding.title.setText(notification.title);
        binding.subtitle.setText(notification.subtitle);

        {
            View dismiss = binding.dismiss;
            Intrinsics.checkNotNullExpressionValue(dismiss, "dismiss");
            // setVisible with false makes the icon GONE, so a non-dismissible notification leaves
            // no space for it and its listener gets no clicks.
            ViewKt.setVisible(dismiss, notification.isDismissible);
            // Both listeners are rebuilt on every bind, so they hold the item this recycled holder
            // shows now.
            ActionSearchClickListener clickHandler = new ActionSearchClickListener(this, item2);
            dismiss.setOnClickListener(clickHandler);
        }

        {
            View root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            // A click anywhere on the card publishes the notification id to
            // notificationClickPublisher.
            NotificationItemClickListener clickHandler = new NotificationItemClickListener(this, item2);
            root.setOnClickListener(clickHandler);
        }
    }
}
