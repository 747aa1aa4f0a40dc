package app.source;

import app.domain.CheckableOption;
import app.model.Units;

import java.util.List;

/**
 * User preferences. Each setter suspends until the write completes, and observeSettings streams
 * the premium override state.
 */
public interface SettingsSource {
    kotlinx.coroutines.flow.o0_2 observeSettingsUpdates();

    kotlinx.coroutines.flow.e_2<PremiumOverridingState> observeSettings();

    Object clearSettings(fp.d_2<? super bp.n_2> continuation);

    Object setCountry(String str, SetCountryContinuation continuation);

    Object setLanguage(String str, fp.d_2<? super bp.n_2> continuation);

    Object setDarkMode(boolean enabled, fp.d_2<? super bp.n_2> continuation);

    Object setNotificationsEnabled(boolean enabled, fp.d_2<? super bp.n_2> continuation);

    Object setNotificationTimes(List<CheckableOption> list, fp.d_2<? super bp.n_2> continuation);

    Object setReminders(List<CheckableOption> list, fp.d_2<? super bp.n_2> continuation);

    Object setSoundEnabled(boolean enabled, fp.d_2<? super bp.n_2> continuation);

    Object setTheme(String str, fp.d_2<? super bp.n_2> continuation);

    Object setTimezone(String str, fp.d_2<? super bp.n_2> continuation);

    Object setUnits(Units units, fp.d_2<? super bp.n_2> continuation);
}
