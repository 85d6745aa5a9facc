/*
 * Computes the spectral entropy, in bits, of one axis's band. Each squared power-spectrum value is
 * divided by the sum of squares to form a probability, and the entropy is minus the sum of p log2
 * p. The base-2 logarithm is taken as log10(p) / log10(2).
 */
package tuat.daily.phonepos.feature.each.impl.frequency;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.each.impl.FreqRange;
import tuat.daily.phonepos.feature.each.impl.FrequencyBasedFeature;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * 周波数エントロピー
 * 
 */
public class FeatureCalculator4Entropy implements IFeatureCalculator {

	private final IElementalFeature ef;

	private final double startFreq;
	private final double finishFreq;

	private final Feature rangeType;

	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4Entropy(IElementalFeature elemental, Feature rangeType, FreqRange range) {
		this(elemental, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4Entropy(IElementalFeature elemental, Feature rangeType, double startFreq, double finishFreq) {
		super();
		this.ef = elemental;
		this.rangeType = rangeType;
		this.startFreq = startFreq;
		this.finishFreq = finishFreq;
	}

	/**
	 * 2乗和を出す．
	 */
	private double sumSquare(double[] data) {
		double s = 0.0;
		for (int i = 0; i < data.length; ++i) {
			s += data[i] * data[i];
		}
		return s;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(rangeType);
	}

	/**
	 * ATTENTION: This method is not correct with considering DC.
	 */
	@Override
	public double execute(final Feature feature, final List<Axis> axis_list) {
		double entropy = 0.0;

		double[] ps = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);

		// If every bin is 0, ssq is 0, each probability is NaN, and so is the result.
		double ssq = sumSquare(ps);
		for (int i = 0; i < ps.length; ++i) {
			// A bin that is exactly 0 gives 0 times negative infinity, which is NaN and makes the
			// whole sum NaN.
			double prob = ps[i] * ps[i] / ssq;
			entropy -= prob * Math.log10(prob) / Math.log10(2.0);
		}

		// Example: ps = {1, 1} gives probabilities 0.5 and 0.5 and an entropy of 1 bit; ps = {3}
		// gives probability 1 and entropy 0.
		return entropy;
	}

	@Override
	public void clear() {
	}

}
