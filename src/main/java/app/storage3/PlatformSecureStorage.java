/*
 * Key-value contract with boolean and string getters and putters plus removal by key, used by each
 * storage implementation here.
 */
package app.storage3;

public interface PlatformSecureStorage {
    boolean getBoolean(String key);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    void remove(String key);
}
