/*
 * Computes a frequency-weighted correlation between the power spectra of two axes over one band.
 * Both spectra come from the same IElementalFeature and are read with the tick spacing of the
 * first axis. Each bin's deviation products are multiplied by its frequency, i times ticks, so bin
 * 0 carries zero weight. The variances and the covariance share the same divisor, so it cancels in
 * the final ratio.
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
 * 窓のある周波数帯の大きさの相関係数を算出します。
 * <p>
 * 相関係数は， -1.0 以上 1.0 以下の値で表現されます。<br>
 * 0 は無相関を表し， 1.0に近づくほど正の相関が強く， -1.0に近づくほど負の相関が強くなります。
 * 
 */
public class FeatureCalculator4Corr implements IFeatureCalculator {

	private final IElementalFeature ef;

	private final Feature rangeType;

	/**
	 * Band bounds are passed to getPowerSpectrum as given; the FreqRange constructor orders them,
	 * while the double constructor does not.
	 */
	private final double startFreq;
	private final double endFreq;

	/**
	 * Set to 0 (FrequencyBasedFeature.DC), so every divisor is the full array length.
	 */
	private final int dc_flg = FrequencyBasedFeature.DC;

	/**
	 * コンストラクタ
	 * 
	 * @param elemental
	 *            パワースペクトルの取得元
	 * @param rangeType
	 *            特徴名
	 * @param range
	 *            対象とする周波数帯
	 */
	public FeatureCalculator4Corr(IElementalFeature elemental, Feature rangeType, FreqRange range) {
		this(elemental, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4Corr(IElementalFeature elemental, Feature rangeType, double startFreq, double endFreq) {
		super();
		this.ef = elemental;
		this.rangeType = rangeType;
		this.startFreq = startFreq;
		this.endFreq = endFreq;
	}

	// 返す特徴量をリストする。
	@Override
	public List<Feature> getFeatureName() {

		return Arrays.asList(rangeType);
	}

	@Override
	public double execute(final Feature feature, final List<Axis> axis_list) {
		// Exactly two axes are required: the first and second supply the two spectra being
		// compared.
		if (axis_list.size() != 2) {
			throw new IllegalArgumentException();
		}

		double[] win_a = ef.getPowerSpectrum(axis_list.get(0), startFreq, endFreq);
		double[] win_b = ef.getPowerSpectrum(axis_list.get(1), startFreq, endFreq);

		// The second spectrum must share this spacing and be at least as long as the first,
		// because the loop below indexes both arrays by the first one's length.
		double ticks = ef.getPowerSpectrumTicks(axis_list.get(0));

		double mean_a = calcMean(win_a, ticks);
		double mean_b = calcMean(win_b, ticks);

		double var_a = calcVar(win_a, mean_a, ticks);
		double var_b = calcVar(win_b, mean_b, ticks);

		double covar = 0.0;
		for (int i = 0; i < win_a.length; ++i) {
			double freq = i * ticks;
			covar += (win_a[i] - mean_a) * (win_b[i] - mean_b) * freq;
		}
		// If either variance is 0, the division yields NaN or an infinity rather than throwing.
		double result = (covar / (win_a.length - dc_flg)) / (Math.sqrt(var_a) * Math.sqrt(var_b));
		return result;
	}

	private double calcMean(double[] window, double ticks) {
		double m = 0.0;
		double w = 0.0;
		for (int i = 0; i < window.length; ++i) {
			double freq = i * ticks;
			// Frequency-weighted mean: the weighted sum over the sum of the weights.
			m += window[i] * freq;
			w += freq;
		}
		// The weights sum to ticks * n(n-1)/2; for example, {2, 4} with ticks 1 gives m = 4, w = 1
		// and mean 4. A single bin or zero ticks makes both sums 0, so the mean is NaN.
		return m / w;
	}

	private double calcVar(double[] window, double mean, double ticks) {
		double v = 0.0;
		for (int i = 0; i < window.length; ++i) {
			double freq = i * ticks;
			// Each squared deviation is weighted by frequency, the same weighting calcMean uses.
			v += (window[i] - mean) * (window[i] - mean) * freq;
		}
		return v / (window.length - dc_flg);
	}

	/**
	 * Prints each value on its own line to standard output, then a blank line.
	 */
	private void showSpectrumArray(double[] freq) {
		for (final double d : freq) {
			System.out.println(d);
		}
		System.out.println();
	}

	@Override
	public void clear() {
	}
}
