/*
 * Computes the power-weighted mean frequency of one axis's band. Each bin's frequency, its index
 * times the tick spacing, is weighted by its power-spectrum value, and the sum is divided by the
 * total power. Frequencies count from 0 at the first element of the returned array.
 */
package tuat.daily.phonepos.feature.each.impl.frequency;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.each.impl.FreqRange;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * FFT成分の平均周波数
 * 
 */
public class FeatureCalculator4FFTMeanFreq implements IFeatureCalculator {

	private final IElementalFeature ef;

	private final Feature rangeType;

	private final double startFreq;

	private final double finishFreq;

	public FeatureCalculator4FFTMeanFreq(IElementalFeature ef, Feature rangeType, FreqRange range) {
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4FFTMeanFreq(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq) {
		this.ef = ef;
		this.rangeType = rangeType;
		this.startFreq = startFreq;
		this.finishFreq = finishFreq;
	}

	// 返す特徴量をリストする。
	@Override
	public List<Feature> getFeatureName() {

		return Arrays.asList(rangeType);
	}

	@Override
	public double execute(final Feature feature, final List<Axis> axis_list) {
		// The spectrum and the spacing both come from the first axis; an empty axis list throws
		// IndexOutOfBoundsException here.
		double[] ps = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);
		double ticks = ef.getPowerSpectrumTicks(axis_list.get(0));
		// s accumulates power times frequency and p the total power; a zero total makes the result
		// NaN or infinite.
		double s = 0.0;
		double p = 0.0;
		for (int i = 0; i < ps.length; ++i) {
			double freq = ticks * i;
			s += ps[i] * freq;
			p += ps[i];
		}
		// Divided by the total power, so the result is a frequency whatever the amplitude; for
		// example, ps = {1, 1} and ticks = 2 give (0 + 2) / 2 = 1.
		return s / p;
	}

	@Override
	public void clear() {
	}

}
