/*
 * Reads string resources in a requested locale and switches an activity's locale.
 * getLocalizedString falls through three stages: a locale-specific configuration context, then a
 * temporary locale swap on the shared Resources, then the context's current locale, formatting
 * with params at each stage. applyAppLocale passes the SdkState override locale to
 * setActivityLocale.
 */
package app.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import app.settings3.SdkState;

import java.util.Locale;

public final class LocaleUtils2 {
    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public static String getLocalizedString(int id, Context context, Locale stringsLocale, Object... params) {
        // With a null context both lookup stages are skipped and the method returns an empty
        // string.
        if (context != null) {
            try {
                // Works on a copy of the configuration, so setting the locale here leaves the
                // context's own resources unchanged.
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(stringsLocale);
                Context localizedContext = context.createConfigurationContext(config);
                String string = localizedContext == null ? null : localizedContext.getText(id).toString();
                if (params != null && string != null) {
                    // With a resource "%1$d files" and params {3}, the result is "3 files".
                    string = String.format(string, params);
                }
                if (string != null) {
                    return string;
                }
            } catch (Exception ex) {
                // Any failure, such as an unknown resource id, is logged and the fallback below
                // runs.
                SdkLogger.logError(ex.toString());
            }
        }

        String string = null;

        if (context != null) {
            // Fallback: temporarily switch the resources' locale to read the string
            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();
            Locale savedLocale = conf.locale;
            // The locale is swapped on the shared Resources and restored right after the read;
            // without the restore, later lookups would keep stringsLocale.
            conf.locale = stringsLocale;
            res.updateConfiguration(conf, null);
            string = res.getString(id);
            conf.locale = savedLocale;
            res.updateConfiguration(conf, null);

            if (params != null && string != null) {
                string = String.format(string, params);
            }
        }

        if (string != null) {
            return string;
        } else if (context == null) {
            return "";
        }

        string = context.getString(id);

        if (params != null && string != null) {
            string = String.format(string, params);
        }

        return string;
    }

    /**
     * Does nothing when no locale is set in SdkState.getInstance().overrideLocale.
     */
    public static void applyAppLocale(Activity activity) {
        Locale instabugLocale = SdkState.getInstance().overrideLocale;
        if (instabugLocale != null) {
            SdkLogger.logWarning("Setting app locale to " + instabugLocale.toString());
            setActivityLocale(activity, instabugLocale);
        }
    }

    public static void setActivityLocale(Activity activity, Locale stringsLocale) {
        Configuration configuration = activity.getResources().getConfiguration();
        // When stringsLocale is null, the configuration is still passed back to the resources, and
        // no locale change is made.
        if (stringsLocale != null) {
            configuration.setLocales(new LocaleList(stringsLocale));
            // Locale.setDefault changes the default for the whole process, so formatting elsewhere
            // also follows the new locale.
            Locale.setDefault(stringsLocale);
            Configuration localeConfiguration = activity.getResources().getConfiguration();
            localeConfiguration.setLocale(stringsLocale);
            localeConfiguration.setLayoutDirection(stringsLocale);
            activity.createConfigurationContext(localeConfiguration);
        }
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    public static boolean isRtl(Locale locale) {
        // True for right-to-left locales such as Hebrew, false for English.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
