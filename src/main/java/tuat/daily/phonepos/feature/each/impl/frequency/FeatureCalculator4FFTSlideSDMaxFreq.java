/*
 * Finds, in one axis's power spectrum within startFreq..finishFreq, the run of slide consecutive
 * bins whose power has the largest standard deviation, and reports where that run starts as a
 * frequency. The constructors only store ef and the band. execute fetches the spectrum and bin
 * spacing from ef on each call, and clear has no state to reset.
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
 * 最大FFT標準偏差になる周波数
 */
public class FeatureCalculator4FFTSlideSDMaxFreq implements IFeatureCalculator {
	private final Feature rangeType;
	private final IElementalFeature ef;
	private final double startFreq;
	private final double finishFreq;
	private final int dc_flg = FrequencyBasedFeature.DC;
	/**
	 * Window width in bins. For example, a 35-bin spectrum gives 6 windows, starting at 0 through
	 * 5.
	 */
	private int slide = 30;
	
	public FeatureCalculator4FFTSlideSDMaxFreq(IElementalFeature ef, Feature rangeType, FreqRange range){
		this(ef, rangeType, range.getStartFreq(), range.getFinishFreq());
	}
	
	public FeatureCalculator4FFTSlideSDMaxFreq(IElementalFeature ef, Feature rangeType, double startFreq, double finishFreq){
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
		double[] ps = ef.getPowerSpectrum(axis_list.get(0), startFreq, finishFreq);
		double max = -10000000000.0;
		int max_index = -1;
		// Window starts run from 0 to ps.length - slide. With fewer than slide bins the loop never
		// runs and -1 times the ticks is returned.
		for (int m = 0;m<ps.length-slide+1;m++) {
			double fftmean = 0;
			for (int n = m;n<m+slide;n++) {
				fftmean += ps[n];
			}
			fftmean /= slide;
			double fftvar = 0;
			for (int n = m;n<m+slide;n++) {
				fftvar += ( ps[n]-fftmean ) * ( ps[n]-fftmean );
			}
			// This is the population standard deviation: the sum of squares is divided by slide,
			// not slide - 1.
			fftvar /= slide;
			fftvar = Math.sqrt(fftvar);
			// The strict comparison keeps the earliest window on ties, and a window whose
			// deviation is NaN never wins.
			if (max < fftvar) {
				max = fftvar;
				max_index = m;
			}
		}
		// The start index of the winning window, converted to a frequency like the other *Freq
		// calculators.
		return max_index * ef.getPowerSpectrumTicks(axis_list.get(0));
	}

	@Override
	public void clear() {
	}

}
