/*
 * Binds the two kinds of row in the completed-actions list: month headers showing a month and a
 * count, and action rows showing title, image, difficulty, leaf value, completion date and count.
 * Each holder builds its binding in a static helper, because the binding is a super argument and
 * no instance method may run before super. Action rows keep the adapter's shared click flow, and
 * each bind installs a listener that emits the bound action's id into it.
 */
package app.actions.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ActionItemBinding;
import app.binding.FrameTextBinding;
import app.ui.animation.DifficultyIconsKt;
import app.domain.Action;
import app.domain.CompletedAction;
import app.items.CompletedActionItem;
import app.items.CompletedItem;
import app.items.MonthWithCountItem;
import app.recycler.BaseViewHolder;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;


import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.viewbinding.ViewBindings;

/**
 * base view holder
 */
public abstract class ActionViewHolder<Item extends CompletedItem, Binding extends ViewBinding> extends BaseViewHolder<Item, Binding> {
  public ActionViewHolder(Binding binding) {
    super(binding);
  }

  public static final class ActionItemViewHolder
    extends ActionViewHolder<CompletedActionItem, ActionItemBinding> {
    /**
     * Its context supplies the date and count string templates; it is the same RecyclerView that
     * the row was inflated against.
     */
    public final ViewGroup parentView;
    public final MutableSharedFlow<String> clicks;

    public ActionItemViewHolder(LayoutInflater li, RecyclerView parent, MutableSharedFlow clicksPublisher) {
      super(checkedBinding(li, parent, clicksPublisher));
      this.parentView = parent;
      this.clicks = clicksPublisher;
    }

    @Override
    public final void bind(ActionItemBinding binding, CompletedActionItem item) {
      CompletedAction data = item.completedAction;
      Action action = data.action;
      binding.title.setText(action.title);
      ShapeableImageView image = binding.image;
      Context context1 = image.getContext();
      ImageLoader imageLoader = Coil.imageLoader(context1);
      Context context2 = image.getContext();
      // The request is enqueued and loads asynchronously into the image view, so bind returns
      // before the image arrives.
      ImageRequest.Builder builder = new ImageRequest.Builder(context2);
      builder.data(action.imageUrl);
      builder.target(image);
      ImageRequest request = builder.build();
      imageLoader.enqueue(request);


      ImageView difficulty = binding.difficultyIcon;
      DifficultyIconsKt.setDifficultyIcon(difficulty, action.difficulty);


      String leafValue = String.valueOf(action.leafValue);
      binding.leafCount.setText(leafValue);

      // The template gets one argument, the date string the item has already formatted, and the
      // view is made visible again on every bind.
      Context dateContext = parentView.getContext();
      Object[] dateArgs = new Object[1];
      dateArgs[0] = item.completionDateFormatted;
      String dateTemplate = dateContext.getString(R.string.completed_date_template, dateArgs);
      TextView completedDate = binding.completedDate;
      completedDate.setText(dateTemplate);
      completedDate.setVisibility(View.VISIBLE);

      Context countContext = parentView.getContext();
      Object[] countArgs = new Object[1];
      // Example: a count of 3 makes the count text visible, while 1 or 0 hides it; the text itself
      // is set in every case.
      int count = data.completionCount;
      countArgs[0] = count;
      String countTemplate = countContext.getString(R.string.count_template, countArgs);
      TextView completedCount = binding.completedCount;
      completedCount.setText(countTemplate);
      boolean countGreaterThanOne = count > 1;

      // the count is only shown for actions completed more than once
      completedCount.setVisibility((countGreaterThanOne) ? View.VISIBLE : View.GONE);

      View view = binding.root;
      // A new listener is set on every bind, so a recycled row emits the id of the action it
      // currently shows.
      view.setOnClickListener(new ActionClickListener(this, action));
    }

    private static ActionItemBinding checkedBinding(LayoutInflater li, RecyclerView parent, MutableSharedFlow clicksPublisher) {
      // Both arguments are checked before inflation, so a null parent or flow fails with
      // NullPointerException and no view is created.
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(clicksPublisher, "clicksPublisher");

      return ActionItemBinding.inflate(li, parent);
    }
  }

  public static final class ActionCategoryViewHolder
    extends ActionViewHolder<MonthWithCountItem, FrameTextBinding> {
    public final ViewGroup parentView;

    public ActionCategoryViewHolder(LayoutInflater li, RecyclerView parent) {
      super(createBinding(li, parent));
      this.parentView = parent;
    }

    @Override
    public final void bind(FrameTextBinding binding, MonthWithCountItem item) {
      Resources resources = parentView.getResources();
      Object[] formatArgs = new Object[2];
      formatArgs[0] = item.month;
      formatArgs[1] = item.count;
      // category_format receives the month first and the count second, so the template's
      // placeholders must follow that order.
      String format = resources.getString(R.string.category_format, formatArgs);
      binding.label.setText(format);
    }

    private static FrameTextBinding createBinding(LayoutInflater li, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching to parent because RecyclerView adds the row itself; the parent
      // only supplies layout params.
      View view = li.inflate(R.layout.item_action_month, parent, false);
      int id = R.id.category;
      TextView categoryView = (TextView) ViewBindings.findChildViewById(view, R.id.category);
      // The layout must contain a TextView with id category, and if it is absent the
      // NullPointerException names that resource.
      if (categoryView == null) {
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      } else {
        return new FrameTextBinding((FrameLayout) view, categoryView);
      }
    }
  }
}
