/*
 * Connects the document to the frame's live-preview cycle. onTestPreview admits a command found in
 * shapeCommands, or one found in textCommands when the document reports it can be previewed.
 * onStartPreview puts the document in preview undo mode and saves the caret position, and
 * onDrawPreview passes the data to the frame listener, setting previewRun on success. Once preview
 * is disabled, onEndPreview undoes the preview edits, restores the saved position and leaves main
 * undo mode. previewEnabled and previewRun are the state these calls share.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.util.Log;

import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.ILivePreviewSite;
import com.tf.ni.NativeInterface;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.HashSet;

public class WritePreviewSite implements ILivePreviewSite{

	/**
	 * Static, so it switches the Frame::Preview logging for every instance at once.
	 */
	static public boolean debugLog = false;
	
	public boolean previewEnabled;
	
	public boolean previewRun;
	
	/**
	 * Command names that are previewable without asking the document.
	 */
	public HashSet shapeCommands;
	
	/**
	 * Command names that are previewable only when canDocumentBePreviewed agrees.
	 */
	public HashSet textCommands;
	
	/**
	 * Filled by onStartPreview and read by onEndPreview to put the caret back after the undo.
	 */
	public Position savedPosition;
	
	public WritePreviewSite() {
		
		initShapeCommands();
		initTextCommands();
	
		savedPosition = new Position();
	}
	
	public final void initTextCommands() {
		
		textCommands = new HashSet();
		
		textCommands.add("StyleNormal");
		textCommands.add("StyleHeading1");
		textCommands.add("StyleHeading2");
		textCommands.add("StyleHeading3");
		textCommands.add("StyleTitle");
		textCommands.add("StyleSubtitle");
		textCommands.add("LineSpacing1");
		textCommands.add("LineSpacing1_15");
		textCommands.add("LineSpacing1_5");
		textCommands.add("LineSpacing2");
		textCommands.add("LineSpacing2_5");
		textCommands.add("LineSpacing3");
		textCommands.add("TextColorList");
		textCommands.add("FaceNameCombo");
		textCommands.add("FaceNameFontListCombo");
		textCommands.add("FontSizeCombo");
		textCommands.add("UnderlineList");
		textCommands.add("WriteStyleList");
		textCommands.add("HighlightList");
	}
	
	public final void initShapeCommands() {
		
		shapeCommands = new HashSet();
		
		shapeCommands.add("ShapeStyleList");
		shapeCommands.add("OutlineColorList");
		shapeCommands.add("PenDashStyleList");
		shapeCommands.add("ShapeColorList");
		shapeCommands.add("NeonColorList");
		shapeCommands.add("SolidBrushList");
		shapeCommands.add("SolidPenList");
		shapeCommands.add("DashStyleList");
		shapeCommands.add("PenWidthStyleList");
		shapeCommands.add("ShapeBevelList");
		shapeCommands.add("ShapeShadowList");
		shapeCommands.add("ShapeReflectionList");
		shapeCommands.add("ShapeGlowList");
		shapeCommands.add("ShapeSoftEdgeList");
		shapeCommands.add("WsGradientPresetList");
		shapeCommands.add("ShadowColorList");
		shapeCommands.add("WsEffectShadowCombo");
		shapeCommands.add("WsEffectReflectionCombo");
		shapeCommands.add("WsEffectNeonCombo");
		shapeCommands.add("WsEffectSoftEdgeCombo");
		shapeCommands.add("WsEffectBevelCombo");
		shapeCommands.add("WsObjectGradientPresetCombo");
		shapeCommands.add("WsOutlineGradientPresetCombo");
		shapeCommands.add("WsOutlineGradientPresetList");
		shapeCommands.add("BulletsList");
		shapeCommands.add("NumberingList");
	}
	
	@Override
	public long getPreviewDelayTime(LivePreviewData argLivePreviewData) {
		// Fixed delay, whichever control triggered the preview.
		return 300;
	}

	@Override
	public boolean isPreviewEnabled() {
		return previewEnabled;
	}

	@Override
	public boolean isPreviewRun() {
		if(debugLog)
		Log.d("Frame::Preview", "startPreview isPreviewRun : "+previewRun);
		return previewRun;
	}
	
	@Override
	public boolean onDrawPreview(LivePreviewData argLivePreviewData) {

		// A null request also clears previewRun, so a later onEndPreview will not undo anything.
		if( argLivePreviewData == null ) {
			setPreviewRun(false);
			return false;
		}
		
		if(debugLog)
		Log.d("Frame::Preview", "onDrawPreview !!!");
		
		if( !isPreviewEnabled() ) {
			return false;
		}
		if( !FrameEngine.getInstance().getFrameListener().doPreview(argLivePreviewData)  ) {
			return false;
		}
		
		// Reached only after doPreview succeeds; a failed preview leaves previewRun as it was.
		setPreviewRun(true);
		
		return true;
		
	}

	@Override
	public boolean onEndPreview(LivePreviewData argLivePreviewData) {
		if(debugLog)
		Log.d("Frame::Preview", "onEndPreview !!! - "+isPreviewEnabled());
		// While preview is still enabled, this returns true without touching the document; the
		// rollback happens only after preview is disabled.
		if( !isPreviewEnabled() ) {
			AbstractWriteActivity activity = (HWrite)FrameEngine.getInstance().getFrameActivity();
			
			if(activity == null) {
				return false;
			}
			
			NativeInterface writeInterface = activity.getWriteInterface();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			int undoCount = writeInterface.getUndoCount(docType, docId);
			// Undo needs steps to undo, a preview that actually ran, and the document still in
			// preview undo mode. For example, with undoCount 2, both reported steps are undone in
			// one call.
			if(undoCount > 0 && isPreviewRun() ) {
				if(debugLog)
				Log.d("Frame::Preview", "onEndPreview undo count !!! - "+undoCount);
				if(writeInterface.isPreviewUndoMode(docType, docId)) {
					writeInterface.undo(docType, docId, undoCount, false);
					// previewRun is cleared before moving back to savedPosition, so a repeated end
					// call skips the undo.
					setPreviewRun(false);
					writeInterface.moveTo(activity, savedPosition);
				}
			}
			// Main undo mode is switched off even when nothing was undone.
			writeInterface.setMainUndoMode(docType, docId, false);
		
		}
		return true;
		
	}

	@Override
	public boolean onStartPreview(LivePreviewData argLivePreviewData) {
		if(argLivePreviewData == null)
			return false;
		
		if(debugLog)
		Log.d("Frame::Preview", "onStartPreview !!!");
		
		if( !isPreviewEnabled() )
			return false;
		
		AbstractWriteActivity activity =  (HWrite)FrameEngine.getInstance().getFrameActivity();
		
		if( activity == null ) {
			return false;
		}
		
		// onEndPreview later checks this undo mode and restores the position saved on the next
		// line.
		activity.getWriteInterface().setPreviewUndoMode(activity.getDocType(), activity.getDocId());
		
		activity.getWriteInterface().getPosition(activity, savedPosition);
		
		return true;
	}

	@Override
	public boolean onTestPreview(LivePreviewData argLivePreviewData) {
		
		if( argLivePreviewData == null ) {
			setPreviewRun(false);
			return false;
		}
		
		if(argLivePreviewData.getControl() == null ) {
			return false;
		}
		
		if( argLivePreviewData.getControl().getCommand() == null )  { 
			return false;
		}
		
		if(debugLog)
		Log.d("Frame::Preview", "onTestPreview : "+argLivePreviewData.getControl().getCommand());
		
		// Shape commands pass without consulting the document, unlike text commands below.
		if( shapeCommands.contains(argLivePreviewData.getControl().getCommand()) ) {
			return true;
		}
		
		if( textCommands.contains(argLivePreviewData.getControl().getCommand()) ) {
			AbstractWriteActivity activity =  (HWrite)FrameEngine.getInstance().getFrameActivity();
			if( activity == null ) {
				return false;
			}
			
			// A text command that the document refuses to preview falls through to false.
			if(activity.getWriteInterface().canDocumentBePreviewed(activity.getDocType(), activity.getDocId())) 
				return true;
			
		}
		
		return false;
	}

	@Override
	public void setPreviewEnabled(boolean enable) {
		previewEnabled = enable;
		
	}

	@Override
	public void setPreviewRun(boolean run) {
		previewRun = run;
	}
}
