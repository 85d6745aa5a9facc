/*
 * Returns an ascending copy of each axis window, sorting once per axis and caching the result
 * until clearSort. On a miss it sorts a copy, stores it and recurses. Every return is a fresh
 * copy, so callers can overwrite it without affecting the cache.
 */
package tuat.daily.phonepos.feature.elemental;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.name.Axis;

public class SortManager implements ISortManager {
	private final Map<Axis,SortWrapper> sort_map = new EnumMap<>(Axis.class);
	private final IWindowGetter wg;
	
	public SortManager(IWindowGetter wg) {
		this.wg = wg;
	}
	
	@Override
	public double[] getSortedArray(Axis axis) {
		SortWrapper sort_wrapper = sort_map.get(axis);
		if(sort_wrapper != null) {
			return sort_wrapper.getSortedArray();
		}
		// SortWrapper sorts a copy of the window.
		double[] window = wg.getWindow(axis);
		sort_map.put(axis, new SortWrapper(window));
		// Ends after one step because the wrapper was just stored.
		return getSortedArray(axis);
	}

	@Override
	public void clearSort() {
		sort_map.clear();
	}

	private static class SortWrapper {
		private final double[] sorted_array;
		
		private SortWrapper(double[] window) {
			// Copying before sorting leaves the window getter's array in its original order.
			this.sorted_array = Arrays.copyOf(window, window.length);
			Arrays.sort(this.sorted_array);
		}
		
		private double[] getSortedArray() {
			return Arrays.copyOf(sorted_array, sorted_array.length);
		}
	}
}
