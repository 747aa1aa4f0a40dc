// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (com.google.firebase:firebase-dynamic-links):
// the data of a resolved link. Only the members the app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * A resolved dynamic link: its deep link and the lowest app version code it asks for (0 = none).
 */
public final class PendingDynamicLinkData {
    private final Uri link;
    private final int minimumAppVersion;

    public PendingDynamicLinkData(Uri link, int minimumAppVersion) {
        this.link = link;
        this.minimumAppVersion = minimumAppVersion;
    }

    public Uri getLink() {
        return link;
    }

    public int getMinimumAppVersion() {
        return minimumAppVersion;
    }
}
