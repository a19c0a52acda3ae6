/*
 * Lets the user choose presentation displays and put them in order. Chosen Display objects are
 * kept in selectedDisplays while the dialog shows two lists: every presentation display on the
 * left and the chosen ones on the right. The constructor reads the displays once from
 * DisplayManager. showDialog loads the layout, wires listeners that change selectedDisplays and
 * keep the right-hand list aligned with it by index, then shows the dialog. Subclasses supply
 * onConfirm, onCancel and onCloseRequested, and can read the outcome through getPrimaryDisplayId
 * and getSelectionStates.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

import java.util.ArrayList;

public abstract class MonitorSelectDialog {
	public DisplayManager displayManager;
    /**
     * Snapshot taken in the constructor, and the left list is filled from it in order, so a
     * selected index i there always means displays[i]; replacing this array while the dialog is
     * open would break that mapping.
     */
    public Display[] displays;

    /**
     * Untyped list of chosen Display objects in the same order as the labels in the right-hand
     * list, so position i here and item i there describe the same display; index 0 is read as the
     * primary display.
     */
    public ArrayList selectedDisplays = new ArrayList();
    public Context context;

    public abstract void onConfirm();
    public abstract void onCancel();
    
    /**
     * Called from the dialog listener when its own close button is clicked, separately from
     * onConfirm and onCancel.
     */
    public abstract void onCloseRequested();
    
    public MonitorSelectDialog(Context context) {
    	this.context = context;
    	this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    	// Only displays in the presentation category are listed; if there are none the array is
    	// empty and the left list stays empty.
    	this.displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
    	selectedDisplays.clear();
    }

    /**
     * Compares by display id, not object identity, and returns false once any chosen display has
     * the same id, which is how the add button blocks duplicates. Example: chosen ids [2, 5] and a
     * candidate with id 5 gives false; id 3 gives true.
     */
    public final boolean isDisplayAvailable(List selectedList, Display selectedDisplay) {
    	
        for (int j = 0; j < selectedDisplays.size(); j++) {
        	Display display = (Display)selectedDisplays.get(j);
            if (selectedDisplay.getDisplayId() == display.getDisplayId()) {
                return false;
            }
        }

        return true;
    }
    
    /**
     * The first chosen display counts as primary, and its id is returned only if the same id is
     * still in the displays snapshot. An empty selection, or a first entry missing from the
     * snapshot, gives -1.
     */
    public int getPrimaryDisplayId() {
    	
    	if (selectedDisplays.size() > 0) {
    		Display primaryDisplay = (Display)selectedDisplays.get(0);
    		
        	for (int i = 0; i < displays.length; i++) {
        		Display display = displays[i];
        		if ( display.getDisplayId() == primaryDisplay.getDisplayId()) {
        			return primaryDisplay.getDisplayId();
        		}
        	}
    	}
    	
    	return -1;
    }
    
    /**
     * Yields one Boolean per entry of displays, in array order, true when that Display is in
     * selectedDisplays by contains/equals. Example: displays [A, B, C] with selection [C] gives
     * [false, false, true].
     */
    public ArrayList getSelectionStates() {
    	
    	ArrayList arrayList = new ArrayList();
    	
    	for (int i = 0; i < displays.length; i++) {
    		Display display = displays[i];
    		
    		if (selectedDisplays.contains(display) ) {
    			arrayList.add( true);
    		}
    		else {
    			arrayList.add( false);
    		}
		}

    	return arrayList;
    }
    
    /**
     * One label per display in array order, which is what keeps left-list indexes equal to
     * displays indexes.
     */
    public final void populateDisplayList(List listView) {
        Display display;
        int size = displays.length;
        for (int i = 0; i < size; i++) {
            display = displays[i];
            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setContainerType(Attribute.ContainerType.Dialog);
            label.setCaption(display.getName());
            listView.addItem(label);
        }
    }

    /**
     * Needs a valid selection in selectedList. It moves that entry to index 0, rebuilds every
     * label from selectedDisplays so the list stays aligned, and selects index 0. Example: [A, B,
     * C] with B selected becomes [B, A, C].
     */
    public final void moveSelectedToFront(List selectedList) {
    	
    	int selectedIndex = selectedList.getSelectedIndex();
        Display tmp = (Display)selectedDisplays.get(selectedIndex);
        selectedDisplays.remove(selectedIndex);
        selectedDisplays.add(0, tmp);
        selectedList.removeItemAll();
        
        for (int i = 0; i < selectedDisplays.size(); i++) {
        	Display display = (Display)selectedDisplays.get(i);
            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setContainerType(Attribute.ContainerType.Dialog);
            label.setCaption(display.getName());
            selectedList.addItem(label);
        }
        
        selectedList.setSelectedIndex(0);
    }

    public void showDialog() {
    	
		Dialog dialog;
		Button okButton;
		Button cancelButton;
		Button removeButton;
		Button upButton;
		Button addButton;
		List selectedList;
		List listItem;
		Label resolutionLabel;
		
		HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
		// Without a frame activity the dialog is never built.
		if (hShow == null) {
			return;
		}

		// Uses the phone layout when the skin reports a phone UI. If loading fails, the method
		// returns before any listener is attached.
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, FrameEngine.getInstance().getSkin().isPhoneUI()?"p_hshow_select_monitor_dlg.xml":"hshow_select_monitor_dlg.xml"));
		if (dialog != null) {
			dialog.setDialogListener(new Dialog.IDialogListener() {
				@Override
				public void onCloseDialog(Dialog dialog) {
				}

				@Override
				public boolean onClickOwnCloseButton(Dialog dialog) {
					MonitorSelectDialog.this.onCloseRequested();
					return false;
				}
			});
		}
		else {
			return;
		}
		
		// Each control is found by an id resolved from a string key, and the cast assumes the
		// layout holds that widget type under that id.
		listItem = (List)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_LIST1_CAPTION}"));
		listItem.setContainerType(Attribute.ContainerType.Dialog);

		resolutionLabel =  (Label)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_LIST1_RESOLUTION}"));
		resolutionLabel.setContainerType(Attribute.ContainerType.Dialog);
		addButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_ADD_BTN}"));
		addButton.setContainerType(Attribute.ContainerType.Dialog);
		removeButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_DEL_BTN}"));
		removeButton.setContainerType(Attribute.ContainerType.Dialog);
		selectedList = (List)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_LIST2_CAPTION}"));
		selectedList.setContainerType(Attribute.ContainerType.Dialog);
		upButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_TOP_BTN}"));
		upButton.setContainerType(Attribute.ContainerType.Dialog);
		okButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_OK_BTN}"));
		okButton.setContainerType(Attribute.ContainerType.Dialog);
		cancelButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_SELECT_MONITOR_DLG_IDC_CANCEL_BTN}"));
		cancelButton.setContainerType(Attribute.ContainerType.Dialog);
		
        listItem.setSelectListener(new List.OnSelectionChangedListener() {

			@Override
			public boolean onSelectionChanged(List list, int selectedIndex, boolean check) {
				
               	// On check, add is enabled only if the display is not already chosen. The
               	// resolution label shows the rect's right and bottom as width and height, since
               	// the rect starts at 0,0, e.g. 1920X1080.
               	if ( check) {
                	Display selectedDisplay = MonitorSelectDialog.this.displays[selectedIndex];
                	addButton.setControlEnabled( MonitorSelectDialog.this.isDisplayAvailable( selectedList, selectedDisplay));
                	
    				Rect size = new Rect(0,0,0,0);
    				selectedDisplay.getRectSize( size);
    				int width = size.right;
    				int height = size.bottom;
    				resolutionLabel.setCaption(width + "X" + height);
    				resolutionLabel.invalidateView();
               	}
               	else {
               		// Clearing the check disables add, so its handler only runs with a left-list
               		// item selected.
               		addButton.setControlEnabled(false);
               	}
				
				return false;
			}
			
			@Override
			public void onRightClick(List list, int index) {
			}
		});

        addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
		        int currentItemIndex = listItem.getSelectedIndex();
		        
		        // Relies on add being enabled only while a left-list item is checked, so
		        // currentItemIndex indexes displays.
		        Display addedDisplay = MonitorSelectDialog.this.displays[currentItemIndex];
				MonitorSelectDialog.this.selectedDisplays.add(addedDisplay);
                Label label = new Label(MonitorSelectDialog.this.context, FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.Dialog);
                label.setCaption(addedDisplay.getName());
                selectedList.addItem(label);

                // The new label is last, so size - 1 selects it. Add is then disabled because the
                // display is now chosen. Up stays disabled when the new entry is the only one at
                // index 0.
                selectedList.setSelectedIndex(MonitorSelectDialog.this.selectedDisplays.size() - 1);
                addButton.setControlEnabled( MonitorSelectDialog.this.isDisplayAvailable( selectedList, addedDisplay));
                removeButton.setControlEnabled(true);
                upButton.setControlEnabled((MonitorSelectDialog.this.selectedDisplays.size() - 1) == 0 ? false
                        : true);

                // After an add the size is at least one, so OK is enabled here.
                if (MonitorSelectDialog.this.selectedDisplays.size() > 0) {
					okButton.setControlEnabled(true);
                }
			}
		});

        selectedList.setSelectListener(new List.OnSelectionChangedListener() {

			@Override
			public boolean onSelectionChanged(List list, int selectedIndex, boolean check) {
               
				// Remove follows the check state; up is enabled only for a checked entry that is
				// not already first.
				removeButton.setControlEnabled(check);
                upButton.setControlEnabled(check && selectedIndex != 0);
                
				return false;
			}
			
			@Override
			public void onRightClick(List list, int index) {
			}
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
                // Removing at the same index from both selectedDisplays and the right list keeps
                // them aligned. The selection is then cleared, so remove and up are disabled.
                int currentItemIndex = selectedList.getSelectedIndex();
                Display removedDisplay = (Display)MonitorSelectDialog.this.selectedDisplays.get(currentItemIndex);
                MonitorSelectDialog.this.selectedDisplays.remove(currentItemIndex);
                selectedList.removeItemByIndex(currentItemIndex);
                selectedList.setSelectedIndex(-1);
                
                // Add is re-evaluated for whatever is still checked on the left, because the
                // removed display may now be addable again; -1 means nothing is checked.
                int checkedIndex = listItem.getSelectedIndex();
                addButton.setControlEnabled( checkedIndex >= 0 && isDisplayAvailable( selectedList, MonitorSelectDialog.this.displays[checkedIndex]) );
                removeButton.setControlEnabled(false);
                upButton.setControlEnabled(false);

                // Keeps OK disabled while nothing is chosen.
                if (MonitorSelectDialog.this.selectedDisplays.size() == 0) {
					okButton.setControlEnabled(false);
                }
			}
		});

        upButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				moveSelectedToFront( selectedList);
                // The moved entry is now at index 0 and selected, so moving it up again makes no
                // sense.
                upButton.setControlEnabled(false);
			}
		});

        okButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// OK dismisses before calling onConfirm, while cancel calls onCancel before
				// dismissing.
				dialog.dismiss();
				onConfirm();
			}
		});

        cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				onCancel();
				dialog.dismiss();
			}
		});
        
        // Every action button starts disabled and is enabled only by the selection and click
        // handlers above.
        populateDisplayList( listItem);
        addButton.setControlEnabled(false);
        removeButton.setControlEnabled(false);
        upButton.setControlEnabled(false);
        okButton.setControlEnabled(false);

		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
    }
}
