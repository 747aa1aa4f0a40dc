// Stand-in for the bug-reporting SDK's sessions batch (its artifact is not served): the stored
// sessions sent to the server in one request, with the keys common to all of them.
package com.instabug.library.model.session;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionsBatchDTO {
    @NonNull
    private final Map<String, Object> commonKeys;
    @NonNull
    private final List<SessionLocalEntity> sessions;

    public SessionsBatchDTO(@NonNull Map<String, Object> commonKeys, @NonNull List<SessionLocalEntity> sessions) {
        this.commonKeys = Collections.unmodifiableMap(new LinkedHashMap<>(commonKeys));
        this.sessions = Collections.unmodifiableList(new ArrayList<>(sessions));
    }

    @NonNull
    public Map<String, Object> getCommonKeys() {
        return commonKeys;
    }

    @NonNull
    public List<SessionLocalEntity> getSessions() {
        return sessions;
    }
}
