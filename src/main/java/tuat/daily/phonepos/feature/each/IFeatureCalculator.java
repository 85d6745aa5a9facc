package tuat.daily.phonepos.feature.each;

import java.util.List;

import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * One calculator may serve several feature names; execute receives the requested name so a shared
 * calculator can tell them apart.
 */
public interface IFeatureCalculator {

	/**
	 * このメソッドがサポートしている特徴名を返します。 一般的には1つのメソッドが1つの特徴名しかサポートしないはずです。<br>
	 * しかしそうは限りませんので、リストを返します。
	 * 
	 * @return 特徴名のリスト
	 */
	public List<Feature> getFeatureName();

	/**
	 * 特徴量を計算します。<br>
	 * 適切な値が取れない場合は，<code>Double.NaN</code>を返します
	 * （例えば<code>x = y = 0</code>時の<code>Math.atan2(y, x)</code>）。
	 * 
	 * @param feature
	 *            特徴量の名前
	 * @param axis_list
	 *            対象とする軸のリスト
	 * @return 特徴量
	 */
	public double execute(final Feature feature, final List<Axis> axis_list);

	/**
	 * 状態を破棄します。
	 */
	public void clear();
}
