/*
 * Adds no members; it only names AccountSource under a second type.
 */
package app.source;

public interface AccountSourceUserAware extends AccountSource {
}
