/*
 * Immutable social meta-tag values (title, description, image URL) passed when building a link,
 * all required non-null, with field-wise equality and hashing.
 */
package app.dynamiclinks;

import kotlin.jvm.internal.Intrinsics;

public final class SocialMetaTagParams {
        public final String title;
        public final String description;
        public final String imageUrl;

        /**
         * Each argument is rejected if null, so hashCode can call hashCode on every field
         * directly.
         */
        public SocialMetaTagParams(String title, String description, String imageUrl) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        @Override
        public final int hashCode() {
            // Folds title, then description, then imageUrl with factor 31: with hashes 1, 2 and 3
            // the result is (1 * 31 + 2) * 31 + 3 = 1026.
            return this.imageUrl.hashCode() + (this.description.hashCode() + this.title.hashCode() * 31) * 31;
        }

        @Override
        public final String toString() {
            return "SocialMetaTagParams(title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SocialMetaTagParams)) {
                return false;
            }

            SocialMetaTagParams socialTagParams = (SocialMetaTagParams) other;
            // Fields are compared in the same order as the hash, and the first mismatch returns
            // false at once.
            if (!Intrinsics.areEqual(this.title, socialTagParams.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, socialTagParams.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, socialTagParams.imageUrl)) {
                return false;
            }
            return true;
        }
    }
