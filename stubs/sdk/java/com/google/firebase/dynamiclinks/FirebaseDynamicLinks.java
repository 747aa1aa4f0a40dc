// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (com.google.firebase:firebase-dynamic-links):
// links are shortened and resolved by Google's servers, which can't be reached here, so this one
// shortens them on this machine and resolves the short links it made. Only the members the app calls.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes short links under the builder's domain prefix, numbered in order, and resolves an
 * intent opened with one of them to its deep link and minimum app version.
 */
public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private final Map<String, PendingDynamicLinkData> shortLinks = new HashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * No Firebase project is set up here, so the builder carries the stand-in's own key.
     */
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this, "local");
    }

    synchronized Task<ShortDynamicLink> shorten(Bundle builderParameters, Bundle linkParameters) {
        Uri link = linkParameters.getParcelable("link");
        if (link == null) {
            return Tasks.forException(new IllegalArgumentException("The link has no deep link."));
        }
        // Paths count up in base 36 from 1, so the 36th link ends "/10", unlike Firebase's
        // server-made paths.
        Uri shortLink = Uri.parse(builderParameters.getString("domainUriPrefix") + "/" + Integer.toString(shortLinks.size() + 1, 36));
        shortLinks.put(shortLink.toString(), new PendingDynamicLinkData(link, linkParameters.getInt("amv")));
        return Tasks.forResult(() -> shortLink);
    }

    /**
     * Succeeds with the data of the short link the intent opens, or with null for any other intent.
     */
    public synchronized Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return Tasks.forResult(data == null ? null : shortLinks.get(data.toString()));
    }
}
