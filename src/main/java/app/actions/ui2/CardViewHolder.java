package app.actions.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionCardBinding;
import app.core.ConversionUtils;
import app.core.ImageLoading;
import app.domain.Action;
import app.items.ActionItem;
import app.recycler.BaseViewHolder;
import app.ui.animation.DifficultyTextsKt;
import b6.ViewBinding;
import f6.f_2;
import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.r0_2;
import np.Intrinsics;
import o6.h_2;

/**
 * Both flows come from the adapter and are shared by all holders, not owned by this one.
 */
public final class CardViewHolder extends BaseViewHolder {
    public final m0_2<String> cardClicks;
    public final m0_2<String> menuClicks;

    public CardViewHolder(LayoutInflater inflater, RecyclerView parent, r0_2 cardClicksPublisher, r0_2 cardMenuClicksPublisher) {
        super(ActionCardBinding.inflate(inflater, parent));
        Intrinsics.f(parent, "parent");
        Intrinsics.f(cardClicksPublisher, "cardClicksPublisher");
        Intrinsics.f(cardMenuClicksPublisher, "cardMenuClicksPublisher");
        this.cardClicks = cardClicksPublisher;
        this.menuClicks = cardMenuClicksPublisher;
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object beaverItem) {
        ActionCardBinding binding = (ActionCardBinding) viewBinding;
        Intrinsics.f(binding, "<this>");
        ActionItem item = (ActionItem) beaverItem;
        Action card = item.action;
        binding.title.setText(card.title);
        ImageView imageView = binding.image;
        f_2 loadImage = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        Context context = imageView.getContext();
        Intrinsics.e(context, "context");
        h_2.a_2 builder = new h_2.a_2(context);
        // The card's image URL is set as the request data before the load starts.
        builder.c = card.imageUrl;
        ImageLoading.load(builder, imageView, loadImage);
        TextView textView = binding.difficulty;
        Intrinsics.e(textView, "difficulty");
        DifficultyTextsKt.bindDifficulty(textView, card.difficulty);
        binding.leafCount.setText(String.valueOf(card.leafValue));
        View completeButton = binding.completeButton;
        Intrinsics.e(completeButton, "completeButton");
        // 8 is View.GONE, so the complete button is hidden and takes no space on these cards.
        completeButton.setVisibility(8);
        // Listeners are replaced on every bind, so a recycled holder reports the card it shows
        // now, not the previous one.
        binding.cardView.setOnClickListener(new CardClickListener(this, card));
        binding.menu.setOnClickListener(new CardMenuClickListener(this, card));
    }

}
