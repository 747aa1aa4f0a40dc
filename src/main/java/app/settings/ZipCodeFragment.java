/*
 * Zip code editor built on the generic single-field settings layout. bindView sets the title,
 * shows the secondary line, forwards every edit to PlaceViewModel.selectPlace through a text
 * watcher, wires back and done, and adds a keyboard-hiding observer given the binding root. render
 * handles three states: the current value fills the input only while it lacks focus, the
 * call-to-action state toggles done, and a place state writes its name into the secondary line.
 */
package app.settings;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.SettingsEditBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.settings.flow.PlaceActionState;
import app.settings.flow.PlaceViewModel;
import app.viewjob.BaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeFragment extends BaseFragment {
    @Override
    public final BaseViewModel getViewModel() {
        // Cast to PlaceViewModel, then returned as BaseViewModel for the base class.
        return (PlaceViewModel) viewModel.getValue();
    }

    public ZipCodeFragment() {
        super(ZipCodeBindingInflater.INSTANCE);
        // SYNCHRONIZED lazy: the Koin lookup runs once, on first read, and every later read
        // returns that view model.
        this.viewModel = kotlin.LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
                new ZipCodeViewModelInit(this));
    }

    @Override
    public void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        SettingsEditBinding settingsEditBinding = (SettingsEditBinding) viewBinding;
        settingsEditBinding.labelText.setText(getResources().getString(eco.getgreen.R.string.zipcode));
        View view = settingsEditBinding.secondaryText;
        Intrinsics.checkNotNullExpressionValue(view, "secondaryText");
        // The secondary line that shows the matched place is shown on this screen.
        view.setVisibility(View.VISIBLE);
        TextView textView = settingsEditBinding.inputField;
        Intrinsics.checkNotNullExpressionValue(textView, "input");
        // The watcher reads the lazy view model on each edit and passes the whole field text.
        textView.addTextChangedListener(new ZipCodeTextWatcher(this));
        ImageView imageView = settingsEditBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "back");
        setOnClick(imageView, new ZipCodeGoBackRef((PlaceViewModel) viewModel.getValue()));
        TextView textView2 = settingsEditBinding.doneText;
        Intrinsics.checkNotNullExpressionValue(textView2, "done");
        setOnClick(textView2, new ZipCodeSaveRef((PlaceViewModel) viewModel.getValue()));
        // Registered for this view, built from its binding.
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(new RootGetterRef(settingsEditBinding)));
    }


    /**
     * Can be:
     * <ul>
     * <li> {@link PlaceActionState.CurrentValue} current value
     * <li> {@link PlaceActionState.CallToAction}
     * <li> {@link PlaceActionState.Place}
     * </ul>
     */
    @Override
    public void render(Outcome state) {
        PlaceActionState placeActionState = (PlaceActionState) state;
        // The cast runs first, so a null state fails this check and another type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(placeActionState, "viewState");
        if (placeActionState instanceof PlaceActionState.CurrentValue) {
            PlaceActionState.CurrentValue aPlace = (PlaceActionState.CurrentValue) placeActionState;
            androidx.viewbinding.ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            EditText editText2 = ((SettingsEditBinding) viewBinding).inputField;
            // Skipping the write while focused keeps an emitted value from overwriting what the
            // user is typing; when it runs, setText also fires ZipCodeTextWatcher, so selectPlace
            // gets the new value.
            if (!((SettingsEditBinding) viewBinding).inputField.hasFocus()) {
                editText2.setText(((PlaceActionState.CurrentValue) aPlace).value);
            }

        } else if (placeActionState instanceof PlaceActionState.CallToAction) {
            PlaceActionState.CallToAction aPlace = (PlaceActionState.CallToAction) placeActionState;
            androidx.viewbinding.ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((SettingsEditBinding) viewBinding).doneText.setEnabled(((PlaceActionState.CallToAction) aPlace).isEnabled);

        } else if (placeActionState instanceof PlaceActionState.Place) {
            // The name goes into the secondary line that bindView made visible.
            PlaceActionState.Place aPlace = (PlaceActionState.Place) placeActionState;
            androidx.viewbinding.ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((SettingsEditBinding) viewBinding).secondaryText.setText(((PlaceActionState.Place) aPlace).name);

        } else {
            // An unknown PlaceActionState subtype throws instead of being skipped.
            throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Read directly by ZipCodeTextWatcher as well as through getViewModel, so both reach the same
     * instance.
     */
    public final kotlin.Lazy viewModel;
}
