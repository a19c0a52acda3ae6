package com.lordedor.androidpc.framework.commonux.controls;

/**
 * Each constant has an explicit code that equals its ordinal today; inserting a constant mid-list
 * shifts ordinals but not these codes.
 */
public enum UnitType {
	    None(0), Point(1), Milimeter(2), Centimeter(3),  Inch(4), Pica(5), Pixel(6), Geup(7), Percentage(8), Character(9),  
	    Second(10), Angle(11), Twip(12), Line(13), Time(14);

	 	private int value;
	    
	 	UnitType(int value){
	 		this.value = value;
	 	}
}
