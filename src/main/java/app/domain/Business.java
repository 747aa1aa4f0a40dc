/*
 * Holds a business's identifying and display strings as immutable public fields, and defines no
 * equals, hashCode or toString of its own.
 */
package app.domain;

import kotlin.jvm.internal.Intrinsics;

public final class Business {
	public final String businessImageUrl;
	public final String faqUrl;
	public final String id;
	public final String logoUrl;
	public final String name;

	// url is checked for null but not stored
	public Business(String id, String businessImageUrl, String logoUrl, String url, String name, String faqUrl) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(businessImageUrl, "businessImageUrl");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(faqUrl, "faqUrl");
		this.id = id;
		this.businessImageUrl = businessImageUrl;
		// logoUrl is the only stored field assigned without a null check, so it may be null.
		this.logoUrl = logoUrl;
		this.name = name;
		this.faqUrl = faqUrl;
	}
}
