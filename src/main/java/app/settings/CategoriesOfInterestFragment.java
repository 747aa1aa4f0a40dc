package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

import app.binding.FragmentSettingsListBinding;
import app.checkable.CheckableAdapter;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.settings.flow.ItemListState;
import app.settings.flow.ItemListStateCallToAction;
import app.settings.flow.ItemListStateItems;
import app.settings.flow.ItemListViewModel;
import app.viewjob.BaseFragment;

import kotlin.NoWhenBranchMatchedException;

public

final class CategoriesOfInterestFragment extends BaseFragment {
    @Override
    public final BaseViewModel getViewModel() {
        return (ItemListViewModel) viewModel.getValue();
    }

    /**
     * The view model is created lazily by CategoriesViewModelInit on first getValue, using this
     * fragment as owner.
     */
    public final bp.f_2 viewModel
            = ag.a_2.f(1, new CategoriesViewModelInit(this));

    /**
     * One adapter per fragment, created lazily so bindView and renderState share the same
     * instance.
     */
    public final bp.k_2 adapter = ag.a_2.g(CategoriesAdapterFactory.INSTANCE);

    public CategoriesOfInterestFragment() {
        super(CategoriesBindingInflater.INSTANCE);
    }

    @Override
    public void bindView(b6.a_2 viewBinding) {
        FragmentSettingsListBinding settingsListBinding = (FragmentSettingsListBinding) viewBinding;
        settingsListBinding.labelText.setText(getResources().getString(eco.getgreen.R.string.categories_of_interest));
        settingsListBinding.itemsList.setAdapter((CheckableAdapter) adapter.getValue());
        ImageView imageView = settingsListBinding.back;
        np.j_2.e(imageView, "back");
        setOnClick(imageView, new CategoriesGoBackRef((ItemListViewModel) viewModel.getValue()));
        TextView textView = settingsListBinding.done;
        np.j_2.e(textView, "done");
        setOnClick(textView, new CategoriesSaveRef((ItemListViewModel) viewModel.getValue()));
        // Each item click is passed as a String to ItemListViewModel.onItemSelected through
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
        np.j_2.f((ItemListState) state, "viewState");
        // Item states replace the whole adapter list, and call-to-action states only toggle the
        // done button.
        if ((ItemListState) state instanceof ItemListStateItems) {
            ItemListStateItems astate = (ItemListStateItems) state;
            ((CheckableAdapter) adapter.getValue()).setItems(astate.items);
        } else if ((ItemListState) state instanceof ItemListStateCallToAction) {
            ItemListStateCallToAction astate = (ItemListStateCallToAction) state;
            b6.a_2 viewBinding = binding;
            np.j_2.c(viewBinding);
            ((FragmentSettingsListBinding) viewBinding).done.setEnabled(((ItemListStateCallToAction) astate).isEnabled);
        } else {
            // Any other ItemListState subtype is rejected, so new subtypes must get a branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
