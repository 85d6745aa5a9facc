/*
 * Holds feature names as plain string constants, most identical to the short names in Feature,
 * plus two methods that return fixed groups of them. getNames4SingleAxis lists one-axis features
 * and getNames4Corr lists the two-axis correlations. Matching these strings with
 * Feature.changeFeature works only while both spellings stay identical.
 */
package tuat.daily.phonepos.feature.name;

/**
 * 特徴名をまとめたクラス．<br>
 * 1軸に対しての特徴 ＋ クロスもの
 */
public class FeatureNames {
	/**
	 * Holds only constants and static methods, so it is never instantiated.
	 */
	private FeatureNames() {
	}

	/**
	 * Same value as Feature.DELIMITER, used between a feature name and its axis codes.
	 */
	public static final String DELIMITER = "_";

	// about accelerometer
	public static final String MEAN = "mean";
	public static final String VARIANCE = "variance";
	public static final String MAX = "max";
	public static final String MIN = "min";
	public static final String RANGE = "range";
	public static final String SKEWNESS = "skewness";
	public static final String KURTOSIS = "kurtosis";
	/**
	 * Its value is the name of Feature.CEP_DENSITY_ALL, even though the constant names differ.
	 */
	public static final String CEPSTRUMENERGY = "cepsdensityall";
	public static final String RMS = "rms";
	public static final String CORRELATION = "correlation";
	public static final String MAX3AXES = "max3axises";
	public static final String MIN3AXES = "min3axises";
	/**
	 * Neither this nor RATIO matches any Feature name, so changeFeature throws
	 * IllegalArgumentException for them.
	 */
	public static final String MOVINGSTDDEV = "movingstddev";
	public static final String ABSMEAN = "absmean";
	public static final String ABSMAX = "absmax";
	public static final String ABSMIN = "absmin";
	public static final String MEANABSDIFF = "meanabsdiff";
	public static final String MEANCROSSING = "meancrossing";
	public static final String RATIO = "ratio";
	/**
	 * Must stay spelled exactly as Feature.FIRST_QUARTILE's name for lookup by equals to succeed.
	 */
	public static final String FIRST_QUARTILE = "fistquartile";
	public static final String THIRD_QUARTILE = "thirdquartile";
	public static final String MEDIAN = "median";
	public static final String INTERQUARTILE_RANGE = "quartilerange";

	/**
	 * Mirrors the FFT blocks in Feature, except that there are no FFT_MINFREQ constants here.
	 */
	public static final String FFT_ENERGY_ALL = "fftenergyall";
	public static final String FFT_ENTROPY_ALL = "fftentropyall";
	public static final String FFT_MAX_ALL = "fftmaxall";
	public static final String FFT_MAXFREQ_ALL = "fftmaxfreqall";
	public static final String FFT_MEANFREQ_ALL = "fftmeanfreqall";
	public static final String FFT_MEDIANFREQ_ALL = "fftmedianfreqall";
	public static final String FFT_Q1FREQ_ALL = "fftq1freqall";
	public static final String FFT_Q3FREQ_ALL = "fftq3freqall";
	public static final String FFT_INTERQ_ALL = "fftinterqall";
	public static final String FFT_VARIANCE_ALL = "fftvarianceall";
	public static final String FFT_CORRELATION_ALL = "fftcorrall";
	public static final String FFT_MEDIAN_ALL = "fftmedianall";
	public static final String FFT_Q1_ALL = "fftq1all";
	public static final String FFT_Q3_ALL = "fftq3all";
	public static final String FFT_SLIDESDMAX_ALL = "fftslidesdmaxall";
	public static final String FFT_SLIDESDMAXFREQ_ALL = "fftslidesdmaxfreqall";

	public static final String FFT_ENERGY_R1 = "fftenergyr1";
	public static final String FFT_ENTROPY_R1 = "fftentropyr1";
	public static final String FFT_MAX_R1 = "fftmaxr1";
	public static final String FFT_MAXFREQ_R1 = "fftmaxfreqr1";
	public static final String FFT_MEANFREQ_R1 = "fftmeanfreqr1";
	public static final String FFT_MEDIANFREQ_R1 = "fftmedianfreqr1";
	public static final String FFT_Q1FREQ_R1 = "fftq1freqr1";
	public static final String FFT_Q3FREQ_R1 = "fftq3freqr1";
	public static final String FFT_INTERQ_R1 = "fftinterqr1";
	public static final String FFT_VARIANCE_R1 = "fftvariancer1";
	public static final String FFT_CORRELATION_R1 = "fftcorrr1";
	public static final String FFT_MEDIAN_R1 = "fftmedianr1";
	public static final String FFT_Q1_R1 = "fftq1r1";
	public static final String FFT_Q3_R1 = "fftq3r1";
	public static final String FFT_SLIDESDMAX_R1 = "fftslidesdmaxr1";
	public static final String FFT_SLIDESDMAXFREQ_R1 = "fftslidesdmaxfreqr1";

	public static final String FFT_ENERGY_R2 = "fftenergyr2";
	public static final String FFT_ENTROPY_R2 = "fftentropyr2";
	public static final String FFT_MAX_R2 = "fftmaxr2";
	public static final String FFT_MAXFREQ_R2 = "fftmaxfreqr2";
	public static final String FFT_MEANFREQ_R2 = "fftmeanfreqr2";
	public static final String FFT_MEDIANFREQ_R2 = "fftmedianfreqr2";
	public static final String FFT_Q1FREQ_R2 = "fftq1freqr2";
	public static final String FFT_Q3FREQ_R2 = "fftq3freqr2";
	public static final String FFT_INTERQ_R2 = "fftinterqr2";
	public static final String FFT_VARIANCE_R2 = "fftvariancer2";
	public static final String FFT_CORRELATION_R2 = "fftcorrr2";
	public static final String FFT_MEDIAN_R2 = "fftmedianr2";
	public static final String FFT_Q1_R2 = "fftq1r2";
	public static final String FFT_Q3_R2 = "fftq3r2";
	public static final String FFT_SLIDESDMAX_R2 = "fftslidesdmaxr2";
	public static final String FFT_SLIDESDMAXFREQ_R2 = "fftslidesdmaxfreqr2";

	public static final String FFT_ENERGY_R3 = "fftenergyr3";
	public static final String FFT_ENTROPY_R3 = "fftentropyr3";
	public static final String FFT_MAX_R3 = "fftmaxr3";
	public static final String FFT_MAXFREQ_R3 = "fftmaxfreqr3";
	public static final String FFT_MEANFREQ_R3 = "fftmeanfreqr3";
	public static final String FFT_MEDIANFREQ_R3 = "fftmedianfreqr3";
	public static final String FFT_Q1FREQ_R3 = "fftq1freqr3";
	public static final String FFT_Q3FREQ_R3 = "fftq3freqr3";
	public static final String FFT_INTERQ_R3 = "fftinterqr3";
	public static final String FFT_VARIANCE_R3 = "fftvariancer3";
	public static final String FFT_CORRELATION_R3 = "fftcorrr3";
	public static final String FFT_MEDIAN_R3 = "fftmedianr3";
	public static final String FFT_Q1_R3 = "fftq1r3";
	public static final String FFT_Q3_R3 = "fftq3r3";
	public static final String FFT_SLIDESDMAX_R3 = "fftslidesdmaxr3";
	public static final String FFT_SLIDESDMAXFREQ_R3 = "fftslidesdmaxfreqr3";

	/**
	 * Feature.RADIUS_MEAN takes two axes, but it is not included in getNames4Corr.
	 */
	public static final String RADIUS_MEAN = "radiusmean";

	/*
	 *軸が一つに対しての特徴名をまとめた文字列の配列を返す
	 */
	public static final String[] getNames4SingleAxis() {
		// 15 time-domain names plus 15 FFT kinds in ALL, R1, R2 and R3 form, 75 names in all, and
		// each is a one-axis Feature. RANGE, RMS and MEANCROSSING are one-axis features left out
		// of the list. Each call builds a new array, so changing the returned array does not
		// affect later calls.
		final String[] n = { MEAN, MEDIAN, MAX, MIN,
				VARIANCE, FIRST_QUARTILE, THIRD_QUARTILE, INTERQUARTILE_RANGE,
				ABSMAX, ABSMEAN, ABSMIN, MEANABSDIFF, SKEWNESS, KURTOSIS,
				CEPSTRUMENERGY,
				FFT_ENERGY_ALL, FFT_ENERGY_R1, FFT_ENERGY_R2, FFT_ENERGY_R3,
				FFT_ENTROPY_ALL, FFT_ENTROPY_R1, FFT_ENTROPY_R2,
				FFT_ENTROPY_R3, FFT_MAX_ALL, FFT_MAX_R1, FFT_MAX_R2,
				FFT_MAX_R3, FFT_MAXFREQ_ALL, FFT_MAXFREQ_R1, FFT_MAXFREQ_R2,
				FFT_MAXFREQ_R3, FFT_MEANFREQ_ALL, FFT_MEANFREQ_R1,
				FFT_MEANFREQ_R2, FFT_MEANFREQ_R3, FFT_VARIANCE_ALL,
				FFT_VARIANCE_R1, FFT_VARIANCE_R2, FFT_VARIANCE_R3,
				FFT_INTERQ_ALL, FFT_INTERQ_R1, FFT_INTERQ_R2, FFT_INTERQ_R3,
				FFT_MEDIAN_ALL, FFT_MEDIAN_R1, FFT_MEDIAN_R2, FFT_MEDIAN_R3,
				FFT_MEDIANFREQ_ALL, FFT_MEDIANFREQ_R1, FFT_MEDIANFREQ_R2,
				FFT_MEDIANFREQ_R3, FFT_Q1_ALL, FFT_Q1_R1, FFT_Q1_R2, FFT_Q1_R3,
				FFT_Q1FREQ_ALL, FFT_Q1FREQ_R1, FFT_Q1FREQ_R2, FFT_Q1FREQ_R3,
				FFT_Q3_ALL, FFT_Q3_R1, FFT_Q3_R2, FFT_Q3_R3, FFT_Q3FREQ_ALL,
				FFT_Q3FREQ_R1, FFT_Q3FREQ_R2, FFT_Q3FREQ_R3,
				FFT_SLIDESDMAX_ALL, FFT_SLIDESDMAX_R1, FFT_SLIDESDMAX_R2,
				FFT_SLIDESDMAX_R3, FFT_SLIDESDMAXFREQ_ALL,
				FFT_SLIDESDMAXFREQ_R1, FFT_SLIDESDMAXFREQ_R2,
				FFT_SLIDESDMAXFREQ_R3
		};
		return n;
	}

	public static final String[] getNames4Corr() {
		// Five names, each a Feature with axis number 2. A new array is built on every call.
		final String[] n = { CORRELATION, FFT_CORRELATION_ALL,
				FFT_CORRELATION_R1, FFT_CORRELATION_R2, FFT_CORRELATION_R3 };
		return n;
	}
}
