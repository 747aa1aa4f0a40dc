/*
 * Shows one of four fixed content pages in a WebView with a title and a back button. The page type
 * comes from the fragment's int argument, is mapped to a PageItems singleton, and is passed
 * through Koin as the parameter for creating the WebViewModel; both steps run lazily on first
 * access of the view model. bindView configures the WebView and back button once the binding
 * exists, and render then shows each state's title and loads its URL.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.WebViewBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.viewjob.BaseFragment;
import app.webpage.PageItems;
import app.webpage.WebViewModel;
import app.webpage.WebViewState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewFragment extends BaseFragment {
    public static final int STABILITY;
    public final kotlin.Lazy pageType$delegate;
    public final kotlin.Lazy viewModel$delegate;

    static {
        STABILITY = 0;
    }

    /**
     * The order matters: the PAGE_TYPE_KEY argument is an index into values(), and
     * PageItemsFactory maps each ordinal to its page, so reordering constants changes which page a
     * given argument opens.
     */
    public enum PageType {
        TERMS_OF_USE,
        PRIVACY_POLICY,
        FAQ,
        ABOUT_GET_GREEN;

        PageType() {
        }
    }

    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            LayoutInflater inflater = (LayoutInflater) p0;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            View view = inflater.inflate(eco.getgreen.R.layout.fragment_web_view, null, false);
            // i holds the id currently being checked, so the exception below names the first
            // required view that is missing; the header is checked for presence but not kept in
            // the binding.
            int i = eco.getgreen.R.id.back;
            ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.back);
            if (back != null) {
                i = eco.getgreen.R.id.header;
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.header) != null) {
                    i = eco.getgreen.R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.title);
                    if (title != null) {
                        i = eco.getgreen.R.id.web_view;
                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, eco.getgreen.R.id.web_view);
                        if (webView != null) {
                            return new WebViewBinding((LinearLayout) view, back, title, webView);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingInflater() {
            super(1, WebViewBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentWebViewBinding;",
                    0);
        }
    }

    /**
     * Wraps the page's PageItems singleton in Koin definition parameters; the type is read from
     * pageType$delegate, so the fragment's arguments must be set by the time this runs.
     */
    public static final class PageItemsFactory extends Lambda implements Function0 {
        public final WebViewFragment fragment;

        public PageItemsFactory(WebViewFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            Object[] params = new Object[1];
            PageItems pageItems;
            switch (((PageType) this.fragment.pageType$delegate.getValue()).ordinal()) {
                case 0:
                    pageItems = PageItems.TermsOfUse.INSTANCE;
                    break;
                case 1:
                    pageItems = PageItems.PrivacyPolicy.INSTANCE;
                    break;
                case 2:
                    pageItems = PageItems.Faq.INSTANCE;
                    break;
                case 3:
                    pageItems = PageItems.AboutGetGreen.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            params[0] = pageItems;
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(params);
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;
        public final Function0 parameters;

        public ViewModelFactory(ViewModelStoreOwner owner, PageItemsFactory parameters) {
            super(0);
            this.owner = owner;
            this.parameters = parameters;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebViewModel.class);
            Function0 params = this.parameters;
            // Resolves WebViewModel through Koin in the owner's ViewModelStore with no qualifier,
            // so repeated calls for the same owner return the same instance and the parameters
            // only matter when a new instance is created.
            return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, viewModelClass, params);
        }
    }

    public WebViewFragment() {
        super(BindingInflater.INSTANCE);
        final class PageTypeInitializer extends Lambda implements Function0 {
            public PageTypeInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // Without arguments requireArguments throws IllegalStateException; a missing key
                // gives 0, which is TERMS_OF_USE, and a value outside 0 to 3 throws
                // ArrayIndexOutOfBoundsException.
                return PageType.values()[WebViewFragment.this.requireArguments().getInt("PAGE_TYPE_KEY", 0)];
            }
        }
        this.pageType$delegate = kotlin.LazyKt.lazy(new PageTypeInitializer());
        PageItemsFactory pageItemsFactory = new PageItemsFactory(this);
        // SYNCHRONIZED makes concurrent first accesses create the view model only once.
        this.viewModel$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(this, pageItemsFactory));
    }

    @Override // app.viewjob.BaseFragment
    public final BaseViewModel getViewModel() {
        return (WebViewModel) this.viewModel$delegate.getValue();
    }

    @Override // app.viewjob.BaseFragment
    public final void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        WebViewBinding webViewBinding = (WebViewBinding) viewBinding;
        WebView webView = webViewBinding.webView;
        // The custom client keeps link navigation inside this WebView; JavaScript and DOM storage
        // are turned on for every page this fragment shows.
        webView.setWebViewClient(new NavigationWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        ImageView back = webViewBinding.back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        setOnClick(back, new BackClickHandler(this));
    }

    @Override // app.viewjob.BaseFragment
    public final void render(Outcome state) {
        WebViewState viewState = (WebViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        androidx.viewbinding.ViewBinding currentBinding = this.binding;
        // render needs the view binding, so it fails with an exception when called while the
        // binding is null.
        Intrinsics.checkNotNull(currentBinding);
        WebViewBinding binding = (WebViewBinding) currentBinding;
        binding.title.setText(viewState.title);
        String url = viewState.url;
        // Only http and https URLs are loaded; any other string is logged as an error and the
        // WebView keeps whatever it was showing.
        if (URLUtil.isNetworkUrl(url)) {
            binding.webView.loadUrl(url);
        } else {
            logging.LoggingKt.logError(Intrinsics.stringPlus(url, "Invalid class feedback url: "), null);
        }
    }
}
