/*
 * Slides a window of 30 consecutive bins along one axis's band power spectrum and returns the
 * largest population standard deviation found in any window position. Each position recomputes its
 * mean and variance from scratch, and both are divided by 30. The spectrum comes from the shared
 * IElementalFeature for the first axis.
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
 * FFTで得られた周波数帯において窓を30スライドしてその中の標準偏差の中での最大値を探す。
 * 
 */
public class FeatureCalculator4FFTSlideSDMax implements IFeatureCalculator {

	private final Feature rangeType;
	private final IElementalFeature ef;

	private final double startFreq;

	private final double finishFreq;

	private final int dc_flg = FrequencyBasedFeature.DC;

	/**
	 * The window width in bins; spectra shorter than this width produce no window.
	 */
	private final int slide = 30;

	public FeatureCalculator4FFTSlideSDMax(IElementalFeature ef, Feature rangeType, FreqRange range) {
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4FFTSlideSDMax(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq) {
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

		// 30スライドの標準偏差の最大値を取りたいので…
		double max = -1E10;
		// The bound keeps m + slide - 1 inside the array; for example, 32 bins give windows at m =
		// 0, 1 and 2. Fewer than 30 bins skip the loop, and the result is -1E10.
		for (int m = 0; m < ps.length - slide + 1; ++m) {
			double fftmean = 0.0;
			for (int n = m; n < m + slide; ++n) {
				fftmean += ps[n];
			}
			fftmean /= slide;
			double fftvar = 0.0;
			for (int n = m; n < m + slide; ++n) {
				fftvar += (ps[n] - fftmean) * (ps[n] - fftmean);
			}
			// Divides by the window size rather than size - 1, so this is the population variance
			// before the square root.
			fftvar /= slide;
			fftvar = Math.sqrt(fftvar);

			if (max < fftvar) {
				max = fftvar;
			}
		}

		return max;
	}

	@Override
	public void clear() {
	}
}
