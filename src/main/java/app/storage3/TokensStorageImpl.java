package app.storage3;

import agency.five.getgreen.shared.securestorage.model.Tokens;

import np.Intrinsics;
import np.Reflection;
import np.TypeReference;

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
        // Tokens are stored as one JSON string. Null here means nothing was saved, or clearTokens
        // ran.
        String json = this.storage.getString("KEY_TOKENS", null);
        if (json != null) {
            gq.a_2 $this$decode$iv$iv = gq.a_2.d;
            // Decodes with the same gq.a_2.d instance that saveTokens encodes with, so the two
            // formats stay in step.
            return (Tokens) $this$decode$iv$iv.b(rk.a_2.r($this$decode$iv$iv.b, new TypeReference(Reflection.getOrCreateKotlinClass(Tokens.class), Collections.emptyList(), true)), json);
        }
        return null;
    }

    @Override
    public final void saveTokens(Tokens tokens) {
        gq.a_2 $this$encode$iv$iv = gq.a_2.d;
        String json = $this$encode$iv$iv.c(rk.a_2.r($this$encode$iv$iv.b, Reflection.typeOf(Tokens.class)), tokens);
        this.storage.putString("KEY_TOKENS", json);
    }

    @Override
    public final void clearTokens() {
        // Only KEY_TOKENS is removed; KEY_GUID is left in place.
        this.storage.remove("KEY_TOKENS");
    }
}
