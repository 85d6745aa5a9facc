/*
 * Enumerates every feature kind with its short name and the number of axes it takes: 1 for
 * single-axis statistics, 2 for correlations and radius mean, 3 for the three-axis max and min.
 * The frequency features repeat in an ALL block and in R1, R2 and R3 blocks that differ only by
 * suffix. changeFeature maps a short name back to its constant, and checkAxisNum tests an axis
 * list against the arity. FeatureNameWrapper joins the short name, DELIMITER and axis codes into a
 * full feature name.
 */
package tuat.daily.phonepos.feature.name;

import java.util.List;

/**
 * 特徴名をまとめたEnum形式のクラス．
 */
public enum Feature {
	// about accelerometer
	/**
	 * 平均
	 */
	MEAN("mean", 1),
	/**
	 * 分散
	 */
	VARIANCE("variance", 1),
	/**
	 * 最大値
	 */
	MAX("max", 1),
	/**
	 * 最小値
	 */
	MIN("min", 1),
	/**
	 * 最大値と最小値の差
	 */
	RANGE("range", 1),
	/**
	 * 歪度
	 */
	SKEWNESS("skewness", 1),
	/**
	 * 尖度
	 */
	KURTOSIS("kurtosis", 1),
	/**
	 * 二乗平均平方根
	 */
	RMS("rms", 1),
	/**
	 * 相関係数
	 */
	CORRELATION("correlation", 2),
	/**
	 * ３軸中の最大値
	 */
	MAX3AXES("max3axises", 3),
	/**
	 * ３軸中の最小値
	 */
	MIN3AXES("min3axises", 3),
	/**
	 * 絶対値の平均
	 */
	ABSMEAN("absmean", 1),
	/**
	 * 絶対値中の最大値
	 */
	ABSMAX("absmax", 1),
	/**
	 * 絶対値中の最小値
	 */
	ABSMIN("absmin", 1),
	/**
	 * 窓内で連続するデータの差分の絶対値の平均
	 */
	MEANABSDIFF("meanabsdiff", 1),
	/**
	 * 平均値との交差
	 */
	MEANCROSSING("meancrossing", 1),
	/**
	 * 第一四分位点
	 */
	FIRST_QUARTILE("fistquartile", 1),
	/**
	 * 第三四分位点
	 */
	THIRD_QUARTILE("thirdquartile", 1),
	/**
	 * 中央値
	 */
	MEDIAN("median", 1),
	/**
	 * 四分位範囲
	 */
	QUARTILE_RANGE("quartilerange",1),
	/**
	 * ヒグチ分散
	 */
	VARIANCE_HIGUCHI("varhiguchi", 1),
	/**
	 * ピーク
	 */
	PEAK("peak",1), 

	// about frequency
	/**
	 * フーリエ変換の総和
	 */
	FFT_ENERGY_ALL("fftenergyall", 1),
	/**
	 * フーリエ変換の周波数エントロピー
	 */
	FFT_ENTROPY_ALL("fftentropyall", 1),
	/**
	 * フーリエ変換の最大値
	 */
	FFT_MAX_ALL("fftmaxall", 1),
	/**
	 * フーリエ変換の最大値となる周波数
	 */
	FFT_MAXFREQ_ALL("fftmaxfreqall", 1),
	/**
	 * フーリエ変換の最小値となる周波数
	 */
	FFT_MINFREQ_ALL("fftminfreqall",1),
	/**
	 * フーリエ変換の平均周波数
	 */
	FFT_MEANFREQ_ALL("fftmeanfreqall", 1),
	/**
	 * フーリエ変換の中央周波数
	 */
	FFT_MEDIANFREQ_ALL("fftmedianfreqall", 1),
	/**
	 * フーリエ変換の第一四分位周波数
	 */
	FFT_Q1FREQ_ALL("fftq1freqall", 1),
	/**
	 * フーリエ変換の第三四分位周波数
	 */
	FFT_Q3FREQ_ALL("fftq3freqall", 1),
	/**
	 * フーリエ変換の四分位範囲
	 */
	FFT_INTERQ_ALL("fftinterqall", 1),
	/**
	 * フーリエ変換の分散
	 */
	FFT_VARIANCE_ALL("fftvarianceall", 1),
	/**
	 * フーリエ変換の相関係数
	 */
	FFT_CORRELATION_ALL("fftcorrall", 2),
	/**
	 * フーリエ変換の中央値
	 */
	FFT_MEDIAN_ALL("fftmedianall", 1),
	/**
	 * フーリエ変換の第一四分位点
	 */
	FFT_Q1_ALL("fftq1all", 1),
	/**
	 * フーリエ変換の第三四分位点
	 */
	FFT_Q3_ALL("fftq3all", 1),
	/**
	 * Lookup compares these strings by exact equality, so each one must stay identical to the
	 * FeatureNames constant of the same name.
	 */
	FFT_SLIDESDMAX_ALL("fftslidesdmaxall", 1),
	FFT_SLIDESDMAXFREQ_ALL("fftslidesdmaxfreqall", 1),

	
	/**
	 * フーリエ変換の総和
	 */
	FFT_ENERGY_R1("fftenergyr1", 1),
	/**
	 * フーリエ変換の周波数エントロピー
	 */
	FFT_ENTROPY_R1("fftentropyr1", 1),
	/**
	 * フーリエ変換の最大値
	 */
	FFT_MAX_R1("fftmaxr1", 1),
	/**
	 * フーリエ変換の最大値となる周波数
	 */
	FFT_MAXFREQ_R1("fftmaxfreqr1", 1),
	/**
	 * フーリエ変換の最小値となる周波数
	 */
	FFT_MINFREQ_R1("fftminfreqr1",1),
	/**
	 * フーリエ変換の平均周波数
	 */
	FFT_MEANFREQ_R1("fftmeanfreqr1",1),
	/**
	 * フーリエ変換の中央周波数
	 */
	FFT_MEDIANFREQ_R1("fftmedianfreqr1", 1),
	/**
	 * フーリエ変換の第一四分位周波数
	 */
	FFT_Q1FREQ_R1("fftq1freqr1", 1),
	/**
	 * フーリエ変換の第三四分位周波数
	 */
	FFT_Q3FREQ_R1("fftq3freqr1", 1),
	/**
	 * フーリエ変換の四分位範囲
	 */
	FFT_INTERQ_R1("fftinterqr1", 1),
	/**
	 * フーリエ変換の分散
	 */
	FFT_VARIANCE_R1("fftvariancer1", 1),
	/**
	 * フーリエ変換の相関係数
	 */
	FFT_CORRELATION_R1("fftcorrr1", 2),
	/**
	 * フーリエ変換の中央値
	 */
	FFT_MEDIAN_R1("fftmedianr1", 1),
	/**
	 * フーリエ変換の第一四分位点
	 */
	FFT_Q1_R1("fftq1r1", 1),
	/**
	 * フーリエ変換の第三四分位点
	 */
	FFT_Q3_R1("fftq3r1", 1),
	/**
	 * The R1 to R3 blocks copy the ALL block with a different suffix. Each name must stay unique,
	 * because changeFeature returns the first constant whose name matches.
	 */
	FFT_SLIDESDMAX_R1("fftslidesdmaxr1", 1),
	FFT_SLIDESDMAXFREQ_R1("fftslidesdmaxfreqr1", 1),
	
	
	/**
	 * フーリエ変換の総和
	 */
	FFT_ENERGY_R2("fftenergyr2", 1),
	/**
	 * フーリエ変換の周波数エントロピー
	 */
	FFT_ENTROPY_R2("fftentropyr2", 1),
	/**
	 * フーリエ変換の最大値
	 */
	FFT_MAX_R2("fftmaxr2", 1),
	/**
	 * フーリエ変換の最大値となる周波数
	 */
	FFT_MAXFREQ_R2("fftmaxfreqr2", 1),
	/**
	 * フーリエ変換の最小値となる周波数
	 */
	FFT_MINFREQ_R2("fftminfreqr2",1),
	/**
	 * フーリエ変換の平均周波数
	 */
	FFT_MEANFREQ_R2("fftmeanfreqr2",1),
	/**
	 * フーリエ変換の中央周波数
	 */
	FFT_MEDIANFREQ_R2("fftmedianfreqr2", 1),
	/**
	 * フーリエ変換の第一四分位周波数
	 */
	FFT_Q1FREQ_R2("fftq1freqr2", 1),
	/**
	 * フーリエ変換の第三四分位周波数
	 */
	FFT_Q3FREQ_R2("fftq3freqr2", 1),
	/**
	 * フーリエ変換の四分位範囲
	 */
	FFT_INTERQ_R2("fftinterqr2", 1),
	/**
	 * フーリエ変換の分散
	 */
	FFT_VARIANCE_R2("fftvariancer2", 1),
	/**
	 * フーリエ変換の相関係数
	 */
	FFT_CORRELATION_R2("fftcorrr2", 2),
	/**
	 * フーリエ変換の中央値
	 */
	FFT_MEDIAN_R2("fftmedianr2", 1),
	/**
	 * フーリエ変換の第一四分位点
	 */
	FFT_Q1_R2("fftq1r2", 1),
	/**
	 * フーリエ変換の第三四分位点
	 */
	FFT_Q3_R2("fftq3r2", 1),
	FFT_SLIDESDMAX_R2("fftslidesdmaxr2", 1),
	FFT_SLIDESDMAXFREQ_R2("fftslidesdmaxfreqr2", 1),
	
	
	/**
	 * フーリエ変換の総和
	 */
	FFT_ENERGY_R3("fftenergyr3", 1),
	/**
	 * フーリエ変換の周波数エントロピー
	 */
	FFT_ENTROPY_R3("fftentropyr3", 1),
	/**
	 * フーリエ変換の最大値
	 */
	FFT_MAX_R3("fftmaxr3", 1),
	/**
	 * フーリエ変換の最大値となる周波数
	 */
	FFT_MAXFREQ_R3("fftmaxfreqr3", 1),
	/**
	 * フーリエ変換の最小値となる周波数
	 */
	FFT_MINFREQ_R3("fftminfreqr3",1),
	/**
	 * フーリエ変換の平均周波数
	 */
	FFT_MEANFREQ_R3("fftmeanfreqr3",1),
	/**
	 * フーリエ変換の中央周波数
	 */
	FFT_MEDIANFREQ_R3("fftmedianfreqr3", 1),
	/**
	 * フーリエ変換の第一四分位周波数
	 */
	FFT_Q1FREQ_R3("fftq1freqr3", 1),
	/**
	 * フーリエ変換の第三四分位周波数
	 */
	FFT_Q3FREQ_R3("fftq3freqr3", 1),
	/**
	 * フーリエ変換の四分位範囲
	 */
	FFT_INTERQ_R3("fftinterqr3", 1),
	/**
	 * フーリエ変換の分散
	 */
	FFT_VARIANCE_R3("fftvariancer3", 1),
	/**
	 * フーリエ変換の相関係数
	 */
	FFT_CORRELATION_R3("fftcorrr3", 2),
	/**
	 * フーリエ変換の中央値
	 */
	FFT_MEDIAN_R3("fftmedianr3", 1),
	/**
	 * フーリエ変換の第一四分位点
	 */
	FFT_Q1_R3("fftq1r3", 1),
	/**
	 * フーリエ変換の第三四分位点
	 */
	FFT_Q3_R3("fftq3r3", 1),
	FFT_SLIDESDMAX_R3("fftslidesdmaxr3", 1),
	FFT_SLIDESDMAXFREQ_R3("fftslidesdmaxfreqr3", 1),
	
	//about pseudo-cepstrum
	/**
	 * 擬似ケプストラムの密度
	 */
	CEP_DENSITY_ALL("cepsdensityall", 1),
	/**
	 * The ALL variant is spelled "cepsdensityall", matching FeatureNames.CEPSTRUMENERGY, while
	 * these regional names use "cep" without the "s". Lookup needs the exact spelling.
	 */
	CEP_DENSITY_R1("cepdensityr1", 1),
	CEP_DENSITY_R2("cepdensityr2", 1),
	CEP_DENSITY_R3("cepdensityr3", 1),

	/**
	 * 半径の平均
	 */
	RADIUS_MEAN("radiusmean", 2);

	/**
	 * Separates the feature name from the concatenated axis codes, as in "fftcorrall_arxalm". It
	 * has the same value as FeatureNames.DELIMITER.
	 */
	public static final String DELIMITER = "_";

	private final String name;
	/**
	 * The exact number of axes this feature needs, checked by checkAxisNum.
	 */
	private final int axis_num;

	private Feature(String name, int axis_num) {
		this.name = name;
		this.axis_num = axis_num;
	}

	/**
	 * 軸の数を調べて対応するFeatureと合致しているかどうかを調べる
	 * 
	 * @param axis_list
	 * @return 軸の数が合致していればtrue
	 */
	public boolean checkAxisNum(List<Axis> axis_list) {
		// Compares exact list size and counts duplicates. For CORRELATION, [ACC_RAW_X] gives false
		// and [ACC_RAW_X, ACC_RAW_Y] gives true.
		return this.axis_num == axis_list.size();
	}

	/**
	 * 特徴名から対応するEnum要素を取り出す
	 * 
	 * @param feature_name
	 * @return 対応するEnum要素
	 */
	public static Feature changeFeature(String feature_name) {
		// Scans in declaration order with case-sensitive equals: "absmax" gives ABSMAX. A full
		// name such as "absmax_ahm" matches nothing, so the axis part must be stripped first. An
		// unknown name throws IllegalArgumentException, and a null name throws
		// NullPointerException.
		for (Feature feature : values()) {
			if (feature_name.equals(feature.name)) {
				return feature;
			}
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Returns the short string, such as "fftcorrall", unlike the enum's name(), which returns
	 * "FFT_CORRELATION_ALL".
	 */
	public String getName() {
		return name;
	}

	public int getAxisDimension() {
		return axis_num;
	}
}
