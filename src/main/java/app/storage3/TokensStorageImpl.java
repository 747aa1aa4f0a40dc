/*
 * Persists Tokens in PlatformSecureStorage as a JSON string under KEY_TOKENS, encoding and
 * decoding with kotlinx.serialization's Json.Default. A guid is stored as a plain string under
 * KEY_GUID. getTokens returns null when nothing is stored, and clearTokens removes only the token
 * entry, leaving the guid in place.
 */
package app.storage3;

import agency.five.getgreen.shared.securestorage.model.Tokens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import java.util.Collections;

public final class TokensStorageImpl implements SecureStorage {
    public final PlatformSecureStorage storage;

    public TokensStorageImpl(PlatformSecureStorage platformSecureStorage) {
        Intrinsics.checkNotNullParameter(platformSecureStorage, "platformSecureStorage");
        this.storage = platformSecureStorage;
    }

    @Override
    public final void saveGuid(String guid) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        this.storage.putString("KEY_GUID", guid);
    }

    @Override
    public final Tokens getTokens() {
        String json = this.storage.getString("KEY_TOKENS", null);
        if (json != null) {
            Json $this$decode$iv$iv = Json.Default;
            // Decodes with the same Json.Default instance that saveTokens encodes with, so the two
            // formats stay in step.
            return (Tokens) $this$decode$iv$iv.decodeFromString(SerializersKt.serializer($this$decode$iv$iv.getSerializersModule(), new TypeReference(Reflection.getOrCreateKotlinClass(Tokens.class), Collections.emptyList(), true)), json);
        }
        return null;
    }

    @Override
    public final void saveTokens(Tokens tokens) {
        Json $this$encode$iv$iv = Json.Default;
        String json = $this$encode$iv$iv.encodeToString(SerializersKt.serializer($this$encode$iv$iv.getSerializersModule(), Reflection.typeOf(Tokens.class)), tokens);
        // This overwrites any earlier tokens, since there is one fixed key.
        this.storage.putString("KEY_TOKENS", json);
    }

    @Override
    public final void clearTokens() {
        this.storage.remove("KEY_TOKENS");
    }
}
