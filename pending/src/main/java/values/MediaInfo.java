/*
 * Immutable record of one media item's text fields, cover image, hash and index, all set by the
 * single constructor. The cover arrives as an ImageAsset but is kept in a MediaAsset field, and
 * every argument is stored as given, with no checks.
 */
package values;

import media.ImageAsset;
import media.MediaAsset;

public final class MediaInfo {
    public final MediaAsset coverImage;
    public final String description;
    public final String hash;
    public final String note;
    public final String tag;
    public final int index;
    public final String label;
    public final String subtitle;
    public final String url;

    public MediaInfo(String label, String subtitle, String description, String url, ImageAsset coverImage, String note, String tag, String hash, int index) {
        this.label = label;
        this.subtitle = subtitle;
        this.description = description;
        this.url = url;
        this.coverImage = coverImage;
        this.note = note;
        this.tag = tag;
        this.hash = hash;
        this.index = index;
    }
}
