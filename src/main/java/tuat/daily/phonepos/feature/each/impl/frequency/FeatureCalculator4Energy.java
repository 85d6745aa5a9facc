/*
 * Computes the band energy of one axis: the sum of squared power-spectrum values times the tick
 * spacing, divided by the number of bins. The spectrum and the spacing both come from the shared
 * IElementalFeature for the first axis.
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

public class FeatureCalculator4Energy implements IFeatureCalculator {

	private final Feature rangeType;

	private final double startFreq;

	private final double finishFreq;

	private final IElementalFeature ef;

	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4Energy(IElementalFeature elemental, Feature rangeType, FreqRange range) {
		this(elemental, rangeType, range.getStartFreq(), range.getFinishFreq());
	}

	public FeatureCalculator4Energy(IElementalFeature elemental, Feature rangeType, double startFreq, double finishFreq) {
		this.ef = elemental;
		this.rangeType = rangeType;
		this.startFreq = startFreq;
		this.finishFreq = finishFreq;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(rangeType);
	}

	@Override
	public double execute(final Feature feature, final List<Axis> axis_list) {
		// A null source fails here with IllegalStateException rather than with a
		// NullPointerException inside the sum.
		if (ef == null) {
			throw new IllegalStateException();
		}
		double[] ps = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);
		double energy = 0.0;
		double ticks = ef.getPowerSpectrumTicks(axis_list.get(0));
		for (int i = 0; i < ps.length; ++i) {
			energy += ps[i] * ps[i] * ticks;
		}
		// dc_flg is 0, so this divides by the bin count; for example, ps = {1, 2} with ticks 0.5
		// gives (0.5 + 2.0) / 2 = 1.25, and an empty spectrum gives NaN.
		return energy / (ps.length - dc_flg);
	}

	@Override
	public void clear() {
	}
}
