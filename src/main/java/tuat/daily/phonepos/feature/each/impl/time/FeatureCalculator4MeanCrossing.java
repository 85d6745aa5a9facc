/*
 * Counts how often the first axis's window crosses its mean. The mean comes from the elemental
 * feature, not from the window itself.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4MeanCrossing implements IFeatureCalculator {
	private final IWindowGetter wg;
	private final IElementalFeature ef;

	public FeatureCalculator4MeanCrossing(IWindowGetter wg, IElementalFeature ef){
		this.wg = wg;
		this.ef = ef;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.MEANCROSSING);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		double mean = ef.getElementalValue(ElementalFeatureName.ELEM_MEAN, axis_list.get(0));
		double[] window_array = wg.getWindow(axis_list.get(0));

		double mc = 0;
		// window_array[0] is read unconditionally, so an empty window throws
		// ArrayIndexOutOfBoundsException.
		double prev = window_array[0] - mean;
		for(int i = 1; i < window_array.length; i++){
			double diff = window_array[i] - mean;
			// Only a strictly negative product counts as a sign flip between neighbours. A sample
			// exactly on the mean gives a product of zero, so -1, 0, 1 relative to the mean counts
			// no crossing.
			if(prev * diff < 0){
				mc++;
			}
			prev = diff;
		}
		// The result is a raw count returned as a double, not divided by the window length.
		return mc;
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
