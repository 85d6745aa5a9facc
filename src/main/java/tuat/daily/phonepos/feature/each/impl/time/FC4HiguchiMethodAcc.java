package tuat.daily.phonepos.feature.each.impl.time;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.math3.stat.StatUtils;

import tuat.daily.phonepos.feature.each.IFeatureCalculator;
import tuat.daily.phonepos.feature.elemental.IElementalFeature;
import tuat.daily.phonepos.feature.name.Axis;
import tuat.daily.phonepos.feature.name.Feature;

/**
 * Keeps a queue of recent variances for each axis and returns their mean divided by their maximum,
 * so the result is at most 1 when all variances are positive.
 */
public class FC4HiguchiMethodAcc implements IFeatureCalculator{

	private FeatureCalculator4Variance calculatorVariance;
	private LinkedList<Double> varianceQueue;
	private final Map<Axis, LinkedList<Double>> queueMap;
	private final int smoothingSize;


	// コンストラクタ 引数 - smoothSize:平均を取るvarianceの数, ef:算出に使う要素特徴量
	public FC4HiguchiMethodAcc(int smoothSize,IElementalFeature ef){
		super();
		calculatorVariance=new FeatureCalculator4Variance(ef);
		smoothingSize=smoothSize;
		queueMap = new EnumMap<Axis, LinkedList<Double>>(Axis.class);
	}


	// 各特徴の特徴量カリキュレータから特徴量を返す
	@Override
	public List<Feature> getFeatureName() {
		return Arrays.asList(Feature.VARIANCE_HIGUCHI);
	}


	// 特徴量を計算して返す
	@Override
	public double execute(Feature feature,List<Axis> axis_list){

		//加速度の分散を算出
		double variance=calculatorVariance.execute(feature, axis_list);
		// Each axis has its own queue, so the variances of different axes are never mixed.
		varianceQueue = queueMap.computeIfAbsent(axis_list.get(0), axis -> new LinkedList<Double>());

		//以下,既に複数の分散が入っている場合には分散を入れ替える処理が必要
		if(varianceQueue.size()==smoothingSize){
			// LinkedList.push adds at the head, so the tail holds the oldest value; dropping it
			// keeps the queue at smoothingSize entries.
			varianceQueue.pollLast();	//一番古い分散を消す
			varianceQueue.push(variance);	//現在の分散を追加する
		}
		else if(varianceQueue.size()<smoothingSize){
			varianceQueue.push(variance);
		}
		else{
			//一番古い分散を消す
			varianceQueue.pollLast();
		}

		// With a single entry the mean equals the max, so the first call returns 1 for any nonzero
		// variance.
		double normVariance=normarizeVariance(smoothingVariance());
		return normVariance;

	}


	// 平均を取って分散を平滑化する
	private double smoothingVariance(){
		//平均を返す
		return StatUtils.mean(getPrimitive());
	}


	// 正規化
	private double normarizeVariance(double smoothVar){

		//分散の最大値で除して正規化する
		double absVariance = StatUtils.max(getPrimitive());	//最大値

		// If every queued variance is zero this divides zero by zero and yields NaN.
		return 	smoothVar/absVariance;

	}


	// キュー内の分散をプリミティブ配列に変換する
	private double[] getPrimitive(){
		Double[] varianceArray=varianceQueue.toArray(new Double[0]);
		double[] primitiveArray = ArrayUtils.toPrimitive(varianceArray);
		return primitiveArray;
	}

	/**
	 * The queue is kept, so smoothing spans the windows of one BaseFeature.
	 */
	@Override
	public void clear(){
	}

}
