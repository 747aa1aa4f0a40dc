/*
 * Keeps the state of a suspended updateSettings call on SettingsSourceImpl; besides label and
 * result it has two further slots, L$0 and L$1, that p leaves untouched.
 */
package app.source;

@hp.e_2(c = "agency.five.getgreen.shared.source.SettingsSourceImpl", f = "SettingsSource.kt", l = {97, 99, 113}, m = "updateSettings")
public final class SettingsSourceImpl_Continuation extends hp.c_2 {
    public SettingsSourceImpl L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final SettingsSourceImpl this$0;

    public SettingsSourceImpl_Continuation(SettingsSourceImpl settingsSourceImpl, fp.d_2<? super SettingsSourceImpl_Continuation> continuation) {
        super((fp.d_2) continuation);
        this.this$0 = settingsSourceImpl;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This passes itself first and null second, and returns whatever updateSettings gives
        // without wrapping it.
        return this.this$0.updateSettings(this, null);
    }
}
