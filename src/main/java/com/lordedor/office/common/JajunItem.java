/*
 * Holds one entry's five values, set together by the constructor and read through public fields.
 */
package com.lordedor.office.common;

/**
 * 자전 항목을 담고 있는 객체
 */
public class JajunItem {
	public JajunItem(String title, int hoigsu, char busu, String byungeum, String content) {
		this.mTitle = title;
		this.mHoigsu = hoigsu;
		this.mBusu = busu;
		this.mByungeum = byungeum;
		this.mContent = content;
	}
	
	public String mTitle;
	public int mHoigsu;
	public char mBusu;
	public String mByungeum;
	public String mContent;
}
