/*
 * Estimates a per-sample rotation radius by pairing a raw accelerometer axis with a gyroscope axis
 * from the current window and passing both to CalcRotationRadius. Nothing is cached, so clearMap
 * has no work.
 */
package tuat.daily.phonepos.feature.elemental;

import tuat.daily.phonepos.feature.base.IWindowGetter;
import tuat.daily.phonepos.feature.name.Axis;

public class RadiusCalculator implements IRadiusCalculator {
	private final IWindowGetter wg;
	private final CalcRotationRadius crr;
	
	public RadiusCalculator(IWindowGetter wg){
		this.wg = wg;
		this.crr = new CalcRotationRadius();
	}
	
	@Override
	public double[] getRadius(Axis axis, Axis second_axis) {
		// The two axes can come in either order. If the first argument is not in the list for a
		// role, second_axis takes that role.
		Axis acc = Axis.getRawAccList().contains(axis) ? axis : second_axis ;
		Axis gyro = Axis.getGyroList().contains(axis) ? axis : second_axis;
		
		double[] acc_array = wg.getWindow(acc);
		double[] gyro_array = wg.getWindow(gyro);
		
		double[] radius = crr.mainCalc(gyro_array, acc_array);
		
		return radius;
	}

	@Override
	public void clearMap() {
	}

}
