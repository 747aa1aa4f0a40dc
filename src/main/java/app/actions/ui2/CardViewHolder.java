/*
 * Binds one ActionItem to an inflated action card, filling in the title, image, difficulty and
 * leaf count. It also wires the card and its menu icon to listeners that publish the action id
 * into the two flows supplied by the adapter.
 */
package app.actions.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionCardBinding;
import app.core.ConversionUtils;
import app.domain.Action;
import app.items.ActionItem;
import app.recycler.BaseViewHolder;
import app.ui.animation.DifficultyTextsKt;
import androidx.viewbinding.ViewBinding;
import coil.ImageLoader;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class CardViewHolder extends BaseViewHolder<Object, ViewBinding> {
    /**
     * These flows are shared with the creating adapter; the holder only emits into them through
     * its listeners.
     */
    public final MutableSharedFlow<String> cardClicks;
    public final MutableSharedFlow<String> menuClicks;

    public CardViewHolder(LayoutInflater inflater, RecyclerView parent, MutableSharedFlow cardClicksPublisher, MutableSharedFlow cardMenuClicksPublisher) {
        super(ActionCardBinding.inflate(inflater, parent));
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(cardClicksPublisher, "cardClicksPublisher");
        Intrinsics.checkNotNullParameter(cardMenuClicksPublisher, "cardMenuClicksPublisher");
        this.cardClicks = cardClicksPublisher;
        this.menuClicks = cardMenuClicksPublisher;
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object beaverItem) {
        // Both parameters are cast unchecked, so any other binding or item type fails with
        // ClassCastException.
        ActionCardBinding binding = (ActionCardBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ActionItem item = (ActionItem) beaverItem;
        Action card = item.action;
        binding.title.setText(card.title);
        ImageView imageView = binding.image;
        // The image loads asynchronously through Coil: a request for card.imageUrl, built with the
        // view's context and targeting the ImageView, is enqueued.
        ImageLoader loadImage = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(card.imageUrl);
        loadImage.enqueue(builder.target(imageView).build());
        TextView textView = binding.difficulty;
        Intrinsics.checkNotNullExpressionValue(textView, "difficulty");
        DifficultyTextsKt.bindDifficulty(textView, card.difficulty);
        // The value is shown as its string form, so 25 becomes "25".
        binding.leafCount.setText(String.valueOf(card.leafValue));
        View completeButton = binding.completeButton;
        Intrinsics.checkNotNullExpressionValue(completeButton, "completeButton");
        // The complete button is hidden and takes no space on these cards.
        completeButton.setVisibility(View.GONE);
        // New listeners are created on each bind, so a recycled holder emits the id of the action
        // it now shows rather than an earlier one.
        binding.cardView.setOnClickListener(new CardClickListener(this, card));
        binding.menuIcon.setOnClickListener(new CardMenuClickListener(this, card));
    }

}
