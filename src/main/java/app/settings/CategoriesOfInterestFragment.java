/*
 * Categories-of-interest screen built on a checkable list. bindView sets the title, installs the
 * adapter and wires the back button, the done button and item clicks to one ItemListViewModel.
 * render applies each ItemListState: an items state replaces the adapter's list, and a
 * call-to-action state enables or disables done. The view model and adapter are both lazy, so the
 * references built in bindView and later render calls all reach the same two instances.
 */
package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

import app.binding.SettingsListBinding;
import app.checkable.CheckableAdapter;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.settings.flow.ItemListState;
import app.settings.flow.ItemListState.ItemListStateCallToAction;
import app.settings.flow.ItemListState.ItemListStateItems;
import app.settings.flow.ItemListViewModel;
import app.viewjob.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public

final class CategoriesOfInterestFragment extends BaseFragment {
    @Override
    public final BaseViewModel getViewModel() {
        return (ItemListViewModel) viewModel.getValue();
    }

    /**
     * Resolved on first read through Koin with this fragment as store owner; SYNCHRONIZED lets
     * only one thread run the initializer, and every later read returns that instance.
     */
    public final Lazy viewModel
            = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CategoriesViewModelInit(this));

    /**
     * Default lazy; the adapter is first built in bindView, and render submits lists to that same
     * adapter.
     */
    public final Lazy adapter = LazyKt.lazy(CategoriesAdapterFactory.INSTANCE);

    public CategoriesOfInterestFragment() {
        // Gives the base class the inflater that builds the SettingsListBinding later passed to
        // bindView.
        super(CategoriesBindingInflater.INSTANCE);
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        // Cast to the list binding; a binding of another type throws ClassCastException here.
        SettingsListBinding settingsListBinding = (SettingsListBinding) viewBinding;
        settingsListBinding.labelText.setText(getResources().getString(eco.getgreen.R.string.categories_of_interest));
        settingsListBinding.itemsList.setAdapter((CheckableAdapter) adapter.getValue());
        ImageView imageView = settingsListBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "back");
        // The view model is read once here and held by the reference, so the back button always
        // calls goBack on that instance.
        setOnClick(imageView, new CategoriesGoBackRef((ItemListViewModel) viewModel.getValue()));
        TextView textView = settingsListBinding.doneText;
        Intrinsics.checkNotNullExpressionValue(textView, "done");
        setOnClick(textView, new CategoriesSaveRef((ItemListViewModel) viewModel.getValue()));
        // Each item click is passed as a String to ItemListViewModel.toggleItem through
        // ToggleItemRef.
        observe(((CheckableAdapter) adapter.getValue()).itemClicks, new ToggleItemRef((ItemListViewModel) viewModel.getValue()));
    }


    /**
     * Can be:
     * <ul>
     * <li> {@link ItemListStateItems} list of options
     * <li> {@link ItemListStateCallToAction}
     * </ul>
     */
    @Override
    public void render(Outcome state) {
        // The cast runs before the check, so a null state fails the not-null check and a state of
        // another type throws ClassCastException.
        Intrinsics.checkNotNullParameter((ItemListState) state, "viewState");
        if ((ItemListState) state instanceof ItemListStateItems) {
            ItemListStateItems astate = (ItemListStateItems) state;
            ((CheckableAdapter) adapter.getValue()).submitList(astate.items);
        } else if ((ItemListState) state instanceof ItemListStateCallToAction) {
            ItemListStateCallToAction astate = (ItemListStateCallToAction) state;
            // The fragment's current binding is checked before use; if it is null the check throws
            // instead of reaching the done button.
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((SettingsListBinding) viewBinding).doneText.setEnabled(((ItemListStateCallToAction) astate).isEnabled);
        } else {
            // Any other ItemListState subtype ends in an exception rather than being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }
}
