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
import b6.ViewBinding;
import eco.getgreen.R;
import kotlinx.datetime.LocalDate;
import np.Intrinsics;

/**
 * Binds one goal action row: leaf value, title, image, difficulty icon, and either an activate
 * button or a checkmark depending on mission status.
 */
public final class ActionItemViewHolder extends BaseViewHolder {
    public final kotlinx.coroutines.flow.m0_2<String> actionClickPublisher;

    public final ViewGroup parent;

    public final kotlinx.coroutines.flow.m0_2<String> activateActionClickPublisher;

    public final LoggerHolder dateFormatter;

    public ActionItemViewHolder(
            LayoutInflater inflater, RecyclerView parent,
            kotlinx.coroutines.flow.r0_2 actionClickPublisher,
            kotlinx.coroutines.flow.r0_2 activateActionClickPublisher
    ) {
        super(ActionItemBinding.inflate(inflater, parent));
        Intrinsics.f(parent, "parent");
        Intrinsics.f(actionClickPublisher, "actionClickPublisher");
        Intrinsics.f(activateActionClickPublisher, "activateActionClickPublisher");
        this.parent = parent;
        this.actionClickPublisher = actionClickPublisher;
        this.activateActionClickPublisher = activateActionClickPublisher;
        // One formatter per holder, reused for every bind, so a completed date renders like "Mar
        // 5, 2024".
        dateFormatter = new LoggerHolder("MMM d, yyyy");
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object object) {
        ActionItemBinding binding = (ActionItemBinding) viewBinding;
        GoalActionItem goalActionItem = (GoalActionItem) object;
        // Every view on the binding is written on each bind, because recycled rows keep the
        // previous item's state otherwise.
        Intrinsics.f(binding, "<this>");
        ViewGroup parent = this.parent;
        Action action = goalActionItem.action;
        String leafValueText = String.valueOf(action.leafValue);
        binding.leafCount.setText(leafValueText);
        String title = action.title;
        binding.title.setText(title);
        ShapeableImageView shapeableImageView = binding.image;
        Intrinsics.e(shapeableImageView, "image");
        Context context = shapeableImageView.getContext();
        Intrinsics.e(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
        f6.f_2 imageLoader = f6.a_2.f(context);
        Context context2 = shapeableImageView.getContext();
        Intrinsics.e(context2, "context");
        o6.h_2.a_2 ImageRequestBuilder = new o6.h_2.a_2(context2);
        ImageRequestBuilder.c = action.imageUrl;
        ImageRequestBuilder.b(shapeableImageView);
        imageLoader.a(ImageRequestBuilder.a());
        ImageView imageView = binding.difficulty;
        Intrinsics.e(imageView, "difficulty");
        DifficultyIconsKt.setDifficultyIcon(imageView, action.difficulty);
        View activateAction = binding.activateAction;
        Intrinsics.e(activateAction, "activateAction");
        MissionStatus missionStatus = goalActionItem.status;
        // Inactive shows only the activate button; any other status shows only the checkmark. The
        // two are never visible together.
        boolean isInactive = missionStatus instanceof MissionStatus.Inactive;
        activateAction.setVisibility(isInactive ? 0 : 8);
        View checkmark = binding.checkmark;
        Intrinsics.e(checkmark, "checkmark");
        checkmark.setVisibility(!isInactive ? 0 : 8);
        boolean isCompleted = missionStatus instanceof MissionStatus.Completed;
        // The checkmark is shown for both active and completed actions; the activated state
        // separates completed from merely active.
        checkmark.setActivated(isCompleted);
        TextView completedCount = binding.completedCount;
        Intrinsics.e(completedCount, "completedCount");
        // The count is shown only when an action was completed more than once, so a single
        // completion shows just the date.
        completedCount.setVisibility((isCompleted && ((MissionStatus.Completed) missionStatus).completedCount > 1 ? 1 : 0) != 0 ? 0 : 8);
        TextView completedDate = binding.completedDate;
        Intrinsics.e(completedDate, "completedDate");
        completedDate.setVisibility(isCompleted ? 0 : 8);
        // Texts are only set for completed items; for other statuses the views are hidden (GONE),
        // so stale text is not seen.
        if (isCompleted) {
            Resources resources = parent.getResources();
            Object[] countArgs = new Object[1];
            MissionStatus.Completed completed = (MissionStatus.Completed) missionStatus;
            countArgs[0] = completed.completedCount;
            String string = resources.getString(R.string.count_template, countArgs);
            completedCount.setText(string);
            Context context3 = parent.getContext();
            Object[] dateArgs = new Object[1];
            LocalDate localDate = completed.completedDate;
            dateArgs[0] = this.dateFormatter.format(localDate);
            String string2 = context3.getString(R.string.completed_date_template, dateArgs);
            completedDate.setText(string2);
        }
        View root = binding.root;
        Intrinsics.e(root, "root");
        // Listeners are replaced on every bind so they capture the current item rather than the
        // one first bound to this holder.
        root.setOnClickListener(new PrimaryActionClickListener(this, goalActionItem));
        activateAction.setOnClickListener(new SecondaryActionClickListener(this, goalActionItem));
    }
}
