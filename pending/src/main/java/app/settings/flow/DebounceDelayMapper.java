/*
 * Maps a PasswordError to a Long through the shared, stateless INSTANCE: 0 when the error is NONE
 * and 500 for any other error.
 */
package app.settings.flow;

import app.domain.PasswordError;
import mp.Function1;
import np.Intrinsics;
import np.Lambda;

public final class DebounceDelayMapper extends Lambda implements Function1 {
    public static final DebounceDelayMapper INSTANCE = new DebounceDelayMapper();

    public DebounceDelayMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PasswordError fails here with a ClassCastException.
        PasswordError it = (PasswordError) obj;
        Intrinsics.f(it, "it");
        return Long.valueOf(it == PasswordError.NONE ? 0L : 500L);
    }
}
