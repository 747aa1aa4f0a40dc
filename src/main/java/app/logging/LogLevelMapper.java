/*
 * Converts between integer log levels 1 to 6 and level names. The two directions use different
 * spellings. levelToName returns lowercase codes, while nameToLevel accepts only uppercase names,
 * so a levelToName result does not map back through nameToLevel.
 */
package app.logging;

public final class LogLevelMapper {
    public static String levelToName(int logLevelInt) {
        // The order is v, d, i, e, w, wtf, so 4 is "e" and 5 is "w".
        if (logLevelInt == 1) {
            return "v";
        }
        if (logLevelInt == 2) {
            return "d";
        }
        if (logLevelInt == 3) {
            return "i";
        }
        if (logLevelInt == 4) {
            return "e";
        }
        if (logLevelInt == 5) {
            return "w";
        }
        if (logLevelInt == 6) {
            return "wtf";
        }
        // Any other value, including 0, ends in a NullPointerException from throwing null;
        // LogStore skips level 0 before calling.
        throw null;
    }

    public static int nameToLevel(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("V")) {
            return 1;
        } else {
            if (str.equals("D")) {
                return 2;
            }
            if (str.equals("I")) {
                return 3;
            }
            if (str.equals("E")) {
                return 4;
            }
            if (str.equals("W")) {
                return 5;
            }
            if (str.equals("WTF")) {
                return 6;
            }
            // Matching is exact and case-sensitive, so "v" or any unlisted name throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("No enum constant com.instabug.library.logging.InstabugLog.g.".concat(str));
        }
    }
}
