/*
 * Inner classes here are the presentation editor's insert actors. A control calls run(IControl),
 * and a command calls run(Context, Command). Each actor casts the view context to HShow and then
 * does one of three things: starts an Android activity for a result, opens a dialog, or creates a
 * numbered action, fills an HncParameterSet, runs the action and releases it. The camera actors
 * first create a MediaStore entry and hand its URI to HShow so the capture result can be tied to
 * that file. Several actors clear the workspace's keep-insert mode before acting, and many declare
 * no members and rely wholly on HslCmdActor or HslDlgActor.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.dlg.InsertAudioDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ToHanjaDlg;
import com.rallario.sdk.suitelib.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InsertActor {
	
	/**
	 * Creates an empty external MediaStore image entry and passes its URI as EXTRA_OUTPUT, so the
	 * camera writes into that entry. It then starts the capture with request code 24603 and
	 * returns true once the activity is launched.
	 */
	public class CameraPictureActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if(context == null) 
				return false;
			
			// The view context is assumed to be the HShow activity; the same cast is used by every
			// actor in this class.
			HShow hshow = (HShow) context;
			Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
	        ContentValues values = new ContentValues();
	        // The pattern yields a 14-digit timestamp, so the title is those 14 digits followed by
	        // ".png".
	        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
	        String time = format.format(new Date(System.currentTimeMillis()));
	        values.put(MediaStore.Images.Media.TITLE, time + ".png" );
	        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera" );
	        Uri imageUri = hshow.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values );
	        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
	        FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
	        // The URI is kept on HShow so that the handler for request code 24603 knows which
	        // MediaStore entry the camera filled.
	        hshow.setCameraPictureURI(imageUri);
	        // request code of the camera picture result
	        hshow.startActivityForResult(intent, 24603);
	        return true;
		}
	}
	/**
	 * Opens the system picker for the image content type with request code 24613, the same code
	 * InsertVideoFromGalleryActor uses. The result handler therefore cannot tell the two apart by
	 * code alone. Both entry points return false.
	 */
	public class InsertPictureFromGalleryActor extends Actor {
		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}

		@Override
		public boolean run(IControl sender) {
			// The sender must be a Button whose context is an Activity, since both casts are
			// unchecked.
			Button button = (Button)sender;
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(android.provider.MediaStore.Images.Media.CONTENT_TYPE);	  
			Activity activity = (Activity)button.getContext();
			// request code of the gallery pick result
			activity.startActivityForResult(intent, 24613);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Opens the Hanja conversion dialog for the current or nearby text. Both entry points
	 * initialise the dialog-actor base from their own input and then share run(Context).
	 */
	public class ToHanjaDlgActor extends HslDlgActor {
		/**
		 * Shows an OK-only warning box with the Hanja find-error message, titled with the
		 * product-name string. A null view does nothing.
		 */
		public void errMessageBox(HShow hShowView) {
			if(hShowView == null)
				return;
			
			String message = hShowView.getResources().getString(R.string.IDS_HANJA_FIND_ERR);
			new MessageBox.Builder(hShowView, hShowView.getMainFrame(), MessageBox.MessageBoxCategory.OkCategory,
					MessageBox.MessageBoxIconType.WarningType, hShowView.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_LordedorOffice),
					message).show();
		}

		@Override
		public boolean run(IControl sender) {
			Context context = sender.getViewContext();
			if(context == null)
				return false;
			init(sender);
			return run(context);
		}

		@Override
		public boolean run(Context context, Command command) {
			init(context, command);
			return run(context);
		}

		/**
		 * Returns true only when the dialog is shown. The failure order is: wrong locale, null
		 * context, read-only mode or no text editing, which all return false silently; a failed
		 * selection step or no conversion candidates show the error box first.
		 */
		public boolean run(Context context) {
			Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
			// Hanja conversion is only offered for the Korean display locale
			if(!locale.equals(Locale.KOREA) && !locale.equals(Locale.KOREAN))
				return false;
			if(context == null)
				return false;
			
			HShow hShowView = (HShow) context;
			if(hShowView.isReadOnlyMode() || !hShowView.isTextEditing())
				return false;
			
			ToHanjaDlg dialog = new ToHanjaDlg();
			int[] selectedTextIndex = hShowView.getSelectedTextIndex();
			// a valid selection is a [start, end) pair with start before end
			boolean hasSelection = selectedTextIndex != null && selectedTextIndex.length == 2
					&& selectedTextIndex[0] < selectedTextIndex[1];
			// With a real selection, the dialog records the selection start and the string read
			// with flag true. setSelectToHanjaEnabledText must then succeed, or the error box is
			// shown.
			if(hasSelection) {
				dialog.setOriginSelectInfo(selectedTextIndex[0], hShowView.getSelectedString(true));
				if(!hShowView.setSelectToHanjaEnabledText()) {
					errMessageBox(hShowView);
					return false;
				}
			} else if(!hShowView.onCommandAction(33828) && !hShowView.onCommandAction(33829)) {
				errMessageBox(hShowView);
				return false;
			}
			
			// The selection is read again with flag false, because the steps above may have
			// changed it.
			String selectedString = hShowView.getSelectedString(false);
			if(selectedString != null && !selectedString.isEmpty()) {
				// Text that isKorean rejects switches the dialog into change-Hanja mode.
				// findHanjaStrList must then find candidates; a null or empty string or no
				// candidates ends in the error box.
				if(!dialog.isKorean(selectedString))
					dialog.setChangeHanjaMode(true);
				if(dialog.findHanjaStrList(selectedString)) {
					dialog.show(this);
					return true;
				}
			}
			errMessageBox(hShowView);
			return false;
		}
	}

	public class InsertHorizTextBoxActor extends HslCmdActor {
	}
	
	public class InsertVertTextBoxActor extends HslCmdActor {
	}
	
	/**
	 * Inserts a chart from a chart-type list. The list's view ID picks the main category and its
	 * selected item the subcategory; both go to command 33580.
	 */
	public class InsertChartListActor extends Actor {
    	private SparseArray<Integer> chartMap = new SparseArray<Integer>();
    	
    	/**
    	 * SparseArray.append replaces the value of an existing key, so calling this on every run
    	 * leaves the same six entries.
    	 */
    	private void createChartMap(Context context) {
    		chartMap.append(R.id.IDC_HorizBarChart, 0);
        	chartMap.append(R.id.IDC_VertBarChart, 1);
        	chartMap.append(R.id.IDC_LineChart, 2);
        	chartMap.append(R.id.IDC_PieChart, 3);
        	chartMap.append(R.id.IDC_ScatterChart, 4);
        	chartMap.append(R.id.IDC_EtcChart, 5);
    	}
    	
		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}

		@Override
		public boolean run(IControl sender) {
			List list = (List)sender;
			if(list == null)
				return false;
			
			Context context = sender.getViewContext();
			if(context == null)
				return false;
			
			HShow hShowView = (HShow)context;
			createChartMap(context);
            final int viewId = sender.getViewId();
            if (viewId == 0)
            	return false;
            
            // For example, a list with view ID IDC_PieChart whose third item is selected gives
            // mainCategory 3 and subCategory 2.
            int mainCategory = chartMap.get(sender.getViewId());
            int subCategory = list.getSelectedIndex();
            // getSelectedIndex gives -1 when nothing is selected, and the actor then stops before
            // touching the workspace.
            if (mainCategory == -1 || subCategory == -1) {
            	return false;
            }
            
			FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
			// chart insert command
        	int command = 33580;
        	if( !hShowView.ExecuteFrameGroupUIAction(command, mainCategory, subCategory) ) {
        		return false;
        	}
            
            // Only after a successful insert is the selection cleared, so the next pick of the
            // same item fires again.
            list.setSelectedIndex(-1);
            
            return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
    }
	
	public class InsertPictureDlgActor extends HslDlgActor {
    }
	
	/**
	 * Both entry points switch the UI to the Insert workspace's Picture tab instead of inserting
	 * anything.
	 */
	public class InsertPictureVideoWsActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return false;
			showActor(context);
			return true;
		}
		@Override
		public boolean run(Context context, Command command) {
			showActor(context);
			return true;
		}
		/**
		 * Stops quietly at the first missing frame, workspace, item or tab. The workspace item and
		 * tab are found by IDs resolved from their string keys through the string manager. The
		 * Insert menu button is then marked selected and the workspace redrawn.
		 */
		private void showActor(Context context) {
			HShow hShowView = (HShow) context;
			hShowView.removeUpdateFrameTabSync();
			Frame frame = hShowView.getMainFrame();
			if(frame == null)
				return;
			Workspace ws = frame.getWorkspace();
			if(ws == null)
				return;
			WorkspaceItem item = ws.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_Insert}"));
			if(item == null)
				return;
			ws.setSelectItem(item);
			Tab tab = item.findWorkspaceItemTab();
			if(tab == null)
				return;
			tab.setSelectTabItem(tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_Picture}")));
			Button findMenu = (Button) FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().findById(com.rallario.sdk.hshowlib.R.string.IDS_Insert);
			FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(findMenu, false);
			ws.invalidateView();
		}
	}
	
	public class InsertPictureMadangDlgActor extends HslDlgActor {
	}
	
	public class InsertSymbolDlgActor extends HslDlgActor {
    }

	
	
	public class HeaderFooterDlgActor extends HslDlgActor {
	}
	
	public class DateTimeDlgActor extends HslDlgActor {
	}
	
	public class SlideNumDlgActor extends HslDlgActor {
	}
	
	public class HyperlinkDlgActor extends HslDlgActor {
	}
	
	public class RemoveHyperlinkActor extends HslCmdActor {
	}
	
	public class OpenHyperlinkActor extends HslCmdActor {
	}
	
	public class DuplicateSlideActor extends HslCmdActor {
	}
	
	public class InsertTableDlgActor extends HslDlgActor {
	}
	
	/**
	 * Inserts a table sized from the row/column picker, but only when both counts are positive.
	 * Action 33120 gets parameter set 12302, holding the row count under key 28672 and the column
	 * count under key 28673, both with type code 3. A 3 × 4 pick sends 3 and 4 and returns the
	 * action's own result.
	 */
	public class InsertTableCtrlActor extends HslCmdActor {
		@Override
		public boolean run(IControl sender) {
	        
			TableRowColCtrl rowColCtrl = (TableRowColCtrl)sender;
			if(rowColCtrl == null)
				return false;
			
	        Context context = sender.getViewContext();
	        if(context == null) 
	            return false;
	        
	        HShow hShowView = (HShow) context;
	        int nRowCount = rowColCtrl.getRowCount();
	        int nColumnCount = rowColCtrl.getColCount();
	        if (nRowCount > 0 && nColumnCount > 0) {
	        	final HslActionWrapper pAction = hShowView.createAction(33120);
	        	if(pAction == null) {
	        		return false;
	        	}
	        
	        	
	        	final HncParameterSet pParamSet = new HncParameterSet(12302);
	        	// row count and column count of the new table
	        	pParamSet.setUInt( 28672, 3, nRowCount );
	        	pParamSet.setUInt( 28673, 3, nColumnCount );
	        
	        	boolean result = pAction.runAction( pParamSet );
	        	// The action is released right after running, whatever the result, so each created
	        	// action is released exactly once.
	        	hShowView.releaseAction(pAction);
	        	return result;
	        }
	        return false; 
		}

	    
	}
	
	public class InsertWebVideoDlgActor extends HslDlgActor {
    }

	public class InsertOleDlgActor extends HslDlgActor {
    }
    
	/**
	 * Both entry points enter free-draw: they show the recognize view, close the note text view,
	 * set free-draw mode 1 and switch the free-draw frame tab off. The command path also requires
	 * init() to succeed.
	 */
	public class InsertFreeDrawActor extends HslCmdActor {
		@Override
	    public boolean run(IControl sender) {
			Context context = sender.getViewContext();
	        if(context == null) 
	            return false;
	        
	        HShow hShowView = (HShow) context;
	        hShowView.showRecognizeView(true);
	        hShowView.closeNoteTextView();
	        hShowView.setFreeDrawMode(1);
	        hShowView.setFreeDrawFrameTab(false);
	        return true; 
		}

		@Override
		public boolean run(Context context, Command command) {
			HShow hShowView = (HShow) context;
			if (hShowView == null) {
				return false;
			}
			if(!init()) {
				return false;
			}
			hShowView.showRecognizeView(true);
			hShowView.closeNoteTextView();
			hShowView.setFreeDrawMode(1);
	        hShowView.setFreeDrawFrameTab(false);
			return true;
		}
	}
	
	/**
	 * Runs the base command and, only on success, moves the UI to the edit workspace.
	 */
	public class InsertSlideActor extends HslCmdActor {
		/**
		 * Selects the workspace item HslActorDefine.HslEditWS. Only if setSelectItem reports
		 * success is the Edit menu button marked selected, so the menu bar never points at a
		 * workspace that was not shown.
		 */
		public void UpdateUI(IControl sender) {
			
			Context context = sender.getViewContext();
			if(context == null)
				return;
	
			HShow hShowView = (HShow) context;
			hShowView.removeUpdateFrameTabSync();
			
			Frame frame = hShowView.getMainFrame();
			if(frame == null)
				return;
			
			Workspace ws = frame.getWorkspace();
			
			boolean result = false;
			if(ws != null) {
				WorkspaceItem item = ws.findWorkspaceItemById(HslActorDefine.HslEditWS);
				if(item != null)
					result = ws.setSelectItem(item);
			}
			
			//when the edit workspace was selected, select the matching menu button
			if(result) {
				Button findMenu = (Button) FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().findById(R.string.IDS_Edit);
				FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(findMenu, false);
			}
		}
		
		@Override
	    public boolean run(IControl sender) {
	        
			boolean result = super.run(sender);
			
			if(result) {
				UpdateUI(sender);
			}
		
	        return result; 
		}
	}
	
	/**
	 * Inserts a slide from a layout list. It sends the position of the list's container within its
	 * parent LinearPanel and the list's selected index to action 34145, with parameter set 12289
	 * and type code 9. Unlike the parent class, UpdateUI runs even when the action fails.
	 */
	public class InsertSlideListActor extends InsertSlideActor {
		@Override
		public boolean run(IControl sender) {
			List list = (List)sender;
			if(list == null)
				return false;
			
	        Context context = sender.getViewContext();
	        if(context == null) 
	            return false;
	        
	        HShow hShowView = (HShow) context;
	        Control listContainer = ListContainer.getParentListContainer(list); 
	        if(listContainer == null) 
	            return false;
	        
	        LinearPanel panel = (LinearPanel)listContainer.getParentView();
	        if(panel == null)
	        	return false;
	        
	        // idx starts at the panel's count as a not-found value, and the loop compares by
	        // identity. A container that is the third child gives 2; one that is not found keeps
	        // the count and the method returns false.
	        int idx = panel.getCount();
	        for(int i = 0; i < panel.getCount(); ++i) {
	        	if( listContainer == panel.getAt(i) ) {
	        		idx = i;
	        		break;
	        	} 
	        }
	        
	        if(idx == panel.getCount())
	        	return false;
	        
	        // Exactly one selected item is required; zero or several end the insert before any
	        // action is created.
	        if(list.getSelectedCount() != 1)
	        	return false;
	        
	        final HslActionWrapper pAction = hShowView.createAction(34145);
	        if(pAction == null) {
	        	return false;
	        }
	        
	        final HncParameterSet pParamSet = new HncParameterSet(12289);
	        
	        // index of the list container in its panel and the selected item of the list
	        pParamSet.setUInt( 28672, 9, idx );
	        pParamSet.setUInt( 28673, 9, list.getSelectedIndex());
	        
	        boolean result = pAction.runAction( pParamSet );
	        hShowView.releaseAction(pAction);
	        
	        UpdateUI(sender);
	        return result;
		}
	}
	
	public class InsertMemoActor extends HslCmdActor {
	}
	
	/**
	 * Inserts the selected list item through action 33301. Its parameter set 519 holds the index
	 * under key 16384 with type code 8. A negative index returns false. Otherwise the result of
	 * runAction is ignored, the frame tab is refreshed after release, and true is returned.
	 */
	public class InsertWordshopListActor extends HslDlgActor {
		@Override
		public boolean run(IControl sender) {
	        List list = (List) sender;
	        if(list == null) return false;

	        Context context = sender.getViewContext();
	        if(context == null) return false;

	        HShow hshow = (HShow) context;
            int nSel = list.getSelectedIndex();
            
            if( nSel < 0 )
                return false;
	        final HslActionWrapper pAction = hshow.createAction(33301);
	        if( pAction == null ) return false;
	        
	        final HncParameterSet pParamSet = new HncParameterSet(519);
	        pParamSet.setUInt(16384, 8, nSel );
	        pAction.runAction(pParamSet); 
	        
	        hshow.releaseAction(pAction);

	        hshow.updateFrameTab(true);
	        	        
	        return true;
		}
    }
	
	/**
	 * Initialises the dialog-actor base from the sender, then opens InsertAudioDlg with this actor
	 * as its owner. It always returns true.
	 */
	public class InsertAudioDlgActor extends HslDlgActor {
		@Override
    	public boolean run(IControl sender) {
	        init(sender);
	        
	        InsertAudioDlg dialog = new InsertAudioDlg();
	        dialog.show((IDlgActor) this);

	        return true;
		}
	}


	public class SetActionDlgActor extends HslDlgActor {
	}

	public class InsertVideoFromGalleryActor extends Actor {

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}

		@Override
		public boolean run(IControl sender) {
			Button button = (Button)sender;
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("video/*");	  
			Activity activity = (Activity)button.getContext();
			// request code of the gallery pick result
			activity.startActivityForResult(intent, 24613);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	/**
	 * Same flow as CameraPictureActor, but the video MediaStore entry gets the fixed title
	 * hshow_video.mp4 and request code 24604. The URI is stored through setCameraPictureURI, the
	 * same setter used for photos.
	 */
	public class CameraVideoActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if(context == null) 
				return false;
			
			HShow hshow = (HShow) context;
			Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
	        ContentValues values = new ContentValues();
	        values.put(MediaStore.Video.Media.TITLE, "hshow_video.mp4" );
	        values.put(MediaStore.Video.Media.DESCRIPTION, "video capture by camera" );
	        Uri imageUri = hshow.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values );
	        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
	        FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
	        hshow.setCameraPictureURI(imageUri);
	        // request code of the camera video result
	        hshow.startActivityForResult(intent, 24604);
	        return true;
		}
	}
}
