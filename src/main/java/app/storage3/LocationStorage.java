/*
 * Reads and writes a single location-enabled boolean.
 */
package app.storage3;

public interface LocationStorage {
    boolean isLocationEnabled();

    void setLocationEnabled(boolean enabled);
}
