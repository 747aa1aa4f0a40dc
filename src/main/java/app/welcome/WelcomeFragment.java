/*
 * Welcome screen that offers email sign-up, log-in, Google and Facebook sign-in, and links to the
 * terms and the privacy policy. The base class receives an inflater that builds the
 * LoginScreenBinding. bindView fills in the link text and attaches click actions that delegate
 * either to the view model or back to this fragment's authenticators. render shows or dismisses a
 * progress dialog according to the view state. The view model, both authenticators, the dialog and
 * the link color are each created on first access.
 */
package app.welcome;

import android.app.ProgressDialog;
import android.content.ComponentCallbacks;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.FacebookAuthenticator;
import app.auth.GoogleAuthenticator;
import app.binding.LoginScreenBinding;
import app.viewjob.BaseFragment;
import app.welcome2.WelcomeViewModel;
import app.welcome2.WelcomeViewState;
import app.core5.Outcome;

import com.facebook.login.widget.LoginButton;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WelcomeFragment extends BaseFragment {

    /**
     * Inflates the welcome layout and checks that every required child view exists before it
     * builds the binding.
     */
    public static final class FragmentWelcomeBindingInflater extends FunctionReferenceImpl implements Function1 {

        public static final FragmentWelcomeBindingInflater INSTANCE = new FragmentWelcomeBindingInflater();

        @Override
        public final Object invoke(Object p1) {
            return this.invoke((LayoutInflater) p1);
        }

        public final LoginScreenBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Inflated with no parent and attachToParent false, so the root is left for the caller
            // to attach. The root is later cast to ScrollView, so the layout's root must be one.
            View view = p0.inflate(eco.getgreen.R.layout.fragment_welcome, (ViewGroup) null, false);
            // missingId is moved forward before each lookup, so a failed lookup leaves it naming
            // the absent view. For example, if or_text is missing, the exception names or_text.
            int missingId = eco.getgreen.R.id.continueWithEmail_button;
            Button contButtonV = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.continueWithEmail_button);
            if (contButtonV != null) {
                missingId = eco.getgreen.R.id.facebook_button;
                ImageView icV = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.facebook_button);
                if (icV != null) {
                    missingId = eco.getgreen.R.id.facebook_login_button;
                    LoginButton fbButtonV = (LoginButton) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.facebook_login_button);
                    if (fbButtonV != null) {
                        missingId = eco.getgreen.R.id.google_button;
                        ImageView gbV = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.google_button);
                        if (gbV != null) {
                            missingId = eco.getgreen.R.id.or_text;
                            TextView orV = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.or_text);
                            if (orV != null) {
                                missingId = eco.getgreen.R.id.privacyAndPolicy_text;
                                TextView termsV = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.privacyAndPolicy_text);
                                if (termsV != null) {
                                    missingId = eco.getgreen.R.id.screenDivider_left;
                                    View slV = androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.screenDivider_left);
                                    if (slV != null) {
                                        missingId = eco.getgreen.R.id.screenDivider_right;
                                        View srV = androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.screenDivider_right);
                                        if (srV != null) {
                                            missingId = eco.getgreen.R.id.signIn;
                                            TextView signIn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.signIn);
                                            if (signIn != null) {
                                                missingId = eco.getgreen.R.id.social;
                                                ConstraintLayout socialV = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.social);
                                                if (socialV != null) {
                                                    missingId = eco.getgreen.R.id.subtitle;
                                                    TextView subTitleV = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.subtitle);
                                                    if (subTitleV != null) {
                                                        missingId = eco.getgreen.R.id.welcome_title;
                                                        TextView titleV = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.welcome_title);
                                                        if (titleV != null) {
                                                            // Only seven views go into the binding. The or text,
                                                            // the dividers, the social group, the subtitle and
                                                            // the title are checked for presence but not kept.
                                                            return new LoginScreenBinding((ScrollView) view, contButtonV, icV, fbButtonV, gbV, termsV, signIn);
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

            // Reached only after a lookup returned null. The missing view's resource name goes
            // into the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public FragmentWelcomeBindingInflater() {
            super(1, LoginScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentWelcomeBinding;", 0);
        }
    }

    @Override
    public final WelcomeViewModel getViewModel() {
        // The first call resolves the view model through Koin, and later calls return the same
        // instance.
        return (WelcomeViewModel) this.viewModel.getValue();
    }

    /**
     * The dialog is built on first use, which needs the fragment to be attached to a context.
     */
    public final kotlin.Lazy loadingDialog = kotlin.LazyKt.lazy(new LoadingDialogProvider());
    /**
     * SYNCHRONIZED mode runs the initializer once, even if several threads read the value at the
     * same time.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new WelcomeViewModelProvider(this));
    public final kotlin.Lazy googleAuth;
    public final kotlin.Lazy facebookAuth;
    /**
     * The grass color is resolved once, on the first link append, and then reused for the second
     * link.
     */
    public final kotlin.Lazy grassColor = kotlin.LazyKt.lazy(new GrassColorProvider());

    public WelcomeFragment() {
        // Hands the base class the inflater it uses to create this screen's LoginScreenBinding.
        super(FragmentWelcomeBindingInflater.INSTANCE);
        // Both authenticator lazies are created in the constructor because their providers need
        // this fragment as the Koin component.
        this.googleAuth = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new GoogleAuthProvider(this));
        this.facebookAuth = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new FacebookAuthProvider(this));
    }

    /**
     * Builds the consent sentence in order: the lead-in text, the terms link, the joining word,
     * then the privacy link. It then attaches click actions to the email button, the sign-in text
     * and the two social images.
     */
    @Override
    public final void bindView(androidx.viewbinding.ViewBinding $this$bindView) {
        LoginScreenBinding $this$with = (LoginScreenBinding) $this$bindView;
        TextView textView = $this$with.termsText;
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(getString(eco.getgreen.R.string.by_continuing_you_agree));
        String string = getString(eco.getgreen.R.string.terms_and_conditions);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.terms_and_conditions)");
        appendLink(spannable, string, new ShowTermsOfUseAction(getViewModel()));
        spannable.append(getString(eco.getgreen.R.string.and));
        String string2 = getString(eco.getgreen.R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy_policy)");
        appendLink(spannable, string2, new ShowPrivacyPolicyAction(getViewModel()));
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, and
        // the links would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Button button = $this$with.continueButton;
        Intrinsics.checkNotNullExpressionValue(button, "continueWithEmailButton");
        setOnClick(button, new SignUpAction(getViewModel()));
        TextView textView2 = $this$with.footerText;
        Intrinsics.checkNotNullExpressionValue(textView2, "signIn");
        setOnClick(textView2, new LogInAction(getViewModel()));
        // The binding's logo view is the Facebook click target and banner is the Google one.
        ImageView imageView = $this$with.logo;
        Intrinsics.checkNotNullExpressionValue(imageView, "facebookButton");
        // The social actions take the fragment rather than the view model, because they need its
        // authenticators, binding and activity.
        setOnClick(imageView, new AuthWithFacebookAction(this));
        ImageView imageView2 = $this$with.banner;
        Intrinsics.checkNotNullExpressionValue(imageView2, "googleButton");
        setOnClick(imageView2, new AuthWithGoogleAction(this));
    }

    /**
     * Only the Transient state is handled. A true flag shows the dialog and a false flag dismisses
     * it. Any other Outcome throws NoWhenBranchMatchedException.
     */
    @Override
    public final void render(Outcome viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof WelcomeViewState.Transient) {
            if (((WelcomeViewState.Transient) viewState).isTransient) {
                ((ProgressDialog) this.loadingDialog.getValue()).show();
            } else {
                ((ProgressDialog) this.loadingDialog.getValue()).dismiss();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Appends text as a bold link in the grass color. Both start offsets are read before the
     * append, so the spans cover exactly the new text: appending the 5-character "Terms" to a
     * 20-character builder puts both spans on 20..25.
     */
    public final void appendLink(SpannableStringBuilder $this$appendLink, String text, Function0 callback) {
        SpannableString spannable = new SpannableString(text);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and 17 is SPAN_INCLUSIVE_EXCLUSIVE. StyleSpan 1
        // is Typeface.BOLD.
        spannable.setSpan(new LinkClickSpan(callback), 0, spannable.length(), 33);
        StyleSpan spanBold = new StyleSpan(1);
        int startBold = $this$appendLink.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(((Number) this.grassColor.getValue()).intValue());
        int startColor = $this$appendLink.length();
        $this$appendLink.append((CharSequence) spannable);
        $this$appendLink.setSpan(colorSpan, startColor, $this$appendLink.length(), 17);
        $this$appendLink.setSpan(spanBold, startBold, $this$appendLink.length(), 17);
    }

    /**
     * Link span that runs its callback when tapped.
     */
    public static final class LinkClickSpan extends ClickableSpan {
        public final Function0 callback;

        public LinkClickSpan(Function0 callback2) {
            this.callback = callback2;
        }

        @Override
        public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            // Cancels input events still pending on the view, such as a long press from the same
            // touch, before the callback runs.
            widget.cancelPendingInputEvents();
            this.callback.invoke();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // Does not call super, so the default link color and underline are not applied. The
            // text keeps the color set by the ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
    }

    final class LoadingDialogProvider extends Lambda implements Function0 {

        LoadingDialogProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireContext throws when the fragment is not attached, so the first access must
            // happen while it is attached.
            ProgressDialog dialog = new ProgressDialog(WelcomeFragment.this.requireContext());
            dialog.setMessage("Please Wait....");
            return dialog;
        }
    }

    final class GrassColorProvider extends Lambda implements Function0 {

        GrassColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Resolved with a null theme, so only the color resource itself is used.
            return WelcomeFragment.this.getResources().getColor(eco.getgreen.R.color.grass, null);
        }
    }

    /**
     * Resolves WelcomeViewModel through Koin for the given ViewModelStoreOwner, so the instance
     * lives in that owner's ViewModelStore and survives configuration changes.
     */
    public static final class WelcomeViewModelProvider extends Lambda implements Function0 {
        public final ViewModelStoreOwner $this_viewModels;

        public WelcomeViewModelProvider(ViewModelStoreOwner $this_viewModels2) {
            super(0);
            this.$this_viewModels = $this_viewModels2;
        }

        @Override
        public final WelcomeViewModel invoke() {
            kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(WelcomeViewModel.class);
            return (WelcomeViewModel) org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModels, null, viewModelClass, null);
        }
    }

    public static final class GoogleAuthProvider extends Lambda implements Function0 {
        public final ComponentCallbacks $this_inject;

        public GoogleAuthProvider(ComponentCallbacks $this_inject2) {
            super(0);
            this.$this_inject = $this_inject2;
        }

        @Override
        public final GoogleAuthenticator invoke() {
            // Fetches GoogleAuthenticator from the Koin container reached through the given
            // component, with no qualifier and no parameters.
            return (GoogleAuthenticator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(GoogleAuthenticator.class), null, null);
        }
    }

    public static final class FacebookAuthProvider extends Lambda implements Function0 {
        public final ComponentCallbacks $this_inject;

        public FacebookAuthProvider(ComponentCallbacks $this_inject2) {
            super(0);
            this.$this_inject = $this_inject2;
        }

        @Override
        public final FacebookAuthenticator invoke() {
            // Same lookup as GoogleAuthProvider, but for FacebookAuthenticator.
            return (FacebookAuthenticator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(FacebookAuthenticator.class), null, null);
        }
    }
}
