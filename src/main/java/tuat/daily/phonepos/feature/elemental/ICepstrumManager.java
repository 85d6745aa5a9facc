/*
 * Supplies per-axis cepstra, whole or cut to a frequency band, and clears their cache.
 */
package tuat.daily.phonepos.feature.elemental;

import org.apache.commons.math3.complex.Complex;

import tuat.daily.phonepos.feature.name.Axis;

public interface ICepstrumManager {
	
	public Complex[] getCepstrum(Axis axis, double start, double end);
	public Complex[] getCepstrum(Axis axis);
	
	public void clearMap();
}
