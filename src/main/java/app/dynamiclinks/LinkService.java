/*
 * Suspend-style service for shortening a link, fetching a preview for a short URL and expanding a
 * short URL back to its full form.
 */
package app.dynamiclinks;

import kotlin.coroutines.Continuation;

public interface LinkService {
    Object shortenLink(final String link, Continuation<? super String> continuation);

    Object fetchPreview(final String shortUrl, Continuation<? super String> continuation);

    Object expandLink(final String shortUrl, Continuation<? super String> continuation);
}
