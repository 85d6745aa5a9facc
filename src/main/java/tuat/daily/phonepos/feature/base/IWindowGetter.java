/*
 * Per-axis source of a window of values and a frequency; FeatureCalculator4Bin10 reads the window
 * to build its histogram.
 */
package tuat.daily.phonepos.feature.base;

import tuat.daily.phonepos.feature.name.Axis;

public interface IWindowGetter {

	public double[] getWindow(final Axis axis);

	public double getFrequency(final Axis axis);
}
