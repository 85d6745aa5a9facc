/*
 * Checks time-domain features against values worked out by hand. The inputs are the small window
 * with shifted and negated copies, a shuffled run from 0 to 9, an acceleration window paired with
 * a gyro window, and two short windows for the peak flag.
 */
package tuat.daily.phonepos.feature.each.impl.time;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import tuat.daily.phonepos.feature.Windows;
import tuat.daily.phonepos.feature.base.BaseFeature;
import tuat.daily.phonepos.feature.name.Axis;

public class TimeDomainFeatureTest {

	private static double[] negate(double[] window) {
		double[] negated = new double[window.length];
		for (int i = 0; i < window.length; i++) {
			negated[i] = -window[i];
		}
		return negated;
	}

	@Test
	public void statisticsOfAKnownWindow() {
		double[] plus_ten = new double[Windows.SMALL.length];
		for (int i = 0; i < Windows.SMALL.length; i++) {
			plus_ten[i] = Windows.SMALL[i] + 10;
		}
		BaseFeature base = new BaseFeature(new String[] { "mean_arx", "variance_arx", "range_arx", "rms_arx",
				"skewness_arx", "kurtosis_arx", "meanabsdiff_arx", "meancrossing_arx",
				"max3axises_aryarzarm", "min3axises_aryarzarm", "absmax_arz", "absmin_arz", "absmean_arz",
				"correlation_arxary", "correlation_arxarz" });
		base.setWindow(Axis.ACC_RAW_X, Windows.SMALL, 50.0);
		base.setWindow(Axis.ACC_RAW_Y, Windows.SMALL, 50.0);
		// Z is SMALL negated, with max -2 and min -9, so absmax is 2 and absmin is 9: the absolute
		// values of the extremes, not the largest and smallest absolute value.
		base.setWindow(Axis.ACC_RAW_Z, negate(Windows.SMALL), 50.0);
		// With 10 added, this window has max 19, which is the largest value across Y, Z and this
		// axis; the minimum -9 comes from Z.
		base.setWindow(Axis.ACC_RAW_3AXIS, plus_ten, 50.0);
		// The sum of squares is 232; the cubed deviations sum to 42 and are divided by n·σ³ = 8·8;
		// the fourth powers sum to 356, divided by n·σ⁴ = 8·16; the absolute steps sum to 21 over
		// 7 steps.
		assertArrayEquals(new double[] { 5, 4, 7, Math.sqrt(232.0 / 8),
				42.0 / (8 * 8), 356.0 / (16 * 8), 21.0 / 7, 4,
				19, -9, 2, 9, 5,
				1, -1 }, base.makeFeatureArray(), 1e-12);
	}

	@Test
	public void quartilesOfAKnownSortedOrder() {
		BaseFeature base = new BaseFeature(new String[] { "fistquartile_arx", "median_arx", "thirdquartile_arx",
				"quartilerange_arx" });
		// sorted: 0, 1, ..., 9
		base.setWindow(Axis.ACC_RAW_X, new double[] { 8, 1, 6, 3, 7, 2, 5, 4, 0, 9 }, 50.0);
		// The expected values are the sorted elements at positions 2, 4 and 6, with no
		// interpolation, and the range is the third quartile minus the first.
		assertArrayEquals(new double[] { 2, 4, 6, 7 - 2 }, base.makeFeatureArray(), 0);
	}

	@Test
	public void radiusmeanDividesAccByGyroAndItsDifference() {
		BaseFeature base = new BaseFeature(new String[] { "radiusmean_arxgrx" });
		base.setWindow(Axis.ACC_RAW_X, new double[] { 3, 3, 4, 6 }, 50.0);
		// differences (next - this) / 2: 0, 0, 1, and the last repeats 1
		base.setWindow(Axis.GYRO_RAW_X, new double[] { 1, 1, 1, 3 }, 50.0);
		// Each acceleration sample is divided by sqrt(gyro⁴ + diff²); for the last sample that is
		// 6 / sqrt(3⁴ + 1²).
		double expected = (3 / 1.0 + 3 / 1.0 + 4 / Math.sqrt(1 + 1) + 6 / Math.sqrt(81 + 1)) / 4;
		assertArrayEquals(new double[] { expected }, base.makeFeatureArray(), 1e-12);
	}

	@Test
	public void peakTellsWhetherTheFirstSwingBeyondOneRose() {
		BaseFeature base = new BaseFeature(new String[] { "peak_arx" });
		base.setWindow(Axis.ACC_RAW_X, new double[] { 0, 0.5, 2.0, 0 }, 50.0);
		// The first value beyond 1 is 2.0, reached by rising, so the flag is 1.
		assertArrayEquals(new double[] { 1.0 }, base.makeFeatureArray(), 0);
		base.setWindow(Axis.ACC_RAW_X, new double[] { 3, 3, 3, 3 }, 50.0);
		// A constant window of 3s, though above 1, gives 0.
		assertArrayEquals(new double[] { 0.0 }, base.makeFeatureArray(), 0);
	}
}
