/*
 * Returns 2 for an input of 0 and 1025 for any other value.
 */
package com.lordedor.office.remote.common;


public abstract class PortSelector {
	
	
	public static int selectPort(int value){
		
		int result;
		
		if(value == 0){
			result = 2;
		}else{
			result = 1025;
		}
		
		return result;
	}
	
	
}
