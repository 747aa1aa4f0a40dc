/*
 * The contract for any value that can report a URL string through getUrl.
 */
package app.domain;

public interface Linkable {
	String getUrl();
}
