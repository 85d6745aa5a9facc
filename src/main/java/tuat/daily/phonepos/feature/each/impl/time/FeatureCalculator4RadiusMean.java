/*
 * Averages the per-sample radius values that the radius calculator returns for the first two
 * listed axes.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.IRadiusCalculator;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4RadiusMean implements IFeatureCalculator {

	private final IRadiusCalculator rc;

	public FeatureCalculator4RadiusMean(IRadiusCalculator rc) {
		this.rc = rc;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.RADIUS_MEAN);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		// At least two axes are needed and any further axes are ignored; fewer than two throw
		// IndexOutOfBoundsException. An empty radius array makes StatUtils.mean return NaN.
		double[] radius = rc.getRadius(axis_list.get(0), axis_list.get(1));
		double mean = StatUtils.mean(radius);
		return mean;
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
