package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.LivePreviewData;

/**
 * Receives live preview start, draw and end calls. Enabled means previews may run, and run means
 * one is running now.
 */
public interface ILivePreviewSite {
	
	boolean onStartPreview(LivePreviewData data);
	boolean onDrawPreview(LivePreviewData data);
	boolean onEndPreview(LivePreviewData data);
	
	long getPreviewDelayTime(LivePreviewData data);
	boolean onTestPreview(LivePreviewData data); // TestPreview 가 실행되어야 하는지 결정.
	
	// preview가 실행되어야 하는가의 여부
	void setPreviewEnabled(boolean enabled);
	boolean isPreviewEnabled();
	
	// preview가 현재 실행중인지 알고싶을때
	void setPreviewRun(boolean flag);
	boolean isPreviewRun();
}
