/*
 * Computes per-axis cepstra as the inverse FFT of the natural log of the power spectrum from
 * IElementalFeature. Results are cached in an EnumMap until clearMap is called, which should
 * follow each window change. The ranged overload converts frequency bounds to indices using the
 * sampling frequency from IWindowGetter and returns that slice.
 */
package tuat.daily.phonepos.feature.elemental;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.name.Axis;

public class CepstrumManager implements ICepstrumManager {
	private final IWindowGetter wg;
	private final IElementalFeature ef;
	private final Map<Axis, Complex[]> cepstrum_map;
	
	public CepstrumManager(IWindowGetter wg, IElementalFeature ef) {
		this.wg = wg;
		this.ef = ef;
		cepstrum_map = new EnumMap<>(Axis.class);
	}

	@Override
	public Complex[] getCepstrum(Axis axis, double start, double end) {
		Complex[] cepstrum = getCepstrum(axis);
		double freq = wg.getFrequency(axis);
		int size = cepstrum.length;
		// Index = size*freq_bound/freq, the scale of the spectrum bins. Example: size 128, freq 100,
		// start 10 gives index 12.
		return Arrays.copyOfRange(cepstrum, (int)(size * start/freq), (int)(size * end/freq) );
	}
	
	@Override
	public Complex[] getCepstrum(Axis axis) {
		Complex[] cepstrum = cepstrum_map.get(axis);
		if (cepstrum != null) return cepstrum;
		
		FastFourierTransformer fft = new FastFourierTransformer(DftNormalization.STANDARD);
		// FastFourierTransformer accepts only power-of-two lengths, so the spectrum length, which
		// follows the window length, must be one.
		cepstrum = fft.transform(getLogPowerSpectrum(axis), TransformType.INVERSE);
		cepstrum_map.put(axis, cepstrum);
		return Arrays.copyOf(cepstrum, cepstrum.length);
	}
	
	private double[] getLogPowerSpectrum(Axis axis) {
		// ElementalFeature returns a copy, so taking logs in place leaves its cached spectrum
		// unchanged. A zero bin becomes negative infinity.
		double[] ps_array = ef.getPowerSpectrum(axis);
		for (int i = 0; i < ps_array.length; i++) {
			ps_array[i] = Math.log(ps_array[i]);
		}
		return ps_array;
	}
	
	@Override
	public void clearMap() {
		cepstrum_map.clear();
	}
}
