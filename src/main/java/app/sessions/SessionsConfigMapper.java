/*
 * Turns a JSON string into a SessionsConfig and falls back to the defaults 720, 10 and 2, either
 * for the whole config or key by key. The public method parses the text and hands the object to
 * the private overload, which reads each key on its own.
 */
package app.sessions;

import android.annotation.SuppressLint;

import org.json.JSONObject;

import app.tagging.LoggerHolder;

import app.logging.Logger2;

import app.tagging.TagLogger;

public final class SessionsConfigMapper {

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public static SessionsConfig parseConfig(String configJSON) {
        LoggerHolder loggerHolder = new LoggerHolder(3);
        loggerHolder.logger = new TagLogger("SessionsConfigMapper");
        SessionsConfig sessionsConfig = new SessionsConfig(720, 10, 2);

        try {
            // Null or malformed text throws here, so the caller gets the full default config and
            // the error is logged.
            JSONObject config = new JSONObject(configJSON);
            return parseConfig(config);
        } catch (Exception exception) {
            ((Logger2) loggerHolder.logger).logError(exception);
        }
        return sessionsConfig;
    }

    private static SessionsConfig parseConfig(JSONObject config) {
        LoggerHolder loggerHolder = new LoggerHolder(3);
        loggerHolder.logger = new TagLogger("SessionsConfigMapper");
        SessionsConfig sessionsConfig = new SessionsConfig(720, 10, 2);

        try {
            // optInt gives the fallback when a key is missing or not numeric, so {"interval":60}
            // yields 60, 10 and 2.
            int syncIntervalsInMinutes = config.optInt(
                    "interval", 720);

            int maxSessionsPerRequest = config.optInt(
                    "max_number", 10);

            int syncMode = config.optInt(
                    "mode", 2);

            sessionsConfig = new SessionsConfig(
                    syncIntervalsInMinutes,
                    maxSessionsPerRequest,
                    syncMode);

        } catch (Exception exception) {
            ((Logger2) loggerHolder.logger).logError(exception);
        }
        return sessionsConfig;
    }
}
