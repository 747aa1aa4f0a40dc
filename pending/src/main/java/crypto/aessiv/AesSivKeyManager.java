/*
 * Key manager for AES-SIV keys stored as AesSivKey messages. Its primitive factory hands the raw
 * key bytes to AesSiv. validateKey and the key factory's validateKeyFormat both accept only
 * 64-byte keys, and createKey fills a new key with random bytes of the format's size. Serialized
 * keys and formats are parsed with an empty extension registry, and the key material is reported
 * as symmetric.
 */
package crypto.aessiv;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import crypto.Aead;
import crypto.KeyTypeManager;

import crypto.proto.AesSivKey;
import crypto.proto.AesSivKeyFormat;
import crypto.proto.KeyMaterialType;

import crypto.subtle.AesSiv;
import crypto.subtle.Subtle;
import crypto.subtle.Validators;

public final class AesSivKeyManager extends KeyTypeManager<AesSivKey> {
    
    public AesSivKeyManager() {
        super(AesSivKey.class, new KeyTypeManager.PrimitiveFactory<Aead, AesSivKey>(Aead.class) {
            @Override
            public final Aead getPrimitive(AesSivKey sivKeyMessage) throws InvalidAlgorithmParameterException, InvalidKeyException, 
                    NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
                // toByteArray gives AesSiv the key bytes as an array, and this factory does no
                // size check of its own because the 64-byte rule lives in validateKey.
                return new AesSiv(sivKeyMessage.getKeyValue().toByteArray());
            }
        });
    }
    
    @Override
    public final void validateKey(MessageLite keyMessage) throws GeneralSecurityException {
        AesSivKey aesSivKey = (AesSivKey) keyMessage;
        // The version check comes before the size check, so a key with a bad version fails there
        // first, whatever its length.
        Validators.validateVersion(aesSivKey.getVersion());
        int size = aesSivKey.getKeyValue().size();
        // Any other length, such as a 32-byte key, throws InvalidKeyException naming the actual
        // size.
        if (size == 64) {
            return;
        }
        throw new InvalidKeyException("invalid key size: " + aesSivKey.getKeyValue().size() + ". Valid keys must have 64 bytes.");
    }
    
    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }
    
    @Override
    public final KeyFactory<AesSivKeyFormat, AesSivKey> keyFactory() {
        return new KeyFactory(AesSivKeyFormat.class) {
            @Override
            public final AesSivKey createKey(MessageLite formatMessage) {
                AesSivKeyFormat aesSivKeyFormat = (AesSivKeyFormat) formatMessage;
                GeneratedMessageLite.Builder newBuilder = AesSivKey.newBuilder();
                // The format's size is used as given, because createKey does not enforce 64 itself
                // and leaves that check to validateKeyFormat.
                byte[] randBytes = Subtle.randBytes(aesSivKeyFormat.getKeySize());
                ByteString keyValue = ByteString.copyFrom(randBytes, 0, randBytes.length);
                // In protobuf lite builders, copyOnWrite gives the builder its own mutable
                // instance, so it must precede each direct write to instance.
                newBuilder.copyOnWrite();
                AesSivKey.setKeyValue((AesSivKey) newBuilder.instance, keyValue);
                AesSivKeyManager.this.getClass();
                newBuilder.copyOnWrite();
                AesSivKey.setVersion((AesSivKey) newBuilder.instance);
                // build returns the message with the key value and version set above.
                return (AesSivKey) newBuilder.build();
            }
            
            @Override
            public final void validateKeyFormat(MessageLite formatMessage) throws InvalidAlgorithmParameterException {
                AesSivKeyFormat aesSivKeyFormat = (AesSivKeyFormat) formatMessage;
                int keySize = aesSivKeyFormat.getKeySize();
                if (keySize == 64) {
                    return;
                }
                throw new InvalidAlgorithmParameterException("invalid key size: " + aesSivKeyFormat.getKeySize() + ". Valid keys must have 64 bytes.");
            }
            
            @Override
            public final MessageLite parseKeyFormat(ByteString byteString) {
                // An empty registry means no protobuf extensions are recognized while parsing.
                return AesSivKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }
        };
    }
    
    @Override
    public final KeyMaterialType.Type keyMaterialType() {
        return KeyMaterialType.Type.SYMMETRIC;
    }
    
    @Override
    public final MessageLite parseKey(ByteString byteString) {
        return AesSivKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
