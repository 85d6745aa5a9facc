/*
 * Tests BaseFeature from end to end. The names passed to the constructor fix which values are
 * produced and in what order. Windows are set per axis together with a sampling frequency, and
 * makeInstance or makeFeatureArray then computes the values. The tests also cover how bad input is
 * rejected, how varhiguchi carries state from one window to the next, and that every listed
 * feature name yields a finite number.
 */
package tuat.daily.phonepos.feature.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tuat.daily.phonepos.feature.Windows;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.FeatureNames;

import weka.core.Instance;

public class BaseFeatureTest {

	@Test
	public void valuesFollowTheOrderOfTheNames() {
		BaseFeature base = new BaseFeature(new String[] { "max_arx", "mean_arx", "correlation_arxary" });
		// SMALL has max 9 and mean 5, and giving X and Y the same window makes their correlation
		// exactly 1.
		base.setWindow(Axis.ACC_RAW_X, Windows.SMALL, 50.0);
		base.setWindow(Axis.ACC_RAW_Y, Windows.SMALL, 50.0);
		Instance instance = base.makeInstance();
		assertEquals(3, instance.numAttributes());
		assertArrayEquals(new double[] { 9, 5, 1 }, instance.toDoubleArray(), 1e-12);

		// Setting the same windows again gives makeFeatureArray the same three values that
		// makeInstance produced.
		base.setWindow(Axis.ACC_RAW_X, Windows.SMALL, 50.0);
		base.setWindow(Axis.ACC_RAW_Y, Windows.SMALL, 50.0);
		assertArrayEquals(new double[] { 9, 5, 1 }, base.makeFeatureArray(), 1e-12);
	}

	@Test
	public void badNamesMissingWindowsAndZeroFrequencyAreRejected() {
		// Both an unknown feature part and an unknown axis part fail in the constructor, before
		// any window is set.
		assertThrows(IllegalArgumentException.class, () -> new BaseFeature(new String[] { "nosuch_arx" }));
		assertThrows(IllegalArgumentException.class, () -> new BaseFeature(new String[] { "mean_xyz" }));

		BaseFeature base = new BaseFeature(new String[] { "mean_arx", "mean_ary" });
		base.setWindow(Axis.ACC_RAW_X, Windows.SMALL, 50.0);
		// The name mean_ary needs a Y window, and building fails while one is missing.
		assertThrows(IllegalArgumentException.class, base::makeInstance);
		assertThrows(IllegalArgumentException.class, () -> base.setWindow(Axis.ACC_RAW_X, Windows.SMALL, 0));
		// nothing cached by the failed call outlives it
		base.setWindow(Axis.ACC_RAW_X, new double[] { 0, 2, 0, 2 }, 50.0);
		base.setWindow(Axis.ACC_RAW_Y, Windows.SMALL, 50.0);
		// The X value is now the mean of {0, 2, 0, 2}, which is 1, not the mean of SMALL.
		assertArrayEquals(new double[] { 1, 5 }, base.makeFeatureArray(), 1e-12);
	}

	@Test
	public void varhiguchiSmoothsOverTheWindowsOfOneBaseFeature() {
		BaseFeature base = new BaseFeature(new String[] { "varhiguchi_arx" });
		base.setWindow(Axis.ACC_RAW_X, Windows.SMALL, 50.0);
		// The first window has variance 4, so the smoothed value is 4 / 4 = 1.
		assertEquals(1.0, base.makeFeatureArray()[0], 1e-12);
		// variance 1: (4 + 1) / 2 / 4
		base.setWindow(Axis.ACC_RAW_X, new double[] { 0, 2, 0, 2 }, 50.0);
		assertEquals(0.625, base.makeFeatureArray()[0], 1e-12);

		// each axis smooths its own variances
		BaseFeature two = new BaseFeature(new String[] { "varhiguchi_arx", "varhiguchi_ary" });
		two.setWindow(Axis.ACC_RAW_X, Windows.SMALL, 50.0);
		two.setWindow(Axis.ACC_RAW_Y, new double[] { 0, 2, 0, 2 }, 50.0);
		// Each axis sees its first window here, so X (variance 4) and Y (variance 1) both give 1.
		assertArrayEquals(new double[] { 1, 1 }, two.makeFeatureArray(), 1e-12);
	}

	@Test
	public void everyListedFeatureNameGivesAValue() {
		String[] single = FeatureNames.getNames4SingleAxis();
		String[] corr = FeatureNames.getNames4Corr();
		String[] names = new String[single.length + corr.length];
		// Every single-axis name is tested on the raw X axis, and every correlation name on the X
		// and Y pair.
		for (int i = 0; i < single.length; i++) {
			names[i] = single[i] + "_arx";
		}
		for (int i = 0; i < corr.length; i++) {
			names[single.length + i] = corr[i] + "_arxary";
		}
		BaseFeature base = new BaseFeature(names);
		base.setWindow(Axis.ACC_RAW_X, Windows.noisySine(1), Windows.FREQUENCY);
		// Different seeds keep the X and Y windows distinct.
		base.setWindow(Axis.ACC_RAW_Y, Windows.noisySine(2), Windows.FREQUENCY);
		double[] values = base.makeFeatureArray();
		assertEquals(names.length, values.length);
		for (int i = 0; i < values.length; i++) {
			// The feature name serves as the failure message, so a failing assertion shows which
			// feature gave a non-finite value.
			assertTrue(names[i], Double.isFinite(values[i]));
		}
	}
}
