/*
 * Immutable touch point holding x, y and a time value t. serialize writes only the two floats, so
 * a round trip through deserialize yields t of 0, while clone keeps t.
 */
package com.tf.thinkdroid.recognize.gesture.graphic;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ISpot {
	private static final String TAG = "ISpot";
	public final float x;
	public final float y;

	public final double t;

	public ISpot(float x, float y) {
		this.x = x;
		this.y = y;
		
		this.t = 0;
	}

	public ISpot(float x, float y, double t) {
		this.x = x;
		this.y = y;
		
		this.t = t;
	}
	
	/**
	 * Reads x then y, the same order serialize writes them.
	 */
	public static ISpot deserialize(DataInputStream dis) throws IOException {
		float _x = dis.readFloat();
		float _y = dis.readFloat();
		
		return new ISpot(_x, _y);
	}
	
	/*
	 * Copy of the current spot.
	 */
	@Override
	public Object clone() {
		return new ISpot(x, y, t);
	}
	
	public void serialize(DataOutputStream dos) throws IOException {
		dos.writeFloat(x);
		dos.writeFloat(y);
	}
}
