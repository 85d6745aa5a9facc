/*
 * Averages the absolute differences between consecutive samples of the first axis's window,
 * measuring how far the signal moves from one sample to the next.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FeatureCalculator4MeanAbsDiff implements IFeatureCalculator{

	private IWindowGetter wg;

	public FeatureCalculator4MeanAbsDiff(IWindowGetter wg){
		this.wg = wg;
	}

	@Override
	public List<Feature> getFeatureName(){
		return Arrays.asList(Feature.MEANABSDIFF);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list){
		if(axis_list.isEmpty()){throw new IllegalArgumentException();}
		double[] window = wg.getWindow(axis_list.get(0));
		double absDiff = 0;
		for(int i = 0; i < window.length - 1; i++){
			absDiff += Math.abs(window[i+1] - window[i]);
		}
		// Divides by the number of pairs, n-1. For example, {1,4,2} gives (3+2)/2 = 2.5, while a
		// one-sample window gives 0/0, which is NaN.
		return absDiff / (window.length - 1);
	}

	@Override
	public void clear(){
		// nothing done
	}



}
