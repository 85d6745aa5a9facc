/*
 * Computes the kurtosis of the first axis's window as the mean fourth power of the deviations
 * divided by the squared variance. Mean and variance come from the elemental feature, and no 3 is
 * subtracted.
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

public class FeatureCalculator4Kurtosis implements IFeatureCalculator {
	private final IWindowGetter wg;
	private final IElementalFeature ef;


	public FeatureCalculator4Kurtosis(IWindowGetter wg, IElementalFeature ef) {
		this.wg = wg;
		this.ef = ef;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.KURTOSIS);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		double mean = ef.getElementalValue(ElementalFeatureName.ELEM_MEAN, axis_list.get(0));
		double variance = ef.getElementalValue(ElementalFeatureName.ELEM_VARIANCE, axis_list.get(0));
		double[] window_array = wg.getWindow(axis_list.get(0));

		double kurtosis = 0;

		for(double wa: window_array) {
			kurtosis += (wa - mean)*(wa - mean)*(wa - mean)*(wa - mean);
		}
		// For example, window {1,3} with mean 2 and variance 1 gives (1+1)/(1*1*2) = 1.0. A zero
		// variance makes the result infinite or NaN.
		return  kurtosis / (variance*variance*window_array.length);
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
