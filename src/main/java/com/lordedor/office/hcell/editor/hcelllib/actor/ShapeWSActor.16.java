package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil;
import com.rallario.sdk.suitelib.R;
import java.util.UUID;

/**
 * The actors are non-static inner classes, so each one can only be created through an instance of
 * ShapeWSActor. Every run(Context, Command) overload returns false, and only the IControl overload
 * does work.
 */
public class ShapeWSActor {
	
	public class InsertWSImageBrushActor extends Actor {
		private String			intentType;

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // A directory-of-images MIME type with ACTION_PICK asks the system for an image
            // chooser rather than a file browser.
            intentType = "vnd.android.cursor.dir/image";
            
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(intentType);

            Button pButton = (Button) control;
            // The control must be a Button whose context is an Activity, or these casts throw.
            // Nothing else is checked before launching the picker.
            Activity activity = (Activity) pButton.getContext();
            
            // The picked image comes back through the activity's result handling under request
            // code 24615, so that code must match what the activity checks. The method returns
            // false even though the picker was launched.
            activity.startActivityForResult(intent, 24615);
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
		
	}
	
	public class InsertWSCameraActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
		public boolean run(IControl control) {
            
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) return false;
			
			Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            
            String imageName = UUID.randomUUID().toString() + ".png";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, imageName);
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");

            // An empty MediaStore row is created first so the camera has a target URI to write
            // into. Its title is a random UUID plus ".png", so repeated captures never clash on
            // name.
            Uri uri = hCell.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            hCell.setUUIDImageUri(uri);
			// The extra output tells the camera app to write into the row inserted above, and the
			// URI is stored on HCell before launch so the result for request code 24616 can find
			// the file. Unlike the other actors this one returns true once the camera is launched.
			hCell.startActivityForResult(cameraIntent, 24616);
			return true;
		}

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

	}
    
    public class WsAlignmentLeftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53968;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            // Each alignment action is executed with a new empty 23043 set. Only the action id
            // differs between actors: left 53968, center 53969, right 53970, both 53997,
            // distribution 53998, top 53971, mid 53972, bottom 53973.
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            // The sibling buttons are looked up in the currently selected tab of the selected
            // workspace item. They must be present there, or the unchecking below throws.
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentCenter;
            int seconed = R.id.IDC_WS_AlignmentRight;
            int third = R.id.IDC_WS_AlignmentBoth;
            int forth = R.id.IDC_WS_AlignmentDistribution;
            
            Button pCenterButton =  (Button)panel.findById((int)first);
            Button pRightButton ;
            {
                pRightButton =  (Button)panel.findById((int)seconed); 
            }
            Button pBothButton;
            {
                pBothButton =  (Button)panel.findById((int)third);
            }
            Button pDistributionButton ;
            {
                pDistributionButton =  (Button)panel.findById((int)forth); 
            }

            
            // Unchecking the sibling buttons makes the horizontal group behave like a radio group,
            // and the clicked button's own state is left to the control. Center and Right are
            // dereferenced without a null check, so they must exist in the selected tab. Both and
            // Distribution may be absent.
            pCenterButton.setChecked(false);
            pRightButton.setChecked(false);

            {
                if(pBothButton != null)  pBothButton.setChecked(false); 
            }
            {
                if(pDistributionButton != null)  pDistributionButton.setChecked(false);
            }
            
            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentCenterActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53969;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentRight;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pRightButton =  (Button)panel.findById((int)seconed);
            
            // Only Left and Right are cleared here, and neither is null-checked.
            pLeftButton.setChecked(false);
            pRightButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentRightActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53970;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentCenter;
            int third = R.id.IDC_WS_AlignmentBoth;
            int forth = R.id.IDC_WS_AlignmentDistribution;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pCenterButton =  (Button)panel.findById((int)seconed);
            Button pBothButton;
            {
                pBothButton =  (Button)panel.findById((int)third);
            }
            Button pDistributionButton;
            {
                pDistributionButton =  (Button)panel.findById((int)forth); 
            }

            // Left and Center must exist. Both and Distribution are skipped when the tab lacks
            // them.
            pLeftButton.setChecked(false);
            pCenterButton.setChecked(false);

            {
                if(pBothButton != null)  pBothButton.setChecked(false);
            }
            {
                if(pDistributionButton != null)  pDistributionButton.setChecked(false);
            }

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentBothActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53997;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentCenter;
            int third = R.id.IDC_WS_AlignmentRight;
            int forth = R.id.IDC_WS_AlignmentDistribution;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pCenterButton =  (Button)panel.findById((int)seconed);
            Button pRightButton;
            {
                pRightButton =  (Button)panel.findById((int)third);
            }
            Button pDistributionButton;
            {
                pDistributionButton =  (Button)panel.findById((int)forth); 
            }

            // All four siblings are dereferenced without null checks here, so every one of them
            // must be present in the tab.
            pLeftButton.setChecked(false);
            pCenterButton.setChecked(false);

            {
                pRightButton.setChecked(false);
            }
            {
                pDistributionButton.setChecked(false);
            }

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentDistributionActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53998;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentCenter;
            int third = R.id.IDC_WS_AlignmentRight;
            int forth = R.id.IDC_WS_AlignmentBoth;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pCenterButton =  (Button)panel.findById((int)seconed);
            Button pRightButton =  (Button)panel.findById((int)third);
            Button pBothButton =  (Button)panel.findById((int)forth);
            
            // All four siblings must be present. This actor does not call updateViewAll after
            // executing.
            pLeftButton.setChecked(false);
            pCenterButton.setChecked(false);
            pRightButton.setChecked(false);
            pBothButton.setChecked(false);

            action.execute(paramSet);
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentTopActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53971;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentMid;
            int seconed = R.id.IDC_WS_AlignmentBottom;
            
            Button pMidButton =  (Button)panel.findById((int)first);
            Button pBottomButton =  (Button)panel.findById((int)seconed);
            
            // The vertical group (top, mid, bottom) is kept exclusive the same way as the
            // horizontal one. Each vertical actor clears the other two unguarded.
            pMidButton.setChecked(false);
            pBottomButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentMidActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53972;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentTop;
            int seconed = R.id.IDC_WS_AlignmentBottom;
            
            Button pTopButton =  (Button)panel.findById((int)first);
            Button pBottomButton =  (Button)panel.findById((int)seconed);
            
            pTopButton.setChecked(false);
            pBottomButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentBottomActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53973;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentTop;
            int seconed = R.id.IDC_WS_AlignmentMid;
            
            Button pTopButton =  (Button)panel.findById((int)first);
            Button pMidButton =  (Button)panel.findById((int)seconed);
            
            pTopButton.setChecked(false);
            pMidButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class VerticalDirectionActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // Unlike the alignment actors, neither hCell nor the action is checked for null here.
            // A missing frame activity or action id 54402 throws.
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            int nShpType =  54402;
            HclAppAction action = hCell.mHclViewLayout.getAction(nShpType);
            HncParameterSet paramSet = new HncParameterSet(1098);

            // Action 54402 receives a 1098 set carrying three empty sub-sets under keys 23041,
            // 23042 and 23043. The margin actors below build exactly the same shape, so keep them
            // in step.
            HncParameterSet group11 = new HncParameterSet( 23041 );
            HncParameterSet group12 = new HncParameterSet( 23042 );
            HncParameterSet group13 = new HncParameterSet( 23043 );

            paramSet.setItemSet( 23041, group11 );
            paramSet.setItemSet( 23042, group12 );
            paramSet.setItemSet( 23043, group13 );

            int nType = 0;
            // A Check sends 1 only when its checked index is 2 and 8 for any other index. A Button
            // sends 1 only when its view id equals the id resolved for the horizontal
            // text-direction string, else 8. Any other control sends -1.
            if(control instanceof Check){
                Check pCheck = (Check)control;
                int nCheckedIndex = pCheck.getControlChecked();
                if(nCheckedIndex == 2){
                    nType = 1;
                }else{
                    nType = 8;
                }
            }else if(control instanceof Button){

                Button pButton = (Button)control;
                int temp = FrameEngine.getInstance().getStringManager().getIdByString(hCell, "{IDS_ShapeWs_TextDirection_Horizontal}");
                int nId = pButton.getViewId();
                if(nId == temp){

                    nType = 1;
                }else{

                    nType = 8;
                }
            }else{
                nType = -1;
            }
            paramSet.setUInt(16517, 4, nType);
            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WrapTextInShapeActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            // Check index 3 selects the target inside WS_CheckActor. Image tile mode uses 0 and
            // rotate-with-shape uses 1.
            boolean success = WS_CheckActor.checkCommand(control, 3);
            return success;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class MarginTopSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			// The control must be a Spin, or the cast throws. hCell and the action are used
			// without null checks.
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.getAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			// The spin's current value goes through UpdateUtil.MmToTwips before being stored. The
			// four margin actors differ only in the key written: left 16513, right 16514, top
			// 16515, bottom 16516. Each also writes 0 under 16512.
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16515, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			// Unlike the alignment actors, no updateViewAll follows, so any redraw is left to the
			// action itself.
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class MarginBottomSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.getAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16516, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class MarginLeftSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.getAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16513, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class MarginRightSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.getAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16514, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class ShapeColorListActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // The same index must be passed to run and preview so the live preview and the applied
            // change target the same property. Shape colour uses 0 and outline uses 1.
            boolean success = WS_ColorListActor.listCommand(control, 0);
            return success;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ColorListActor.listCommandPreview(0, data);
        }
    }
    
    public class OutlineColorListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            boolean success = WS_ColorListActor.listCommand(control, 1);
            return success;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ColorListActor.listCommandPreview(1, data);
        }
    }
    
    public class WsObjectSolidAlphaActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            // Slider index 0 selects the target inside WS_SliderActor. Preview is not supported
            // here.
            return WS_SliderActor.sliderCommand(control, 0);
        }
        
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsObjectNoFillActor extends Actor
    {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if(hCell == null)
            {
                return false;
            }
            int nType = 45442;
            boolean success = true;

            Button pButton = (Button) control;
            boolean bChecked = pButton.getChecked();
            if( bChecked == true )
            {
                // A checked press writes colour 0 to engine property 45442 and then applies that
                // same property, since nType holds the same key. An unchecked press only re-checks
                // the button, so this button can never be toggled off by the user.
                hCell.mHclViewLayout.engine.setEnginePropertyColor( 45442, 0 );
                success = hCell.mHclViewLayout.applyProperty(nType);
            }
            else
            {
                // Only the button's state changes here, and success stays true. Nothing is sent to
                // the engine.
                pButton.setChecked( true );
            }

            return success;
        }
    }
    
    public class PresetListActor extends Actor
    {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {

            // The list index must match between run and preview. Preset uses 2, texture 3, neon 10
            // and style 0.
            return WS_ListActor.listCommand(control, 2);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ListActor.listCommandPreview(2, data);
        }
    }
    
    public class TextureListActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            return WS_ListActor.listCommand(control, 3);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ListActor.listCommandPreview(3, data);
        }
    }
    
    public class ImageTileModeActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            return WS_CheckActor.checkCommand(control, 0);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class ImageRotateWithShapeActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            return WS_CheckActor.checkCommand(control, 1);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
	
	public class NeonPresetListActor extends Actor {
		
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			
			return WS_ListActor.listCommand(control, 10);
		}
		
		@Override
		public boolean preview(LivePreviewData data) {
			
			return WS_ListActor.listCommandPreview(10, data);
		}

	}
    
    public class StyleListActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            
            return WS_ListActor.listCommand(control, 0);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            
            return WS_ListActor.listCommandPreview(0, data);
        }
    }
}
