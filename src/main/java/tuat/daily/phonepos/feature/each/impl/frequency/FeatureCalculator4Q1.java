/*
 * Returns the lower-quartile power of the first axis's spectrum within startFreq..finishFreq,
 * ignoring the first dc_flg bins. execute copies the remaining bins into ps_, so the array from
 * getPowerSpectrum keeps its order. It then sorts the copy ascending and reads one element of it.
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

public class FeatureCalculator4Q1 implements IFeatureCalculator {
	private final Feature rangeType;
	private final double startFreq;
	private final double finishFreq;
	private final IElementalFeature ef;
	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4Q1(IElementalFeature ef, Feature rangeType,FreqRange range) {
		this(ef,rangeType,range.getStartFreq(),range.getFinishFreq());
	}
	public FeatureCalculator4Q1(IElementalFeature ef, Feature rangeType,double startFreq, double finishFreq) {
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
		double ps[]=ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);
		double ps_[]=new double[ps.length-dc_flg];
        for(int i=dc_flg;i<ps.length;i++){
        	ps_[i-dc_flg]=ps[i];
        }
        Arrays.sort(ps_);
        // The position is floored, with no interpolation: 10 values give index 2, the third
        // smallest, and 3 values give index 0. An empty copy throws
        // ArrayIndexOutOfBoundsException.
        int p25 = (int)(ps_.length*0.25);
        return ps_[p25];
	}

	@Override
	public void clear() {
	}

}
