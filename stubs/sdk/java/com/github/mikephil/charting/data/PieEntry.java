// Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart, not served by the
// registries here): one slice's value.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }
}
