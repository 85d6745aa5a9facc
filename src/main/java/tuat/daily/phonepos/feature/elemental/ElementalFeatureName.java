/*
 * Names the scalar window statistics that ElementalFeature computes and caches per axis.
 */
package tuat.daily.phonepos.feature.elemental;

public enum ElementalFeatureName {
	ELEM_MEAN,
	ELEM_MAX,
	ELEM_MIN,
	ELEM_VARIANCE
}
