/*
 * Holds one range's parameters: a kind code, start and end values, the coefficients between them,
 * and min and max bounds, all readable through getters.
 */
package com.tf.thinkdroid.pdf.pdf;

public class ColorRange{

	public int kind;
	public double startValue;
	/**
	 * This may be null for any kind except 2, where the constructor puts {3.0} in its place.
	 */
	public double[] coefficients;
	public double endValue;

	public double min;
	public double max;

	public ColorRange(int kind, double x1, double[] coefficients, double x2, double min, double max){
		this.kind = kind;
		startValue = x1;
		this.coefficients = coefficients;
		endValue = x2;
		this.min = min;
		this.max = max;
		// kind 2 without coefficients gets a single coefficient of 3
		if(kind == 2 && coefficients == null){
			this.coefficients = new double[1];
			this.coefficients[0] = 3.0;
		}
	}

	public double getMax(){
		return max;
	}

	public double getMin(){
		return min;
	}

	public double getEndValue(){
		return endValue;
	}

	public double[] getCoefficients(){
		return coefficients;
	}

	public int getKind(){
		return kind;
	}

	public double getStartValue(){
		return startValue;
	}

}
