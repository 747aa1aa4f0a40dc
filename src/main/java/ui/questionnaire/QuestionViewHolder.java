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

import bp.h_2;

import eco.getgreen.R;

import f6.f_2;

import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.r0_2;

import np.j_2;

public final class QuestionViewHolder extends BaseViewHolder {


    /**
     * Shared from the adapter, so all holders publish into one stream.
     */
    public final m0_2<String> itemClicks;

    public final boolean multiSelect;

    public QuestionViewHolder(ItemQuestionnaireBinding binding, r0_2 itemClicksPublisher, boolean multiSelect) {
        super(binding);
        j_2.f(itemClicksPublisher, "itemClicksPublisher");
        itemClicks = itemClicksPublisher;
        this.multiSelect = multiSelect;
    }

    @Override
    public final void bind(b6.a_2 binding, Object item) {
        ItemQuestionnaireBinding itemBinding = (ItemQuestionnaireBinding) binding;
        QuestionnaireItem questionnaireItem = (QuestionnaireItem) item;
        j_2.f(itemBinding, "<this>");
        View root = itemBinding.container;
        // Selection state drives the drawable states of the background and foreground.
        root.setSelected(questionnaireItem.isSelected);

        itemBinding.text.setText(questionnaireItem.text);
        ImageView imageView = itemBinding.image;
        // Background and foreground drawables for the item
        h_2 result;
        // Multi-select shows a fixed check icon and checkbox drawables; single-select loads the
        // item's imageUrl with bullet drawables.
        if (multiSelect) {
            f_2 imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026Id, imageLoader, builder)");
            Integer iconRes = R.drawable.ic_check_with_square;
            Context context = imageView.getContext();
            j_2.e(context, "context");
            o6.h_2.a_2 requestBuilder = new o6.h_2.a_2(context);
            requestBuilder.c = iconRes;
            requestBuilder.b(imageView);
            imageLoader.a(requestBuilder.a());
            Integer backgroundRes = R.drawable.bg_checkbox;
            Integer foregroundRes = R.drawable.bg_text_button_ripple;
            result = new h_2<>(backgroundRes, foregroundRes);
        } else {
            f_2 imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            Context context = imageView.getContext();
            j_2.e(context, "context");
            o6.h_2.a_2 requestBuilder = new o6.h_2.a_2(context);
            requestBuilder.c = questionnaireItem.imageUrl;
            requestBuilder.b(imageView);
            imageLoader.a(requestBuilder.a());
            Integer backgroundRes = R.drawable.bg_checkbox_bullet;
            Integer foregroundRes = R.drawable.bg_bullet_button_ripple;
            result = new h_2<>(backgroundRes, foregroundRes);
        }
        // result.g is the background and result.h the foreground resource id.
        int background = ((Number) result.g).intValue();
        int foreground = ((Number) result.h).intValue();

        b6.a_2 layout = this.binding;
        View rootView = ((ItemQuestionnaireBinding) layout).rootView;
        Resources resources = rootView.getResources();
        Resources.Theme theme = rootView.getContext().getTheme();
        ThreadLocal<TypedValue> typedValueCache = v4.f_2.a;
        // Drawables are resolved with the root view's theme so themed attributes apply.
        root.setBackground(resources.getDrawable(background, theme));
        View foregroundSource = ((ItemQuestionnaireBinding) layout).rootView;
        root.setForeground(foregroundSource.getResources().getDrawable(foreground, foregroundSource.getContext().getTheme()));
        // A fresh listener is set on every bind so it refers to the currently bound item.
        root.setOnClickListener(new ItemClickListener(this, questionnaireItem));


    }

}
