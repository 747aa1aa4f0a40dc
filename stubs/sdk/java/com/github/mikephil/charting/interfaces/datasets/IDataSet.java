// Stand-in for MPAndroidChart's IDataSet (com.github.PhilJay:MPAndroidChart, not served by the
// registries here): whether the values are drawn.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    void setDrawValues(boolean enabled);
}
