/*
 * Adapts a PenWiseRecognizer to IRecognize. initialize loads the recognizer from an asset and
 * creates a result buffer and a PenGesture, and setInk appends every stroke's spots to that
 * gesture. recognize then classifies the gesture, maps the best candidate to a RecognizeData
 * gesture number kept for getResultGesture, and resets the gesture. One lazily created instance is
 * shared through getInstance.
 */
package com.tf.thinkdroid.recognize.gesture;

import android.content.Context;

import com.tf.thinkdroid.recognize.gesture.graphic.IInk;
import com.tf.thinkdroid.recognize.gesture.graphic.ISpot;
import com.tf.thinkdroid.recognize.gesture.graphic.IStroke;
import com.jaldevex.pen.core.PenGesture;
import com.jaldevex.pen.core.PenWiseRecognizer;
import com.jaldevex.pen.core.RecognitionResult;

import java.io.IOException;
import java.util.Iterator;

public class PenWiseGestureEngine implements IRecognize
{
	private static final String TAG 				= "PenWiseGestureEngine";


	private static PenWiseGestureEngine instance;
	public static PenWiseGestureEngine getInstance()
	{
		if(instance == null)
			instance = new PenWiseGestureEngine();
		
		return instance;		
	}
	
	
	PenWiseRecognizer penWise;	
	RecognitionResult results;
	PenGesture pGesture;
	
	private int gesture_type = -1;
	
	/**
	 * Worked cases: 23 becomes GESTURE_HAN_DEL_SPACE_BELOW (10), 7 stays 7, and -1 or 30 become
	 * GESTURE_UNKNOWN.
	 */
	private int penWiseGestureToRecognizeData(int nGestureID)
    {
        // PenWise codes 0-22 and 24 equal the RecognizeData gesture values
        switch(nGestureID)
        {
            case 23:
                return RecognizeData.GESTURE_HAN_DEL_SPACE_BELOW;
            case 24:
                return RecognizeData.GESTURE_SAM_INSERT_ENTER;
        }
        if(nGestureID >= 0 && nGestureID <= 22)
            return nGestureID;
        return RecognizeData.GESTURE_UNKNOWN;
    }
	
	public int getResultGesture(){
		return this.gesture_type;
	}
	
	@Override
	public boolean initialize(Context context) {
		boolean flag = false;
		
		
		try {
			// If the asset cannot be opened, the IOException is printed and false is returned,
			// leaving the fields as they were.
			penWise = PenWiseRecognizer.createRecognizer(context.getAssets().open("penwise_gesture_1_0.dat"));
			
			if(penWise != null) flag = true;			
			// The result buffer and gesture are created even when createRecognizer returned null.
			results = new RecognitionResult(5);
			pGesture = new PenGesture();
			
		} catch (IOException e) {			
			e.printStackTrace();
		}

		return flag;
	}

	  
	@Override
	public boolean recognize() {
		// Fails without calling the recognizer unless initialize succeeded and finish has not
		// cleared pGesture.
		if(penWise != null && pGesture != null && penWise.recognize(pGesture, results) > 0)
		{
			int type = results.getCandidateCode(0);
						
			// candidates with a large error count as unknown
			int PW_type = results.getCandidateError(0) > 500.0F ? -1 : type;
			gesture_type = penWiseGestureToRecognizeData(PW_type);
			
			// Resetting keeps this call's strokes out of the next setInk.
			pGesture.reset();
			
			return true;
		}
		
		// A failed attempt resets too and leaves gesture_type at its previous value.
		if(pGesture != null)
			pGesture.reset();
		return false;
	}
		

	@Override
	public void setInk(IInk ink) 
	{
		// Needs a non-null ink and pGesture; points pile up across calls until recognize or finish
		// resets the gesture.
		Iterator<IStroke> iterator = ink.getStrokes().iterator();
		IStroke stroke =null;
		while(iterator.hasNext())
		{
			stroke = iterator.next();		
			
			for(ISpot spot : stroke.getSpot())
			{
				pGesture.addPoint(spot.x, spot.y, spot.t);
			}		
			pGesture.endStroke();
		}

	}
	
	// 리소스 해제
	@Override
	public boolean finish() {
		// Always returns false; the recognizer itself is kept.
		boolean flag = false;
		if(pGesture != null)
		{
			pGesture.reset();
			pGesture = null;
		}
		return flag;
	}


	@Override
	public IInk getInk() {
		return null;
	}


	@Override
	public int getLanguage() {
		return 0;
	}


	@Override
	public boolean setLanaguage(int lang) {		
		return false;
	}


	
	@Override
	public void setResultListner(RecognizeResultCallback listener) {}
}
