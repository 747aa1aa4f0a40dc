/*
 * Gathers small static helpers: one obtains a LayoutInflater from a RecyclerView's context, and
 * the others map the integer codes 1 to 4 to digest or status names.
 */
package app.domain;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
	public static LayoutInflater inflaterFor(RecyclerView recyclerView, String expression) {
		LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
		// If LayoutInflater.from returns null, Intrinsics throws and reports the given expression
		// text in its message.
		Intrinsics.checkNotNullExpressionValue(inflater, expression);
		return inflater;
	}

	public static String getDigestName(int i) {
		if (i == 1) {
			return "SHA1";
		}
		if (i == 2) {
			return "SHA256";
		}
		if (i == 3) {
			return "SHA384";
		}
		if (i == 4) {
			return "SHA512";
		}
		// For any code outside 1 to 4, throw null raises a NullPointerException.
		// getDigestNameOrNull maps the same codes but returns the text "null" instead.
		throw null;
	}

	public static String getStatusName(int i) {
		if (i == 1) {
			return "INACTIVE";
		}
		if (i == 2) {
			return "ACTIVE";
		}
		if (i == 3) {
			return "COMPLETED";
		}
		// Any code other than 1, 2 or 3 yields the four-letter text "null", not a null reference.
		return "null";
	}

	public static String getDigestNameOrNull(int i) {
		if (i == 1) {
			return "SHA1";
		}
		if (i == 2) {
			return "SHA256";
		}
		if (i == 3) {
			return "SHA384";
		}
		if (i == 4) {
			return "SHA512";
		}
		return "null";
	}
}
