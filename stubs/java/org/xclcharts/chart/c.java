// Stand-in for XCL-Charts (not served by Maven Central): one slice of a donut chart (key, label,
// value, colour), under the member names this app's dount/DountChartView calls.
package org.xclcharts.chart;

public class c {
	final String key;
	final String label;
	final double value;
	final int color;

	public c(String key, String label, double value, int color) {
		this.key = key;
		this.label = label;
		this.value = value;
		this.color = color;
	}
}
