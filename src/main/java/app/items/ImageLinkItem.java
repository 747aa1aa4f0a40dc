/*
 * Holds a name, a link URL and an image URL, and uses the name as the id. It does not override
 * equals or hashCode, so two instances are equal only when they are the same object.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLinkItem implements Identifiable {
    public final String imageUrl;
    public final String name;
    public final String url;

    public ImageLinkItem(String name, String url, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.url = url;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.name;
    }
}
