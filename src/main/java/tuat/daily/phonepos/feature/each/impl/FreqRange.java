/*
 * Immutable frequency band whose constructor orders the two bounds, so new FreqRange(50, 10)
 * yields start 10 and finish 50.
 */
package tuat.daily.phonepos.feature.each.impl;

public class FreqRange {

	private final double startFreq;

	private final double finishFreq;

	public FreqRange(double s, double f) {
		super();
		if (s > f) {
			this.startFreq = f;
			this.finishFreq = s;
		} else {
			this.startFreq = s;
			this.finishFreq = f;
		}
	}

	public double getStartFreq() {
		return startFreq;
	}

	public double getFinishFreq() {
		return finishFreq;
	}

}
