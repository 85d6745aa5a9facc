/*
 * Builds a 10-bin histogram of the window that IWindowGetter returns for one axis, over [-2.0,
 * 2.0) in steps of 0.4. Values outside that range, including exactly 2.0, are counted in no bin.
 */
package tuat.daily.phonepos.feature.each.impl.frequency;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.name.Axis;

public class FeatureCalculator4Bin10 {

	private IWindowGetter ef;

	private static int BIN = 10;
	
	private static double MIN_BOUND = -2.0;
	private static double MAX_BOUND = 2.0;

	public FeatureCalculator4Bin10(final IWindowGetter ef) {
		super();
		this.ef = ef;
	}

	public double[] makeBin(Axis axis) {
		double[] bin = new double[BIN]; 
		double bin_range = (MAX_BOUND - MIN_BOUND) / BIN;
		double[] window = ef.getWindow(axis);
		for (int i = 0; i < window.length; ++i) {
			for (int b = 0; b < BIN; ++b) {
				// The lower edge is inclusive and the upper edge exclusive; for example, 0.1 falls
				// in bin 5, which spans [0.0, 0.4).
				if (window[i] >= MIN_BOUND + b * bin_range && window[i] < MIN_BOUND + (b + 1) * bin_range) {
					bin[b]++;
				}
			}
		}
		return bin;
	}
}
