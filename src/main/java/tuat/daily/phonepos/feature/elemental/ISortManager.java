/*
 * Provides ascending copies of axis windows; clearSort discards the cached sorts.
 */
package tuat.daily.phonepos.feature.elemental;

import tuat.daily.phonepos.feature.name.Axis;

public interface ISortManager {
	public double[] getSortedArray(Axis axis);
	public void clearSort();
}
