package com.lordedor.office.hcell.editor.hcelllib.updater;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * 도형 TAB 회전, RECOLOR 객체 배열/크기 등의 값 설정함
 */
public class ShapeWSActor {
    
    /**
     * This fills the X, Y and Z rotation and field-of-view spins from the shape's 3D rotation set,
     * item 40976.
     */
    public class Ws3DRotationUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){
                return;
            }
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            // Without a rotation set, every spin is left untouched, including its enabled state.
            if (defaultShapeSet.itemExists(40976)) { 
                HncParameterSet shape3DRotateSet = defaultShapeSet.getItemSet(40976);
                
                Spin spin = (Spin)control;

                spin.getViewContext();
                int nIdXRotation  = R.id.IDC_WS_3DRotationX;
                int nIdYRotation   = R.id.IDC_WS_3DRotationY;
                int nIdZRotation   = R.id.IDC_WS_3DRotationZ;
                int nIdFovY = R.id.IDC_WS_3DFieldOfView;
                // The view id selects which float item of the rotation set feeds this spin.
                if (spin.getViewId() == nIdXRotation) {
                    spin.setCur(shape3DRotateSet.getFloat(40964));
                }else if (spin.getViewId() == nIdYRotation) {
                    spin.setCur(shape3DRotateSet.getFloat(40963));
                }else if (spin.getViewId() == nIdZRotation) {
                    spin.setCur(shape3DRotateSet.getFloat(40965));
                }else if (spin.getViewId() == nIdFovY) {
                    spin.setCur(shape3DRotateSet.getFloat(40962));

                    int shape3DRotateType = hCell.mHclViewLayout.appAction.getShape3dRotateType();

                    // The field of view spin is enabled only for rotate type 1. Its value is still
                    // filled in for every type.
                    if(shape3DRotateType == 1){
                        spin.setControlEnabled(true);
                    }else{
                        spin.setControlEnabled(false);
                    }
                }                
            }
        }
    }

    /**
     * This shows the 3D depth of the shape in a spin, and enables it only for rotate types below
     * 3.
     */
    public class WsDepthSizeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            Spin spin = (Spin)control;
            
            // With no frame activity, the spin stays disabled.
            boolean enable = false;
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();

            if(hCell != null){
                int shape3DRotateType = hCell.mHclViewLayout.appAction.getShape3dRotateType();
                // Depth is editable only for rotate types 0 to 2. This matches the ">= 3" test in
                // the depth color button.
                if(shape3DRotateType < 3){
                    enable = true;
                }
            }
            // The enabled state is applied before the early return, so a disabled spin keeps
            // whatever value it last showed.
            control.setControlEnabled(enable);
            if(enable == false){
                return;
            }

            HncParameterSet shape3DObjectSet = null;
            if(defaultShapeSet.itemExists(40977)){
                shape3DObjectSet = defaultShapeSet.getItemSet(40977);   
            }
            
            // When the shape has no 3D object set, the spin shows 0 and is not invalidated.
            if(shape3DObjectSet == null){
                // If not get shape 3D effect, set value is default value. 
                double curDepthSizeDefaultValue = 0;
                spin.setCur(curDepthSizeDefaultValue);
                return;
            }                
            
            // The stored depth is divided by 12700 before it is shown. For example, 38100 shows as
            // 3 and 6350 shows as 0.5.
            spin.setCur(shape3DObjectSet.getFloat(40964) / 12700.0f);
            spin.invalidateView();
        }
    }
    
    /**
     * This only redraws the depth color list. It sets no color.
     */
    public class DepthColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
            	return ;
            }
            
            ColorPickerCtrl colorList = (ColorPickerCtrl)control;

            colorList.invalidateView();
            
        }
    }

    /**
     * 3D Rotation Depth Color Button 설정관련
     *
     */
    public class WsDepthColorButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            // When isEnabled reports false, the button is left untouched.
            if(isEnabled(control, 45462) == false) {
                return;
            }

            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorButton colorButton = (ColorButton)control;
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();

            boolean enable = true;
            int shape3DRotateType = hCell.mHclViewLayout.appAction.getShape3dRotateType();
            // Rotate types 3 and above disable the depth color button and skip both the color
            // update and the redraw.
            if(shape3DRotateType >= 3){
                enable = false;
            } 
            control.setControlEnabled(enable);
            if(enable == true){
                
                if (defaultShapeSet.itemExists(40977)) {
                    HncParameterSet shapeEffectSet = defaultShapeSet.getItemSet(40977);
                    int nDepthNoColor  = shapeEffectSet.getInt(40966);                
                    // A "no color" flag of 1 wins over any stored depth color. The color item is
                    // read only when the flag is not 1.
                    if(nDepthNoColor == 1)  {
                        colorButton.setNoneColor(true);
                    } else if (shapeEffectSet.itemExists(40965)) {
                        HncParameterSet pDepthColor = shapeEffectSet.getItemSet(40965);
                        colorButton.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.appAction.getRenderColor(pDepthColor.getNativePointer())));
                    }                
                }            
                
                control.invalidateView();
            }                      
        }
    }

    /**
     * 3D Rotation Neon Color List 설정관련
     *
     */
    public class NeonColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorPickerCtrl colorList = (ColorPickerCtrl)control;

             // 기본 Shape HncParameterSet을 구한다.
             HncParameterSet defaultShapeSet = getDefaultShapeSet();
             // Any exception while walking the nested sets leaves the list color as it was.
             try{
                 HncParameterSet pGlowParamSet = defaultShapeSet.getItemSet(40964);

                 HncParameterSet pGlowSet = pGlowParamSet.getItemSet(40972);
                 HncParameterSet pNeonColor = pGlowSet.getItemSet(40961);
  
                 colorList.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.appAction.getRenderColor(pNeonColor.getNativePointer())));
             }catch(Exception e){
                 
             }
        }
    }

    /**
     * 3D Rotation Neon Color Button 설정관련
     *
     */
    public class WsNeonColorButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            if(isEnabled(control, 45462) == false) {
                return;
            }

            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorButton colorButton = (ColorButton)control;
            // If the selection has no effect of this kind, the button is disabled and not
            // invalidated.
            if(!hCell.mHclViewLayout.appAction.IsContainsShapesEffect(45466)) {
                colorButton.setControlEnabled(false);
                return;
            }  
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40964)) {
                HncParameterSet pGlowParamSet = defaultShapeSet.getItemSet(40964);  
                // Returning here skips the redraw as well.
                if(null == pGlowParamSet) {                
                    return;
                }
              //NeonColor 설정  
                if (pGlowParamSet.itemExists(40972)) {
                     HncParameterSet pGlowSet = pGlowParamSet.getItemSet(40972);
                    
                     if (pGlowSet.itemExists(40961)) {
                         
                         HncParameterSet pNeonColor = pGlowSet.getItemSet(40961);

                         colorButton.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.appAction.getRenderColor(pNeonColor.getNativePointer())));
                     }
                }
            }
            
            control.invalidateView();       
            
        }
    }

    /**
     * 3D Rotation Shadow Color Button 설정관련
     *
     */
    public class WsShadowColorButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            if(isEnabled(control, 45459) == false) {
                return;
            }

            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorButton colorButton = (ColorButton)control;
            if(colorButton == null) {
                return;
            }
            // If the selection has no effect of this kind, the button is disabled and not
            // invalidated.
            if(!hCell.mHclViewLayout.appAction.IsContainsShapesEffect(45464)) {
                colorButton.setControlEnabled(false);
                return;
            }  
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40964)) {
                HncParameterSet pGlowParamSet = defaultShapeSet.getItemSet(40964);  
                // Returning here skips the redraw as well.
                if(null == pGlowParamSet) {                
                    return;
                }
              //ShadowColor 설정  
                if (pGlowParamSet.itemExists(40971)) {
                     HncParameterSet pGlowSet = pGlowParamSet.getItemSet(40971);
                    
                     if (pGlowSet.itemExists(40963)) {
                         
                         HncParameterSet pNeonColor = pGlowSet.getItemSet(40963);

                         colorButton.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.appAction.getRenderColor(pNeonColor.getNativePointer())));
                     }
                }
            }        
            
            control.invalidateView();            
        }
    }

    /**
     * RECOLOR 설정
     *
     */
    public class RecolorDuotoneOwnerDrawListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            List list = (List) control;
            if (list == null) {
                return;
            }

            // Tiles are built only while the list is empty. Later calls only reapply tooltips and
            // the selection.
            if (list.getCount() == 0) {
                initList(list);
            }
            // Array Tool Tip Text Setting
            String tempStrings = hCell.getResources().getString(R.string.IDS_ImageEffectDuotone);
                String toolTipStrings[] = null;
            if(tempStrings != null)                          
                 toolTipStrings = tempStrings.split("\n");

             // Tooltip i is line i of the newline-separated resource string. Items beyond the last
             // line keep no tooltip.
             for( int i=0; i < list.getCount() ; ++i ) { 
                List.IListItem item = list.getListItem(i);
                if (item == null) {
                    continue;
                }
                
                if(i < toolTipStrings.length && toolTipStrings[i] != null) {
                    item.setToolTipText(toolTipStrings[i]);
                }
                     
                StyleListItemDraw draw = (StyleListItemDraw) item.getOwnerDraw();
            }
            
            
            int nType = hCell.mHclViewLayout.appAction.getPictureEffectUIIndex(45558);
            
            // Values below 100 mean no duotone tile matches, so the selection is cleared instead
            // of taking the remainder.
            if (nType < 100) {
                list.setSelectedIndex(-1);
                return;
            }
            
            // Values of 100 or more carry the duotone index in their last two digits. For example,
            // 103 selects item 3 and 205 selects item 5.
            nType = nType % 100;
            
            // The list is built with exactly 14 tiles, so a remainder of 14 or more (for example
            // 114) has no tile and clears the selection.
            if (nType >= 14) {
                list.setSelectedIndex(-1);
                return;
            }
            
            list.setSelectedIndex(nType);                
        }
               
        /**
         * This clears the list and adds 14 duotone tiles of equal size rendered by the native
         * action.
         */
        private void initList(List list) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            
            list.removeItemAll();
            ISkin skin = list.getSkin();
            // The skin reports a percentage. For example, 150 gives a scale of 1.5, so a 40-pixel
            // bitmap size becomes 60.
            final float fScale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            
            int nItemWidth  = 0;
            int nItemHeight = 0;
            
            int nBitmapWidth = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fScale);
            int nBitmapHeight = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fScale);
            
            Rect rtPadding = list.getSkin().getListItemPaddingRect();
            // Each item is the bitmap plus the list padding. For example, a 60-pixel bitmap with
            // 4-pixel padding on each side makes a 68-pixel item.
            nItemWidth  = nBitmapWidth  + rtPadding.left + rtPadding.right;
            nItemHeight = nBitmapHeight + rtPadding.top  + rtPadding.bottom;
            
            list.setItemDefaultWidth(nItemWidth);
            list.setItemDefaultHeight(nItemHeight);
            
            PathManager.getSharedDataDir();
            // The tile index passed to the renderer is the same index used by the selection below.
            for (int index = 0; index < 14 ; ++index) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                
                label.setControlWidth(nItemWidth);
                label.setControlHeight(nItemHeight);
                
                // The bitmap is allocated at the item's bitmap size and filled by
                // getShapeDuotoneImage with the same width and height.
                Bitmap m_dummyBitmap = Bitmap.createBitmap(nBitmapWidth, nBitmapHeight, Bitmap.Config.ARGB_8888 );
                
                
                hCell.mHclViewLayout.appAction.getShapeDuotoneImage(m_dummyBitmap, 
                        index, 
                        nBitmapWidth, 
                        nBitmapHeight);
                
                StyleListItemDraw ownerDraw = new StyleListItemDraw();
                ownerDraw.SetBitmap(m_dummyBitmap);
                label.setOwnerDraw(ownerDraw);

                list.addItem(label);
            }
        }
        
        /**
         * This owner draw holds the tile bitmap for one list item. destroy drops that reference.
         */
        public class StyleListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap   = null;
            private boolean checked;

            private Bitmap SetBitmap(Bitmap bitmap) {
                m_bitmap = bitmap;
                
                return m_bitmap;
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                final Label label = (Label) control;
                if (label == null) {
                    return;
                }

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                Rect rtPadding = FrameEngine.getInstance().getSkin().getListItemPaddingRect();
                // The bitmap is drawn at the padding's top-left corner. The full padded rectangle
                // is filled only when no bitmap is set.
                Rect rtBitmap = new Rect(rtPadding.left, rtPadding.top,
                                            label.getWidth() - rtPadding.right, label.getHeight() - rtPadding.bottom);
                
                if (m_bitmap != null) {
                    canvas.drawBitmap(m_bitmap, rtBitmap.left, rtBitmap.top, null);
                } else {
                   canvas.drawRect(rtBitmap, paint);
                }
            }

            @Override
            public void destroy() {
               
                m_bitmap         = null;
            }

            public void setChecked(boolean bChecked) {
                checked = bChecked;
            }
            
            public boolean getChecked() {
                return checked;
            }           
        }
    }
    
    /**
     * 개체 속성(이동/크기 조정, 인쇄) UI 설정
     *
     */
    public class WSObjectTransformationUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int pview_id) {
            
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            // 고정 문자열을 얻는 매니져를 구한다.
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            
            // 해당 워크스페이스를 구한다.
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (workspaceItem == null) return;
            
            Tab tab = workspaceItem.findWorkspaceItemTab();
            if (tab != null) {
                // "Align and Size" 탭을 구한다. 
                tab.findTabItemById(stringManager.getIdByString(control.getViewContext(), "{IDS_ShapeWS_Tab_AlignAndSize}"));
            }
            //선택된 개체가 있는지 여부를 구분하여 Enable/Disable한다.
            HclDoc doc = hCell.mHclViewLayout.doc;
            boolean bSelectObject = doc.isObjectSelected(-1, false);
            
            // 라디오버튼인 경우 
            String ModeName = control.getClass().getSimpleName();
            // Dispatch is by simple class name. A control whose class has a different simple name
            // matches neither the radio branch nor the check branch.
            int result = ModeName.compareTo("Radio");
            
            int nIdMoveAndResize;
            int nIdMoveOnly; 
            int nIdDoNotMove;
            
            int nIdPrintAll = 0;
            
            if (result == 0) {
                Radio radio = (Radio)control;
                radio.setControlEnabled(bSelectObject);
                // With no object selected, the radio is disabled and keeps its previous checked
                // state.
                if (bSelectObject == false) return;
                
                radio.getViewContext();
                 nIdMoveAndResize = R.id.IDC_WS_Move_And_Resize; //MoveAndResize
                 nIdMoveOnly      = R.id.IDC_WS_Move_Only; //MoveOnly
                 nIdDoNotMove     = R.id.IDC_WS_Do_Not_Change; //DoNotMove
                 
                if (control.getViewId() == nIdMoveAndResize) { 
                    // This value only marks that the view id matched one of the three radios. A
                    // result of 0 means the control is none of them.
                    nIdPrintAll = 54913;
                } else if(control.getViewId() == nIdMoveOnly) {
                    nIdPrintAll = 54914;
                } else if(control.getViewId() == nIdDoNotMove) {
                    nIdPrintAll = 54915;
                }            
                
                if(nIdPrintAll == 0) {
                    return;
                }
                    
                // Parameter set 1220 is filled by getObjectPos. Items 16496 and 16497 are read
                // from it.
                HncParameterSet objectPropParamSet = new HncParameterSet(1220);
         	   doc.getObjectPos(objectPropParamSet);

                int nPrintType = objectPropParamSet.getInt(16496);
                
                // Print type 0 checks "move and resize", 2 checks "move only" and 3 checks "do not
                // move". Any other type, such as 1, checks none of them. A radio is only ever
                // checked here, never unchecked.
                if((control.getViewId() == nIdMoveAndResize) && (nPrintType == 0)) { 
                    radio.setControlChecked(true);
                    return;
                } else if((control.getViewId() == nIdMoveOnly)
                    && (nPrintType == 2) ) {
                    radio.setControlChecked(true);
                    return;
                } else if((control.getViewId() == nIdDoNotMove) 
                    && (nPrintType == 3) ) {
                    radio.setControlChecked(true);
                    return;
                }                
            }
             
             // 체크 버튼인 경우
            result = control.getClass().getSimpleName().compareTo("Check");
             if (result == 0) {
                 Check check = (Check)control;
                 // With no object selected, the check is disabled and keeps its previous state.
                 check.setControlEnabled(bSelectObject);
                 if (bSelectObject == false) return;
                 check.getViewContext();
                 nIdPrintAll = R.id.IDC_WS_Print_Object;
                 if (check.getViewId() == nIdPrintAll) {
                     HncParameterSet objectPropParamSet = new HncParameterSet(1220);
              	   doc.getObjectPos(objectPropParamSet);
                     int nPrintNoType = objectPropParamSet.getInt(16497);
                     // The check state is 2 when item 16497 is 0 and 1 for any other value.
                     if(nPrintNoType == 0) {
                         check.setControlChecked(2);
                         return;
                     } else {
                         check.setControlChecked(1);
                         return;
                     }
                 }
             }               
        }
    }
    
    /**
     * The three fit-text radios share item 40962: 2 is auto fit, 1 is overflow and 0 is no auto
     * fit.
     */
    public class FitTextTypeAutoFitUpdater implements IUpdater {
        /**
         * 자동 맞춤 RadioButton 설정 
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            if(isEnabled(control, 45514) == false) {
                return;
            }
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40974)) {
                HncParameterSet fitTextParamSet = defaultShapeSet.getItemSet(40974);
                
                if (!fitTextParamSet.itemExists(40962)) {
                    return;
                }

                // Only the matching radio is checked. This updater never clears it.
                int nAutoFitType  = fitTextParamSet.getUInt(40962);
                if(nAutoFitType == 2) {
                    Radio radioButton = (Radio)control;
                    radioButton.setControlChecked(true);
                }
            }
        }
    }

    public class FitTextTypeOverflowUpdater implements IUpdater {
        /**
         * 넘침 허용 RadioButton 설정 
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            if(isEnabled(control, 45514) == false) {
                return;
            }
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40974)) {
                HncParameterSet fitTextParamSet = defaultShapeSet.getItemSet(40974);
                
                if (!fitTextParamSet.itemExists(40962)) {
                    return;
                }

                // Only the matching radio is checked. This updater never clears it.
                int nAutoFitType  = fitTextParamSet.getUInt(40962);
                if(nAutoFitType == 1) {
                    Radio radioButton = (Radio)control;
                    radioButton.setControlChecked(true);
                }
            }
        }
    }

    public class FitTextTypeNoAutoFitUpdater implements IUpdater {
        /**
         * 자동 맞춤 안 함 RadioButton 설정 
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            if(isEnabled(control, 45514) == false) {
                return;
            }
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40974)) {
                HncParameterSet fitTextParamSet = defaultShapeSet.getItemSet(40974);
                
                if (!fitTextParamSet.itemExists(40962)) {
                    return;
                }

                // Only the matching radio is checked. This updater never clears it.
                int nAutoFitType  = fitTextParamSet.getUInt(40962);
                if(nAutoFitType == 0) {
                    Radio radioButton = (Radio)control;
                    radioButton.setControlChecked(true);
                }
            }
        }
    }

    public class WrapTextInShapeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int pview_id) {
        }
    }
    
    /**
     * This builds the 18 neon preset tiles and selects the current preset.
     */
    public class NeonPresetListUpdater implements IUpdater {

        /**
         * Neon Preset List UI설정
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            List list = (List) control;
            if (list == null) {
                return;
            }
            
            // The tiles are rebuilt when the list is empty or when pview_id is 6.
            if (list.getCount() == 0 || pview_id == 6 || (pview_id == 0 && list.getCount() == 0)) {
                initList(list);
            }
            
            // The selection comes from the effect UI index for 45599 and is applied as given, with
            // no range check.
            list.setSelectedIndex(hCell.mHclViewLayout.appAction.getShapeEffectUIIndex(45599));                
            
             for( int i=0; i < list.getCount() ; ++i ) { 
                List.IListItem item = list.getListItem(i);
                if (item == null) {
                    continue;
                }
                     
                NeonPresetListItemDraw ownerDraw = (NeonPresetListItemDraw) item.getOwnerDraw();
            }            
        }
        
        /**
         * This clears the list and adds 18 glow tiles with tooltips in a six-column grid.
         */
        private void initList(List list) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            
            list.removeItemAll();
            ISkin skin = list.getSkin();
            final float fScale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            
            int nBitmapWidth = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScale);
            int nBitmapHeight= (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScale);
            
            // There are six columns, so the 18 tiles form three rows.
            list.setColNum(6);

            list.setItemDefaultWidth(nBitmapWidth);
            list.setItemDefaultHeight(nBitmapHeight);

            // Array Tool Tip Text Setting
            String tempStrings = hCell.getResources().getString(R.string.IDS_EffectNeons);
                String toolTipStrings[] = null;
            if(tempStrings != null)                          
                 toolTipStrings = tempStrings.split("\n");
             
                // The renderer receives half the display density. For example, a density of 3.0 is
                // passed as 1.5.
                float fScreenDPI = DisplayUtil.getDensity()/2.0f;
            
            for (int index = 0; index < 18; ++index) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                
                label.setControlWidth(nBitmapWidth);
                label.setControlHeight(nBitmapHeight);
                
                Bitmap m_dummyBitmap = Bitmap.createBitmap(nBitmapWidth, nBitmapHeight, Bitmap.Config.ARGB_8888 );
     
                hCell.mHclViewLayout.appAction.getShapeGlowTileImage(m_dummyBitmap,
                        index,
                        nBitmapWidth, 
                        nBitmapHeight,
                        fScreenDPI);
                
                NeonPresetListItemDraw ownerDraw = new NeonPresetListItemDraw();
                ownerDraw.SetBitmap(m_dummyBitmap);
                label.setOwnerDraw(ownerDraw);

                list.addItem(label);
                // The list was cleared at the start, so the index of the item just added equals
                // the loop index and its tooltip line.
                if(index < toolTipStrings.length && toolTipStrings[index] != null) {
                    List.IListItem item = list.getListItem(index);
                    item.setToolTipText(toolTipStrings[index]);
                }
            }
            
        }
        
        /**
         * This owner draw holds the glow tile bitmap for one neon preset item. destroy drops that
         * reference.
         */
        public class NeonPresetListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap   = null;
            
            private boolean checked;

            private Bitmap SetBitmap(Bitmap bitmap) {
                m_bitmap = bitmap;
                
                return m_bitmap;
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                final Label label = (Label) control;
                if (label == null) {
                    return;
                }

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                Rect rtBitmap = new Rect(0, 0,
                                         label.getWidth() , label.getHeight() );
                
                if (m_bitmap != null) {
                    // The bitmap is placed by AlignUtil.align within the label bounds. The bounds
                    // start at 0,0 with no padding, unlike the duotone tiles.
                    Point pt = AlignUtil.align(rtBitmap, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);
                    canvas.drawBitmap(m_bitmap, pt.getX(), pt.getY(), null);
                } else {
                   canvas.drawRect(rtBitmap, paint);
                }
            }

            @Override
            public void destroy() {
               
                m_bitmap         = null;
            }

            public void setChecked(boolean bChecked) {
                checked = bChecked;
            }
            
            public boolean getChecked() {
                return checked;
            }           
        }
     }

   
    /**
     * This shows the bottom margin in millimetres when action 54402 provides its default values.
     */
    public class MarginBottomSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            
            Spin oWnd = (Spin) control;
            
            // isDefault fills the parameter set from action 54402. If it returns false, the spin
            // is disabled and left at its current value.
            HncAction hncAction = hCell.mHclViewLayout.getAction(54402);
            HncParameterSet parameterSet = new HncParameterSet(1098);
            if(!hncAction.isDefault(parameterSet)) {
                oWnd.setControlEnabled(false);
                oWnd.invalidateView();
                return;
            }
            
            // When item 16516 is missing, the spin is disabled even though the action supplied its
            // defaults.
            if(parameterSet.itemExists(16516)) {
                int val = parameterSet.getInt(16516);
                // The stored value is converted by UpdateUtil.TwipsToMm before it is shown.
                oWnd.setCur(UpdateUtil.TwipsToMm(val));
                oWnd.setControlEnabled(true);
            }
            else
                oWnd.setControlEnabled(false);

            oWnd.invalidateView();
            }
    }
}
