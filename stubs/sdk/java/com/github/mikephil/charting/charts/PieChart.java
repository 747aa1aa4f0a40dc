// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, not served by the
// registries here): a plain view that keeps the settings the app's DonutChart makes and draws
// nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;

public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean drawEntryLabels = true;
    private boolean drawMarkers = true;
    private float holeRadius = 50f;
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Only kept here; MPAndroidChart's setData also recomputes and redraws the chart.
     */
    public void setData(PieData data) {
        this.data = data;
    }
}
