/*
 * Lists every sensor axis, each with its short code and the region number from the table above.
 * splitAxis turns a string of concatenated codes back into axes, and FeatureNameWrapper joins the
 * codes of several axes into one feature name. Most codes come from AxisNames; the magnetometer
 * codes are written inline here.
 */
package tuat.daily.phonepos.feature.name;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 軸名を表すEnumクラス．<br>
 * Region 1 : 加速度（生データ）<br>
 * Region 2 : 加速度（線形）<br>
 * Region 3 : 加速度（鉛直）<br>
 * Region 4 : 加速度（水平）<br>
 * Region 5 : 加速度の外積<br>
 * Region 6 : 加速度のθ<br>
 * Region 7 : ジャイロ（生データ）<br>
 * Region 8 : 地磁気（生データ）<br>
 */
public enum Axis {
	ACC_RAW_X(AxisNames.ACC_RAW_X, 1), ACC_RAW_Y(AxisNames.ACC_RAW_Y, 1), ACC_RAW_Z(
			AxisNames.ACC_RAW_Z, 1), ACC_RAW_3AXIS(AxisNames.ACC_RAW_3AXES,
			1), ACC_LINEAR_X(AxisNames.ACC_LINEAR_X, 2), ACC_LINEAR_Y(
			AxisNames.ACC_LINEAR_Y, 2), ACC_LINEAR_Z(AxisNames.ACC_LINEAR_Z,
			2), ACC_LINEAR_3AXIS(AxisNames.ACC_LINEAR_3AXES, 2), ACC_VERTICAL_X(
			AxisNames.ACC_VERTICAL_X, 3), ACC_VERTICAL_Y(
			AxisNames.ACC_VERTICAL_Y, 3), ACC_VERTICAL_Z(
			AxisNames.ACC_VERTICAL_Z, 3), ACC_VERTICAL_3AXIS(
			AxisNames.ACC_VERTICAL_3AXES, 3), ACC_HORIZON_X(
			AxisNames.ACC_HORIZON_X, 4), ACC_HORIZON_Y(
			AxisNames.ACC_HORIZON_Y, 4), ACC_HORIZON_Z(
			AxisNames.ACC_HORIZON_Z, 4), ACC_HORIZON_3AXIS(
			AxisNames.ACC_HORIZON_3AXES, 4), ACC_OUTERPRODUCT_X(
			AxisNames.ACC_OUTERPRODUCT_X, 5), ACC_OUTERPRODUCT_Y(
			AxisNames.ACC_OUTERPRODUCT_Y, 5), ACC_OUTERPRODUCT_Z(
			AxisNames.ACC_OUTERPRODUCT_Z, 5), ACC_OUTERPRODUCT_3AXIS(
			AxisNames.ACC_OUTERPRODUCT_3AXES, 5), ACC_THETA(
			AxisNames.ACC_THETA, 6),

	GYRO_RAW_X(AxisNames.GYRO_RAW_X, 7), GYRO_RAW_Y(AxisNames.GYRO_RAW_Y, 7), GYRO_RAW_Z(
			AxisNames.GYRO_RAW_Z, 7), GYRO_RAW_3AXIS(AxisNames.GYRO_RAW_3AXIS,
			7),

	/**
	 * These codes are not in AxisNames, so AxisNames.splitAxisName never returns them, though
	 * splitAxis here does.
	 */
	MAG_RAW_X("mrx", 8), MAG_RAW_Y("mry", 8), MAG_RAW_Z("mrz", 8), MAG_RAW_3AXIS(
			"mrm", 8);

	private final String axis_name;
	private final int region;

	private Axis(String axis_name, int region) {
		this.axis_name = axis_name;
		this.region = region;
	}

	/**
	 * Matches codes by substring, so the result follows declaration order, not string order: both
	 * "arxalm" and "almarx" give [ACC_RAW_X, ACC_LINEAR_3AXIS]. A code repeated in the string
	 * still yields one entry. Throws IllegalArgumentException when no code matches, including for
	 * an empty string.
	 */
	public static List<Axis> splitAxis(String axes) {
		List<Axis> axis_list = new ArrayList<>();
		for (Axis axis : values()) {
			if (axes.contains(axis.axis_name)) {
				axis_list.add(axis);
			}
		}
		if (axis_list.size() == 0)
			throw new IllegalArgumentException();
		return axis_list;
	}

	public String getName() {
		return axis_name;
	}

	/**
	 * Returns 1 to 8, matching the region list in the class comment.
	 */
	public int getAxisRegion() {
		return region;
	}

	/**
	 * Arrays.asList returns a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException; the same holds for getGyroList.
	 */
	public static List<Axis> getRawAccList() {
		return Arrays.asList(ACC_RAW_X, ACC_RAW_Y, ACC_RAW_Z, ACC_RAW_3AXIS);
	}

	public static List<Axis> getGyroList() {
		return Arrays.asList(GYRO_RAW_X, GYRO_RAW_Y, GYRO_RAW_Z, GYRO_RAW_3AXIS);
	}
}
