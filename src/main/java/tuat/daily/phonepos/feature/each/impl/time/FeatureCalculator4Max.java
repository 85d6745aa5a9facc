/*
 * Returns the elemental maximum of the first listed axis exactly as the elemental feature holds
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

public class FeatureCalculator4Max implements IFeatureCalculator{


	private final IElementalFeature ef;

	public FeatureCalculator4Max(IElementalFeature ef) {
		this.ef = ef;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.MAX);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		// Only the first axis is read, and an empty list throws IndexOutOfBoundsException from
		// get(0).
		return ef.getElementalValue(ElementalFeatureName.ELEM_MAX, axis_list.get(0));
	}

	@Override
	public void clear(){
		// nothing to do.
	}

}
