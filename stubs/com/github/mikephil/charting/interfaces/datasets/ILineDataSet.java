// Stand-in for MPAndroidChart's line data set interface: what LineChart draws from.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    int getColor(int index);

    float getLineWidth();
}
