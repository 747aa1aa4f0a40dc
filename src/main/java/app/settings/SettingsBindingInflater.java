/*
 * Builds the settings screen's view binding. invoke inflates the fragment_settings layout, looks
 * up each required child by ID in a fixed order, and hands the root and the views it found to the
 * FragmentSettingsBinding constructor. The lookups form one nested chain: the first missing view
 * ends the search and control falls to a single throw, while i records which ID was being looked
 * up. The class is a Kotlin function reference to FragmentSettingsBinding.inflate, and its shared
 * INSTANCE is what SettingsFragment passes to its BaseFragment constructor as the binding factory.
 */
package app.settings;

import agency.five.getgreen.androidApp.screen.settings.SettingsItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentSettingsBinding;
import eco.getgreen.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * One instance is enough because invoke keeps no state between calls; SettingsFragment's
     * constructor hands this object to BaseFragment.
     */
    public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

    public SettingsBindingInflater() {
        // These arguments describe the reference to Kotlin's reflection and equality support:
        // arity 1, the owner class, the function name, its JVM signature and no flags. The
        // overridden invoke below does not read them.
        super(1, FragmentSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast expects a LayoutInflater; any other argument fails with ClassCastException
        // before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here under the parameter name p0 rather than failing later inside
        // inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToParent false, inflate returns the layout's own root,
        // unattached. The root's layout attributes have no parent to build layout params from, so
        // the code that receives the binding decides where the root goes.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, null, false);

        // i is set to the ID of each lookup just before that lookup runs. When a lookup returns
        // null, i still names that ID, and the throw at the end reports it.
        int i = R.id.about_get_green;
        // findChildViewById returns null when the ID is absent. The cast throws ClassCastException
        // if the layout gives this ID a different view type. SettingsFragment makes this row a
        // click target for ShowAboutRef.
        SettingsItemView aboutGetGreen = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.about_get_green);
        // None of the ifs in the chain has an else, so a null at any depth skips every deeper
        // lookup and control drops straight to the throw.
        if (aboutGetGreen != null) {
            i = R.id.back;
            // back must be an ImageView; bindView attaches SettingsGoBackRef to it as its click
            // handler.
            ImageView back = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (back != null) {
                i = R.id.categories;
                // categories and the other SettingsItemView rows must keep that custom type in the
                // layout, or the cast here fails.
                SettingsItemView categories = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.categories);
                if (categories != null) {
                    i = R.id.change_password;
                    // render hides changePassword when isChangePasswordAvailable is false, but the
                    // view must still exist in the layout for inflation to succeed.
                    SettingsItemView changePassword = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.change_password);
                    if (changePassword != null) {
                        i = R.id.connect_social;
                        SettingsItemView connectSocial = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.connect_social);
                        if (connectSocial != null) {
                            i = R.id.copyright;
                            TextView copyright = (TextView) ViewBindings.findChildViewById(inflate, R.id.copyright);
                            if (copyright != null) {
                                i = R.id.email;
                                SettingsItemView email = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.email);
                                if (email != null) {
                                    i = R.id.faq;
                                    SettingsItemView faq = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.faq);
                                    // Example: if the eight views before faq are present but faq
                                    // is missing, i is set to R.id.faq, this lookup returns null,
                                    // every inner if is skipped, and the exception names faq's
                                    // resource.
                                    if (faq != null) {
                                        i = R.id.first_name;
                                        SettingsItemView firstName = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.first_name);
                                        if (firstName != null) {
                                            i = R.id.header;
                                            // header is expected to be a LinearLayout. Like every
                                            // ID in this chain, it must be present or no binding
                                            // is built.
                                            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.header);
                                            if (header != null) {
                                                i = R.id.homeowner;
                                                LinearLayout homeowner = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.homeowner);
                                                if (homeowner != null) {
                                                    i = R.id.homeowner_label;
                                                    // Labels are required like the controls next to
                                                    // them; a missing label stops inflation with the
                                                    // same exception as a missing switch.
                                                    TextView homeownerLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.homeowner_label);
                                                    if (homeownerLabel != null) {
                                                        i = R.id.homeowner_switch;
                                                        // The switches are SwitchCompat. bindView gives
                                                        // homeownerSwitch a SwitchTouchListener, and render
                                                        // sets its checked state from ProfileState.
                                                        SwitchCompat homeownerSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.homeowner_switch);
                                                        if (homeownerSwitch != null) {
                                                            i = R.id.location;
                                                            // location is the ConstraintLayout container whose
                                                            // visibility render sets from isGeofencingAvailable.
                                                            // It is separate from locationSwitch, which is
                                                            // looked up two steps later.
                                                            ConstraintLayout location = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.location);
                                                            if (location != null) {
                                                                i = R.id.location_label;
                                                                TextView locationLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.location_label);
                                                                if (locationLabel != null) {
                                                                    i = R.id.location_switch;
                                                                    // render checks locationSwitch only when the
                                                                    // location setting is on and the needed permissions
                                                                    // are granted.
                                                                    SwitchCompat locationSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.location_switch);
                                                                    if (locationSwitch != null) {
                                                                        i = R.id.manage_subscription;
                                                                        // manageSubscription must be present even though
                                                                        // bindView hides it, together with connectSocial, on
                                                                        // every bind.
                                                                        SettingsItemView manageSubscription = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.manage_subscription);
                                                                        if (manageSubscription != null) {
                                                                            i = R.id.neighborhood;
                                                                            SettingsItemView neighborhood = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.neighborhood);
                                                                            if (neighborhood != null) {
                                                                                i = R.id.override;
                                                                                // override and premium are containers that bindView
                                                                                // hides under the release ApiConfig; their switches
                                                                                // are looked up separately below.
                                                                                ConstraintLayout override = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.override);
                                                                                if (override != null) {
                                                                                    i = R.id.override_label;
                                                                                    TextView overrideLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.override_label);
                                                                                    if (overrideLabel != null) {
                                                                                        i = R.id.override_switch;
                                                                                        // overrideSwitch and premiumSwitch get touch
                                                                                        // listeners whose handlers are built around the
                                                                                        // fragment, not the view model.
                                                                                        SwitchCompat overrideSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.override_switch);
                                                                                        if (overrideSwitch != null) {
                                                                                            i = R.id.partner_name;
                                                                                            // partnerName is a TextView that render shows only
                                                                                            // when a Partner state carries a non-null name.
                                                                                            TextView partnerName = (TextView) ViewBindings.findChildViewById(inflate, R.id.partner_name);
                                                                                            if (partnerName != null) {
                                                                                                i = R.id.premium;
                                                                                                ConstraintLayout premium = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.premium);
                                                                                                if (premium != null) {
                                                                                                    i = R.id.premium_label;
                                                                                                    TextView premiumLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.premium_label);
                                                                                                    if (premiumLabel != null) {
                                                                                                        i = R.id.premium_switch;
                                                                                                        SwitchCompat premiumSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.premium_switch);
                                                                                                        if (premiumSwitch != null) {
                                                                                                            i = R.id.privacy_policy;
                                                                                                            // privacyPolicy and termsAndConditions are plain
                                                                                                            // TextViews; bindView gives them ordinary click
                                                                                                            // listeners, with ActionClickListener on
                                                                                                            // privacyPolicy.
                                                                                                            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy);
                                                                                                            if (privacyPolicy != null) {
                                                                                                                i = R.id.report_issue;
                                                                                                                SettingsItemView reportIssue = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.report_issue);
                                                                                                                if (reportIssue != null) {
                                                                                                                    i = R.id.sign_out;
                                                                                                                    SettingsItemView signOut = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.sign_out);
                                                                                                                    if (signOut != null) {
                                                                                                                        i = R.id.terms_and_conditions;
                                                                                                                        TextView termsAndConditions = (TextView) ViewBindings.findChildViewById(inflate, R.id.terms_and_conditions);
                                                                                                                        if (termsAndConditions != null) {
                                                                                                                            i = R.id.title;
                                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                                            if (title != null) {
                                                                                                                                i = R.id.username;
                                                                                                                                // username, like firstName, email and zipcode, is a
                                                                                                                                // SettingsItemView whose value render fills from
                                                                                                                                // ProfileState.CurrentValues.
                                                                                                                                SettingsItemView username = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.username);
                                                                                                                                if (username != null) {
                                                                                                                                    i = R.id.version;
                                                                                                                                    // version receives the text built from
                                                                                                                                    // settings_version_template when a Version state
                                                                                                                                    // arrives.
                                                                                                                                    TextView version = (TextView) ViewBindings.findChildViewById(inflate, R.id.version);
                                                                                                                                    if (version != null) {
                                                                                                                                        i = R.id.zipcode;
                                                                                                                                        // zipcode is the last lookup; the return below runs
                                                                                                                                        // only when this one succeeds too.
                                                                                                                                        SettingsItemView zipcode = (SettingsItemView) ViewBindings.findChildViewById(inflate, R.id.zipcode);
                                                                                                                                        if (zipcode != null) {
                                                                                                                                            // The cast requires the layout's root element to be
                                                                                                                                            // a LinearLayout. The views follow the constructor's
                                                                                                                                            // parameter order: the root first, then 26 views.
                                                                                                                                            // Reordering them would bind the wrong views, or
                                                                                                                                            // fail to compile where the types differ.
                                                                                                                                            return new FragmentSettingsBinding((LinearLayout) inflate, aboutGetGreen, back, categories, changePassword, connectSocial, copyright, email, faq, firstName, homeownerSwitch, location, locationSwitch, manageSubscription, neighborhood, override, overrideSwitch, partnerName, premium, premiumSwitch, privacyPolicy, reportIssue, signOut, termsAndConditions, username, version, zipcode);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName turns the numeric
        // ID in i into its package:type/name form for the message, and the inflated hierarchy is
        // discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
