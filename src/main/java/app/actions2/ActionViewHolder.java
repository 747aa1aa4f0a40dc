package app.actions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import action.details.ExploreCategoryClickListener;

import app.binding.ActionItemBinding;
import app.binding.QuestionnaireSource;
import app.domain.Action;
import app.domain.ExternalLink;
import app.items.ActionItem;
import app.items.ExternalLinkItem;
import app.recycler.BaseViewHolder;
import app.ui.animation.DifficultyIconsKt;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import coil.ImageLoader;

import app.core.ConversionUtils;
import coil.Coil;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

public final class ActionViewHolder extends BaseViewHolder {
  public final MutableSharedFlow clicks;

  public final int viewType;

  public ActionViewHolder(LayoutInflater inflater, RecyclerView parent,
      MutableSharedFlow clicks, int viewType) {
    super( createBinding(inflater, parent, clicks, viewType));
    this.viewType = viewType;
    this.clicks = clicks;
  }

  private static ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, MutableSharedFlow clicks,
      int viewType) {
    // View type 1 inflates the external-link row; every other value falls through to the action
    // row.
    if (viewType == 1) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(clicks, "clickPublisher");
      View view = inflater.inflate(R.layout.item_external_link, parent,  false);

      int id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
      if (image != null) {
        // The id is advanced before each lookup so a failure names the first missing view.
        id = R.id.subtitle;
        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
        if (text != null) {
          id = R.id.title;
          TextView textView = (TextView) ViewBindings.findChildViewById(view,R.id.title);
          if (textView != null) {
            // The subtitle view is looked up and required, but only the image and title are passed
            // on.
            return new QuestionnaireSource((ConstraintLayout) view, image, textView);
          }
        }
      }
      // Reached only when the image, subtitle or title view is absent from the inflated layout.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(clicks, "clicksPublisher");
      return ActionItemBinding.inflate(inflater,parent);
    }
  }

  @Override
  public final void bind(ViewBinding viewBinding, Object obj) {
    // The switch uses the constructor's view type, so the binding and item casts must match what
    // createBinding built for it.
    switch (this.viewType) {
      case 0: {
        ActionItemBinding actionItemBinding = (ActionItemBinding) viewBinding;
        ActionItem actionItem = (ActionItem) obj;
        Intrinsics.checkNotNullParameter(actionItemBinding, "<this>");
        Action action = actionItem.action;
        actionItemBinding.title.setText(action.title);

        ShapeableImageView image = actionItemBinding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        Context context = image.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = image.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        // The request reads the action's image URL and targets the row's image view before being
        // queued on the context's loader.
        builder.data(action.imageUrl);
        builder.target(image);
        imageLoader.enqueue(builder.build());

        ImageView imageView2 = actionItemBinding.difficultyIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "difficulty");
        DifficultyIconsKt.setDifficultyIcon(imageView2, action.difficulty);
        actionItemBinding.leafCount.setText(String.valueOf(action.leafValue));
        View root = actionItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // A fresh listener is set on every bind, replacing the one from the view's previous item.
        root.setOnClickListener(new ActionClickListener(this, action));
        return;
      }
      default: {
        QuestionnaireSource questionnaireSource = (QuestionnaireSource) viewBinding;
        ExternalLinkItem externalLinkItem = (ExternalLinkItem) obj;
        Intrinsics.checkNotNullParameter(questionnaireSource, "<this>");
        ExternalLink externalLink = externalLinkItem.link;
        questionnaireSource.title.setText(externalLink.title);

        ImageView view = questionnaireSource.image;
        ImageLoader imageLoader = ConversionUtils.loadImage(view, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(externalLink.imageUrl);
        builder.target(view);
        imageLoader.enqueue(builder.build());

        View root = questionnaireSource.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // External-link rows use a different click listener and do not publish to the clicks flow.
        root.setOnClickListener(new ExploreCategoryClickListener(this, externalLinkItem));
        return;
      }
    }
  }
}
