package com.lordedor.androidpc.common.control;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.Locale;

/**
 * Wraps a TextToSpeech engine created on the frame's view context. The language follows the
 * frame's current locale.
 */
public class TtsManager implements TextToSpeech.OnInitListener {

	private TextToSpeech tts = null;
	private Frame frame = null;
	
	
	/**
	 * Returns the setLanguage result, or LANG_MISSING_DATA when there is no engine.
	 */
	private int settingTtsLanguage() {
		int language = TextToSpeech.LANG_MISSING_DATA; 
		if (tts != null) {
			Locale currentLocale = frame.getCurrentLocale();
			language = tts.setLanguage(currentLocale);
			if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
				DebugLog.d("Frame", "Language is not available.");
			} else {
				DebugLog.d("Frame", "The TTS engine has been successfully initialized");
			}
		}
		
		return language;
	}
	
	public TtsManager(Frame f) {
		frame = f;
		Context viewContext = f.getViewContext();
		// Engine startup is asynchronous. The language is first applied in onInit.
		tts = new TextToSpeech(viewContext, this);
	}

	public void changeLocale() {
		if ( tts == null )
			return;
		settingTtsLanguage();
	}
	
	
	/**
	 * Shuts down the engine and drops references. After this, changeLocale and sayTtsMessage do nothing.
	 */
	public void destory() {
		if (frame != null) {
			frame = null;
		}
		
		if (tts != null) {
			tts.shutdown();
			tts = null;
		}
	}
	/**
	 * @brief method TtsManager->onInit()
	 * 
	 * OnInitListener 의 콜백.
	 */
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			settingTtsLanguage();
		} else {
			DebugLog.d("Frame", "Could not initialize TextToSpeech.");
		}
	
	}

	/**
	 * @brief method TtsManager->sayTtsMessage()
	 * @param (String)msg : tts로 읽을 문장.
	 * 
	 * 주어진 문자열을 기기의 default tts 로 읽어줌.
	 * onInit()이 실행된 후에 사용할 것.
	 */
	public void sayTtsMessage(String msg) {	 
        // Null or empty messages are ignored.
        if (tts != null && msg != null && msg.length() > 0) {
        	tts.speak(msg, TextToSpeech.QUEUE_FLUSH, null); //  QUEUE_ADD 면 기존 문장 끝나고 실행.
        }
	}

}
