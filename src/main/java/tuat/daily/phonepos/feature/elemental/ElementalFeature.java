/*
 * Derives per-axis statistics and spectra from the current sensor window and caches each result
 * until clear is called. The public methods delegate to ValuesWrapper. It computes a
 * Hamming-weighted forward FFT once per axis, builds a PowerspectrumWrapper of bin magnitudes from
 * that FFT, and sends scalar statistics to ElementalValueWrapper. Stored statistics are returned
 * from the cache when present. Callers must call clear when the window changes, or they get values
 * from the previous window.
 */
package tuat.daily.phonepos.feature.elemental;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.name.Axis;

public class ElementalFeature implements IElementalFeature {
	/**
	 * Owns every cache, so a single clear empties the FFT, spectrum and statistic caches together.
	 */
	private final ValuesWrapper values_wrapper;

	public ElementalFeature(IWindowGetter window_getter) {
		values_wrapper = new ValuesWrapper(window_getter);
	}

	@Override
	public double getElementalValue(ElementalFeatureName elemental_feature, Axis axis) {
		return values_wrapper.getElementalValue(elemental_feature, axis);
	}
	
	@Override
	public Complex[] getFFTArray(Axis axis) {
		return values_wrapper.getFFT(axis);
	}
	
	@Override
	public double[] getPowerSpectrum(Axis axis) {
		return values_wrapper.getPowerSpectrum(axis);
	}
	
	@Override
	public double[] getPowerSpectrum(Axis axis, double start, double end) {
		double[] powerspectrum = getPowerSpectrum(axis);
		double frequency = values_wrapper.getFrequency(axis);
		// A band that starts at 0 and reaches the sampling frequency returns the full spectrum
		// unfiltered. Any other band keeps only the bins inside it.
		if ( start == 0 && end >= frequency) {
			return powerspectrum;
		} else {
			return calcRangedPS(powerspectrum, start ,end, frequency);
		}
	}
	
	/**
	 * Example: 8 bins at 100 Hz map to 0, 12.5, 25, 37.5 and so on. Start 10 and end 40 keep bins
	 * 1 to 3. An empty band yields an empty array.
	 */
	private double[] calcRangedPS(double[] ps , double start, double end, double frequency) {
		// Checked only when assertions are enabled.
		assert(ps != null && start < end);
		double[] result = new double[ps.length];
		int count = 0;
		// Bin i maps to frequency * i/length; bins strictly above start and below end are kept.
		for(int i=0; (frequency * i/ps.length) < end && i < ps.length ; i++) {
			if ((frequency * i/ps.length) > start) {
				result[count++] = ps[i];
			}
		}
		return Arrays.copyOf(result, count);
	}
	
	@Override
	public double getPowerSpectrumTicks(Axis axis) {
		double[] powerspectrum = values_wrapper.getPowerSpectrum(axis);
		int size = powerspectrum.length;
		double frequency = values_wrapper.getFrequency(axis);		
		return frequency/ ( size - 1);
	}

	@Override
	public void clear() {
		values_wrapper.clear();
	}
	
	/**
	 * Holds the FFT and spectrum caches. Spectra are always built through getFFT, so they share
	 * its Hamming weighting.
	 */
	private static class ValuesWrapper {
		private final IWindowGetter window_getter;
		private final FastFourierTransformer fft_executer;
		private final ElementalValueWrapper elem_wrapper;
		private final Map<Axis, Complex[]> fft_map;
		private final Map<Axis, PowerspectrumWrapper> ps_map;
		
		private ValuesWrapper(IWindowGetter wg) {
			this.window_getter = wg;
			elem_wrapper = new ElementalValueWrapper(window_getter);
			fft_executer = new FastFourierTransformer(DftNormalization.STANDARD);
			fft_map = new EnumMap<>(Axis.class);
			ps_map = new EnumMap<>(Axis.class);
		}
		
		/**
		 * Computes on a miss, then caches per axis.
		 */
		private Complex[] getFFT(Axis axis) {
			Complex[]  result = fft_map.get(axis);
			if( result == null ) {
				double[] window = window_getter.getWindow(axis);
				// Writes the weights into the array returned by getWindow before transforming, so
				// the FFT and everything derived from it see weighted samples.
				applyHamming(window);
				result = fft_executer.transform(window , TransformType.FORWARD);
				fft_map.put(axis, result);
			}
			// Returns a copy so callers cannot alter the cached transform.
			return Arrays.copyOf(result, result.length);
		}
		
		private void applyHamming(double[] window) {
			for (int i = 0 ; i< window.length; i++) {
				// The weight is 0.08 at i = 0 and 1.0 at i = n/2. Example with n = 4: weights
				// 0.08, 0.54, 1.0, 0.54.
				window[i] = ( 0.54 - 0.46 * Math.cos(2*Math.PI*i / window.length) )*window[i];
			}
		}
		
		private double getFrequency(Axis axis) {
			return window_getter.getFrequency(axis);
		}
		
		/**
		 * On a miss, builds and stores a wrapper, then recurses once. The second call hits the
		 * cache and returns a copy.
		 */
		private double[] getPowerSpectrum (Axis axis) {
			PowerspectrumWrapper ps_wrapper = ps_map.get(axis);
			if( ps_wrapper != null ) {
				return ps_wrapper.getPowerSpectrum();
			}
			ps_wrapper = new PowerspectrumWrapper(getFFT(axis));
			ps_map.put(axis, ps_wrapper);
			return getPowerSpectrum(axis);
		}
		
		private double getElementalValue(ElementalFeatureName elem , Axis axis) {
			return elem_wrapper.getElementalValue(elem, axis);
		}
		
		public void clear() {
			fft_map.clear();
			ps_map.clear();
			elem_wrapper.clear();
		}
	}
	
	private static class ElementalValueWrapper{
		/**
		 * initElemMap fills one inner map per name, so get(name) is never null. clear empties the
		 * inner maps instead of removing them, which keeps that true.
		 */
		private final Map<ElementalFeatureName , Map<Axis,Double>> elemvalue_map = new EnumMap<>(ElementalFeatureName.class);
		private final IWindowGetter wg;
		
		private ElementalValueWrapper(IWindowGetter wg) {
			this.wg = wg;
			initElemMap();
		}
		
		private void initElemMap() {
			for ( ElementalFeatureName elem : ElementalFeatureName.values() ) {
				elemvalue_map.put(elem, new EnumMap<>(Axis.class));
			}
		}
		
		private double getElementalValue(ElementalFeatureName name , Axis axis) {
			Double value = elemvalue_map.get(name).get(axis);
			if( value == null ) {
				return calcElemValue(name,axis);
			}
			return value;
		}
		
		/**
		 * Computes one statistic from the axis window, stores it in the inner map and returns it.
		 */
		private double calcElemValue (ElementalFeatureName name, Axis axis) {
			switch (name) {
				case ELEM_MEAN:
					double mean = StatUtils.mean(wg.getWindow(axis));
					elemvalue_map.get(name).put(axis, mean);
					return mean;
				case ELEM_MAX:
					double max = StatUtils.max(wg.getWindow(axis));
					elemvalue_map.get(name).put(axis, max);
					return max;
				case ELEM_MIN:
					double min = StatUtils.min(wg.getWindow(axis));
					elemvalue_map.get(name).put(axis, min);
					return min;
				case ELEM_VARIANCE:
					// Calls calcElemValue for the mean directly, so the mean is recomputed and
					// stored again rather than read from the cache.
					double variance = calcVariance(wg.getWindow(axis), calcElemValue(ElementalFeatureName.ELEM_MEAN, axis));
					elemvalue_map.get(name).put(axis, variance);
					return variance;
				default:
					// Reached only for a name in ElementalFeatureName that has no case here.
					throw new IllegalArgumentException(name.name()+": no implement such element name value");
			}
		}
		
		/**
		 * Divides by n, not n-1. Example {1,2,3} with mean 2: (1+0+1)/3 ≈ 0.667. An empty window
		 * gives NaN.
		 */
		private double calcVariance(double[] window, double mean){
			double result = 0;
			for ( double w : window ) {
				result += (w - mean ) * (w - mean );
			}
			return result/window.length;
		}
		
		private void clear() {
			for (ElementalFeatureName key :elemvalue_map.keySet()) {
				elemvalue_map.get(key).clear();
			}
		}
	}
	
	/**
	 * Stores the magnitude |X[k]| of each FFT bin, not its square. The getter returns a copy so
	 * callers can modify it freely.
	 */
	private static class PowerspectrumWrapper {
		private final double[] powerspectrum;
		
		private PowerspectrumWrapper(Complex[] fft_array) {			
			powerspectrum = new double[fft_array.length];
			for (int i=0 ;i < powerspectrum.length; i++) {
				powerspectrum[i] = fft_array[i].abs();
			}
		}
		
		private double[] getPowerSpectrum() {		
			return Arrays.copyOf(powerspectrum, powerspectrum.length);
		}
	}
}
