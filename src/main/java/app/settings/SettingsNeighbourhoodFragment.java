/*
 * Settings list for picking a neighbourhood. bindView wires the back button, the done button and
 * the adapter's item clicks to a ProfileViewModel from app.settings.flow, and render applies that
 * view model's states. The view model and the CheckableAdapter are each created lazily on first
 * use and shared by both methods. Item-list states go into the adapter, and call-to-action states
 * switch the done button on or off.
 */
package app.settings;

import androidx.viewbinding.ViewBinding;
import app.binding.SettingsListBinding;
import app.checkable.CheckableAdapter;
import app.core5.Outcome;
import app.settings.flow.ItemListEvent;
import app.settings.flow.ProfileViewModel;
import app.viewjob.BaseFragment;
import eco.getgreen.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The neighbourhood list, opened from the settings' neighbourhood row: one option is picked and
 * saved.
 */
public final class SettingsNeighbourhoodFragment extends BaseFragment {

    /**
     * Resolved through Koin for this fragment on first access; the SYNCHRONIZED mode makes
     * concurrent first reads share one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null));

    /**
     * One adapter per fragment instance, built by the factory object on first read and reused by
     * both bindView and render.
     */
    public final Lazy adapter = LazyKt.lazy(CategoriesAdapterFactory.INSTANCE);

    public SettingsNeighbourhoodFragment() {
        super(CategoriesBindingInflater.INSTANCE);
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        SettingsListBinding settingsListBinding = (SettingsListBinding) viewBinding;
        // Read once here and captured by the click lambdas below, so every click goes to the same
        // view model instance.
        ProfileViewModel viewModel = getViewModel();
        settingsListBinding.labelText.setText(R.string.neighborhood);
        settingsListBinding.itemsList.setAdapter((CheckableAdapter) adapter.getValue());
        setOnClick(settingsListBinding.backButton, () -> {
            viewModel.goBack();
            return Unit.INSTANCE;
        });
        setOnClick(settingsListBinding.doneText, () -> {
            viewModel.save();
            return Unit.INSTANCE;
        });
        // Item clicks from the adapter reach the view model through ItemSelectionHandler, observed
        // within the fragment's binding scope.
        observe(((CheckableAdapter) adapter.getValue()).itemClicks, new ItemSelectionHandler(viewModel));
    }

    @Override
    public void render(Outcome state) {
        // A null state fails here with an error that names the parameter "viewState".
        Intrinsics.checkNotNullParameter(state, "viewState");
        if (state instanceof ItemListEvent.ItemListEventItems) {
            ((CheckableAdapter) adapter.getValue()).submitList(((ItemListEvent.ItemListEventItems) state).items);
        } else if (state instanceof ItemListEvent.ItemListEventCallToAction) {
            ((SettingsListBinding) binding).doneText.setEnabled(((ItemListEvent.ItemListEventCallToAction) state).isEnabled);
        } else {
            // Any Outcome other than the two item-list events throws, so the view model must emit
            // only those two states to this screen.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }
}
