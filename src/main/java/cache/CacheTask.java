/*
 * Abstract cache job that supplies its configuration and the listeners told about each trimmed
 * file.
 */
package cache;

import java.util.List;

public abstract class CacheTask extends android.support.v4.media.a_2 {

    public abstract CacheConfig getConfig();

    public abstract List getTrimListeners();
}
