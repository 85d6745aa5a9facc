/*
 * Returns the frequency of the bin at the upper quartile when the first axis's spectrum within
 * startFreq..finishFreq is ordered by ascending power, leaving out the first dc_flg bins. execute
 * copies those bins into ps_ and ranks their positions with SortUtils.indexSort while keeping ps_
 * in place. It then multiplies the chosen position by the bin spacing that ef reports for the same
 * axis.
 */
package tuat.daily.phonepos.feature.each.impl.frequency;

import java.util.Arrays;
import java.util.List;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.each.impl.FreqRange;
import tuat.daily.phonepos.feature.each.impl.FrequencyBasedFeature;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * 
 * パワーの昇順でQ3に当たる成分の周波数を返す
 */
public class FeatureCalculator4Q3Freq implements IFeatureCalculator {
	private final Feature rangeType;
	private final double startFreq;
	private final double finishFreq;
	private final IElementalFeature ef;
	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4Q3Freq(IElementalFeature ef, Feature rangeType, FreqRange range) {
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4Q3Freq(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq) {
		this.ef = ef;
		this.rangeType = rangeType;
		this.startFreq = startFreq;
		this.finishFreq = finishFreq;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(rangeType);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		double ps[] = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);
		double ps_[] = new double[ps.length - dc_flg];
		for (int i = dc_flg; i < ps.length; i++) {
			ps_[i - dc_flg] = ps[i];
		}
		int[] II = SortUtils.indexSort(ps_, true);
		// Example: 8 bins give p75=6, the second strongest. If II[6]=3 and ticks is 0.5, the
		// result is 1.5.
		int p75 = (int) (ps_.length * 0.75);
		double ticks = ef.getPowerSpectrumTicks(axis_list.get(0));
		return II[p75] * ticks;
	}

	@Override
	public void clear() {
	}
}
