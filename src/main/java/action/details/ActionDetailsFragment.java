/*
 * Drives the action details screen. bindView wires four item lists, a categories row and the
 * header buttons to adapters and decorations, and routes each click to a function object built on
 * the view model. render then maps each DetailsState variant onto the bound views or onto one of
 * several popup dialogs. The adapters, decorations, pixel offsets, dialogs and view model are all
 * held in Lazy fields set up in the constructor, so each is built once on first use and shared by
 * both methods. Factories that call requireContext, requireActivity or getResources must first run
 * while the fragment is attached.
 */
package action.details;

import agency.five.getgreen.androidApp.view.dialog.ActionCompletionDialogView;
import agency.five.getgreen.androidApp.view.dialog.ActionSavedDialogView;
import agency.five.getgreen.androidApp.view.dialog.ActionThreeOptionsDialogView;
import agency.five.getgreen.androidApp.view.dialog.ActionTwoOptionsDialogView;
import agency.five.getgreen.androidApp.view.dialog.BaseDialogView;
import agency.five.getgreen.androidApp.view.dialog.GenericSimpleDialogView;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionDetailsBinding;
import app.binding.ActionSavedBinding;
import app.binding.ActionThreeOptionsBinding;
import app.binding.ItemsListBinding;

import app.core.ConversionUtils;
import app.details.ActionDetailsViewModel;
import app.details.DetailsState;
import app.domain.Action;
import app.domain.ImpactMessage;
import app.items.ActionItem;
import app.items.ExternalLinkItem;
import app.items.ProductItem;
import app.items.VideoItem;
import app.recycler.GridSpacingDecoration;
import app.recycler.HorizontalSpacingDecoration;
import app.ui.animation.DifficultyIconsKt;
import app.ui.animation.DifficultyTextsKt;
import app.viewjob.BaseFragment;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import app.core5.Outcome;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each Lazy field is assigned exactly once, in the constructor, and nothing context-dependent runs
 * until a field is first read.
 */
public final class ActionDetailsFragment extends BaseFragment {
   public static final int NO_FLAGS;
   /**
    * Set by render on each SaveActionButton state: the two-option dialog when the action is saved,
    * the three-option dialog otherwise. It stays null until the first such state arrives.
    */
   public BaseDialogView<?> activeDialog;
   /**
    * Each Lazy builds its value on the first getValue call and returns that same instance
    * afterwards. horizontalItemOffset feeds both the list decoration and the horizontal
    * decoration, so those spacings stay in step.
    */
   public final Lazy actionViewModel;
   public final Lazy completionDialog;
   public final Lazy genericDialog;
   public final Lazy horizontalItemDecoration;
   public final Lazy horizontalItemOffset;
   public final Lazy learnMoreAdapter;
   public final Lazy listItemDecoration;
   public final Lazy progressDialog;
   public final Lazy relatedProductsAdapter;
   public final Lazy savedDialog;
   public final Lazy similarActionsAdapter;
   public final Lazy threeOptionsDialog;
   public final Lazy twoOptionsDialog;
   public final Lazy watchAdapter;
   public final Lazy categoriesAdapter;
   public final Lazy categoriesItemOffset;
   public final Lazy categoriesItemDecoration;

   /**
    * The fragment can be constructed before it is attached because this only registers factories.
    * The dialog and offset factories reach for context and resources on their first getValue.
    */
   public ActionDetailsFragment() {
      super(ActionDetailsInflater.INSTANCE);
      // The id provider is handed to the view-model factory, so the action id in the arguments
      // bundle is read only when the view model is first requested.
      ActionIdProvider idProvider = new ActionIdProvider(this);
      // SYNCHRONIZED mode ensures that concurrent first reads still build just one view model.
      this.actionViewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ActionViewModelProvider(this, idProvider));
      // The adapter factories are stateless singletons. The offset, decoration and dialog
      // factories below capture this fragment so they can reach its resources, its context or its
      // other Lazy fields.
      this.watchAdapter = LazyKt.lazy((Function0)WatchAdapterProvider.INSTANCE);
      this.learnMoreAdapter = LazyKt.lazy((Function0)LearnMoreAdapterProvider.INSTANCE);
      this.relatedProductsAdapter = LazyKt.lazy((Function0)RelatedProductsAdapterProvider.INSTANCE);
      this.categoriesAdapter = LazyKt.lazy((Function0)CategoriesAdapterProvider.INSTANCE);
      this.similarActionsAdapter = LazyKt.lazy((Function0)SimilarActionsAdapterProvider.INSTANCE);
      this.horizontalItemOffset = LazyKt.lazy((Function0)(new ActionDetailsFragment.HorizontalOffset(this)));
      this.categoriesItemOffset = LazyKt.lazy((Function0)(new ActionDetailsFragment.CategoriesOffset(this)));
      this.listItemDecoration = LazyKt.lazy((Function0)(new ActionDetailsFragment.ListDecorationFactory(this)));
      this.horizontalItemDecoration = LazyKt.lazy((Function0)(new ActionDetailsFragment.HorizontalDecorationFactory(this)));
      this.categoriesItemDecoration = LazyKt.lazy((Function0)(new ActionDetailsFragment.CategoriesDecorationFactory(this)));
      this.completionDialog = LazyKt.lazy((Function0)(new ActionDetailsFragment.CompletionDialogFactory(this)));
      this.twoOptionsDialog = LazyKt.lazy((Function0)(new ActionDetailsFragment.TwoOptionsDialogFactory(this)));
      this.threeOptionsDialog = LazyKt.lazy((Function0)(new ActionDetailsFragment.ThreeOptionsDialogFactory(this)));
      this.progressDialog = LazyKt.lazy((Function0)(new ActionDetailsFragment.ProgressDialogFactory(this)));
      this.genericDialog = LazyKt.lazy((Function0)(new ActionDetailsFragment.GenericDialogFactory(this)));
      this.savedDialog = LazyKt.lazy((Function0)(new ActionDetailsFragment.SavedDialogFactory(this)));
   }

   @Override
   public final void bindView(ViewBinding viewBinding) {
      ActionDetailsBinding detailsBinding = (ActionDetailsBinding)viewBinding;
      ItemsListBinding watch = detailsBinding.watch;
      watch.title.setText(eco.getgreen.R.string.watch);
      // Orientation 1 is LinearLayoutManager.VERTICAL, so the watch list scrolls vertically; the
      // learn-more list below is set up the same way.
      LinearLayoutManager watchLayoutManager = new LinearLayoutManager(this.getContext(), 1, false);
      RecyclerView watchItems = watch.items;
      watchItems.setLayoutManager(watchLayoutManager);
      watchItems.setAdapter((VideoAdapter)this.watchAdapter.getValue());
      // One GridSpacingDecoration instance is added to both the watch list and the learn-more
      // list. Its spacing comes from horizontalItemOffset the first time it is built.
      watchItems.addItemDecoration((GridSpacingDecoration)this.listItemDecoration.getValue());
      ItemsListBinding learnMore = detailsBinding.learnMore;
      learnMore.title.setText(eco.getgreen.R.string.learn_more);
      LinearLayoutManager learnMoreLayoutManager = new LinearLayoutManager(this.getContext(), 1, false);
      RecyclerView learnMoreItems = learnMore.items;
      learnMoreItems.setLayoutManager(learnMoreLayoutManager);
      learnMoreItems.setAdapter((ExploreCategoryAdapter)this.learnMoreAdapter.getValue());
      learnMoreItems.addItemDecoration((GridSpacingDecoration)this.listItemDecoration.getValue());
      ItemsListBinding relatedProducts = detailsBinding.relatedProducts;
      relatedProducts.title.setText(eco.getgreen.R.string.related_products);
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, so related products form a
      // sideways-scrolling row.
      LinearLayoutManager relatedLayoutManager = new LinearLayoutManager(this.getContext(), 0, false);
      RecyclerView relatedItems = relatedProducts.items;
      relatedItems.setLayoutManager(relatedLayoutManager);
      relatedItems.setAdapter((ActionsInCategoryAdapter)this.relatedProductsAdapter.getValue());
      // Turning off child and padding clipping lets the row's items draw into its padding area as
      // they scroll past the edges.
      relatedItems.setClipChildren(false);
      relatedItems.setClipToPadding(false);
      relatedItems.addItemDecoration((HorizontalSpacingDecoration)this.horizontalItemDecoration.getValue());
      ItemsListBinding similarActions = detailsBinding.similarActions;
      similarActions.title.setText(eco.getgreen.R.string.similar_actions);
      ProjectAdapter similarAdapter = (ProjectAdapter)this.similarActionsAdapter.getValue();
      RecyclerView similarItems = similarActions.items;
      similarItems.setAdapter(similarAdapter);
      // The related-products row and the similar-actions row share one HorizontalSpacingDecoration
      // instance.
      similarItems.addItemDecoration((HorizontalSpacingDecoration)this.horizontalItemDecoration.getValue());
      // snaps the similar actions list onto its items
      new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(similarItems);
      // The categories row gets its own decoration, built from a separate dimension resource.
      RecyclerView categories = detailsBinding.categories;
      categories.setAdapter((CategoryAdapter)this.categoriesAdapter.getValue());
      categories.addItemDecoration((HorizontalSpacingDecoration)this.categoriesItemDecoration.getValue());

      ImageView menu = detailsBinding.menu;
      // Each header control is checked non-null before its click handler is attached. The menu
      // handler is built on the fragment itself; the share, close and complete handlers are built
      // on the view model.
      Intrinsics.checkNotNullExpressionValue(menu, "menu");
      this.setOnClick(menu, new ShowDialogAction(this));
      ImageView share = detailsBinding.share;
      Intrinsics.checkNotNullExpressionValue(share, "share");
      this.setOnClick(share, new ShareDetailsFunction(this.getViewModel()));
      ImageView close = detailsBinding.close;
      Intrinsics.checkNotNullExpressionValue(close, "close");
      this.setOnClick(close, new CloseDetailsFunction(this.getViewModel()));
      Button complete = detailsBinding.complete;
      Intrinsics.checkNotNullExpressionValue(complete, "complete");
      this.setOnClick(complete, new ShowCompleteActionDialogFunction(this.getViewModel()));
      // Each adapter's clicks stream is observed and forwarded to a handler built on the view
      // model. The adapters read here are the same instances already set on their lists above.
      this.observe(((VideoAdapter)this.watchAdapter.getValue()).clicks, new ShowVideoFunction(this.getViewModel()));
      this.observe(((ExploreCategoryAdapter)this.learnMoreAdapter.getValue()).clicks, new ShowExternalLinkFunction(this.getViewModel()));
      this.observe(((ActionsInCategoryAdapter)this.relatedProductsAdapter.getValue()).clicks, new ShowProductFunction(this.getViewModel()));
      this.observe(((ProjectAdapter)this.similarActionsAdapter.getValue()).clicks, new ShowActionDetailsFunction(this.getViewModel()));
      this.observe(((CategoryAdapter)this.categoriesAdapter.getValue()).clicks, new ShowActionsInCategoryFunction(this.getViewModel()));
   }

   @Override
   public final void render(Outcome state) {
      DetailsState viewState = (DetailsState)state;
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      // Switches the save button between its saved and unsaved modes and records which options
      // dialog matches that mode.
      if (viewState instanceof DetailsState.SaveActionButton) {
         DetailsState.SaveActionButton saveState = (DetailsState.SaveActionButton)viewState;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ActionDetailsBinding detailsBinding = (ActionDetailsBinding)viewBinding;
         boolean isSaved = saveState.isSaved;
         ImageButton save = detailsBinding.save;
         BaseDialogView dialog;
         // Saved: a click goes to QuitActionReference, the icon is filled and the two-option
         // dialog is chosen. Unsaved: a click goes to AcceptActionFunction, the outline icon shows
         // and the three-option dialog is chosen instead.
         if (isSaved) {
            Intrinsics.checkNotNullExpressionValue(save, "");
            this.setOnClick(save, new QuitActionReference(this.getViewModel()));
            DifficultyIconsKt.setIconResource(save, eco.getgreen.R.drawable.ic_save_filled);
            dialog = (ActionTwoOptionsDialogView)this.twoOptionsDialog.getValue();
         } else {
            Intrinsics.checkNotNullExpressionValue(save, "");
            this.setOnClick(save, new AcceptActionFunction(this.getViewModel()));
            DifficultyIconsKt.setIconResource(save, eco.getgreen.R.drawable.ic_save);
            dialog = (ActionThreeOptionsDialogView)this.threeOptionsDialog.getValue();
         }
         this.activeDialog = dialog;
      } else if (viewState instanceof DetailsState.ActionDetails) {
         // Fills the header from the Action: the image, title, leaf value as text, difficulty
         // icon, description and frequency icon.
         DetailsState.ActionDetails detailsState = (DetailsState.ActionDetails)viewState;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ActionDetailsBinding detailsBinding = (ActionDetailsBinding)viewBinding;
         ImageView image = detailsBinding.image;
         Intrinsics.checkNotNullExpressionValue(image, "image");
         Action action = detailsState.action;
         String imageUrl = action.imageUrl;
         Context context = image.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
         // Coil's image loader for this context receives the request. enqueue loads the image
         // asynchronously and sets it into the target view when it is ready, so this branch
         // returns before the image appears.
         ImageLoader imageLoader = Coil.imageLoader(context);
         Context builderContext = image.getContext();
         Intrinsics.checkNotNullExpressionValue(builderContext, "context");
         ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
         builder.data(imageUrl);
         imageLoader.enqueue(builder.target(image).build());
         String title = action.title;
         detailsBinding.title.setText(title);
         // String.valueOf turns leafValue into its plain text form for the count label.
         String leafCount = String.valueOf(action.leafValue);
         detailsBinding.leafCount.setText(leafCount);
         ImageView difficulty = detailsBinding.difficulty;
         Intrinsics.checkNotNullExpressionValue(difficulty, "difficulty");
         DifficultyIconsKt.setDifficultyIcon(difficulty, action.difficulty);
         String description = action.description;
         detailsBinding.description.setText(description);
         ImageView frequencyView = detailsBinding.frequency;
         Intrinsics.checkNotNullExpressionValue(frequencyView, "frequency");
         Action.Frequency frequency = action.frequency;
         Intrinsics.checkNotNullParameter(frequency, "frequency");
         // The frequency is looked up in the frequencyIcons map. A frequency with no entry makes
         // the checkNotNull below throw rather than leave a blank icon.
         Object icon = ((Map)DifficultyIconsKt.frequencyIcons.getValue()).get(frequency);
         Intrinsics.checkNotNull(icon);
         DifficultyIconsKt.setIconResource(frequencyView, ((Number)icon).intValue());
      } else if (viewState instanceof DetailsState.PartnerImage) {
         // Starts the partner image load, then shows the view only when imageUrl is non-null. A
         // null url sets visibility 8 (View.GONE), which takes the view out of the layout; a
         // non-null url sets 0 (View.VISIBLE).
         DetailsState.PartnerImage partnerState = (DetailsState.PartnerImage)viewState;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ActionDetailsBinding detailsBinding = (ActionDetailsBinding)viewBinding;
         ImageView partnerImage = detailsBinding.partnerImage;
         ImageLoader imageLoader = ConversionUtils.loadImage(partnerImage, "partnerImage", "fun ImageView.load(\n    …ri, imageLoader, builder)");
         Context context = partnerImage.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         ImageRequest.Builder builder = new ImageRequest.Builder(context);
         builder.data(partnerState.imageUrl);
         imageLoader.enqueue(builder.target(partnerImage).build());
         View partnerImageView = detailsBinding.partnerImage;
         Intrinsics.checkNotNullExpressionValue(partnerImageView, "partnerImage");
         boolean hasImage;
         if (partnerState.imageUrl != null) {
            hasImage = true;
         } else {
            hasImage = false;
         }

         byte visibility;
         if (hasImage) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         partnerImageView.setVisibility(visibility);
      } else if (viewState instanceof DetailsState.LearnMore) {
         // The learn-more, related, similar and watch branches all follow one pattern. An empty
         // list hides the section's whole root, a non-empty list shows it, and the list is passed
         // to the section's adapter either way.
         DetailsState.LearnMore learnMoreState = (DetailsState.LearnMore)viewState;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         View learnMoreRoot = ((ActionDetailsBinding)viewBinding).learnMore.root;
         Intrinsics.checkNotNullExpressionValue(learnMoreRoot, "binding.learnMore.root");
         List<ExternalLinkItem> items = learnMoreState.items;
         // For example, an empty items list gives hasItems false and visibility 8 (GONE), and the
         // empty list then submitted leaves the hidden section with no rows.
         boolean hasItems = !((Collection)items).isEmpty();
         byte visibility;
         if (hasItems) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         learnMoreRoot.setVisibility(visibility);
         ((ExploreCategoryAdapter)this.learnMoreAdapter.getValue()).submitList(items);
      } else if (viewState instanceof DetailsState.Related) {
         DetailsState.Related relatedState = (DetailsState.Related)viewState;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         View relatedRoot = ((ActionDetailsBinding)viewBinding).relatedProducts.root;
         Intrinsics.checkNotNullExpressionValue(relatedRoot, "binding.relatedProducts.root");
         List<ProductItem> items = relatedState.items;
         boolean hasItems = !((Collection)items).isEmpty();
         byte visibility;
         if (hasItems) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         relatedRoot.setVisibility(visibility);
         ((ActionsInCategoryAdapter)this.relatedProductsAdapter.getValue()).submitList(items);
      } else if (viewState instanceof DetailsState.SimilarActions) {
         DetailsState.SimilarActions similarState = (DetailsState.SimilarActions)viewState;
         // Here the list is submitted before the visibility is set, the reverse of the other
         // sections; what ends up on screen is the same.
         ListAdapter adapter = (ProjectAdapter)this.similarActionsAdapter.getValue();
         List<ActionItem> actions = similarState.actions;
         adapter.submitList(actions);
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         View similarRoot = ((ActionDetailsBinding)viewBinding).similarActions.root;
         Intrinsics.checkNotNullExpressionValue(similarRoot, "binding.similarActions.root");
         boolean hasItems = !((Collection)actions).isEmpty();
         int visibility;
         if (hasItems) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         similarRoot.setVisibility(visibility);
      } else if (viewState instanceof DetailsState.Watch) {
         DetailsState.Watch watchState = (DetailsState.Watch)viewState;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         View watchRoot = ((ActionDetailsBinding)viewBinding).watch.root;
         Intrinsics.checkNotNullExpressionValue(watchRoot, "binding.watch.root");
         List<VideoItem> items = watchState.items;
         boolean hasItems = !((Collection)items).isEmpty();
         int visibility;
         if (hasItems) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         watchRoot.setVisibility(visibility);
         ((VideoAdapter)this.watchAdapter.getValue()).submitList(items);
      } else if (viewState instanceof DetailsState.Dialog2) {
         // Shows or dismisses the completion dialog; any other Dialog2 subtype falls through with
         // no effect.
         DetailsState.Dialog2 dialogState = (DetailsState.Dialog2)viewState;
         if (dialogState instanceof DetailsState.Dialog2.Show) {
            DetailsState.Dialog2.Show show = (DetailsState.Dialog2.Show)dialogState;
            ActionCompletionDialogView dialogView = this.getCompletionDialog();
            // The heading is good_job_template filled with show.firstName. The body receives the
            // action title, leaf value, impact message and both checkbox flags carried by the
            // state.
            String title = this.getString(eco.getgreen.R.string.good_job_template, show.firstName);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.good_job_template, firstName)");
            dialogView.showContent(title, show.title, show.leafValue, show.impactMessage, show.showKeepCheckbox, show.keep);
            // The state's complete and share functions are attached to the dialog's onKeepChanged
            // and onDone hooks before it is shown, so the dialog reports back through the state's
            // own callbacks.
            this.getCompletionDialog().onKeepChanged = show.complete;
            this.getCompletionDialog().onDone = show.share;
            BaseDialogView dialog = this.getCompletionDialog();
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            LinearLayout root = ((ActionDetailsBinding)viewBinding).root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            dialog.showAnchoredTo(root);
         } else if (dialogState instanceof DetailsState.Dialog2.Dismissed) {
            // The popup is dismissed directly. If the dialog was never shown, getCompletionDialog
            // builds it first, which needs an attached fragment.
            this.getCompletionDialog().popup.dismiss();
         }
      } else if (viewState instanceof DetailsState.Transient) {
         // true shows the shared progress dialog and false dismisses it. Either way the dialog is
         // built on first use.
         boolean isTransient = ((DetailsState.Transient)viewState).isTransient;
         Lazy progress = this.progressDialog;
         if (isTransient) {
            ((ProgressDialog)progress.getValue()).show();
         } else {
            ((ProgressDialog)progress.getValue()).dismiss();
         }
      } else if (viewState instanceof DetailsState.Empty) {
         // Reuses the generic dialog with the action_completed_today message and a got_it button,
         // anchored to the root layout.
         Lazy genericDialogLazy = this.genericDialog;
         GenericSimpleDialogView dialogView = (GenericSimpleDialogView)genericDialogLazy.getValue();
         String message = this.getResources().getString(eco.getgreen.R.string.action_completed_today);
         Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…g.action_completed_today)");
         String buttonText = this.getResources().getString(eco.getgreen.R.string.got_it);
         Intrinsics.checkNotNullExpressionValue(buttonText, "resources.getString(R.string.got_it)");
         dialogView.setTexts(message, buttonText);
         BaseDialogView dialog = (GenericSimpleDialogView)genericDialogLazy.getValue();
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         LinearLayout root = ((ActionDetailsBinding)viewBinding).root;
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         dialog.showAnchoredTo(root);
      } else if (viewState instanceof DetailsState.ActionActivatedDialog) {
         // Fills the saved dialog's binding directly with a title, an HTML message chosen by the
         // difficulty's day count and the OK text, then shows it anchored to the root.
         Action.Difficulty difficulty = ((DetailsState.ActionActivatedDialog)viewState).action.difficulty;
         Lazy savedDialogLazy = this.savedDialog;
         BaseDialogView dialog = (ActionSavedDialogView)savedDialogLazy.getValue();
         String title = this.getString(eco.getgreen.R.string.action_saved_title);
         Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.action_saved_title)");
         String okText = this.getString(eco.getgreen.R.string.action_saved_ok);
         Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.action_saved_ok)");
         Intrinsics.checkNotNullParameter(difficulty, "difficulty");
         ActionSavedBinding savedBinding = (ActionSavedBinding)dialog.binding;
         savedBinding.title.setText(title);
         TextView text = savedBinding.text;
         Intrinsics.checkNotNullExpressionValue(text, "binding.text");
         Lazy difficultyDays = DifficultyTextsKt.difficultyLevels;
         // difficultyLevels maps each difficulty to a day count. A difficulty missing from the map
         // makes the checkNotNull below throw.
         Object days = ((Map)difficultyDays.getValue()).get(difficulty);
         Intrinsics.checkNotNull(days);
         // A count above 1 picks the multiple-days template, otherwise the one-day template, and
         // each is formatted with that count. Mode 63 is Html.FROM_HTML_MODE_COMPACT. Example: a
         // count of 3 gives the multiple-days text, while a count of 1 (or less) gives the one-day
         // text.
         text.setText(((Number)days).intValue() > 1
               ? Html.fromHtml(text.getResources()
               .getString(eco.getgreen.R.string.action_saved_message_multiple_days_template,
               ((Map)difficultyDays.getValue()).get(difficulty)), 63)
               : Html.fromHtml(text.getResources()
               .getString(eco.getgreen.R.string.action_saved_message_one_day_template,
               ((Map)difficultyDays.getValue()).get(difficulty)), 63));
         savedBinding.done.setText(okText);
         BaseDialogView shownDialog = (ActionSavedDialogView)savedDialogLazy.getValue();
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         LinearLayout root = ((ActionDetailsBinding)viewBinding).root;
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         shownDialog.showAnchoredTo(root);
      } else if (viewState instanceof DetailsState.Categories) {
         // Only submits the items; unlike the other sections, the categories row is never hidden
         // here, even when the list is empty.
         DetailsState.Categories categoriesState = (DetailsState.Categories)viewState;
         ((CategoryAdapter)this.categoriesAdapter.getValue()).submitList(categoriesState.items);
      } else {
         // ActionImpact is the last handled subtype, so any other state reaching this point
         // throws.
         if (!(viewState instanceof DetailsState.ActionImpact)) {
            throw new NoWhenBranchMatchedException();
         }

         DetailsState.ActionImpact impactState = (DetailsState.ActionImpact)viewState;
         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         TextView impact = ((ActionDetailsBinding)viewBinding).impact;
         Intrinsics.checkNotNullExpressionValue(impact, "impact");
         ImpactMessage impactMessage = impactState.impactMessage;
         // The impact message is set with the character ranges listed in boldRanges shown in bold.
         DifficultyTextsKt.setTextWithBoldRanges(impact, impactMessage.message, impactMessage.boldRanges);
      }

   }

   /**
    * Dismisses the progress dialog before the view is torn down so it is not left showing. Reading
    * the Lazy builds the dialog if it never existed; that works here because the fragment is still
    * attached.
    */
   @Override
   public final void onDestroyView() {
      ((ProgressDialog)this.progressDialog.getValue()).dismiss();
      super.onDestroyView();
   }

   /**
    * Builds the completion dialog on first call, so render's Show and Dismissed branches act on
    * one shared instance.
    */
   public final ActionCompletionDialogView getCompletionDialog() {
      return (ActionCompletionDialogView)this.completionDialog.getValue();
   }

   /**
    * Resolves the view model on first call through ActionViewModelProvider. The handlers built in
    * bindView and the option dialogs all receive this same instance.
    */
   @Override
   public final ActionDetailsViewModel getViewModel() {
      return (ActionDetailsViewModel)this.actionViewModel.getValue();
   }

   static {
      NO_FLAGS = 0;
   }

   /**
    * Builds the progress dialog with a fixed English message. requireContext throws if the
    * fragment is detached when the Lazy is first read.
    */
   static final class ProgressDialogFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final ProgressDialog invoke() {
         ProgressDialog dialog = new ProgressDialog(this.this$0.requireContext());
         dialog.setMessage("Please Wait....");
         return dialog;
      }

      ProgressDialogFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Builds the generic dialog from the fragment's context and its activity's lifecycle.
    * requireActivity throws when detached, so the first use must come while the fragment is
    * attached.
    */
   static final class GenericDialogFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final GenericSimpleDialogView invoke() {
         Fragment fragment = this.this$0;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
         return new GenericSimpleDialogView(context, lifecycle);
      }

      GenericDialogFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Built the same way as the generic dialog, using the same context and activity lifecycle, for
    * the saved-action dialog.
    */
   static final class SavedDialogFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final ActionSavedDialogView invoke() {
         Fragment fragment = this.this$0;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
         return new ActionSavedDialogView(context, lifecycle);
      }

      SavedDialogFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Builds the dialog used while the action is not saved. Its primary button reads save_action,
    * and its share and activate hooks go to the view model, which getViewModel creates here if it
    * does not exist yet.
    */
   static final class ThreeOptionsDialogFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final ActionThreeOptionsDialogView invoke() {
         ActionDetailsFragment fragment = this.this$0;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
         ActionThreeOptionsDialogView dialog = new ActionThreeOptionsDialogView(context, lifecycle);
         String saveText = fragment.getString(eco.getgreen.R.string.save_action);
         Intrinsics.checkNotNullExpressionValue(saveText, "getString(R.string.save_action)");
         Button saveButton = ((ActionThreeOptionsBinding)dialog.binding).primaryAction;
         saveButton.setText(saveText);
         dialog.onShare = new ShareActionFunction2(fragment.getViewModel());
         dialog.onActivate = new AcceptActionReference(fragment.getViewModel());
         return dialog;
      }

      ThreeOptionsDialogFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Builds the dialog used while the action is saved, with its share and quit hooks bound to the
    * view model.
    */
   static final class TwoOptionsDialogFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final ActionTwoOptionsDialogView invoke() {
         ActionDetailsFragment fragment = this.this$0;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
         ActionTwoOptionsDialogView dialog = new ActionTwoOptionsDialogView(context, lifecycle);
         dialog.onShare = new ShareActionFunction(fragment.getViewModel());
         dialog.onQuit = new QuitActionFunction(fragment.getViewModel());
         return dialog;
      }

      TwoOptionsDialogFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Builds the completion dialog without content. render supplies its text and callbacks again
    * for each Show state.
    */
   static final class CompletionDialogFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final ActionCompletionDialogView invoke() {
         Fragment fragment = this.this$0;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
         return new ActionCompletionDialogView(context, lifecycle);
      }

      CompletionDialogFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Spacing for the categories row, taken from categoriesItemOffset, which is read on the
    * decoration's first use.
    */
   static final class CategoriesDecorationFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final HorizontalSpacingDecoration invoke() {
         return new HorizontalSpacingDecoration(((Number)this.this$0.categoriesItemOffset.getValue()).intValue());
      }

      CategoriesDecorationFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Spacing shared by the related-products and similar-actions rows, taken from
    * horizontalItemOffset.
    */
   static final class HorizontalDecorationFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final HorizontalSpacingDecoration invoke() {
         return new HorizontalSpacingDecoration(((Number)this.this$0.horizontalItemOffset.getValue()).intValue());
      }

      HorizontalDecorationFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Passes the horizontalItemOffset pixel value as both arguments, so the vertical lists use the
    * same spacing value as the horizontal rows.
    */
   static final class ListDecorationFactory extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final GridSpacingDecoration invoke() {
         ActionDetailsFragment fragment = this.this$0;
         return new GridSpacingDecoration(((Number)fragment.horizontalItemOffset.getValue()).intValue(), ((Number)fragment.horizontalItemOffset.getValue()).intValue());
      }

      ListDecorationFactory(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Reads the categories offset dimension in whole pixels. Fragment.getResources requires an
    * attached fragment, and the int is boxed because Function0 returns Object.
    */
   static final class CategoriesOffset extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final Object invoke() {
         Resources resources = this.this$0.getResources();
         return resources.getDimensionPixelSize(eco.getgreen.R.dimen.action_details_categories_horizontal_item_offset);
      }

      CategoriesOffset(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }

   /**
    * Reads the horizontal offset dimension in whole pixels. It is read once and then used by both
    * the list decoration and the horizontal decoration.
    */
   static final class HorizontalOffset extends Lambda implements Function0 {
      final ActionDetailsFragment this$0;

      public final Object invoke() {
         Resources resources = this.this$0.getResources();
         return resources.getDimensionPixelSize(eco.getgreen.R.dimen.home_horizontal_item_offset);
      }

      HorizontalOffset(ActionDetailsFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }
}
