/*
 * Wraps a primitive collection as one CryptoPrimitive, and accepts it only when a primary
 * primitive is set; otherwise construction throws GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;

import ka.CryptoPrimitive;
import ka.PrimitiveCollection;

public final class PrimaryPrimitiveWrapper implements CryptoPrimitive {
    public PrimaryPrimitiveWrapper(PrimitiveCollection<CryptoPrimitive> primitiveSet) throws GeneralSecurityException {
        if (primitiveSet.primary == null) {
            throw new GeneralSecurityException("Missing primary primitive.");
        }
    }
}
