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
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.hwrite.editor.hwritelib.actor.WSActorUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import android.preference.PreferenceManager;
import com.lordedor.office.hwrite.editor.hwritelib.GlowIndexMapper;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.view.WriteView;
import android.graphics.Color;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import android.graphics.Canvas;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.widget.Slider;


public class ShapeWSActor {
	
	/**
	 * Shows the control only when an active shape exists, has type 201 and the shape handler is
	 * not multi-selected. A null active shape or any multi-selection gives GONE. The ternary takes
	 * the whole condition: it binds after the && chain.
	 */
	public class WsChartColorListGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );			
			
			control
				.setControlVisible(shapeInfo != null
								&& shapeInfo.mType == 201 &&
								!isShapeHandlerMultiSelected ? View.VISIBLE : View.GONE);		
		}

	}
	
	/**
	 * Drives the drawing fill group in three ways. It hides the group when the chosen shape has
	 * type 201. It blocks expansion of the fill list container while the chosen shape is an
	 * embedded object. When a shape handle is active, it disables the group if the selection
	 * passes a line check, that is a line-only group or a shape type of 20, 34 or 38.
	 */
	public class DrawingFillGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			// In multi-selection the first selected handler shape whose type is not 201 takes the
			// place of the active shape. A mixed selection is therefore judged by a non-201
			// member. If every handler shape is type 201, the active shape from the native side is
			// kept.
			if ( isShapeHandlerMultiSelected )
			{
				ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
						getSelectedHandlerShapeInfoList( docId );
				// A null handler list ends the update early, so visibility, expansion and enabled
				// state all keep their previous values.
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
			
			
			
			// getListContainer returns null when the workspace has no selected item or that item
			// has no tab. In that case the expansion setting is skipped while the visibility and
			// enabled logic below still runs.
			ListContainer container = ShapeWSActor.this.getListContainer( control.getViewContext(), 
								"{IDS_ShapeWS_Tab_Drawing_Property}", 
								"{IDS_ShapeWS_Drawing_Fill}");
			
				
			if ( container != null )
				container.setEnableExpand( !( shapeInfo != null && shapeInfo.mIsEmbeddedObject ) );
			
			// Handle type -1 takes the branch that decides visibility from the selection type and
			// leaves enabled state alone. Any other handle type takes the else branch, which shows
			// the group for non-201 shapes and then computes the enabled state.
			if ( nativeInterface.getActiveShapeHandleType( docId ) == -1  ) {
				
				int selectionType = nativeInterface.getSelectionType(docId);
				
				int vis = View.VISIBLE;
				
				// Selection types 202 and 205 count as a table outright. Any other type except 201
				// counts as a table when canEditTable is true for the document. The same test
				// appears in many updaters below.
				if (selectionType == 202
					|| selectionType == 205
					|| (selectionType != 201 
							&& nativeInterface.canEditTable(hWrite.getDocId()))){
					vis = View.GONE;
				}
				
				// Type 201 hides the group whatever the table result. Otherwise the table test
				// picks the visibility; for example, selection type 205 with a non-201 shape gives
				// GONE.
				control.setControlVisible( isTextBoxOrPictureShape ? View.GONE : vis );
			
			}			
			else
			{
				// With a handle active, visibility ignores the table test: the group is GONE only
				// for a type-201 chosen shape.
				control.setControlVisible( isTextBoxOrPictureShape ? View.GONE : View.VISIBLE );
				
				boolean isAvailableFormat = false;
				
				FormatStatus formatStatus = hWrite.getFormatStatus();
				// Enabled state is computed only when the activity has a FormatStatus. When it is
				// null the control keeps its previous enabled state.
				if ( formatStatus != null )
				{
					// For multi-selection every shape from getSelectedShapeList is checked in
					// turn. The flag is reset for each shape and the loop stops at the first one
					// that fails. The flag ends true only when each shape is a type-0 group of
					// lines only or has type 20, 34 or 38. An empty list leaves it false.
					if ( isShapeHandlerMultiSelected )
					{
						ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
								getSelectedShapeList( docId );
						// This list comes from getSelectedShapeList, not the handler list used
						// above. A null result returns before the enabled state is set.
						if ( shapeInfoList == null )
							return;
						
						for( ShapeInfo si : shapeInfoList  )
						{
							isAvailableFormat = false;
							if ( si.mType == 0 )
							{
								// A type-0 shape is judged by the native group kind of that shape
								// id, and hasOnlyLine decides from those bits.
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
						// A single type-0 shape is judged by its group kind, as in the loop above.
						// Any other shape first refreshes the shared FormatStatus and is then
						// judged by its shapeType. The shape type is therefore read only after
						// that refresh.
						if ( shapeInfo.mType == 0  ) {
							
							//그룹이면서 하위 모두 선으로 구성된 경우만 넣어준다.
							if ( WriteConstants.KindOfGroupShape.hasOnlyLine(
									nativeInterface.getKindOfGroupShape( hWrite.getDocId() , shapeInfo.mId ) ) )
								isAvailableFormat = true;
						} else {						
							nativeInterface.updateFormatStatus( hWrite.getDocId(), formatStatus);
							if ( formatStatus.shapeType == 20
									|| formatStatus.shapeType == 34
									|| formatStatus.shapeType == 38 )
								isAvailableFormat = true;
						}
					}
					
					// Enabled is the inverse of the line check. For example, a single shape whose
					// refreshed shapeType is 34 sets isAvailableFormat and disables the group,
					// while a shapeType of 5 leaves it enabled.
					control.setControlEnabled( !isAvailableFormat );
				}
				
			}
			
		}

	}
	
	/**
	 * Hides the drawing effect group for table selections and when the chosen shape has type 201.
	 * It also blocks expansion of the effect list container while the chosen shape is an embedded
	 * object.
	 */
	public class DrawingEffectGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			
			int docId = hWrite.getDocId();
			
			
			int selectionType = nativeInterface.getSelectionType(docId);
			
			// This is the same table test as in the fill group. It uses only the selection type
			// and canEditTable, not the shape list.
			boolean isTableShape = (selectionType == 202
								|| selectionType == 205 || 
								( selectionType != 201 
								&& nativeInterface.canEditTable(hWrite.getDocId())));
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docId);
			
			boolean isShapeHandlerMultiSelected = nativeInterface.isShapeHandlerMultiSelected( docId );
			// As in the fill group, a multi-selection is represented by its first non-201 handler
			// shape. A null handler list returns before visibility or expansion is set.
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
			
			// Either condition hides the group. For example, a table selection with a non-201
			// shape gives GONE, and so does a type-201 shape outside a table.
			control.setControlVisible( isTableShape || isTextBoxOrPictureShape ? View.GONE : View.VISIBLE);
			
			ListContainer container = ShapeWSActor.this.getListContainer( control.getViewContext(), 
					"{IDS_ShapeWS_Tab_Drawing_Property}", 
					"{IDS_ShapeWS_Drawing_Effect}");
			
				
			if ( container != null )
				container.setEnableExpand( !( shapeInfo != null && shapeInfo.mIsEmbeddedObject ) );
			
		}

	}
	
	/**
	 * Shows the control only for a table selection: type 202 or 205, or any type other than 201
	 * while canEditTable reports true for the document.
	 */
	public class TableBorderListContainerUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
			int docId = hWrite.getDocId();
			
			int selectionType = nativeInterface.getSelectionType(docId);
			
			control.setControlVisible((
									selectionType == 202
									|| selectionType == 205 || 
									( selectionType != 201 
									&& nativeInterface.canEditTable(hWrite.getDocId()))) ? View.VISIBLE : View.GONE);
		}
	}
	
	/**
	 * Visible exactly when the table test fails: the selection is neither 202 nor 205, and it is
	 * either 201 or not in an editable table. For any given state, this group and the table align
	 * group below are never visible together.
	 */
	public class CommonAlignGroupUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
			int docId = hWrite.getDocId();
			int selectionType = nativeInterface.getSelectionType(docId);
					
			control.setControlVisible((
					selectionType != 202
					&& selectionType != 205 && 
					( selectionType == 201 
					|| !nativeInterface.canEditTable(hWrite.getDocId()))) ? View.VISIBLE : View.GONE);		

		}

	}
	
	/**
	 * Shows the table align group under the same table test as the table border container.
	 */
	public class TableAlignGroupUpdater implements IUpdater  {

		@Override
		public void updateView(IControl control, int arg1) {
			HWrite hWrite = (HWrite)control.getViewContext();
			WriteInterface nativeInterface = (WriteInterface)NativeInterface
					.getInstance();
			int docId = hWrite.getDocId();
			int selectionType = nativeInterface.getSelectionType(docId);
			
			control.setControlVisible((
									selectionType == 202
									|| selectionType == 205 || 
									( selectionType != 201 
									&& nativeInterface.canEditTable(hWrite.getDocId()))) ? View.VISIBLE : View.GONE);		
			
		}

	}
	
	/**
	 * Chooses one of three style headers by the panel's view id. The shape header shows when
	 * neither a type-201 shape nor a table selection is present, the chart header shows for an
	 * active type-201 shape, and the table header shows for a table selection. Panels with other
	 * ids are left unchanged.
	 */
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
			
			// Only the active shape is used here. Unlike the group updaters above, the handler
			// multi-selection is not consulted.
			boolean isShapeSelected = shapeInfo != null && shapeInfo.mType == 201;
			
			int selectionType = nativeInterface.getSelectionType(docId);
			
			boolean isTableShape = (selectionType == 202
								|| selectionType == 205 || 
								( selectionType != 201 
								&& nativeInterface.canEditTable(hWrite.getDocId())));
			
			
			// Each id test returns after setting visibility, so a panel is matched against at most
			// one header id.
			final int nPanelID = linearPanel.getViewId();
			if(   nPanelID == nIDC_WS_ShapeStyleHeader ) 
			{
				control.setControlVisible( isShapeSelected || isTableShape ? View.GONE : View.VISIBLE);
				return;
				
		    } 
		    
			if(  nPanelID == nIDC_WS_ChartStyleHeader ) 
			{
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
	
	/**
	 * Re-enables the style menu on every refresh, then disables it only when the active shape is
	 * type 201 and the handler is multi-selected. Because the menu is enabled first, a disabled
	 * state never carries over once the selection changes.
	 */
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
			
			marcoBaseMenu.setControlEnabled( true );
			
			if ( isShapeSelected && isShapeHandlerMultiSelected )
			{
				marcoBaseMenu.setControlEnabled( false );				
			}
			
		}

	}
	
	/**
	 * Picks the visible style page by panel id, like the style headers. In multi-selection,
	 * however, it first replaces the active shape with the first non-201 handler shape, and the
	 * chart page also requires no multi-selection.
	 */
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
			
			
			// A mixed multi-selection thus counts as a non-201 shape and shows the shape page. An
			// all-201 multi-selection keeps the active shape, and the chart page is still hidden
			// by the multi-selection test.
			if ( isShapeHandlerMultiSelected )
			{
				ArrayList<ShapeInfo> shapeInfoList= nativeInterface.
						getSelectedHandlerShapeInfoList( docId );
				// A null handler list returns before expansion or any page visibility is touched.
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
			
			// Expansion of the style list container is blocked while the chosen shape is an
			// embedded object. A null container, when no item or tab is selected, skips this step.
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
			if(   nPanelID == nIDC_WS_ShapeStylePage ) 
			{
				//normal text boxㄹ 경우 도형 Style 을 넣어준다.
				linearPanel.setControlVisible( isShapeSelected || isTableShape ? View.GONE : View.VISIBLE);
				
		    } 
			else
			if(  nPanelID == nIDC_WS_ChartStylePage ) 
			{
				// The chart page needs both a type-201 shape and a single selection. For example,
				// two handler shapes that are both type 201 hide it.
				linearPanel.setControlVisible( isShapeSelected && !isShapeHandlerMultiSelected  ? View.VISIBLE : View.GONE );
		    } 
			else
			if(  nPanelID == nIDC_WS_TableStylePage ) 
			{
				linearPanel.setControlVisible( isTableShape ? View.VISIBLE : View.GONE);
		    } 
		
		}
	}
	
	/**
	 * Shows the picture effect control only for a type-75 shape that is not embedded. In
	 * multi-selection the first type-75 handler shape is used. When there is none, the active
	 * shape is kept and its type decides.
	 */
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
			
			// A null shape hides the control through isPictureShape being false. An embedded
			// picture also hides it.
			boolean isPictureShape = shapeInfo != null && shapeInfo.mType == 75;
			boolean isEmbObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;
			control.setControlVisible( !isPictureShape || isEmbObject ? View.GONE : View.VISIBLE);
			
			
		}

	}
	
	/**
	 * Handles two groups by id; a control with any other id is left unchanged. For the shape
	 * text-alignment group, isShapeSelected and isTableShape together cover every non-null shape,
	 * so that group is visible exactly when an active shape exists. The table text-alignment group
	 * uses the selection-type table test.
	 */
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
				
				// Example: an active shape of type 75 sets isShapeSelected and one of type 201
				// sets isTableShape, and both give VISIBLE. Only a null active shape gives GONE.
				control.setControlVisible( (isShapeSelected || isTableShape) ? View.VISIBLE : View.GONE);
				
			}
			else
			if (control.getViewId() == R.id.IDC_WS_Table_TextAlignmentGroup){
				int selectType = nativeInterface.getSelectionType(docId);
	
				control.setControlVisible((selectType == 202
				|| selectType == 205
				|| (selectType != 201 && nativeInterface.canEditTable(hWrite.getDocId())))
				? View.VISIBLE : View.GONE);
			}
			
		}

	}
	
	/**
	 * Visible only under the table test on the selection type. Shapes are not consulted.
	 */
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
			
			control.setControlVisible( isTableShape ? View.VISIBLE : View.GONE );
			
		
			
		}

	}
	
	/**
	 * Finds a list container inside one tab of the currently selected workspace item. The tab id
	 * and the container id are both resolved by the string manager from the given keys, with the
	 * HWrite context. Returns null when the workspace has no selected item or that item has no
	 * tab.
	 */
	private ListContainer getListContainer( Context viewContext, String tabstring, String listContainerString)
	{
		HWrite hWrite = (HWrite)viewContext;
		
		// The workspace comes from the frame engine's frame here, while getWorkspace below uses
		// the activity's main frame.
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
	
	
	/**
	 * Returns the workspace of the activity's main frame, or null while the activity has no main
	 * frame. The context must be an HWrite, because it is cast.
	 */
	public Workspace getWorkspace( Context context )
	{
		final Frame f = ((HWrite)context).getMainFrame();
		if( f == null )
			return null;
		
		return f.getWorkspace();	
	}
	
	
	
	/**
	 * Group ids accepted by changeGradientList. GradientLinear builds eight direction items;
	 * GradientCircle and GradientRectangle build five.
	 */
	final public static int GradientLinear = 0;
	final public static int GradientCircle = 1;
	final public static int GradientRectangle = 2;	
	
	/**
	 * Rebuilds the gradient-direction list with one bitmap label per direction, each drawn by the
	 * native side for the active shape. Because the method is static it needs no actor instance.
	 * It does need a selected workspace item that contains IDC_WS_GradationDirection, and an
	 * active shape whose id is passed to the drawing call.
	 */
	public static void changeGradientList(Context context, final int groupId )
	{
		// The id is looked up in two steps: the control registered under IDC_WS_GradationDirection
		// is found first, and its runtime view id is then used to fetch the same control as a
		// List.
		final int viewID = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
				.findById( R.id.IDC_WS_GradationDirection ).getViewId();
		final List gradientDirectionList = (List) FrameEngine.getInstance().getFrame().getWorkspace()
				.getSelectItem().findById( viewID );
		if (gradientDirectionList != null) {
			// Example: groupId 0 keeps 8 items and groupId 1 or 2 gives 5. Any other value also
			// keeps 8, since only the two named ids shorten the list.
			int listSize = 8;
			int type = groupId;
			
			if ( type == GradientCircle || type == GradientRectangle )
				listSize = 5;
			
			
			gradientDirectionList.removeItemAll();		
			
			// Width and height use the same skin size, so every item and its bitmap are square.
			int w = gradientDirectionList.getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			int h = gradientDirectionList.getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);

			final WriteInterface nativeInterface = (WriteInterface) NativeInterface
					.getInstance();
			HWrite hWrite = (HWrite)context;
			
			gradientDirectionList.removeItemAll();
			
			ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo( hWrite.getDocId() );
			
			for (int i = 0; i < listSize ; i++) {
				// A separate ARGB_8888 bitmap is created for each item, because each label is
				// given its own bitmap to display.
				final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				Label label = new Label(gradientDirectionList
						.getContext(), gradientDirectionList
						.getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				label.setControlWidth(w);
				label.setControlHeight(h);

				// Index i selects which direction is drawn. The fill-side gradient calls in this
				// class pass false as this call does, while the outline-side calls pass true.
				nativeInterface.drawShapeGradient(hWrite
						.getDocId(), shapeInfo.mId, false , i, bitmap);
				
				
				label.setBitmap(bitmap);
				
				gradientDirectionList.addItem(label);
			}
		}
	}
	
	/**
	 * Reports whether any shape in the selected shape list has the given type, but only when more
	 * than one shape is selected. A null list or a single selection gives false. The scan runs in
	 * list order and stops at the first match.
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

	/**
	 * Shows the panel only when an active shape exists and has type 201. Multi-selection is not
	 * checked. Without a view context it returns and leaves visibility unchanged.
	 */
	public class EditObjectChartUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			LinearPanel item = (LinearPanel) control;
			Context context = item.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			if (shapeInfo != null && shapeInfo.mType == 201) {
				item.setControlVisible(View.VISIBLE);
			} else
				item.setControlVisible(View.GONE);
		}
	}
	
	/**
	 * Gives the same result as the table test used elsewhere, written as branches. Types 202 and
	 * 205 show the panel; type 201 or a non-editable table hides it; any other case shows it.
	 */
	public class EditObjectTableUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			LinearPanel item = (LinearPanel) control;
			Context context = item.getViewContext();
			if (context == null)
				return;
			
			HWrite step = (HWrite) context;
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();

			int selectionType = wi.getSelectionType(step.getDocId());
			if (selectionType == 202
					|| selectionType == 205) {
				item.setControlVisible(View.VISIBLE);
			} else if (selectionType == 201
					|| !wi.canEditTable(step.getDocId()))
				item.setControlVisible(View.GONE);
			else
				item.setControlVisible(View.VISIBLE);
		}
	}

	/**
	 * Decides which of four tabs are visible: chart, table, text property and text. A
	 * multi-selection ORs one kind bit per selected handler shape and lets
	 * WriteConstants.KindOfGroupShape classify the combined bits. A single selection instead uses
	 * the active shape, the selection type, the FormatStatus shape type and, for groups, the
	 * native group kind.
	 */
	public class WsShapeTabUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			// The tab items are found through this workspace's selected item, while the Tab passed
			// in is the control whose item visibility is set.
			Workspace ws = getWorkspace(context);
			Tab tab = (Tab) control;

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			boolean isOpenChartTab = false;

			boolean isOpenTableTab = false;
			boolean isOpenSimplePictureTab = false;
			boolean isOpenLineTab = false;


			boolean isMultiSelect = wi.isShapeHandlerMultiSelected(step.getDocId());
			if (isMultiSelect) {
				// 선택된 개체들의 종류를 모아서 어떤 탭을 보일지 결정
				int kindOfGroupShape = 0;
				ArrayList<ShapeInfo> selectedHandlerShapeInfoList = wi.getSelectedHandlerShapeInfoList(step.getDocId());
				// A null handler list returns before any tab visibility changes.
				if (selectedHandlerShapeInfoList == null) {
					return;
				}
				for (int j = 0; j<selectedHandlerShapeInfoList.size(); j++) {
					int selectedShapeType = selectedHandlerShapeInfoList.get(j).mType;
					switch (selectedShapeType) {
					case 202:
						kindOfGroupShape |= 8;
						break;
					case 75:
						kindOfGroupShape |= 2;
						break;
					case 201:
						kindOfGroupShape |= 4;
						break;
					case 20:
					case 34:
					case 38:
						kindOfGroupShape |= 0x10;
						break;
				
					case 0:
						int kindOfGroup = wi.getKindOfGroupShape(step.getDocId(), selectedHandlerShapeInfoList.get(j).mId);
						kindOfGroupShape |= kindOfGroup;
						break;
					default:
						kindOfGroupShape |= 1;
					}
				}
				
				// Line-only is tested first, so it takes precedence over picture-or-line. In
				// multi-selection the chart and table tabs stay closed.
				if (WriteConstants.KindOfGroupShape.hasOnlyLine(kindOfGroupShape) ) {
					isOpenLineTab = true;
				} else if (WriteConstants.KindOfGroupShape.hasPictureOrLine(kindOfGroupShape)) {
					isOpenSimplePictureTab = true;
				}
				isOpenTableTab = false;
			} else {
				if (shapeInfo != null && shapeInfo.mType == 201 && !isMultiSelect)
					isOpenChartTab = true;

				// The table tab follows the same table test as the group updaters, and only for a
				// single selection.
				int selectionType = wi.getSelectionType(step.getDocId());
				if (selectionType == 202
						|| selectionType == 205
						|| (selectionType != 201
								&& wi.canEditTable(step.getDocId())))
					isOpenTableTab = true;
				else
					isOpenTableTab = false;

				// A single active type-75 shape opens the simple picture tab.
				if (shapeInfo != null && shapeInfo.mType == 75) {
					isOpenSimplePictureTab = true;
				}

				// The shared FormatStatus is refreshed here, so shapeType reflects the current
				// selection before it is compared with the line types 20, 34 and 38.
				FormatStatus fs = step.getFormatStatus();
				wi.updateFormatStatus(step.getDocId(), fs);

				if (fs.shapeType == 20
						|| fs.shapeType == 34
						|| fs.shapeType == 38) {
					isOpenLineTab = true;
				}

				// 그룹 개체는 그룹에 포함된 개체 종류로 판단
				if (shapeInfo != null && shapeInfo.mIsGrpSp) {
					// The group kind can only set more flags; it never clears the chart, table or
					// line flags set above.
					int kindOfGroupShape = wi.getKindOfGroupShape(step.getDocId(), shapeInfo.mId);
					if (WriteConstants.KindOfGroupShape.hasOnlyLine(kindOfGroupShape)) {
						isOpenLineTab = true;
					} else if (WriteConstants.KindOfGroupShape.hasPictureOrLine(kindOfGroupShape)) {
						isOpenSimplePictureTab = true;
					}
				}
			}

			// The chart and text-property tab items are found by fixed ids; the table and text
			// items by ids resolved from string keys. Text property hides for picture, chart or
			// line. The text tab hides only for line or picture, so a chart selection still shows
			// the text tab.
			tab.setVisibleTabItem(ws.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart), isOpenChartTab);
			tab.setVisibleTabItem(
					ws.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_InsertTableDlg}")),
					isOpenTableTab);
			tab.setVisibleTabItem(ws.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab),
					!isOpenSimplePictureTab && !isOpenChartTab && !isOpenLineTab);
			tab.setVisibleTabItem(ws.getSelectItem().findWorkspaceItemTab().findTabItemById(
					FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}")),
					!isOpenLineTab && !isOpenSimplePictureTab);
		}
	}

	/**
	 * Visible only when the active shape exists and has type 201 and there is no multi-selection.
	 * Any other case sets GONE.
	 */
	public class WsChangeChartTypeUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			boolean isMultiSelect = wi.isShapeHandlerMultiSelected(step.getDocId());
			// 다중선택에서는 보이지 않음
			if (shapeInfo == null || shapeInfo.mType != 201 || isMultiSelect)
				control.setControlVisible(View.GONE);
			else
				control.setControlVisible(View.VISIBLE);
		}
	}

	/**
	 * Hides the outline group for table selections and for a single active type-201 shape, and
	 * shows it otherwise. In multi-selection the active shape is not fetched, so there only the
	 * table test can hide the group.
	 */
	public class DrawingOutlineGroupUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			Context context = control.getViewContext();
			HWrite step = (HWrite) context;
			
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int selectionType = wi.getSelectionType(step.getDocId());
			
			boolean parentPanelVisible = false;
			// 테이블 동시 선택
			if (selectionType == 202 
					|| selectionType == 205
					|| (selectionType != 201 && wi.canEditTable(step.getDocId()))) {
				parentPanelVisible = true;
			}
			
			// 차트 선택 시
			boolean isMultiSelect = wi.isShapeHandlerMultiSelected(step.getDocId());
			ShapeInfo shapeInfo = isMultiSelect ? null : wi.getActiveShapeInfo(step.getDocId());
			boolean isChartSelected = false;
			if (!isMultiSelect && shapeInfo != null && shapeInfo.mType == 201) {
				isChartSelected = true;
			}

			if (parentPanelVisible || isChartSelected) {
				control.setControlVisible(View.GONE);
			} else {
				control.setControlVisible(View.VISIBLE);
			}

		}

	}


	/**
	 * Seeds the recolor combo's recent items from the recolor list the first time it finds no
	 * recent list. It then enables the combo only for an active type-75 shape that is not embedded
	 * and whose refreshed FormatStatus reports image data.
	 */
	public class EffectPictureRecolorComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			ListCombo lc = (ListCombo) control;

			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;
			// Without a workspace, from a missing main frame, the update stops before any seeding
			// or enabled change.
			Workspace ws = getWorkspace(context);
			if (ws == null)
				return;

			Panel pre = null;
			// The list is found through the drawing-property tab and then the picture-effect
			// container inside it, both resolved from string keys. A missing tab item returns
			// early.
			pre = ws.getSelectItem().findWorkspaceItemTab().findTabItemById(
					FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (pre == null)
				return;
			ListContainer listContainer = (ListContainer) pre.findById(
					FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Picture_Effect}"));
			List list = (List) listContainer.findById(R.id.IDC_WS_EffectPictureRecolorList);

			// Recent items are seeded once. While the list has no recent list, it is filled if
			// empty, linked to the combo, and items are added from index getRecentMaxCount() - 1
			// down to 0. Example: a maximum of 3 adds indexes 2, 1 and 0 in that order.
			if (list.getRecentList() == null) {
				// An empty list is populated through its own updater with the All flag, so the
				// indexes added below exist in it.
				if (list.getItemCount() == 0)
					list.updateView(UpdaterFlag.All.ordinal());

				lc.setRecentToList(list);
				for (int i = lc.getRecentMaxCount() - 1; i >= 0; i--)
					lc.addRecentItem(list, i);
			}

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			ShapeInfo shapeInfo = wi.getActiveShapeInfo(step.getDocId());
			boolean isPicture = false;
			if (shapeInfo != null && shapeInfo.mType == 75)
				isPicture = true;

			// FormatStatus is refreshed before hasImageData is read, since it is shared state and
			// may still describe an earlier selection.
			FormatStatus fs = step.getFormatStatus();
			wi.updateFormatStatus(step.getDocId(), fs);

			boolean isEmbedObject = false;
			if (shapeInfo != null && shapeInfo.mIsEmbeddedObject == true) {
				isEmbedObject = true;
			}

			if (isPicture && fs.hasImageData && !isEmbedObject) {
				lc.setControlEnabled(true);
			} else {
				lc.setControlEnabled(false);
			}
		}
	}

	/**
	 * Maps the native brightness to one of six preset combo indexes. It then enables the combo
	 * only for a non-embedded type-75 shape whose refreshed FormatStatus has image data.
	 */
	public class WsPictureBrightnessComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			ListCombo lc = (ListCombo) control;
			if (lc == null)
				return;
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int docId = step.getDocId();
			float fval = wi.getBrightness(docId);
			// Brightness times 100 is truncated to an int, so only exact presets match: 0.05 gives
			// 5 and index 0, 0.10 gives index 1, 0.20 gives index 2, and so on up to 0.50 at index
			// 5. Any other value, such as 0.15 or a negative number, leaves id at -1.
			int ival = (int) (fval * 100);
			int id = -1;
			switch (ival) {
			case 5:
				id = 0;
				break;
			case 10:
				id = 1;
				break;
			case 20:
				id = 2;
				break;
			case 30:
				id = 3;
				break;
			case 40:
				id = 4;
				break;
			case 50:
				id = 5;
				break;
			}
			// The index is set before the enabled check, so a disabled combo still shows the
			// matching preset or -1.
			lc.setSelectedIndex(id);

			ShapeInfo shapeInfo = wi.getActiveShapeInfo(docId);
			boolean isPicture = false;
			if (shapeInfo != null && shapeInfo.mType == 75)
				isPicture = true;

			FormatStatus fs = step.getFormatStatus();
			wi.updateFormatStatus(docId, fs);

			boolean isEmbedObject = false;
			if (shapeInfo != null && shapeInfo.mIsEmbeddedObject == true) {
				isEmbedObject = true;
			}

			if (isPicture && fs.hasImageData && !isEmbedObject) {
				lc.setControlEnabled(true);
			} else {
				lc.setControlEnabled(false);
			}
		}
	}

	/**
	 * Uses the same truncation and preset table as the brightness combo, applied to the native
	 * contrast value. For example, contrast 0.4 gives 40 and index 4. The enabling rule is
	 * identical.
	 */
	public class WsPictureContrastComboUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int flag) {
			ListCombo lc = (ListCombo) control;
			if (lc == null)
				return;
			Context context = control.getViewContext();
			if (context == null)
				return;

			HWrite step = (HWrite) context;

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int docId = step.getDocId();
			float fval = wi.getContrast(docId);
			int ival = (int) (fval * 100);
			int id = -1;
			switch (ival) {
			case 5:
				id = 0;
				break;
			case 10:
				id = 1;
				break;
			case 20:
				id = 2;
				break;
			case 30:
				id = 3;
				break;
			case 40:
				id = 4;
				break;
			case 50:
				id = 5;
				break;
			}
			lc.setSelectedIndex(id);

			ShapeInfo shapeInfo = wi.getActiveShapeInfo(docId);
			boolean isPicture = false;
			if (shapeInfo != null && shapeInfo.mType == 75)
				isPicture = true;

			FormatStatus fs = step.getFormatStatus();
			wi.updateFormatStatus(docId, fs);

			boolean isEmbedObject = false;
			if (shapeInfo != null && shapeInfo.mIsEmbeddedObject == true) {
				isEmbedObject = true;
			}

			if (isPicture && fs.hasImageData && !isEmbedObject) {
				lc.setControlEnabled(true);
			} else {
				lc.setControlEnabled(false);
			}
		}
	}

	/**
	 * Fills the chart-part combo from the native chart form indexes, but only when the active
	 * shape's id differs from the one last seen in mChartId. Only entries equal to 1 add a legend
	 * item, and each one is recorded in a shared map keyed by the combo count after adding. The
	 * combo ends disabled after every call.
	 */
	public class ChartIndexUpdater implements IUpdater {

		/**
		 * Id of the shape the combo was last built for. It starts at -1, so the first active shape
		 * seen triggers a rebuild.
		 */
		private int mChartId = -1;

		@Override
		public void updateView(IControl control, int flag) {
			
			// The document id comes from the frame engine's current activity rather than from the
			// control's context.
			HWrite step = (HWrite) FrameEngine.getInstance().getFrameActivity();
			
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int docId = step.getDocId();
			
			int[] chartIndexes = wi.getChartFormIndexes(docId);
			Combo combo = (Combo) control;
			Context context = combo.getContext();

			StringManager stringMgr = FrameEngine.getInstance().getStringManager();

			int indexChartArea = stringMgr.getIdByString(context, "{IDS_ShapeWS_Index_ChartArea}");

			int IndexLegend = stringMgr.getIdByString(context, "{IDS_ShapeWS_Index_Legend}");

			Panel pre = null;
			// The chart tab is found by a fixed id in the selected workspace item's tab, so that
			// item must be the shape workspace with a chart tab present.
			pre = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab()
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);

			// Each page is found in two steps: the fixed id is resolved to its control, and that
			// control's view id is then looked up again.
			LinearPanel legendAxisPage = (LinearPanel) pre
					.findById(pre.findById(R.id.IDC_WS_LegendAxisPage).getViewId());
			LinearPanel chartPage = (LinearPanel) (pre.findById(pre.findById(R.id.IDC_WS_ChartPage).getViewId()));
			ShapeInfo shapeInfo  = wi.getActiveShapeInfo(docId);
			
			// 선택된 차트가 바뀐 경우에만 목록을 다시 채움
			if (shapeInfo != null) {
				// Rebuilding only on an id change keeps the user's combo choice across updates for
				// the same chart. A null active shape skips the rebuild entirely.
				if (mChartId != shapeInfo.mId) {
					combo.removeAllItems();
					// The index map is a static field of another class, so clearing it here resets
					// it for every user of that map.
					com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeWSActor.ChartUtil.ChartIndexUtil.chartIndexMap.clear();
					mChartId = shapeInfo.mId;
					for (int i = 0; i < chartIndexes.length; i++) {
						if (chartIndexes[i] == 1) {
							combo.addItem(stringMgr.getStringById(context, IndexLegend));
							// The key is the combo count after adding, so the first legend entry
							// is stored under "1" and the second under "2". The value is always
							// "1", because only entries equal to 1 reach this line.
							com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeWSActor.ChartUtil.ChartIndexUtil.chartIndexMap.put(Integer.toString(combo.getCount()),
									Integer.toString(chartIndexes[i]));
						}
					}
					legendAxisPage.setControlVisible(View.VISIBLE);
					// The last added item is selected. With no matching entries the count is 0 and
					// -1 is passed.
					combo.setSelectedIndex(combo.getCount() - 1);
				}
	
			}
			combo.setEnabled(false);
		}
	}

	/**
	 * Checks the legend position button that matches the native legend position. Value 3 goes to
	 * the top id, 0 to bottom, 1 to left, 2 to right and 4 to top-right.
	 */
	public class LegendPositionUpdater implements IUpdater {

		/**
		 * Legend info reused across updates. It is created on the first call and filled in place
		 * by getChartLegend each time.
		 */
		com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo mChartLegendInfo;

		@Override
		public void updateView(IControl control, int flag) {
			if (mChartLegendInfo == null) {
				mChartLegendInfo = new com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo();
			}
			Button b = (Button) control;

			HWrite step = (HWrite) b.getContext();
			int docId = step.getDocId();
			// The button's id is compared with the view id of each position control that
			// WSActorUtil returns. A button matching none keeps its checked state.
			int id = b.getId();

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			wi.getChartLegend(docId, mChartLegendInfo);

			if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Top).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 3) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Bottom).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 0) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Left).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 1) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_Right).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 2) ? true : false);
			} else if (id == WSActorUtil.getControlById(R.id.IDC_WS_LegendPosition_TopRight).getViewId()) {
				b.setChecked((mChartLegendInfo.position == 4) ? true : false);
			}
		}
	}

	/**
	 * Reflects the native legend overlay flag. A Button is forced into toggle mode and shows the
	 * inverse of the overlay flag. Any other control is treated as a Check and gets state 2 when
	 * overlay is on and 1 when it is off.
	 */
	public class LegendOverlayUpdater implements IUpdater {

		com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo mChartLegendInfo;

		@Override
		public void updateView(IControl control, int flag) {
			if (mChartLegendInfo == null) {
				mChartLegendInfo = new com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartLegendInfo();
			}

			HWrite step = (HWrite) control.getViewContext();
			int docId = step.getDocId();

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			wi.getChartLegend(docId, mChartLegendInfo);

			boolean isChecked = mChartLegendInfo.overlay;

			if (control instanceof com.lordedor.androidpc.common.control.widget.Button) {
				com.lordedor.androidpc.common.control.widget.Button b = (com.lordedor.androidpc.common.control.widget.Button) control;
				if (!b.getToggle()) {
					b.setToggle(true);
				}

				// The button is checked when overlay is false. For example, overlay true leaves it
				// unchecked, while a Check in the same state would get 2.
				isChecked = !isChecked;
				b.setChecked(isChecked);
			} else {
				Check check = ((Check) control);
				check.setControlChecked(isChecked ? 2 : 1);
			}
		}
	}

	/**
	 * Shows a separator only if some sibling placed before it in its parent panel is currently
	 * VISIBLE; siblings after it are ignored. A parent that is not a Panel leaves the separator
	 * unchanged.
	 */
	public class DrawingStyleSeparatorUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int flag) {
			if (control == null) {
				return;
			}

			if (control.getParentView() instanceof Panel) {
				Panel panel = (Panel) control.getParentView();

				boolean isEnabled = false;

				// 이 컨트롤보다 앞에 있는 항목만 확인
				for (IControl c : panel.getItems()) {
					// Iteration stops on reaching this control, so with no earlier siblings the
					// separator is hidden. Example: with children A gone, B visible, then the
					// separator, it shows; with the separator first and A visible after it, it
					// hides.
					if (!c.equals(control)) {
						int vis = c.getControlVisible();
						if (vis == View.VISIBLE) {
							isEnabled = true;
							break;
						}
					} else {
						break;
					}
				}

				control.setControlVisible(isEnabled ? View.VISIBLE : View.GONE);
			}
		}
	}

	/**
	 * Drives the left-align toggle. It is enabled outside print preview and outside story types 3
	 * and 4, and only when a single text-box shape is active or no textbox can be inserted. When
	 * enabled, it is checked from FormatStatus.align, with bidi text and a system RTL layout
	 * swapping left and right. A disabled button keeps its previous checked state.
	 */
	public class WsAlignmentLeftUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);
				// In an RTL system layout the caption is set to the right-align string, matching
				// the mirrored check logic below.
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					button.setCaption(writeActivity.getResources().getString(R.string.IDS_ParaRight));
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				// Example: outside preview, story type 1, no active textbox shape but
				// canInsertTextbox false gives enabled. Story type 3 or 4 disables the button
				// regardless of the other conditions.
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				// FormatStatus is read as the last refresh left it; this updater does not call
				// updateFormatStatus.
				int align = formatStatus.align;
				boolean bidi = (formatStatus.bidi != 0);
				boolean isRTLLayoutDirection = false;
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					isRTLLayoutDirection = true;
				}

				if (button.isEnabled()) {
					// Align 0 checks the button for bidi text or an LTR system, and align 2 checks
					// it only for non-bidi text on an RTL system. Example: RTL system, bidi 0,
					// align 2 gives checked. Any other align value unchecks it.
					if ( align == 0 ) {
						if ( bidi || !isRTLLayoutDirection) {
							check = true;
						}
						button.setChecked(check);
					} else if ( align == 2 ) {
						if ( !bidi && isRTLLayoutDirection ) {
							check = true;
						}
						button.setChecked(check);
					}
					else {
						button.setChecked(false);
					}
				}
			}
		}
	}

	/**
	 * Applies the same enabling rule as the left button. It is checked only when align is 1 and
	 * the button is enabled, and unchecked otherwise. The context is taken from the Android View,
	 * so the control must also be a View.
	 */
	public class WsAlignmentCenterUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				Context context = ((View)control).getContext();
				HWrite writeActivity = (HWrite)context;
				Button button = (Button)((Button)control);

				if (!button.getToggle()) {
					button.setToggle(true);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;

				// A disabled button is always unchecked here, unlike the left and right buttons,
				// which keep their checked state when disabled.
				if (align == 1 && button.isEnabled()) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}
			}
		}
	}

	/**
	 * Mirror of the left updater. Align 2 checks it for bidi text or an LTR system, and align 0
	 * for non-bidi text on an RTL system. In an RTL layout the caption becomes the left-align
	 * string.
	 */
	public class WsAlignmentRightUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					button.setCaption(writeActivity.getResources().getString(R.string.IDS_ParaLeft));
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;
				boolean bidi = (formatStatus.bidi != 0);
				boolean isRTLLayoutDirection = false;
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					isRTLLayoutDirection = true;
				}

				if (button.isEnabled()) {
					// Example: LTR system, bidi 0, align 2 gives checked. On an RTL system with
					// bidi 0, align 0 checks this button instead, because the sides are mirrored.
					if ( align == 2 ) {
						if ( bidi || !isRTLLayoutDirection) {
							check = true;
						}
						button.setChecked(check);
					} else if ( align == 0 ) {
						if ( !bidi && isRTLLayoutDirection ) {
							check = true;
						}
						button.setChecked(check);
					} else {
						button.setChecked(false);
					}
				}
			}
		}
	}

	/**
	 * Shares the paragraph-button enabling rule. It is checked only for align 3 while enabled, and
	 * unchecked in every other case.
	 */
	public class WsAlignmentBothUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;

				if (align == 3 && button.isEnabled()) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}
			}
		}
	}

	/**
	 * Shares the same enabling rule. It is checked only for align 5 while enabled, and unchecked
	 * otherwise.
	 */
	public class WsAlignmentDistributionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {
			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;

				if (align == 5 && button.isEnabled()) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class WsAlignmentTopUpdater implements IUpdater {
		/**
		 * Checks the button when FormatStatus.anchorType is 0, before the enabled state is
		 * computed. The checked state is therefore set even when the button ends up disabled. The
		 * enabling rule matches the paragraph alignment buttons.
		 */
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				if (formatStatus.anchorType == 0) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class WsAlignmentMidUpdater implements IUpdater {
		/**
		 * Same order and rule as the top anchor button, checked for anchorType 1.
		 */
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				if (formatStatus.anchorType == 1) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class WsAlignmentBottomUpdater implements IUpdater {
		/**
		 * Same order and rule as the top anchor button, checked for anchorType 2.
		 */
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				if (formatStatus.anchorType == 2) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);
			}
		}
	}

	/**
	 * Gathers the selection facts the position button needs from the native side: selection type,
	 * story type, math containment, math-only selection, and whether the active shape's group kind
	 * holds pictures only. These are combined into a single disabled flag.
	 */
	public class PositionButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				int selType = ni.getSelectionType(writeActivity.getDocId());
				int docId = writeActivity.getDocId();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				// Selection types 201 and 207 both count as a shape selection here.
				boolean isShapeSelected = (selType == 201 || selType == 207);
				boolean inMathSelection = ni.isInMathContainer(docId);
				boolean isOnlyMathSelection = ni.isOnlyMathSelection(docId);
				boolean hasOnlyPicture = false;

				if (info != null) {
					// The group kind is queried for any active shape, not only for groups, and
					// hasOnlyPicture decides from the returned bits.
					int group = ni.getKindOfGroupShape(writeActivity.getDocId(), info.mId);
					hasOnlyPicture = WriteConstants.KindOfGroupShape.hasOnlyPicture(group);
				}

				boolean inTextbox = (info != null) && info.mIsInTextbox;
				// The button is enabled only for a shape selection outside a textbox (or a group
				// holding only pictures), and only when the shape is not embedded, the story is
				// not type 3 or 4, and there is no math selection.
				boolean isDisabled =! (  isShapeSelected && !inTextbox  || hasOnlyPicture) || info.mIsEmbeddedObject || isAnchorStory || inMathSelection || isOnlyMathSelection;
				((Button)control).setEnabled(!isDisabled);
			}
		}
	}

	/**
	 * Enabled when an active shape exists, the selection type is 201 or 207, and neither math test
	 * is true. Story type and embedding are not checked, unlike the position button.
	 */
	public class AlignButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				int selType = ni.getSelectionType(writeActivity.getDocId());
				int docId = writeActivity.getDocId();
				ShapeInfo info = ni.getActiveShapeInfo(docId);

				boolean isShapeSelected  = (selType == 201 || selType == 207);
				boolean inMathSelection = ni.isInMathContainer(docId);
				boolean isOnlyMathSelection = ni.isOnlyMathSelection(docId);
				boolean isSelected = info != null && isShapeSelected && !inMathSelection && !isOnlyMathSelection;

				((Button)control).setEnabled(isSelected);
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class VerticalDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

		}
	}

	/**
	 * for shape handler.
	 */
	public class PictureCropUpdater implements IUpdater {

		/**
		 * Sets the range and value of one of four crop spins from the active shape's crop
		 * fractions. Shape sizes are divided by zoom and passed through
		 * UnitConverter.convertUnit(5, value, 2). They are then scaled so each crop fraction
		 * becomes a length in that unit.
		 */
		@Override
		public void updateView(IControl control, int opt) {
			Spin spin = (Spin)control;

			HWrite activity = (HWrite)spin.getViewContext();
			int docId = activity.getDocId();
			WriteInterface ni = (WriteInterface)NativeInterface.getInstance();

			// get the shape info
			ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);

			// check the type if picture.
			boolean isPicture = shapeInfo != null && shapeInfo.mType == 75;

			// get the format status information
			FormatStatus formatStatus = activity.getFormatStatus();

			// refresh the format status from the document
			ni.updateFormatStatus(docId, formatStatus);

			boolean isEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;

			// The spin is usable only for a picture with image data that is not embedded. The
			// range and value below are still set when it is disabled, unless there is no active
			// shape.
			spin.setControlEnabled(isPicture && formatStatus.hasImageData && !isEmbeddedObject);
			if (shapeInfo == null)
				return;

			// Width and height are divided by the activity's zoom before conversion.
			float zoom = ni.getZoom(activity);
			float pictureWidth = (shapeInfo.mW/zoom);
			float pictureHeight = (shapeInfo.mH/zoom);

			float maxScaledRight = (UnitConverter.convertUnit(5, pictureWidth, 2));
			float maxScaledBottom = (UnitConverter.convertUnit(5, pictureHeight, 2));

			// The visible width is the full width times (1 - left - right), so dividing by that
			// factor recovers the uncropped width. Example: visible 6, left 0.2, right 0.1 gives 6
			// / 0.7, about 8.57, and a left crop length of 0.2 × 8.57, about 1.71.
			float scaleXratio = maxScaledRight / (1 - (shapeInfo.mCropLeft + shapeInfo.mCropRight));
			float scaleYratio = maxScaledBottom / (1 - (shapeInfo.mCropTop + shapeInfo.mCropBottom));

			float width = shapeInfo.mCropLeft * scaleXratio;
			float height = shapeInfo.mCropTop * scaleYratio;
			float scaledRect_right = shapeInfo.mCropRight * scaleXratio;
			float scaledRect_bottom = shapeInfo.mCropBottom * scaleYratio;

			FrameEngine feng = FrameEngine.getInstance();
			feng.getFrameActivity();
			feng.getStringManager();

			int id_WS_Crop_Left = R.id.IDC_WS_Crop_Left;
			int id_WS_Crop_Top = R.id.IDC_WS_Crop_Top;
			int id_WS_Crop_Right = R.id.IDC_WS_Crop_Right;
			int id_WS_Crop_Bottom = R.id.IDC_WS_Crop_Bottom;

			// The spin's id is compared against the four crop ids. A spin with any other id only
			// gets its minimum set.
			int me = spin.getId();

			spin.setMin(0.0);

			if (me == id_WS_Crop_Left) {
				// (int)(x * 10) / 10.0 truncates the max to one decimal place.
				// Example: 7.37 becomes 73 / 10.0 = 7.3. Each side's max is the visible size
				// minus the opposite side's crop.
				spin.setMax((double)((int)((maxScaledRight - scaledRect_right) * 10) / 10.0));
				spin.setCur(isPicture ? (double)(width) : (double)(0));
			} else if (me == id_WS_Crop_Top) {
				// Top mirrors left, using the vertical size and the bottom crop. When the shape is
				// not a picture the current value is 0 even though the maximum is still computed.
				spin.setMax((double)((int)((maxScaledBottom - scaledRect_bottom) * 10) / 10.0));
				spin.setCur(isPicture ? (double)(height) : (double)(0));
			} else if (me == id_WS_Crop_Right) {
				// Right uses the left crop length as the opposite side, and bottom below uses the
				// top crop length.
				spin.setMax((double)((int)((maxScaledRight - width) * 10) / 10.0));
				spin.setCur(isPicture ? (double)(scaledRect_right) : (double)(0));
			} else if (me == id_WS_Crop_Bottom) {
				spin.setMax((double)((int)((maxScaledBottom - height) * 10) / 10.0));
				spin.setCur(isPicture ? (double)(scaledRect_bottom) : (double)(0));
			}

		}
	}

	/**
	 * for shape handler
	 */
	public class PictureChangeUpdater implements IUpdater {

		/**
		 * A null or empty handler list disables the button. With more than one handler shape, the
		 * button is enabled as soon as one shape is a non-embedded type-75 shape, scanning in list
		 * order, and disabled if none is.
		 */
		@Override
		public void updateView(IControl control, int opt) {

			boolean enableFlag = false;
			Button btn = (Button)control;
			HWrite activity = (HWrite)btn.getContext();
			int docId = activity.getDocId();

			WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
			ArrayList< ShapeInfo > shapeInfoList = ni.getSelectedHandlerShapeInfoList(docId);

			if(shapeInfoList != null && shapeInfoList.size() != 0) {
				// a single selection leaves the current state unchanged
				if(shapeInfoList.size() > 1) {
					for(ShapeInfo shapeInfo : shapeInfoList) {
						boolean isPicture = false;
						if (shapeInfo != null) {
							isPicture = (shapeInfo.mType == 75);
						}

						// updateFormatStatus takes only the document id, so the refresh inside the
						// loop is the same for every shape.
						FormatStatus formatStatus = activity.getFormatStatus();
						ni.updateFormatStatus(docId, formatStatus);

						boolean isEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;

						if(isPicture && !isEmbeddedObject) {
							enableFlag = true;
							break;
						}
					}
					btn.setEnabled(enableFlag);
				}
			} else {
				btn.setEnabled(false);
			}

		}

	}

	/**
	 * for shape handler
	 */
	public class PictureCameraUpdater implements IUpdater {

		/**
		 * Applies the same rule as the picture change button to the camera button: disabled for an
		 * empty list, unchanged for one shape, and enabled when any of several shapes is a
		 * non-embedded type-75 shape.
		 */
		@Override
		public void updateView(IControl control, int opt) {

			boolean enableFlag = false;
			Button btn = (Button)control;
			HWrite activity = (HWrite)btn.getContext();
			int docId = activity.getDocId();

			WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
			ArrayList< ShapeInfo > shapeInfoList = ni.getSelectedHandlerShapeInfoList(docId);

			if(shapeInfoList != null && shapeInfoList.size() != 0) {
				// a single selection leaves the current state unchanged
				if(shapeInfoList.size() > 1) {
					for(ShapeInfo shapeInfo : shapeInfoList) {
						boolean isPicture = false;
						if (shapeInfo != null) {
							isPicture = (shapeInfo.mType == 75);
						}

						FormatStatus formatStatus = activity.getFormatStatus();
						ni.updateFormatStatus(docId, formatStatus);

						boolean isEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;

						if(isPicture && !isEmbeddedObject) {
							enableFlag = true;
							break;
						}
					}
					btn.setEnabled(enableFlag);
				}
			} else {
				btn.setEnabled(false);
			}

		}

	}
    /** 이미지 효과 기본 스타일 */
    public class ImageDefaultEffectUpdater implements IUpdater {
        /**
         * Handles the grayscale, black-and-white and sepia toggles, chosen by id. Each is enabled
         * for an image selection with image data that is not embedded, and checked from the
         * matching native flag. For black-and-white and sepia, a watermark shape disables the
         * button instead of checking it.
         */
        @Override
        public void updateView(IControl control, int data) {
            Button defaultEffectBtn = (Button) control;
            HWrite hwrite = (HWrite) defaultEffectBtn.getContext();

            int docID = hwrite.getDocId();

            WriteInterface writeInterface = (WriteInterface) NativeInterface
                    .getInstance();

            // In multi-selection any handler shape of type 75 makes this an image selection;
            // otherwise the active shape must be type 75. The handler list is streamed directly,
            // so it must be non-null when the handler is multi-selected.
            ShapeInfo shpInfo = writeInterface.getActiveShapeInfo(docID);
            
            // 75: 그림 개체
            boolean isImageShape = (boolean) (writeInterface.isShapeHandlerMultiSelected(docID) ?

                    writeInterface.getSelectedHandlerShapeInfoList(hwrite.getDocId()).stream().anyMatch(mem -> mem.mType == 75)
                    : shpInfo != null
                    && shpInfo.mType == 75);

            FormatStatus formatStatus = hwrite.getFormatStatus();
            writeInterface.updateFormatStatus(docID, formatStatus);

            // The embedded test uses the active shape only, even in multi-selection.
            boolean isNotEmbObj = !(shpInfo != null && shpInfo.mIsEmbeddedObject);

            defaultEffectBtn
                    .setEnabled(isImageShape && formatStatus.hasImageData && isNotEmbObj);
            boolean isWaterMark = shpInfo != null ? shpInfo.mIsWaterMark : false;
            // The button is unchecked first, so non-image selections and buttons with other ids
            // end unchecked.
            defaultEffectBtn.setChecked(false);

            if (isImageShape) {
                FrameEngine frameEngine = FrameEngine.getInstance();
                frameEngine.getFrameActivity();
                frameEngine.getStringManager();

                int id_grayscale = R.id.IDC_WS_Grayscale;
                int id_biLevel = R.id.IDC_WS_BlackWhite;
                int id_sepia = R.id.IDC_WS_Sepia;
                int check_id = defaultEffectBtn.getId();

                if (check_id == id_grayscale) {
                	// 그레이스케일
                    defaultEffectBtn.setChecked(writeInterface.isGrayscale(docID));
                } else if (check_id == id_biLevel) {
                	// 흑백
                    boolean isBiLevelOn = writeInterface.isBiLevel(docID);
                    
                    // A watermark shape disables the button, which keeps the unchecked state from
                    // the reset above. Grayscale has no watermark check.
                    if (isWaterMark)
                    	defaultEffectBtn.setEnabled(false);
                    else
                        defaultEffectBtn.setChecked(isBiLevelOn);
                    
                } else if (check_id == id_sepia) {
                	// 세피아
                    boolean isSepiaOn = writeInterface.isSepia(docID);
                    
                    if (isWaterMark)
                    	defaultEffectBtn.setEnabled(false);
                    else
                        defaultEffectBtn.setChecked(isSepiaOn);
                    
                }
            }
        }
    }

    /** 이중톤 보정 목록 */
    public class RecolorDuotoneOwnerDrawListUpdater implements IUpdater {

        /**
         * Gives the first list items tooltips from a newline-separated resource string, disables
         * the list for a watermark, and then selects the native duotone index.
         */
        @Override
        public void updateView(IControl control, int data) {

            HWrite hwrite = (HWrite) control.getViewContext();

            WriteInterface writeInterface = (WriteInterface) NativeInterface
                    .getInstance();

            int docID = hwrite.getDocId();

            List list = (List) control;

            int lastDuoToneIdx = writeInterface.getDuotoneIndex(docID);
            // The selection is cleared first and set to lastDuoToneIdx only at the end, after the
            // tooltips and enabled state are applied.
            list.setSelectedIndex(-1);

            String[] duotoneTooltip = (String[]) null;
            String duotoneString = hwrite.getResources().getString(
                    R.string.IDS_ImageEffectDuotone);

            if (duotoneString != null) duotoneTooltip = duotoneString.split("\n");

            // Items beyond the number of tooltip lines get none. Example: three lines and five
            // items tag items 0 to 2.
            for (int i = 0; i < list.getItemCount(); ++i) {
                if (i < duotoneTooltip.length && duotoneTooltip[i] != null) list
                        .getListItem(i).setToolTipText(duotoneTooltip[i]);
            }

            ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(hwrite.getDocId());
            boolean isWaterMark = shapeInfo != null ? shapeInfo.mIsWaterMark : false;
            list.setEnabled(!isWaterMark);
            list.setSelectedIndex(lastDuoToneIdx);
        }
    }

    /** 도형 효과(없음/그림자/네온) 버튼 */
    public class WsShapeEffectButtonUpdater implements IUpdater, GlowIndexMapper {

    	private static final String TAG = "++++++WsShapeEffectButtonUpdater++++++";

    	/**
    	 * View ids of the five effect buttons: none, three outer shadow presets, and neon.
    	 * updateView compares the button's view id against each of them in turn.
    	 */
    	public final int strNone = R.id.IDC_LIST_CONTROL_HEAD_0;

        public final int strShadow1 = R.id.IDC_LIST_CONTROL_HEAD_1;

        public final int strShadow2 = R.id.IDC_LIST_CONTROL_HEAD_2;

        public final int strShadow3 = R.id.IDC_LIST_CONTROL_HEAD_3;

        public final int strNeon = R.id.IDC_LIST_CONTROL_HEAD_4;

        /** 외부 그림자의 방향/거리로 프리셋 인덱스를 구한다 */
        private int getOuterShadowIndex(FormatStatus formatStatus) {

            // A direction of 0 tells presets 3 and 4 apart by Y scale and distance. Any other
            // direction requires distance 6 and maps 45, 90, 135, 180, 225, 270 and 315 degrees to
            // 0, 1, 2, 5, 8, 7 and 6. Example: direction 90 at distance 6 gives 1; any other
            // combination gives -1.
            int res = -1;

            if (formatStatus.shadowDirection == 0.0f) {

                if (formatStatus.shadowYScale == 100 && formatStatus.shadowDistance == 6) {

                    res = 3;
                } else if (formatStatus.shadowYScale == 104 && formatStatus.shadowDistance == 0) {

                    res = 4;
                }
            } else {

                if (formatStatus.shadowDistance == 6) {

                    if ((int) formatStatus.shadowDirection == 45) {

                        res = 0;
                    } else if ((int) formatStatus.shadowDirection == 90) {

                        res = 1;
                    } else if ((int) formatStatus.shadowDirection == 135) {

                        res = 2;
                    } else if ((int) formatStatus.shadowDirection == 180) {

                        res = 5;
                    } else if ((int) formatStatus.shadowDirection == 225) {

                        res = 8;
                    } else if ((int) formatStatus.shadowDirection == 270) {

                        res = 7;
                    } else if ((int) formatStatus.shadowDirection == 315) {

                        res = 6;
                    }
                }
            }

            return res;
        }

        /** 그림자 세로 비율로 그림자 그룹 인덱스를 구한다 */
        private int getShadowGroupIndex(FormatStatus formatStatus) {

            // Y scale 100 or 104 gives group 0, -10000000 gives 1, and 25 or -25 gives 2. Anything
            // else returns -1.
            int res = -1;

            if (formatStatus.shadowYScale == 100 || formatStatus.shadowYScale == 104) {

                res = 0;
            } else if (formatStatus.shadowYScale == -10000000) {

                res = 1;
            } else if (formatStatus.shadowYScale == 25 || formatStatus.shadowYScale == -25) {

                res = 2;
            }
            return res;
        }

    	@Override
    	public void updateView(IControl control, int data) {

            Button shapeEffectsButton = (Button) control;
            HWrite hwrite = (HWrite) shapeEffectsButton.getContext();

            int docID = hwrite.getDocId();

            // 라디오 버튼 설정
            boolean isRadio = shapeEffectsButton.getToggle();
            if (!isRadio) shapeEffectsButton.setToggle(true);

            FormatStatus formatStatus = hwrite.getFormatStatus();

            WriteInterface writeInterface = (WriteInterface) NativeInterface
                    .getInstance();
            // FormatStatus is refreshed once here, and every branch below reads that refreshed
            // state.
            writeInterface.updateFormatStatus(hwrite.getDocId(), formatStatus);
            FrameEngine.getInstance().getStringManager();

            int check_id = shapeEffectsButton.getViewId();

            if (check_id == strNone) {

                // The none button is checked when shadow, reflection, glow and soft edge are all
                // off and the top bevel index is 0 or -1.
                shapeEffectsButton
                        .setChecked((formatStatus.bShadow == 0
                                && formatStatus.bReflection == 0
                                && formatStatus.bGlow == 0
                                && formatStatus.bSoftEdge == 0
                                && (writeInterface.getTopBevelIndex(docID) == 0
                                        || writeInterface
                                                .getTopBevelIndex(docID) == -1)));

            } else if (check_id == strShadow1) {

                int groupCurrentIdx = getShadowGroupIndex(formatStatus);
                int nIdx = getOuterShadowIndex(formatStatus);

                // Shadow buttons 1 to 3 need group 0 and an outer index of 0, 1 or 2 respectively,
                // so nIdx + 1 equals the button number. Example: direction 135, distance 6 and Y
                // scale 100 give group 0 and index 2, which checks strShadow3.
                if ((groupCurrentIdx == 0) && nIdx + 1 == 1) {

                    shapeEffectsButton.setChecked(true);

                } else {

                    shapeEffectsButton.setChecked(false);
                }
            } else if (check_id == strShadow2) {

                int groupCurrentIdx = getShadowGroupIndex(formatStatus);
                int nIdx = getOuterShadowIndex(formatStatus);

                if ((groupCurrentIdx == 0) && nIdx + 1 == 2) {

                    shapeEffectsButton.setChecked(true);

                } else {

                    shapeEffectsButton.setChecked(false);
                }

            } else if (check_id == strShadow3) {

                int groupCurrentIdx = getShadowGroupIndex(formatStatus);
                int nIdx = getOuterShadowIndex(formatStatus);

                if ((groupCurrentIdx == 0) && nIdx + 1 == 3) {

                    shapeEffectsButton.setChecked(true);
                } else {

                    shapeEffectsButton.setChecked(false);
                }

            } else if (check_id == strNeon) {
                // getGlowIndex comes from GlowIndexMapper. Any non-negative result checks the neon
                // button.
                int glowIdx = getGlowIndex(formatStatus);

                if (glowIdx >= 0) {

                    shapeEffectsButton.setChecked(true);

                } else {

                    shapeEffectsButton.setChecked(false);
                }

            } else {

                shapeEffectsButton.setChecked(false);
            }

            // Enabled state does not depend on the checked state: only a watermark or an embedded
            // active shape disables the button.
            ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(hwrite.getDocId());

            boolean isWaterMark = false;

            if (shapeInfo != null) isWaterMark = shapeInfo.mIsWaterMark;

            boolean isNotEmbObj = !(shapeInfo != null && shapeInfo.mIsEmbeddedObject);
            
            shapeEffectsButton.setEnabled(!isWaterMark && isNotEmbObj);            

        }
    }

    /** 이미지 효과 전체 해제 */
    public class WsNoImageEffectUpdater implements IUpdater {

		/**
		 * Radio button for no image effect. It is enabled for an image selection with image data
		 * that is not embedded. It is checked from isImageEffectsNone for images and always
		 * checked otherwise.
		 */
		@Override
		public void updateView(IControl control, int data) {
			 HWrite hwrite = (HWrite) control.getViewContext();

	            Button noImgEffectButton = (Button) control;
	            // 라디오 버튼 설정
	            boolean isRadio = noImgEffectButton.getToggle();
	            if (!isRadio) noImgEffectButton.setToggle(true);
	            
	            WriteInterface writeInterface = (WriteInterface) NativeInterface
	                    .getInstance();

	            int docID = hwrite.getDocId();

	            // As in the default effect buttons, multi-selection counts any type-75 handler
	            // shape, and the embedded test uses only the active shape.
	            ShapeInfo shpInfo = writeInterface.getActiveShapeInfo(docID);
	            
	            // 75: 그림 개체
	            boolean isImageShape = (boolean) (writeInterface.isShapeHandlerMultiSelected(docID) ?

	                    writeInterface.getSelectedHandlerShapeInfoList(hwrite.getDocId()).stream().anyMatch(mem -> mem.mType == 75)
	                    : shpInfo != null
	                    && shpInfo.mType == 75);

	            FormatStatus formatStatus = hwrite.getFormatStatus();
	            writeInterface.updateFormatStatus(docID, formatStatus);

	            boolean isNotEmbObj = !(shpInfo != null && shpInfo.mIsEmbeddedObject);

	            control
	                    .setControlEnabled(isImageShape && formatStatus.hasImageData && isNotEmbObj);

	            if (isImageShape) {

	            	noImgEffectButton
	            	.setChecked( writeInterface.isImageEffectsNone(docID) );    
	            	
	            } else {

	            	// A non-image selection shows this button as checked even though it is
	            	// disabled.
	            	noImgEffectButton.setChecked(true);
	            }
		}
	}

    /**
     * Fills the transformation controls by view id from the active shape: width, height, rotation,
     * horizontal and vertical position, and aspect lock. Values go through UnitConverter and are
     * divided by zoom. In multi-selection, a value that differs across the selected shapes is
     * shown as -1. Positions are measured from an anchor point and page bounds, and the "Object
     * Alignment" preference chooses which page bounds are used.
     */
    public class TransformationUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int data) {

            HWrite hwrite = (HWrite) control.getViewContext();
            WriteView writeView = hwrite.getWriteView();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docID = hwrite.getDocId();

            java.util.List<ShapeInfo> shpList = writeInterface.getSelectedShapeList(docID);
            // With no selected shapes nothing is updated, not even the enabled state.
            if( shpList == null || shpList.isEmpty() ){
                return;
            }

            ShapeInfo shpInfo = writeInterface.getActiveShapeInfo(hwrite.getDocId());

            float zoom = writeInterface.getZoom( writeView.getDocument() );
            int currentPage = writeInterface.getCurrentPage(docID);
            Bounds pageBounds = new Bounds();
            // Bounds of the current page, filled in place by the native call and used by the
            // position branches.
            writeInterface.getPageBounds(docID, currentPage, pageBounds);
            Position pointAnchor = writeInterface.getPosition( writeView.getDocument() );
            //anchor 포인트
            pointAnchor.x = UnitConverter.pixelToTwip(pointAnchor.x) / zoom;
            pointAnchor.y = UnitConverter.pixelToTwip(pointAnchor.y) / zoom;

            if (shpInfo != null) {
                // Enabled state follows the active shape first. The rotation and position branches
                // may override it below.
                control.setControlEnabled(true);
            } else {
                control.setControlEnabled(false);
            }

            int id_width = R.id.IDC_WS_Width;
            int id_height = R.id.IDC_WS_Height;
            int id_rotation = R.id.IDC_WS_Rotation;
            int id_horizontal_position = R.id.IDC_WS_Horizontal_Position;
            int id_vertical_position = R.id.IDC_WS_Vertical_Position;
            int id_lock_aspect_ratio = R.id.IDC_WS_Lock_Aspect_Ratio;

            int check_id = control.getViewId();

            if (check_id == id_width) {

                Spin shp_w_spin = (Spin) control;
                if (shpInfo == null) shp_w_spin.setCur(0f);
                else{
                    // The width shown is convertUnit(5, mW, 2) / zoom. Example: a converted value
                    // of 200 at zoom 2.0 shows 100.
                    float spinValue = UnitConverter.convertUnit( 5, shpInfo.mW,  2);
                    spinValue = spinValue/zoom;
                    shp_w_spin.setCur(spinValue);
                    
                    // 복수 선택된 shape의 너비가 서로 다르면 -1을 설정한다.
                    int sel_num = shpList.size();
                    // The comparison uses raw mW values against the active shape, and the first
                    // mismatch shows -1.
                    if( sel_num > 1)
                    {
                        for( int i = 0; i < sel_num; ++i )
                        {                          
                            ShapeInfo shpInfo2 = shpList.get(i);                              
                            if( shpInfo2.mW != shpInfo.mW )
                            {
                                shp_w_spin.setCur(-1f);
                                break;
                            }
                        }
                    }
                    
                }
            }
            else if (check_id == id_height) {

                Spin shp_h_spin = (Spin) control;
                if (shpInfo == null) shp_h_spin.setCur(0f);
                else{
                    // The height follows the same conversion and zoom division as the width, and
                    // the same mixed-value rule uses mH.
                    float spinValue = UnitConverter.convertUnit( 5, shpInfo.mH, 2);
                    spinValue = spinValue/zoom;
                    shp_h_spin.setCur(spinValue);
                    
                    // 복수 선택된 shape의 높이가 서로 다르면 -1을 설정한다.
                    int sel_num = shpList.size();
                    if( sel_num > 1)
                    {
                        for( int i = 0; i < sel_num; ++i )
                        {                          
                            ShapeInfo shpInfo2 = shpList.get(i);                              
                            if( shpInfo2.mH != shpInfo.mH )
                            {
                                shp_h_spin.setCur(-1f);
                                break;
                            }
                        }
                    }
                }
            }
            else if(check_id == id_rotation) {
                Spin rotationSpin = (Spin) control;
                if( shpInfo != null ) {

                	// Rotation is enabled only when the native side reports mRotateOK for the
                	// active shape.
                	rotationSpin.setControlEnabled( shpInfo.mRotateOK );

                	if( shpInfo.mDeg == 360 ) {
                		rotationSpin.setCur(0f);
                	}

                    // 복수 선택된 shape의 회전값이 서로 다르면 -1을 설정한다.
                    int sel_num = shpList.size();
                    if( sel_num > 1)
                    {
                        for( int i = 0; i < sel_num; ++i )
                        {
                            ShapeInfo shpInfo2 = shpList.get(i);
                            if( shpInfo2.mDeg != shpInfo.mDeg )
                            {
                                rotationSpin.setCur(-1f);
                                break;
                            }
                        }
                    }


                    // Any selected shape of type 201 disables rotation, even when the active shape
                    // allows it.
                    int sel_count = shpList.size();
                    for( int i = 0; i < sel_count; ++i )
                    {
                        ShapeInfo shpInfo2 = shpList.get(i);
                        // 201: 그룹 개체
                        if( shpInfo2.mType == 201 )
                        {
                    		rotationSpin.setControlEnabled( false );
                    		break;
                        }
                    }

                	// Negative angles are wrapped by adding 360. Example: -30 becomes 330, while
                	// 45 stays 45.
                	float spinRotationValue = shpInfo.mDeg < 0 ? shpInfo.mDeg + 360f : shpInfo.mDeg;
                	rotationSpin.setCur(spinRotationValue);
            	}
                else {
                    rotationSpin.setCur(0f);
                }
            }
        	else if(check_id == id_horizontal_position) {
                Spin shp_HP_Spin = (Spin) control;
                if( shpInfo != null ) {

            		Context cntx = hwrite;
                    // Preference value 0, also the default when the key is unset, sets infr. With
                    // infr the position is measured from the first page in the on-screen list;
                    // without it, from the current page's bounds with a minimum of 0.
                    boolean infr = PreferenceManager.getDefaultSharedPreferences(cntx).getInt("Object Alignment", 0) == 0;
            		// The maximum is the page width, converted from unit 0 to unit 2, minus the
            		// shape's zoom-divided width. The range therefore ends where the shape's right
            		// side meets the page width.
            		float max = UnitConverter.convertUnit(0, pageBounds.getWidth(), 2);
            		float spinValue = UnitConverter.convertUnit(5, shpInfo.mW, 2);

            		if(!infr) {
            			max -= spinValue/zoom;
            			shp_HP_Spin.setMax(max);
            			shp_HP_Spin.setMin(0.0);

            			spinValue = UnitConverter.convertUnit(5, shpInfo.mX, 0);
            			// Position = converted X / zoom + anchor X - page left, converted to unit
            			// 2 and rounded to one decimal by multiplying by 10, rounding, and
            			// dividing by 10. Example: 12.34 becomes 123.4, then 123, then 12.3.
            			spinValue = (float) Math.round(UnitConverter.convertUnit(0, spinValue / zoom + pointAnchor.x - pageBounds.left, 2) * 10f) / 10f;

            			shp_HP_Spin.setCur(spinValue);
            		} else {
            			max -= spinValue/zoom;
            			shp_HP_Spin.setMax(max);

            			// In this branch the offset comes from the first page of the on-screen
            			// bounds list, so that list must not be empty, and no minimum is set.
            			ArrayList<Bounds> pageBoundsList = new ArrayList<Bounds>();
            			writeInterface.getPageBoundsListInScreen(docID, pageBoundsList, true);
            			Bounds boundsInMultiMode = pageBoundsList.get(0);
            			spinValue = UnitConverter.convertUnit(5, (int) shpInfo.mX - boundsInMultiMode.left, 0);
            			spinValue = (float) Math.round(UnitConverter.convertUnit(0, spinValue / zoom + pointAnchor.x, 2) * 10f) / 10f;

            			shp_HP_Spin.setCur(spinValue);
            		}

                    // 복수 선택된 shape의 가로 위치가 서로 다르면 -1을 설정한다.
                    int sel_num = shpList.size();
                    if( sel_num > 1)
                    {
                        for( int i = 0; i < sel_num; ++i )
                        {
                            ShapeInfo shpInfo2 = shpList.get(i);
                            if( shpInfo2.mX != shpInfo.mX )
                            {
                                shp_HP_Spin.setCur(-1f);
                                break;
                            }
                        }

                    }

                    // Inline shapes disable the spin and all others enable it, overriding the
                    // enabled state set at the start.
                    if(shpInfo.isInline()) {
                        shp_HP_Spin.setControlEnabled(false);
                    } else {
                        shp_HP_Spin.setControlEnabled(true);
                    }
                }
                else {
                	shp_HP_Spin.setCur(0f);
                }
            }
            else if(check_id == id_vertical_position) {

            	Spin shp_VP_Spin = (Spin) control;
            	// Unlike the other branches, a missing shape here shows 0 and returns at once.
            	if( shpInfo == null ) {

            		shp_VP_Spin.setCur(0f);
            		return;
            	}

                Context cntx = hwrite;
                Bounds boundsInMultiMode;

                boolean infr = PreferenceManager.getDefaultSharedPreferences(cntx).getInt("Object Alignment", 0) == 0;
                float max = UnitConverter.convertUnit(0, pageBounds.getHeight(), 2);
                float spinValue = UnitConverter.convertUnit(5, shpInfo.mH, 2);

                // The else branch measures from the current page's top with a minimum of 0, like
                // the non-infr horizontal branch. Only the order of the if and else is reversed.
                if(infr) {

                    ArrayList<Bounds> pageBoundsList = new ArrayList<Bounds>();
                    writeInterface.getPageBoundsListInScreen(docID, pageBoundsList, true);
                    // As for horizontal position, measured from the first on-screen page.
                    boundsInMultiMode = pageBoundsList.get(0);

                    max -= spinValue / zoom;
                    shp_VP_Spin.setMax(max);

                    spinValue = UnitConverter.convertUnit(5, (int) shpInfo.mY - boundsInMultiMode.top, 0);
                    // Same rounding to one decimal as the horizontal case, after subtracting the
                    // on-screen page's top from the shape's Y.
                    spinValue = (float) Math.round(UnitConverter.convertUnit(0, spinValue / zoom + pointAnchor.y, 2) * 10f) / 10f;
                    shp_VP_Spin.setCur(spinValue);

                } else {
                    max -= spinValue/zoom;
                    shp_VP_Spin.setMax(max);
                    shp_VP_Spin.setMin(0.0);

                    spinValue = UnitConverter.convertUnit(5, shpInfo.mY, 0);
                    spinValue = (float) Math.round(UnitConverter.convertUnit(0, spinValue / zoom + pointAnchor.y - pageBounds.top, 2) * 10f) / 10f;

                    shp_VP_Spin.setCur(spinValue);
                }

                // 복수 선택된 shape의 세로 위치가 서로 다르면 -1을 설정한다.
                int sel_num = shpList.size();
                if( sel_num > 1)
                {
                    for( int i = 0; i < sel_num; ++i )
                    {
                        ShapeInfo shpInfo2 = shpList.get(i);
                        if( shpInfo2.mY != shpInfo.mY )
                        {
                            shp_VP_Spin.setCur(-1f);
                            break;
                        }
                    }
                }

                if(shpInfo.isInline()) {
                    shp_VP_Spin.setControlEnabled(false);
                } else {
                    shp_VP_Spin.setControlEnabled(true);
                }
            }
            else if(check_id == id_lock_aspect_ratio) {
                // Without an active shape the aspect lock's check state is left unchanged.
                if(shpInfo != null) {
                    // 1: 체크, 2: 체크 해제
                    ((Check) control).setControlChecked(shpInfo.mLockAspectRatio ? 1 : 2);
                }
            }
        }
    }

    /**
     * Handles image effect Buttons and Spins. Buttons are enabled for a non-embedded type-75 shape
     * with image data, and the recolor-list button must also not be a watermark. Spins get the
     * same enabling and show brightness or contrast times 100 by id, or 0.
     */
    public class ImageEffectUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int data) {

            if (control instanceof Button) {

                Button controlBtn = (Button) control;
                HWrite hwrite = (HWrite) controlBtn.getContext();

                int docID = hwrite.getDocId();

                WriteInterface writeInterface = (WriteInterface) NativeInterface
                        .getInstance();

                ShapeInfo shpInfo = writeInterface
                        .getActiveShapeInfo(docID);

                // 75: 그림 개체
                boolean isImageShape = false;
                if (shpInfo != null)
                    if (shpInfo.mType == 75) isImageShape = true;

                FormatStatus formatStatus = hwrite.getFormatStatus();
                writeInterface.updateFormatStatus(docID, formatStatus);

                boolean isNotEmbObj = !(shpInfo != null && shpInfo.mIsEmbeddedObject);

                boolean isWaterMark = false;
                // The recolor button is recognized by an id resolved from a string key, not by a
                // fixed id.
                if (controlBtn.getViewId() == FrameEngine.getInstance().getStringManager()
                        .getIdByString(controlBtn.getViewContext(), "{IDS_RecolorList}")) {

                    if (shpInfo != null) isWaterMark = shpInfo.mIsWaterMark;

                    controlBtn.setEnabled(isImageShape && formatStatus.hasImageData && isNotEmbObj
                            && !isWaterMark);

                } else {

                    controlBtn.setEnabled(isImageShape && formatStatus.hasImageData && isNotEmbObj);
                }

            } else if (control instanceof Spin) {

                Spin spin = (Spin) control;
                HWrite hwrite = (HWrite) spin.getViewContext();
                int docID = hwrite.getDocId();

                WriteInterface writeInterface = (WriteInterface) NativeInterface
                        .getInstance();

                ShapeInfo shpInfo = writeInterface.getActiveShapeInfo(docID);

                boolean isImageShape = false;
                if (shpInfo != null) {
                    if (shpInfo.mType == 75) isImageShape = true;
                }

                FormatStatus formatStatus = hwrite.getFormatStatus();
                writeInterface.updateFormatStatus(docID, formatStatus);

                boolean isNotEmbObj = !(shpInfo != null && shpInfo.mIsEmbeddedObject);

                spin.setControlEnabled(isImageShape && formatStatus.hasImageData && isNotEmbObj);

                // The value is reset to 0 first, so non-image selections and spins with other ids
                // show 0. Example: brightness 0.25 shows 25.
                spin.setCur(0f);
                float fresult = 0f;
                if (isImageShape) {
                    FrameEngine frameEngine = FrameEngine.getInstance();
                    frameEngine.getFrameActivity();
                    frameEngine.getStringManager();

                    int id_brightness = R.id.IDC_WS_Brightness;
                    int id_contrast = R.id.IDC_WS_Contrast;

                    spin = (Spin) control;

                    int check_id = spin.getId();

                    if (check_id == id_brightness) {

                        fresult = writeInterface.getBrightness(docID) * 100;
                        spin.setCur(fresult);

                    } else if (check_id == id_contrast) {

                        fresult = writeInterface.getContrast(docID) * 100;
                        spin.setCur(fresult);
                    }
                }

            }

        }

	}


    public class BevelCommandUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int data) {
        }

    }

	/**
	 * Shows the FormatStatus soft-edge radius, or 0 when it is zero or negative. FormatStatus is
	 * read without being refreshed here.
	 */
	public class SoftEdgeCommandUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			float cur = fs.softEdgeRadius;
			if (cur > 0)
			{
				temp.setCur(fs.softEdgeRadius);
			} else
			{
				temp.setCur(0);
			}
		}

	}

	/**
	 * Selects the bevel preset in either a ListCombo or a List. Index 0 means no bevel, when the
	 * native top bevel index is 0 or -1. Native indexes 1, 2, 4, 5 and 6 map through
	 * convertBevelIndex to list positions 1 to 5, and others clear the selection. Watermarks and
	 * embedded objects disable the control and clear it.
	 */
	public class WsEffectBevelComboUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			boolean isComboCtrl = ctrl instanceof ListCombo;
			// The context is read from the control and again from the specific subtype; both casts
			// must yield the HWrite activity.
			HWrite wsView = (HWrite) ctrl.getViewContext();
			if (isComboCtrl)
			{
				ListCombo temp = (ListCombo) ctrl;
				temp.setSelectedIndex(-1);
				wsView = (HWrite) temp.getViewContext();

			} else if (ctrl instanceof List)
			{
				List list = (List) ctrl;
				list.setSelectedIndex(-1);
				wsView = (HWrite) list.getContext();
			}

			FormatStatus fs = wsView.getFormatStatus();
			int docType = wsView.getDocId();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(docType, fs);

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);

			int bevelIndex = wi.getTopBevelIndex(docType);

			if ((bevelIndex == 0) || (bevelIndex == -1))
			{
				if (isComboCtrl)
				{
					((ListCombo) ctrl).setSelectedIndex(0);
				} else if (ctrl instanceof List)
				{
					((List) ctrl).setSelectedIndex(0);
				}
			} else
			{
				int convertedIndex;
				convertedIndex = convertBevelIndex(bevelIndex);
				// Example: native index 4 converts to 2 and selects index 3. Native 3 is not in
				// the switch, so it maps to -1 and clears the selection.
				if ((convertedIndex >= 0) && (convertedIndex < 5))
				{
					if (isComboCtrl)
					{
						((ListCombo) ctrl).setSelectedIndex(convertedIndex + 1);
					} else if (ctrl instanceof List)
					{
						((List) ctrl).setSelectedIndex(convertedIndex + 1);
					}
				} else
				{
					if (isComboCtrl)
					{
						((ListCombo) ctrl).setSelectedIndex(-1);
					} else if (ctrl instanceof List)
					{
						((List) ctrl).setSelectedIndex(-1);
					}
				}
			}

			if (isComboCtrl)
			{
				ListCombo pluginCombo = (ListCombo) ctrl;
				// A disabled control is left with no selection, so it never shows a stale preset.
				boolean value = !isEmbeded && !isWaterMark;
				pluginCombo.setControlEnabled(value);
				if (!pluginCombo.getControlEnabled())
					pluginCombo.setSelectedIndex(-1);

			} else if (ctrl instanceof List)
			{
				List list = (List) ctrl;
				boolean value = !isEmbeded && !isWaterMark;
				list.setEnabled(value);
				if (!list.getControlEnabled())
					list.setSelectedIndex(-1);
			}

		}

		/**
		 * Native bevel indexes 1, 2, 4, 5 and 6 become 0 to 4. Any other value gives -1.
		 */
		private int convertBevelIndex(int bevelIndex)
		{
			switch (bevelIndex)
			{
			case 1:
				return 0;
			case 2:
				return 1;
			case 4:
				return 2;
			case 5:
				return 3;
			case 6:
				return 4;
			}
			return -1;
		}
	}

	/**
	 * Soft edge off selects index 0. Otherwise the radius is matched to one of six presets shown
	 * at index + 1. Groups, embedded objects and watermarks disable the combo and clear it.
	 */
	public class WsEffectSoftEdgeComboUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;
			HWrite wsView = (HWrite) pluginCombo.getViewContext();
			FormatStatus fs = wsView.getFormatStatus();
			int docType = wsView.getDocId();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(docType, fs);
			int softEdgeIndex = -1;

			pluginCombo.setSelectedIndex(-1);
			if (fs.bSoftEdge == 0)
			{
				pluginCombo.setSelectedIndex(0);
			} else
			{
				softEdgeIndex = getSoftEdgeIndex(fs);
				// Example: radius 10.0 truncates to 10, which is preset 3 and selects index 4. A
				// radius of 7 matches no preset and clears the selection.
				if ((softEdgeIndex >= 0) && (softEdgeIndex <= 5))
				{
					pluginCombo.setSelectedIndex(softEdgeIndex + 1);
				} else
				{
					pluginCombo.setSelectedIndex(-1);
				}
			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			boolean isGroup = (si != null) && si.mIsGrpSp;
			pluginCombo.setControlEnabled(!isGroup && !isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);

		}

		private int getSoftEdgeIndex(FormatStatus fs)
		{
			// The float radius is truncated, so 5.9 counts as 5 and selects that preset.
			int radius = (int) fs.softEdgeRadius;
			switch (radius)
			{
			case 1:
				return 0;
			case 3:
				return 1;
			case 5:
				return 2;
			case 10:
				return 3;
			case 20:
				return 4;
			case 30:
				return 5;
			}
			return -1;
		}
	}

	/**
	 * Shows the glow radius whenever glowColor is non-zero, and 0 otherwise. A glow whose packed
	 * color is exactly 0 is therefore shown as radius 0.
	 */
	public class WsNeonCommandUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			int cur = fs.glowColor;
			if (cur != 0)
			{
				temp.setCur(fs.glowRadius);
			} else
			{
				temp.setCur(0);
			}
		}

	}

	/**
	 * Turns the top byte of glowColor into a transparency percentage, 100 - alpha × 100 / 255.
	 * Example: alpha byte 128 gives about 49.8, and 0xFF gives 0.
	 */
	public class WsNeonAlphaSpinUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			double alpha = 0;
			int cur = fs.glowColor;
			if (cur != 0)
			{
				alpha = 100.0 - ((cur >> 24) & 0xFF) * 100.0 / 255.0;
				temp.setCur(alpha);
			} else
			{
				temp.setCur(0);
			}
		}

	}

	/**
	 * Rebuilds an opaque color from the RGB bytes of glowColor and drops its alpha. Example:
	 * 0x80FF0000 becomes Color.rgb(255, 0, 0), which is fully opaque.
	 */
	public class WsNeonColorButtonUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorButton)
			{
				ColorButton temp = (ColorButton) ctrl;
				HWrite wsView = (HWrite) temp.getContext();
				FormatStatus fs = wsView.getFormatStatus();

				int color = fs.glowColor;
				int r = (color >> 16) & 0xFF;
				int g = (color >> 8) & 0xFF;
				int b = color & 0xFF;

				color = (Color.rgb(r, g, b));
				temp.setColor(color);
			}
		}

	}

	/**
	 * OR-ing 0xFF000000 forces full alpha, the same RGB the neon color button shows.
	 */
	public class NeonColorListUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorPickerCtrl)
			{
				ColorPickerCtrl temp = (ColorPickerCtrl) ctrl;

				HWrite context = (HWrite) temp.getViewContext();
				FormatStatus fs = context.getFormatStatus();

				temp.setColor(fs.glowColor | 0xFF000000);
			}
		}

	}

	/**
	 * Glow off selects 0. Otherwise a glow index from GlowIndexMapper in the range 0 to 17 is
	 * reduced modulo 6 and shown at that value + 1, so indexes 0, 6 and 12 all select item 1.
	 * Example: index 14 gives 14 % 6 = 2 and item 3. Watermarks and embedded objects disable and
	 * clear the combo.
	 */
	public class WsEffectNeonComboUpdater implements IUpdater, GlowIndexMapper
	{
		private static final String TAG = "++++++WsEffectNeonComboUpdater++++++";

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;

			HWrite wsView = (HWrite) pluginCombo.getViewContext();

			FormatStatus fs = wsView.getFormatStatus();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(wsView.getDocId(), fs);

			pluginCombo.setSelectedIndex(-1);

			if (fs.bGlow == 0)
			{
				pluginCombo.setSelectedIndex(0);
			} else
			{
				int neonIndex = getGlowIndex(fs);

				if (neonIndex >= 0 && (neonIndex <= 17))
				{
					pluginCombo.setSelectedIndex((neonIndex % 6) + 1);
				} else
				{
					pluginCombo.setSelectedIndex(-1);
				}

			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			pluginCombo.setControlEnabled(!isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);
		}
	}

	/**
	 * Fills the reflection size or distance spin by comparing the control with the control
	 * registered for each id. With reflection off both show 0 and enabled state is untouched. With
	 * reflection on the spin is enabled, and the size spin is disabled again when end position is
	 * 100 and end alpha is 50.
	 */
	public class ReflectionCommandUpdater implements IUpdater
	{

		/**
		 * Ids of the two reflection spins, resolved to controls through WSActorUtil on each
		 * update.
		 */
		public final int strSize = R.id.IDC_WS_Reflection_Size;
		public final int strDistance = R.id.IDC_WS_Reflection_Distance;

		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			int option = fs.bReflection;

			if (option == 0)
			{
				// Controls are compared by identity with the instance WSActorUtil returns for each
				// id.
				if (ctrl == WSActorUtil.getControlById(strSize))
				{
					temp.setCur(0);

				} else if (ctrl == WSActorUtil.getControlById(strDistance))
				{
					temp.setCur(0);
				}
			} else
			{
				temp.setControlEnabled(true);
				if (ctrl == WSActorUtil.getControlById(strSize))
				{
					temp.setCur(fs.reflectionEndPosition);
					if (fs.reflectionEndPosition == 100)
					{
						if (fs.reflectionEndAlpha == 50)
						{
							temp.setControlEnabled(false);
						} else
						{
							temp.setControlEnabled(true);
						}

					}
				} else if (ctrl == WSActorUtil.getControlById(strDistance))
				{
					temp.setCur(fs.reflectionDistance);
				}

			}

		}

	}

	public class WsEffectReflectionComboUpdater implements IUpdater
	{
		/**
		 * Builds a preset index from distance, size and end alpha. Distance 0, 4 or 8 gives base
		 * 0, 5 or 10; size 35, 50, 75 or 100 adds 0, 1, 2 or 3; alpha 50 adds 1. Any unmatched
		 * value gives -1. Example: distance 4, size 75 and alpha 50 give 5 + 2 + 1 = 8.
		 */
		private int getReflectionIndex(FormatStatus fs)
		{
			int distance = (int) fs.reflectionDistance;
			int size = fs.reflectionEndPosition;
			int alpha = fs.reflectionEndAlpha;
			int index = -1;

			switch (distance)
			{
			case 0:
				index = 0;
				break;
			case 4:
				index = 5;
				break;
			case 8:
				index = 10;
				break;
			default:
				index = -1;
				break;
			}

			if (index != -1)
			{
				switch (size)
				{
				case 35:
					break;
				case 50:
					index++;
					break;
				case 75:
					index += 2;
					break;
				case 100:
					index += 3;
					break;
				default:
				case -1:
					index = -1;
					break;
				}

				if (index != -1)
				{
					if (alpha == 50)
					{
						index++;
					}
				}

			}
			return index;
		}

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;
			HWrite wsView = (HWrite) pluginCombo.getViewContext();
			FormatStatus fs = wsView.getFormatStatus();
			int docType = wsView.getDocId();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(docType, fs);

			if (fs.bReflection == 0)
			{
				pluginCombo.setSelectedIndex(0);
			} else
			{
				// A negative distance clears the selection before any preset matching.
				if (fs.reflectionDistance < 0)
				{
					pluginCombo.setSelectedIndex(-1);
				} else
				{
					int index = getReflectionIndex(fs);
					// Only indexes 0 to 4 are selectable, which are among the distance-0 presets;
					// larger indexes clear the selection. Example: distance 0, size 50 and alpha 0
					// give 1 and select item 2.
					if ((index >= 0) && (index < 5))
					{
						pluginCombo.setSelectedIndex(index + 1);
					} else
					{
						pluginCombo.setSelectedIndex(-1);
					}
				}
			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			pluginCombo.setControlEnabled(!isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);

		}

	}

	// ////////////// Shadow Updater ////////////////

	public class ShadowCommandUpdater implements IUpdater
	{

		/**
		 * Ids of the five shadow spins. updateView matches the control against the control each id
		 * resolves to.
		 */
		public final int strTransparency = R.id.IDC_WS_Shadow_Transparency;
		public final int strBlur = R.id.IDC_WS_Shadow_Blur;
		public final int strSize = R.id.IDC_WS_Shadow_Size;
		public final int strDistance = R.id.IDC_WS_Shadow_Distance;
		public final int strAngle = R.id.IDC_WS_Shadow_Angle;


		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(context.getDocId(), fs);

			// ts is true whenever any shadow is on. With the shadow off, each spin shows -1,
			// except for the transparency rule below.
			boolean ts = fs.bShadow != 0;
			IView control = WSActorUtil.getControlById(strTransparency);

			if (ctrl == control)
			{
				Spin temp = (Spin) ctrl;
				double alpha = -1;
				int cur = fs.shadowColor;

				if (ts)
				{
					// Example: a shadowColor alpha byte of 0xFF gives 0, and 0x00 gives 100.
					alpha = 100.0 - ((cur >> 24) & 0xFF) * 100.0 / 255.0;
					temp.setCur(alpha);
				} else
				{
					// With the shadow off, the transparency spin keeps 100 if it already shows
					// 100, and otherwise shows -1.
					if(temp.getCur() == 100)
						temp.setCur(100);
					else
						temp.setCur(-1);
				}
			} else if (ctrl == WSActorUtil.getControlById(strBlur))
			{
				Spin temp = (Spin) ctrl;

				float cur = fs.shadowBlurRadius;
				double blur = -1;

				if (ts)
					blur = cur;
				temp.setCur(blur);
			}
			else if (ctrl == WSActorUtil.getControlById(strSize))
			{
				Spin temp = (Spin) ctrl;

				// The size spin is disabled when bShadow is exactly 1 and enabled for any other
				// value, including 0.
				if (fs.bShadow == 1)
				{
					temp.setControlEnabled(false);
				} else
				{
					temp.setControlEnabled(true);
				}

				// The Y scale is truncated to an int before display, so a float value loses its
				// fraction.
				int cur = (int) fs.shadowYScale;
				double size = -1;

				if (ts)
					size = cur;
				temp.setCur(size);
			}
			else if (ctrl == WSActorUtil.getControlById(strDistance))
			{
				Spin temp = (Spin) ctrl;

				float cur = fs.shadowDistance;
				double dist = -1;

				if (ts)
					dist = cur;
				temp.setCur(dist);
			}
			else if (ctrl == WSActorUtil.getControlById(strAngle))
			{
				Spin temp = (Spin) ctrl;

				float cur = fs.shadowDirection;
				double angle = -1;

				if (ts)
					angle = cur;
				temp.setCur(angle);
			}
		}

	}

	/**
	 * Rebuilds an opaque RGB color from shadowColor, as the neon color button does for glowColor,
	 * dropping the alpha byte.
	 */
	public class WsShadowColorButtonUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorButton)
			{
				ColorButton temp = (ColorButton) ctrl;
				HWrite wsView = (HWrite) temp.getContext();
				FormatStatus fs = wsView.getFormatStatus();

				int color = fs.shadowColor;
				int r = (color >> 16) & 0xFF;
				int g = (color >> 8) & 0xFF;
				int b = color & 0xFF;

				color = (Color.rgb(r, g, b));
				temp.setColor(color);
			}
		}

	}

	/**
	 * Handles both a ColorPickerCtrl and a ColorButton and gives each the shadow color with full
	 * alpha. The picker reads its context through getViewContext, the button through getContext.
	 */
	public class ShadowColorListUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorPickerCtrl)
			{
				ColorPickerCtrl temp = (ColorPickerCtrl) ctrl;

				HWrite context = (HWrite) temp.getViewContext();
				FormatStatus fs = context.getFormatStatus();

				temp.setColor(fs.shadowColor | 0xFF000000);
			}

			else if (ctrl instanceof ColorButton)
			{
				ColorButton temp = (ColorButton) ctrl;

				HWrite context = (HWrite) temp.getContext();
				FormatStatus fs = context.getFormatStatus();

				temp.setColor(fs.shadowColor | 0xFF000000);
			}
		}

	}

	public class WsEffectShadowComboUpdater implements IUpdater
	{
		/**
		 * Truncates the Y scale to an int and groups it as getShadowGroupIndex does: 100 or 104
		 * give 0, -10000000 gives 1, 25 or -25 give 2, and others give -1.
		 */
		private int getGroupIndex(FormatStatus fs)
		{
			int width = (int) fs.shadowYScale;

			switch (width)
			{
			case 100:
				return 0; // Outer
			case 104:
				return 0; // Outer
			case -10000000:
				return 1;
			case 25:
				return 2;
			case -25:
				return 2;
			default:
				return -1; // No Group
			}
		}

		/**
		 * Same preset table as getOuterShadowIndex. Direction 0 is tested as float equality and
		 * other directions after truncation to int, so 45.7 still counts as 45.
		 */
		private int getOuterIndex(FormatStatus fs)
		{
			float ori = fs.shadowDirection;
			int width = (int) fs.shadowYScale;
			float height = fs.shadowDistance;

			if (ori == 0)
			{
				if (width == 100 && height == 6)
				{
					return 3;
				}

				else if (width == 104 && height == 0)
				{
					return 4;
				}
				return -1;
			}

			// case of the other option
			else
			{
				// all these styles use a 6pt distance
				if (height != 6)
				{
					return -1;
				}

				// convert orientation to index
				switch ((int) ori)
				{
				case 45:
					return 0;
				case 90:
					return 1;
				case 135:
					return 2;
				case 180:
					return 5;
				case 225:
					return 8;
				case 270:
					return 7;
				case 315:
					return 6;
				default:
					return -1;
				}
			}
		}

		/**
		 * Returns false only when the shadow transparency truncates to exactly 50 and the blur
		 * radius is 6 or 12; updateView selects an outer preset only then. Example: alpha byte 127
		 * gives 50.196, truncated to 50, and with blur 6 the result is false.
		 */
		private boolean isUnselectedList(FormatStatus fs)
		{
			int alpha = (int) (100.0 - ((fs.shadowColor >> 24) & 0xFF) * 100.0 / 255.0);

			if (alpha != 50)
			{
				return true;
			} else
			{
				if ((fs.shadowBlurRadius == 6) || (fs.shadowBlurRadius == 12))
				{
					return false;
				}
				return true;
			}
		}

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;
			HWrite wsView = (HWrite) pluginCombo.getViewContext();
			FormatStatus fs = wsView.getFormatStatus();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(wsView.getDocId(), fs);

			int style = -1;

			pluginCombo.setSelectedIndex(-1);

			int groupId = getGroupIndex(fs);

			// Group 0 selects none when the shadow is off, or an outer preset at index + 1 when
			// color, alpha and blur fit. Group 1 handles only shadow off. Other groups leave the
			// selection cleared.
			if (groupId == 0)
			{
				if (fs.bShadow == 0)
				{
					pluginCombo.setSelectedIndex(0);
				} else
				{
					if (!isUnselectedList(fs) && (fs.shadowColor != 0))
					{
						style = getOuterIndex(fs);
						if (style != -1)
						{
							pluginCombo.setSelectedIndex(style + 1);
						}
					}
				}
			} else if (groupId == 1)
			{
				if (fs.bShadow == 0)
				{
					pluginCombo.setSelectedIndex(0);
				}
			} else
			{
				// ignore selecting
			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			pluginCombo.setControlEnabled(!isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);

		}

	}

	// ////////////////// Shape Line ///////////////
	public class EndArrowSizeStyleListUpdater implements IUpdater
	{
		/**
		 * Selects index length + 3 × width, three lengths per width row. Example: length 2 and
		 * width 1 give 5. FormatStatus is not refreshed here.
		 */
		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof List)
			{
				List temp = (List) ctrl;
				HWrite context = (HWrite) temp.getContext();
				FormatStatus fs = context.getFormatStatus();

				int left = fs.shapeLineEndArrowLength;
				int arrowType = fs.shapeLineEndArrowWidth;

				int index = left + (3 * arrowType);

				temp.setSelectedIndex(index);

			}

		}

	}
    /**
     * Enabled for selection types 201 or 207, or for type 206 when the active shape has a textbox.
     * This outline rule recurs in the pen cap and join buttons.
     */
    public class WsOutlineDashStyleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof Button) {
                Button btn = (Button) control;
                HWrite writeCtx = (HWrite) btn.getContext();
                int docId = writeCtx.getDocId();
                WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

                FormatStatus formatStatus = writeCtx.getFormatStatus();

                ni.updateFormatStatus(docId, formatStatus);

                boolean enabled;
                int selectType = ni.getSelectionType(docId);
                ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);

                boolean bShape = selectType == 201 || selectType == 207;
                boolean bShapeText = false;
                if (selectType == 206) {
                    if (shapeInfo != null) {
                        bShapeText = shapeInfo.mHasTextbox;
                    }
                }

                enabled = bShape || bShapeText;

                btn.setEnabled(enabled);
            }
        }
    }

    /**
     * Check state 2 when isShapeLineFill is 1, and 1 for any other value. Enabled for selection
     * types 201 or 207 unless the active shape is type 201.
     */
    public class WsObjectNoOutlineUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Check chk = (Check) control;
            HWrite writeCtx = (HWrite) chk.getViewContext();
            int docId = writeCtx.getDocId();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            FormatStatus formatStatus = writeCtx.getFormatStatus();

            ni.updateFormatStatus(docId, formatStatus);

            int check = 1;
            if (formatStatus.isShapeLineFill == 1) {
                check = 2;
            } else {
                check = 1;
            }

            chk.setControlChecked(check);


            boolean enabled;

            int selectType = ni.getSelectionType(docId);
            boolean bShape = selectType == 201 || selectType == 207;

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            boolean bPictureFill = shapeInfo != null && shapeInfo.mType == 201;

            enabled = bShape && !bPictureFill;
            chk.setControlEnabled(enabled);
        }
    }

    /**
     * Shows the line color with full alpha. Returns early when the doc id is 0, the write
     * interface is null or FormatStatus is null. Enabled state changes only when the active handle
     * type is not -1; otherwise the picker keeps its previous state.
     */
    public class OutlineColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            ColorPickerCtrl btn = (ColorPickerCtrl) control;
            if (btn != null) {
                HWrite writeCtx = (HWrite) btn.getViewContext();
                int docId = writeCtx.getDocId();
                if (docId != 0) {
                    WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
                    if (ni != null) {
                        FormatStatus formatStatus = writeCtx.getFormatStatus();
                        if (formatStatus != null) {
                            ni.updateFormatStatus(docId, formatStatus);
                            btn.setColor(0xff000000 | formatStatus.shapeLineColor);
                            int selectType = ni.getSelectionType(docId);

                            boolean bShape = selectType == 201 || selectType == 207;
                            if (ni.getActiveShapeHandleType(docId) != -1) {
                                boolean enabled;

                                ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
                                boolean bPictureFill = shapeInfo != null && shapeInfo.mType == 201;

                                enabled = bShape && !bPictureFill;
                                btn.setControlEnabled(enabled);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Installs the alpha-slider owner draw once, then shows the line color's transparency and
     * enables the slider under the outline rule.
     */
    public class WsOutlineSolidAlphaUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }
            Slider alphaCtrl = (Slider) control;

            HWrite writeCtx = (HWrite) alphaCtrl.getContext();
            int docId = writeCtx.getDocId();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            FormatStatus formatStatus = writeCtx.getFormatStatus();

            ni.updateFormatStatus(docId, formatStatus);

            int val = formatStatus.shapeLineColor;
            // Example: a line alpha byte of 0x40 (64) gives 100 - 25.1 = 74.9.
            double curVal = 100 - ((val >> 24) & 0xFF) * 100 / (double) 0xFF;
            alphaCtrl.setCur(curVal);


            boolean enabled;
            int selectType = ni.getSelectionType(docId);
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            alphaCtrl.setEnabled(enabled);
        }

        /**
         * Paints the slider track through the skin, in opaque white when there is no line fill and
         * in the line color otherwise. The constructor is private, but the enclosing updater can
         * still call it because Java allows access within the top-level class.
         */
        public class AlphaSliderDraw implements IOwnerDraw {
            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                int bkColor = 0xff000000 | 0xFFFFFF;

                FrameEngine engine = FrameEngine.getInstance();
                Slider slider = (Slider) control;
                HWrite writeCtx = (HWrite) slider.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                if (formatStatus.isShapeLineFill != 0) {
                    bkColor = formatStatus.shapeLineColor;
                }
                engine.getSkin().drawAlphaSlider(slider, bkColor, canvas);
            }

            @Override
            public void destroy() {
            }
        }
    }


    /**
     * Shows the line width converted from twips to points and enables the spin only for selection
     * types 201 or 207.
     */
    public class PenWidthSpinUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof Spin) {
                Spin spin = (Spin) control;
                HWrite writeCtx = (HWrite) spin.getViewContext();
                int docId = writeCtx.getDocId();
                WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

                FormatStatus formatStatus = writeCtx.getFormatStatus();
                ni.updateFormatStatus(docId, formatStatus);

                spin.setCur(UnitConverter.twipToPoint(formatStatus.shapeLineWidth));


                boolean enabled;
                int selectType = ni.getSelectionType(docId);
                enabled = selectType == 201 || selectType == 207;

                spin.setControlEnabled(enabled);
            }
        }
    }

    /**
     * Selects the item that WSActorUtil.getApcLineType maps the FormatStatus line style to.
     * FormatStatus is not refreshed here.
     */
    public class PenDashStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof List) {
                List list = (List) control;
                HWrite writeCtx = (HWrite) list.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();

                int index = WSActorUtil.getApcLineType(formatStatus.shapeLineStyle);
                list.setSelectedIndex(index);
            }
        }
    }

    /**
     * Checked when shapeLineCap is 2 and enabled under the outline rule. FormatStatus is read
     * without a refresh.
     */
    public class WsPenCap1Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineCap;

            boolean bCheck = editControlType == 2;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    /**
     * Checked for line cap 0, with the same outline enabling rule.
     */
    public class WsPenCap2Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineCap;

            boolean bCheck = editControlType == 0;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }


            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    /**
     * Checked for line cap 1, with the same outline enabling rule.
     */
    public class WsPenCap3Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineCap;

            boolean bCheck = editControlType == 1;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    /**
     * Checked when shapeLineJoin is 2 and enabled under the outline rule.
     */
    public class WsPenJoin1Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineJoin;

            boolean bCheck = editControlType == 2;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;
            btn.setEnabled(enabled);
        }
    }

    /**
     * Checked for line join 0, with the same outline enabling rule.
     */
    public class WsPenJoin2Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineJoin;

            boolean bCheck = editControlType == 0;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }


            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    /**
     * Checked for line join 1, with the same outline enabling rule.
     */
    public class WsPenJoin3Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineJoin;

            boolean bCheck = editControlType == 1;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }


            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    public class CompoundTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    public class CompoundTypeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    public class JoinTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    public class JoinTypeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    // Begin 화살표 모양  리스트
    public class BeginArrowStyleListUpdater implements IUpdater {
        /**
         * Maps the begin arrow head code to a list position: 0 to 0, 5 to 1, 1 to 2, 2 to 3, 3 to
         * 4 and 4 to 5. Any other code falls back to 0.
         */
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof List) {
                List list = (List) control;
                HWrite writeCtx = (HWrite) list.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                int head = formatStatus.shapeLineHeadEnd;

                int curSelIdx = 0;
                if (head == 0) {
                    curSelIdx = 0;
                } else {
                    switch (head) {
                        case 5:
                            curSelIdx = 1;
                            break;
                        case 1:
                            curSelIdx = 2;
                            break;
                        case 2:
                            curSelIdx = 3;
                            break;
                        case 3:
                            curSelIdx = 4;
                            break;
                        case 4:
                            curSelIdx = 5;
                            break;
                    }
                }

                list.setSelectedIndex(curSelIdx);
            }
        }
    }

    //Begin 화살표 모양  버튼
    public class BeginArrowStyleButtonUpdater implements IUpdater {
        /**
         * Sets the begin-arrow list found under the button using the same head mapping. The button
         * is enabled only when the active shape exists, is neither type 75 nor 201, and has
         * FormatStatus shape type 20, 34 or 38.
         */
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int head = formatStatus.shapeLineHeadEnd;

            int shapeIdx = 0;
            if (head == 0) {
                shapeIdx = 0;
            } else {
                switch (head) {
                    case 5:
                        shapeIdx = 1;
                        break;
                    case 1:
                        shapeIdx = 2;
                        break;
                    case 2:
                        shapeIdx = 3;
                        break;
                    case 3:
                        shapeIdx = 4;
                        break;
                    case 4:
                        shapeIdx = 5;
                        break;
                }
            }

            // The list is looked up through the button, so it must be reachable from the button
            // under IDC_WS_BeginArrowStyle.
            List list = (List) btn.findById(R.id.IDC_WS_BeginArrowStyle);

            list.setSelectedIndex(shapeIdx);


            boolean enabled;

            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            boolean bText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;

            if (!bText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }

    //Begin 화살표 모양  나비
    public class BeginArrowSizeStyleButtonUpdater implements IUpdater {
        /**
         * Selects width × 3 + length in the begin-arrow size list and uses the same enabling rule
         * as the begin style button. Example: width 2 and length 0 give 6.
         */
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int arrowLen = formatStatus.shapeLineStartArrowLength;
            int arrowWid = formatStatus.shapeLineStartArrowWidth;

            List list = (List) btn.findById(R.id.IDC_WS_BeginArrowSize);
            int curSel = arrowWid * 3 + arrowLen;
            list.setSelectedIndex(curSel);

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            boolean bShapeText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;
            if (!bShapeText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }

    //Begin 화살표 모양  목록
    public class BeginArrowSizeStyleListUpdater implements IUpdater {
        /**
         * List-only counterpart of the size button: same width × 3 + length index, with no enabled
         * state.
         */
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof List) {
                List list = (List) control;

                HWrite writeCtx = (HWrite) list.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                int arrowLen = formatStatus.shapeLineStartArrowLength;
                int arrowWid = formatStatus.shapeLineStartArrowWidth;
                int curSel = arrowWid * 3 + arrowLen;
                list.setSelectedIndex(curSel);
            }
        }
    }

    //End 화살표 모양  버튼
    public class EndArrowStyleButtonUpdater implements IUpdater {
        /**
         * End-arrow counterpart of the begin style button. It reads shapeLineTailEnd with the same
         * code mapping and enabling rule.
         */
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();

            int tail = formatStatus.shapeLineTailEnd;
            int shapeIdx = 0;
            if (tail == 0) {
                shapeIdx = 0;
            } else {
                switch (tail) {
                    case 5:
                        shapeIdx = 1;
                        break;
                    case 1:
                        shapeIdx = 2;
                        break;
                    case 2:
                        shapeIdx = 3;
                        break;
                    case 3:
                        shapeIdx = 4;
                        break;
                    case 4:
                        shapeIdx = 5;
                        break;
                }
            }

            // Set Current Value
            List list = (List) btn.findById(R.id.IDC_WS_EndArrowStyle);
            list.setSelectedIndex(shapeIdx);

            // Set Enable/Disable
            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            boolean bShapeText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;

            if (!bShapeText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }

    // End 화살표 모양  목록
    public class EndArrowStyleListUpdater implements IUpdater {
        /**
         * Uses the same tail mapping as the end style button, applied to the list control itself.
         */
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof List) {
                List list = (List) control;
                HWrite writeCtx = (HWrite) list.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                int tail = formatStatus.shapeLineTailEnd;

                int curSelIdx = 0;
                if (tail == 0) {
                    curSelIdx = 0;
                } else {
                    switch (tail) {
                        case 5:
                            curSelIdx = 1;
                            break;
                        case 1:
                            curSelIdx = 2;
                            break;
                        case 2:
                            curSelIdx = 3;
                            break;
                        case 3:
                            curSelIdx = 4;
                            break;
                        case 4:
                            curSelIdx = 5;
                            break;
                    }
                }

                list.setSelectedIndex(curSelIdx);
            }
        }
    }

    //End 화살표 모양  나비
    public class EndArrowSizeStyleButtonUpdater implements IUpdater {
        /**
         * End-arrow size counterpart: width × 3 + length from the end arrow fields, with the same
         * enabling rule.
         */
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;
            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int arrowLen = formatStatus.shapeLineEndArrowLength;
            int arrowWid = formatStatus.shapeLineEndArrowWidth;

            List list = (List) btn.findById(R.id.IDC_WS_EndArrowSize);
            int curSel = arrowWid * 3 + arrowLen;
            list.setSelectedIndex(curSel);


            boolean enabled;

            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            boolean bShapeText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;

            if (!bShapeText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }

    /**
     * Enabled if any selected shape passes: selection type 201, or 206 with a textbox; not a
     * group; not embedded; not type 201; and a FormatStatus shape type other than 20, 34 or 38. A
     * null list leaves the button unchanged, and an empty list enables it because canEnable starts
     * true.
     */
    public class InsertWSCameraUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Button) {
                HWrite hWrite = (HWrite) control.getViewContext();
                int docId = hWrite.getDocId();
                FormatStatus mFormatStatus = hWrite.getFormatStatus();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                int selectionEditMode = writeInterface.getSelectionType(hWrite.getDocId());

                ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
                boolean canEnable = true;
                if (selectShapeList != null) {
                    int selectCnt = selectShapeList.size();
                    for (int i = 0; i < selectCnt; i++) {
                        ShapeInfo curShapeInfo = selectShapeList.get(i);
                        boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                        boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                        // updateFormatStatus takes only the document id, so the shape type tested
                        // here does not vary with curShapeInfo.
                        writeInterface.updateFormatStatus(docId, mFormatStatus);
                        boolean isTextShape = (mFormatStatus.shapeType == 20 || mFormatStatus.shapeType == 34 || mFormatStatus.shapeType == 38);
                        boolean isTypeTextbox = (selectionEditMode == 206) && (curShapeInfo != null && curShapeInfo.mHasTextbox);
                        if (!((selectionEditMode == 201) || (isTypeTextbox)) || curShapeInfo == null || curShapeInfo.mIsGrpSp || isEmbedded || isTextShape || !isObjMode) {
                            canEnable = false;
                        } else {
                            canEnable = true;
                        }

                        if (canEnable)
                            break;
                    }

                    ((Button) control).setEnabled(canEnable);
                }
            }
        }
    }

    /**
     * The same test as the camera button, written in positive form: it is enabled as soon as one
     * selected shape passes.
     */
    public class InsertWSImageBrushUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Button) {
                HWrite hWrite = (HWrite) control.getViewContext();
                int docId = hWrite.getDocId();
                FormatStatus mFormatStatus = hWrite.getFormatStatus();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                int selectionEditMode = writeInterface.getSelectionType(hWrite.getDocId());

                ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
                boolean canEnable = true;
                if (selectShapeList != null) {
                    int selectCnt = selectShapeList.size();
                    for (int i = 0; i < selectCnt; i++) {
                        ShapeInfo curShapeInfo = selectShapeList.get(i);
                        boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                        boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                        writeInterface.updateFormatStatus(docId, mFormatStatus);
                        boolean isTextShape = (mFormatStatus.shapeType == 20 || mFormatStatus.shapeType == 34 || mFormatStatus.shapeType == 38);
                        boolean isTypeTextbox = (selectionEditMode == 206) && (curShapeInfo != null && curShapeInfo.mHasTextbox);
                        if (((selectionEditMode == 201) || (isTypeTextbox)) && (curShapeInfo != null && !curShapeInfo.mIsGrpSp) && !isEmbedded && !isTextShape && isObjMode) {
                            canEnable = true;
                        } else {
                            canEnable = false;
                        }

                        if (canEnable)
                            break;
                    }
                    ((Button) control).setEnabled(canEnable);
                }
            }
        }
    }

    /**
     * Enabled if any selected shape is non-201 and not embedded while FormatStatus shows a linear
     * gradient fill (fill type 4, gradient type 0) on a non-line shape type. The value is the
     * native angle divided by 60000 in integer division, or 0 when disabled. Example: 2700000
     * gives 45.
     */
    public class WsGradientAngleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Spin) {
                Spin spin = (Spin) control;
                HWrite hwrite = (HWrite) spin.getViewContext();
                FormatStatus status = hwrite.getFormatStatus();
                int docId = ((HWrite) spin.getViewContext()).getDocId();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
                if (selectShapeList != null) {
                    int selectCnt = selectShapeList.size();
                    boolean enabled = true;
                    for (int i = 0; i < selectCnt; i++) {
                        ShapeInfo curShapeInfo = selectShapeList.get(i);
                        boolean isGadient = status.shapeFillType == 4;
                        boolean isLinear = status.shapeGradientType == 0;
                        boolean isTextShape = (status.shapeType == 20 || status.shapeType == 34 || status.shapeType == 38);
                        boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                        boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                        if (isGadient && isLinear && !isTextShape && isObjMode && !isEmbedded) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }

                        if (enabled)
                            break;
                    }
                    spin.setControlEnabled(enabled);

                    int gradientAngle = writeInterface.getGradientAngle(hwrite.getDocId(), false);
                    // Integer division drops the fraction, so 2730000 also shows 45.
                    spin.setCur(enabled ? (gradientAngle / 60000) : 0.0);
                }
            }
        }
    }

    /**
     * Enabled only for a single selection of type 201 whose active shape is not type 201. For such
     * a shape, recent items are seeded once from the outline gradient preset list.
     */
    public class WsOutlineGradientPresetComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            ListCombo listCombo = (ListCombo) control;
            HWrite hWrite = (HWrite) listCombo.getViewContext();
            int docId = hWrite.getDocId();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean mcanEnable = false;
            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean isMultiSelect = writeInterface.isShapeHandlerMultiSelected(docId);
            FormatStatus mFormatStatus = hWrite.getFormatStatus();
            writeInterface.updateFormatStatus(hWrite.getDocId(), mFormatStatus);
            int selectionEditMode = writeInterface.getSelectionType(docId);
            if (activeShape != null && ((selectionEditMode == 201))) {
                mcanEnable = true;
            }
            boolean isTextShape = (activeShape != null && activeShape.mType != 201);

            mcanEnable = mcanEnable && !isMultiSelect && isTextShape;
            listCombo.setControlEnabled(mcanEnable);
            if (isTextShape) {
                // The preset list is reached through the drawing-property tab and the outline
                // container, both resolved from string keys, so the shape workspace item must be
                // selected.
                List target = (List) ((ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Outline}"))).findById(R.id.IDC_WS_OutlineGradientPresetList);

                if (target.getRecentList() == null) {
                    listCombo.setRecentToList(target);
                    // i runs from the maximum down to 1 and i - 1 is added, which gives the same
                    // order as counting from max - 1 down to 0.
                    for (int i = listCombo.getRecentMaxCount(); i > 0; i--) {
                        listCombo.addRecentItem(target, i - 1);
                    }
                }

            }
        }
    }

    /**
     * Checks this fill direction button when the fill is a gradient of type 2 and the native index
     * maps to its id: 0 to 1, 1 to 2, 2 to 5, 3 to 3 and 4 to 4 by id suffix. It is then enabled
     * if any selected shape passes the fill rule.
     */
    public class WsObjectGradientRectangularDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();

            int selectedControlId = -1;
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = hWrite.getDocId();
            FormatStatus mFormatStatus = hWrite.getFormatStatus();

            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean isFillGradient = (mFormatStatus.shapeFillType == 4);
            boolean isGradientRot = (mFormatStatus.shapeGradientType == 2);


            if(isFillGradient && isGradientRot && activeShape != null) {
                int curGradientIndx = writeInterface.getShapeGradientIndex(docId, activeShape.mId, false);

                FrameEngine.getInstance().getStringManager();


                if (curGradientIndx == 0) {
                    selectedControlId = R.id.IDC_WS_ObjectGradientRectangularDirection1;
                } else if (curGradientIndx == 1) {
                    selectedControlId = R.id.IDC_WS_ObjectGradientRectangularDirection2;
                } else if (curGradientIndx == 2) {
                    selectedControlId = R.id.IDC_WS_ObjectGradientRectangularDirection5;
                } else if (curGradientIndx == 3) {
                    selectedControlId = R.id.IDC_WS_ObjectGradientRectangularDirection3;
                } else if (curGradientIndx == 4) {
                    selectedControlId = R.id.IDC_WS_ObjectGradientRectangularDirection4;
                }

                if (selectedControlId != -1) {
                    ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));
                    IControl selectedControl = (IControl) container.findById(selectedControlId);

                    // The match compares view ids, using the control that the fill container
                    // returns for the mapped id.
                    if (btnControl.getViewId() == selectedControl.getViewId()) {
                        btnControl.setChecked(true);
                    } else {
                        btnControl.setChecked(false);
                    }

                } else {
                    btnControl.setChecked(false);
                }
            } else {
                btnControl.setChecked(false);
            }

            ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
            // A null shape list returns before the enabled state is set, leaving it as before.
            if(null == selectShapeList) return;
            int selectCnt = selectShapeList.size();
            boolean enabled = true;
            for (int i = 0; i < selectCnt; i++) {
                ShapeInfo curShapeInfo = selectShapeList.get(i);
                int selectionEditMode = writeInterface.getSelectionType(docId);
                boolean isTypeTextbox = (selectionEditMode == 206) && (curShapeInfo != null && curShapeInfo.mHasTextbox);
                boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);

                boolean isTextShape = (mFormatStatus.shapeType == 20 || mFormatStatus.shapeType == 34 || mFormatStatus.shapeType == 38);

                boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                if (curShapeInfo != null && (isObjBox || (isTypeTextbox)) && (!isTextShape) && isObjMode && !isEmbedded) {
                    enabled = true;
                }else{
                    enabled = false;
                }
                if(enabled) break;
            }
            btnControl.setEnabled(enabled);
        }
    }

    /**
     * Outline version of the rectangular direction button. It is enabled for an active shape with
     * selection type 201 or 207, or 206 with a textbox. A disabled button returns without touching
     * its checked state. The index is read only when the outline gradient type is 2.
     */
    public class WsOutlineGradientRectangularDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            int selectedControlId = -1;
            int docId = hWrite.getDocId();


            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean canEnabled = true;
            int selectionEditMode = writeInterface.getSelectionType(docId);
            boolean isTypeTextbox = (selectionEditMode == 206) && (activeShape != null && activeShape.mHasTextbox);

            boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);
            if (activeShape == null || !(isObjBox || (isTypeTextbox))) {
                canEnabled = false;
            }
            btnControl.setEnabled(canEnabled);
            if (!canEnabled) {
                return;
            }
            int curGradientIndx = -1;
            if (writeInterface.getGradientType(hWrite.getDocId(), true) == 2) {
                curGradientIndx = writeInterface.getGradientIndex(hWrite.getDocId(), 2, true);
            }
            FrameEngine.getInstance().getStringManager();
            if (curGradientIndx == 0) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRectangularDirection1;
            } else if (curGradientIndx == 1) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRectangularDirection2;
            } else if (curGradientIndx == 2) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRectangularDirection5;
            } else if (curGradientIndx == 3) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRectangularDirection3;
            } else if (curGradientIndx == 4) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRectangularDirection4;
            }

            if (selectedControlId != -1) {
                ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Outline}"));
                IControl selectedControl = (IControl) container.findById(selectedControlId);

                if (btnControl.getViewId() == selectedControl.getViewId()) {
                    btnControl.setChecked(true);
                } else {
                    btnControl.setChecked(false);
                }

            } else {
                btnControl.setChecked(false);
            }

        }
    }

    /**
     * Enabled for a single active shape whose outline gradient type is 0. It shows the angle
     * divided by 60000 in integer division, or 0 when disabled.
     */
    public class WsOutlineGradientAngleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Spin) {
                Spin outlineSpin = (Spin) control;

                HWrite hWrite = (HWrite) outlineSpin.getViewContext();
                int docId = hWrite.getDocId();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
                boolean isMultiSelect = writeInterface.isShapeHandlerMultiSelected(docId);
                boolean canEnable = (activeShape != null);
                boolean isLinearRot = (writeInterface.getGradientType(docId, true) == 0);
                canEnable = (canEnable && isLinearRot && !isMultiSelect);
                outlineSpin.setControlEnabled(canEnable);

                int gradientAngle = writeInterface.getGradientAngle(hWrite.getDocId(), true);
                outlineSpin.setCur(canEnable ? (gradientAngle / 60000) : 0.0);
            }
        }
    }

    /**
     * Same flow as the outline rectangular button, for outline gradient type 1 and the radial
     * direction buttons, with the same five-index mapping.
     */
    public class WsOutlineGradientRadialDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            int selectedControlId = -1;
            int docId = hWrite.getDocId();
            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean canEnabled = true;
            int selectionEditMode = writeInterface.getSelectionType(docId);

            boolean isTypeTextbox = (selectionEditMode == 206) && (activeShape != null && activeShape.mHasTextbox);


            boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);

            if (activeShape == null || !(isObjBox || (isTypeTextbox))) {
                canEnabled = false;
            }
            btnControl.setEnabled(canEnabled);
            if (!canEnabled) {
                return;
            }
            int curGradientIndx = -1;
            if (writeInterface.getGradientType(hWrite.getDocId(), true) == 1) {
                curGradientIndx = writeInterface.getGradientIndex(hWrite.getDocId(), 1, true);
            }
            FrameEngine.getInstance().getStringManager();
            if (curGradientIndx == 0) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRadialDirection1;
            } else if (curGradientIndx == 1) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRadialDirection2;
            } else if (curGradientIndx == 2) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRadialDirection5;
            } else if (curGradientIndx == 3) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRadialDirection3;
            } else if (curGradientIndx == 4) {
                selectedControlId = R.id.IDC_WS_OutlineGradientRadialDirection4;
            }

            if (selectedControlId != -1) {
                ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Outline}"));
                IControl selectedControl = (IControl) container.findById(selectedControlId);

                if (btnControl.getViewId() == selectedControl.getViewId()) {
                    btnControl.setChecked(true);
                } else {
                    btnControl.setChecked(false);
                }

            } else {
                btnControl.setChecked(false);
            }
        }
    }

    /**
     * Same flow for outline gradient type 0 with eight directions; indexes 5 to 7 map to direction
     * ids 6 to 8.
     */
    public class WsOutlineGradientLinearDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            int selectedControlId = -1;
            int docId = hWrite.getDocId();
            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean canEnabled = true;

            int selectionEditMode = writeInterface.getSelectionType(docId);
            boolean isTypeTextbox = (selectionEditMode == 206) && (activeShape != null && activeShape.mHasTextbox);


            boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);
            if (activeShape == null || !(isObjBox || (isTypeTextbox))) {
                canEnabled = false;
            }
            btnControl.setEnabled(canEnabled);
            if (!canEnabled) {
                return;
            }
            int curGradientIndx = -1;
            if (writeInterface.getGradientType(hWrite.getDocId(), true) == 0) {
                curGradientIndx = writeInterface.getGradientIndex(hWrite.getDocId(), 0, true);
            }
            FrameEngine.getInstance().getStringManager();
            if (curGradientIndx == 0) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection1;
            } else if (curGradientIndx == 1) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection2;
            } else if (curGradientIndx == 2) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection5;
            } else if (curGradientIndx == 3) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection3;
            } else if (curGradientIndx == 4) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection4;
            } else if (curGradientIndx == 5) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection6;
            } else if (curGradientIndx == 6) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection7;
            } else if (curGradientIndx == 7) {
                selectedControlId = R.id.IDC_WS_OutlineGradientLinearDirection8;
            }

            if (selectedControlId != -1) {
                ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Outline}"));
                IControl selectedControl = (IControl) container.findById(selectedControlId);

                if (btnControl.getViewId() == selectedControl.getViewId()) {
                    btnControl.setChecked(true);
                } else {
                    btnControl.setChecked(false);
                }

            } else {
                btnControl.setChecked(false);
            }
        }
    }

	/**
	 * Shows the fill color with full alpha, then enables the picker for a shape selection (201 or
	 * 207) of a non-201, non-line shape, or for any table selection. Returns early for doc id 0, a
	 * missing FormatStatus or no write view; the color is already set before the write-view check.
	 */
	public class ShapeColorListUpdater implements IUpdater {
		public ShapeColorListUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) ctrl;
			if (pickerCtrl == null)
				return;
			HWrite appCxt = ((HWrite) pickerCtrl.getViewContext());
			int docId = appCxt.getDocId();
			if (docId == 0) {
				return;
			}
			FormatStatus formatStatus = appCxt.getFormatStatus();
			if (formatStatus == null) {
				return;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			if (writeInterface == null) {
				return;
			}

			writeInterface.updateFormatStatus(docId, formatStatus);
			int color = formatStatus.shapeFillColor;
			pickerCtrl.setColor(0xFF000000 | color);
			if (appCxt.getWriteView() == null) {
				return;
			}

			ShapeInfo s = writeInterface.getActiveShapeInfo(docId);
			int selectionType = writeInterface.getSelectionType(docId);
			boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
			int t = formatStatus.shapeType;
			boolean isValidShape = !((t == 20) || (t == 34) || (t == 38));
			boolean isTextEditable = ((s != null) && (s.mType != 201));
			boolean isTableEditable = (selectionType == 202)
					|| (selectionType == 205)
					|| ((selectionType != 201)
					&& (writeInterface.canEditTable(docId)));
			// Example: a table selection enables the picker even with no active shape, while a
			// type-20 shape outside a table disables it.
			boolean e = ((s != null) && isShapeSelection && isValidShape && isTextEditable) || isTableEditable;
			pickerCtrl.setControlEnabled(e);
		}
	}

	/**
	 * Takes FormatStatus from the write status manager rather than the activity getter, and
	 * refreshes it. Enabled under the fill rule, with check state 1 when isShapeFill is 0 and 2
	 * otherwise. A disabled control keeps its checked state.
	 */
	public class EmptyBrushCommandUpdater implements IUpdater {
		public EmptyBrushCommandUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			Check chk = (Check) ctrl;
			HWrite appCxt = ((HWrite) chk.getViewContext());
			appCxt.getWriteView();
			FormatStatus formatStatus = appCxt.getWriteStatusManager()
					.getFormatStatus();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ShapeInfo s = writeInterface.getActiveShapeInfo(docId);
			writeInterface.updateFormatStatus(docId, formatStatus);
			int selectionType = writeInterface.getSelectionType(docId);
			boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
			int t = formatStatus.shapeType;
			boolean isValidShape = !((t == 20) || (t == 34) || (t == 38));
			boolean isTextEditable = ((s != null) && (s.mType != 201));
			if (s != null && isShapeSelection && isValidShape && isTextEditable) {
				chk.setControlEnabled(true);
				if (formatStatus.isShapeFill == 0) {
					chk.setControlChecked(1);
				} else {
					chk.setControlChecked(2);
				}
			} else {
				chk.setControlEnabled(false);
			}

		}
	}

	/**
	 * Disables the slider for table selections and returns. Otherwise it shows the fill
	 * transparency and enables the slider if any selected shape passes the fill rule, which also
	 * accepts type 206 with a textbox.
	 */
	public class WsObjectSolidAlphaUpdater implements IUpdater {
		public WsObjectSolidAlphaUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			if (ctrl.getOwnerDraw() == null) {
				ctrl.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider slider = (Slider) ctrl;
			HWrite appCxt = (HWrite) slider.getContext();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int selectionType = writeInterface.getSelectionType(docId);

			if (selectionType == 202
					|| selectionType == 205
					|| (selectionType != 201 && writeInterface
							.canEditTable(docId))) {
				slider.setEnabled(false);
				return;
			}

			FormatStatus formatStatus = appCxt.getFormatStatus();
			writeInterface.updateFormatStatus(appCxt.getDocId(), formatStatus);
			double pos = 100;
			if (formatStatus.isShapeFill != 0) {
				int color = formatStatus.shapeFillColor;
				// Example: a fill alpha of 0xFF gives pos 100 and a slider value of 0. With no
				// fill, pos stays 100, so the slider also shows 0.
				pos = ((color >> 24) & 0xFF) * 100 / 255.0;
			}
			slider.setCur(100 - pos);

			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);

			// A null list returns with the value already set but the enabled state unchanged.
			if (shapeInfos == null) {
				return;
			}

			int infoSize = shapeInfos.size();
			boolean isValidObject = true;
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);

				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			slider.setEnabled(isValidObject);
		}

		/**
		 * Paints the track with the fill color, or opaque white 0xFFFFFFFF when there is no fill.
		 */
		public class AlphaSliderDraw implements IOwnerDraw {
			private AlphaSliderDraw() {
			}

			public void paint(IControl ctrl, Canvas canvas) {
				Slider slider = (Slider) ctrl;
				HWrite appCxt = (HWrite) slider.getContext();
				FormatStatus formatStatus = appCxt.getFormatStatus();

				int stdColor = (formatStatus.isShapeFill != 0) ? formatStatus.shapeFillColor
						: 0xFFFFFFFF;

				((FrameEngine.getInstance()).getSkin()).drawAlphaSlider(slider,
						stdColor, canvas);
			}

			public void destroy() {
			}
		}
	}

	/**
	 * Seeds recent items once from the fill gradient preset list. It then enables the combo for a
	 * single, non-embedded, non-201 active shape of a non-line type under selection type 201 only.
	 */
	public class WsObjectGradientPresetComboUpdater implements IUpdater {
		public WsObjectGradientPresetComboUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			ListCombo combo = (ListCombo) ctrl;
			HWrite appCxt = (HWrite) combo.getViewContext();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			boolean isMultiSelection = writeInterface
					.isShapeHandlerMultiSelected(docId);
			FormatStatus formatStatus = appCxt.getFormatStatus();
			writeInterface.updateFormatStatus(appCxt.getDocId(), formatStatus);
			ListContainer container = (ListContainer) (FrameEngine.getInstance())
					.getFrame().getWorkspace().getSelectItem()
					.findWorkspaceItemTab()
					.findTabItemById(
							(FrameEngine.getInstance()).getStringManager()
									.getIdByString(appCxt,
											"{IDS_ShapeWS_Tab_Drawing_Property}"))
					.findChildViewById(
							(FrameEngine.getInstance()).getStringManager()
									.getIdByString(appCxt,
											"{IDS_ShapeWS_Drawing_Fill}"));
			List list = (List) container.findById(R.id.IDC_WS_GradationPreset);
			if (list.getRecentList() == null) {
				combo.setRecentToList(list);

				int count = combo.getRecentMaxCount();
				while (count > 0) {
					combo.addRecentItem(list, count - 1);
					--count;
				}

			}

			int selectionType = writeInterface.getSelectionType(docId);

			boolean isShapeSelection = (selectionType == 201);
			int t = formatStatus.shapeType;
			boolean isValidShape = !((t == 20)
					|| (t == 34) || (t == 38));
			boolean isTextEditable = ((shapeInfo != null) && (shapeInfo.mType != 201));
			boolean isEmbededObject = ((shapeInfo != null) && (shapeInfo.mIsEmbeddedObject));

			boolean isValidState = ((shapeInfo != null) && isShapeSelection
					&& isValidShape && isTextEditable && !isEmbededObject && !isMultiSelection);
			combo.setControlEnabled(isValidState);
		}
	}

	/**
	 * Enabled if any selected shape passes the fill rule with selection type 201 (207 is excluded
	 * here) or 206 with a textbox. An empty list leaves isValidObject true, and a null list
	 * returns unchanged.
	 */
	public class WsObjectGradientPresetGroupUpdater implements IUpdater {
		public WsObjectGradientPresetGroupUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			HWrite appCxt = ((HWrite) ctrl.getViewContext());
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = appCxt.getFormatStatus();
			writeInterface.updateFormatStatus(appCxt.getDocId(), formatStatus);

			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);
			if (shapeInfos == null) {
				return;
			}

			int infoSize = shapeInfos.size();
			boolean isValidObject = true;
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);
				int selectionType = writeInterface.getSelectionType(docId);
				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			ctrl.setControlEnabled(isValidObject);
		}
	}

	/**
	 * Clears the selection, then selects the native gradient-stop preset index for a single active
	 * shape with gradient fill type 4. FormatStatus is not refreshed here.
	 */
	public class WsGradientPresetListUpdater implements IUpdater {
		public void updateView(IControl control, int flags) {
			List list = (List) control;
			HWrite appCxt = (HWrite) list.getContext();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			boolean isMultiSelection = writeInterface
					.isShapeHandlerMultiSelected(docId);
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			FormatStatus formatStatus = appCxt.getFormatStatus();

			int sft = formatStatus.shapeFillType;
			boolean isShapeGradationFill = (sft == 4);

			list.setUnselectAll();
			if ((isMultiSelection == false) && (shapeInfo != null)
					&& isShapeGradationFill) {
				int index = writeInterface.getShapeFillGradientStopPresetIndex(
						docId, shapeInfo.mId);
				list.setSelectedIndex(index);
			}
		}
	}

	/**
	 * Fill linear-gradient direction buttons. A button is checked when the fill type is 4, the
	 * gradient type is 0 and the native index maps to it. It is enabled if any selected shape
	 * passes the fill rule under selection 201, 207 or 206 with a textbox.
	 */
	public class WsObjectGradientLinearDirectionUpdater implements IUpdater {
		public WsObjectGradientLinearDirectionUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			Button btn = (Button) ctrl;
			HWrite appCxt = (HWrite) btn.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = appCxt.getFormatStatus();
			int docId = appCxt.getDocId();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			int sft = formatStatus.shapeFillType;
			boolean isShapeGradationFill = (sft == 4);
			int sgt = formatStatus.shapeGradientType;
			boolean isLinearGradientType = (sgt == 0);

			boolean isValidState = isShapeGradationFill && isLinearGradientType
					&& (shapeInfo != null);
			if (isValidState) {
				int buttonId = -1;
				int directionResId = writeInterface.getShapeGradientIndex(
						docId, shapeInfo.mId, false);

				FrameEngine.getInstance().getStringManager();

				// Map the native gradient index to its direction button
				switch (directionResId) {
				case 0:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection1;
					break;
				case 1:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection2;
					break;
				case 2:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection5;
					break;
				case 3:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection3;
					break;
				case 4:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection4;
					break;
				case 5:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection6;
					break;
				case 6:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection7;
					break;
				case 7:
					buttonId = R.id.IDC_WS_ObjectGradientLinearDirection8;
					break;
				}

				if (buttonId != -1) {
					ListContainer container = (ListContainer) (FrameEngine.getInstance())
							.getFrame().getWorkspace().getSelectItem()
							.findWorkspaceItemTab()
							.findTabItemById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(
													appCxt,
													"{IDS_ShapeWS_Tab_Drawing_Property}"))
							.findChildViewById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(appCxt,
													"{IDS_ShapeWS_Drawing_Fill}"));
					// The button's view id is compared with the view id of the control the fill
					// container holds for the mapped id.
					int viewId = container.findById(buttonId).getViewId();
					if (btn.getViewId() == viewId)
						btn.setChecked(true);
					else
						btn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);
			if (shapeInfos == null)
				return;

			int infoSize = shapeInfos.size();
			boolean isValidObject = true;
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);
				int selectionType = writeInterface.getSelectionType(docId);
				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			btn.setEnabled(isValidObject);
		}
	}

	/**
	 * Same flow as the linear fill buttons, for gradient type 1 and five radial directions.
	 * Unmapped indexes leave the button unchecked.
	 */
	public class WsObjectGradientRadialDirectionUpdater implements IUpdater {
		public WsObjectGradientRadialDirectionUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			Button btn = (Button) ctrl;
			HWrite appCxt = (HWrite) btn.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = appCxt.getFormatStatus();
			int docId = appCxt.getDocId();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);

			int sft = formatStatus.shapeFillType;
			boolean isShapeGradationFill = (sft == 4);
			int sgt = formatStatus.shapeGradientType;
			boolean isRadialGradientType = (sgt == 1);

			boolean isValidState = isShapeGradationFill && isRadialGradientType
					&& (shapeInfo != null);
			if (isValidState) {
				int buttonId = -1;
				int directionResId = writeInterface.getShapeGradientIndex(
						docId, shapeInfo.mId, false);

				FrameEngine.getInstance().getStringManager();

				// Map the native gradient index to its direction button
				switch (directionResId) {
				case 0:
					buttonId = R.id.IDC_WS_ObjectGradientRadialDirection1;
					break;
				case 1:
					buttonId = R.id.IDC_WS_ObjectGradientRadialDirection2;
					break;
				case 2:
					buttonId = R.id.IDC_WS_ObjectGradientRadialDirection5;
					break;
				case 3:
					buttonId = R.id.IDC_WS_ObjectGradientRadialDirection3;
					break;
				case 4:
					buttonId = R.id.IDC_WS_ObjectGradientRadialDirection4;
					break;
				default:
					break;
				}

				if (buttonId != -1) {
					ListContainer container = (ListContainer) (FrameEngine.getInstance())
							.getFrame().getWorkspace().getSelectItem()
							.findWorkspaceItemTab()
							.findTabItemById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(
													appCxt,
													"{IDS_ShapeWS_Tab_Drawing_Property}"))
							.findChildViewById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(appCxt,
													"{IDS_ShapeWS_Drawing_Fill}"));
					int viewId = container.findById(buttonId).getViewId();
					if (btn.getViewId() == viewId)
						btn.setChecked(true);
					else
						btn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);
			if (shapeInfos == null)
				return;

			int infoSize = shapeInfos.size();
			boolean isValidObject = true;
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);
				int selectionType = writeInterface.getSelectionType(docId);
				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			btn.setEnabled(isValidObject);
		}
	}
}
