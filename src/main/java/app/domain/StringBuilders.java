/*
 * Appends any value and then a closing character to a builder, and returns the built string.
 */
package app.domain;

import java.util.List;

public final class StringBuilders {
	public static String appendSuffixed(StringBuilder sb, Object list, char c) {
		sb.append(list);
		sb.append(c);
		return sb.toString();
	}
}
