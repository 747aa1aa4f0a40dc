/*
 * Pairs the user attributes syncer with a thread executor, both fixed at construction and exposed
 * as public final fields.
 */
package userattributes;

import executor.ThreadExecutor;

public final class UserAttributesRepository {

    public final UserAttributesSyncer syncer;

    public final ThreadExecutor storage;

    public UserAttributesRepository(UserAttributesSyncer syncer, ThreadExecutor storage) {
        super();

        this.syncer = syncer;
        this.storage = storage;
    }
}
