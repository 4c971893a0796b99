// Stand-in for XCL-Charts (not served by Maven Central): PieData, one slice of a donut chart
// (key, label, value, colour), with the members this app's dount/DountChartView calls.
package org.xclcharts.chart;

public class PieData {
	final String key;
	final String label;
	final double value;
	final int color;

	public PieData(String key, String label, double value, int color) {
		this.key = key;
		this.label = label;
		this.value = value;
		this.color = color;
	}
}
