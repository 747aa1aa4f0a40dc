package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.domain.CheckableOption;
import app.domain.PasswordChangeParams;
import app.domain.Settings;
import kotlin.Result;

import java.util.List;

/**
 * User preferences. Each setter suspends until the write completes, and observeSettings streams
 * the premium override state.
 */
public interface SettingsSource {
    Flow<Result<Settings>> observeSettingsUpdates();

    Flow<PremiumOverridingState> observeSettings();

    Object clearSettings(Continuation<? super Unit> continuation);

    Object setCountry(String str, Continuation<? super Unit> continuation);

    Object setLanguage(String str, Continuation<? super Unit> continuation);

    Object setDarkMode(boolean enabled, Continuation<? super Unit> continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setNotificationTimes(List<CheckableOption> list, Continuation<? super Unit> continuation);

    Object setReminders(List<CheckableOption> list, Continuation<? super Unit> continuation);

    Object setSoundEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setTheme(String str, Continuation<? super Unit> continuation);

    Object setTimezone(String str, Continuation<? super Unit> continuation);

    Object setUnits(PasswordChangeParams params, Continuation<? super Unit> continuation);
}
