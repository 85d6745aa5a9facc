/*
 * Returns the root mean square of the first axis's window, computed directly from the raw samples.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4RMS implements IFeatureCalculator{

	private final IWindowGetter wg;

	public FeatureCalculator4RMS(IWindowGetter wg) {
		this.wg = wg;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.RMS);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		if(axis_list.isEmpty()){throw new IllegalArgumentException();}
		double[] window = wg.getWindow(axis_list.get(0));
		double square_sum = 0;
		for(double w: window) {
			square_sum += w*w;
		}
		// Samples are squared, so their sign has no effect. For example, {3,-4} gives
		// sqrt((9+16)/2), about 3.54, and an empty window gives NaN.
		return Math.sqrt( square_sum / window.length);
	}

	@Override
	public void clear(){
		// nothing to do
	}

}
