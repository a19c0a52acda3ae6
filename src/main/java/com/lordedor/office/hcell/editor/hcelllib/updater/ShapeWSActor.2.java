package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {
	
	// 택스트 효과 > 광선 색 버튼
	public class WsTextEffectNeonColorButtonUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			ColorButton colorCtrl = (ColorButton) ctrl;
			
			HclAppAction action = activity.mHclViewLayout.appAction;
			// A value of zero or less for this effect disables the colour button and returns
			// before the parameter set is read, so the button keeps its last colour.
			if(action.getTextEffectUIIndex(45740) <= 0 ) {
				colorCtrl.setControlEnabled(false);
				return;
			}
			colorCtrl.setControlEnabled(true);
			
			HncParameterSet paraITemSet = null, para = getDefaultTextSet();
				
			try{
				paraITemSet = para.getItemSet( 40964 );
				paraITemSet = paraITemSet.getItemSet( 40972 );
				paraITemSet = paraITemSet.getItemSet( 40961 );

				// Any exception while walking the nested item sets is swallowed, leaving the
				// previous colour on screen.
				colorCtrl.setColor( UpdateUtil.convertColor(activity.mHclViewLayout.appAction.getRenderColor(paraITemSet.getNativePointer())) );
			}
			catch(Exception e) {
				
			}
		}
	}
	
	// 택스트 효과 > 그림자 색 List
	public class WsTextEffectShadowColorListUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			ColorPickerCtrl colorCtrl = (ColorPickerCtrl) ctrl;
			HncParameterSet paraITemSet = null, para = getDefaultTextSet();
			
			try{
				paraITemSet = para.getItemSet( 40964 );
				paraITemSet = paraITemSet.getItemSet( 40971 );
				paraITemSet = paraITemSet.getItemSet( 40963 );

				colorCtrl.setColor( UpdateUtil.convertColor(activity.mHclViewLayout.appAction.getRenderColor(paraITemSet.getNativePointer())) );
			}
			catch(Exception e) {
				
			}
		}
	}
	
	// 택스트 효과 > 그림자 List하단 Shadow Color
	public class WsTextEffectShadowColorButtonUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			ColorButton colorCtrl = (ColorButton) ctrl;
			
			HclAppAction action = activity.mHclViewLayout.appAction;
			if(action.getTextEffectUIIndex(45738) <= 0 ) {
				colorCtrl.setControlEnabled(false);
				return;
			}
			colorCtrl.setControlEnabled(true);
			
			HncParameterSet paraITemSet = null, para = getDefaultTextSet();
				
			try{
				paraITemSet = para.getItemSet( 40964 );
				paraITemSet = paraITemSet.getItemSet( 40971 );
				paraITemSet = paraITemSet.getItemSet( 40963 );

				colorCtrl.setColor( UpdateUtil.convertColor(activity.mHclViewLayout.appAction.getRenderColor(paraITemSet.getNativePointer())) );
				
			}
			catch(Exception e) {
				
			}
		}
	}
	
	// 택스트 효과 > 그림자 List
	public class WsTextEffectShadowListUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			
			List list = (List)ctrl;
			if( list == null )
				return;
			// A view id of -1 cannot match any shadow list, so nothing is updated.
			if( ctrl.getViewId() == -1 )
				return;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			// Clearing first means an unmatched view id leaves the list with no selection.
			list.setUnselectAll();
			
			int IDC_WS_TextEffectOuterShadow = R.id.IDC_WS_TextEffectOuterShadow;
			int IDC_WS_TextEffectInnerShadow = R.id.IDC_WS_TextEffectInnerShadow;
			int IDC_WS_TextEffectPerspectiveShadow = R.id.IDC_WS_TextEffectPerspectiveShadow;
			
			if( ctrl.getViewId() == IDC_WS_TextEffectOuterShadow ) {
				list.setSelectedIndex( activity.mHclViewLayout.appAction.getTextEffectUIIndex(45726) );
			}
			
			else if( ctrl.getViewId() == IDC_WS_TextEffectInnerShadow ) {
				list.setSelectedIndex( activity.mHclViewLayout.appAction.getTextEffectUIIndex(45727) );
			}
			
			else if( ctrl.getViewId() == IDC_WS_TextEffectPerspectiveShadow ) {
				// The shadow engine index and this list's item order differ, so 4, 2 and 3 are
				// rotated to 2, 3 and 4; any other value, including 0, 1 or a negative, passes
				// through unchanged.
				int index2 = activity.mHclViewLayout.appAction.getTextEffectUIIndex(45728);
				// 원근 그림자 목록의 항목 순서에 맞게 인덱스 변환
				if( index2 == 4 )
					index2 = 2;
				else if( index2 == 2 )
					index2 = 3;
				else if( index2 == 3 )
					index2 = 4;
				list.setSelectedIndex( index2 );
			}
		}
	}
	
	// 택스트 효과 > 그림자 ComboBox
	public class WsTextEffectShadowComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			ListCombo combo = (ListCombo)ctrl;
			combo.setUnselectAll();
			
			HclAppAction action = activity.mHclViewLayout.appAction;
			
			// A value of zero or less means this effect is off, so the combo shows its first entry
			// and the effect index is not read.
			if(action.getTextEffectUIIndex(45738) <= 0 ) {
				combo.setSelectedIndex(0);
				return;
			}
			int index2 = action.getTextEffectUIIndex(45726);
			if( -1 < index2 && index2 < combo.getCountOfList() ) { 
				// Combo item 0 is the "none" entry, so effect indices are shifted up by one; for
				// example, engine index 2 selects combo item 3.
				combo.setSelectedIndex(index2 + 1); 
			}
		}
	}
	
	// 택스트 효과 > 그림자 Spin
	public class WsTextEffectShadowCommandUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			Spin spin = (Spin) ctrl;
			// Reset to 0 before any early return, so a spin with no activity, no effect or no item
			// set shows 0, not a stale value.
			spin.setCur( 0.0 );
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			HclAppAction action = activity.mHclViewLayout.appAction;
			
			// Only the disable path is taken here; each matching view id below sets its own
			// enabled state.
			if(action.getTextEffectUIIndex(45738) <= 0 ) {
				spin.setControlEnabled(false);
				return;
			}
			
			HncParameterSet para = getDefaultTextSet();
			HncParameterSet paraItemSet = null;
			
			try{
					paraItemSet = para.getItemSet( 40964 );
					paraItemSet = paraItemSet.getItemSet( 40971 );
			}catch(Exception e){
				return;
			}
			// A missing item set leaves the spin at 0 but keeps its current enabled state.
			if( paraItemSet == null )
				return;
			
			spin.getViewContext();
			int IDC_WS_TextEffectShadowTransparency = R.id.IDC_WS_TextEffectShadowTransparency;
			int IDC_WS_TextEffectShadowBlur = R.id.IDC_WS_TextEffectShadowBlur;
			int IDC_WS_TextEffectShadowSize = R.id.IDC_WS_TextEffectShadowSize;
			int IDC_WS_TextEffectShadowSkew = R.id.IDC_WS_TextEffectShadowSkew;
			int IDC_WS_TextEffectShadowDistance = R.id.IDC_WS_TextEffectShadowDistance;
			int IDC_WS_TextEffectShadowAngle = R.id.IDC_WS_TextEffectShadowAngle;
			
			if( spin.getViewId() == IDC_WS_TextEffectShadowTransparency ) {
				// A stored fraction becomes a rounded percentage; for example, 0.35 shows as 35.
				spin.setCur( Math.round(paraItemSet.getFloat(40962)*100.0f) );
				spin.setControlEnabled(true);
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowBlur ) {
				// The stored value is divided by 12700; for example, 63500 shows as 5.
				spin.setCur( paraItemSet.getFloat(40964)/12700.0f );
				spin.setControlEnabled(true);
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowSize ) {
				// When item 40961 equals 1, size and skew are shown but not editable.
				if( paraItemSet.getUInt(40961) == 1 )
					spin.setControlEnabled(false);
				else
					spin.setControlEnabled(true);
				// Scaled by 100 like transparency, but not rounded.
				spin.setCur( paraItemSet.getFloat(40971)*100.0f );
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowSkew ) {
				if( paraItemSet.getUInt(40961) == 1 )
					spin.setControlEnabled(false);
				else
					spin.setControlEnabled(true);
				spin.setCur( (double)paraItemSet.getFloat(40968) );
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowDistance ) {
				spin.setCur( paraItemSet.getFloat(40966)/12700.0f );
				spin.setControlEnabled(true);
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowAngle ) {
				spin.setCur( paraItemSet.getFloat(40965) );
				spin.setControlEnabled(true);
			}
		}
	}
	
	//> 택스트 효과 > 광선 List
	public class WsTextEffectNeonListUpdater implements IUpdater {
		
		private void initList( List list ){
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			list.removeItemAll();
			
			ISkin skin = list.getSkin();

			float bitmapScalePercent = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
			
			// The skin size is scaled by the bitmap percentage; for example, 60 at 150 percent
			// gives 90 px, and items are always square.
			int widthPx = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * bitmapScalePercent);
			int heightPx =(int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * bitmapScalePercent);
			
			Resources res = activity.getResources();
			String str = res.getString(R.string.IDS_EffectNeons);
			String[] strList = null;
			if(str != null)
				 strList = str.split( "\n" );
			
			 // Six columns with eighteen items give three rows of previews.
			 final int col = 6;
			 final int count = 18;
			 
			list.setColNum(col);
			list.setItemDefaultWidth(widthPx );
			list.setItemDefaultHeight(heightPx);

			// The preview border is half the display density, so it stays at a constant physical
			// width.
			float borderSize = DisplayUtil.getDensity() / 2.0f;
			
			for( int i = 0;  i < count; i++ ) {
				Label item = new Label(list.getContext(), list.getSkin());
				item.setContainerType(Attribute.ContainerType.List);
				item.setControlWidth( widthPx );
				item.setControlHeight( heightPx );

				// Each item owns a freshly allocated ARGB bitmap, and the layout draws preview
				// number i into it.
				Bitmap bitmap = Bitmap.createBitmap( widthPx, heightPx, Bitmap.Config.ARGB_8888 );
				activity.mHclViewLayout.drawNeonPreview(bitmap, i, widthPx, heightPx, borderSize);
				
				WsTextEffectNeonListItemDraw ownerDrawItem = new WsTextEffectNeonListItemDraw();
				ownerDrawItem.SetBitmap(bitmap);
				item.setOwnerDraw( ownerDrawItem );
				
				list.addItem(item);
				// A tooltip is set only for indices that have a matching line in the
				// newline-separated string.
				if( i < strList.length && strList[i] != null )
					list.getListItem(i).setToolTipText( strList[i] );
			}
		}
		
		@Override
		public void updateView(IControl ctrl, int index ) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

			if( activity == null )
				return;

			List list = (List)ctrl;
			if( list == null )
				return;

			// The list is rebuilt only when it is empty or when index is 6; otherwise the existing
			// preview bitmaps are kept and only the selection is refreshed.
			if( (list.getCount() == 0) || (index == 6) || ((index == 0) && (list.getCount() == 0)) ) {
				initList(list);
			}
				
			list.setSelectedIndex( activity.mHclViewLayout.appAction.getTextEffectUIIndex(45731) );
			
			for( int i = 0; i < list.getCount(); ++i ) {
				List.IListItem item = list.getListItem( i );
				if( item == null )
					continue;

				WsTextEffectNeonListItemDraw itemDraw = (WsTextEffectNeonListItemDraw)item.getOwnerDraw();
			}

		}
		
		/**
		 * Paints the preview bitmap prepared in initList at the item origin, or a filled rectangle
		 * with the default paint colour when no bitmap is set.
		 */
		public class WsTextEffectNeonListItemDraw implements IOwnerDraw {
			private boolean checked;
			Bitmap m_bitmap = null;
			
			private Bitmap SetBitmap(final Bitmap bitmap)
			{
				m_bitmap = bitmap;
				return m_bitmap;
			}

			@Override
			public void paint( IControl ctrl, Canvas canvas ) {
				Label item = (Label)ctrl;
				if( item == null )
					return;

				Paint paint = new Paint();
				paint.setStyle( Paint.Style.FILL );
				paint.setAntiAlias(true);

				// The pooled rect must go back to the pool after drawing, which happens below on
				// both paths.
				Rect rect = RectObjectPool.getRect( 0, 0, item.getWidth(), item.getHeight() );
				
				if(m_bitmap != null)
					canvas.drawBitmap(m_bitmap, 0.0f, 0.0f, null);
				else
					canvas.drawRect(rect, paint);
			
				RectObjectPool.releaseRect(rect);
			}
			
			public void setChecked(boolean checked) {
				this.checked = checked;
			}
			
			public boolean getChecked() {
				return checked;
			}
			
			/**
			 * Only drops the reference to the bitmap; it is not recycled here.
			 */
			@Override
			public void destroy() {
				if( null != m_bitmap ) {
					m_bitmap = null;
				}
			}
		}	
	}
	
	//> 택스트 효과 > 광선 ComboBox
	public class WsTextEffectNeonComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			ListCombo combo = (ListCombo)ctrl;
			combo.setUnselectAll();
			
			HclAppAction action = activity.mHclViewLayout.appAction;
			
			if(action.getTextEffectUIIndex(45740) <= 0 ) {
				combo.setSelectedIndex(0);
				return;
			}
			int index2 = action.getTextEffectUIIndex(45731);
			if( -1 < index2 && index2 < combo.getCountOfList() ) { 
				combo.setSelectedIndex(index2 + 1);
			}
		}
	}
	
	//> 택스트 효과 > 반사 ComboBox
	public class WsTextEffectReflectionComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			ListCombo combo = (ListCombo)ctrl;
			combo.setUnselectAll();
			
			HclAppAction action = activity.mHclViewLayout.appAction;
			
			if(action.getTextEffectUIIndex(45739) <= 0 ) {
				combo.setSelectedIndex(0);
				return;
			}
			int index2 = action.getTextEffectUIIndex(45730);
			if( -1 < index2 && index2 < combo.getCountOfList() ) { 
				combo.setSelectedIndex(index2 + 1);
			}
		}
	}
	
	//택스트 효과 > 반사 List
	public class WsTextEffectReflectionListUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index ) {
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			List list = (List)ctrl;
			if( list == null )
				return;
			
			list.setSelectedIndex( activity.mHclViewLayout.appAction.getTextEffectUIIndex(45730) );
		}
	}
	
	//> 택스트 효과 > 반사 Command 
	public class WsTextEffectReflectionCommandUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			Spin spin = (Spin) ctrl;
			spin.setCur( 0.0 );
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			HclAppAction action = activity.mHclViewLayout.appAction;
			
			if(action.getTextEffectUIIndex(45739) <= 0 ) {
				spin.setControlEnabled(false);
				return;
			}
			spin.setControlEnabled(true);
			
			HncParameterSet para = getDefaultTextSet();
			HncParameterSet paraItemSet = null;
			
			try{
				paraItemSet = para.getItemSet( 40964 );
				paraItemSet = paraItemSet.getItemSet( 40974 );
			}catch(Exception e){
				return;
			}
			if( paraItemSet == null )
				return;
			
			spin.getViewContext();
			int IDC_WS_TextEffectReflectionSize = R.id.IDC_WS_TextEffectReflectionSize;
			int IDC_WS_TextEffectReflectionDistance = R.id.IDC_WS_TextEffectReflectionDistance;
			if( spin.getViewId() == IDC_WS_TextEffectReflectionSize ) {
				spin.setCur( Math.round(paraItemSet.getFloat(40973) * 100.0f) );
				// The size spin is editable only when item 40972 is at least 0.9.
				if( paraItemSet.getFloat(40972) < 0.9f ) {
					spin.setControlEnabled(false);
				}
				else {
					spin.setControlEnabled(true);
				}
			}
			else if( spin.getViewId() == IDC_WS_TextEffectReflectionDistance ) {
				spin.setCur( paraItemSet.getFloat(40964)/12700.0f);
			}
		}
	}
	
	/**
	 * Finds the gradient slider in the button's parent list container once and caches it. The
	 * lookup is skipped while the slider is already found, the control is null or the frame has no
	 * workspace.
	 */
	public class WsTextOutlineGradationSliderButtonUpdater {
		protected GradationSlider slider = null;
		
		private WsTextOutlineGradationSliderButtonUpdater() {}

		public void initControl(IControl button) {
			if (slider != null) return;
			if (button == null) return;
			if (FrameEngine.getInstance().getFrame().getWorkspace() == null) return; 
			
			CompositeControl pane = ListContainer.getParentListContainer(button);
			slider = (GradationSlider)pane.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}
	}
	
	public class WsTextOutlineGradationSliderAddUpdater extends WsTextOutlineGradationSliderButtonUpdater implements IUpdater {

		public WsTextOutlineGradationSliderAddUpdater() {
			super();
		}

		@Override
		public void updateView(IControl ctrl, int index) {
			
			initControl(ctrl);
			// With no slider or endpoint list, the button is left enabled.
			if( slider == null || slider.getEndPointList() == null ) {
				ctrl.setControlEnabled(true);
			} else {
				// Adding is disabled once the slider holds ten endpoints.
				if( 10 <= slider.getEndPointList().size() ) {
					ctrl.setControlEnabled(false);
				} else {
					ctrl.setControlEnabled(true);
				}
			}
		}
	}
	
	public class WsTextOutlineGradationSliderDeleteUpdater extends WsTextOutlineGradationSliderButtonUpdater implements IUpdater {

		public WsTextOutlineGradationSliderDeleteUpdater() {
			super();
		}

		@Override
		public void updateView(IControl ctrl, int index) {
			
			initControl(ctrl);
			if( slider == null || slider.getEndPointList() == null ) {
				ctrl.setControlEnabled(true);
			} else {
				// Deleting is disabled at two endpoints or fewer, so at least two always remain.
				if( slider.getEndPointList().size() <= 2 ) {
					ctrl.setControlEnabled(false);
				} else {
					ctrl.setControlEnabled(true);
				}
			}
		}
	}
	
	public class WsTextOutlinePenWidthUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int parameterSetID) {
			
			HncParameterSet para = getDefaultTextSet();
			Spin spin = (Spin)ctrl;
			
			try{
				// Falls back to a width of 0 when either item is missing or reading it throws.
				if (para.itemExists(40963)) {
					HncParameterSet paraItemSet = para.getItemSet( 40963 );
					
					if (paraItemSet.itemExists(40961)) {
						// Uses the same 12700 divisor as the shadow distances; for example, 25400
						// shows as 2.
						spin.setCur(paraItemSet.getFloat(40961)/12700.0f);
						spin.invalidateView();
						return;
					}
				}
			} catch(Exception e) {
				
			}
			
			spin.setCur(0.0);
			spin.invalidateView();
		}
	}

	public class WsTextOutlineDashStyleUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int parameterSetID) {
			
			HncParameterSet para = getDefaultTextSet();			
			Button button = (Button)ctrl;
					
			CompositeControl pane = ListContainer.getParentListContainer(ctrl);
			List list = (List)pane.findById(R.id.IDC_WS_TextOutlineDashTypeList);
			
			try {
				if (para.itemExists(40963)) {
					HncParameterSet paraItemSet = para.getItemSet( 40963 );
					
					if (paraItemSet.itemExists(40963)) {
						// The stored dash type is used directly as an index into the dash list,
						// and the button copies that item's bitmap.
						List.IListItem firstItem = list.getListItem( paraItemSet.getUInt(40963) );
						button.setBitmap((firstItem).getBitmap());

						button.invalidateView();
						return;
					}
				}
			} catch(Exception e) {
			}
			
			// Without a stored dash type, the first list item's bitmap is shown.
			List.IListItem item = list.getListItem(0);
			button.setBitmap((item).getBitmap());
			
			button.invalidateView();
			return;
		}
	}

	public class WsTextOutlineDashTypeListUpdater implements IUpdater{
		
		@Override
		public void updateView(IControl ctrl, int arg1) {
			HncParameterSet para = getDefaultTextSet();
			List list = (List)ctrl;
			
			try {
				if (para.itemExists(40963)) {
					HncParameterSet paraItemSet = para.getItemSet( 40963 );
					
					if (paraItemSet.itemExists(40963)) {
						list.setSelectedIndex(paraItemSet.getUInt(40963));
						list.invalidateView();
						return;
					}
				}
			} catch(Exception e) {
			}
			
			// With no stored dash type, nothing is selected.
			list.setUnselectAll();
			list.invalidateView();
		}
	}
	
	public class WsTextOutlinePenCapUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int arg1) {
			HncParameterSet para = getDefaultTextSet();
			Button button = (Button)ctrl;
			
			CompositeControl pane = ListContainer.getParentListContainer(ctrl);
			Button btn1 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenCap1);
			// Only the first cap button's updater refreshes all three buttons, so the work is done
			// once per pass; the updaters for the other two buttons do nothing.
			if( btn1 == button ) {
				Button btn2 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenCap2);
				Button btn3 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenCap3);
				// All three are cleared first so at most one ends up checked; a missing item, a
				// thrown exception or a value outside 0..2 leaves none checked.
				btn1.setChecked(false);
				btn2.setChecked(false);
				btn3.setChecked(false);
				
				try {
					if (para.itemExists(40963)) {
						HncParameterSet paraItemSet = para.getItemSet( 40963 );
						
						if (paraItemSet.itemExists(40964)) {
							int penCap = paraItemSet.getUInt(40964); 
							switch(penCap) {
							case 0: btn1.setChecked(true); break;
							case 1: btn2.setChecked(true); break;
							case 2: btn3.setChecked(true); break;
							}
						}
					}
				} catch(Exception e) {
					
				}
			}
		}
	}
	
	public class WsTextOutlinePenJoinUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int index) {
			HncParameterSet para = getDefaultTextSet();
			
			Button button = (Button)ctrl;
			
			CompositeControl pane = ListContainer.getParentListContainer(ctrl);
			Button btn1 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenJoin1);
			// As with the cap buttons, only the first join button drives the group, and all three
			// are cleared before at most one is checked.
			if( btn1 == button ) {
				Button btn2 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenJoin2);
				Button btn3 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenJoin3);
				btn1.setChecked(false);
				btn2.setChecked(false);
				btn3.setChecked(false);
				
				try {
					if (para.itemExists(40963)) {
						HncParameterSet paraItemSet = para.getItemSet( 40963 );
						
						if (paraItemSet.itemExists(40965)) {
							int penJoin = paraItemSet.getUInt(40965); 
							switch(penJoin) {
							// Pen join values do not follow the button order: 0 checks the third
							// button, 1 the first and 2 the second.
							case 0: btn3.setChecked(true); break;
							case 1: btn1.setChecked(true); break;
							case 2: btn2.setChecked(true); break;
							}
							button.invalidateView();
						}
					}
				} catch(Exception e) { }
			}
		}
	}
}
