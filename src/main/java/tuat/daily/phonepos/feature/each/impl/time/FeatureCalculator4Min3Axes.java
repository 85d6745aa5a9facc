/*
 * Returns the smallest of the elemental minima across every axis in the list, so any number of
 * axes works, not only three.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4Min3Axes implements IFeatureCalculator{


	private final IElementalFeature ef;

	public FeatureCalculator4Min3Axes(IElementalFeature ef) {
		this.ef = ef;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.MIN3AXES);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		double[] min = new double[axis_list.size()];

		for(int i = 0; i < min.length; i++) {
			min[i] = ef.getElementalValue(ElementalFeatureName.ELEM_MIN, axis_list.get(i));
		}
		// For example, minima 0.4, -1.2 and 0.3 give -1.2. StatUtils.min returns NaN for an empty
		// array, so an empty axis list yields NaN rather than an exception.
		return StatUtils.min(min);
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
