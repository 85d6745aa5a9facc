/*
 * Composite calculator that sends each execute call to the registered calculator that claims the
 * requested feature. The constructor asks every calculator in the list for its feature names and
 * files it under each one in an EnumMap. One calculator can therefore serve several features, and
 * a later calculator claiming the same feature replaces the earlier one. clear resets each
 * registered calculator and then calls the subclass hook clearSelf for any state of its own.
 */
package tuat.daily.phonepos.feature.each.impl;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public abstract class AbstractFeatureExecuter implements IFeatureCalculator {

	/**
	 * Holds one entry per supported feature; iteration follows enum declaration order.
	 */
	private final Map<Feature, IFeatureCalculator> executer_map;

	public AbstractFeatureExecuter(List<? extends IFeatureCalculator> executer_list) {
		executer_map = new EnumMap<Feature, IFeatureCalculator>(Feature.class);
		for (IFeatureCalculator executer : executer_list) {
			putExecuter(executer);
		}
	}

	private void putExecuter(final IFeatureCalculator executer) {
		// A null calculator fails this assert only when assertions are enabled; otherwise the
		// getFeatureName call below throws NullPointerException.
		assert executer != null;

		for (final Feature feature : executer.getFeatureName()) {
			executer_map.put(feature, executer);
		}
	}

	// executer_mapを参照して、抽出メソッドのうちサポートしている特徴名のリストを返す。
	@Override
	public List<Feature> getFeatureName() {
		// Copied from the key set, so the list is a snapshot in enum order, and setting an element
		// in it does not change the map.
		return Arrays.asList(executer_map.keySet().toArray(new Feature[0]));
	}

	// executer_mapを元に、特徴量を計算する。
	@Override
	public double execute(final Feature feature, final List<Axis> axis_list) {
		IFeatureCalculator executer = executer_map.get(feature);
		// An unregistered feature raises IllegalArgumentException rather than returning NaN, so
		// callers must ask only for names from getFeatureName.
		if (executer != null) {
			return executer.execute(feature, axis_list);
		} else {
			throw new IllegalArgumentException(feature.getName() + ":key is invalid");
		}
	}

	@Override
	public void clear() {
		// A calculator registered under two features is cleared twice, once per key, so its clear
		// must tolerate repeated calls.
		for (Feature feature : executer_map.keySet().toArray(new Feature[0])) {
			executer_map.get(feature).clear();
		}
		// Runs after the delegates are cleared, so subclasses see delegates that are already
		// reset.
		clearSelf();
	}

	protected abstract void clearSelf();
}
