/*
 * Runs one cleanup pass over pool.e and returns the delay before the next pass. Each connection is
 * examined under its own lock while the oldest idle one is tracked. Then either a wait time is
 * computed, or that connection is removed and the Socket in its d field is closed.
 */
package connection;

import bp.Unit;
import java.net.Socket;
import np.Intrinsics;
import pq.Util;
import rq.a_2;
import connection.f_2;
import connection.j_2;

/**
 * Evicts the connection that has been idle the longest once it exceeds the pool's keep-alive
 * duration or the idle connection limit. Returns the nanoseconds until the next run, or -1 when
 * the pool has neither idle nor in-use connections.
 */
public final class PoolCleanupTask extends a_2 {
    public final j_2 pool;

    public PoolCleanupTask(j_2 pool, String str) {
        super(str, true);
        this.pool = pool;
    }

    @Override
    public final long a() {
        j_2 pool = this.pool;
        long nanoTime = System.nanoTime();
        int idleConnectionCount = 0;
        f_2 toEvict = null;
        int i = 0;
        // Starting at Long.MIN_VALUE ensures the first idle connection found becomes the
        // candidate.
        long longestIdleDurationNs = Long.MIN_VALUE;
        for (f_2 connection : pool.e) {
            Intrinsics.e(connection, "connection");
            synchronized (connection) {
                if (pool.b(connection, nanoTime) > 0) {
                    i++;
                } else {
                    idleConnectionCount++;
                    long now = nanoTime - connection.q;
                    if (now > longestIdleDurationNs) {
                        longestIdleDurationNs = now;
                        toEvict = connection;
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        long keepAliveDurationNs = pool.b;
        long j = -1;
        // Nothing is evicted here. For example, a keep-alive of 300 s with an oldest idle time of
        // 120 s waits 180 s. With no idle connections but some counted in i, it waits the full
        // keep-alive, and with none at all it returns -1.
        if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= pool.a) {
            if (idleConnectionCount > 0) {
                j = keepAliveDurationNs - longestIdleDurationNs;
            } else if (i <= 0) {
                return j;
            } else {
                j = keepAliveDurationNs;
            }
            return j;
        }
        Intrinsics.c(toEvict);
        synchronized (toEvict) {
            // The lock was released after the scan, so if p is now non-empty or q has changed
            // since, nothing is evicted and 0 asks for an immediate rescan.
            if (!toEvict.p.isEmpty()) {
                return 0;
            }
            if (toEvict.q + longestIdleDurationNs != nanoTime) {
                return 0;
            }
            toEvict.j = true;
            pool.e.remove(toEvict);
        }
        Socket socket = toEvict.d;
        Intrinsics.c(socket);
        Util.closeQuietly(socket);
        if (pool.e.isEmpty()) {
            pool.c.a();
        }
        return 0;
    }
}
