// Stand-in for MPAndroidChart's PieData (com.github.PhilJay:MPAndroidChart, not served by the
// registries here): the chart's one data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.Collections;
import java.util.List;

public class PieData {
    private final List<IDataSet> dataSets;

    public PieData(PieDataSet dataSet) {
        dataSets = Collections.singletonList(dataSet);
    }

    /**
     * Immutable here; MPAndroidChart's list grows through addDataSet.
     */
    public List<IDataSet> getDataSets() {
        return dataSets;
    }
}
