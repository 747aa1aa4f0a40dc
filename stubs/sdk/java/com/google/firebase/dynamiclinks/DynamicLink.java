// Stand-in for Firebase Dynamic Links' DynamicLink (com.google.firebase:firebase-dynamic-links):
// Google's link service can't be reached here, so FirebaseDynamicLinks shortens the links on this
// machine. Only the members the app calls; the builders expose the bundles the app's code fills.
package com.google.firebase.dynamiclinks;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

/**
 * The parameter sets of a link: the builder's own ("domainUriPrefix", "apiKey", ...) and the link's
 * ("link" and the platform and social entries, kept under "parameters").
 */
public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        public final Bundle builderParameters = new Bundle();
        public final Bundle linkParameters = new Bundle();
        private final FirebaseDynamicLinks dynamicLinks;

        Builder(FirebaseDynamicLinks dynamicLinks, String apiKey) {
            this.dynamicLinks = dynamicLinks;
            builderParameters.putString("apiKey", apiKey);
            builderParameters.putBundle("parameters", linkParameters);
        }

        /**
         * The suffix is ignored and links are always numbered, while Firebase makes a short or
         * unguessable path.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            return dynamicLinks.shorten(builderParameters, linkParameters);
        }
    }

    public static final class AndroidParameters {
        private AndroidParameters() {
        }

        public static final class Builder {
            public final Bundle bundle = new Bundle();

            public Builder(String packageName) {
                bundle.putString("apn", packageName);
            }
        }
    }

    public static final class IosParameters {
        private IosParameters() {
        }

        public static final class Builder {
            public final Bundle bundle = new Bundle();

            public Builder(String bundleId) {
                bundle.putString("ibi", bundleId);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        private SocialMetaTagParameters() {
        }

        public static final class Builder {
            public final Bundle bundle = new Bundle();
        }
    }
}
