package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Color;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

// Updaters that refresh the cell-format controls (underline, dash style, protection,
// gradient and pattern fill) from the format of the current selection.
public class CellFormatActor {
	/**
	 * This is read once when the actor is built and shared by every inner updater. If no frame
	 * activity exists at that moment, every updater below reports disabled.
	 */
	private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

    /**
     * Enabled only with a cell selection whose format contains underline.
     */
    public class DashStyleListUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false) {
				return false;
			}
			if(m_Activity == null ) {
				return false;
			}
			if(m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
			if(isContainUnderline()) {
				return true;
			}
			return false;
		}
    }
    
    /**
     * Enabled under the same rule as the dash style list. It also mirrors the current underline
     * color.
     */
    public class DashStyleColorBtnUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false) {
				return false;
			}
			if(m_Activity == null ) {
				return false;
			}
			if(m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
        	// Whenever 16510 exists, the underline color is pushed to both the picker and this
        	// button. This happens even when the method then reports disabled because nothing is
        	// underlined.
        	HncParameterSet fontSet = getCellFormatSet().getItemSet(23042);

			if( fontSet.itemExists(16510) ){
				int color = fontSet.getUInt(16510);
	            // The stored value goes through getARGBColor before any widget sees it, as with
	            // every color in this class.
	            color = getARGBColor(color);
	            ((ColorPickerCtrl)control.findById(R.id.IDC_WS_COLORPICKER_UnderLine)).setColor(color);
	            ((ColorButton)control).setColor(color);
        	}	
	        
	        if(isContainUnderline()) {
	        	return true;
	        }
	        return false;
        }
    }
    
	public class ProtectionLockedCheckUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			// Check is tested before Button, so a Check control always takes the three-state path.
			// If the control is neither, both stay null and only the enable result is reported.
			boolean isButton = control instanceof Check;
			Button btn = null;
			Check check = null;
			if( isButton == true ) {
				check = (Check)control;
			} else {
				isButton = control instanceof Button;
				if( isButton == true ) {
					btn = (Button)control;
				}				
				
			}
			
            if( m_Activity == null ) {
            	return false;
            }

			if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
			
			// Protection, pattern and gradient updaters all read the same selection action 53889
			// and then item set 23041 of parameter set 1098.
			HncAction protectionAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(protectionAct == null ) 
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			// A false return from isDefault disables the control before any item is read.
			if( protectionAct.isDefault( params ) == false  ) {
				return false;
			}
			
			HncParameterSet sheetProtectionSet = params.getItemSet(23041);
			if( sheetProtectionSet == null  ) {
				return false;
			}
			int bookProtection = 0;
			
            // 2 means the locked state is mixed or unknown
            if( sheetProtectionSet.getInt( 16737 ) != 0 ) {
            	// The locked value in 16481 counts only when flag 16737 is nonzero. Otherwise the
            	// state is forced to 2.
            	bookProtection = sheetProtectionSet.getInt( 16481 );
            } else {
            	bookProtection = 2;
            }
            
            // The state maps to the three-state check as 1 to 1, 0 to 2 and 2 to 3. A plain button
            // is checked only for state 1. Any other value leaves the control as it was, yet the
            // method still returns true.
            if ( bookProtection == 2 ) {
            	if(check != null ) {
            		check.setControlChecked( 3 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( false );
	    		    }
	    	    }
	        } else if ( bookProtection == 0 ) {
    		    if(check != null ) {
    		    	check.setControlChecked( 2 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( false );
	    		    }
	    	    }
	        } else if ( bookProtection == 1 ) {
    		    if(check != null ) {
    		    	check.setControlChecked( 1 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( true );
	    		    }
	    	    }	
            }
			return true;
		}
		@Override
        public void modifyUI(IControl control, int actId) {
            // The control is made a toggle before its enablement is set, and it is disabled while
            // the document is in editing mode.
            boolean isEditable = !mActivity.mHclViewLayout.doc.isEditingMode();

            Button btn = (Button)control;
           	if( !btn.getToggle()) {
        		btn.setToggle(true);
			}
           	btn.setEnabled(isEditable);
        }
	}
	
	public class ProtectionHiddenCheckUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			boolean isButton = control instanceof Check;
			Button btn = null;
			Check check = null;
			if( isButton == true ) {
				check = (Check)control;
			} else {
				isButton = control instanceof Button;
				if( isButton == true ) {
					btn = (Button)control;
				}
			}

            // The order matches the locked updater: the control type is resolved first, and
            // activity and selection are checked next.
            if( m_Activity == null ) {
				return false;
			}
			
			if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
				
			HncAction protectionAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(protectionAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( protectionAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet sheetProtectionSet = params.getItemSet(23041);
			if( sheetProtectionSet == null  ) {
				return false;
			}
			int bookProtection = 0;
			
            // 2 means the hidden state is mixed or unknown
            if( sheetProtectionSet.getInt( 16738 ) != 0 ) {
            	// The hidden value in 16482 counts only when flag 16738 is nonzero. Otherwise the
            	// state is forced to 2, shown as the third check state.
            	bookProtection = sheetProtectionSet.getInt( 16482 );
            } else {
            	bookProtection = 2;
            }
	        if ( bookProtection == 2 ) {
            	if(check != null ) {
	    		    check.setControlChecked( 3 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( false );
	    		    }
	    	    }
	        } else if ( bookProtection == 0 ) {
                if(check != null ) {
	    			check.setControlChecked( 2 );
	    		} else {
	    			if( btn != null ) {
	    				btn.setChecked( false );
	    			}
	    		}
	        } else if ( bookProtection == 1 ) {
                if(check != null ) {
	    			check.setControlChecked( 1 );
	    		} else {
	    			if( btn != null ) {
	    				btn.setChecked( true );
	    			}
	    		}	   							
	        }
			return true;
		}	
		@Override
        public void modifyUI(IControl control, int actId) {
            boolean isEditable = !mActivity.mHclViewLayout.doc.isEditingMode();
			Button btn = (Button)control;
			if( !btn.getToggle()) {
				btn.setToggle(true);
			}
			btn.setEnabled(isEditable);
        }

		
	}
	
	public class CharUnderLineBtnUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int actId) {
			if(super.checkEnable(control, actId) == false) {
				return false;
			}
			Button btn = (Button)control;
			if( m_Activity == null ) {
				return false;
			}
			
			// The button is unchecked before reporting disabled, so it does not keep the state of
			// an earlier selection.
			if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				btn.setChecked(false);
				return false;
			}else { 
				if(isContainUnderline()) {
					btn.setChecked(true);
				} else {
					btn.setChecked(false);
				}
			}
			// With a selection the button always stays enabled; only its checked state reflects
			// underline.
			return true;
		}
	}

	public class PatternBackColorButtonUpdater extends HclBaseUpdater{
        private HclDoc m_Doc = null;
        @Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    // The document is fetched again on every call from the frame engine, after checking
   		    // that the engine and its activity exist.
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
            ColorButton colorBtn = (ColorButton)control;

			if( m_Activity == null ) {
				return false;
			}

			if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
            // Fill controls are disabled while a cell is being edited.
            if(m_Doc.isEditingMode())
            	return false;
            HncAction patternAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patternAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet patternSet = params.getItemSet(23041);
			// A missing item set leaves the button enabled but unchanged, while the pickers report
			// disabled in that case.
			if( patternSet == null  ) {
				return true;
			}

			if( patternSet.itemExists( 16723 )) {
				
                int backColorIndex = -1;
                if(patternSet.getInt( 16723 ) != 0) {
                    backColorIndex = patternSet.getUInt( 16467 );
                }
                // -1 marks no color. The button shows its none state over a white swatch.
                if(backColorIndex != -1) {
                  colorBtn.setColor( getARGBColor(backColorIndex) );
                } else {
                  colorBtn.setNoneColor(true);
                  colorBtn.setColor(Color.WHITE);
				}
 			}

           StringManager stringManager = FrameEngine.getInstance().getStringManager();
           final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
           if(stringManager == null) return false;
           if(currWorkspaceItem == null) return false;
           ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                   .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
            return true;
        }
    }

	public class PatternColorPickerUpdater extends HclBaseUpdater{

		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
			if( m_Activity == null ) {
				return false;
			}
			// No selection or editing-mode check happens here. The picker refreshes whenever the
			// selection action is available.
			HncAction patterBGAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patterBGAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patterBGAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return false;
			}
            
            if( pattern.itemExists( 16722 ) ) {
                // -1 stays when flag 16722 is zero, so the picker is emptied.
                int backColorIndex = -1;
                if( pattern.getInt( 16722 ) != 0 ) {
                    backColorIndex = pattern.getUInt( 16466 );
                }
                // -536870913 marks "no color"
                if(backColorIndex != -1 && backColorIndex != -536870913) {
                      colorPicker.setColor( getARGBColor(backColorIndex) );
                } else {
                      colorPicker.setEmptyColor();
                }
            }
			return true;
		}		
	}
    
	 public class PatternListUpdater extends HclBaseUpdater{
        private HclDoc m_Doc = null;
		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			} 
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
            
            List listControl = (List)control;
            
            if( m_Activity == null ) {
				return false;
			}
			
			if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
            if(m_Doc.isEditingMode())
            	return false;
            
            HncAction patternAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patternAct == null )
				return false;
			
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;

			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return true;
			}
            
            int patternIndex = -1;
            if( pattern.getInt( 16721 ) != 0 ) {
                patternIndex = pattern.getInt( 16465 );
            }
            if(patternIndex != -1) {
                // List rows are zero-based while the stored pattern is one-based, so pattern 5
                // selects row 4. A cleared flag gives -1 and no selection. A stored 0 also lands
                // on -1.
                listControl.setSelectedIndex( patternIndex -1);
            } else {
                listControl.setSelectedIndex( -1 );
			}
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if(stringManager == null) return false;
            if(currWorkspaceItem == null) return false;
            ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                    .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
			return true;
		}

	}
	 
    public class GradientFirstColorPickerUpdater extends HclBaseUpdater{

		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
			if( m_Activity == null ) {
				return false;
			}
			HncAction patterBGAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patterBGAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patterBGAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return false;
			}
            
            if( pattern.itemExists( 16725 ) ) {
                int backColorIndex = -1;
                if( pattern.getInt( 16725 ) != 0 ) {
                    backColorIndex = pattern.getUInt( 16473 );
                }
                // When flag 16725 is zero, the first gradient color falls back to white. If item
                // 16725 is absent, the picker is left untouched.
                if(backColorIndex != -1) {
                      colorPicker.setColor( getARGBColor(backColorIndex) );
                } else {
                      colorPicker.setColor( Color.WHITE );
                }
            }
			return true;
		}		
	}
    
	public class GradientSecondColorPickerUpdater extends HclBaseUpdater{

		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
			if( m_Activity == null ) {
				return false;
			}
			HncAction patterBGAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patterBGAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patterBGAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return false;
			}
            
            if( pattern.itemExists( 16726 ) ) {
                int backColorIndex = -1;
                if( pattern.getInt( 16726 ) != 0 ) {
                    backColorIndex = pattern.getUInt( 16480 );
                }
                // When flag 16726 is zero, the second gradient color falls back to blue rather
                // than white.
                if(backColorIndex != -1) {
                      colorPicker.setColor( getARGBColor(backColorIndex) );
                } else {
                      colorPicker.setColor( Color.BLUE );
                }
            }
			return true;
		}			
	}

	public class GradientListUpdater extends HclBaseUpdater{
	    private HclDoc m_Doc = null;
        @Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    // Editing mode is read from the document fetched here, while selection and action come
   		    // from m_Activity.
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;

			List listControl = (List)control;
            
            if( m_Activity == null ) {
				return false;
			}
			
			if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
            if(m_Doc.isEditingMode())
            	return false;
            
            HncAction patternAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patternAct == null )
				return false;
			
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;

			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return true;
			}
            
            int patternIndex = -1;
            int nType = pattern.getInt( 16721 );
            // The gradient index is read only when 16721 is 1 and 16465 is 40. Any other fill
            // clears the selection. Unlike the pattern list, the index is used with no offset.
            if( nType == 1 && pattern.getInt( 16465 ) == 40 ) {
                if( pattern.getInt( 16724 ) != 0 ) {
                    patternIndex = pattern.getInt( 16468 );
                }
                // If flag 16724 is zero, the index stays -1 and the selection clears.
                listControl.setSelectedIndex( patternIndex );
                StringManager stringManager = FrameEngine.getInstance().getStringManager();
                final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
                if(stringManager == null) return false;
                if(currWorkspaceItem == null) return false;
                ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                        .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
                return true;
            }
            // Reached for any non-gradient fill, so the list shows no selection.
            listControl.setSelectedIndex( -1 );
            return true;
        }
    }
    
    public class GradientSecondColorButtonUpdater extends HclBaseUpdater{
        private HclDoc m_Doc = null;
        @Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
            ColorButton colorBtn = (ColorButton)control;

			if( m_Activity == null ) {
				return false;
			}

			if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
				return false;
			}
            if(m_Doc.isEditingMode())
            	return false;
            HncAction patternAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patternAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet patternSet = params.getItemSet(23041);
			if( patternSet == null  ) {
				return true;
			}

			// Existence is tested on the color item 16480, while validity comes from flag 16726.
			// An absent item shows black, and a cleared flag shows the none state.
			if( patternSet.itemExists( 16480 )) {
				
                int backColorIndex = -1;
                if(patternSet.getInt( 16726 ) != 0) {
                	backColorIndex = patternSet.getUInt( 16480 );
                }
                if(backColorIndex != -1) {
                  colorBtn.setColor( getARGBColor(backColorIndex) );
                } else {
                	colorBtn.setNoneColor(true);
				}
 			} else {
 				colorBtn.setColor(Color.BLACK);
 			}

           StringManager stringManager = FrameEngine.getInstance().getStringManager();
           final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
           if(stringManager == null) return false;
           if(currWorkspaceItem == null) return false;
           ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                   .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
            return true;
        }
    }	
	public class GradientFirstColorButtonUpdater extends HclBaseUpdater{
		private HclDoc m_Doc = null;
		@Override
		public boolean checkEnable(IControl control, int actId) {
		    if(super.checkEnable(control, actId) == false )
		        return false;
		    if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
			return false;
		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
		    ColorButton colorBtn = (ColorButton)control;

		if( m_Activity == null ) {
			return false;
		}

		if( m_Activity.mHclViewLayout.cellSelector.IsCellSelected() == false ) {
			return false;
		}
		    if(m_Doc.isEditingMode())
			return false;
		    HncAction patternAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
			if(patternAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet patternSet = params.getItemSet(23041);
			if( patternSet == null  ) {
				return true;
			}

			// Existence is tested on the color item 16473, while validity comes from flag 16725.
			// An absent item shows white, and a cleared flag shows the none state.
			if( patternSet.itemExists( 16473 )) {
				
		     int backColorIndex = -1;
		     if(patternSet.getInt( 16725 ) != 0) {
		     	backColorIndex = patternSet.getUInt( 16473 );
		     }
		     if(backColorIndex != -1) {
		        colorBtn.setColor( getARGBColor(backColorIndex) );
		     } else {
		     	colorBtn.setNoneColor(true);
			}
			} else {
				colorBtn.setColor(Color.WHITE);
			}

		    StringManager stringManager = FrameEngine.getInstance().getStringManager();
		    final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
		    if(stringManager == null) return false;
		    if(currWorkspaceItem == null) return false;
		    ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
		            .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
		    return true;
		}
    }

	public class PatternBackColorPickerUpdater extends HclBaseUpdater{
		private HclDoc m_Doc = null;

		@Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            // Unlike the other fill updaters, this one does not require a cell selection. It does
            // require the view layout.
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;

            ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
            
            if( m_Activity == null || m_Activity.mHclViewLayout == null) {
                return false;
            }
	   		if(m_Doc.isEditingMode())
				return false;
           	HncAction patternAct = m_Activity.mHclViewLayout.getSelectionAction(53889);
           	if(patternAct == null ) {
           		return false;
           	}
            HncParameterSet params = new HncParameterSet(1098);
            if( patternAct.isDefault( params ) == false  ) {
            	return false;
            }
            HncParameterSet patternSet = params.getItemSet(23041);
            if( patternSet == null  ) {
                return false;
            }
            // All four items must exist before anything changes. Otherwise the picker keeps its
            // last color but still reports enabled.
            if( patternSet.itemExists( 16723 ) && patternSet.itemExists( 16721 )
                    && patternSet.itemExists( 16467 ) && patternSet.itemExists( 16465 )) {
                int backColorIndex = -1;
                // The back color counts only when flag 16721 is set, 16465 is exactly 1 and flag
                // 16723 is set. Any other case gives -1 and clears the picker through
                // setColorIndex(-1, -1).
                if( patternSet.getInt( 16721 ) != 0 && patternSet.getUInt( 16465 ) == 1
                        && patternSet.getInt( 16723 ) != 0 ) {
                    backColorIndex = patternSet.getUInt( 16467 );
                }

                // setColorIndex(-1, -1) clears the picker, where the pattern picker above uses
                // setEmptyColor.
                if(backColorIndex == -1) {
                  colorPicker.setColorIndex( -1,-1 );
                } else {
                  colorPicker.setColor( getARGBColor(backColorIndex) );
                }
            }
            return true;
        }
    }
}
