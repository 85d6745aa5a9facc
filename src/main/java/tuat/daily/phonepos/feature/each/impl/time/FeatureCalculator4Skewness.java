/*
 * Computes the skewness of one axis window from the cached mean and population variance supplied
 * by IElementalFeature and the raw samples from IWindowGetter; only the first listed axis is read.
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

public class FeatureCalculator4Skewness implements IFeatureCalculator {
	
	private final IWindowGetter wg;
	private final IElementalFeature ef;

	public FeatureCalculator4Skewness(IWindowGetter wg, IElementalFeature ef) {
		this.wg = wg;
		this.ef = ef;
	}
	
	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.SKEWNESS);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		double mean = ef.getElementalValue(ElementalFeatureName.ELEM_MEAN, axis_list.get(0));
		double variance = ef.getElementalValue(ElementalFeatureName.ELEM_VARIANCE, axis_list.get(0));
		double[] window_array = wg.getWindow(axis_list.get(0));
		double skewness = 0;
		for (double wa: window_array) {
			skewness += (wa - mean) * (wa - mean) * (wa - mean);
		}
		// Divides the sum of cubed deviations by n·σ³. Example {1,2,3}: mean 2, variance 2/3,
		// cubes -1+0+1 = 0, so the result is 0. A constant window has variance 0 and gives 0/0 =
		// NaN.
		return skewness / (Math.pow(variance, 1.5) * window_array.length);
	}

	@Override
	public void clear() {
		// no work
	}
}
