/*
 * Defines the three-character code for each accelerometer and gyroscope axis and groups them into
 * per-category arrays. splitAxisName scans a combined name for any accelerometer code it contains.
 * Axis builds its constants from these strings, so changing a value here changes feature names
 * built elsewhere.
 */
package tuat.daily.phonepos.feature.name;

import java.util.ArrayList;
import java.util.List;

/**
 * 軸名に関する情報をまとめたクラス．
 */
public class AxisNames {
	/**
	 * Holds only constants and a static helper, so it is never instantiated.
	 */
	private AxisNames() {
	}

	// 加速度（生データ）
	public static final String ACC_RAW_X = "arx";
	public static final String ACC_RAW_Y = "ary";
	public static final String ACC_RAW_Z = "arz";
	public static final String ACC_RAW_3AXES = "arm";

	// 加速度（線形）
	public static final String ACC_LINEAR_X = "alx";
	public static final String ACC_LINEAR_Y = "aly";
	public static final String ACC_LINEAR_Z = "alz";
	public static final String ACC_LINEAR_3AXES = "alm";

	// 加速度（鉛直）
	public static final String ACC_VERTICAL_X = "avx";
	public static final String ACC_VERTICAL_Y = "avy";
	public static final String ACC_VERTICAL_Z = "avz";
	public static final String ACC_VERTICAL_3AXES = "avm";

	// 加速度（水平）
	public static final String ACC_HORIZON_X = "ahx";
	public static final String ACC_HORIZON_Y = "ahy";
	public static final String ACC_HORIZON_Z = "ahz";
	public static final String ACC_HORIZON_3AXES = "ahm";

	// 加速度の外積
	public static final String ACC_OUTERPRODUCT_X = "aox";
	public static final String ACC_OUTERPRODUCT_Y = "aoy";
	public static final String ACC_OUTERPRODUCT_Z = "aoz";
	public static final String ACC_OUTERPRODUCT_3AXES = "aom";

	// 加速度のθ
	public static final String ACC_THETA = "ath";

	// ジャイロ（生データ）
	public static final String GYRO_RAW_X = "grx";
	public static final String GYRO_RAW_Y = "gry";
	public static final String GYRO_RAW_Z = "grz";
	/**
	 * Axis.GYRO_RAW_3AXIS takes its code from this constant.
	 */
	public static final String GYRO_RAW_3AXIS ="grc";

	public static final String[] AXIS_NAMES_ACC_RAW = { ACC_RAW_X, ACC_RAW_Y,
			ACC_RAW_Z, ACC_RAW_3AXES };

	public static final String[] AXIS_NAMES_ACC_LINEAR = { ACC_LINEAR_X,
			ACC_LINEAR_Y, ACC_LINEAR_Z, ACC_LINEAR_3AXES };

	public static final String[] AXIS_NAMES_ACC_VERTICAL = { ACC_VERTICAL_X,
			ACC_VERTICAL_Y, ACC_VERTICAL_Z, ACC_VERTICAL_3AXES };

	public static final String[] AXIS_NAMES_ACC_HORIZONTAL = { ACC_HORIZON_X,
			ACC_HORIZON_Y, ACC_HORIZON_Z, ACC_HORIZON_3AXES };

	public static final String[] AXIS_NAMES_ACC_OUTERPRODUCT = {
			ACC_OUTERPRODUCT_X, ACC_OUTERPRODUCT_Y, ACC_OUTERPRODUCT_Z,
			ACC_OUTERPRODUCT_3AXES };

	public static final String[] AXIS_NAMES_ACC_THETA = { ACC_THETA };

	/**
	 * Holds the 21 accelerometer codes and no gyroscope codes, so splitAxisName can never return a
	 * gyroscope code. ACC_THETA comes before the outer-product codes, so results follow this order
	 * rather than Axis declaration order.
	 */
	public static final String[] AXIS_NAMES_ARRAY = { ACC_RAW_X, ACC_RAW_Y,

	ACC_RAW_Z, ACC_RAW_3AXES,

	ACC_LINEAR_X, ACC_LINEAR_Y, ACC_LINEAR_Z, ACC_LINEAR_3AXES,

	ACC_VERTICAL_X, ACC_VERTICAL_Y, ACC_VERTICAL_Z, ACC_VERTICAL_3AXES,

	ACC_HORIZON_X, ACC_HORIZON_Y, ACC_HORIZON_Z, ACC_HORIZON_3AXES,

	ACC_THETA,

	ACC_OUTERPRODUCT_X, ACC_OUTERPRODUCT_Y, ACC_OUTERPRODUCT_Z,
			ACC_OUTERPRODUCT_3AXES };

	/**
	 * Returns the codes found, in AXIS_NAMES_ARRAY order, or an empty array when none match.
	 * Axis.splitAxis throws in that case instead. Example: "absmax_ahm" yields ["ahm"], and
	 * "mean_arxary" yields ["arx", "ary"].
	 */
	public static String[] splitAxisName(String axis) {
		List<String> names_list = new ArrayList<>();
		for (String axis_name : AXIS_NAMES_ARRAY) {
			if (axis.contains(axis_name)) {
				names_list.add(axis_name);
			}
		}
		return names_list.toArray(new String[0]);
	}
}
