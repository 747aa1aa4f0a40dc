/*
 * Supplies a MembersAdapter on invoke: it reuses the instance the context stores under the class's
 * simple name, or else builds a new one.
 */
package app.shared;

import mp.Function0;

import np.Lambda;

import oq.MembersAdapter;

public final class SharedInstanceProvider extends Lambda implements Function0 {
    public final ComponentContext store;

    public SharedInstanceProvider(ComponentContext componentContext) {
        super(0);
        this.store = componentContext;
    }

    @Override
    public final Object invoke() {
        Object obj = this.store.instances.get(MembersAdapter.class.getSimpleName());
        // A missing entry and an entry of another type both fall through to a fresh adapter.
        if (!(obj instanceof MembersAdapter)) {
            obj = null;
        }
        MembersAdapter membersAdapter = (MembersAdapter) obj;
        return membersAdapter == null ? new MembersAdapter() : membersAdapter;
    }
}
