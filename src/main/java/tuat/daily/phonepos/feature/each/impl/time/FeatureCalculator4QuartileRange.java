/*
 * Returns the spread between the upper and lower quartile positions of the first axis's sorted
 * array from the sort manager.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ISortManager;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4QuartileRange implements IFeatureCalculator{

	private final ISortManager sort_manager;

	public FeatureCalculator4QuartileRange(ISortManager sort_manager){
		this.sort_manager = sort_manager;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.QUARTILE_RANGE);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {

		if(axis_list.isEmpty()){throw new IllegalArgumentException();}
		double[] sorted_array = sort_manager.getSortedArray(axis_list.get(0));
		if(sorted_array==null){throw new IllegalArgumentException();}

		// The indices n*3/4 and n/4 round down, so n = 10 gives indices 7 and 2. An empty array
		// throws ArrayIndexOutOfBoundsException at index 0.
		return sorted_array[sorted_array.length*3/4] - sorted_array[sorted_array.length*1/4];
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
