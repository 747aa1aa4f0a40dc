/*
 * Turns a PrimitiveSet of Aead entries into one Aead. Encryption uses only the set's primary
 * entry, passing its identifier and then the primary cipher's output to ImageUtils.concat.
 * Decryption reads a 5-byte prefix off the input and tries every entry registered under that
 * prefix on the rest. It then tries every raw entry on the whole input, and it fails only when
 * every attempt has thrown.
 */
package crypto.aessiv;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Logger;

import image.ImageUtils;

import crypto.Aead;
import crypto.Prefixes;
import crypto.PrimitiveSet;
import crypto.PrimitiveWrapper;

public final class AesSivCipherFactory implements PrimitiveWrapper<Aead, Aead> {
    
    public static final Logger logger = Logger.getLogger(AesSivCipherFactory.class.getName());

    public static final class WrappedCipher implements Aead {

        public final PrimitiveSet<Aead> primitiveSet;

        public WrappedCipher(PrimitiveSet<Aead> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            return ImageUtils.concat(new byte[][] {this.primitiveSet.primary.getIdentifier(), this.primitiveSet.primary.primitive.encrypt(plaintext, associatedData)});
        }

        @Override
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Keys whose 5-byte prefix matches are tried first, then the raw keys.
            if (ciphertext.length > 5) {
                // For example, a 30-byte input splits into prefix bytes 0 to 4 and a 25-byte body,
                // while an input of 5 bytes or fewer skips this step and goes straight to the raw
                // keys.
                byte[] requiredPrefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] requiredCiphertext = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                Iterator<PrimitiveSet.Entry<Aead>> prefixedEntries = this.primitiveSet.getPrimitives(requiredPrefix).iterator();
                while (prefixedEntries.hasNext()) {
                    try {
                        return prefixedEntries.next().primitive.decrypt(requiredCiphertext, associatedData);
                    } catch (GeneralSecurityException tryingException) {
                        // A failure here is only logged, so the next matching key, and later the
                        // raw keys, still get a chance.
                        AesSivCipherFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + tryingException.toString());
                    }
                }
            }
            Iterator<PrimitiveSet.Entry<Aead>> rawEntries = this.primitiveSet.getPrimitives(Prefixes.RAW).iterator();
            while (rawEntries.hasNext()) {
                try {
                    return rawEntries.next().primitive.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException ignored) {
                }
            }
            // Reached when no prefixed or raw entry decrypted the input.
            throw new GeneralSecurityException("decryption failed");
        }
    }

    @Override
    public final Aead create(PrimitiveSet<Aead> primitiveSet) {
        return new WrappedCipher(primitiveSet);
    }

    @Override
    public final Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }
}
