/*
 * Immutable link with a title, image URL and target URL, all required non-null; it serves as a
 * Linkable through getUrl and has value equality over the three fields.
 */
package app.domain;

import app.domain.HashCombiner;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalLink implements Linkable {

    public final String imageUrl;

    public final String title;

    public final String url;

    public ExternalLink(String title2, String imageUrl2, String url2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(imageUrl2, "imageUrl");
        Intrinsics.checkNotNullParameter(url2, "url");
        this.title = title2;
        this.imageUrl = imageUrl2;
        this.url = url2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not an ExternalLink, including another Linkable type with the same
        // url, is unequal.
        if (!(obj instanceof ExternalLink)) {
            return false;
        }
        ExternalLink externalLink = (ExternalLink) obj;
        if (!Intrinsics.areEqual(this.title, externalLink.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, externalLink.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, externalLink.url);
    }

    /**
     * Satisfies Linkable by returning the stored url unchanged.
     */
    @Override
    public final String getUrl() {
        return this.url;
    }

    public final int hashCode() {
        // Seeds with title.hashCode() * 31, folds in imageUrl, then adds url's hash; the field
        // order matches equals and toString.
        return this.url.hashCode() + HashCombiner.combineHash(this.imageUrl, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalLink(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", url=");
        return StringBuilders.appendSuffixed(sb, this.url, ')');
    }
}
