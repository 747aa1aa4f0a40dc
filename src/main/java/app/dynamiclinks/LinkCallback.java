/*
 * Receives the shareable URL, web URL and encoded text once a link is created.
 */
package app.dynamiclinks;

public interface LinkCallback {
        void onLinkCreated(String shareableUrl, String webUrl, String encodedText);
    }
