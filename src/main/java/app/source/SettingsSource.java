/*
 * Declares access to user settings: a Flow of Result-wrapped Settings, a Flow of
 * PremiumOverridingState, a suspending refresh, and suspending setters that each resume with Unit.
 */
package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.domain.CheckableOption;
import app.domain.PasswordChangeParams;
import app.domain.Settings;
import kotlin.Result;

import java.util.List;

public interface SettingsSource {
    Flow<Result<Settings>> observeSettingsUpdates();

    /**
     * Despite its name, this stream carries only the override and premium booleans, not a full
     * Settings.
     */
    Flow<PremiumOverridingState> observeSettings();

    Object refresh(Continuation<? super Unit> continuation);

    Object setUsername(String str, Continuation<? super Unit> continuation);

    Object setZipCode(String str, Continuation<? super Unit> continuation);

    Object setPremium(boolean enabled, Continuation<? super Unit> continuation);

    Object setHomeowner(boolean enabled, Continuation<? super Unit> continuation);

    Object setNeighbourhood(List<CheckableOption> list, Continuation<? super Unit> continuation);

    Object setCategoriesOfInterest(List<CheckableOption> list, Continuation<? super Unit> continuation);

    Object setOverridePremium(boolean enabled, Continuation<? super Unit> continuation);

    Object setEmail(String str, Continuation<? super Unit> continuation);

    Object setFirstName(String str, Continuation<? super Unit> continuation);

    /**
     * Password changes take one PasswordChangeParams object instead of separate strings.
     */
    Object changePassword(PasswordChangeParams params, Continuation<? super Unit> continuation);
}
