/*
 * Abstract view model for the settings screen. The constructor passes the routing dispatcher and
 * network state publisher to BaseViewModel. Subclasses supply every action: opening the editors
 * for profile fields, password, social connections, subscription and paywall, the support and info
 * pages, back navigation, sign-out, screen-view tracking, and the four boolean check methods.
 * Bound function references such as UsernameRef and ZipCodeRef call these methods on one instance.
 */
package app.settings.flow;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for the settings screen. The state is ProfileState.
 */
public abstract class SettingsViewModel extends BaseViewModel<ProfileState> {

    public SettingsViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        // Kotlin's parameter null checks throw on a null argument, but only after the super call
        // has already received it.
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
    }

    public abstract void showEditFirstName();

    public abstract void showEditUsername();

    public abstract void showEditEmail();

    public abstract void showEditZipCode();

    public abstract void showEditNeighbourhood();

    public abstract void showEditCategoriesOfInterest();

    public abstract void showChangePassword();

    public abstract void showConnectSocial();

    public abstract void showManageSubscription();

    public abstract void showPaywall();

    public abstract void showSupport();

    public abstract void showFAQ();

    public abstract void showAboutGetGreen();

    /**
     * Opens the privacy policy.
     */
    public abstract void openPrivacyPolicy();

    /**
     * Opens the terms and conditions.
     */
    public abstract void onBack();

    public abstract void signOut();

    public abstract void trackScreenView();

    /**
     * Each of the four check methods receives a single boolean from the caller; what is stored or
     * shown for it is up to the subclass.
     */
    public abstract void checkIsHomeowner(boolean isHomeowner);

    public abstract void checkLocation(boolean isEnabled);

    public abstract void checkIsPremium(boolean isPremium);

    public abstract void checkOverridePremium(boolean isOverridePremiumEnabled);
}
