/*
 * Static initialization creates two default registry messages and registers the primary and
 * secondary key managers and the primitive wrapper factory with MembersAdapter. A
 * GeneralSecurityException during registration becomes an ExceptionInInitializerError, so loading
 * this class fails outright.
 */
package crypto;

import java.security.GeneralSecurityException;

import ka.MembersAdapter;

import sa.RegistryConfigMessage;

public final class CryptoConfig {
    @Deprecated
    public static final RegistryConfigMessage legacyRegistry;
    public static final RegistryConfigMessage registry;

    static {
        new PrimaryKeyManager();
        new SecondaryKeyManager();
        legacyRegistry = RegistryConfigMessage.getDefaultInstance();
        registry = RegistryConfigMessage.getDefaultInstance();
        try {
            MembersAdapter.registerKeyManager(new PrimaryKeyManager(), true);
            MembersAdapter.registerKeyManager(new SecondaryKeyManager(), true);
            MembersAdapter.registerWrapper(new PrimitiveFactory());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
