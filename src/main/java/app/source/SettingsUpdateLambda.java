package app.source;

import app.domain.Settings;

/**
 * Settings update that replaces one field with the stored value and copies the rest.
 */
public final class SettingsUpdateLambda extends np.l_2 implements mp.l_2 {
    public final String $value;

    public SettingsUpdateLambda(String str) {
        super(1);
        this.$value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Settings settings = (Settings) obj;
        np.j_2.f(settings, "$this$updateSettings");
        // The mask 125 keeps every field except the second, which takes the new value.
        return Settings.copy$default(settings, null, this.$value, null, null, false, null, null, 125);
    }
}
