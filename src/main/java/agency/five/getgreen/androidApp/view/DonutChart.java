/*
 * Pie chart set up as a bare donut, with no entry labels, markers, legend or description, and a
 * hole of 55 percent of the chart's radius.
 */
package agency.five.getgreen.androidApp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.internal.Intrinsics;

public final class DonutChart extends PieChart {


    public DonutChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        setDrawEntryLabels(false);
        setDrawMarkers(false);
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        setHoleRadius(55.0F);

    }
}
