package app.settings;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.FragmentSettingsEditSingleBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.settings.flow.CallToAction;
import app.settings.flow.CurrentValue;
import app.settings.flow.Place;
import app.settings.flow.PlaceActionState;
import app.settings.flow.PlaceViewModel;
import app.viewjob.BaseFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeFragment extends BaseFragment {
    @Override
    public final BaseViewModel getViewModel() {
        return (PlaceViewModel) viewModel.getValue();
    }

    public ZipCodeFragment() {
        super(ZipCodeBindingInflater.INSTANCE);
        // View model is created lazily, on first access, with this fragment as owner.
        this.viewModel = ag.a_2.f(
                1,
                new ZipCodeViewModelInit(this));
        // Builds the keyboard observer from the current binding, so it must first be read after
        // the view is inflated.
        class KeyboardObserverInit extends np.l_2 implements mp.a_2 {
            @Override
            public final Object invoke() {
                int defaultInt = DEFAULT_INT;
                b6.a_2 viewBinding = binding;
                np.j_2.c(viewBinding);
                return new KeyboardHidingLifecycleObserver(new EditRootProvider((FragmentSettingsEditSingleBinding) viewBinding));
            }

            KeyboardObserverInit() {
                super(0);
            }
        }
        // Lazy, so the observer is built once, during bindView, when the binding exists.
        this.keyboardObserver = ag.a_2.g(new KeyboardObserverInit());
    }

    @Override
    public void bindView(b6.a_2 viewBinding) {
        FragmentSettingsEditSingleBinding settingsEditBinding = (FragmentSettingsEditSingleBinding) viewBinding;
        settingsEditBinding.labelText.setText(getResources().getString(eco.getgreen.R.string.zipcode));
        View view = settingsEditBinding.secondaryText;
        np.j_2.e(view, "secondaryText");
        // 0 is View.VISIBLE, so the secondary line that shows the matched place is shown on this
        // screen.
        view.setVisibility(0);
        TextView textView = settingsEditBinding.input;
        np.j_2.e(textView, "input");
        // Every edit is sent to PlaceViewModel.selectPlace.
        textView.addTextChangedListener(new ZipCodeTextWatcher(this));
        ImageView imageView = settingsEditBinding.back;
        np.j_2.e(imageView, "back");
        setOnClick(imageView, new ZipCodeGoBackRef((PlaceViewModel) viewModel.getValue()));
        TextView textView2 = settingsEditBinding.done;
        np.j_2.e(textView2, "done");
        setOnClick(textView2, new ZipCodeSaveRef((PlaceViewModel) viewModel.getValue()));
        // Registered after the binding exists, which the lazy observer needs.
        getLifecycle().a((KeyboardHidingLifecycleObserver) keyboardObserver.getValue());
    }


    /**
     * Can be:
     * <ul>
     * <li> {@link CurrentValue} current value
     * <li> {@link CallToAction}
     * <li> {@link Place}
     * </ul>
     */
    @Override
    public void render(Outcome state) {
        PlaceActionState placeActionState = (PlaceActionState) state;
        np.j_2.f(placeActionState, "viewState");
        // Three subtypes update separate views, and any other one throws.
        if (placeActionState instanceof CurrentValue) {
            CurrentValue aPlace = (CurrentValue) placeActionState;
            b6.a_2 viewBinding = binding;
            np.j_2.c(viewBinding);
            EditText editText2 = ((FragmentSettingsEditSingleBinding) viewBinding).input;
            // Skipped while the field has focus so the user's typing and cursor are not
            // overwritten. setText would also fire the watcher and call selectPlace again.
            if (!((FragmentSettingsEditSingleBinding) viewBinding).input.hasFocus()) {
                editText2.setText(((CurrentValue) aPlace).value);
            }

        } else if (placeActionState instanceof CallToAction) {
            CallToAction aPlace = (CallToAction) placeActionState;
            b6.a_2 viewBinding = binding;
            np.j_2.c(viewBinding);
            ((FragmentSettingsEditSingleBinding) viewBinding).done.setEnabled(((CallToAction) aPlace).isEnabled);

        } else if (placeActionState instanceof Place) {
            // The resolved place name is shown in the secondary line under the input.
            Place aPlace = (Place) placeActionState;
            b6.a_2 viewBinding = binding;
            np.j_2.c(viewBinding);
            ((FragmentSettingsEditSingleBinding) viewBinding).secondaryText.setText(((Place) aPlace).name);

        } else {
            // New PlaceActionState subtypes need a branch here or rendering throws.
            throw new NoWhenBranchMatchedException();
        }
    }


    public static final int DEFAULT_INT = 0;

    public final bp.f_2 viewModel;

    public final bp.k_2 keyboardObserver;
}
