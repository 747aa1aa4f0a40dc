package app.core3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBadgeBinding;

import app.items.BadgeGoalItem;

import app.recycler.BaseViewHolder;

import b6.a_2;

import com.google.android.material.imageview.ShapeableImageView;

import eco.getgreen.R;

import f6.f_2;

import kotlin.jvm.internal.Intrinsics;

import o6.h_2;

public final class BadgeViewHolder extends BaseViewHolder {
    public BadgeViewHolder(LayoutInflater inflater, RecyclerView parent) {
        super(createBinding(inflater, parent));
    }

    /**
     * Looks up the three required child views in order; id always holds the last one tried, so the
     * error names the first view that is missing.
     */
    private static ItemBadgeBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.item_badge, parent, false);
        int id = R.id.badge;
        ShapeableImageView badge = (ShapeableImageView) dq.j_2.R(view, R.id.badge);
        TextView textView;
        TextView textView2;
        search:
        {
            if (badge != null) {
                id = R.id.completed_count;
                textView = (TextView) dq.j_2.R(view, R.id.completed_count);
                if (textView != null) {
                    id = R.id.index;
                    textView2 = (TextView) dq.j_2.R(view, R.id.index);
                    if (textView2 != null) {
                        break search;
                    }
                }
            }

            String name = view.getResources().getResourceName(id);
            // Fails fast with the missing view's resource name instead of building a binding with
            // null fields.
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new ItemBadgeBinding((ConstraintLayout) view, badge, textView, textView2);
    }

    @Override
    public final void bind(a_2 viewBinding, Object item) {
        ItemBadgeBinding badgeBinding = (ItemBadgeBinding) viewBinding;
        BadgeGoalItem goal = (BadgeGoalItem) item;
        Intrinsics.checkNotNullParameter(badgeBinding, "<this>");
        ShapeableImageView badge = badgeBinding.badge;
        Intrinsics.checkNotNullExpressionValue(badge, "badge");
        Context loaderContext = badge.getContext();
        // The message text is only reported when the context is null.
        Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    …ri, imageLoader, builder)");
        f_2 imageLoader = f6.a_2.f(loaderContext);
        Context context = badge.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        h_2.a_2 requestBuilder = new h_2.a_2(context);
        // Loads the badge image from its URL straight into the badge view.
        requestBuilder.c = goal.badgeUrl;
        requestBuilder.b(badge);
        imageLoader.a(requestBuilder.a());
        badgeBinding.index.setText(goal.goalName);
        TextView completedCount = badgeBinding.completedCount;
        Intrinsics.checkNotNullExpressionValue(completedCount, "completedCount");
        int count = goal.completedCount;
        // Hides the counter when nothing is completed; for example a count of 0 is gone, 3 is
        // shown.
        completedCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        completedCount.setText(((ItemBadgeBinding) this.binding).root.getContext().getString(R.string.count_template, Integer.valueOf(count)));
    }
}
