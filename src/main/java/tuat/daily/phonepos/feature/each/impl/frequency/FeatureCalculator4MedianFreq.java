/*
 * Returns the frequency of the bin whose power is the median of the first axis's spectrum within
 * startFreq..finishFreq, leaving out the first dc_flg bins. execute copies those bins into ps_ and
 * gets from SortUtils.indexSort the positions of ps_ ordered by ascending power. It picks the
 * position at half the length and scales it by ef's bin spacing.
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

public class FeatureCalculator4MedianFreq implements IFeatureCalculator {
	private final Feature rangeType;
	private final double startFreq;
	private final double finishFreq;
	private final IElementalFeature ef;
	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4MedianFreq(IElementalFeature ef, Feature rangeType, FreqRange range) {
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4MedianFreq(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq) {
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
		// keepUnsorted is true, so ps_ is not reordered and II holds positions within ps_.
		int[] II = SortUtils.indexSort(ps_, true);
		int p50 = (int) (ps_.length * 0.5);
		double ticks = ef.getPowerSpectrumTicks(axis_list.get(0));
		// Example: positions ordered {3,0,2,1} give II[2]=2, and with ticks 0.5 the result is 1.0.
		return II[p50] * ticks;
	}

	@Override
	public void clear() {
	}
}
