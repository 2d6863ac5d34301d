// Stand-in for XCL-Charts' axis titles; the chart has no title text, so nothing is drawn with
// these settings.
package org.xclcharts.renderer.plot;

import android.graphics.Paint;

import org.xclcharts.renderer.XEnum;

public class AxisTitle {
    private final Paint leftTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setTitleStyle(XEnum.AxisTitleStyle style) {
    }

    public Paint getLeftTitlePaint() {
        return leftTitlePaint;
    }
}
