/*
 * Common contract for the gesture engines: initialize prepares the engine, setInk supplies strokes
 * and recognize runs on them. A nested callback type can receive candidate strings or a gesture
 * result.
 */
package com.tf.thinkdroid.recognize.gesture;

import android.content.Context;

import com.tf.thinkdroid.recognize.gesture.graphic.IInk;

import java.util.List;

public interface IRecognize 
{
	public interface RecognizeResultCallback
	{
		public void run(String type, List<String> candidates);
		public void result(boolean isGesture, int gestureType);
	}
	
	public boolean initialize(Context context);
	public boolean recognize();	
	/** 선언된 리소스도 해제 한다. */
	public boolean finish();		
	/* for Ink Engine */
	public void setInk(IInk ink);
	public IInk getInk();
	
	public int getLanguage();
	
	public boolean setLanaguage(int lang);	
	public void setResultListner(RecognizeResultCallback listener);
}
