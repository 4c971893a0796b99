// Stand-in for XCL-Charts (not served by Maven Central): the chart option enums, with only the
// values this app's dount/DountChartView uses.
package org.xclcharts.renderer;

public class XEnum {
	public enum SliceLabelStyle {
		INSIDE
	}

	public enum LegendType {
		ROW
	}

	public enum HorizontalAlign {
		CENTER
	}

	public enum VerticalAlign {
		BOTTOM
	}

	public enum RectType {
		RECT
	}

	public enum LabelSaveType {
		ALL
	}
}
