/*
 * Tests for the small helpers behind feature extraction: parsing axis and feature names, ordering
 * the bounds of a frequency range, sorting by index, and counting values into ten bins. Each test
 * feeds fixed input and compares it with values worked out by hand.
 */
package tuat.daily.phonepos.feature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import tuat.daily.phonepos.feature.base.BaseFeature;
import tuat.daily.phonepos.feature.each.impl.FreqRange;
import tuat.daily.phonepos.feature.each.impl.frequency.FeatureCalculator4Bin10;
import tuat.daily.phonepos.feature.each.impl.frequency.SortUtils;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

public class HelpersTest {

	@Test
	public void namesAreParsed() {
		// enum order, not the order in the string
		assertEquals(Arrays.asList(Axis.ACC_RAW_X, Axis.ACC_LINEAR_3AXIS), Axis.splitAxis("almarx"));
		// The whole compact string maps to a single feature constant.
		assertEquals(Feature.FFT_CORRELATION_ALL, Feature.changeFeature("fftcorrall"));
	}

	@Test
	public void freqRangeSwapsReversedBounds() {
		// The constructor takes the bounds in either order and keeps the smaller one as the start.
		FreqRange range = new FreqRange(5, 1);
		assertEquals(1, range.getStartFreq(), 0);
		assertEquals(5, range.getFinishFreq(), 0);
	}

	@Test
	public void indexSortGivesTheAscendingPermutation() {
		double[] values = { 3, 1, 2, 1 };
		// For {3, 1, 2, 1} the ascending order is index 1, index 3, index 2, index 0; the tie
		// between the two ones keeps the lower index first.
		assertArrayEquals(new int[] { 1, 3, 2, 0 }, SortUtils.indexSort(values, true));
		assertArrayEquals(new double[] { 3, 1, 2, 1 }, values, 0);
		// With false the returned permutation is the same, but the input array is left sorted in
		// place.
		assertArrayEquals(new int[] { 1, 3, 2, 0 }, SortUtils.indexSort(values, false));
		assertArrayEquals(new double[] { 1, 1, 2, 3 }, values, 0);
	}

	@Test
	public void makeBinCountsTenBinsOverMinusTwoToTwo() {
		BaseFeature base = new BaseFeature(new String[] { "mean_arx" });
		base.setWindow(Axis.ACC_RAW_X, new double[] { -2.0, 0.1, 1.99, 2.0, -2.5, 0.3 }, 50.0);
		// The bins are 0.4 wide from -2, so -2.0 falls in bin 0, 0.1 and 0.3 in bin 5 and 1.99 in
		// bin 9, while 2.0 and -2.5 are counted nowhere.
		assertArrayEquals(new double[] { 1, 0, 0, 0, 0, 2, 0, 0, 0, 1 },
				new FeatureCalculator4Bin10(base).makeBin(Axis.ACC_RAW_X), 0);
	}
}
