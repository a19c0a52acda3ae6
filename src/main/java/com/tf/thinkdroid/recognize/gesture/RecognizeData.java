/*
 * Integer codes shared by the gesture engines: a success code, bit-flag language selectors and two
 * recognition-mode values. It also holds the gesture numbers 0 to 24 that both engines translate
 * their native results into, with GESTURE_UNKNOWN (-1) for no match.
 */
package com.tf.thinkdroid.recognize.gesture;

public class RecognizeData 
{
	
	/**
	 * SUCCESS shares the value 0 with GESTURE_HAN_SPACE, so the value alone does not tell them
	 * apart.
	 */
	public static final int SUCCESS			= 0;
	public static final int GESTURE_UNKNOWN = -1;
	
	/**
	 * Each language code is its own bit (1, 16, 256, 4096), so ENG | KOR = 17 still lets each be
	 * tested with &.
	 */
	public static final int RECOG_LANG_ENG 		= 1;
	public static final int RECOG_LANG_KOR 		= 1 << 4;
	public static final int RECOG_LANG_CHN 		= 1 << 8;
	public static final int RECOG_LANG_GESTURE	= 1 << 12;
	
	// 손글씨 글자 제스처
	
	public static final int GESTURE_HAN_SPACE			= 0;
	public static final int GESTURE_HAN_INSERT			= 1;
	public static final int GESTURE_HAN_MARK			= 2;
	public static final int GESTURE_HAN_INSERT_ENTER	= 3;		
	public static final int GESTURE_HAN_INSERT_LINE_LEFT = 4;
	public static final int GESTURE_HAN_INSERT_LINE_RIGHT = 5;
	public static final int GESTURE_HAN_CORRECT_BELOW   = 6;		// 문자열 아래 수정.
	public static final int GESTURE_HAN_CORRECT_ABOVE   = 7;
	public static final int GESTURE_HAN_DEL_CHAR        = 8;		// 문자 삭제
	public static final int GESTURE_HAN_DEL_WORD        = 9;  	// 단어 삭제
	public static final int GESTURE_HAN_DEL_SPACE_BELOW = 10;
	public static final int GESTURE_HAN_DEL_SPACE_ABOVE = 11;
	public static final int GESTURE_HAN_DEL_LINE_LEFT   = 12;   // 라인 삭제
	public static final int GESTURE_HAN_DEL_LINE_RIGHT  = 13;
	public static final int GESTURE_HAN_JOIN_LINE       = 14;   // 라인 합침.
	public static final int GESTURE_HAN_INVERSION_WORD  = 15;   // 단어 반전
	public static final int GESTURE_HAN_INVERSION_LINE  = 16;   // 라인 반전
	public static final int GESTURE_HAN_OUTDENT         = 17;   // 라인 내어쓰기
	public static final int GESTURE_HAN_INDENT          = 18;   // 들여쓰기.
	
	/**
	 * The SAM codes continue the HAN codes without a gap, so 0 to 24 is one contiguous range.
	 */
	public static final int GESTURE_SAM_DEL_WORD        = 19;
	public static final int GESTURE_SAM_DEL_CHAR        = 20;
	public static final int GESTURE_SAM_SPACE			= 21;
	public static final int GESTURE_SAM_SPACE_VERTICAL	= 22;
	public static final int GESTURE_SAM_DEL_SPACE       = 23;
	public static final int GESTURE_SAM_INSERT_ENTER	= 24;
		
	
	
	
	public static final int 	jFree_SINGLE_RECOGNIZE	= 1;	// 단일문자 인식.
	public static final int 	jFree_MULTIPLE_RECOGNIZE = 0;	// 다중 단어 인식.
	
}
