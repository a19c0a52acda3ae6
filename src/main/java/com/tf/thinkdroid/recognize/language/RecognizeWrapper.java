/*
 * Feeds handwritten ink to one of two recognition engines, FreeWriteJNI or PhatPadSDKManager, and
 * reports recognized text through a RecognizeWrapperCallback. Callers add points with
 * addStrokePoint, close each stroke with endStroke, then call startRecognize; startStroke only
 * matters for the PhatPadSDKManager path. For FreeWriteJNI, every stroke stays in mRecogStroke
 * until recognition, and the engine delivers results later through jFreeWriteRecogresultCB, which
 * splits them into mCandidate. Engine setup is tracked in static flags, so every instance shares
 * it, and destroy clears it for all of them.
 */
package com.tf.thinkdroid.recognize.language;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.PointF;

import com.alvovan.phatpad.sdk.PhatPadSDKManager;
import com.sinovoice.FreeWriteJNI;
import com.sinovoice.jtFWResultCB;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps two handwriting engines behind one stroke API. getEngineType always picks jFreeWrite, so
 * the AlvoVan paths run only if mUsedEngine is set to ENGINE_ALVOVAN some other way.
 */
public class RecognizeWrapper {

	public static final int ERR_NONE = 0;
	public static final int ERR_ERROR = 1;

	public static final int LANGUAGE_ENGLISH = 0;
	public static final int LANGUAGE_KOREAN = 1;
	public static final int LANGUAGE_CHINESS = 2;
	public static final int LANGUAGE_LAST = 2;
    
	/**
	 * Bit flags that setRecognizeLanguage(int) tests one by one, so they can be ORed together, as
	 * RECOG_LANG_ALL does.
	 */
	public static final int RECOG_LANG_ENG = 0x01;
	public static final int RECOG_LANG_KOR = 0x02;
	public static final int RECOG_LANG_CHN = 0x04;
	public static final int RECOG_LANG_ALL = (RECOG_LANG_ENG | RECOG_LANG_KOR | RECOG_LANG_CHN);
	
	
	private static final int ENGINE_JFREEWRITE = 0;
	private static final int ENGINE_ALVOVAN = 1;
	
	private int mRecogLanguage = LANGUAGE_KOREAN;
	private RecognizeWrapperCallback mRecogCallback;
	private List<PointF> mRecogStroke = new ArrayList<PointF>();
	private Context mContext;
	private int mUsedEngine = ENGINE_JFREEWRITE;
	
    /**
     * These values are ORed into the mask passed as the second argument of jtFW_SetParam(3, ...);
     * JFW_LANG_NUMSYM is always the starting value.
     */
    private static final int JFW_LANG_NUMSYM = 9;    
    private static final int JFW_LANG_ENGLISH = 6;
    private static final int JFW_LANG_KOREAN = 0x0200;
    private static final int JFW_LANG_KOR_CHINESS = 0x0100;
    private static final int WORD_SEPERATOR = 0x0020;
    
    
    /**
     * Counts the strokes ended since the last clearRecognize; PhatPadSDKManager uses it to reset
     * its ink only before the first stroke of a batch.
     */
    private int mStrokeCount = 0;
    /**
     * Static, so an engine set up by one instance counts as set up for every instance until
     * destroy resets the flag.
     */
    private static boolean isInitializeEngineAlvoVan = false;
    private static boolean isInitializeEngineJfreeWrite = false;
    
	public RecognizeWrapper(Context ctx) {
		mContext = ctx;
		initialize();
	}

	/**
	 * Only the point is kept; tick is ignored.
	 */
	public void addStrokePoint(PointF ptf, double tick) {
		mRecogStroke.add(ptf);
	}

	public void clearRecognize() {
		mRecogStroke.clear();
        mStrokeCount = 0;
	}

	public int destroy() {		
        destroyjFreeEngine();
        destroyAlvoVanEngine();
        return ERR_NONE;
	}

	/**
	 * jFreeWrite keeps every stroke in one buffer, ended by a (-1, 0) marker, until recognition.
	 * AlvoVan gets each stroke at once, so the buffer is emptied after each stroke.
	 */
	public void endStroke() {
		if (mUsedEngine == ENGINE_JFREEWRITE) {
			final float FLAG_STROKE_DONE = -1;
            mRecogStroke.add(new PointF(FLAG_STROKE_DONE, 0));
        } else {            
            PhatPadSDKManager.addStroke(mRecogStroke.toArray(), 5, 15, 0);
            mRecogStroke.clear();
        }
        // Counted for both engines, so clearRecognize must run between batches or
        // AlvoVanEngineInit will not reset the ink again.
        mStrokeCount++;
	}

	public int getRecognizeEngine() {
		return mUsedEngine;

	}

	public int getRecognizeLanguage() {
		return mRecogLanguage;
	}

	public String getVersion(int engine) {
		return "Gesture Engine version: 0.5";
	}

	public int initialize() {
        initializejFreeEngine();
        initializeAlvoVanEngine();
        mRecogStroke.clear();
        return ERR_NONE;        
	}

	/**
	 * The int is read as a RECOG_LANG_* mask. For example, RECOG_LANG_ENG | RECOG_LANG_CHN (5)
	 * gives matchs {true, false, true}, which sends 9 | 6 | 0x0100 = 0x010F to jtFW_SetParam.
	 */
	public void setRecognizeLanguage(int lang) {
		mRecogLanguage = lang;
		mUsedEngine = getEngineType(mRecogLanguage);
		setEngineRecogLanguage(mRecogLanguage);
	}
	
	/**
	 * matchs needs at least three entries, indexed by LANGUAGE_ENGLISH, LANGUAGE_KOREAN and
	 * LANGUAGE_CHINESS; this overload always switches to the FreeWriteJNI engine.
	 */
	public void setRecognizeLanguage(boolean[] matchs){
		mUsedEngine = ENGINE_JFREEWRITE;
        int lang = JFW_LANG_NUMSYM;
        if (matchs[0]) {
            lang |= JFW_LANG_ENGLISH;
        }
        if (matchs[1]) {
            lang |= JFW_LANG_KOREAN;
        }
        if (matchs[2]) {
            lang |= JFW_LANG_KOR_CHINESS;
        }
        FreeWriteJNI.jtFW_SetParam(3, lang);
        
	}

	public void setRecognizeWrapperCallback(RecognizeWrapperCallback recogCallback) {
		mRecogCallback = recogCallback;
	}

	public void startRecognize() {		
        if (mUsedEngine == ENGINE_JFREEWRITE) {
            startRecognizejFreeEngine();
        } else {
            startRecognizeAlvoVanEngine();
        }        
	}

	/**
	 * Before AlvoVan's first stroke of a batch, its ink is reset (see AlvoVanEngineInit).
	 */
	public void startStroke() {
		if (mUsedEngine == ENGINE_ALVOVAN) {
            AlvoVanEngineInit();
        }
	}

	private int getEngineType(int lang) {
		return ENGINE_JFREEWRITE;
	}

	private void setEngineRecogLanguage(int lang) {
		if (mUsedEngine == ENGINE_JFREEWRITE) {
			boolean[] matchs = new boolean[LANGUAGE_LAST + 1];
			matchs[LANGUAGE_ENGLISH] = ((lang & RECOG_LANG_ENG)) == RECOG_LANG_ENG;
			matchs[LANGUAGE_KOREAN] = ((lang & RECOG_LANG_KOR)) == RECOG_LANG_KOR;
			matchs[LANGUAGE_CHINESS] = ((lang & RECOG_LANG_CHN)) == RECOG_LANG_CHN;
            setRecognizeLanguage(matchs);
		}
	}

	public interface RecognizeWrapperCallback {
		public void run(String recogData, List<String> candidate);
	}
	
	/**
	 * Flattens the buffer into alternating x, y shorts, so its length is twice the point count,
	 * and the fractions are cut off by the cast. Marker points come out as (-1, 0) or (-1, -1).
	 */
	private short[] getjFreePoints() {
        short[] ret = new short[mRecogStroke.size() * 2];

        int i = 0;

        for (int j = 0; j < mRecogStroke.size(); j++) {
            ret[i++] = (short) mRecogStroke.get(j).x;
            ret[i++] = (short) mRecogStroke.get(j).y;
        }

        return ret;
    }
	
    /**
     * Returns ERR_ERROR if either asset cannot be opened; otherwise it returns whatever jtFW_Init
     * returns.
     */
    private int jFreeEngineInit(Context appContext) {
        int nRet = ERR_ERROR;
        try {

            AssetFileDescriptor fdLicense = appContext.getAssets().openFd("License.mp3");
            AssetFileDescriptor fdConfig = appContext.getAssets().openFd("fw.mp3");

            // For license and configuration data of jFreeWrite, the AssetFileDescriptor's
            // getFileDescriptor() is used.

            nRet = FreeWriteJNI.jtFW_Init(fdLicense.getFileDescriptor(), // License.mp3
            																	// fd			
                    (int) fdLicense.getStartOffset(), // offset of License.mp3 from Android
                    													// resource.
                    (int) fdLicense.getLength(), // length of License.mp3
                    fdConfig.getFileDescriptor(), // pFWConfigFD
                    (int) fdConfig.getStartOffset(), (int) fdConfig.getLength(), null, 0L, 0L,
                    WORD_SEPERATOR, jFreeWriteRecogresultCB);

            fdLicense.close();
            fdConfig.close();

            return nRet;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return nRet;
    }

    /**
     * Runs when FreeWriteJNI reports a result. On success the callback gets the first candidate
     * and the shared mCandidate list itself, which the next result clears and refills; on failure
     * the stroke buffer is cleared instead.
     */
    private jtFWResultCB jFreeWriteRecogresultCB = new jtFWResultCB() {

        @Override
        public void callBackProc(int nType, int nWordCount, String recogData) {
            for (int i = 0; i < recogData.length(); i++) {
            }

            boolean isSuccess = getCandidateResult(recogData, nType);
            for(int i=0; i<mCandidate.size(); i++){
            }
            
            if (mRecogCallback != null && isSuccess) {
                mRecogCallback.run(mCandidate.get(0), mCandidate);

            } else {
                clearRecognize();
            }

        };
    };
    
    /**
     * Reused for every result, so a list handed to the callback changes when the next result
     * arrives.
     */
    private List<String> mCandidate = new ArrayList<String>();

    // get Candidate Result from jFreeWrite result string
    private boolean getCandidateResult(String strResult, int nWordCount) {
        char SPACE_CHAR = (char) 0x20;

        List<String> lstCandidate = mCandidate;
        lstCandidate.clear();

        int nSPos = 0;
        int nLen = strResult.length();

        // Each space closes a candidate, and the character after it is skipped. For example, "ab
        // cd  " yields "ab" and "cd". Text after the last space is never added.
        for (int i = 0; i < nLen; i++) {
            if (strResult.charAt(i) == SPACE_CHAR) {
                lstCandidate.add(strResult.substring(nSPos, i));
                nSPos = ++i + 1;
            }
        }

        // An empty result, or one with no space, leaves the list empty and so reports failure.
        if (lstCandidate.size() <= 0) {
            // if no candidate, fail
            return false;
        }
        return true;
    }
    
    private int initializeAlvoVanEngine() {
        if (!isInitializeEngineAlvoVan) {
            AlvoVanEngineInit();
            isInitializeEngineAlvoVan = true;
        }
        return ERR_NONE;
    }

    /**
     * The flag is set once jtFW_Init succeeds, even if the following language call returns
     * non-zero. In that case this call returns ERR_ERROR, but later calls return ERR_NONE without
     * retrying.
     */
    private int initializejFreeEngine() {
        if (!isInitializeEngineJfreeWrite) {
            if (jFreeEngineInit(mContext) == ERR_NONE) {
                FreeWriteJNI.jtFW_SetParam(10, 2);

                int result = FreeWriteJNI.jtFW_SetParam(3, 0x3FF0F);
                isInitializeEngineJfreeWrite = true;
                if (result == ERR_NONE) {
                    return ERR_NONE;
                }
            }
            return ERR_ERROR;
        }

        return ERR_NONE;
    }

    /**
     * Only resets the engine data and ink when no stroke has been ended since the last
     * clearRecognize.
     */
    private void AlvoVanEngineInit() {
        if (mStrokeCount == 0) {
            PhatPadSDKManager.initializeData(mContext);
            PhatPadSDKManager.inkErase();
        }
    }

    private int destroyAlvoVanEngine() {
        isInitializeEngineAlvoVan = false;
        return ERR_NONE;
    }

    private int destroyjFreeEngine() {
        try {
            FreeWriteJNI.jtFW_Uninit();
            isInitializeEngineJfreeWrite = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERR_NONE;
    }

    /**
     * Appends (-1, -1) after the per-stroke (-1, 0) markers, so a three-point stroke becomes five
     * points, or ten shorts.
     */
    private void endRecogInk() {
        if (mUsedEngine == ENGINE_JFREEWRITE) {
            final float STROKE_END = -1;
            mRecogStroke.add(new PointF(STROKE_END, STROKE_END));
        }
    }

    /**
     * The point count passed is taken after the end marker is added, so it matches the array built
     * from the same buffer. The buffer is not cleared here; the result callback clears it on
     * failure.
     */
    private int startRecognizejFreeEngine() {
        if (isInitializeEngineJfreeWrite) {
            endRecogInk();
            FreeWriteJNI.jtFW_Recognize(getjFreePoints(), mRecogStroke.size());
        }
        return ERR_NONE;
    }

    /**
     * Recognition is synchronous here. The callback gets no candidate list, and the buffer and
     * stroke count are reset even when the result is null.
     */
    private int startRecognizeAlvoVanEngine() {
          if (isInitializeEngineAlvoVan) {
              String result = PhatPadSDKManager.recognizeInkData(mStrokeCount, true, false, false);
              if (result != null && mRecogCallback != null) {
                  mRecogCallback.run(result, null);
              }
              clearRecognize();
              return ERR_NONE;
          }
        return ERR_NONE;
    }
}
