/*
 * Computes the range feature of one axis as its window maximum minus its window minimum, reading
 * both values from the shared elemental-feature cache.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4Range implements IFeatureCalculator {
	private final IElementalFeature ef;

	public FeatureCalculator4Range(IElementalFeature ef) {
		this.ef = ef;
	}
	
	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.RANGE);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		// Only the first axis in the list is used, and the feature argument is ignored. Example:
		// max 9.5 and min 1.5 give 8.0. The cached values persist until the elemental cache is
		// cleared.
		double max = ef.getElementalValue(ElementalFeatureName.ELEM_MAX, axis_list.get(0));
		double min = ef.getElementalValue(ElementalFeatureName.ELEM_MIN, axis_list.get(0));
		return max - min;
	}

	@Override
	public void clear() {
		// no work
	}
}
