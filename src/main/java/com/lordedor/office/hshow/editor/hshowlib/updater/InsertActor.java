/*
 * Collects the updaters for insert-related controls as inner classes of an IUpdater whose own
 * updateView does nothing. Most are empty HslIsEnabled subclasses whose enabled state comes from
 * the action map. Others override updateUI to adjust a control once its action is found enabled,
 * for instance to fill a list or to require a network. Several override updateView to skip the map
 * and set state from read-only mode, layout, locale or the slide masters. The inner classes are
 * not static, so creating one needs an InsertActor instance.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Locale;

public class InsertActor implements IUpdater {
	
	@Override
	public void updateView(IControl mc, int toggle) {
		
	}
	
	/**
	 * Empty subclasses like this one rely wholly on HslIsEnabled.updateView; when their control
	 * has no command, the map key is the simple class name without "Updater", here "SlideNumDlg".
	 */
	public class SlideNumDlgUpdater extends HslIsEnabled {
		
	}
	
	public class DateTimeDlgUpdater extends HslIsEnabled {
		
	}
	
	public class HeaderFooterDlgUpdater extends HslIsEnabled {
		
	}
	
	public class InsertSymbolDlgUpdater extends HslIsEnabled {
		
	}
	
	public class InsertPictureDlgUpdater extends HslIsEnabled {
	
	}
	
	public class InsertPictureMadangDlgUpdater extends HslIsEnabled {
		
	}
	
	public class InsertVideoFromGalleryUpdater extends HslIsEnabled {
		
	}
	
	public class InsertPictureFromGalleryUpdater extends HslIsEnabled {
		
	}
	
	/**
	 * Reached only when the action is already enabled, so it can only keep the control enabled or
	 * disable it when neither mobile data nor Wi-Fi is connected.
	 */
	public class InsertWebVideoDlgUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl mc) {
			final ConnectivityManager connectivity;
			final android.net.NetworkInfo wifi;
			final android.net.NetworkInfo mobile;

			Context context = mc.getViewContext();
			if (context == null) {
				return;
			}
			connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Mobile data is checked first; Wi-Fi is queried only when mobile is not connected.
			mobile = connectivity.getNetworkInfo( ConnectivityManager.TYPE_MOBILE  );

			if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) {
				mc.setControlEnabled(true);
				return;
			}

			wifi = connectivity.getNetworkInfo(   ConnectivityManager.TYPE_WIFI    );

			if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
				mc.setControlEnabled(true);

			} else {
				mc.setControlEnabled(false);
				return;
			}
		}	
	}
	
	public class InsertOleDlgUpdater extends HslIsEnabled {
		
	}
	
	public class InsertAudioDlgUpdater extends HslIsEnabled {
		
	}
	
	public class SetActionDlgUpdater extends HslIsEnabled {
		
	}
	
	public class HyperlinkDlgUpdater extends HslIsEnabled {
		
	}
	
	public class InsertMemoUpdater extends HslIsEnabled {
		
	}
	
	public class CameraVideoUpdater extends HslIsEnabled {
		
	}
	
	public class CameraPictureUpdater extends HslIsEnabled {
		
	}
	
	public class OpenHyperlinkUpdater extends HslIsEnabled {
		
	}
	
	public class RemoveHyperlinkUpdater extends HslIsEnabled {
		
	}
	
	public class InsertVertTextBoxUpdater extends HslIsEnabled {
		
	}
	
	public class InsertHorizTextBoxUpdater extends HslIsEnabled {
		
	}

	public class InsertChartListUpdater extends HslIsEnabled {
		
	}
	
	public class InsertChartGroupUpdater extends HslIsEnabled {
		
	}
	
	public class InsertTableCtrlUpdater extends HslIsEnabled {
		
	}
	
	public class InsertTableDlgUpdater extends HslIsEnabled {
		
	}
	
	/**
	 * Delegates straight to the base, so it behaves like an empty subclass keyed "InsertMedia".
	 */
	public class InsertMediaUpdater extends HslIsEnabled {
		@Override
		public void updateView( IControl mc, int updatedFlag ) {
			super.updateView(mc, updatedFlag);
		}
	}
	
	
	/**
	 * Skips the map and both updateUI hooks: it reacts only to view-type flags and reads a fixed
	 * action id, leaving the activity checks to UpdateEnabledActor.
	 */
	public class InsertTextBoxGroupUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl mc, int toggle) {
			
			// E.g. a ShapeSelChange update (0x01) is ignored, while ChangeZoom (0x10), a zero flag
			// or All run.
			if (isUpdateViewRun(toggle, HslUpdateFlag.ViewUpdateFlag) == false) {
				return;
			}
			
			HslUpdater.UpdateEnabledActor(mc, 45434);
		}
	}

	public class InsertPictureVideoWsUpdater extends HslIsEnabled {
		
	}

	/**
	 * Ignores the flags and the action map: the button is disabled in read-only mode and otherwise
	 * enabled only in the normal layout.
	 */
	public class InsertFreeDrawUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl mc, int toggle) {
			Button b = (Button)mc;
		    if(  b == null  )
		        return ;

		    Context context = mc.getViewContext();
		    if( context == null ) {
		    	return;
		    }
		    HShow hShowActivity = (HShow)context;
            if (hShowActivity.isReadOnlyMode() == true) {
                b.setEnabled(false);
                return;
            }


		    b.setEnabled(hShowActivity.isNormalLayout());		
		}
		
		
	}

	/**
	 * Rebuilds the list with tile labels whose bitmaps the activity draws, running after the
	 * action is found enabled and so on each matching update.
	 */
	public class InsertWordshopListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl mc) {
			
			List list = (List)mc;
			if (list == null) {			
				return;
			}

			Context context = mc.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShowActivity = (HShow)context;

			
			
			ISkin skin = list.getSkin();
			// The skin gives the scale as a percentage, e.g. 150 becomes 1.5.
			float scale = (float)skin.getSize(SizeInfo.Type.BitmapScalePercent)/100.0f;
			SizeInfo.Type sizeInfoType = SizeInfo.Type.ShapeWorkSpaceListItmeSize;
			int bmpWidth = skin.getSize(sizeInfoType);
			int bmpHeight = skin.getSize(sizeInfoType);
			
			// Bitmaps are drawn at the unscaled skin size, while labels are sized by the scaled
			// values, e.g. 60 px at 1.5 gives 90 px labels.
			int width = (int)((float)bmpWidth * scale);
			int height = (int)((float)bmpHeight * scale);;
			
			// True when the frame engine's configured locale is Korea or Korean; it is passed on
			// to getTextStyleTileImage.
			boolean useJapanese = FrameEngine.getInstance().equalConfigLocale(Locale.KOREA) || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN);
									
			
			// Existing items are removed first so repeated updates don't add the tiles twice.
			list.removeItemAll();
			list.setItemDefaultWidth(width);
			list.setItemDefaultHeight(height);
						
			// Never more than 42 tiles, and fewer when the list holds less; tile i is drawn for
			// style index i.
			int listCount = Math.min(42, list.getMaxCount());
			for (int i = 0; i < listCount; i++) {
				Label label = new Label(list.getContext(), list.getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				label.setControlWidth(width);
				label.setControlHeight(height);
				
				Bitmap bmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
				hShowActivity.getTextStyleTileImage(bmp, i, bmpWidth, bmpHeight, useJapanese);
				label.setBitmap(bmp);
				
				list.addItem(label);
			}

			// Six columns, so 42 tiles fill seven rows; nothing starts selected.
			list.setColNum(6);
			list.setSelectedIndex(-1);
		}
	}
	
	public class InsertWordshopGroupUpdater extends HslIsEnabled {
		
	}
	
	/**
	 * The empty override means an enabled action needs no further change to this list.
	 */
	public class InsertSlideListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl mc) {
			
		}
	}
	
	/**
	 * Replaces the panel's template list container with one container per slide master, each
	 * holding a list of that master's layout thumbnails. It bypasses the map and the flag filter,
	 * so it rebuilds on every call. The new lists copy the template list's command, updater,
	 * listeners and container type.
	 */
	public class LayoutListGroupUpdater extends HslIsEnabled {
		
		@Override
		public void updateView(IControl mc, int toggle) {
			
			LinearPanel lpanel = (LinearPanel)mc;
			if (lpanel == null) {			
				return;
			}

			Context context = mc.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShowActivity = (HShow)context;

			if (lpanel.getCount() == 0) {
				return;
			} else {
				ListContainer lc = null;
				boolean expand = false;
				int containerIndex = 0;
				// Finds the first child that is a ListContainer; containerIndex keeps its position
				// so the new containers go in at the same place.
				for (; containerIndex < lpanel.getCount(); containerIndex++) {
					try {
						// children that are not list containers are skipped
						lc = (ListContainer)lpanel.getAt(containerIndex);
						expand = lc.getExpand();
						break;
					} catch (ClassCastException e) {
						continue;
					}
				}	
				
				if (lc == null || lc.getBodyPanel().getCount() == 0) {
					return;
				}

				// The first body child is the template list whose settings each new master list
				// copies.
				List list = (List)lc.getBodyPanel().getAt(0);
				if (list == null) {
					return;
				}
				// -1 is kept when no rule applies, e.g. a phone UI in a toolbox. Toolbox or menu
				// bar on a non-phone skin gives 4 columns, or 3 for a toolbox skin with
				// orientation 1 on a medium, small or extra-small screen. A context menu on a
				// phone gives 2.
				int colNum = -1;
				if (mc.getContainerType() == Attribute.ContainerType.ToolBox || mc.getContainerType() == Attribute.ContainerType.MenuBar) {
					if (!lpanel.getSkin().isPhoneUI()) {
						if (lpanel.getSkin().isToolBoxUI()) {
							if (DisplayUtil.getOrientation(context) == 1) {
								Attribute.FrameSize frameSize = DisplayUtil.getDeviceScreenKind(context);
								if (frameSize == Attribute.FrameSize.Medium
										|| frameSize == Attribute.FrameSize.Small
										|| frameSize == Attribute.FrameSize.XSmall) {
									colNum = 3;
								} else {
									colNum = 4;
								}
							} else {
								colNum = 4;
							}
						} else {
							colNum = 4;
						}
					}
				} else if (mc.getContainerType() == Attribute.ContainerType.ContextMenu) {
					if (lpanel.getSkin().isPhoneUI()) {
						colNum = 2;
					}
				}
				// An empty command ends the update before the panel is cleared, so the template
				// stays in place.
				String command = list.getCommand();
				if (command.isEmpty()) {
					return;
				}
				IFrameListener frameListener = list.getFrameListener();
				IControlListener controlListener = list.getControlListener();
				Attribute.ContainerType containerType = list.getContainerType();
				IUpdater updater =  list.getUpdater();

				
				// Every existing child is removed here, and the containers built below take their
				// place.
				lpanel.clear();
				
				// Default thumbnail size of 100 by 78 dp, kept when the action below fails to run.
				int localcontrolWidth = DisplayUtil.pixelFromDP(100);
				int localcontrolHeight = DisplayUtil.pixelFromDP(78);

				HslActionWrapper ha = hShowActivity.createAction(32770);
				if (ha == null) {
	            	return;
	            }
				HncParameterSet ps = new HncParameterSet(ha.getSetId());
				// When the action runs, the height is recomputed from the two returned values as
				// height / width * 100 dp, e.g. 1600 and 900 give 56 dp, truncated from 56.25.
				if (ha.runAction(ps)) {
					// keep the slide's aspect ratio for the thumbnail height
					int width = ps.getInt(28673);
					int height = ps.getInt(28674);
					localcontrolHeight = (int)((float)height / (float)width * 100);
					localcontrolHeight = DisplayUtil.pixelFromDP(localcontrolHeight);
				}

				for (int masterIndex = 0 ; masterIndex < hShowActivity.getMasterCount(); masterIndex++) {

					List masterList = new List(mc.getViewContext(), FrameEngine.getInstance().getSkin());

					int countt = hShowActivity.getSlideLayoutCount(masterIndex);

	    	    	// Each layout index adds exactly one label, so list positions match layout
	    	    	// indices even when a thumbnail is missing.
	    	    	for ( int i = 0; i < countt; i++ ) {
	    	    		Label label = new Label(mc.getViewContext(), FrameEngine.getInstance().getSkin());
	    	    		label.setContainerType(Attribute.ContainerType.List);
	    	    		label.setControlWidth(localcontrolWidth);
	    	    		label.setControlHeight(localcontrolHeight);   	    		

	        		    Bitmap bmp = null;
	        		    String thumbnailPath = hShowActivity.GetSlideLayoutThumbnailPath(masterIndex, i, localcontrolWidth, localcontrolHeight);
	        	        if(thumbnailPath != null && !thumbnailPath.isEmpty()) {
	        		            bmp = BitmapFactory.decodeFile(thumbnailPath);
	        	        	
	        	        }

	        		    // A missing path or an undecodable file gives a blank label with no
	        		    // caption or tooltip.
	        		    if( bmp != null ) {

	        		    	String title = hShowActivity.GetSlideLayoutSlideTitle(masterIndex, i);
	        		    	if (title == null)
	        		    		title = new String("");
	        	    	    label.setBitmap(bmp);
	        	    	    // The caption is cropped to the bitmap width at the skin's label font
	        	    	    // size, falling back to the full title; the full title stays in the
	        	    	    // tooltip.
	        	    	    String croppedString = ControlExpandUtil.getCroppedCaption(bmp.getWidth(), mc.getSkin().getSize( SizeInfo.Type.LabelFontSize), title, label.getTypeface());
	        	    	    if (croppedString == null) {
	        	    	    	croppedString = title;
	        	    	    }
	                		    label.setCaption(croppedString);	                		    
	                		    label.setToolTipText(title);
	                		    masterList.addItem(label);
	        		    } else {
	        	    	    label.setBitmap(null);
	        	    	    label.setCaption("");
	        	    	    label.setToolTipText("");
	        	    	    masterList.addItem(label);
	        		    }
	        	    }
					masterList.setColNum(colNum);				
					masterList.setContainerType(containerType);
					masterList.setCommand(command);
					masterList.setUpdater(updater);
					masterList.setControlListener(controlListener);
					masterList.setFrameListener(frameListener);
					
					
					ListContainer newListContainer = new ListContainer(mc.getViewContext(), FrameEngine.getInstance().getSkin());
					newListContainer.setContainerType(lc.getContainerType()); 
					newListContainer.setControlListener(controlListener);
					newListContainer.setFrameListener(frameListener);
					
					newListContainer.add(masterList);
					newListContainer.setCaption(hShowActivity.getMasterName(masterIndex) );
					// New containers take the template's expand state and expand target.
					newListContainer.setExpand(expand, false);
					newListContainer.setExpandTarget(lc.getExpandTarget());

					// Appends with index -1 when the panel has no child at masterIndex +
					// containerIndex; otherwise inserts there, keeping the masters in order after
					// the template's old position.
					if (lpanel.getCount() <=  ( masterIndex + containerIndex )) {
						lpanel.insert(-1, newListContainer, newListContainer.getControlWidth(), newListContainer.getControlHeight());
					} else {
						lpanel.insert(masterIndex + containerIndex, newListContainer, newListContainer.getControlWidth(), newListContainer.getControlHeight());

					}
				}

			}
		
		}
		
		
	}
	
	/**
	 * After the action is found enabled, the item whose tooltip matches the IDS_LineShape12 string
	 * is enabled only in the normal layout; the other items are left unchanged.
	 */
	public class InsertRecentShapeGroupUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl mc) {
		
			
			List list = (RecentList)mc;
			if (list == null) {			
				return;
			} 
			
			Context context = mc.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShowActivity = (HShow)context;
		
			
			ArrayList<Integer> recentList = hShowActivity.getRecentShapeList();
			if (recentList == null) {
				
				return;
			} 
			
			// The loop runs as many times as there are recent shapes, reading the list item at
			// each of those positions; items with no tooltip are skipped.
			for (int i = 0; i < recentList.size(); i++) {
				List.IListItem listItem = list.getListItem(i);
				
				String printString = listItem.getToolTipText();
				if (printString == null || printString.isEmpty()) {
					continue;
				}
				Resources resource = hShowActivity.getResources();
				if (printString.equals(resource.getString(com.rallario.sdk.hshowlib.R.string.IDS_LineShape12))) {
					listItem.setEnabled(hShowActivity.isNormalLayout());
				}
				
			}
		}	

		
	}
	
	
	
	public class DuplicateSlideUpdater extends HslIsEnabled {
		
	}
	
	public class InsertSlideUpdater extends HslIsEnabled {
		
	}
	
	
	/**
	 * Skips the map and only ever disables: in read-only mode the control is disabled, and
	 * otherwise its state is left as it is.
	 */
	public class ControlReadOnlyUpdater extends HslIsEnabled {		
		@Override
		public void updateView(IControl mc, int toggle) {
			Context context = mc.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShowActivity = (HShow)context;

			if (hShowActivity.isReadOnlyMode() == true) {
				mc.setControlEnabled(false);				
			}
		}
	}
	
	/**
	 * Runs only after the action is found enabled, then narrows one item's state by layout; when
	 * the list has no such item the rest stays as set.
	 */
	public class InsertLineGroupUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl mc) {
			
			List list = (List)mc;
			if (list == null) {			
				return;
			}

			Context context = mc.getViewContext();
			if (context == null) {
				return;
			}
			HShow hShowActivity = (HShow)context;
			
			// item 9 is only available in the normal layout
			List.IListItem listItem = list.getListItem(9);
			if (listItem == null) {
				return;
			}
			listItem.setEnabled(hShowActivity.isNormalLayout());
		}
	}

	
	/**
	 * Skips the map: it acts on a zero flag or on a caret, text-editing-state or document change,
	 * and All matches as well since every bit is set.
	 */
	public class ToHanjaDlgUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl mc, int toggle) {

			if ((toggle == 0)
					|| ((toggle & HslUpdateFlag.ChangeTextCaret) != 0)
					|| ((toggle & HslUpdateFlag.TextEditingStateChange) != 0)
					|| ((toggle & HslUpdateFlag.DocFileChange) != 0)) {
			
				// Uses the default display locale rather than the frame engine's configured
				// locale. The equality checks match ko_KR or plain ko only, and any other locale
				// collapses the button.
				Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
				if (locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN)) {
					mc.setControlVisible(Attribute.Visible.Show.getValue());
				
					Button button = (Button)mc;
					Context context = mc.getViewContext();
					if (context == null) {
						return;
					}
					HShow hShowActivity = (HShow)context;
					// In the Korean locales the button is enabled only while text is being edited,
					// and never in read-only mode.
					button.setEnabled(hShowActivity.isReadOnlyMode() ? false : hShowActivity.isTextEditing());
				} else {
					mc.setControlVisible(Attribute.Visible.Collapse.getValue());				
				}
			}
		}
	}
}
