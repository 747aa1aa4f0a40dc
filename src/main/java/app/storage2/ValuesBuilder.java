package app.storage2;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Map;

import app.actions3.Feature;
import app.actions3.FeatureManager;
import encryption.Crypto;

/**
 * An Encryptable values mapper, this class will return a ContentValues object with encrypted
 * values only in case encryption is enabled. In case of disabled encryption
 * It does nothing and will return a normal ContentValues object
 * This class holds the (key -> Value) mapping of {@link ContentValues}.
 */
public final class ValuesBuilder {

    public final HashMap<String, Object> values;
    public final boolean encrypted;

    /**
     * Encryption state is read once, here. A builder created before the feature changes keeps the
     * old state for every later put.
     */
    public ValuesBuilder() {
        values = new HashMap<>();
        this.encrypted = FeatureManager.getInstance().getEncryptionState() == Feature.State.ENABLED;
    }

    /**
     * @param key             the mapping key
     * @param value           the long value
     * @param skipEncryption  skip encrypting this value regardless of whether encryption is enabled or not
     * @see ContentValues#put(String, Long)
     */
    public final void putLong(String key, Long value, boolean skipEncryption) {
        if (skipEncryption || !encrypted) {
            // Longs are stored as decimal strings, e.g. 42L becomes "42", so both the plain and
            // the encrypted paths hold strings.
            values.put(key, value == null ? null : String.valueOf(value));
        } else {
            values.put(key, value == null ? null : Crypto.encrypt(2, String.valueOf(value)));
        }
    }

    /**
     * @param key             the mapping key
     * @param value           the string value, can be null
     * @param skipEncryption  skip encrypting this value regardless of whether encryption is enabled or not
     * @see ContentValues#put(String, String)
     */
    public final void putString(String key, String value, boolean skipEncryption) {
        if (skipEncryption || !encrypted) {
            values.put(key, value == null ? null : value);
        } else {
            values.put(key, Crypto.encrypt(2, value));
        }
    }

    /**
     * @return all the inserted non-null values as ContentValues
     */
    public final ContentValues toContentValues() {
        // Every value is written as a string. Entries holding null are dropped, so their columns
        // are left out rather than set to NULL.
        ContentValues contentValues = new ContentValues();

        for (Map.Entry<String, Object> objectEntry : values.entrySet()) {
            if (objectEntry.getValue() != null) {
                contentValues.put(objectEntry.getKey(), String.valueOf(objectEntry.getValue()));
            }
        }

        return contentValues;
    }
}
