/*
 * When the class is first initialized, its static block builds two deprecated key templates and
 * then registers an AesSivKeyManager and an AesSivCipherFactory with Registry.
 */
package crypto.aessiv;

import java.security.GeneralSecurityException;

import crypto.Registry;

import crypto.proto.KeyTemplate;

public final class AesSivRegistration {

    @Deprecated
    public static final KeyTemplate aesSivKeyTemplate;
    @Deprecated
    public static final KeyTemplate aesSivRawKeyTemplate;

    static {
        new AesSivKeyManager();
        aesSivKeyTemplate = KeyTemplate.create();
        aesSivRawKeyTemplate = KeyTemplate.create();
        try {
            Registry.registerKeyManager(new AesSivKeyManager(), true);
            Registry.registerPrimitiveWrapper(new AesSivCipherFactory());
        } catch (GeneralSecurityException e) {
            // A registration failure makes class initialization itself fail.
            throw new ExceptionInInitializerError(e);
        }
    }
}
