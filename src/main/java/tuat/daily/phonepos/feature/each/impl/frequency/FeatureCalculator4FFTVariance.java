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
 * 周波数で重み付けしたパワースペクトルの分散
 */
public class FeatureCalculator4FFTVariance implements IFeatureCalculator {
	private final IElementalFeature ef;
	private final Feature rangeType;
	private final double startFreq;
	private final double finishFreq;
	private final int dc_flg = FrequencyBasedFeature.DC;
	
	public FeatureCalculator4FFTVariance(IElementalFeature ef, Feature rangeType, FreqRange range){
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}
	public FeatureCalculator4FFTVariance(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq){
		this.ef = ef;
		this.rangeType = rangeType;
		this.startFreq = startFreq;
		this.finishFreq = finishFreq;
	}
	
	/**
	 * Mean of power weighted by bin frequency i*ticks, divided by the sum of the weights. With
	 * dc_flg 0 every bin counts, including bin 0, which has weight 0. Example: v={1,2} and
	 * ticks=0.5 give s=0*1+0.5*2=1 over weights 0+0.5, so the mean is 2.
	 */
	private double calcMean(double[] v, double ticks) {
		assert(v != null);
		double s = 0.;
		double w = 0.;
		for (int i = dc_flg; i < v.length; i++) {
			double freq=i*ticks;
			s += v[i] * freq;
			w += freq;
		}
		// A spectrum of fewer than two bins gives 0/0, which is NaN.
		return s / w;
	}

	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(rangeType);
	}

	@Override
	public double execute(Feature feature, List<Axis> axis_list) {
		double[] ps = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);
		// ticks is the frequency step per bin, so i*ticks is the frequency of bin i within the
		// returned spectrum.
		double ticks = ef.getPowerSpectrumTicks(axis_list.get(0));
		
		double sum = 0.;
		// mean is the frequency-weighted mean of the power, so a flat spectrum gives 0.
		double mean = calcMean(ps, ticks);
		for (int i = dc_flg; i < ps.length; i++) {
			double freq=i*ticks;
			// Each squared deviation is weighted by frequency again, so bin 0 never contributes.
			sum += (ps[i] - mean) * (ps[i] - mean)*freq;
		}

		// Divides by the bin count, not by the sum of weights.
		return sum / (ps.length - dc_flg);
	}

	@Override
	public void clear() {
	}
}
