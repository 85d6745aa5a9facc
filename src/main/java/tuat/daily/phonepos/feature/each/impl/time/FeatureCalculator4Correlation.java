/*
 * Computes the correlation of two axis windows. The mean and variance of each axis are taken from
 * the elemental feature instead of being recomputed from the windows.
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

public class FeatureCalculator4Correlation implements IFeatureCalculator{

	private final IWindowGetter wg;
	private final IElementalFeature ef;

	public FeatureCalculator4Correlation(IWindowGetter wg, IElementalFeature ef){
		this.wg = wg;
		this.ef = ef;
	}

	@Override
	public List<Feature> getFeatureName(){
		return Arrays.asList(Feature.CORRELATION);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list){
		// Exactly two axes are required: the first is treated as a and the second as b.
		if(axis_list.size() != 2){throw new IllegalArgumentException();}
		double[] window_a = wg.getWindow(axis_list.get(0));
		double[] window_b = wg.getWindow(axis_list.get(1));

		double mean_a = ef.getElementalValue(ElementalFeatureName.ELEM_MEAN, axis_list.get(0));
		double mean_b = ef.getElementalValue(ElementalFeatureName.ELEM_MEAN, axis_list.get(1));
		double var_a = ef.getElementalValue(ElementalFeatureName.ELEM_VARIANCE, axis_list.get(0));
		double var_b = ef.getElementalValue(ElementalFeatureName.ELEM_VARIANCE, axis_list.get(1));

		double covariance = 0;
		// The loop runs over window_a's length, so window_b must be at least as long.
		for(int i = 0; i < window_a.length; i++){
			covariance += (window_a[i] - mean_a)*(window_b[i] - mean_b);
		}
		// The summed cross products are divided by n and then by the product of the standard
		// deviations. For example, a = {1,3} and b = {2,6} give a sum of 4, then 4/2 = 2; if the
		// elemental variances are 1 and 4, the result is 2/(1*2) = 1.0.
		double result = covariance/ window_a.length / ( Math.sqrt(var_a) * Math.sqrt(var_b) );
		return result;
	}

	@Override
	public void clear(){
		// nothing done.
	}

}
