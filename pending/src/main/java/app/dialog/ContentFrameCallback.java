/*
 * Links a ContentFrameLayout attach listener to the AppCompatDelegateImpl passed at construction.
 */
package app.dialog;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameCallback implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl host;

    public ContentFrameCallback(AppCompatDelegateImpl host) {
        this.host = host;
    }
}
