/*
 * Item type for an ExternalLink, built on OpenableItem. Its equality, hashing and text form depend
 * only on the wrapped link.
 */
package app.items;

import app.domain.ExternalLink;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an ExternalLink; the id comes from OpenableItem, which receives the link.
 */
public final class ExternalLinkItem extends OpenableItem {
    public final ExternalLink link;

    public ExternalLinkItem(ExternalLink link) {
        super(link);
        // This check runs after super(link), so the superclass constructor receives the argument
        // before a null is rejected here.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    public int hashCode() {
        return this.link.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalLinkItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, ((ExternalLinkItem) other).link);
    }

    public String toString() {
        return "ExternalLinkItem(link=" + this.link + ")";
    }
}
