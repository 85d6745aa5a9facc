/*
 * Holds one sample window and its sampling frequency per axis, and turns them into a vector of
 * feature values. A FeatureIntegrator is built with this object as its window source, so its
 * calculators read windows back through getWindow and getFrequency. Callers set each needed axis
 * with setWindow, then call makeInstance or makeFeatureArray. Both compute every configured
 * feature, drop all stored windows, and return the values in the configured name order.
 */
package tuat.daily.phonepos.feature.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;
import tuat.daily.phonepos.feature.name.FeatureNameWrapper;

import weka.core.Attribute;
import weka.core.Instance;

public class BaseFeature implements IBaseFeature, IWindowGetter {

	public BaseFeature(String[] feature_names) {
		initBasefeature(getFeatureNameList(feature_names));
	}

	public BaseFeature(FeatureNameWrapper[] feature_names) {
		initBasefeature(feature_names);
	}

	private void initBasefeature(FeatureNameWrapper[] feature_names) {
		// Both this array and the integrator get their own copies, so later changes to the
		// caller's array cannot alter the output order.
		this.featurename_array = Arrays.copyOf(feature_names,
				feature_names.length);
		this.integrator = new FeatureIntegrator(this,
				Arrays.copyOf(feature_names, feature_names.length));
		this.window_map = new EnumMap<>(Axis.class);
	}

	/**
	 * Each string is split on underscore into a feature part and an axis part, so "a_b" gives
	 * ["a","b"]. A string with no underscore fails when part [1] is read. With assertions off, any
	 * third part is ignored.
	 */
	private FeatureNameWrapper[] getFeatureNameList(String[] feature_names) {
		assert feature_names != null;

		final List<FeatureNameWrapper> name_list = new ArrayList<>(
				feature_names.length);

		for (String feature_name : feature_names) {
			final String[] names_axis = feature_name.split("_");
			assert names_axis != null && names_axis.length == 2;
			name_list.add(new FeatureNameWrapper(Feature
					.changeFeature(names_axis[0]), Axis
					.splitAxis(names_axis[1])));
		}

		return name_list.toArray(new FeatureNameWrapper[0]);
	}

	@Override
	public void setWindow(Axis axis, Double[] window, double frequency) {
		final WindowWrapper wrapper = new WindowWrapper(window, frequency);
		// The map keeps one window per axis, so setting the same axis again replaces the earlier
		// window. WindowWrapper rejects a null window or a frequency of zero or less with
		// IllegalArgumentException.
		window_map.put(axis, wrapper);
	}

	@Override
	public void setWindow(Axis axis, double[] window, double frequency) {
		window_map.put(axis, new WindowWrapper(window, frequency));
	}

	@Override
	public Instance makeInstance() {
		final Map<FeatureNameWrapper, Double> feature_set = integrator
				.calcFeature();
		// Windows serve a single computation; after this, getWindow and getFrequency throw until
		// setWindow is called again.
		window_map.clear();
		return calcInstance(feature_set);
	}

	
	/**
	 * Runs the same calculation as makeInstance but returns plain doubles, where index i holds the
	 * value of featurename_array[i]. A name listed twice fills two slots from the same map entry.
	 */
	public double[] makeFeatureArray(){
		Map<FeatureNameWrapper, Double> set=integrator.calcFeature();
		double[] array=new double[this.featurename_array.length];
		for(int i=0;i<array.length;i++){
			array[i]=set.get(featurename_array[i]).doubleValue();
		}
		window_map.clear();
		return array;
	}
	
	
	private Instance calcInstance(Map<FeatureNameWrapper, Double> map) {
		final Instance instance = new Instance(this.featurename_array.length);
		int attr_index = 0;
		for (final FeatureNameWrapper name : this.featurename_array) {
			// The attribute is made only to carry index attr_index, so the i-th name's value lands
			// at position i. The instance has no dataset attached.
			final Attribute att = new Attribute(name.getFeatureName(),
					attr_index++);
			instance.setValue(att, map.get(name).doubleValue());
		}
		return instance;
	}

	@Override
	public double[] getWindow(Axis axis) {

		final WindowWrapper window_wrapper = window_map.get(axis);

		if (window_wrapper == null) {
			throw new IllegalArgumentException(axis.name()
					+ ": does not exist");
		}

		// Returns a copy, so a calculator that changes the array cannot alter the stored window.
		return window_wrapper.getWindow();
	}

	@Override
	public double getFrequency(Axis axis) {
		final WindowWrapper window = window_map.get(axis);

		if (window == null) {
			throw new IllegalArgumentException();
		}
		return window.getFrequency();
	}

	private Integratable integrator;

	private Map<Axis, WindowWrapper> window_map;

	private FeatureNameWrapper[] featurename_array;

	/**
	 * センサごとのウィンドウを保持するクラス
	 * 
	 */
	private static class WindowWrapper {
		/**
		 * ウィンドウを設定する．
		 * 
		 * @param window_array
		 *            ウィンドウの配列
		 * @param frequency
		 *            ウィンドウの周波数
		 * @exception IllegalArgumentException
		 *                周波数の引数が負の値か0のとき，ウィンドウがnullのとき
		 */
		private WindowWrapper(Double[] window_array, double frequency) {

			if (frequency <= 0 || window_array == null) {
				throw new IllegalArgumentException();
			}

			this.frequency = frequency;

			this.window_array = new double[window_array.length];

			for (int i = 0; i < this.window_array.length; i++) {
				// Unboxing each Double means a null element throws NullPointerException.
				this.window_array[i] = window_array[i];
			}

		}

		private WindowWrapper(double[] window_array, double frequency) {

			if (frequency <= 0 || window_array == null) {
				throw new IllegalArgumentException();
			}

			this.frequency = frequency;

			this.window_array = Arrays.copyOf(window_array,
					window_array.length);

		}

		private double[] getWindow() {
			return Arrays.copyOf(this.window_array, this.window_array.length);
		}

		private double getFrequency() {
			return this.frequency;
		}

		private double[] window_array;

		/** 周波数 */
		private double frequency;
	}
}
