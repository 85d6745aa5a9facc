/*
 * Computes the interquartile range of the power values in the first axis's spectrum within
 * startFreq..finishFreq, leaving out the first dc_flg bins. execute copies the remaining bins into
 * ps_ and sorts that copy ascending. It then subtracts the value at the lower quartile position
 * from the value at the upper one.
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

public class FeatureCalculator4InterQ implements IFeatureCalculator {
	private final Feature rangeType;
	private final double startFreq;
	private final double finishFreq;
	private final IElementalFeature ef;
	private final int dc_flg = FrequencyBasedFeature.DC;

	public FeatureCalculator4InterQ(IElementalFeature ef, Feature rangeType,FreqRange range) {
		this(ef,rangeType,range.getStartFreq(),range.getFinishFreq());
	}
	public FeatureCalculator4InterQ(IElementalFeature ef, Feature rangeType,double startFreq, double finishFreq) {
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
		// Sorting works on this copy, so the array from getPowerSpectrum keeps its order.
		double ps_[]=new double[ps.length-dc_flg];
        for(int i=dc_flg;i<ps.length;i++){
        	ps_[i-dc_flg]=ps[i];
        }
        Arrays.sort(ps_);
        // Positions are floored, with no interpolation: 10 values give p25=2 and p75=7. An empty
        // copy makes the index throw ArrayIndexOutOfBoundsException.
        int p25 = (int)(ps_.length*0.25);
        int p75 = (int)(ps_.length*0.75);
        double iqr = ps_[p75] - ps_[p25];
        return iqr;
	}

	@Override
	public void clear() {
	}

}
