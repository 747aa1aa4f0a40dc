/*
 * Holds the paused state of SettingsChangePasswordViewModelImpl.passwordChangeParams so that the
 * call can continue after it suspends. The label field records the suspension point to resume
 * from, and result receives the value delivered on resume. The view model is kept so that
 * invokeSuspend can call back into the static function with this same continuation.
 */
package app.settings.flow;

import fp.Continuation;
import hp.ContinuationImpl;
import hp.DebugMetadata;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.settings.SettingsChangePasswordViewModelImpl", f = "SettingsChangePasswordViewModelImpl.kt", l = {95, 96}, m = "passwordChangeParams")
public final class PasswordChangeParamsContinuation extends ContinuationImpl {
    public int label;
    public final SettingsChangePasswordViewModelImpl changePasswordViewModel;
    public Object result;
    public Object params;


    public PasswordChangeParamsContinuation(SettingsChangePasswordViewModelImpl changePasswordViewModel, Continuation<? super PasswordChangeParamsContinuation> continuation2) {
        super((Continuation) continuation2);
        this.changePasswordViewModel = changePasswordViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as one being resumed. passwordChangeParams
        // then reuses it and continues at the saved label instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SettingsChangePasswordViewModelImpl.passwordChangeParams(this.changePasswordViewModel, this);
    }
}
