/*
 * Returns the largest of the elemental maxima across every axis in the list, so any number of axes
 * works, not only three.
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

public class FeatureCalculator4Max3Axes implements IFeatureCalculator{


	private final IElementalFeature ef;

	public FeatureCalculator4Max3Axes(IElementalFeature ef) {
		this.ef = ef;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.MAX3AXES);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		double[] max = new double[axis_list.size()];

		for(int i = 0; i < max.length; i++) {
			max[i] = ef.getElementalValue(ElementalFeatureName.ELEM_MAX, axis_list.get(i));
		}
		// For example, maxima 0.4, 1.2 and -0.3 give 1.2. StatUtils.max returns NaN for an empty
		// array, so an empty axis list yields NaN rather than an exception.
		return StatUtils.max(max);
	}

	@Override
	public void clear(){
		// nothing to do.
	}

}
