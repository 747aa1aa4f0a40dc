package app.storage2;

import java.util.List;

import app.actions3.Feature;
import app.actions3.FeatureManager;
import encryption.Crypto;

/**
 * encrypt the SQLite arg in case encryption is enabled.
 */
public final class EncryptableArg {
    public final String value;
    public final boolean skipEncryption;
    public final boolean encryptionEnabled;

    public EncryptableArg(String value, boolean skipEncryption) {
        this.value = value;
        this.skipEncryption = skipEncryption;
        // Read once, here, so an arg keeps the encryption state from the moment it was created.
        this.encryptionEnabled = FeatureManager.getInstance().getEncryptionState() == Feature.State.ENABLED;
    }

    /**
     * Utility method that converts the list of {@link EncryptableArg} args to an encrypted
     * String array
     *
     * @param encryptableArgs list of {@link EncryptableArg} that will be encrypted based on the
     *                        encryption settings
     * @return encrypted String[] version of the passed list
     */
    public static String[] toStringArray(List<EncryptableArg> encryptableArgs) {
        String[] newSelectionArgs;
        // A null list gives an empty array rather than null.
        if (encryptableArgs != null) {
            newSelectionArgs = new String[encryptableArgs.size()];
            for (int i = 0; i < encryptableArgs.size(); i++) {
                // A null element leaves a null slot at its index, so positions still line up with
                // the placeholders. Example: ["a" with skip, "b"] with encryption on gives ["a",
                // encrypted "b"].
                if (encryptableArgs.get(i) != null) {
                    String encryptedValue = encryptableArgs.get(i).skipEncryption || !encryptableArgs.get(i).encryptionEnabled ? encryptableArgs.get(i).value : Crypto.encrypt(2, encryptableArgs.get(i).value);
                    newSelectionArgs[i] = encryptedValue;
                }
            }
        } else {
            newSelectionArgs = new String[]{};
        }
        return newSelectionArgs;
    }
}
