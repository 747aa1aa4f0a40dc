/*
 * Item type for a Video, built on OpenableItem. Its equality, hashing and text form depend only on
 * the wrapped video.
 */
package app.items;

import app.domain.Video;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Video; the id comes from OpenableItem, which receives the video.
 */
public final class VideoItem extends OpenableItem {
    public final Video video;

    public VideoItem(Video video) {
        super(video);
        // This check runs after super(video), so the superclass constructor receives the argument
        // before a null is rejected here.
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
    }

    public int hashCode() {
        return this.video.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.video, ((VideoItem) other).video);
    }

    public String toString() {
        return "VideoItem(video=" + this.video + ")";
    }
}
