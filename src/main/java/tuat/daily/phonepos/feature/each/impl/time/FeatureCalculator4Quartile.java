/*
 * Returns one quartile of the first axis, picked by position from the array the sort manager
 * returns. The quartile number and the reported Feature name are both fixed at construction.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ISortManager;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4Quartile implements IFeatureCalculator {

	/**
	 * Quartile number k, from 1 to 3, used as the numerator of k/4 in the position formula in
	 * execute.
	 */
	public static enum QuartileIndex{
		ONE(1),
		TWO(2),
		THREE(3),
		;

		private final int index;

		QuartileIndex(int index){
			this.index=index;
		}
		public int getIndex(){
			return this.index;
		}

	}

	private final ISortManager sort_manager;
	private final QuartileIndex index;
	private final Feature feature_name;

	public FeatureCalculator4Quartile(ISortManager sort_manager, QuartileIndex index, Feature feature) {
		this.sort_manager = sort_manager;
		this.index = index;
		this.feature_name = feature;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(feature_name);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {

		if(axis_list.isEmpty()){throw new IllegalArgumentException();}
		double[] sorted_array = sort_manager.getSortedArray(axis_list.get(0));

		// The position (n-1)*k/4 uses integer division, so it rounds down with no interpolation.
		// For n = 10, k = 1, 2 and 3 give indices 2, 4 and 6.
		return sorted_array[(sorted_array.length - 1)*index.getIndex()/4];
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
