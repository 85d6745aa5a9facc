/*
 * Returns the largest power-spectrum value in the band for the first axis, read from the shared
 * IElementalFeature. The search starts from -1E10, so that constant is returned when the spectrum
 * is empty or every value is at or below it.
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
 * FFTで得られた周波数帯の中で最大の大きさ
 * 
 */
public class FeatureCalculator4FFTMax implements IFeatureCalculator {

	private final IElementalFeature ef;
	private final Feature rangeType;

	private final double startFreq;

	private final double finishFreq;

	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4FFTMax(IElementalFeature ef, Feature rangeType, FreqRange range) {
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4FFTMax(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq) {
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
		double[] ps = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);

		// 最大値を取りたいので…
		double max = -1E10;
		// A linear scan; for example, {2, 5, 3} returns 5.
		for (int i = 0; i < ps.length; ++i) {
			if (ps[i] > max) {
				max = ps[i];
			}
		}
		return max;
	}

	@Override
	public void clear() {
	}
}
