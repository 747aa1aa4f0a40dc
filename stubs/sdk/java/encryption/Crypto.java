// Stand-in for the bug-reporting SDK's encryption manager (its artifact is not served): AES-GCM
// with a random IV per value and an AES key kept in the SDK's "instabug" preferences. The int is
// the Base64 flags of the stored text (the callers pass 2, Base64.NO_WRAP: one line per value).
// Text without the marker is plain and decrypts to itself; on failure the input is returned.
package encryption;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.helpers.SdkLogger;
import app.settings3.PrefsCache;

public final class Crypto {
    public static final String ENCRYPTED_MARKER = "^instaEncrypted^";
    private static final String KEY_PREF = "ib_encryption_key";
    private static final int IV_LENGTH = 12;
    private static SecretKey key;

    private Crypto() {
    }

    private static synchronized SecretKey getKey() throws Exception {
        if (key == null) {
            PrefsCache cache = PrefsCache.getInstance();
            if (cache == null) {
                return null;
            }
            SharedPreferences prefs = cache.prefs;
            String stored = prefs.getString(KEY_PREF, null);
            if (stored == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                SecretKey generated = generator.generateKey();
                prefs.edit().putString(KEY_PREF, Base64.encodeToString(generated.getEncoded(), Base64.NO_WRAP)).commit();
                key = generated;
            } else {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            }
        }
        return key;
    }

    public static String encrypt(int flags, String value) {
        if (value == null || value.endsWith(ENCRYPTED_MARKER)) {
            return value;
        }
        try {
            SecretKey secretKey = getKey();
            if (secretKey == null) {
                return value;
            }
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, flags) + ENCRYPTED_MARKER;
        } catch (Exception | OutOfMemoryError e) {
            SdkLogger.logError("Error while encrypting a value: " + e.getMessage());
            return value;
        }
    }

    public static String decrypt(int flags, String value) {
        if (value == null || !value.endsWith(ENCRYPTED_MARKER)) {
            return value;
        }
        try {
            SecretKey secretKey = getKey();
            if (secretKey == null) {
                return value;
            }
            byte[] in = Base64.decode(value.substring(0, value.length() - ENCRYPTED_MARKER.length()), flags);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception | OutOfMemoryError e) {
            SdkLogger.logError("Error while decrypting a value: " + e.getMessage());
            return value;
        }
    }
}
