/*
 * Adds no members; it only names RecentSearchSource under a second type.
 */
package app.source;

public interface ProfileSourceUserAware extends RecentSearchSource {
}
