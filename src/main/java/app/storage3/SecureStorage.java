package app.storage3;

import agency.five.getgreen.shared.securestorage.model.Tokens;

/**
 * Holds auth tokens, which can be saved, read and cleared, along with a saved guid.
 */
public interface SecureStorage {
    void clearTokens();

    Tokens getTokens();

    void saveGuid(String guid);

    void saveTokens(Tokens tokens);
}
