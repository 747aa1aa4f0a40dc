/*
 * Changes the SDK locale. After tracking the call with the locale as its value, it compares the
 * new locale with the one SettingsReader resolves for the SDK context. Only if they differ does it
 * store the new locale as the override in SdkState and pass the old and new locale to each
 * registered plugin. Null input is logged and ignored, and the final warning log runs even when
 * nothing changed.
 */
package app.actions3;

import android.content.Context;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import app.settings3.SettingsReader;
import tracking.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Locale;

public final class SetLocaleTask implements Task3 {

    public final Locale locale;

    public SetLocaleTask(Locale locale) {
        this.locale = locale;
    }

    /* Applies a new locale and notifies the plugins when it changes */
    @Override
    public final void run() {
        if (locale == null) {
            SdkLogger.logTrace("locale object passed to Instabug.setLocale is null");
            return;
        }

        AnalyticsManager analytics = AnalyticsManager.getInstance();
        AnalyticsEvent.ApiParamValue[] params = new AnalyticsEvent.ApiParamValue[1];
        AnalyticsEvent.ApiParamValue localeParam = new AnalyticsEvent.ApiParamValue();
        localeParam.key = "locale";
        localeParam.type = Locale.class.getSimpleName();
        localeParam.setValue(locale);
        params[0] = localeParam;
        analytics.track("Instabug.setLocale", params);

        // Without an AppContext instance nothing is stored, so the call only counts in analytics.
        if (AppContext.getInstance() != null) {
            InstabugCore sdk = AppContext.getInstance().core;
            SettingsReader.getInstance();
            Context context = sdk.getContext();
            Locale currentLocale = SettingsReader.getLocale(context);
            // Equal locales, such as setting en_US twice, skip both the override and the plugin
            // notifications.
            if (!currentLocale.equals(locale)) {
                app.settings3.SdkState.getInstance().overrideLocale = locale;
                // The plugin list is read inside a block synchronized on c_2.a, and plugins are
                // notified only when c_2.d returns true.
                synchronized (com.instabug.library.core.plugin.c_2.a) {
                    if (com.instabug.library.core.plugin.c_2.d("notifyPluginsLocaleChanged()")) {
                        for (com.instabug.library.core.plugin.a_2 plugin : (ArrayList<com.instabug.library.core.plugin.a_2>) com.instabug.library.core.plugin.c_2.b) {
                            // Each plugin receives the previous locale first and the new one
                            // second.
                            plugin.onLocaleChanged(currentLocale, locale);
                        }
                    }
                }
            }
        }

        SdkLogger.logWarning("setLocale");
    }
}
