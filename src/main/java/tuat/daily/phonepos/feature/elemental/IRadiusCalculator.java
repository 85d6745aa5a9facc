package tuat.daily.phonepos.feature.elemental;

import tuat.daily.phonepos.feature.name.Axis;

/**
 * Computes a per-sample radius from one accelerometer axis and one gyro axis.
 */
public interface IRadiusCalculator {

	/**
	 * 
	 * @param axis axis which you want radius
	 * @param second_axis second axis to calculate radius, which one includes axis is used to calculate
	 */
	public double[] getRadius(Axis axis, Axis second_axis);
	
	public void clearMap();
}
