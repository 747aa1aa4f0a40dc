// Stand-in for the bug-reporting SDK's user attribute model (its artifact is not served): one row
// of user_attributes_table, a key and value owned by a user's uuid, anonymous or not, of a type
// (0 set on the device, 1 fetched from the server).
package attributes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserAttribute {
    @NonNull
    public final String key;
    @Nullable
    public final String value;
    @Nullable
    public final String uuid;
    public final boolean isAnonymous;
    public final int type;

    public UserAttribute(@NonNull String key, @Nullable String value, @Nullable String uuid, boolean isAnonymous, int type) {
        this.key = key;
        this.value = value;
        this.uuid = uuid;
        this.isAnonymous = isAnonymous;
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserAttribute{key=" + key + ", value=" + value + ", uuid=" + uuid + ", anonymous=" + isAnonymous
                + ", type=" + type + "}";
    }
}
