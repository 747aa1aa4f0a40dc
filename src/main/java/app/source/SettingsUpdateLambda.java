/*
 * A one-argument function that returns a copy of the given Settings with $value passed as the
 * second argument of Settings.copy.
 */
package app.source;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.domain.Settings;

public final class SettingsUpdateLambda extends Lambda<Settings> implements Function1<Settings, Settings> {
    public final String $value;

    public SettingsUpdateLambda(String str) {
        super(1);
        this.$value = str;
    }

    @Override
    public final Settings invoke(Settings settings) {
        // The receiver is null-checked first, failing with the name $this$updateSettings.
        Intrinsics.checkNotNullParameter(settings, "$this$updateSettings");
        return Settings.copy(settings, null, this.$value, null, null, false, null, null, 125);
    }
}
