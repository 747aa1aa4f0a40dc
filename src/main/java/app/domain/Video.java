/*
 * Describes a video as four non-null strings and satisfies Linkable by returning its url field.
 * equals compares all four strings, and hashCode folds them in the order title, imageUrl, url,
 * length.
 */
package app.domain;

import app.domain.HashCombiner;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class Video implements Linkable {
	public final String imageUrl;
	public final String length;
	public final String title;
	public final String url;

	/**
	 * length is held as text, so it is compared and hashed character by character, not as a
	 * number.
	 */
	public Video(String title, String imageUrl, String url, String length) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(length, "length");
		this.title = title;
		this.imageUrl = imageUrl;
		this.url = url;
		this.length = length;
	}

	@Override
	public final String getUrl() {
		return this.url;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Video)) {
			return false;
		}
		Video video = (Video) obj;
		return Intrinsics.areEqual(this.title, video.title) && Intrinsics.areEqual(this.imageUrl, video.imageUrl) && Intrinsics.areEqual(this.url, video.url) && Intrinsics.areEqual(this.length, video.length);
	}

	@Override
	public final int hashCode() {
		// A title hashing to 4 seeds 124 for the imageUrl step. length's hash is added last, with
		// no further multiply.
		int hashCode = this.title.hashCode() * 31;
		int combineHash = HashCombiner.combineHash(this.imageUrl, hashCode, 31);
		return this.length.hashCode() + HashCombiner.combineHash(this.url, combineHash, 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Video(title=");
		sb.append(this.title);
		sb.append(", imageUrl=");
		sb.append(this.imageUrl);
		sb.append(", url=");
		sb.append(this.url);
		sb.append(", length=");
		return StringBuilders.appendSuffixed(sb, this.length, ')');
	}
}
