/*
 * Reports whether the first move in an axis window larger than delta is a rise. execute takes the
 * window of the first listed axis, detectPeak scans it while tracking the running max and min, and
 * adaptNormalization turns the outcome into 1.0 or 0.0. No state is kept between calls, so clear
 * has nothing to reset.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class FC4PeakDetection implements IFeatureCalculator{

	private double delta;
	private IWindowGetter wg;

	public FC4PeakDetection(IWindowGetter wg, double delta){
		this.wg = wg;
		this.delta = delta;
	}

	@Override
	public List<Feature> getFeatureName(){
		return Arrays.asList(Feature.PEAK);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list){
		double[] accSample = wg.getWindow(axis_list.get(0));
		PeakDetectionResult pdr = detectPeak(accSample);

		// Adaptive Normalization
		return adaptNormalization(pdr);
	}

	/**
	 * Returns at the first sample that leaves the running min or max by more than delta. For
	 * example, with delta 0.5 and samples 1.0, 1.2, 1.8, the third sample exceeds the min 1.0 plus
	 * 0.5, so the result is true with value 1.0. A window that never moves more than delta gives
	 * false and 0.0.
	 */
	private PeakDetectionResult detectPeak(double[] smoothedAcc){
		boolean findMax = false;
		double mx = Integer.MIN_VALUE, mn = Integer.MAX_VALUE;
		for(double a: smoothedAcc){
			if(a > mx){
				mx = a;
			}
			if(a < mn){
				mn = a;
			}
			if(findMax){
				if(a < mx - delta){
					mn = a;
					findMax = false;
					return new PeakDetectionResult(findMax, mx);
				}
			}else{
				if(a > mn + delta){
					mx = a;
					findMax = true;
					return new PeakDetectionResult(findMax, mn);
				}
			}
		}
		return new PeakDetectionResult(false, 0.0);
	}

	private double adaptNormalization(PeakDetectionResult pdr){
		// 1.0 when the first swing larger than delta rose, else 0.0.
		return pdr.getFindMax() ? 1.0 : 0.0;
	}

	private static class PeakDetectionResult {
		private final boolean findMax;
		private final double value;

		public PeakDetectionResult(boolean findMax, double value) {
			this.findMax = findMax;
			this.value = value;
		}

		public boolean getFindMax(){
			return findMax;
		}

		public double getValue(){
			return value;
		}
	}

	@Override
	public void clear(){

	}

}
