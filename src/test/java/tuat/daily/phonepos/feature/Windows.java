package tuat.daily.phonepos.feature;

import java.util.Random;

/**
 * Test windows: 512 samples at 50 Hz, as the phone records them.
 */
public final class Windows {
	public static final int SIZE = 512;
	public static final double FREQUENCY = 50.0;

	/** Eight samples: mean 5, deviations -3, 4, -1, 2, -1, 0, -1, 0, population variance 4, max 9. */
	public static final double[] SMALL = { 2, 9, 4, 7, 4, 5, 4, 5 };

	private Windows() {
	}

	/** Sum of unit sines at the given frequencies in Hz. */
	public static double[] sines(double... hz) {
		double[] window = new double[SIZE];
		for (int i = 0; i < SIZE; i++) {
			for (double f : hz) {
				// i / FREQUENCY is the time of sample i in seconds, so a sine of f Hz repeats
				// every 50 / f samples.
				window[i] += Math.sin(2 * Math.PI * f * i / FREQUENCY);
			}
		}
		return window;
	}

	/** Seeded Gaussian noise with no tone in it. */
	public static double[] noise(long seed) {
		double[] window = new double[SIZE];
		// A fixed seed gives the same window on every run, so the tolerances in the tests hold
		// each time.
		Random random = new Random(seed);
		for (int i = 0; i < SIZE; i++) {
			window[i] = random.nextGaussian();
		}
		return window;
	}

	/** A 2 Hz sine plus small seeded noise, so that no spectrum bin is zero. */
	public static double[] noisySine(long seed) {
		double[] window = sines(2.0);
		Random random = new Random(seed);
		for (int i = 0; i < SIZE; i++) {
			// Amplitude 0.1 keeps the noise small beside the unit sine.
			window[i] += 0.1 * random.nextGaussian();
		}
		return window;
	}
}
