/*
 * Ranks array positions by ascending value, optionally rearranging the input to match; main prints
 * the ranking for a sample array.
 */
package tuat.daily.phonepos.feature.each.impl.frequency;

import java.util.Arrays;
import java.util.Comparator;

public class SortUtils {

	public static int[] indexSort(final double[] ps_, boolean keepUnsorted) {
		final Integer[] II = new Integer[ps_.length];
		for (int i = 0; i < ps_.length; i++) {
			II[i] = i;
		}
		// Arrays.sort on objects is stable, so equal values keep their original position order,
		// and Double.compare places NaN after every number.
		Arrays.sort(II, new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				return Double.compare(ps_[o1], ps_[o2]);
			}
		});

		int[] ii = new int[ps_.length];
		for (int i = 0; i < ps_.length; i++) {
			ii[i] = II[i];
		}

		// keepUnsorted が false のときは入力配列自体を昇順に並べ替える
		if (!keepUnsorted) {
			final double[] clon = ps_.clone();
			for (int i = 0; i < ps_.length; i++) {
				ps_[i] = clon[II[i]];
			}
		}

		return ii;
	}

	public static void main(String[] args) {
		// Prints 4, 3, 5, 2, 6, 1, 0.
		double[] a = { 0.238281265, 0.203125, -0.306640624, -0.376953129, -0.448242197, -0.31054687, -0.115234374 };
		int[] idx = indexSort(a, true);
		for (int i : idx) {
			System.out.println(i);
		}
	}
}
