/*
 * Returns the elemental mean of the first listed axis as held by the elemental feature. Later axes
 * and the Feature argument are ignored, and nothing is stored between calls.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4Mean implements IFeatureCalculator {
	
	private final IElementalFeature elemental_feature;
	
	public FeatureCalculator4Mean(IElementalFeature elemental) {
		this.elemental_feature = elemental;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.MEAN);
	}

	@Override
	public double execute(Feature feature,List<Axis> axis_list) {
		// An empty axis list is rejected with IllegalArgumentException before get(0) would fail.
		if(axis_list.isEmpty()){throw new IllegalArgumentException();}
		double mean = this.elemental_feature.getElementalValue(ElementalFeatureName.ELEM_MEAN, axis_list.get(0));
		return mean;
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
