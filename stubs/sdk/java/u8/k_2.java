// Stand-in for the data-transport runtime's Uploader as an R8-merged lambda of
// app.auth.GoogleSignInLauncher reads it: its client-health-metrics store, which the served
// transport-runtime keeps private.
package u8;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class k_2 {
    public ClientHealthMetricsStore i;
}
