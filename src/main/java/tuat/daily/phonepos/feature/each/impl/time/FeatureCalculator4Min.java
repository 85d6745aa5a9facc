/*
 * Returns the elemental minimum of the first listed axis exactly as the elemental feature holds
 * it. The Feature argument is ignored.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4Min implements IFeatureCalculator{

	private final IElementalFeature ef;

	public FeatureCalculator4Min(IElementalFeature ef) {
		this.ef = ef;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.MIN);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		// Only the first axis is read, and an empty list throws IndexOutOfBoundsException from
		// get(0).
		return ef.getElementalValue(ElementalFeatureName.ELEM_MIN, axis_list.get(0));
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
