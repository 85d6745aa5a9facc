/*
 * Finds the bin with the smallest power-spectrum value for the first axis and returns its index
 * times the tick spacing from the shared IElementalFeature. Indices are counted from dc_flg, which
 * is 0, within the returned band array.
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
 * FFTで得られた周波数帯の中で最小の大きさの周波数
 * 
 */
public class FeatureCalculator4FFTMinFreq implements IFeatureCalculator {

	private final Feature rangeType;
	private final IElementalFeature ef;

	private final double startFreq;

	private final double finishFreq;

	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4FFTMinFreq(IElementalFeature ef, Feature rangeType, FreqRange range) {
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4FFTMinFreq(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq) {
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
		// An empty list fails fast with IllegalArgumentException instead of the
		// IndexOutOfBoundsException that get(0) would throw.
		if (axis_list.isEmpty()) {
            throw new IllegalArgumentException();
        }

        double[] ps = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);

		// 最小値を取りたいので…
        int i = dc_flg;
		int min_idx = -1;
		// Values of 1E10 or above are never chosen; if all values are, or the spectrum is empty,
		// min_idx stays -1 and the result is -ticks.
		double min = 1E10;
		for (int j = 0; j < ps.length; ++j) {
			// The strict < keeps the first of several equal minima; for example, {4, 1, 1} with
			// ticks 2 gives index 1 and a result of 2.0.
			if (ps[j] < min) {
				min = ps[j];
				min_idx = i;
			}
			++i;
		}

		double ticks = ef.getPowerSpectrumTicks(axis_list.get(0));
		return min_idx * ticks;
	}

	@Override
	public void clear() {
	}
}
