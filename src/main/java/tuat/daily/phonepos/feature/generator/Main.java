/*
 * Builds a feature extractor for chosen feature names, fills every axis with a random window and
 * prints the resulting Weka instance. setFeatureName or setFeatureName2 must run first, because
 * they create the extractor that setAllWindow and getInstance use.
 */
package tuat.daily.phonepos.feature.generator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import tuat.daily.phonepos.feature.base.BaseFeature;
import tuat.daily.phonepos.feature.base.IBaseFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;
import tuat.daily.phonepos.feature.name.FeatureNameWrapper;

import weka.core.Instance;

public class Main {
	/**
	 * Null until setFeatureName or setFeatureName2 runs, so calling setAllWindow or getInstance
	 * earlier throws NullPointerException.
	 */
	private IBaseFeature base;

	public Main() {

	}

	public void setAllWindow() {
		for (Axis axis : Axis.values()) {
			// 512 samples at the 50 Hz rate passed in setWindow span 10.24 seconds.
			setWindow(axis, 512);
		}
	}

	public void setFeatureName() {
		List<FeatureNameWrapper> name_list = new ArrayList<>();
		name_list.add(new FeatureNameWrapper(Feature.FFT_CORRELATION_ALL,
				Arrays.asList(Axis.ACC_RAW_X, Axis.ACC_LINEAR_3AXIS)));
		base = new BaseFeature(name_list.toArray(new FeatureNameWrapper[0]));
	}

	public void setFeatureName2() {
		List<String> name_list = new ArrayList<>();
		// Same form FeatureNameWrapper builds: feature name "absmax", the "_" delimiter, then axis
		// code "ahm" (ACC_HORIZON_3AXIS).
		name_list.add("absmax_ahm");
		base = new BaseFeature(name_list.toArray(new String[0]));
	}

	public Instance getInstance() {
		return base.makeInstance();
	}

	// 乱数で埋めた窓を指定の軸に設定する（サンプリング周波数 50Hz）
	private void setWindow(Axis axis, int length) {
		Double[] window = new Double[length];
		Random random = new Random();
		for (int i = 0; i < window.length; i++) {
			// Each sample lies in [0, 9.81).
			window[i] = random.nextDouble() * 9.81;
		}
		base.setWindow(axis, window, 50.0);
	}

	public static void main(String[] args) {
		Main m = new Main();
		m.setFeatureName();
		m.setAllWindow();
		System.out.println(m.getInstance());
	}

}
