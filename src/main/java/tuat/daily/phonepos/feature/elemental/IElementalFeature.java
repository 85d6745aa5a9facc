/*
 * Exposes per-axis window statistics, FFT output and power spectra, whole or limited to a
 * frequency band. clear must run before reading values for a new window.
 */
package tuat.daily.phonepos.feature.elemental;

import org.apache.commons.math3.complex.Complex;

import tuat.daily.phonepos.feature.name.Axis;

public interface IElementalFeature {
	
	public double getElementalValue(ElementalFeatureName elemental_feature, Axis axis);
	
	public  Complex[] getFFTArray(Axis axis);
	
	public double[] getPowerSpectrum(Axis axis);
	public double[] getPowerSpectrum(Axis axis, double start, double end);
	
	/**
	 * get powerspectrum ticks: 'frequency / ticks' frequency
	 */
	public double getPowerSpectrumTicks(Axis axis);
	
	public void clear();
}
