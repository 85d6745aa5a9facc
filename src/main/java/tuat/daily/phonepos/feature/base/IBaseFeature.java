package tuat.daily.phonepos.feature.base;

import tuat.daily.phonepos.feature.name.Axis;

import weka.core.Instance;

/**
 * フィーチャー抽出を行う「はじまり」のインタフェース．
 * このインタフェースからはじめることで，すべてのフィーチャーを読み込む
 */
public interface IBaseFeature {

	/**
	 * ウィンドウをDouble型で設定する．
	 * @param axis 抽出したい軸
	 * @param window_array ウィンドウの配列
	 * @param frequency ウィンドウ内のデータを採取した際の周波数
	 */
	public void setWindow(Axis axis, Double[] window_array, double frequency);

	/**
	 * ウィンドウをdouble型で設定する．
	 * @param axis 抽出したい軸
	 * @param window_array ウィンドウの配列
	 * @param frequency ウィンドウ内のデータを採取した際の周波数
	 */
	public void setWindow(Axis axis, double[] window_array, double frequency);

	/**
	 * 設定したウィンドウに基づいて各フィーチャーを計算し，その結果を返す．
	 * @return 特徴量ベクトル
	 */
	public Instance makeInstance();

}
