/*
 * Immutable record of a certifying agency with code, name, url, description and image URL, all
 * required non-null by the constructor. equals, hashCode and toString each cover all five fields
 * in that order.
 */
package app.domain;

import app.domain.HashCombiner;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class CertifyingAgency {

    public final String code;

    public final String description;

    public final String imageUrl;

    public final String name;

    public final String url;

    public CertifyingAgency(String code2, String name2, String url2, String description2, String imageUrl2) {
        Intrinsics.checkNotNullParameter(code2, "code");
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(url2, "url");
        Intrinsics.checkNotNullParameter(description2, "description");
        Intrinsics.checkNotNullParameter(imageUrl2, "imageUrl");
        this.code = code2;
        this.name = name2;
        this.url = url2;
        this.description = description2;
        this.imageUrl = imageUrl2;
    }

    public final int hashCode() {
        // Seeds with code.hashCode() * 31 and folds in name, url and description one at a time
        // through combineHash, each result feeding the next; imageUrl's hash is added last without
        // a further fold.
        return this.imageUrl.hashCode() + HashCombiner.combineHash(this.description, HashCombiner.combineHash(this.url, HashCombiner.combineHash(this.name, this.code.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Output lists the fields as name=value pairs in constructor order, and the builder,
        // imageUrl and ')' are handed to StringBuilders.appendSuffixed, whose result is returned.
        StringBuilder sb = new StringBuilder("CertifyingAgency(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        return StringBuilders.appendSuffixed(sb, this.imageUrl, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for any object that is not a CertifyingAgency, then compares the five
        // strings in constructor order and stops at the first difference.
        if (!(obj instanceof CertifyingAgency)) {
            return false;
        }
        CertifyingAgency certifyingAgency = (CertifyingAgency) obj;
        if (!Intrinsics.areEqual(this.code, certifyingAgency.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, certifyingAgency.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, certifyingAgency.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, certifyingAgency.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, certifyingAgency.imageUrl);
    }
}
