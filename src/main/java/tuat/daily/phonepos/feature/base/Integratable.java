/*
 * Contract for computing a whole set of feature values in one call, keyed by FeatureNameWrapper.
 */
package tuat.daily.phonepos.feature.base;

import java.util.Map;

import tuat.daily.phonepos.feature.name.FeatureNameWrapper;

public interface Integratable {
	public Map<FeatureNameWrapper, Double> calcFeature();

}
