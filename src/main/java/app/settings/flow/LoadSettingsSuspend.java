/*
 * Combines five inputs, the settings, the login provider, two flags and the premium-override
 * state, into one ProfileState.CurrentValues. invoke copies the arguments into a new instance and
 * runs invokeSuspend at once, and that step never suspends. It selects the first checked
 * neighbourhood option and reads the current year from the system clock in the default time zone.
 */
package app.settings.flow;

import app.domain.CheckableOption;
import app.domain.LoginProvider;
import app.domain.Settings;
import app.source.PremiumOverridingState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.time.Clock;
import java.util.Iterator;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.settings.SettingsViewModelImpl$1$2", f = "SettingsViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadSettingsSuspend extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public Settings settingsState;
    public LoginProvider authMode;
    public boolean isActive;
    public boolean isRefreshing;
    public PremiumOverridingState accountStatus;

    public LoadSettingsSuspend(Continuation<? super LoadSettingsSuspend> continuation2) {
        super(6, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object settingsState, Object authmode, Object z, Object z2, Object accountStatus, Object continuation2) {
        Settings settingState = (Settings) settingsState;
        LoginProvider authMode = (LoginProvider) authmode;
        boolean isActive = (Boolean) z;
        boolean isRefreshing = (Boolean) z2;
        PremiumOverridingState accstatus = (PremiumOverridingState) accountStatus;
        Continuation continuation = (Continuation) continuation2;
        // A new instance for each call keeps each call's inputs in their own fields rather than in
        // this shared object.
        LoadSettingsSuspend settings = new LoadSettingsSuspend(continuation);
        settings.settingsState = settingState;
        settings.authMode = authMode;
        settings.isActive = isActive;
        settings.isRefreshing = isRefreshing;
        settings.accountStatus = accstatus;
        return settings.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Settings settingsState = this.settingsState;
        LoginProvider authMode = this.authMode;
        boolean isActive = this.isActive;
        boolean isRefreshing = this.isRefreshing;
        PremiumOverridingState premiumOverridingState = this.accountStatus;
        // Both override values are passed through unchanged to the resulting state.
        boolean override = premiumOverridingState.override;
        boolean isPremium = premiumOverridingState.isPremium;
        String firstName = settingsState.firstName;
        String username = settingsState.username;
        String email = settingsState.email;
        String zipCode = settingsState.zipCode;
        Iterator iterator = settingsState.neighbourhood.iterator();

        // First checked neighbourhood option, or null if none is checked
        Object obj2;
        do {
            if (!iterator.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = iterator.next();
        } while (!((CheckableOption) obj2).isChecked);
        CheckableOption checkableOption = (CheckableOption) obj2;
        String val;
        // If no option is checked, or the checked option has a null value, the result is an empty
        // string. For example, options [A unchecked, B checked, C checked] give B's value, because
        // the loop stops at the first match.
        if (checkableOption == null || (val = checkableOption.value) == null) {
            val = "";
        }

        boolean isHomeowner = settingsState.isHomeowner;

        // true only for PASSWORD; any other provider, null included, gives false.
        boolean password = authMode == LoginProvider.PASSWORD;
        TimeZone currentSystemDefault = TimeZone.Companion.currentSystemDefault();
        // The current instant is read from the UTC clock and then converted to the system default
        // zone. Near the turn of a year, a time late on the last day in UTC already falls in the
        // next year in a zone ahead of UTC, and that later year is the one used.
        java.time.Instant sysUTCins = Clock.systemUTC().instant();
        // Throws if the clock returns a null instant.
        Intrinsics.checkNotNullExpressionValue(sysUTCins, "systemUTC().instant()");

        int year = TimeZoneKt.toLocalDateTime(new Instant(sysUTCins), currentSystemDefault).getDate().getYear();

        // The arguments must follow the CurrentValues constructor order exactly. The neighbourhood
        // value is fifth, the password-login flag seventh, and the year last.
        return new ProfileState.CurrentValues(firstName, username, email, zipCode, val, isHomeowner, password, isActive, isRefreshing, override, isPremium, year);
    }
}
