/*
 * Binds one goal action to its row: leaf value, title, image, difficulty icon and a status area
 * whose views depend on the action's mission status. Taps on the row and on the activate icon go
 * to listener objects built from this holder and the bound item. The two publishers the holder
 * keeps are the adapter's shared flows. The parent view is kept so bind can read its resources and
 * context for the localized count and date texts.
 */
package action.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ActionItemBinding;
import app.core4.LoggerHolder;
import app.domain.Action;
import app.domain.MissionStatus;
import app.items.GoalActionItem;
import app.recycler.BaseViewHolder;
import app.ui.animation.DifficultyIconsKt;
import androidx.viewbinding.ViewBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import eco.getgreen.R;
import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ActionItemViewHolder extends BaseViewHolder<Object, ViewBinding> {
    public final MutableSharedFlow<String> actionClickPublisher;

    public final ViewGroup parent;

    public final MutableSharedFlow<String> activateActionClickPublisher;

    /**
     * Formats completion dates with the pattern "MMM d, yyyy": abbreviated month, unpadded day,
     * four-digit year. Each holder builds one in its constructor and reuses it on every bind.
     */
    public final LoggerHolder dateFormatter;

    public ActionItemViewHolder(
            LayoutInflater inflater, RecyclerView parent,
            MutableSharedFlow actionClickPublisher,
            MutableSharedFlow activateActionClickPublisher
    ) {
        // Java requires the super call first, so the row binding is inflated before the argument
        // checks below run.
        super(ActionItemBinding.inflate(inflater, parent));
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(actionClickPublisher, "actionClickPublisher");
        Intrinsics.checkNotNullParameter(activateActionClickPublisher, "activateActionClickPublisher");
        this.parent = parent;
        this.actionClickPublisher = actionClickPublisher;
        this.activateActionClickPublisher = activateActionClickPublisher;
        dateFormatter = new LoggerHolder("MMM d, yyyy");
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object object) {
        ActionItemBinding binding = (ActionItemBinding) viewBinding;
        GoalActionItem goalActionItem = (GoalActionItem) object;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ViewGroup parent = this.parent;
        Action action = goalActionItem.action;
        // The leaf value is shown as its plain decimal string, e.g. 15 becomes "15", with no
        // grouping or localization.
        String leafValueText = String.valueOf(action.leafValue);
        binding.leafCount.setText(leafValueText);
        String title = action.title;
        binding.title.setText(title);
        ShapeableImageView shapeableImageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "image");
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
        // Gets Coil's image loader for this context. The request below targets the image view, so
        // the picture is set into it once it loads, and enqueue returns at once.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder ImageRequestBuilder = new ImageRequest.Builder(context2);
        ImageRequestBuilder.data(action.imageUrl);
        ImageRequestBuilder.target(shapeableImageView);
        imageLoader.enqueue(ImageRequestBuilder.build());
        ImageView imageView = binding.difficultyIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "difficulty");
        DifficultyIconsKt.setDifficultyIcon(imageView, action.difficulty);
        View activateAction = binding.activateIcon;
        Intrinsics.checkNotNullExpressionValue(activateAction, "activateAction");
        MissionStatus missionStatus = goalActionItem.status;
        // Only the inactive case splits the two views: an inactive action shows only the activate
        // icon, and any other status shows only the checkmark.
        boolean isInactive = missionStatus instanceof MissionStatus.Inactive;
        activateAction.setVisibility(isInactive ? View.VISIBLE : View.GONE);
        View checkmark = binding.checkmark;
        Intrinsics.checkNotNullExpressionValue(checkmark, "checkmark");
        checkmark.setVisibility(!isInactive ? View.VISIBLE : View.GONE);
        boolean isCompleted = missionStatus instanceof MissionStatus.Completed;
        // The checkmark is activated only for Completed, so a state-aware drawable can tell
        // completed apart from other statuses that are not inactive.
        checkmark.setActivated(isCompleted);
        TextView completedCount = binding.completedCount;
        Intrinsics.checkNotNullExpressionValue(completedCount, "completedCount");
        // The count shows only when the completion count is above one: a count of 1 hides it, a
        // count of 3 shows it. The cast to Completed runs only after isCompleted is true, because
        // && stops at a false first operand.
        completedCount.setVisibility((isCompleted && ((MissionStatus.Completed) missionStatus).completedCount > 1 ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
        TextView completedDate = binding.completedDate;
        Intrinsics.checkNotNullExpressionValue(completedDate, "completedDate");
        completedDate.setVisibility(isCompleted ? View.VISIBLE : View.GONE);
        // Texts are filled only for completed actions. In every other state both views are GONE,
        // so any text left from an earlier bind is not visible.
        if (isCompleted) {
            Resources resources = parent.getResources();
            Object[] countArgs = new Object[1];
            MissionStatus.Completed completed = (MissionStatus.Completed) missionStatus;
            countArgs[0] = completed.completedCount;
            // The completion count is the single format argument of the count template; the
            // wording comes from string resources.
            String string = resources.getString(R.string.count_template, countArgs);
            completedCount.setText(string);
            Context context3 = parent.getContext();
            Object[] dateArgs = new Object[1];
            LocalDate localDate = completed.completedDate;
            // The date is formatted with the holder's pattern first, then inserted as the only
            // argument of the completed-date template.
            dateArgs[0] = this.dateFormatter.format(localDate);
            String string2 = context3.getString(R.string.completed_date_template, dateArgs);
            completedDate.setText(string2);
        }
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // Both listeners are replaced on every bind, so a recycled row reports the item it now
        // shows, not one it showed before.
        root.setOnClickListener(new PrimaryActionClickListener(this, goalActionItem));
        activateAction.setOnClickListener(new SecondaryActionClickListener(this, goalActionItem));
    }
}
