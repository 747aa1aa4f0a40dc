/*
 * Forwards a back-button click on the web page screen to the fragment's view model, creating that
 * view model through its lazy delegate if it does not exist yet.
 */
package app.webview;

import app.webpage.WebViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final WebViewFragment this$0;

    public BackClickHandler(WebViewFragment webViewFragment) {
        super(0);
        this.this$0 = webViewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((WebViewModel) this.this$0.viewModel$delegate.getValue()).onBackClicked();
        return Unit.INSTANCE;
    }
}
