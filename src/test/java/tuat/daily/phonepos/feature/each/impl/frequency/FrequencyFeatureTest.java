package tuat.daily.phonepos.feature.each.impl.frequency;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tuat.daily.phonepos.feature.Windows;
import tuat.daily.phonepos.feature.base.BaseFeature;
import tuat.daily.phonepos.feature.elemental.CepstrumManager;
import tuat.daily.phonepos.feature.elemental.ElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;

public class FrequencyFeatureTest {

	/** Width of one FFT bin: 50 Hz over 512 samples. */
	private static final double BIN = Windows.FREQUENCY / Windows.SIZE;

	private static double[] features(double[] window, String... names) {
		BaseFeature base = new BaseFeature(names);
		base.setWindow(Axis.ACC_RAW_X, window, Windows.FREQUENCY);
		return base.makeFeatureArray();
	}

	@Test
	public void spectrumFeaturesOfASine() {
		double[] values = features(Windows.sines(2.0), "fftmaxfreqall_arx", "fftenergyr1_arx", "fftentropyall_arx",
				"fftq1all_arx", "fftvariancer2_arx");
		// 2 Hz lies at 20.48 bin widths, between two bins, so the peak can land on either; two bin
		// widths cover that.
		assertEquals(2.0, values[0], 2 * BIN);
		for (double value : values) {
			assertTrue(Double.isFinite(value));
		}
	}

	@Test
	public void bandsKeepTheBinsOfTheirFrequencies() {
		BaseFeature base = new BaseFeature(new String[] { "mean_arx" });
		base.setWindow(Axis.ACC_RAW_X, Windows.sines(2.0), Windows.FREQUENCY);
		ElementalFeature ef = new ElementalFeature(base);
		// Bin k stands for k * 50 / 511 Hz, and 25 Hz falls at 255.5, so the full band holds bins
		// 1 .. 255; the start 0.001 leaves out the 0 Hz bin.
		assertEquals(255, ef.getPowerSpectrum(Axis.ACC_RAW_X, 0.001, 25.0).length);
		// 5 Hz falls at 51.1 and 10 Hz at 102.2, so the bands hold bins 1 .. 51, 52 .. 102 and 103
		// .. 255: 51 + 51 + 153 = 255.
		assertEquals(51, ef.getPowerSpectrum(Axis.ACC_RAW_X, 0.001, 5.0).length);
		assertEquals(51, ef.getPowerSpectrum(Axis.ACC_RAW_X, 5.001, 10.0).length);
		assertEquals(153, ef.getPowerSpectrum(Axis.ACC_RAW_X, 10.001, 25.0).length);

		double[] max = features(Windows.sines(2.0), "fftmaxall_arx", "fftmaxr1_arx", "fftmaxr3_arx");
		// The max of r1 equals the full max only if r1 holds the 2 Hz peak. r3 holds only leakage
		// far from the tone, under a tenth of the peak.
		assertEquals(max[0], max[1], 0);
		assertTrue(max[2] < max[0] / 10);
	}

	@Test
	public void fftcorrOfTwoIndependentNoisesIsNearZero() {
		BaseFeature base = new BaseFeature(new String[] { "fftcorrall_arxary", "fftcorrall_arxarz" });
		base.setWindow(Axis.ACC_RAW_X, Windows.noise(1), Windows.FREQUENCY);
		base.setWindow(Axis.ACC_RAW_Y, Windows.noise(2), Windows.FREQUENCY);
		// z gets the same seed as x, so x with z correlates at exactly 1. y gets its own seed, so
		// x with y stays near 0.
		base.setWindow(Axis.ACC_RAW_Z, Windows.noise(1), Windows.FREQUENCY);
		double[] values = base.makeFeatureArray();
		assertEquals(0.0, values[0], 0.2);
		assertEquals(1.0, values[1], 1e-12);
	}

	@Test
	public void frequencyWeightedMeansOfAFlatSpectrum() {
		// A single sample at the middle, where the Hamming weight is 1, gives |FFT| = 1 in every bin.
		double[] impulse = new double[Windows.SIZE];
		impulse[Windows.SIZE / 2] = 1;
		double[] triple = new double[Windows.SIZE];
		triple[Windows.SIZE / 2] = 3;
		// band all: 255 bins at 0 .. 254 ticks, so the mean frequency is 127 ticks at any height
		double ticks = Windows.FREQUENCY / (Windows.SIZE - 1);
		assertArrayEquals(new double[] { 127 * ticks, 0 },
				features(impulse, "fftmeanfreqall_arx", "fftvarianceall_arx"), 1e-9);
		// Tripling the impulse scales every bin alike. The weighted mean frequency does not
		// change, and the variance stays 0 because all bins are equal.
		assertArrayEquals(new double[] { 127 * ticks, 0 },
				features(triple, "fftmeanfreqall_arx", "fftvarianceall_arx"), 1e-9);
	}

	@Test
	public void slidesdmaxfreqIsTheStartOfTheWinningBinsAsAFrequency() {
		// Each sine on a bin spreads over that bin and its two neighbours; bins 39..68 are the
		// only 30 bins that hold both, and bin 39 is index 38 of the band, which starts at bin 1.
		double[] values = features(Windows.sines(40 * BIN, 67 * BIN), "fftslidesdmaxfreqall_arx");
		// ticks = frequency / (bins - 1)
		assertArrayEquals(new double[] { 38 * Windows.FREQUENCY / (Windows.SIZE - 1) }, values, 1e-9);
	}

	@Test
	public void cepstrumDensityIsFiniteAndPositive() {
		// A cepstrum takes the log of the spectrum, so the window carries noise that keeps every
		// bin above zero.
		double value = features(Windows.noisySine(3), "cepsdensityall_arx")[0];
		assertTrue(Double.isFinite(value) && value > 0);

		// The cepstrum bands use the scale of the spectrum bins and stop at its middle, where its
		// mirrored half begins.
		BaseFeature base = new BaseFeature(new String[] { "mean_arx" });
		base.setWindow(Axis.ACC_RAW_X, Windows.noisySine(3), Windows.FREQUENCY);
		CepstrumManager ceps = new CepstrumManager(base, new ElementalFeature(base));
		// The cepstrum bands have one entry more than the spectrum bands: 256 against 255 in the
		// full band, and 154 against 153 in the top band. The two lower bands match.
		assertEquals(256, ceps.getCepstrum(Axis.ACC_RAW_X, 0.001, 25.0).length);
		assertEquals(51, ceps.getCepstrum(Axis.ACC_RAW_X, 0.001, 5.0).length);
		assertEquals(51, ceps.getCepstrum(Axis.ACC_RAW_X, 5.001, 10.0).length);
		assertEquals(154, ceps.getCepstrum(Axis.ACC_RAW_X, 10.001, 25.0).length);
	}
}
