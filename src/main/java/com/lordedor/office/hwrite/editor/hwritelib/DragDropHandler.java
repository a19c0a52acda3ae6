/*
 * Lets the write view accept drag-and-drop: a listener installed on the view moves the document
 * position to follow the drag pointer and pastes the dropped clip data into the document. Drags
 * whose clip label the clipboard utilities recognise as an internal key for this document are
 * ignored, both while moving and on drop. A drop that throws IllegalStateException is reported to
 * the user with an unsupported-object message box.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.util.WriteClipboardUtils;
import com.tf.thinkdroid.write.ni.util.WriteEditorClipboardUtils;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class DragDropHandler {
	public AbstractWriteActivity activity;
	public WriteView writeView;
	
	public DragDropHandler(AbstractWriteActivity activity, WriteView writeView){
		this.activity = activity;
		this.writeView = writeView;
	}
	
	public void installDragListener(){
		// Returning true for every event, including ACTION_DRAG_STARTED, tells Android the view
		// wants the rest of the drag's events; only location and drop events do any work.
		writeView.setOnDragListener(new View.OnDragListener() {
			@Override
			public boolean onDrag(View v, DragEvent event) {
				final int action = event.getAction();
				switch (action) {
				case DragEvent.ACTION_DRAG_STARTED:
					break;
				case DragEvent.ACTION_DRAG_ENDED:
					break;
				case DragEvent.ACTION_DRAG_ENTERED:
					break;
				case DragEvent.ACTION_DRAG_EXITED:
					break;
				case DragEvent.ACTION_DRAG_LOCATION:
					handleDragLocation(event);
					break;
				case DragEvent.ACTION_DROP:
					try {
						handleDrop(event);
					} catch (IllegalStateException e) {
						// The message dialog comes from HWrite, so this path needs the activity to
						// be an HWrite.
						String msg = getActivity().getString(R.string.IDS_UnsupportedObjectError);
						((HWrite) getActivity()).getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
								MessageBox.MessageBoxIconType.InformationType, msg).show();
					}
					
					break;
				default:
					break;
				}
				return true;
			}
		});
	}

	private void handleDrop(DragEvent event) {
		pasteDroppedData(event);
		
	}

	private AbstractWriteActivity getActivity() {
		return activity;
	}

	private void handleDragLocation(DragEvent event) {
		informDragPosition(event);
	}
	
	public final void pasteDroppedData(DragEvent event) {
		ClipData cd = event.getClipData();
		// Permissions are requested before any check so the finally block releases them on every
		// path, including the early return for internal drags; the null check covers a request
		// that yields no permissions object.
		DragAndDropPermissions dragAndDropPermissions = activity
				.requestDragAndDropPermissions(event);
		try {
		if (cd != null) {
			CharSequence key = cd.getDescription().getLabel();
			if(WriteClipboardUtils.isInternalKey(key,activity.getDocId())) {
				return;
			}
			NativeInterface ni = NativeInterface.getInstance();
			ni.setActiveDocument(activity);
			WriteEditorClipboardUtils.pasteFromClipboard(activity, cd);
		}

		} finally {
		if (dragAndDropPermissions != null) {
			dragAndDropPermissions.release();
		}
		}
	}
	
	public final void informDragPosition(DragEvent event) {
		ClipDescription cd = event.getClipDescription();
		if (cd != null) {
			CharSequence key = cd.getLabel();
			if(WriteClipboardUtils.isInternalKey(key,activity.getDocId())) {
				return;
			}
			// Passes the pointer coordinates to the write interface and then selects that
			// position, so the insertion point tracks the drag.
			activity.getWriteInterface().informPosition(activity.getDocType(),
					activity.getDocId(), event.getX(), event.getY(), false, 1, true);
			activity.getWriteInterface().selectPosition(activity.getDocType(),
					activity.getDocId());
		}
	}

}
