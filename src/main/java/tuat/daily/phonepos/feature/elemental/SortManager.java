package tuat.daily.phonepos.feature.elemental;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.name.Axis;

/**
 * Caches a sorted copy of each axis window until clearSort is called.
 */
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
		// Despite its name, this array is unsorted; SortWrapper sorts a copy of it.
		double[] sorted = wg.getWindow(axis);
		sort_map.put(axis, new SortWrapper(sorted));
		return getSortedArray(axis);
	}

	@Override
	public void clearSort() {
		sort_map.clear();
	}

	private static class SortWrapper {
		private final double[] sorted_array;
		
		private SortWrapper(double[] sorted_array) {
			// Copying keeps the sort from reordering the window passed in.
			this.sorted_array = Arrays.copyOf(sorted_array, sorted_array.length);
			Arrays.sort(this.sorted_array);
		}
		
		private double[] getSortedArray() {
			return Arrays.copyOf(sorted_array, sorted_array.length);
		}
	}
}
