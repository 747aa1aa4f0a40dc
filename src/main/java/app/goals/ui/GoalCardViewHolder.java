/*
 * Binds an ActiveActionItem into an action card and routes the card's taps onto three event flows
 * supplied by the adapter. The card's look switches on the item's isSuggestion flag. Stroke color,
 * stroke width and elevation come from resources through lazy providers. Each value is looked up
 * at most once per holder, and only when a card that needs it is bound.
 */
package app.goals.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.card.MaterialCardView;

import app.binding.ActionCardBinding;

import app.ui.animation.DifficultyTextsKt;

import app.domain.Action;

import app.core.ConversionUtils;

import app.items.ActiveActionItem;

import kotlin.Lazy;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.recycler.BaseViewHolder;

import androidx.core.view.ViewKt;

public final class GoalCardViewHolder extends BaseViewHolder {

  public final MutableSharedFlow<String> actionClicks;
  public final MutableSharedFlow<Action> actionCompletes;
  public final MutableSharedFlow<String> actionMenuClicks;
  /**
   * Each provider reads owner.binding only on its first getValue, so no resources are read during
   * construction.
   */
  public final Lazy elevation$delegate;
  public final Lazy strokeColor$delegate;
  public final Lazy strokeWidth$delegate;

  public GoalCardViewHolder(final LayoutInflater inflater,
    final RecyclerView parent,
    final MutableSharedFlow actionClickPublisher,
    final MutableSharedFlow actionCompletePublisher,
    final MutableSharedFlow actionMenuClickPublisher) {
    super(ActionCardBinding.inflate(inflater, parent));
    this.actionClicks = actionClickPublisher;
    this.actionCompletes = actionCompletePublisher;
    this.actionMenuClicks = actionMenuClickPublisher;
    this.elevation$delegate = LazyKt.lazy(new CardElevationProvider(this));
    this.strokeColor$delegate = LazyKt.lazy(new StrokeColorProvider(this));
    this.strokeWidth$delegate = LazyKt.lazy(new StrokeWidthProvider(this));
  }

  @Override
  public final void bind(final ViewBinding $this$bind, final Object item) {
    ActionCardBinding binding = (ActionCardBinding) $this$bind;
    ActiveActionItem actionItem = (ActiveActionItem) item;
    TextView difficulty = binding.difficulty;
    Action action = actionItem.action;
    DifficultyTextsKt.bindDifficulty(difficulty, action.difficulty);
    binding.leafCount.setText(String.valueOf(action.leafValue));
    binding.title.setText(action.title);
    ImageView image = binding.image;
    // Loading is asynchronous: the request is queued, and the loader writes into the ImageView
    // when the image arrives.
    ImageLoader imageLoader = ConversionUtils.loadImage(image, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
    Context context = image.getContext();
    ImageRequest.Builder builder = new ImageRequest.Builder(context);
    builder.data(action.imageUrl);
    builder.target(image);
    imageLoader.enqueue(builder.build());
    // Both branches set the state of every control because RecyclerView reuses holders, so a card
    // bound as a suggestion may next be bound as a regular action.
    boolean isSuggestion = actionItem.isSuggestion;
    TextView badge = binding.badge;
    Button refreshButton = binding.refreshButton;
    Button addButton = binding.addButton;
    View whiteOverlay = binding.whiteOverlay;
    Button completeButton = binding.completeButton;
    View menu = binding.menuIcon;
    MaterialCardView cardView = binding.cardView;
    // Suggested actions get a flat outlined card with add/refresh instead of complete/menu.
    if (isSuggestion) {
      // Elevation 0 removes the shadow, leaving only the stroke to outline the card.
      cardView.setCardElevation(0.0F);
      cardView.setStrokeColor(((Number) this.strokeColor$delegate.getValue()).intValue());
      cardView.setStrokeWidth(((Number) this.strokeWidth$delegate.getValue()).intValue());
      // setInvisible keeps the complete button's space in the layout, while setVisible(false)
      // removes the view from the layout.
      ViewKt.setInvisible(completeButton, true);
      ViewKt.setVisible(menu, false);
      // The menu label is found by id on every bind and is hidden together with the menu icon.
      ViewKt.setVisible(binding.root.findViewById(eco.getgreen.R.id.menu_label), false);
      ViewKt.setVisible(whiteOverlay, true);
      ViewKt.setVisible(addButton, true);
      ViewKt.setVisible(refreshButton, true);
      ViewKt.setVisible(badge, true);
    } else {
      cardView.setCardElevation(((Number) this.elevation$delegate.getValue()).floatValue());
      // Width 0 clears any stroke left over from an earlier suggestion bind.
      cardView.setStrokeWidth(0);
      ViewKt.setVisible(menu, true);
      ViewKt.setVisible(binding.root.findViewById(eco.getgreen.R.id.menu_label), true);
      ViewKt.setVisible(whiteOverlay, false);
      ViewKt.setVisible(addButton, false);
      ViewKt.setVisible(refreshButton, false);
      // The badge stays invisible rather than gone, so it keeps its layout space.
      ViewKt.setInvisible(badge, true);
      ViewKt.setVisible(completeButton, true);
    }

    // New listeners are set on each bind so that taps report the item currently shown, not an item
    // from an earlier bind.
    cardView.setOnClickListener(new ActionClickListener(this, actionItem));
    completeButton.setOnClickListener(new ActionCompleteListener(this, actionItem));
    menu.setOnClickListener(new ActionMenuClickListener(this, actionItem));
  }
}
