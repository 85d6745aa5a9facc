/*
 * Returns the absolute value of one elemental feature, fixed at construction, for the first listed
 * axis. The Feature passed to execute is ignored, and the reported name is whichever Feature the
 * constructor received.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * 要素特徴量をとってきて絶対値にするだけの特徴量Calc
 *
 */
public class FeatureCalculator4AbsElemental implements IFeatureCalculator{

	private final IElementalFeature ef;
	private final Feature feature_name;
	private final ElementalFeatureName elem_name;

	public FeatureCalculator4AbsElemental(IElementalFeature ef, Feature feature, ElementalFeatureName elemental){
		this.ef = ef;
		this.feature_name=feature;
		this.elem_name=elemental;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(feature_name);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		// An empty axis list fails with IllegalArgumentException before get(0) would throw
		// IndexOutOfBoundsException.
		if(axis_list.isEmpty()){throw new IllegalArgumentException();}
		double value = ef.getElementalValue(elem_name, axis_list.get(0));
		return Math.abs(value);
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
