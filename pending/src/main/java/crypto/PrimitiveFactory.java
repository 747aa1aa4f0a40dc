/*
 * Supplies the wrapper registered with MembersAdapter. createPrimitive turns a collection into a
 * PrimaryPrimitiveWrapper and passes on its missing-primary exception. getPrimitiveClass reports
 * CryptoPrimitive as the produced type.
 */
package crypto;

import java.security.GeneralSecurityException;

import ka.CryptoPrimitive;
import ka.PrimitiveCollection;
import ka.PrimitiveWrapperFactory;

public final class PrimitiveFactory implements PrimitiveWrapperFactory {
    @Override
    public final Object createPrimitive(PrimitiveCollection primitiveSet) throws GeneralSecurityException {
        return new PrimaryPrimitiveWrapper(primitiveSet);
    }

    @Override
    public final Class<CryptoPrimitive> getPrimitiveClass() {
        return CryptoPrimitive.class;
    }
}
