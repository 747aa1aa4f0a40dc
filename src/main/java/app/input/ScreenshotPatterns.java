/*
 * Matches lowercase "screenshot/", "screenshots/" or "screenshot /" anywhere in a path, because
 * callers use find().
 */
package app.input;

import java.util.regex.Pattern;

public final class ScreenshotPatterns {
    public static final Pattern SCREENSHOT_PATTERN = Pattern.compile("screenshot(s?| |$)\\/");
}
