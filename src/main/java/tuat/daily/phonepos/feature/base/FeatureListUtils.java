/*
 * Static factories that each build a fixed list of feature calculators for one group of features,
 * wired to the shared helper they read from. FeatureIntegrator wraps each returned list in one
 * FeatureExecuter. The spectrum and cepstrum groups create one calculator per band from the four
 * FreqRange constants: all spans 0.001 to 25.0, and r1, r2 and r3 split it at 5.0 and 10.0.
 */
package tuat.daily.phonepos.feature.base;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.each.impl.FreqRange;
import tuat.daily.phonepos.feature.each.impl.cepstrum.FeatureCalculator4CepsDensity;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Corr;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Energy;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Entropy;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4FFTMax;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4FFTMaxFreq;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4FFTMeanFreq;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4FFTMinFreq;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4FFTSlideSDMax;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4FFTSlideSDMaxFreq;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4FFTVariance;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4InterQ;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Median;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4MedianFreq;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Q1;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Q1Freq;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Q3;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Q3Freq;
import tuat.daily.phonepos.feature.each.impl.time.FC4HiguchiMethodAcc;
import tuat.daily.phonepos.feature.each.impl.time.FC4PeakDetection;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4AbsElemental;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Correlation;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Kurtosis;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Max;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Max3Axes;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Mean;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4MeanAbsDiff;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4MeanCrossing;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Min;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Min3Axes;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Quartile;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4QuartileRange;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4RMS;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4RadiusMean;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Range;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Skewness;
import tuat.daily.phonepos.feature.each.impl.time.FeatureCalculator4Variance;
import tuat.daily.phonepos.feature.elemental.ElementalFeatureName;
import tuat.daily.phonepos.feature.elemental.ICepstrumManager;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.elemental.ISortManager;
import tuat.daily.phonepos.feature.elemental.RadiusCalculator;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * フィーチャー算出クラス群のインスタンスリストを返す静的メソッドを提供するクラス．
 * 
 */
public class FeatureListUtils {

	/**
	 * 修飾子の private によってオブジェクト化を制限する．
	 */
	private FeatureListUtils() {

	}

	/**
	 * 分位点算出オブジェクトリストを返す．
	 * @param sm ソートマネージャ
	 * @return 時間・周波数領域における分位点算出オブジェクトリスト
	 */
	public static List<IFeatureCalculator> createQuartileExecuter(
			ISortManager sm) {
		// All four calculators share the one sort manager passed in. The three
		// FeatureCalculator4Quartile entries differ only in index and reported Feature: ONE
		// reports FIRST_QUARTILE, TWO reports MEDIAN and THREE reports THIRD_QUARTILE. Changing an
		// index without its Feature would store one quartile under another's name. Arrays.asList
		// returns a fixed-size list, so adding to it throws UnsupportedOperationException.
		return Arrays.asList(
				new FeatureCalculator4Quartile(sm,
						FeatureCalculator4Quartile.QuartileIndex.ONE,
						Feature.FIRST_QUARTILE),
				new FeatureCalculator4Quartile(sm,
						FeatureCalculator4Quartile.QuartileIndex.TWO,
						Feature.MEDIAN),
				new FeatureCalculator4Quartile(sm,
						FeatureCalculator4Quartile.QuartileIndex.THREE,
						Feature.THIRD_QUARTILE),
				new FeatureCalculator4QuartileRange(sm));
	}

	/**
	 * 時間領域における各特徴量を算出するオブジェクトリストを返す．
	 * @param wg
	 * @param ef
	 * @return 時間領域フィーチャー算出オブジェクトリスト
	 */
	public static List<IFeatureCalculator> createTimeDomainExecuter(
			IWindowGetter wg, IElementalFeature ef) {
		// Eighteen calculators. RMS, MeanAbsDiff and PeakDetection read windows only through wg.
		// Mean, Max, Min, Variance, Range, the three AbsElemental entries, Max3Axes, Min3Axes and
		// the Higuchi calculator use only the shared elemental helper. Correlation, Skewness,
		// Kurtosis and MeanCrossing get both. Each AbsElemental pairs a reported Feature with its
		// elemental value: ABSMAX with ELEM_MAX, ABSMIN with ELEM_MIN and ABSMEAN with ELEM_MEAN.
		// The values 15 and 1.0 are fixed here, so every integrator built through this factory
		// uses them.
		return Arrays.asList(
				new FeatureCalculator4Mean(ef),
				new FeatureCalculator4Max(ef), 
				new FeatureCalculator4Min(ef),
				new FeatureCalculator4Variance(ef), 
				new FeatureCalculator4Correlation(wg, ef),
				new FeatureCalculator4RMS(wg), 
				new FeatureCalculator4Range(ef),
				new FeatureCalculator4Skewness(wg, ef), 
				new FeatureCalculator4Kurtosis(wg, ef),
				new FeatureCalculator4AbsElemental(ef, Feature.ABSMAX,
						ElementalFeatureName.ELEM_MAX), 
				new FeatureCalculator4AbsElemental(ef, Feature.ABSMIN,
						ElementalFeatureName.ELEM_MIN),
				new FeatureCalculator4AbsElemental(ef, Feature.ABSMEAN,
						ElementalFeatureName.ELEM_MEAN),
				new FeatureCalculator4Max3Axes(ef), 
				new FeatureCalculator4Min3Axes(ef),
				new FeatureCalculator4MeanAbsDiff(wg), 
				new FeatureCalculator4MeanCrossing(
						wg, ef), 
				new FC4HiguchiMethodAcc(15, ef),
				new FC4PeakDetection(wg, 1.0));
	}

	/**
	 * 周波数領域における各特徴量を算出するオブジェクトリストを返す．
	 * @param ef
	 * @return 周波数領域フィーチャー算出オブジェクトリスト
	 */
	public static List<IFeatureCalculator> createFrequencyDomainExecuter(
			IElementalFeature ef) {
		// Sixteen calculators: correlation, energy, entropy and slide-SD maximum, each built for
		// all, r1, r2 and r3. Every Feature constant is paired with the range of the same suffix,
		// _ALL with all and _R1 to _R3 with r1 to r3. A mismatched pair would report one band's
		// value under another band's name.
		return Arrays.asList(
				new FeatureCalculator4Corr(ef,
						Feature.FFT_CORRELATION_ALL, all),
				new FeatureCalculator4Corr(ef, Feature.FFT_CORRELATION_R1, r1),
				new FeatureCalculator4Corr(ef, Feature.FFT_CORRELATION_R2, r2),
				new FeatureCalculator4Corr(ef, Feature.FFT_CORRELATION_R3, r3),
				new FeatureCalculator4Energy(ef, Feature.FFT_ENERGY_ALL, all),
				new FeatureCalculator4Energy(ef, Feature.FFT_ENERGY_R1, r1),
				new FeatureCalculator4Energy(ef, Feature.FFT_ENERGY_R2, r2),
				new FeatureCalculator4Energy(ef, Feature.FFT_ENERGY_R3, r3),
				new FeatureCalculator4Entropy(ef, Feature.FFT_ENTROPY_ALL, all),
				new FeatureCalculator4Entropy(ef, Feature.FFT_ENTROPY_R1, r1),
				new FeatureCalculator4Entropy(ef, Feature.FFT_ENTROPY_R2, r2),
				new FeatureCalculator4Entropy(ef, Feature.FFT_ENTROPY_R3, r3),
				new FeatureCalculator4FFTSlideSDMax(ef,
						Feature.FFT_SLIDESDMAX_ALL, all),
				new FeatureCalculator4FFTSlideSDMax(ef,
						Feature.FFT_SLIDESDMAX_R1, r1),
				new FeatureCalculator4FFTSlideSDMax(ef,
						Feature.FFT_SLIDESDMAX_R2, r2),
				new FeatureCalculator4FFTSlideSDMax(ef,
						Feature.FFT_SLIDESDMAX_R3, r3));
	}

	/**
	 * パワースペクトル領域にかかわる各特徴量を算出するオブジェクトリストを返す．
	 * @param ef
	 * @return パワースペクトルに関するフィーチャー算出オブジェクトリスト
	 */
	public static List<IFeatureCalculator> createPowerSpectrumExecuter(
			IElementalFeature ef) {
		// Twelve calculators: FFTMax, FFTMaxFreq and FFTMinFreq, each for all, r1, r2 and r3. All
		// read the shared elemental helper and use the same suffix-to-range pairing as the other
		// band groups.
		return Arrays.asList(
				new FeatureCalculator4FFTMax(ef, Feature.FFT_MAX_ALL, all),
				new FeatureCalculator4FFTMax(ef, Feature.FFT_MAX_R1, r1),
				new FeatureCalculator4FFTMax(ef, Feature.FFT_MAX_R2, r2),
				new FeatureCalculator4FFTMax(ef, Feature.FFT_MAX_R3, r3),
				new FeatureCalculator4FFTMaxFreq(ef,
						Feature.FFT_MAXFREQ_ALL, all),
				new FeatureCalculator4FFTMaxFreq(ef, Feature.FFT_MAXFREQ_R1, r1),
				new FeatureCalculator4FFTMaxFreq(ef, Feature.FFT_MAXFREQ_R2, r2),
				new FeatureCalculator4FFTMaxFreq(ef, Feature.FFT_MAXFREQ_R3, r3),
				new FeatureCalculator4FFTMinFreq(ef,
						Feature.FFT_MINFREQ_ALL, all),
				new FeatureCalculator4FFTMinFreq(ef, Feature.FFT_MINFREQ_R1, r1),
				new FeatureCalculator4FFTMinFreq(ef, Feature.FFT_MINFREQ_R2, r2),
				new FeatureCalculator4FFTMinFreq(ef, Feature.FFT_MINFREQ_R3, r3));
	}

	/**
	 * 周波数領域における，パワースペクトルと関わるフィーチャーを算出するオブジェクトリストを返す．
	 * @param ef
	 * @return 周波数領域フィーチャー算出オブジェクトリスト(パワースペクトル)
	 */
	public static List<IFeatureCalculator> createFrequencyExecuter(
			IElementalFeature ef) {
		// Twelve calculators: FFTMeanFreq, FFTVariance and FFTSlideSDMaxFreq over the four ranges.
		// The FFT_VARIANCE features here are distinct Feature constants from the time-domain
		// Variance calculator in createTimeDomainExecuter, so both can be requested together.
		return Arrays.asList(
				new FeatureCalculator4FFTMeanFreq(ef,
						Feature.FFT_MEANFREQ_ALL, all),
				new FeatureCalculator4FFTMeanFreq(ef, Feature.FFT_MEANFREQ_R1,
						r1),
				new FeatureCalculator4FFTMeanFreq(ef, Feature.FFT_MEANFREQ_R2,
						r2),
				new FeatureCalculator4FFTMeanFreq(ef, Feature.FFT_MEANFREQ_R3,
						r3),
				new FeatureCalculator4FFTVariance(ef,
						Feature.FFT_VARIANCE_ALL, all),
				new FeatureCalculator4FFTVariance(ef, Feature.FFT_VARIANCE_R1,
						r1),
				new FeatureCalculator4FFTVariance(ef, Feature.FFT_VARIANCE_R2,
						r2),
				new FeatureCalculator4FFTVariance(ef, Feature.FFT_VARIANCE_R3,
						r3),
				new FeatureCalculator4FFTSlideSDMaxFreq(ef,
						Feature.FFT_SLIDESDMAXFREQ_ALL, all),
				new FeatureCalculator4FFTSlideSDMaxFreq(ef,
						Feature.FFT_SLIDESDMAXFREQ_R1, r1),
				new FeatureCalculator4FFTSlideSDMaxFreq(ef,
						Feature.FFT_SLIDESDMAXFREQ_R2, r2),
				new FeatureCalculator4FFTSlideSDMaxFreq(ef,
						Feature.FFT_SLIDESDMAXFREQ_R3, r3));
	}

	/**
	 * 周波数領域における，分位点を算出するオブジェクトリストを返す．
	 * @param ef
	 * @return 周波数領域フィーチャー算出オブジェクトリスト(分位点)
	 */
	public static List<IFeatureCalculator> createQuarFreqExecuter(
			IElementalFeature ef) {
		// Twenty-eight calculators, seven kinds over four ranges: InterQ, Median, MedianFreq, Q1,
		// Q1Freq, Q3 and Q3Freq. These take the elemental helper rather than the sort manager, so
		// they do not share a helper with the time-domain quartiles from createQuartileExecuter.
		return Arrays.asList(
				new FeatureCalculator4InterQ(ef, Feature.FFT_INTERQ_ALL, all),
				new FeatureCalculator4InterQ(ef, Feature.FFT_INTERQ_R1, r1),
				new FeatureCalculator4InterQ(ef, Feature.FFT_INTERQ_R2, r2),
				new FeatureCalculator4InterQ(ef, Feature.FFT_INTERQ_R3, r3),
				new FeatureCalculator4Median(ef, Feature.FFT_MEDIAN_ALL, all),
				new FeatureCalculator4Median(ef, Feature.FFT_MEDIAN_R1, r1),
				new FeatureCalculator4Median(ef, Feature.FFT_MEDIAN_R2, r2),
				new FeatureCalculator4Median(ef, Feature.FFT_MEDIAN_R3, r3),
				new FeatureCalculator4MedianFreq(ef,
						Feature.FFT_MEDIANFREQ_ALL, all),
				new FeatureCalculator4MedianFreq(ef, Feature.FFT_MEDIANFREQ_R1,
						r1),
				new FeatureCalculator4MedianFreq(ef, Feature.FFT_MEDIANFREQ_R2,
						r2),
				new FeatureCalculator4MedianFreq(ef, Feature.FFT_MEDIANFREQ_R3,
						r3),
				new FeatureCalculator4Q1(ef, Feature.FFT_Q1_ALL, all),
				new FeatureCalculator4Q1(ef, Feature.FFT_Q1_R1, r1),
				new FeatureCalculator4Q1(ef, Feature.FFT_Q1_R2, r2),
				new FeatureCalculator4Q1(ef, Feature.FFT_Q1_R3, r3),
				new FeatureCalculator4Q1Freq(ef, Feature.FFT_Q1FREQ_ALL, all),
				new FeatureCalculator4Q1Freq(ef, Feature.FFT_Q1FREQ_R1, r1),
				new FeatureCalculator4Q1Freq(ef, Feature.FFT_Q1FREQ_R2, r2),
				new FeatureCalculator4Q1Freq(ef, Feature.FFT_Q1FREQ_R3, r3),
				new FeatureCalculator4Q3(ef, Feature.FFT_Q3_ALL, all),
				new FeatureCalculator4Q3(ef, Feature.FFT_Q3_R1, r1),
				new FeatureCalculator4Q3(ef, Feature.FFT_Q3_R2, r2),
				new FeatureCalculator4Q3(ef, Feature.FFT_Q3_R3, r3),
				new FeatureCalculator4Q3Freq(ef, Feature.FFT_Q3FREQ_ALL, all),
				new FeatureCalculator4Q3Freq(ef, Feature.FFT_Q3FREQ_R1, r1),
				new FeatureCalculator4Q3Freq(ef, Feature.FFT_Q3FREQ_R2, r2),
				new FeatureCalculator4Q3Freq(ef, Feature.FFT_Q3FREQ_R3, r3));

	}

	/**
	 * ケプストラム領域における各特徴量を算出するオブジェクトリストを返す．
	 * @param ceps
	 * @return ケプストラム領域フィーチャー算出オブジェクトリスト
	 */
	public static List<? extends IFeatureCalculator> createCepstrumExecuter(
			ICepstrumManager ceps) {
		// Four cepstrum-density calculators, one per range. Here the Feature comes first, the
		// range second and the shared cepstrum manager last, unlike the band constructors above,
		// which take the helper first.
		return Arrays.asList(
				new FeatureCalculator4CepsDensity(Feature.CEP_DENSITY_ALL, all,
						ceps),
				new FeatureCalculator4CepsDensity(Feature.CEP_DENSITY_R1, r1,
						ceps),
				new FeatureCalculator4CepsDensity(Feature.CEP_DENSITY_R2, r2,
						ceps),
				new FeatureCalculator4CepsDensity(Feature.CEP_DENSITY_R3, r3,
						ceps));
	}

	/**
	 * Radiusに関する特徴量を算出するオブジェクトリストを返す．
	 * @param wg
	 * @return Radiusに関する特徴量を算出するオブジェクトリスト
	 */
	public static List<? extends IFeatureCalculator> createRadiusExecuter(
			IWindowGetter wg) {
		// Returns a single calculator. A new RadiusCalculator is built on wg at each call. Unlike
		// the elemental, sort and cepstrum helpers, FeatureIntegrator holds no reference to it and
		// does not clear it directly.
		return Arrays.asList(new FeatureCalculator4RadiusMean(
				new RadiusCalculator(wg)));
	}

	/**
	 * These static ranges are initialised with the class, before any factory body runs, even
	 * though they are declared last. Every calculator built by every call shares the same four
	 * objects.
	 */
	private static final FreqRange all = new FreqRange(0.001, 25.0);
	private static final FreqRange r1 = new FreqRange(0.001, 5.0);
	/**
	 * r2 and r3 each start 0.001 above the previous range's upper bound: 5.0 to 5.001, and 10.0 to
	 * 10.001. The all range begins at 0.001, the same lower bound as r1, and its upper bound of
	 * 25.0 equals r3's.
	 */
	private static final FreqRange r2 = new FreqRange(5.001, 10.0);
	private static final FreqRange r3 = new FreqRange(10.001, 25.0);

}
