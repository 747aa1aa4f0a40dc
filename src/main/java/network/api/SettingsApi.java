/*
 * Settings calls as suspend functions: getSettings resumes with a SettingsResponse, while
 * changePassword and updateSettings send a body and resume with Unit, so neither returns data.
 */
package network.api;

import agency.five.getgreen.shared.network.model.settings.PasswordChangeBody;
import agency.five.getgreen.shared.network.model.settings.SettingsRequest;
import agency.five.getgreen.shared.network.model.settings.SettingsResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SettingsApi {
    Object changePassword(PasswordChangeBody passwordChangeBody, Continuation<? super Unit> continuation);

    Object getSettings(Continuation<? super SettingsResponse> continuation);

    Object updateSettings(SettingsRequest settingsRequest, Continuation<? super Unit> continuation);
}
