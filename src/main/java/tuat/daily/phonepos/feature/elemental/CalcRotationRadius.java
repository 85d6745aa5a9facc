/*
 * Computes a per-sample ratio of acceleration to sqrt(ω⁴ + dω²), where ω is a gyroscope window and
 * dω is its halved forward difference.
 */
package tuat.daily.phonepos.feature.elemental;

public class CalcRotationRadius {
		
		/**
		 * The last slot copies the one before it, so the input needs at least two values. Example:
		 * {1,2,4} gives {0.5,1,1}.
		 */
		public double[] differentialData(double[] in) {
			double[] out_data = new double[in.length];
			for (int i = 0 ; i < in.length - 1; i++) {
				out_data[i] = ( in[i+1] - in[i] )/ 2;
			}
			out_data[in.length -1] = out_data[in.length - 2];
			return out_data;
		}
		public static void main(String ary[]) {
			double[] tempary = {1,2,3};
		}
		
		public double[] mainCalc(double[] gyro_in_array, double[] acce_array) {
			double[] out_array;
			out_array = new double[gyro_in_array.length];
			double[] diff_array;
			diff_array = differentialData(gyro_in_array);
			for (int i = 0; i< gyro_in_array.length;i++) {
				// acce_array must be at least as long as gyro_in_array. Example: acc 2, ω 1, dω 0
				// gives 2/sqrt(1) = 2.
				out_array[i] = acce_array[i] / Math.sqrt( Math.pow(gyro_in_array[i], 4) + Math.pow(diff_array[i], 2) );
			}
			return out_array;
		}
}
