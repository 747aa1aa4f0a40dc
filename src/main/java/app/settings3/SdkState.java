/*
 * Process-wide mutable SDK state kept only in memory: flags for enablement, recording and
 * sessions, locale choices, tags, file attachments, weakly held listeners and the token.
 * getInstance creates the single instance lazily under the class lock and never returns null. The
 * fields are public and written without locking, so readers see whatever value was last assigned.
 */
package app.settings3;

import android.net.Uri;

import com.instabug.library.Platform;

import app.actions3.FeatureRequestEvent;

import app.feedback.ui.WelcomeState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public final class SdkState {

    public static SdkState instance = null;

    /**
     * Packed ARGB with alpha FF, so the default color is fully opaque.
     */
    public int primaryColor = 0xFF0D7AFF;
    public WelcomeState welcomeMessageState = WelcomeState.LIVE;
    public boolean enabled = true;
    public boolean initialized = false;
    public boolean paused = false;
    public boolean visible = false;
    public boolean recording = false;
    public boolean showLauncher = true;
    public boolean reportingEnabled = false;
    public boolean shakeEnabled = false;
    public Locale overrideLocale;
    public Locale fallbackLocale;
    /**
     * Insertion-ordered, so attachments are read back in the order they were added; the
     * constructor sets its initial capacity to 3.
     */
    public final LinkedHashMap<Uri, String> fileAttachments;
    /**
     * Read by SettingsReader.getFeatureList, which joins these entries with commas.
     */
    public final ArrayList<String> tags;
    public FeatureRequestEvent featureRequestEvent;
    // weakly held entries
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public long sessionStartTime;

    public final boolean logsEnabled = true;

    public String sdkToken = null;
    @Platform
    public final int platform = 2;
    public boolean trackingEnabled = false;

    public boolean ready;
    public boolean sessionActive;
    public boolean canRecord;
    public boolean crashed;
    public boolean recordingPermissionAsked;
    public boolean recordingDenied;

    public SdkState() {
        trackingEnabled = false;
        tags = new ArrayList<>();
        fileAttachments = new LinkedHashMap<>(3);
    }

    synchronized public static SdkState getInstance() {
        if (instance == null) {
            instance = new SdkState();
        }
        return instance;
    }
}
