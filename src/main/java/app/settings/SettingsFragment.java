/*
 * Drives the settings screen. The constructor gives BaseFragment the binding factory, and onCreate
 * registers the two permission launchers. bindView attaches a handler to each row and switch and
 * sets visibility from the ApiConfig, and render copies each ProfileState into the views. The view
 * model, the ApiConfig and the background-location dialog are each created lazily on first use.
 * render handles three state types and reads this.binding, so states must only arrive while a
 * binding exists.
 */
package app.settings;

import agency.five.getgreen.androidApp.screen.settings.SettingsItemView;
import agency.five.getgreen.androidApp.view.dialog.BackgroundLocationDialogView;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentSettingsBinding;
import app.core5.ApiConfig;
import app.core5.Outcome;
import app.settings.flow.ProfileState;
import app.settings.flow.SettingsViewModel;
import app.ui.animation.SwitchTouchListener;
import app.viewjob.BaseFragment;
import eco.getgreen.R;
import util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends BaseFragment, which supplies this.binding, setOnClick and the bindView, render and
 * getViewModel hooks overridden here.
 */
public final class SettingsFragment extends BaseFragment {
    public static final int NO_FLAG = 0;

    /**
     * Both launchers are assigned in onCreate and are null before it; SettingsCallbackWrapper and
     * DispatchingCallback receive their results.
     */
    public ActivityResultLauncher<String[]> permissionsLauncher;
    public ActivityResultLauncher<String> backgroundLocationLauncher;

    /**
     * Uses the default synchronized lazy. Its initializer calls requireContext, which throws
     * IllegalStateException, so the first getValue must come while the fragment is attached.
     */
    public final Lazy backgroundLocationDialog;
    public final Lazy subscriptionState;
    /**
     * NONE mode skips locking, so the first read of this lazy, and of subscriptionState, must
     * happen on one thread. getViewModel is the only code here that reads viewModelLazy.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsViewModelProvider(this));

    public SettingsFragment() {
        // BaseFragment builds the FragmentSettingsBinding through this singleton; a layout missing
        // any required view makes that step throw NullPointerException.
        super(SettingsBindingInflater.INSTANCE);
        final class BackgroundLocationDialogProvider extends Lambda<BackgroundLocationDialogView>
                implements Function0<BackgroundLocationDialogView> {
            BackgroundLocationDialogProvider() {
                super(0);
            }

            @Override
            public final BackgroundLocationDialogView invoke() {
                Fragment fragment = (Fragment) SettingsFragment.this;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Lifecycle lifecycle = fragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // The dialog gets the fragment's own Lifecycle, not the view lifecycle.
                return new BackgroundLocationDialogView(requireContext, lifecycle);
            }
        }
        backgroundLocationDialog = LazyKt.lazy(new BackgroundLocationDialogProvider());
        // The ApiConfig is resolved from Koin through this fragment as the ComponentCallbacks;
        // bindView reads it on each bind.
        subscriptionState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SubscriptionStateProvider(this));
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentSettingsBinding binding = (FragmentSettingsBinding) viewBinding;

        // The first bind triggers the lazy Koin lookup. Every handler built below around the view
        // model receives this same instance.
        final SettingsViewModel viewModel = getViewModel();
        ImageView imageView = binding.back;
        Intrinsics.checkNotNullExpressionValue(imageView, "back");
        // setOnClick is BaseFragment's helper; each row gets its own handler object built around
        // the view model.
        setOnClick(imageView, new SettingsGoBackRef(viewModel));
        SettingsItemView settingsItemView2 = binding.firstName;
        Intrinsics.checkNotNullExpressionValue(settingsItemView2, "firstName");
        setOnClick(settingsItemView2, new FirstNameRef(viewModel));

        SettingsItemView settingsItemView3 = binding.username;
        Intrinsics.checkNotNullExpressionValue(settingsItemView3, "username");
        setOnClick(settingsItemView3, new UsernameRef(viewModel));
        SettingsItemView settingsItemView4 = binding.email;
        Intrinsics.checkNotNullExpressionValue(settingsItemView4, "email");
        setOnClick(settingsItemView4, new EmailRef(viewModel));
        SettingsItemView settingsItemView5 = binding.zipcode;
        Intrinsics.checkNotNullExpressionValue(settingsItemView5, "zipcode");
        setOnClick(settingsItemView5, new ZipCodeRef(viewModel));
        SettingsItemView settingsItemView6 = binding.neighborhood;
        Intrinsics.checkNotNullExpressionValue(settingsItemView6, "neighborhood");
        setOnClick(settingsItemView6, new NeighborhoodRef(viewModel));
        SettingsItemView settingsItemView7 = binding.categories;
        Intrinsics.checkNotNullExpressionValue(settingsItemView7, "categories");
        setOnClick(settingsItemView7, new CategoriesRef(viewModel));
        SettingsItemView settingsItemView8 = binding.changePassword;
        Intrinsics.checkNotNullExpressionValue(settingsItemView8, "changePassword");
        setOnClick(settingsItemView8, new ChangePasswordRef(viewModel));
        final SettingsItemView connectSocial = binding.connectSocial;
        Intrinsics.checkNotNullExpressionValue(connectSocial, "connectSocial");
        setOnClick(connectSocial, new ConnectSocialRef(viewModel));
        final SettingsItemView manageSubscription = binding.manageSubscription;
        Intrinsics.checkNotNullExpressionValue(manageSubscription, "manageSubscription");
        setOnClick(manageSubscription, new ManageSubscriptionRef(viewModel));
        SettingsItemView settingsItemView9 = binding.faq;
        Intrinsics.checkNotNullExpressionValue(settingsItemView9, "faq");
        setOnClick(settingsItemView9, new ShowFaqRef(viewModel));
        SettingsItemView settingsItemView10 = binding.aboutGetGreen;
        Intrinsics.checkNotNullExpressionValue(settingsItemView10, "aboutGetGreen");
        setOnClick(settingsItemView10, new ShowAboutRef(viewModel));
        SettingsItemView settingsItemView11 = binding.reportIssue;
        Intrinsics.checkNotNullExpressionValue(settingsItemView11, "reportIssue");
        // reportIssue is the one row whose handler is a shared singleton rather than an object
        // built around the view model.
        setOnClick(settingsItemView11, ShowWelcomeMessage.INSTANCE);
        SwitchCompat switchCompat = binding.homeownerSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "homeownerSwitch");
        HomeownerCheckRef homeownerCheck = new HomeownerCheckRef(viewModel);
        // Switches get a touch listener that wraps the switch and its handler, not a click
        // listener. The homeowner and location handlers are built around the view model.
        switchCompat.setOnTouchListener(new SwitchTouchListener(switchCompat, homeownerCheck));
        SwitchCompat switchCompat2 = binding.locationSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat2, "locationSwitch");
        LocationCheckRef locationCheck = new LocationCheckRef(viewModel);
        switchCompat2.setOnTouchListener(new SwitchTouchListener(switchCompat2, locationCheck));
        SettingsItemView signOut = binding.signOut;
        Intrinsics.checkNotNullExpressionValue(signOut, "signOut");
        setOnClick(signOut, new SignOutRef(viewModel));
        TextView privacyPolicy = binding.privacyPolicy;
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "privacyPolicy");
        // These two TextViews use setOnClickListener directly instead of setOnClick;
        // ActionClickListener sends privacy-policy taps to viewModel.openPrivacyPolicy.
        privacyPolicy.setOnClickListener(new ActionClickListener(viewModel));
        TextView termsAndConditions = binding.termsAndConditions;
        Intrinsics.checkNotNullExpressionValue(termsAndConditions, "termsAndConditions");
        termsAndConditions.setOnClickListener(new BackClickListener(viewModel));
        // Only a ReleaseConfig counts as release; any other ApiConfig subtype leaves the override
        // and premium rows visible.
        boolean isRelease = ((ApiConfig) subscriptionState.getValue()) instanceof ApiConfig.ReleaseConfig;
        boolean z2 = true;
        // Both rows are hidden on every bind whatever the configuration, after their click
        // handlers were attached above.
        for (SettingsItemView eachView : CollectionsKt.listOf(connectSocial, manageSubscription)) {
            Intrinsics.checkNotNullExpressionValue(eachView, "it");
            eachView.setVisibility(View.GONE);
        }

        // Debug-only switches are hidden in the release configuration
        View override = binding.override;
        Intrinsics.checkNotNullExpressionValue(override, "override");
        override.setVisibility(isRelease ? View.GONE : View.VISIBLE);
        View premium = binding.premium;
        Intrinsics.checkNotNullExpressionValue(premium, "premium");
        // z2 ends up as the opposite of isRelease, so premium follows the same rule as override.
        // Under a ReleaseConfig both are GONE; under any other config both are VISIBLE.
        if (isRelease) {
            z2 = false;
        }
        premium.setVisibility(z2 ? View.VISIBLE : View.GONE);
        SwitchCompat switchOverride = binding.overrideSwitch;
        Intrinsics.checkNotNullExpressionValue(switchOverride, "overrideSwitch");
        // OverrideSwitchRef and PremiumSwitchRef receive the fragment rather than the view model,
        // unlike the homeowner and location handlers.
        OverrideSwitchRef overrideSwitch = new OverrideSwitchRef(this);
        switchOverride.setOnTouchListener(new SwitchTouchListener(switchOverride, overrideSwitch));
        SwitchCompat premiumSwitch = binding.premiumSwitch;
        Intrinsics.checkNotNullExpressionValue(premiumSwitch, "premiumSwitch");
        PremiumSwitchRef premiumSwitchRef = new PremiumSwitchRef(this);
        premiumSwitch.setOnTouchListener(new SwitchTouchListener(premiumSwitch, premiumSwitchRef));
    }

    @Override
    public final void render(Outcome viewState) {
        // The cast throws ClassCastException if an Outcome that is not a ProfileState is passed
        // in.
        ProfileState state = (ProfileState) viewState;
        Intrinsics.checkNotNullParameter(state, "viewState");
        // Each branch re-reads this.binding, and checkNotNull throws if it is null.
        if (state instanceof ProfileState.CurrentValues) {
            ProfileState.CurrentValues values = (ProfileState.CurrentValues) state;
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            FragmentSettingsBinding binding = (FragmentSettingsBinding) currentBinding;
            // Each CurrentValues state overwrites every field it covers, so it has to carry
            // complete values, not only the ones that changed.
            binding.firstName.setValue(values.firstName);
            binding.username.setValue(values.username);
            binding.zipcode.setValue(values.zipCode);
            binding.neighborhood.setValue(values.neighbourhood);
            binding.homeownerSwitch.setChecked(values.isHomeowner);
            binding.email.setValue(values.email);

            View changePassword = binding.changePassword;
            Intrinsics.checkNotNullExpressionValue(changePassword, "changePassword");
            // GONE removes the row from layout entirely, so the rows below close the gap.
            changePassword.setVisibility(values.isChangePasswordAvailable ? View.VISIBLE : View.GONE);
            View location = binding.location;
            Intrinsics.checkNotNullExpressionValue(location, "location");
            location.setVisibility(values.isGeofencingAvailable ? View.VISIBLE : View.GONE);
            SwitchCompat locationSwitch = binding.locationSwitch;
            // The switch is turned on only when the setting is on and the permissions are granted.
            // If they are not granted, this branch leaves the switch unchanged and shows the
            // dialog instead.
            if (values.isLocationEnabled) {
                boolean hasBackgroundPermission;
                // From API 29, background location is its own permission, so all three must be
                // granted; earlier versions check only fine and coarse. Example: on API 30 with
                // fine and coarse granted but not background, this is false and the dialog path
                // runs; on API 28 the same grants give true.
                if (Build.VERSION.SDK_INT >= 29) {
                    hasBackgroundPermission = AppUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                            && AppUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
                            && AppUtils.hasPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION");
                } else {
                    hasBackgroundPermission = AppUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                            && AppUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
                }

                if (hasBackgroundPermission) {
                    locationSwitch.setChecked(true);
                } else {
                    // Permissions are missing: explain background location before asking for it
                    BackgroundLocationDialogView dialog = (BackgroundLocationDialogView) backgroundLocationDialog.getValue();
                    // Both handlers are reassigned on every render that reaches this branch, while
                    // the lazily created dialog instance is reused across renders.
                    dialog.onNoThanks = new BackgroundLocationNoThanksHandler(this);
                    dialog.onTurnOn = new BackgroundLocationTurnOnHandler(this);
                    ViewBinding rootBinding = this.binding;
                    Intrinsics.checkNotNull(rootBinding);
                    LinearLayout root = ((FragmentSettingsBinding) rootBinding).root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // The dialog is anchored to the root LinearLayout of the current binding.
                    dialog.showAnchoredTo(root);
                }
            } else {
                // A disabled setting always clears the switch, whatever permissions are held.
                locationSwitch.setChecked(false);
            }

            binding.overrideSwitch.setChecked(values.overridePremium);
            binding.premiumSwitch.setChecked(values.isPremium);
            String copyright = getString(R.string.copyright, Integer.valueOf(values.year));
            binding.copyright.setText(copyright);
        } else if (state instanceof ProfileState.Version) {
            ProfileState.Version version = (ProfileState.Version) state;
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            FragmentSettingsBinding binding = (FragmentSettingsBinding) currentBinding;
            // version.name fills the format argument of settings_version_template.
            String versionString = getString(R.string.settings_version_template, version.name);
            binding.version.setText(versionString);
        } else {
            // Only CurrentValues, Version and Partner are handled; any other ProfileState reaches
            // this exception.
            if (!(state instanceof ProfileState.Partner)) {
                throw new NoWhenBranchMatchedException();
            }
            ProfileState.Partner partner = (ProfileState.Partner) state;
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            TextView partnerName = ((FragmentSettingsBinding) currentBinding).partnerName;
            String name = partner.name;
            partnerName.setText(name);
            ViewBinding nextBinding = this.binding;
            Intrinsics.checkNotNull(nextBinding);
            View partnerNameView = ((FragmentSettingsBinding) nextBinding).partnerName;
            Intrinsics.checkNotNullExpressionValue(partnerNameView, "binding.partnerName");
            // A null name hides the view; any non-null name, even an empty one, shows it.
            partnerNameView.setVisibility(name != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because AndroidX requires launchers to be registered
        // before the fragment is started; registering later throws IllegalStateException.
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new SettingsCallbackWrapper(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026)\n            }\n        }");
        this.permissionsLauncher = registerForActivityResult;
        // A single-permission launcher whose result goes to a DispatchingCallback built with this
        // fragment.
        ActivityResultLauncher<String> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchingCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResul\u2026eckLocation(it)\n        }");
        this.backgroundLocationLauncher = registerForActivityResult2;
    }

    @Override
    public final SettingsViewModel getViewModel() {
        // The lazy caches its value, so every call after the first returns the same view model.
        return (SettingsViewModel) viewModelLazy.getValue();
    }
}
