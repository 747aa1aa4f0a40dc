/*
 * Base for list items that open a link. The URL is read once from the Linkable at construction and
 * serves as the item's id.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Linkable;
import kotlin.jvm.internal.Intrinsics;

public abstract class OpenableItem implements Identifiable {

    public final String url;

    public OpenableItem(Linkable openable) {
        super();
        Intrinsics.checkNotNullParameter(openable, "openable");
        this.url = openable.getUrl();
    }

    @Override
    public final Object getId() {
        return this.url;
    }
}
