/*
 * Pairs a Feature with its axes and builds the full name once at construction: the short name,
 * "_", then each axis code in list order. For example, FFT_CORRELATION_ALL with [ACC_RAW_X,
 * ACC_LINEAR_3AXIS] gives "fftcorrall_arxalm".
 */
package tuat.daily.phonepos.feature.name;

import java.util.List;

public class FeatureNameWrapper {
	private final Feature feature;
	private final List<Axis> axis_list;
	private final String feature_name;

	public FeatureNameWrapper(Feature feature, List<Axis> axes) {
		this.feature = feature;
		// The list is kept by reference, but the name is fixed now, so later changes to the list
		// do not change getFeatureName.
		this.axis_list = axes;
		this.feature_name = makeFeatureName();
	}

	public Feature getFeature() {
		return feature;
	}

	public List<Axis> getAxes() {
		return axis_list;
	}

	public String getFeatureName() {
		return this.feature_name;
	}

	// 特徴名 + "_" + 各軸名を連結した名前を作る
	private String makeFeatureName() {
		String name = feature.getName() + Feature.DELIMITER;
		for (Axis axis : this.axis_list) {
			name += axis.getName();
		}
		return name;
	}
}
