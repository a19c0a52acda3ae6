package com.tf.common.api;

/**
 * Implemented by objects that report an int type code through getType.
 */
public interface Typed {
	/**
	 * @return 타입 리턴
	 */
	int getType();

}

/* end of Typed.java */
