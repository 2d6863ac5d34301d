// Stand-in for XCL-Charts' option values (the ones the app sets).
package org.xclcharts.renderer;

public class XEnum {
    public enum Direction {
        VERTICAL, HORIZONTAL
    }

    public enum HorizontalAlign {
        LEFT, CENTER, RIGHT
    }

    public enum VerticalAlign {
        TOP, MIDDLE, BOTTOM
    }

    public enum AxisTitleStyle {
        NORMAL, ENDPOINT
    }

    public enum PanMode {
        FREE, HORIZONTAL, VERTICAL
    }

    public enum BarCenterStyle {
        SPACE, TICKMARKS
    }
}
