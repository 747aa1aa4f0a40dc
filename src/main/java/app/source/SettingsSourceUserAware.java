/*
 * Adds no members; it only names SettingsSource under a second type.
 */
package app.source;

public interface SettingsSourceUserAware extends SettingsSource {
}
