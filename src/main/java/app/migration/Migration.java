/*
 * Base type for one settings migration. Subclasses report a version and whether they are needed,
 * and supply an Observable that hands the migration to a subscriber, which calls execute.
 */
package app.migration;

import android.content.Context;

import io.reactivex.Observable;

public abstract class Migration {
    public final String name;

    public Migration(String name) {
        this.name = name;
    }

    public abstract void execute();

    public abstract void rollback();

    public String getName() {
        return this.name;
    }

    public abstract int getVersion();

    public abstract void init(Context context);

    public abstract Observable<Migration> buildObservable();

    public abstract boolean isNeeded();
}
