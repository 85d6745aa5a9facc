/*
 * Returns the variance feature of one axis by reading the population variance (squared deviations
 * summed, then divided by n) from IElementalFeature.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4Variance implements IFeatureCalculator {
	private final IElementalFeature ef;

	public FeatureCalculator4Variance(IElementalFeature ef) {
		this.ef = ef;
	}
	
	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.VARIANCE);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		// Only the first axis is used. The value is computed once and then reused until the
		// elemental cache is cleared.
		return ef.getElementalValue(ElementalFeatureName.ELEM_VARIANCE, axis_list.get(0));
	}

	@Override
	public void clear() {
		// no work
	}
}
