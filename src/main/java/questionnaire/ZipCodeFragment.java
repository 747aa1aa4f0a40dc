/*
 * Binds the shared edit layout to RoutingPresenter for the zip code step. Text changes go to
 * selectPlace, and the back and done buttons go to backToHomeowner and onCallToAction. The
 * presenter answers through render with a place, call-to-action or transient state. The presenter
 * is one Koin view model that bindView, onBackPressed and render all read from the same lazy
 * field. Both lazies are created on first use and then kept.
 */
package questionnaire;

import android.view.View;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import app.binding.SettingsEditBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.routing.RoutingPresenter;
import app.routing.RoutingState;
import app.settings.BindingInflater;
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
 * Questionnaire step asking for the zip code: the city found for it shows under the field, and
 * continuing saves it as the answer. Back returns to the homeowner step.
 */
public final class ZipCodeFragment extends BaseFragment implements QuestionnaireView {
    public final Lazy viewModel;
    public final Lazy progressDialog;

    public ZipCodeFragment() {
        super(BindingInflater.INSTANCE);
        // Koin view model, created once under a lock on first access, with no definition
        // parameters.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(RoutingPresenter.class), null));
        // Needs an attached context, so the dialog is made on first use.
        progressDialog = LazyKt.lazy(() -> {
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setMessage("Please Wait....");
            return dialog;
        });
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (RoutingPresenter) viewModel.getValue();
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        SettingsEditBinding binding = (SettingsEditBinding) viewBinding;
        RoutingPresenter presenter = (RoutingPresenter) viewModel.getValue();
        // The edit layout is set up for this step: the zip code label, and the secondary line made
        // visible so render can show the found place's name there.
        binding.labelText.setText(R.string.zipcode);
        binding.secondaryText.setVisibility(View.VISIBLE);
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Called after every edit with the whole current text, not just the change. Typing
                // 10001 sends five lookups: 1, 10, 100, 1000 and 10001.
                presenter.selectPlace(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        setOnClick(binding.backButton, () -> {
            presenter.backToHomeowner();
            return Unit.INSTANCE;
        });
        setOnClick(binding.doneText, () -> {
            presenter.onCallToAction();
            return Unit.INSTANCE;
        });
        // The observer gets the root view through a supplier and follows the view's lifecycle, not
        // the fragment's, which outlives a destroyed view.
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(() -> binding.rootView));
    }

    @Override
    public final boolean onBackPressed() {
        ((RoutingPresenter) viewModel.getValue()).backToHomeowner();
        // Returning true consumes back, so the presenter alone decides where the questionnaire
        // goes next.
        return true;
    }

    @Override
    public final void render(Outcome state) {
        Intrinsics.checkNotNullParameter(state, "viewState");
        SettingsEditBinding binding = (SettingsEditBinding) this.binding;
        // render reads this.binding, so it may only run while the view exists; otherwise
        // checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        if (state instanceof RoutingState.PlaceState) {
            binding.secondaryText.setText(((RoutingState.PlaceState) state).name);
        } else if (state instanceof RoutingState.CallToActionState) {
            binding.doneText.setEnabled(((RoutingState.CallToActionState) state).isEnabled);
        } else if (state instanceof RoutingState.TransientState) {
            // The same dialog instance is reused for every show and dismiss.
            if (((RoutingState.TransientState) state).isTransient) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        } else {
            // Any Outcome other than the three routing states fails here instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }
}
