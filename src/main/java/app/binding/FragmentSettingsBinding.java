/*
 * Groups the settings screen's views as final fields that the constructor copies from its
 * arguments, with no inflation or checks here. Most rows share the SettingsItemView class. Three
 * rows (location, override, premium) are each a ConstraintLayout paired with its own SwitchCompat
 * field, while homeownerSwitch has no row field. getRoot returns the LinearLayout passed first.
 */
package app.binding;

import agency.five.getgreen.androidApp.screen.settings.SettingsItemView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_settings: the rows, switches and texts of the settings screen. Built by
 * app.settings.SettingsBindingInflater.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the constructor does not check that the other views sit under it.
     */
    public final LinearLayout root;
    public final SettingsItemView aboutGetGreen;
    public final ImageView back;
    public final SettingsItemView categories;
    public final SettingsItemView changePassword;
    public final SettingsItemView connectSocial;
    public final TextView copyright;
    public final SettingsItemView email;
    public final SettingsItemView faq;
    public final SettingsItemView firstName;
    /**
     * A switch with no row field of its own, unlike the location, override and premium switches.
     */
    public final SwitchCompat homeownerSwitch;
    /**
     * Row container for the location toggle; the switch itself is held separately in
     * locationSwitch.
     */
    public final ConstraintLayout location;
    public final SwitchCompat locationSwitch;
    public final SettingsItemView manageSubscription;
    public final SettingsItemView neighborhood;
    /**
     * Row container for the override toggle, paired with overrideSwitch.
     */
    public final ConstraintLayout override;
    public final SwitchCompat overrideSwitch;
    public final TextView partnerName;
    /**
     * Row container for the premium toggle, paired with premiumSwitch.
     */
    public final ConstraintLayout premium;
    public final SwitchCompat premiumSwitch;
    public final TextView privacyPolicy;
    public final SettingsItemView reportIssue;
    public final SettingsItemView signOut;
    public final TextView termsAndConditions;
    public final SettingsItemView username;
    public final TextView version;
    public final SettingsItemView zipcode;

    /**
     * The thirteen SettingsItemView arguments can be swapped without a compile error, and so can
     * the five TextViews and the four switches. The caller must pass each one in exactly this
     * order. Every argument is stored unchecked.
     */
    public FragmentSettingsBinding(LinearLayout root,
            SettingsItemView aboutGetGreen,
            ImageView back,
            SettingsItemView categories,
            SettingsItemView changePassword,
            SettingsItemView connectSocial,
            TextView copyright,
            SettingsItemView email,
            SettingsItemView faq,
            SettingsItemView firstName,
            SwitchCompat homeownerSwitch,
            ConstraintLayout location,
            SwitchCompat locationSwitch,
            SettingsItemView manageSubscription,
            SettingsItemView neighborhood,
            ConstraintLayout override,
            SwitchCompat overrideSwitch,
            TextView partnerName,
            ConstraintLayout premium,
            SwitchCompat premiumSwitch,
            TextView privacyPolicy,
            SettingsItemView reportIssue,
            SettingsItemView signOut,
            TextView termsAndConditions,
            SettingsItemView username,
            TextView version,
            SettingsItemView zipcode) {
        this.root = root;
        this.aboutGetGreen = aboutGetGreen;
        this.back = back;
        this.categories = categories;
        this.changePassword = changePassword;
        this.connectSocial = connectSocial;
        this.copyright = copyright;
        this.email = email;
        this.faq = faq;
        this.firstName = firstName;
        this.homeownerSwitch = homeownerSwitch;
        this.location = location;
        this.locationSwitch = locationSwitch;
        this.manageSubscription = manageSubscription;
        this.neighborhood = neighborhood;
        this.override = override;
        this.overrideSwitch = overrideSwitch;
        this.partnerName = partnerName;
        this.premium = premium;
        this.premiumSwitch = premiumSwitch;
        this.privacyPolicy = privacyPolicy;
        this.reportIssue = reportIssue;
        this.signOut = signOut;
        this.termsAndConditions = termsAndConditions;
        this.username = username;
        this.version = version;
        this.zipcode = zipcode;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
