/*
 * Computes the mean squared magnitude of the cepstrum coefficients that the ICepstrumManager
 * returns for the first axis within the configured band. The calculator is bound to one feature at
 * construction and reports only that feature.
 */
package tuat.daily.phonepos.feature.each.impl.cepstrum;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.complex.Complex;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.each.impl.FreqRange;
import tuat.daily.phonepos.feature.elemental.ICepstrumManager;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * ケプストラム係数
 * 
 */
public class FeatureCalculator4CepsDensity implements IFeatureCalculator {

	private final Feature feature;
	private final FreqRange freq_range;

	private final ICepstrumManager ceps;

	public FeatureCalculator4CepsDensity(Feature feature, FreqRange freq, ICepstrumManager ceps) {
		this.feature = feature;
		this.freq_range = freq;
		this.ceps = ceps;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(feature);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		// Only the first axis is read, and the feature argument does not affect the result; the
		// band comes from the configured FreqRange.
		Complex[] cepstrum = ceps.getCepstrum(axis_list.get(0), freq_range.getStartFreq(), freq_range.getFinishFreq());
		double sum = 0;
		for (Complex c : cepstrum) {
			sum += c.abs() * c.abs();
		}
		// Example: coefficients {3+4i, 0} give (25 + 0) / 2 = 12.5; an empty array gives 0/0,
		// which is NaN.
		return sum / cepstrum.length;
	}

	@Override
	public void clear() {
	}

}
