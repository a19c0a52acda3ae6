package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

import java.util.ArrayList;

public class ShapeWSActor {
	
	public class WsChartColorListGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );			
			
			// The control is shown only for a single, non-multi-selected active shape of type 201.
			control
				.setControlVisible(shapeInfo != null
								&& shapeInfo.mType == 201 &&
								!isShapeHandlerMultiSelected ? View.VISIBLE : View.GONE);		
		}

	}
	
	public class DrawingFillGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			// In a multi-selection, the first shape whose type is not 201 stands in for the active
			// shape. If every selected shape is 201, the active shape is kept.
			if ( isShapeHandlerMultiSelected )
			{
				ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
						getSelectedHandlerShapeInfoList( docId );
				// A null list returns before visibility or expand state is touched, so the control
				// keeps whatever state it had from the last update.
				if ( shapeInfoList == null )
					return;
				
				for( ShapeInfo si : shapeInfoList  )
				{
					if ( si.mType != 201 )
					{
						shapeInfo = si;
						break;
					}
				}
				
			}
			
			boolean isTextBoxOrPictureShape = 
					shapeInfo != null && shapeInfo.mType == 201;
			
			
			
			ListContainer container = ShapeWSActor.this.getListContainer( control.getViewContext(), 
								"{IDS_ShapeWS_Tab_Drawing_Property}", 
								"{IDS_ShapeWS_Drawing_Fill}");
			
				
			if ( container != null )
				container.setEnableExpand( !( shapeInfo != null && shapeInfo.mIsEmbeddedObject ) );
			
			// A handle type of -1 takes the selection-type path: the fill group is hidden for
			// table selections as well as for type 201.
			if ( nativeInterface.getActiveShapeHandleType( docId ) == -1  ) {
				
				int selectionType = nativeInterface.getSelectionType(docId);
				
				int vis = View.VISIBLE;
				
				if (selectionType == 202
					|| selectionType == 205
					|| (selectionType != 201 
							&& nativeInterface.canEditTable(hWrite.getDocId()))){
					vis = View.GONE;
				}
				
				control.setControlVisible( isTextBoxOrPictureShape ? View.GONE : vis );
			
			}			
			else
			{
				control.setControlVisible( isTextBoxOrPictureShape ? View.GONE : View.VISIBLE );
				
				boolean isAvailableFormat = false;
				
				FormatStatus formatStatus = hWrite.getFormatStatus();
				if ( formatStatus != null )
				{
					if ( isShapeHandlerMultiSelected )
					{
						ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
								getSelectedShapeList( docId );
						if ( shapeInfoList == null )
							return;
						
						for( ShapeInfo si : shapeInfoList  )
						{
							// The flag is reset for each shape and the loop stops at the first
							// shape that fails. It ends true only if every selected shape is a
							// line-only group or has type 20, 34 or 38. An empty list leaves it
							// false.
							isAvailableFormat = false;
							if ( si.mType == 0 )
							{
								if ( WriteConstants.KindOfGroupShape.hasOnlyLine(
										nativeInterface.getKindOfGroupShape( hWrite.getDocId() , si.mId ) ) )
									isAvailableFormat = true;
							}
							else if ( si.mType == 20
												|| si.mType == 34
												|| si.mType == 38 )
							{
								isAvailableFormat = true;
							}
							
							if( ! isAvailableFormat )
								break;
							
						}					
						
					}
					else
					{
						if ( shapeInfo.mType == 0  ) {
							
							//그룹이면서 하위 모두 선으로 구성된 경우만 넣어준다.
							if ( WriteConstants.KindOfGroupShape.hasOnlyLine(
									nativeInterface.getKindOfGroupShape( hWrite.getDocId() , shapeInfo.mId ) ) )
								isAvailableFormat = true;
						} else {						
							// formatStatus is refreshed from the native side before shapeType is
							// read, so the check sees the current selection.
							nativeInterface.updateFormatStatus( hWrite.getDocId(), formatStatus);
							if ( formatStatus.shapeType == 20
									|| formatStatus.shapeType == 34
									|| formatStatus.shapeType == 38 )
								isAvailableFormat = true;
						}
					}
					
					// The control is disabled when the format applies to the whole selection and
					// enabled otherwise. When formatStatus is null the enabled state is left as it
					// was.
					control.setControlEnabled( !isAvailableFormat );
				}
				
			}
			
		}

	}
	
	public class DrawingEffectGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			
			
			int selectionType = nativeInterface.getSelectionType(docId);
			
			// Table test: selection type 202 or 205, or any type other than 201 while a table can
			// be edited.
			boolean isTableShape = (selectionType == 202
								|| selectionType == 205 || 
								( selectionType != 201 
								&& nativeInterface.canEditTable(hWrite.getDocId())));
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );
			if ( isShapeHandlerMultiSelected )
			{
				ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
						getSelectedHandlerShapeInfoList( docId );
				if ( shapeInfoList == null )
					return;
				
				for( ShapeInfo si : shapeInfoList  )
				{
					if ( si.mType != 201 )
					{
						shapeInfo = si;
						break;
					}
				}
				
			}
			
			boolean isTextBoxOrPictureShape = 
					shapeInfo != null && shapeInfo.mType == 201;
			
			control.setControlVisible( isTableShape || isTextBoxOrPictureShape ? View.GONE : View.VISIBLE);
			
			ListContainer container = ShapeWSActor.this.getListContainer( control.getViewContext(), 
					"{IDS_ShapeWS_Tab_Drawing_Property}", 
					"{IDS_ShapeWS_Drawing_Effect}");
			
				
			if ( container != null )
				container.setEnableExpand( !( shapeInfo != null && shapeInfo.mIsEmbeddedObject ) );
			
		}

	}
	
	public class TableBorderListContainerUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
			int docId = hWrite.getDocId();
			
			int selectionType = nativeInterface.getSelectionType(docId);
			
			// The border list is visible exactly when the table test holds.
			control.setControlVisible((
									selectionType == 202
									|| selectionType == 205 || 
									( selectionType != 201 
									&& nativeInterface.canEditTable(hWrite.getDocId()))) ? View.VISIBLE : View.GONE);
		}
	}
	
	public class CommonAlignGroupUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
			int docId = hWrite.getDocId();
			int selectionType = nativeInterface.getSelectionType(docId);
					
			// This is the exact negation of the table test used by the table updaters, so for the
			// same selection state this group and the table align group are never both visible.
			control.setControlVisible((
					selectionType != 202
					&& selectionType != 205 && 
					( selectionType == 201 
					|| !nativeInterface.canEditTable(hWrite.getDocId()))) ? View.VISIBLE : View.GONE);		

		}

	}
	
	public class TableAlignGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			int docId = hWrite.getDocId();
			int selectionType = nativeInterface.getSelectionType(docId);
			
			// The table align group is visible exactly when the table test holds.
			control.setControlVisible((
									selectionType == 202
									|| selectionType == 205 || 
									( selectionType != 201 
									&& nativeInterface.canEditTable(hWrite.getDocId()))) ? View.VISIBLE : View.GONE);		
			
		}

	}
	
	public class StyleHeaderGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			LinearPanel linearPanel = (LinearPanel)control;
			HWrite hWrite = (HWrite)control.getViewContext();
			
			final int nIDC_WS_ShapeStyleHeader      = R.id.IDC_WS_ShapeStyleHeader;	    
		    final int nIDC_WS_ChartStyleHeader      = R.id.IDC_WS_ChartStyleHeader;
		    final int nIDC_WS_TableStyleHeader      = R.id.IDC_WS_TableStyleHeader;
		    
			WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
			
			int docId = hWrite.getDocId();
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			boolean isShapeSelected = shapeInfo != null && shapeInfo.mType == 201;
			
			int selectionType = nativeInterface.getSelectionType(docId);
			
			boolean isTableShape = (selectionType == 202
								|| selectionType == 205 || 
								( selectionType != 201 
								&& nativeInterface.canEditTable(hWrite.getDocId())));
			
			
			// One updater serves three header panels and picks its rule by view id. Any other
			// panel id leaves the control unchanged. Only the active shape is checked here, with
			// no multi-selection substitution.
			final int nPanelID = linearPanel.getViewId();
			if(   nPanelID == nIDC_WS_ShapeStyleHeader ) 
			{
				control.setControlVisible( isShapeSelected || isTableShape ? View.GONE : View.VISIBLE);
				return;
				
		    } 
		    
			if(  nPanelID == nIDC_WS_ChartStyleHeader ) 
			{
				// The chart header is shown for a type 201 active shape, even within a
				// multi-selection.
				control.setControlVisible( isShapeSelected ? View.VISIBLE : View.GONE);
				return;
		    } 
			
			if(  nPanelID == nIDC_WS_TableStyleHeader ) 
			{
				control.setControlVisible( isTableShape ? View.VISIBLE : View.GONE);
				return;
		    } 
			
		}

	}
	
	public class StyleMenuUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			
			ListContainer marcoBaseMenu = (ListContainer)control;
			
			HWrite hWrite = (HWrite)control.getViewContext();
			
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			boolean isShapeSelected = shapeInfo != null && shapeInfo.mType == 201;
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );
			
			// The menu is re-enabled first so that a disable from an earlier update does not
			// stick. It is disabled only for a type 201 active shape within a multi-selection.
			marcoBaseMenu.setControlEnabled( true );
			
			if ( isShapeSelected && isShapeHandlerMultiSelected )
			{
				marcoBaseMenu.setControlEnabled( false );				
			}
			
		}

	}
	
	public class StyleListGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			LinearPanel linearPanel = (LinearPanel)control;
			HWrite hWrite = (HWrite)control.getViewContext();
			
			final int nIDC_WS_ShapeStylePage      = R.id.IDC_WS_StyleShpaePage;
		    
		    final int nIDC_WS_ChartStylePage      = R.id.IDC_WS_StyleChartPage;
		    
		    final int nIDC_WS_TableStylePage      = R.id.IDC_WS_TableStylePage;
		    
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			
			int docId = hWrite.getDocId();
			
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );
			
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			
			if ( isShapeHandlerMultiSelected )
			{
				ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
						getSelectedHandlerShapeInfoList( docId );
				if ( shapeInfoList == null )
					return;
				
				for( ShapeInfo si : shapeInfoList  )
				{
					if ( si.mType != 201 )
					{
						shapeInfo = si;
						break;
					}
				}
				
			}
			
			
			boolean isShapeSelected = shapeInfo != null && shapeInfo.mType == 201;
			
			ListContainer container = ShapeWSActor.this.getListContainer( control.getViewContext(), 
					"{IDS_ShapeWS_Tab_Drawing_Property}", 
					"{IDS_ShapeWS_Tab_Style}");
			
				
			if ( container != null )
				container.setEnableExpand( !( shapeInfo != null && shapeInfo.mIsEmbeddedObject ) );
			
			int selectionType = nativeInterface.getSelectionType(docId);
			
			boolean isTableShape = (selectionType == 202
								|| selectionType == 205 || 
								( selectionType != 201 
								&& nativeInterface.canEditTable(hWrite.getDocId())));
			
			final int nPanelID = linearPanel.getViewId();
			// Shape styles are shown only when the selection is neither type 201 nor a table.
			if(   nPanelID == nIDC_WS_ShapeStylePage ) 
			{
				//normal text boxㄹ 경우 도형 Style 을 넣어준다.
				linearPanel.setControlVisible( isShapeSelected || isTableShape ? View.GONE : View.VISIBLE);
				
		    } 
			else
			if(  nPanelID == nIDC_WS_ChartStylePage ) 
			{
				// Unlike the header, the chart style page is also hidden while several shapes are
				// selected.
				linearPanel.setControlVisible( isShapeSelected && !isShapeHandlerMultiSelected  ? View.VISIBLE : View.GONE );
		    } 
			else
			if(  nPanelID == nIDC_WS_TableStylePage ) 
			{
				linearPanel.setControlVisible( isTableShape ? View.VISIBLE : View.GONE);
		    } 
		
		}
	}
	
	public class EffectPictureUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			
			
			
			
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );
			
			if ( isShapeHandlerMultiSelected )
			{
				ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
						getSelectedHandlerShapeInfoList( hWrite.getDocId() );
				if ( shapeInfoList == null )
					return;
				
				for( ShapeInfo si : shapeInfoList  )
				{
					if ( si.mType == 75 )
					{
						shapeInfo = si;
						break;
					}
				}
				
			}
			
			boolean isPictureShape = shapeInfo != null && shapeInfo.mType == 75;
			boolean isEmbObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;
			// The control is visible only for a type 75 shape that is not an embedded object. A
			// null shape hides it.
			control.setControlVisible( !isPictureShape || isEmbObject ? View.GONE : View.VISIBLE);
			
			
		}

	}
	
	public class ObjectAlignmentGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			if( control.getViewId() == R.id.IDC_WS_Shape_TextAlignmentGroup  )
			{

				boolean isShapeSelected = shapeInfo != null && shapeInfo.mType != 201;
				boolean isTableShape = shapeInfo != null && shapeInfo.mType == 201;
				
				// The two flags together reduce to shapeInfo != null, so this group shows whenever
				// there is an active shape.
				control.setControlVisible( (isShapeSelected || isTableShape) ? View.VISIBLE : View.GONE);
				
			}
			else
			if (control.getViewId() == R.id.IDC_WS_Table_TextAlignmentGroup){
				int selectType = nativeInterface.getSelectionType(docId);
	
				// The table text alignment group follows the same table test as the other table
				// groups.
				control.setControlVisible((selectType == 202
				|| selectType == 205
				|| (selectType != 201 && nativeInterface.canEditTable(hWrite.getDocId())))
				? View.VISIBLE : View.GONE);
			}
			
		}

	}
	
	public class TableFillGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			int selectionType = nativeInterface.getSelectionType(docId);
			
			boolean isTableShape = (selectionType == 202
								|| selectionType == 205 || 
								( selectionType != 201 
								&& nativeInterface.canEditTable(hWrite.getDocId())));
			
			// The table fill group is visible exactly when the table test holds.
			control.setControlVisible( isTableShape ? View.VISIBLE : View.GONE );
			
		
			
		}

	}
	
	/**
	 * Returns null when there is no selected workspace item or it has no tab. The "{IDS_...}" keys
	 * are resolved to view ids through the string manager, first for the tab and then for the
	 * container inside it.
	 */
	private ListContainer getListContainer( Context viewContext, String tabstring, String listContainerString)
	{
		HWrite hWrite = (HWrite)viewContext;
		
		WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
		if( wsItem == null )
			return null;
		Tab findTabItem = wsItem.findWorkspaceItemTab();
		if (findTabItem == null)
			return null;
		
		return (ListContainer)findTabItem
				.findTabItemById(FrameEngine.getInstance().getStringManager()
						.getIdByString(hWrite, tabstring))
					.findChildViewById( FrameEngine.getInstance().getStringManager().getIdByString( hWrite, listContainerString) );
	}
	
	
	public Workspace getWorkspace( Context context )
	{
		// Returns null when the main frame is not available.
		final Frame f = ((HWrite)context).getMainFrame();
		if( f == null )
			return null;
		
		return f.getWorkspace();	
	}
	
	
	
	/**
	 * Group ids passed to changeGradientList. Linear yields 8 directions, and circle and rectangle
	 * yield 5.
	 */
	final public static int GradientLinear = 0;
	final public static int GradientCircle = 1;
	final public static int GradientRectangle = 2;	
	
	/**
	 * Rebuilds the gradient direction list for the active shape, with one rendered label per
	 * direction index.
	 */
	public static void changeGradientList(Context context, final int groupId )
	{
		final int viewID = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
				.findById( R.id.IDC_WS_GradationDirection ).getViewId();
		final List gradientDirectionList = (List) FrameEngine.getInstance().getFrame().getWorkspace()
				.getSelectItem().findById( viewID );
		if (gradientDirectionList != null) {
			int listSize = 8;
			int type = groupId;
			
			// Any other group id falls through to the 8-item list.
			if ( type == GradientCircle || type == GradientRectangle )
				listSize = 5;
			
			
			gradientDirectionList.removeItemAll();		
			
			// Width and height come from the same skin size, so every item is square.
			int w = gradientDirectionList.getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			int h = gradientDirectionList.getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);

			final WriteInterface nativeInterface = (WriteInterface) NativeInterface
					.getInstance();
			HWrite hWrite = (HWrite)context;
			
			gradientDirectionList.removeItemAll();
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo( hWrite.getDocId() );
			
			// Each index i from 0 to listSize - 1 is drawn by the native side into its own new
			// ARGB_8888 bitmap. For a linear gradient that is 8 bitmaps, indices 0 to 7.
			for (int i = 0; i < listSize ; i++) {
				final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				Label label = new Label(gradientDirectionList
						.getContext(), gradientDirectionList
						.getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				label.setControlWidth(w);
				label.setControlHeight(h);

				nativeInterface.drawShapeGradient(hWrite
						.getDocId(), shapeInfo.mId, false , i, bitmap);
				
				
				label.setBitmap(bitmap);
				
				gradientDirectionList.addItem(label);
			}
		}
	}
	
	/**
	 * Returns true only when more than one shape is selected and at least one of them has the
	 * given type. A single selection returns false even if it matches.
	 */
	private boolean getExistInMultiSelection(HWrite hWrite, int type) {
		boolean exist = false;
		
		WriteInterface nativeInterface = (WriteInterface) NativeInterface
				.getInstance();
		
		ArrayList<ShapeInfo> shapeList = nativeInterface
				.getSelectedShapeList(hWrite.getDocId());
		
		if (shapeList != null && shapeList.size() > 1) {
			for (int i = 0, sz = shapeList.size(); i < sz; ++i) {
				ShapeInfo si = shapeList.get(i);

				if (si.mType == type) {
					exist = true;
					break;
				}

			}
		}
		
		return exist;
	}
	
}
