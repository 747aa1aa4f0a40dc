/*
 * Declares one callback that receives a raw item list plus a report callback.
 */
package app.disclaimer.callbacks;

import reporting.ReportDataCollector;

import java.util.ArrayList;

public interface ReportDataListener {
    void collectItems(ArrayList items, ReportDataCollector.ReportCallback reportCallback);
}
