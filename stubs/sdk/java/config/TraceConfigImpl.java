// Stand-in for the bug-reporting SDK's UI-trace settings (its artifact is not served): screens are
// traced while APM is enabled and the APM settings' "UI_TRACE_ENABLED" (default true) is.
package config;

import apmsettings.ApmSettingsImpl;

public final class TraceConfigImpl implements TraceConfig {
    public final ApmSettingsImpl settings;

    public TraceConfigImpl(ApmSettingsImpl settings) {
        this.settings = settings;
    }

    public boolean isEnabled() {
        return settings.isApmEnabled() && settings.preferences.getBoolean("UI_TRACE_ENABLED", true);
    }
}
