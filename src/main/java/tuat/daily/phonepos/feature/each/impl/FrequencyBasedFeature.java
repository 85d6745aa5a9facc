/*
 * Holder for the DC offset constant that the frequency calculators copy into dc_flg.
 */
package tuat.daily.phonepos.feature.each.impl;

public class FrequencyBasedFeature {

	public static final int DC = 0;

	private FrequencyBasedFeature() {
	}
}
