/*
 * Returns the median power of the first axis's spectrum within startFreq..finishFreq, ignoring the
 * first dc_flg bins. execute copies the remaining bins, sorts the copy ascending and reads the
 * element at half its length. The fields are assigned only in the constructors, and clear has
 * nothing to reset.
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

public class FeatureCalculator4Median implements IFeatureCalculator {
	private Feature rangeType;
	private double startFreq;
	private double finishFreq;
	private IElementalFeature ef;
	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4Median(IElementalFeature ef,Feature rangeType,FreqRange range) {
		this(ef,rangeType,range.getStartFreq(), range.getFinishFreq());
	}
	public FeatureCalculator4Median(IElementalFeature ef,Feature rangeType,double startFreq, double finishFreq) {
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
        // The index is the floor of half the length: 4 values give index 2, the upper of the two
        // middle values, with no averaging. An empty copy throws ArrayIndexOutOfBoundsException.
        int p50 = (int)(ps_.length*0.5);
        return ps_[p50];
	}

	@Override
	public void clear() {
	}

}
