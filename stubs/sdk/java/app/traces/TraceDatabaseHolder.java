// Stand-in for the bug-reporting SDK's execution-traces store (its artifact is not served): the
// SDK's database (whose execution_traces table holds the custom traces of APM; none is made in
// this build) and the APM logger.
package app.traces;

import app.database.DatabaseManager;
import reporting.InternalLogger;

public final class TraceDatabaseHolder {
    public final DatabaseManager database;
    public final InternalLogger logger;

    public TraceDatabaseHolder(DatabaseManager database, InternalLogger logger) {
        this.database = database;
        this.logger = logger;
    }
}
