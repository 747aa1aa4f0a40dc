/*
 * Binds one questionnaire answer row and reports taps on it. bind() sets the row's selected state
 * and text, loads its image with Coil and picks drawables by mode. Multi-select rows show a
 * bundled check icon with checkbox drawables. Single-select rows load the item's imageUrl with
 * bullet drawables. A tap emits the item's questionId into the itemClicks flow, which comes from
 * QuestionnaireAdapter and is shared by every holder it creates.
 */
package ui.questionnaire;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import app.binding.ItemQuestionnaireBinding;
import app.core.ConversionUtils;
import app.items.QuestionnaireItem;
import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Pair;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class QuestionViewHolder extends BaseViewHolder<QuestionnaireItem, ItemQuestionnaireBinding> {


    /**
     * The same flow is given to every holder of one adapter; this holder only emits into it,
     * through ItemClickListener.
     */
    public final MutableSharedFlow<String> itemClicks;

    /**
     * Set by the adapter; picks the image source and drawable pair in bind().
     */
    public final boolean multiSelect;

    public QuestionViewHolder(ItemQuestionnaireBinding binding, MutableSharedFlow<String> itemClicksPublisher, boolean multiSelect) {
        super(binding);
        Intrinsics.checkNotNullParameter(itemClicksPublisher, "itemClicksPublisher");
        itemClicks = itemClicksPublisher;
        this.multiSelect = multiSelect;
    }

    @Override
    public final void bind(ItemQuestionnaireBinding binding, QuestionnaireItem item) {
        ItemQuestionnaireBinding itemBinding = (ItemQuestionnaireBinding) binding;
        QuestionnaireItem questionnaireItem = (QuestionnaireItem) item;
        Intrinsics.checkNotNullParameter(itemBinding, "<this>");
        View root = itemBinding.container;
        // Selection comes from the item on each bind, so a recycled view does not keep the
        // previous row's state.
        root.setSelected(questionnaireItem.isSelected);

        itemBinding.text.setText(questionnaireItem.text);
        ImageView imageView = itemBinding.image;
        // Background and foreground drawables for the item
        Pair<Integer, Integer> result;
        if (multiSelect) {
            ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026Id, imageLoader, builder)");
            // Multi-select rows ignore imageUrl and load this bundled drawable instead.
            Integer iconRes = R.drawable.ic_check_with_square;
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(iconRes);
            requestBuilder.target(imageView);
            // enqueue returns at once; the image is set on the view when the request finishes.
            imageLoader.enqueue(requestBuilder.build());
            Integer backgroundRes = R.drawable.bg_checkbox;
            Integer foregroundRes = R.drawable.bg_text_button_ripple;
            result = new Pair<>(backgroundRes, foregroundRes);
        } else {
            ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(questionnaireItem.imageUrl);
            requestBuilder.target(imageView);
            imageLoader.enqueue(requestBuilder.build());
            Integer backgroundRes = R.drawable.bg_checkbox_bullet;
            Integer foregroundRes = R.drawable.bg_bullet_button_ripple;
            result = new Pair<>(backgroundRes, foregroundRes);
        }
        // result.first is the background and result.second the foreground resource id.
        int background = ((Number) result.getFirst()).intValue();
        int foreground = ((Number) result.getSecond()).intValue();

        // The drawables are resolved through the root view's resources and its context's theme.
        ViewBinding layout = this.binding;
        View rootView = ((ItemQuestionnaireBinding) layout).rootView;
        Resources resources = rootView.getResources();
        Resources.Theme theme = rootView.getContext().getTheme();
        // Both drawables go on container, the same view whose selected state was set above, so a
        // drawable with a selected state shows the item's selection.
        root.setBackground(resources.getDrawable(background, theme));
        View foregroundSource = ((ItemQuestionnaireBinding) layout).rootView;
        root.setForeground(foregroundSource.getResources().getDrawable(foreground, foregroundSource.getContext().getTheme()));
        // A new listener is attached on every bind, so a tap reports the item bound last, not an
        // earlier item shown in this recycled row.
        root.setOnClickListener(new ItemClickListener(this, questionnaireItem));


    }

}
