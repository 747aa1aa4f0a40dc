package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the web view layout: a header with the back button and the title, and the page.
 */
public final class WebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView back;
    public final TextView title;
    public final WebView webView;

    /**
     * Stores the views as given, with no null checks.
     */
    public WebViewBinding(LinearLayout root, ImageView back, TextView title, WebView webView) {
        this.root = root;
        this.back = back;
        this.title = title;
        this.webView = webView;
    }

    /**
     * Unlike the other bindings, this override is not final. The class itself is final, so nothing
     * can override it anyway.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
