package app.source;

import java.io.Serializable;

/**
 * Reads remote configuration entries by key.
 */
public interface RemoteConfigSource {
    Serializable getConfigFlag(String key, fp.d_2 continuation);

    Serializable getConfigValue(String key, fp.d_2 continuation);
}
