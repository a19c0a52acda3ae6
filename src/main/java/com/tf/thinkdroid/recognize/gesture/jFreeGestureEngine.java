/*
 * Wraps the native GestureRecog engine as an IRecognize gesture recognizer. setInk loads an ink's
 * strokes into the static point buffer of jFreeStrokeMgr; recognize runs the engine on that buffer
 * and turns the first candidate code into a RecognizeData gesture number stored for
 * getResultGesture. One instance is shared through getInstance, and the static isInitialize flag
 * makes initialize create and configure the engine only once until finish clears it.
 * initializeExtraRowFile sets the dictionary handed to the engine, so it has to run before
 * initialize, and initializeExtraFile copies the asset file into a directory and records its path.
 */
package com.tf.thinkdroid.recognize.gesture;

import android.content.Context;
import android.util.Log;

import com.seltatec.io.IoUtil;
import com.sinovoice.GestureRecog.GestureRecog;
import com.tf.thinkdroid.recognize.gesture.graphic.IInk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class jFreeGestureEngine implements IRecognize
{
	private static final String TAG = "jFreeGestureEngine";
	/**
	 * Name of the asset that initializeExtraFile copies, also used as the file name in the target
	 * directory.
	 */
	private static final String LANGUAGE_FILE_NAME = "letterlic.mp3";
	
	private static jFreeGestureEngine instance;
	/**
	 * Static, so it is shared by every instance; it becomes true only after an engine init reports
	 * success.
	 */
	private static boolean isInitialize;

	public static jFreeGestureEngine getInstance(){
		
		if(instance == null) instance = new jFreeGestureEngine();
		return instance;		
	}
	
	/**
	 * Created in initialize; recognize and finish call it directly, so initialize must come first.
	 */
	private GestureRecog mGestureRecog;
	private String path;
	private String languageFilePath;
	/**
	 * Dictionary passed to the engine init; only initializeExtraRowFile assigns it, and it sets it
	 * to null.
	 */
	private byte[] dic;

	/**
	 * Stays -1 (GESTURE_UNKNOWN) until a recognize succeeds, and keeps its last value when one
	 * fails.
	 */
	private int gesture_type = -1;

	@Override
	public boolean finish() {	
		// Clearing the flag lets the next initialize build a fresh engine object.
		isInitialize = false;
		mGestureRecog.HZExitCharacterRecognition();
		return false;
	}


	@Override
	public IInk getInk() {		
		return null;
	}

	@Override
	public int getLanguage() {
		return 0;
	}
	
	/**
	 * Maps the engine's candidate code, given as a decimal string, to a RecognizeData gesture
	 * number; mode 23 overrides two codes before the shared table. For example "29" gives
	 * GESTURE_SAM_DEL_SPACE (23) with mode 23 and GESTURE_HAN_DEL_SPACE_BELOW (10) with any other
	 * mode.
	 */
	private int sinoGestureToRecognizeData0(String result, int mode){
		
		
		// Must be tested before the shared table, where "29" and "30" would otherwise match and
		// return 10.
		if(mode == 23){
			if(result.equals("29") == true) return RecognizeData.GESTURE_SAM_DEL_SPACE; // 水平 直线板书 划线, 委托符
			if(result.equals("30") == true) return RecognizeData.GESTURE_SAM_DEL_SPACE; // 垂直 直线板书 划线, 委托符
		}
		
		// Matching is exact string equality, so "05" or " 5" fall through to GESTURE_UNKNOWN, and
		// a null result throws. Several codes share a constant: "1" and "2" both give
		// GESTURE_HAN_SPACE (0).
		if(result.equals("1") == true) return RecognizeData.GESTURE_HAN_SPACE;	// 横向删除
		if(result.equals("2") == true) return RecognizeData.GESTURE_HAN_SPACE;	// 纵向删除
		if(result.equals("3") == true) return RecognizeData.GESTURE_HAN_MARK;	// 斜线（戳）委托符  大 / 小 \
		if(result.equals("4") == true) return RecognizeData.GESTURE_HAN_MARK;	// 斜线（戳）委托符 小 / 大 \
		if(result.equals("5") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_RIGHT;	    	// 合并
		if(result.equals("6") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_RIGHT;	        // 合并
		if(result.equals("7") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_LEFT;	        // 合并
		if(result.equals("8") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_LEFT;	        // 合并
		if(result.equals("9") == true) return RecognizeData.GESTURE_HAN_DEL_CHAR;	              // 删除
		if(result.equals("10") == true)return RecognizeData.GESTURE_HAN_DEL_CHAR;	              // 删除
		if(result.equals("11") == true) return RecognizeData.GESTURE_SAM_DEL_WORD;
		if(result.equals("12") == true) return RecognizeData.GESTURE_SAM_INSERT_ENTER;	        // windows, ios에서 글씨쓰고 엔터 ( slash \ )
		if(result.equals("13") == true) return RecognizeData.GESTURE_SAM_INSERT_ENTER;	        // windows, ios에서 글씨쓰고 엔터 ( slash \ )
		if(result.equals("14") == true) return RecognizeData.GESTURE_SAM_SPACE;	                  // 당기기 near 붙임
		if(result.equals("15") == true) return RecognizeData.GESTURE_HAN_INSERT;	              // insert
		if(result.equals("16") == true) return RecognizeData.GESTURE_HAN_INSERT;	               // insert
		if(result.equals("17") == true) return RecognizeData.GESTURE_HAN_INSERT;	             // insert
		if(result.equals("18") == true) return RecognizeData.GESTURE_HAN_INSERT;	                 // insert
		if(result.equals("19") == true) return RecognizeData.GESTURE_HAN_INSERT_ENTER;	          // insert
		if(result.equals("20") == true) return RecognizeData.GESTURE_HAN_INSERT_ENTER;	               // insert
		if(result.equals("21") == true) return RecognizeData.GESTURE_HAN_CORRECT_BELOW;	                  // 领域直线板书 手板
		if(result.equals("22") == true) return RecognizeData.GESTURE_HAN_CORRECT_BELOW;	          // 垂直 直线板书 划线
		if(result.equals("23") == true) return RecognizeData.GESTURE_HAN_CORRECT_ABOVE;	          // 垂直 直线板书 划线
		if(result.equals("24") == true) return RecognizeData.GESTURE_HAN_CORRECT_ABOVE;	          // 垂直 直线板书 划线
		// Four codes, "25" to "28", all give GESTURE_HAN_DEL_WORD (9).
		if(result.equals("25") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("26") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("27") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("28") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("29") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_BELOW;	          // 删除 角度 2个 方向不一致
		if(result.equals("30") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_BELOW;	          // 删除 角度 2个 方向不一致
		if(result.equals("31") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_ABOVE;	          // 删除 角度 2个 方向不一致
		if(result.equals("32") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_ABOVE;	          // 删除 角度 2个 方向不一致
		if(result.equals("33") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_LEFT;	             // 删除 角度 2个 方向不一致
		if(result.equals("34") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_LEFT;	             // 删除 角度 2个 方向不一致
		if(result.equals("35") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_RIGHT;	             // 删除 角度 2个 方向不一致
		if(result.equals("36") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_RIGHT;	             // 删除 角度 2个 方向不一致
		if(result.equals("37") == true) return RecognizeData.GESTURE_HAN_INVERSION_WORD;	                 // 删除
		if(result.equals("38") == true) return RecognizeData.GESTURE_HAN_INVERSION_WORD;	              // 删除
		if(result.equals("39") == true) return RecognizeData.GESTURE_HAN_JOIN_LINE;                       // 合并
		if(result.equals("40") == true) return RecognizeData.GESTURE_HAN_JOIN_LINE;  	                   // 合并
		if(result.equals("41") == true) return RecognizeData.GESTURE_HAN_INVERSION_LINE;                      // 수정
		if(result.equals("42") == true) return RecognizeData.GESTURE_HAN_INVERSION_LINE;	                    // 수정
		if(result.equals("43") == true) return RecognizeData.GESTURE_HAN_OUTDENT;   			              // 내어쓰기
		if(result.equals("44") == true) return RecognizeData.GESTURE_HAN_OUTDENT;	                       // 내어쓰기
	    if(result.equals("45") == true) return RecognizeData.GESTURE_HAN_INDENT;				                     // 들여쓰기
		if(result.equals("46") == true) return RecognizeData.GESTURE_HAN_INDENT;	                       // 들여쓰기
		
		// Codes "47" to "49" land on the SAM numbers 20 and 22 rather than on HAN ones.
		if(result.equals("47") == true) return RecognizeData.GESTURE_SAM_DEL_CHAR;
		if(result.equals("48") == true) return RecognizeData.GESTURE_SAM_DEL_CHAR;	
		if(result.equals("49") == true) return RecognizeData.GESTURE_SAM_SPACE_VERTICAL;
		
		// "50" is listed, but it returns the same GESTURE_UNKNOWN as any code outside "1" to "49".
		if(result.equals("50") == true) return RecognizeData.GESTURE_UNKNOWN;	                    // 委托符 定制
		return RecognizeData.GESTURE_UNKNOWN;
	}
	
	/**
	 * Same table as sinoGestureToRecognizeData0 without the mode override, so "29" and "30" always
	 * give GESTURE_HAN_DEL_SPACE_BELOW (10); recognize uses this one.
	 */
	private int sinoGestureToRecognizeData1(String result){
		
		if(result.equals("1") == true) return RecognizeData.GESTURE_HAN_SPACE;	// 横向删除
		if(result.equals("2") == true) return RecognizeData.GESTURE_HAN_SPACE;	// 纵向删除
		if(result.equals("3") == true) return RecognizeData.GESTURE_HAN_MARK;	// 斜线（戳）委托符  大 / 小 \
		if(result.equals("4") == true) return RecognizeData.GESTURE_HAN_MARK;	// 斜线（戳）委托符 小 / 大 \
		if(result.equals("5") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_RIGHT;	    	// 合并
		if(result.equals("6") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_RIGHT;	        // 合并
		if(result.equals("7") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_LEFT;	        // 合并
		if(result.equals("8") == true) return RecognizeData.GESTURE_HAN_INSERT_LINE_LEFT;	        // 合并
		if(result.equals("9") == true) return RecognizeData.GESTURE_HAN_DEL_CHAR;	              // 删除
		if(result.equals("10") == true)return RecognizeData.GESTURE_HAN_DEL_CHAR;	              // 删除
		if(result.equals("11") == true) return RecognizeData.GESTURE_SAM_DEL_WORD;
		// "12" and "13" both give GESTURE_SAM_INSERT_ENTER (24), the highest gesture number.
		if(result.equals("12") == true) return RecognizeData.GESTURE_SAM_INSERT_ENTER;	        // windows, ios에서 글씨쓰고 엔터 ( slash \ )
		if(result.equals("13") == true) return RecognizeData.GESTURE_SAM_INSERT_ENTER;	        // windows, ios에서 글씨쓰고 엔터 ( slash \ )
		if(result.equals("14") == true) return RecognizeData.GESTURE_SAM_SPACE;	                  // 당기기 near 붙임
		if(result.equals("15") == true) return RecognizeData.GESTURE_HAN_INSERT;	              // insert
		if(result.equals("16") == true) return RecognizeData.GESTURE_HAN_INSERT;	               // insert
		if(result.equals("17") == true) return RecognizeData.GESTURE_HAN_INSERT;	             // insert
		if(result.equals("18") == true) return RecognizeData.GESTURE_HAN_INSERT;	                 // insert
		if(result.equals("19") == true) return RecognizeData.GESTURE_HAN_INSERT_ENTER;	          // insert
		if(result.equals("20") == true) return RecognizeData.GESTURE_HAN_INSERT_ENTER;	               // insert
		if(result.equals("21") == true) return RecognizeData.GESTURE_HAN_CORRECT_BELOW;	                  // 领域直线板书 手板
		if(result.equals("22") == true) return RecognizeData.GESTURE_HAN_CORRECT_BELOW;	          // 垂直 直线板书 划线
		if(result.equals("23") == true) return RecognizeData.GESTURE_HAN_CORRECT_ABOVE;	          // 垂直 直线板书 划线
		if(result.equals("24") == true) return RecognizeData.GESTURE_HAN_CORRECT_ABOVE;	          // 垂直 直线板书 划线
		if(result.equals("25") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("26") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("27") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("28") == true) return RecognizeData.GESTURE_HAN_DEL_WORD;	          // 删除 角度 2个 方向一致
		if(result.equals("29") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_BELOW;	          // 删除 角度 2个 方向不一致
		if(result.equals("30") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_BELOW;	          // 删除 角度 2个 方向不一致
		if(result.equals("31") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_ABOVE;	          // 删除 角度 2个 方向不一致
		if(result.equals("32") == true) return RecognizeData.GESTURE_HAN_DEL_SPACE_ABOVE;	          // 删除 角度 2个 方向不一致
		if(result.equals("33") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_LEFT;	             // 删除 角度 2个 方向不一致
		if(result.equals("34") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_LEFT;	             // 删除 角度 2个 方向不一致
		if(result.equals("35") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_RIGHT;	             // 删除 角度 2个 方向不一致
		if(result.equals("36") == true) return RecognizeData.GESTURE_HAN_DEL_LINE_RIGHT;	             // 删除 角度 2个 方向不一致
		if(result.equals("37") == true) return RecognizeData.GESTURE_HAN_INVERSION_WORD;	                 // 删除
		if(result.equals("38") == true) return RecognizeData.GESTURE_HAN_INVERSION_WORD;	              // 删除
		if(result.equals("39") == true) return RecognizeData.GESTURE_HAN_JOIN_LINE;                       // 合并
		if(result.equals("40") == true) return RecognizeData.GESTURE_HAN_JOIN_LINE;  	                   // 合并
		if(result.equals("41") == true) return RecognizeData.GESTURE_HAN_INVERSION_LINE;                      // 수정
		if(result.equals("42") == true) return RecognizeData.GESTURE_HAN_INVERSION_LINE;	                    // 수정
		if(result.equals("43") == true) return RecognizeData.GESTURE_HAN_OUTDENT;   			              // 내어쓰기
		if(result.equals("44") == true) return RecognizeData.GESTURE_HAN_OUTDENT;	                       // 내어쓰기
	    if(result.equals("45") == true) return RecognizeData.GESTURE_HAN_INDENT;				                     // 들여쓰기
		if(result.equals("46") == true) return RecognizeData.GESTURE_HAN_INDENT;	                       // 들여쓰기
		
		if(result.equals("47") == true) return RecognizeData.GESTURE_SAM_DEL_CHAR;
		if(result.equals("48") == true) return RecognizeData.GESTURE_SAM_DEL_CHAR;	
		if(result.equals("49") == true) return RecognizeData.GESTURE_SAM_SPACE_VERTICAL;
		
		if(result.equals("50") == true) return RecognizeData.GESTURE_UNKNOWN;	                    // 委托符 定制
		
		// Any other string, such as "0" or "51", ends here as -1.
		return RecognizeData.GESTURE_UNKNOWN;
	}
	/**
	 * Returns the number stored by the last successful recognize, or -1 before any.
	 */
	public int getResultGesture(){
		return this.gesture_type;
	}
	
	@Override
	public boolean initialize(Context context) {
		// Skips all engine setup once a previous call succeeded.
		if(!isInitialize){
		mGestureRecog = new GestureRecog();
		// The returned flag decides success and is logged at error level.
		boolean flag = mGestureRecog.HZInitCharacterRecognition(dic, null);
		Log.e(TAG, "Initialize -> "+ flag);
		// The parameter and gesture list are applied whether or not the init succeeded.
		mGestureRecog.HZSetParam(1, 128);
		// enable the gesture codes 1 to 50
		mGestureRecog.HZSetDefGesture(new short[]{
				1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
				11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
				21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
				31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
				41, 42, 43, 44, 45, 46, 47, 48, 49, 50
				});
		// Stored so that a failed init leaves isInitialize false, and the next call tries again
		// with a new engine.
		isInitialize = flag;
		return flag;
		}
		
		// Already initialized: reports success without touching the engine.
		return true;
	}
	
	public void initializeExtraFile( Context context, String _path ){
		
		this.path = _path;
		// The target lives in the given directory, which is also kept in the path field.
		File f = new File(path, LANGUAGE_FILE_NAME);
		// The file is copied only when missing, so an existing file is reused as is.
		if(!f.exists()){
					
			InputStream in = null;
			OutputStream out = null;
			try {
				in = context.getAssets().open(LANGUAGE_FILE_NAME);
				out = new FileOutputStream(f);
				
				// Copies in 2048-byte chunks until read returns -1 at end of stream.
				byte[] buf = new byte[2048];
				int pos;
				while((pos = in.read(buf)) >= 0) out.write(buf, 0, pos);
				
			} catch (IOException e) {				
				// Copy errors are printed and swallowed, and the method goes on to the existence
				// check.
				e.printStackTrace();
			} finally {
				// Both streams are closed quietly in finally, the output first, whether or not the
				// copy failed.
				IoUtil.closeQuietly(out);
				IoUtil.closeQuietly(in);
			}			
		}
		
		// Re-checked after the copy, so the path is null only when no file exists; a file left
		// partly written by a failed copy still counts.
		languageFilePath = f.exists()? f.getAbsolutePath() : null;
	}
	
	/**
	 * Ignores the context and only sets dic, so it must run before initialize to affect the engine
	 * init.
	 */
	public void initializeExtraRowFile(Context context){
		dic = null;
	}


	@Override
	public boolean recognize() {
		// Buffer of 51 slots for candidate codes; the loop below treats the engine's return value
		// as the number of filled slots.
		short[] type = new short[51];
		
		// Reads the points that setInk stored in jFreeStrokeMgr, so setInk must be called first.
		int result = mGestureRecog.HZCharacterRecognize(jFreeStrokeMgr.mPoints, type);
		
		if(result > 0)
		{		
			StringBuilder stringBuilder = new StringBuilder();
			
			
			// Every candidate is logged at error level, but only the first is used.
			for(int i=0; i<result; i++) stringBuilder.append("\n" +"[ " + i + "] = " + type[i] );
			String string = null;			
			Log.e(TAG, stringBuilder.toString() );
			
			
			// The short becomes a decimal string for the table lookup: 12 gives "12", which maps
			// to GESTURE_SAM_INSERT_ENTER (24).
			string = ""+type[0];
			
			gesture_type = sinoGestureToRecognizeData1(string);
			return true;			
		}
		// A zero or negative result returns false and leaves gesture_type unchanged.
		return false;
	}


	@Override
	public void setInk(IInk ink) {
	
		// Clearing first keeps strokes from an earlier ink out of the next recognize.
		jFreeStrokeMgr.initPoints();
		jFreeStrokeMgr.getPoints(ink);
	}


	@Override
	public boolean setLanaguage(int lang) {		
		// Ignores lang and always returns false.
		return false;
	}


	@Override
	public void setResultListner(IRecognize.RecognizeResultCallback callback) {}
}
