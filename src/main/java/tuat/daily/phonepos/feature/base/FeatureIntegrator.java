/*
 * Maps each Feature to the executer that computes it, and produces a value for every configured
 * feature name from one set of windows. The constructor builds one elemental-feature helper, one
 * sort manager and one cepstrum manager on the window source. It hands these to the
 * FeatureListUtils factories and registers each resulting FeatureExecuter under every Feature it
 * reports. calcFeature looks up the executer for each name, asks it for that feature on that
 * name's axes, and then clears all executers and helpers.
 */
package tuat.daily.phonepos.feature.base;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.each.impl.FeatureExecuter;
import tuat.daily.phonepos.feature.elemental.CepstrumManager;
import tuat.daily.phonepos.feature.elemental.ElementalFeature;
import tuat.daily.phonepos.feature.elemental.ICepstrumManager;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.elemental.ISortManager;
import tuat.daily.phonepos.feature.elemental.SortManager;
import tuat.daily.phonepos.feature.name.Feature;
import tuat.daily.phonepos.feature.name.FeatureNameWrapper;

/**
 * フィーチャーごとのフィーチャー算出器をマッピングするクラス.
 * 
 */
public class FeatureIntegrator implements Integratable {

	public FeatureIntegrator(IWindowGetter window_getter,
			FeatureNameWrapper[] feature_names) {
		this.window_getter = window_getter;
		this.feature_names = Arrays.copyOf(feature_names, feature_names.length);

		// The elemental helper must exist before the cepstrum manager, which is given it. All
		// three helpers must exist before initExecuterMap runs, because it passes them to the
		// factories.
		this.elemental_feature = new ElementalFeature(window_getter);
		this.sort_manager = new SortManager(window_getter);
		this.ceps_manager = new CepstrumManager(window_getter,
				this.elemental_feature);

		this.executer_map = new EnumMap<>(Feature.class);
		initExecuterMap();
	}

	/**
	 * フィーチャーとそのフィーチャー算出器をマッピングする．
	 */
	private void initExecuterMap() {

		putExecuter(new FeatureExecuter(FeatureListUtils
				.createQuartileExecuter(sort_manager)));
		putExecuter(new FeatureExecuter(FeatureListUtils
				.createTimeDomainExecuter(window_getter, elemental_feature)));
		putExecuter(new FeatureExecuter(FeatureListUtils
				.createFrequencyDomainExecuter(elemental_feature)));
		putExecuter(new FeatureExecuter(FeatureListUtils
				.createPowerSpectrumExecuter(elemental_feature)));
		putExecuter(new FeatureExecuter(FeatureListUtils
				.createFrequencyExecuter(elemental_feature)));
		putExecuter(new FeatureExecuter(FeatureListUtils
				.createQuarFreqExecuter(elemental_feature)));
		putExecuter(new FeatureExecuter(FeatureListUtils
				.createCepstrumExecuter(ceps_manager)));
		putExecuter(new FeatureExecuter(FeatureListUtils
				.createRadiusExecuter(window_getter)));

	}

	/**
	 * フィーチャーのリストとフィーチャー算出機を結びつけるためのマップにフィーチャーを追加する．
	 * @param executer
	 */
	private void putExecuter(IFeatureCalculator executer) {
		// If two executers report the same Feature, put overwrites, so the one registered later in
		// initExecuterMap wins.
		for (Feature feature : executer.getFeatureName()) {
			executer_map.put(feature, executer);
		}
	}

	/**
	 * {@link FeatureIntegrator}に登録された各フィーチャー算出ユーティリティを用いて計算した特徴を
	 * 特徴量とその値のマップとして返す．
	 * 
	 * @return 特徴量・その値をマッピングしたマップ
	 */
	@Override
	public Map<FeatureNameWrapper,Double> calcFeature() {
		return getFeatureMap();
	}

	/**
	 * フィーチャーリストに登録されたフィーチャーを結果として出力する．
	 * @return 特徴量・その値をマッピングしたマップ
	 */
	private Map<FeatureNameWrapper,Double> getFeatureMap(){
		final Map<FeatureNameWrapper,Double> feature_map=new HashMap<>();
		try {
			// Results are keyed by name wrapper, so a duplicated name yields one entry. A name
			// whose Feature has no registered executer gets a null lookup and the call throws
			// NullPointerException, after which the finally block still clears.
			for (final FeatureNameWrapper name : this.feature_names) {
				final IFeatureCalculator executer = executer_map.get(name
						.getFeature());
				feature_map.put(name, executer.execute(name.getFeature(),
						name.getAxes()));
			}
		} finally {
			// Calculators and shared caches are reset after every window, also when a calculation
			// fails, so no cached window value carries over to the next window; state kept across
			// windows, such as the Higuchi queue, stays.
			clear();
		}
		return feature_map;
	}

	/**
	 * データのクリア
	 */
	private void clear() {

		// Only executers reached through configured names are cleared, and an executer serving
		// several names is cleared once per name.
		for (final FeatureNameWrapper name : this.feature_names) {
			final IFeatureCalculator executer = executer_map.get(name
					.getFeature());
			executer.clear();
		}

		elemental_feature.clear();
		sort_manager.clearSort();
		ceps_manager.clearMap();
	}

	/** ウィンドウを獲得するオブジェクト */
	private final IWindowGetter window_getter;
	/** 要素フィーチャーを獲得するオブジェクト */
	private final IElementalFeature elemental_feature;
	/** ソートマネージャ */
	private final ISortManager sort_manager;
	/** ケプストラムマネージャ */
	private final ICepstrumManager ceps_manager;
	/** 獲得するフィーチャー群 */
	private final FeatureNameWrapper[] feature_names;
	/** フィーチャーとそのフィーチャー算出を行うオブジェクトをマッピングするマップ */
	private final Map<Feature, IFeatureCalculator> executer_map;
}
