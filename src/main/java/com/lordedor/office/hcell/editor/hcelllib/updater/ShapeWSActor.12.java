package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

// Updaters that refresh margin spins, text direction, alignment buttons,
// transformation fields and picture crop fields in the shape workspace.
public class ShapeWSActor {
	
	/**
	 * The three margin updaters differ only in the item id they read: 16513 left, 16514 right,
	 * 16515 top.
	 */
	public class MarginRightSpinUpdater implements IUpdater {
		
		@Override
		public void updateView(IControl control, int nIDC) {
			Spin spin = (Spin) control;
			
			HncAction action = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.getAction(54402);
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			// The set is read only after isDefault has been called on it; a false result disables
			// the spin and skips reading any value.
			if(action.isDefault(hncParameterSet) == false){
				spin.setControlEnabled(false);
				spin.invalidateView();
				return;
			}
			
			// The spin is enabled only when the margin item is present, and its value is converted
			// from twips with TwipsToMm.
			if(hncParameterSet.itemExists(16514)){
				spin.setCur(ShapeWSActor.UpdateUtil.TwipsToMm(hncParameterSet.getInt(16514)));
				spin.setControlEnabled(true);
			}else{
				spin.setControlEnabled(false);
			}
			
			spin.invalidateView();
		}
		
	}
	public class MarginTopSpinUpdater implements IUpdater {
		
		@Override
		public void updateView(IControl control, int nIDC) {
			Spin spin = (Spin) control;
			
			HncAction action = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.getAction(54402);
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet) == false){
				spin.setControlEnabled(false);
				spin.invalidateView();
				return;
			}
			
			if(hncParameterSet.itemExists(16515)){
				spin.setCur(ShapeWSActor.UpdateUtil.TwipsToMm(hncParameterSet.getInt(16515)));
				spin.setControlEnabled(true);
			}else{
				spin.setControlEnabled(false);
			}
			
			spin.invalidateView();
		}
		
	}

	
	
	public class MarginLeftSpinUpdater implements IUpdater {
		
		@Override
		public void updateView(IControl control, int nIDC) {
			Spin spin = (Spin) control;
			
			HncAction action = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.getAction(54402);
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet) == false){
				spin.setControlEnabled(false);
				spin.invalidateView();
				return;
			}
			
			if(hncParameterSet.itemExists(16513)){
				spin.setCur(ShapeWSActor.UpdateUtil.TwipsToMm(hncParameterSet.getInt(16513)));
				spin.setControlEnabled(true);
			}else{
				spin.setControlEnabled(false);
			}
			
			spin.invalidateView();
		}
		
	}

	public class VerticalDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(hcell == null){
				return;
			}
			
			HncAction action = hcell.mHclViewLayout.getAction(54402);
			if(action == null)
				return;
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet) == false){
				control.setControlEnabled(false);
				return;
			}
			
			// The enabled state is set before the checked state, and it is never undone below.
			if (hcell.mHclViewLayout.editView.isVerticalAlignDisabled() == false){
				control.setControlEnabled(true);
			} else {
				control.setControlEnabled(false);
			}
			
			int horizontalVerticalCtrlID = FrameEngine.getInstance().getStringManager().getIdByString(hcell, "{IDS_ShapeWs_TextDirection_EastAsianVertical}");
			// One updater serves both direction controls. The East Asian vertical control is
			// checked for value 8 and every other control for value 1.
			boolean isHorizontalVertical = (horizontalVerticalCtrlID == control.getViewId());
		
			boolean isChecked = false;
			if (hncParameterSet.getItemSet(23041) != null) {
				if (hncParameterSet.itemExists(16517)) {
					int bOpt = hncParameterSet.getInt(16517);
					if (isHorizontalVertical)
						isChecked = (bOpt == 8);
					else
						isChecked = (bOpt == 1);
				}
			}else
				return;
			
			if(control instanceof Button){
				((Button)control).setChecked(isChecked);
			}
			else if (control instanceof Check){
				((Check)control).setControlChecked(isChecked == false ? 2 : 1);
			}
			
			control.invalidateView();
		}
	}
	
	public class WsAlignmentBottomUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			// A disabled control keeps whatever checked state it had before.
			if( !control.getControlEnabled() )
				return;

			
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				// Vertical alignment reads item 40961: 0 top, 1 middle, 2 bottom.
				if( pTextSet.itemExists(40961) )
				{
					int n = pTextSet.getUInt(40961);
					Button button = (Button)control;
					if( n == 2 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}

			}			
		}
	}
	
	public class WsAlignmentMidUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40961) )
				{
					int n = pTextSet.getUInt(40961);
					Button button = (Button)control;
					if( n == 1 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	
	public class WsAlignmentTopUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40961) )
				{
					int n = pTextSet.getUInt(40961);
					Button button = (Button)control;
					if( n == 0 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	public class WsAlignmentDistributionUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				// Horizontal alignment reads item 40960: 1 center, 2 right, 3 both, 4
				// distribution.
				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 4 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
			
		}
	}
	
	public class WsAlignmentBothUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 3 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		
		}
	}
	
	public class WsAlignmentRightUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			
			if( !control.getControlEnabled() )
				return;

			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 2 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	

	public class WsAlignmentCenterUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			
			if( !control.getControlEnabled() )
				return;
			
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 1 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	
	public class WsAlignmentLeftUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			
			// This updater refreshes all six alignment buttons at once. The other five are looked
			// up by id in the selected workspace tab, and the method returns without changes if
			// any of them is missing.
			HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(hcell == null){
				return;
			}
			
			HncAction action = hcell.mHclViewLayout.getAction(54402);
			if(action == null)
				return;
			
			Button button = (Button)control;
			StringManager smgr = FrameEngine.getInstance().getStringManager();
			if( smgr == null )
				return;

			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if( ws == null )
				return;

			WorkspaceItem wsiFont = ws.getSelectItem();
			if( wsiFont == null )
				return;

			Tab tab = wsiFont.findWorkspaceItemTab();

			// The buttons are searched in the font/paragraph tab first, then in the shape text
			// tab.
			Panel tabItem = (Panel)tab.findTabItemById(smgr.getIdByString(button.getContext(),"{IDS_FontPara}"));
			if( tabItem == null )
			{
				tabItem = (Panel)tab.findTabItemById(smgr.getIdByString(button.getContext(),"{IDS_ShapeWS_Tab_Text}"));
				if( tabItem == null )
					return;
			}

			final int idAlignCenter = R.id.IDC_WS_AlignmentCenter;
			final int idAlignRight = R.id.IDC_WS_AlignmentRight;

			final int idAlignTop = R.id.IDC_WS_AlignmentTop ;
			final int idAlignMid = R.id.IDC_WS_AlignmentMid ;
			final int idAlignBot = R.id.IDC_WS_AlignmentBottom ;

			Button alignLeft = button;
			Button alignCenter = (Button)tabItem.findById(idAlignCenter);
			Button alignRight = (Button)tabItem.findById(idAlignRight);

			Button alignVCenter = (Button)tabItem.findById(idAlignMid);
			Button alignBottom = (Button)tabItem.findById(idAlignBot);
			Button alignTop = (Button)tabItem.findById(idAlignTop);

			if (alignCenter == null || alignRight == null || alignTop == null
					|| alignVCenter == null || alignBottom == null)
			{
				return;
			}

			// Every button is cleared first, so at most one horizontal and one vertical button
			// stay checked, and none stay checked when the value matches no case.
			alignLeft.setChecked(false);
			alignCenter.setChecked(false);
			alignRight.setChecked(false);
			alignVCenter.setChecked(false);
			alignBottom.setChecked(false);
			alignTop.setChecked(false);

			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet)){
				alignLeft.setControlEnabled(true);
				alignCenter.setControlEnabled(true);
				alignRight.setControlEnabled(true);

				if (hcell.mHclViewLayout.editView.isVerticalAlignDisabled() == false)
				{
					alignVCenter.setControlEnabled(true);
					alignBottom.setControlEnabled(true);
					alignTop.setControlEnabled(true);
				}else{
					alignVCenter.setControlEnabled(false);
					alignBottom.setControlEnabled(false);
					alignTop.setControlEnabled(false);
				}
			}else{
				// When the action is not in its default state, all six buttons stay disabled and
				// unchecked.
				alignLeft.setControlEnabled(false);
				alignCenter.setControlEnabled(false);
				alignRight.setControlEnabled(false);
				alignVCenter.setControlEnabled(false);
				alignBottom.setControlEnabled(false);
				alignTop.setControlEnabled(false);
				return;
			}
			
			
			hncParameterSet = hncParameterSet.getItemSet(23041);
			if(hncParameterSet == null)
				return;
			
			if( hncParameterSet.itemExists(16641) )
			{
				int n = hncParameterSet.getInt(16385);
				// Horizontal value 2, 3 and 4 check left, center and right; any other value leaves
				// all three unchecked.
				switch(n){
					case 2:
						alignLeft.setChecked(true);
						break;
					case 3:
						alignCenter.setChecked(true);
						break;
					case 4:
						alignRight.setChecked(true);
						break;
					default:
						break;
				}

			}
			
			if( hncParameterSet.itemExists(16642) )
			{
				int n = hncParameterSet.getInt(16386);
				// Vertical value 1, 2 and 3 check top, middle and bottom; any other value leaves
				// all three unchecked.
				switch(n){
					case 1:
						alignTop.setChecked(true);
						break;
					case 2:
						alignVCenter.setChecked(true);
						break;
					case 3:
						alignBottom.setChecked(true);
						break;
					default:
						break;
				}
			}
		}
	}
	

	public class WsAlignUpdater implements IUpdater {
		Button button1 = null;
		Button button2 = null;

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45501))
				return;
			
				// Both buttons are looked up once and cached. Later calls reuse them even if the
				// selected tab has changed since.
				if (button1 == null)
					button1 = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_CellAlignButton1);
				if (button2 == null)
					button2 = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_CellAlignButton2);

				// The buttons are only ever made visible here, never hidden again.
				if (button1.getControlVisible() == View.GONE)
					button1.setControlVisible(View.VISIBLE);
				if (button2.getControlVisible() == View.GONE)
					button2.setControlVisible(View.VISIBLE);
			}
		}
	
	
	public class TransformationUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45514) )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			FrameEngine.getInstance().getStringManager();
			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if( ws == null )
				return;
			CompositeControl wsi = ws.getSelectItem();
			if( wsi == null )
				return;

			wsi.getViewContext();

			final int idWsWidth = R.id.IDC_WS_Width;
			final int idWsHeight = R.id.IDC_WS_Height;
			final int idWsRotate = R.id.IDC_WS_Rotation;
			final int idHorizontalPos = R.id.IDC_WS_Horizontal_Position;
			final int idVerticalPos = R.id.IDC_WS_Vertical_Position;
			final int idLockAspectRatio = R.id.IDC_WS_Lock_Aspect_Ratio;


			if( obtainParamSet.itemExists(40961) )
			{
				HncParameterSet pSet = obtainParamSet.getItemSet(40961);
					Float value;

					// One updater serves several controls; each branch is chosen by the control's
					// view id. A missing item shows as 0.
					if(control.getViewId() == idWsWidth){
					value = pSet.itemExists(40965) ? (Float) pSet.getFloat(40965) : 0f;

						Spin spinWidth = (Spin)control;
						spinWidth.setControlEnabled(true);
					// Width and height are stored in logical units and shown in millimetres.
					spinWidth.setCur(UpdateUtil.LogicalToMm(value));
						spinWidth.invalidateView();
					}

					if(control.getViewId() == idWsHeight){
					value = pSet.itemExists(40966) ? (Float) pSet.getFloat(40966) : 0f;

						Spin spinHeight = (Spin)control;
						spinHeight.setControlEnabled(true);
					spinHeight.setCur(UpdateUtil.LogicalToMm(value));
						spinHeight.invalidateView();
					}

					if(control.getViewId() == idWsRotate){
						Spin spinRotate = (Spin)control;
					
					// 회전 편집 동작을 쓸 수 있을 때만 회전 값을 보여 주고 입력을 켠다
					boolean bCondRotate = false;
					value = 0f;
					HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
					// Rotation is shown and editable only when action 45609 is enabled; otherwise
					// the spin is disabled and shows 0.
					if( hcell != null && hcell.mHclViewLayout.actionManager.isActionEnabled(45609) ) {
					    value = pSet.itemExists(40967) ? (Float) pSet.getFloat(40967) : 0f;
					    bCondRotate = true;
					}
						
					spinRotate.setControlEnabled(bCondRotate);
					// Rotation is passed through without unit conversion, unlike the size and
					// position values.
					spinRotate.setCur(value);
						spinRotate.invalidateView();
					}

					if(control.getViewId() == idHorizontalPos){
					// The position spins never change their enabled state here.
					Float xOffset = pSet.itemExists(40961) ? (Float) pSet.getFloat(40961) : 0f;
					Spin spinX = (Spin)control;
					spinX.setCur(UpdateUtil.LogicalToMm(xOffset));
						spinX.invalidateView();
					}

					if(control.getViewId() == idVerticalPos){
					Float yOffset = pSet.itemExists(40962) ? (Float) pSet.getFloat(40962) : 0f;
					Spin spinY = (Spin)control;
					spinY.setCur(UpdateUtil.LogicalToMm(yOffset));
						spinY.invalidateView();
					}

			}
			// The aspect ratio check reads its own item set 40965, separate from the 40961 set
			// used above, so it is refreshed even when 40961 is absent.
			if(control.getViewId() == idLockAspectRatio){

				if( obtainParamSet.itemExists(40965) == false  )
				return;

				HncParameterSet pSet = obtainParamSet.getItemSet(40965);
				int bOpt;
				
		
					bOpt = pSet.itemExists(40963) ? pSet.getUInt(40963) : 0;
				Check checkAspect = (Check)control;

					
				// Only value 1 checks the box; a missing item counts as 0 and leaves it unchecked.
				if (bOpt == 1)
						checkAspect.setControlChecked(1);
					
				else
						checkAspect.setControlChecked(2);
					

				checkAspect.invalidateView();
			}
		}
	}
	

	

	/**
	 * This updater and the next only call isEnabled; nothing else on the control is refreshed.
	 */
	public class PictureCameraUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45563) )
				return;
		}
	}

	public class PictureChangeUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45563) )
				return;
		}
	}

	public class PictureCropUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45563) )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

			final int idCropLeft = R.id.IDC_WS_Crop_Left;
			final int idCropTop = R.id.IDC_WS_Crop_Top;
			final int idCropRight = R.id.IDC_WS_Crop_Right;
			final int idCropBottom = R.id.IDC_WS_Crop_Bottom;

			if( obtainParamSet.itemExists(40961) )
			{
				HncParameterSet pSet = obtainParamSet.getItemSet(40961);

						// Each crop spin is refreshed only when both its own item exists and the
						// control id matches. The opposite edge and the width or height are needed
						// only to set the maximum.
						if( pSet.itemExists(40972) == true && control.getViewId() == idCropLeft )
						{
							float lCrop = pSet.getFloat(40972);

							Spin spin = (Spin)control;
							double value = UpdateUtil.LogicalToMm(lCrop );

							// The current value is clamped against the spin's existing range
							// before the maximum is changed below, so the new maximum applies only
							// from the next refresh.
							if( value < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < value )
								spin.setCur(spin.getMax());
							else
								spin.setCur(value);

							if( pSet.itemExists(40974) == true )
							{
								float rCrop = pSet.getFloat(40974);

								if( pSet.itemExists(40970) == true )
								{
									float width = pSet.getFloat(40970);

									// The left crop can grow only until it meets the right crop: a
									// width of 1000 with a right crop of 200 caps the spin at
									// LogicalToMm(800).
									spin.setMax(UpdateUtil.LogicalToMm(width - rCrop));
								}
							}
							spin.invalidateView();
						}

						if( pSet.itemExists(40973) == true && control.getViewId() == idCropTop )
						{

							float tCrop = pSet.getFloat(40973);

							Spin spin = (Spin)control;

							double Cur = (UpdateUtil.LogicalToMm(tCrop));

							if( Cur < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < Cur )
								spin.setCur(spin.getMax());
							else
								spin.setCur(Cur);

							if( pSet.itemExists(40975) == true )
							{
								float bCrop = pSet.getFloat(40975);

								if( pSet.itemExists(40971) == true )
								{
									float nHeight = pSet.getFloat(40971);
									// Top crop is capped at the height minus the bottom crop, so
									// the two never overlap.
									spin.setMax(UpdateUtil.LogicalToMm(nHeight - bCrop));
								}
							}
							spin.invalidateView();
						}
						
						
						if( pSet.itemExists(40974) == true && control.getViewId() == idCropRight)
						{
							float rCrop = pSet.getFloat(40974);

							Spin spin = (Spin) control;
							double Cur = UpdateUtil.LogicalToMm(rCrop);

							if( Cur < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < Cur )
								spin.setCur(spin.getMax());
							else
								spin.setCur(Cur);

							if( pSet.itemExists(40972) == true )
							{
								float lCrop = pSet.getFloat(40972);

								if( pSet.itemExists(40970) == true )
								{
									float width = pSet.getFloat(40970);
									// Right crop is capped at the width minus the left crop,
									// mirroring the left spin.
									spin.setMax(UpdateUtil.LogicalToMm(width - lCrop));
								}
							}
							spin.invalidateView();
						}

						if( pSet.itemExists(40975) == true && control.getViewId() == idCropBottom )
						{
							float bCrop = pSet.getFloat(40975);
							float nHeight;

							Spin spin = (Spin) control;
							double Cur = (UpdateUtil.LogicalToMm(bCrop));

							if( Cur < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < Cur )
								spin.setCur(spin.getMax());
							else
								spin.setCur(Cur);
							if( pSet.itemExists(40973) == true )
							{
								float tCrop = pSet.getFloat(40973);

								if( pSet.itemExists(40971) == true )
								{
									nHeight = pSet.getFloat(40971);
									// Bottom crop is capped at the height minus the top crop,
									// mirroring the top spin.
									spin.setMax(UpdateUtil.LogicalToMm(nHeight - tCrop));
								}
							}
							spin.invalidateView();
						}
						
			}
			
		}
	}
}
