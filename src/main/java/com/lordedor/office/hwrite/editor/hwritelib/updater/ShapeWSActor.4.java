package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;
import android.preference.PreferenceManager;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.GlowIndexMapper;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.ni.NativeInterface;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteView;

import java.util.ArrayList;

/**
 * Groups the IUpdater implementations that refresh shape and image controls from the active
 * document's shape and format state.
 */
public class ShapeWSActor {
    /** 이미지 효과 기본 스타일 */
    public class ImageDefaultEffectUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int data) {
            Button defaultEffectBtn = (Button) control;
            HWrite hwrite = (HWrite) defaultEffectBtn.getContext();

            int docID = hwrite.getDocId();

            WriteInterface writeInterface = (WriteInterface) NativeInterface
                    .getInstance();

            ShapeInfo shpInfo = writeInterface.getActiveShapeInfo(docID);
            
            // 75: 그림 개체
            boolean isImageShape = (boolean) (writeInterface.isShapeHandlerMultiSelected(docID) ?

                    writeInterface.getSelectedHandlerShapeInfoList(hwrite.getDocId()).stream().anyMatch(mem -> mem.mType == 75)
                    : shpInfo != null
                    && shpInfo.mType == 75);

            FormatStatus formatStatus = hwrite.getFormatStatus();
            // The format status must be refreshed before hasImageData is read below.
            writeInterface.updateFormatStatus(docID, formatStatus);

            boolean isNotEmbObj = !(shpInfo != null && shpInfo.mIsEmbeddedObject);

            defaultEffectBtn
                    .setEnabled(isImageShape && formatStatus.hasImageData && isNotEmbObj);
            boolean isWaterMark = shpInfo != null ? shpInfo.mIsWaterMark : false;
            // The check is cleared first, so a non-image shape or an unmatched button id ends up
            // unchecked.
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
                    
                    // A watermark disables bi-level and sepia, and the button stays unchecked.
                    // Grayscale is not affected by the watermark.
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

        @Override
        public void updateView(IControl control, int data) {

            HWrite hwrite = (HWrite) control.getViewContext();

            WriteInterface writeInterface = (WriteInterface) NativeInterface
                    .getInstance();

            int docID = hwrite.getDocId();

            List list = (List) control;

            int lastDuoToneIdx = writeInterface.getDuotoneIndex(docID);
            // The selection is cleared while the tooltips are reset, then set to the stored
            // duotone index at the end.
            list.setSelectedIndex(-1);

            String[] duotoneTooltip = (String[]) null;
            String duotoneString = hwrite.getResources().getString(
                    R.string.IDS_ImageEffectDuotone);

            // The tooltip string holds one entry per line, matched to list items by position.
            // Items past the last line keep whatever tooltip they had.
            if (duotoneString != null) duotoneTooltip = duotoneString.split("\n");

            for (int i = 0; i < list.getItemCount(); ++i) {
                if (i < duotoneTooltip.length && duotoneTooltip[i] != null) list
                        .getListItem(i).setToolTipText(duotoneTooltip[i]);
            }

            ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(hwrite.getDocId());
            boolean isWaterMark = shapeInfo != null ? shapeInfo.mIsWaterMark : false;
            // A watermark disables the duotone list, but its stored selection is still shown.
            list.setEnabled(!isWaterMark);
            list.setSelectedIndex(lastDuoToneIdx);
        }
    }

    /** 도형 효과(없음/그림자/네온) 버튼 */
    public class WsShapeEffectButtonUpdater implements IUpdater, GlowIndexMapper {

    	private static final String TAG = "++++++WsShapeEffectButtonUpdater++++++";

    	/**
    	 * These view ids mark which shape-effect button is being refreshed; updateView compares
    	 * them with the control's view id.
    	 */
    	public final int strNone = R.id.IDC_LIST_CONTROL_HEAD_0;

        public final int strShadow1 = R.id.IDC_LIST_CONTROL_HEAD_1;

        public final int strShadow2 = R.id.IDC_LIST_CONTROL_HEAD_2;

        public final int strShadow3 = R.id.IDC_LIST_CONTROL_HEAD_3;

        public final int strNeon = R.id.IDC_LIST_CONTROL_HEAD_4;

        /** 외부 그림자의 방향/거리로 프리셋 인덱스를 구한다 */
        private int getOuterShadowIndex(FormatStatus formatStatus) {

            // Maps the current outer shadow to a preset index, or -1 when nothing matches. A
            // direction of 0 is matched only on y-scale and distance: 100 and 6 give 3, 104 and 0
            // give 4. Any other direction needs distance 6 and is truncated to int first, so 90.7
            // counts as 90 and gives 1. The rest map as 45→0, 135→2, 180→5, 315→6, 270→7 and
            // 225→8.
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

            // Groups the shadow by its y-scale: 100 or 104 give 0, -10000000 gives 1, and 25 or
            // -25 give 2. Any other value gives -1.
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
            // The button is forced into toggle mode so it acts as one choice in a radio group.
            if (!isRadio) shapeEffectsButton.setToggle(true);

            FormatStatus formatStatus = hwrite.getFormatStatus();

            WriteInterface writeInterface = (WriteInterface) NativeInterface
                    .getInstance();
            writeInterface.updateFormatStatus(hwrite.getDocId(), formatStatus);
            FrameEngine.getInstance().getStringManager();

            int check_id = shapeEffectsButton.getViewId();

            if (check_id == strNone) {

                // None is checked only when shadow, reflection, glow and soft edge are all off and
                // the top bevel index is 0 or -1.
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

                // This passes only for preset 0 (direction 45, distance 6) inside group 0. Presets
                // 3 to 8 leave all three shadow buttons unchecked.
                if ((groupCurrentIdx == 0) && nIdx + 1 == 1) {

                    shapeEffectsButton.setChecked(true);

                } else {

                    shapeEffectsButton.setChecked(false);
                }
            } else if (check_id == strShadow2) {

                int groupCurrentIdx = getShadowGroupIndex(formatStatus);
                int nIdx = getOuterShadowIndex(formatStatus);

                // This passes only for preset 1 (direction 90, distance 6) inside group 0.
                if ((groupCurrentIdx == 0) && nIdx + 1 == 2) {

                    shapeEffectsButton.setChecked(true);

                } else {

                    shapeEffectsButton.setChecked(false);
                }

            } else if (check_id == strShadow3) {

                int groupCurrentIdx = getShadowGroupIndex(formatStatus);
                int nIdx = getOuterShadowIndex(formatStatus);

                // This passes only for preset 2 (direction 135, distance 6) inside group 0.
                if ((groupCurrentIdx == 0) && nIdx + 1 == 3) {

                    shapeEffectsButton.setChecked(true);
                } else {

                    shapeEffectsButton.setChecked(false);
                }

            } else if (check_id == strNeon) {
                // Any non-negative glow index counts as a glow being present.
                int glowIdx = getGlowIndex(formatStatus);

                if (glowIdx >= 0) {

                    shapeEffectsButton.setChecked(true);

                } else {

                    shapeEffectsButton.setChecked(false);
                }

            } else {

                shapeEffectsButton.setChecked(false);
            }

            ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(hwrite.getDocId());

            boolean isWaterMark = false;

            if (shapeInfo != null) isWaterMark = shapeInfo.mIsWaterMark;

            boolean isNotEmbObj = !(shapeInfo != null && shapeInfo.mIsEmbeddedObject);
            
            // The enabled state is set after the checked state, so a disabled button can still
            // show as checked.
            shapeEffectsButton.setEnabled(!isWaterMark && isNotEmbObj);            

        }
    }

    /** 이미지 효과 전체 해제 */
    public class WsNoImageEffectUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int data) {
			 HWrite hwrite = (HWrite) control.getViewContext();

	            Button noImgEffectButton = (Button) control;
	            // 라디오 버튼 설정
	            boolean isRadio = noImgEffectButton.getToggle();
	            // The button is forced into toggle mode so it acts as a radio choice.
	            if (!isRadio) noImgEffectButton.setToggle(true);
	            
	            WriteInterface writeInterface = (WriteInterface) NativeInterface
	                    .getInstance();

	            int docID = hwrite.getDocId();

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

	            	// When no picture is selected, the no-effect choice is shown as checked while
	            	// the control stays disabled.
	            	noImgEffectButton.setChecked(true);
	            }
		}
	}

    public class TransformationUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int data) {

            HWrite hwrite = (HWrite) control.getViewContext();
            WriteView writeView = hwrite.getWriteView();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docID = hwrite.getDocId();

            java.util.List<ShapeInfo> shpList = writeInterface.getSelectedShapeList(docID);
            // With no selection the method returns at once, so every transformation control keeps
            // its previous value and enabled state.
            if( shpList == null || shpList.isEmpty() ){
                return;
            }

            ShapeInfo shpInfo = writeInterface.getActiveShapeInfo(hwrite.getDocId());

            float zoom = writeInterface.getZoom( writeView.getDocument() );
            int currentPage = writeInterface.getCurrentPage(docID);
            Bounds pageBounds = new Bounds();
            writeInterface.getPageBounds(docID, currentPage, pageBounds);
            Position pointAnchor = writeInterface.getPosition( writeView.getDocument() );
            //anchor 포인트
            pointAnchor.x = UnitConverter.pixelToTwip(pointAnchor.x) / zoom;
            pointAnchor.y = UnitConverter.pixelToTwip(pointAnchor.y) / zoom;

            if (shpInfo != null) {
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
                    float spinValue = UnitConverter.convertUnit( 5, shpInfo.mW,  2);
                    // The converted width is divided by zoom, so the spin shows the same size at
                    // every zoom level.
                    spinValue = (float)spinValue/zoom;
                    shp_w_spin.setCur(spinValue);
                    
                    // 복수 선택된 shape의 너비가 서로 다르면 -1을 설정한다.
                    int sel_num = shpList.size();
                    // The loop also visits the active shape itself, so only a real mismatch in the
                    // raw mW values replaces the width just shown with -1, the mixed-value marker.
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
                    float spinValue = UnitConverter.convertUnit( 5, shpInfo.mH, 2);
                    spinValue = (float)spinValue/zoom;
                    shp_h_spin.setCur(spinValue);
                    
                    // 복수 선택된 shape의 높이가 서로 다르면 -1을 설정한다.
                    int sel_num = shpList.size();
                    // Same rule as for width: any mH that differs from the active shape's value
                    // overwrites the shown height with -1.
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


                    // Any group object (201) in the selection disables rotation, overriding
                    // mRotateOK set above.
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

                	// Negative angles are wrapped into 0..360, e.g. -30 becomes 330.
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
                    // A missing "Object Alignment" preference reads as 0, which selects the infr
                    // branch. In that branch the position is measured from the first on-screen
                    // page and no minimum is set. Otherwise it is measured from the current page's
                    // bounds and the minimum is 0.
                    boolean infr = PreferenceManager.getDefaultSharedPreferences(cntx).getInt("Object Alignment", 0) == 0;
            		// The maximum is the page width less the shape width at the current zoom, so
            		// the shape's right edge cannot pass the page edge.
            		float max = UnitConverter.convertUnit(0, pageBounds.getWidth(), 2);
            		float spinValue = UnitConverter.convertUnit(5, shpInfo.mW, 2);

            		if(!infr) {
            			max -= spinValue/zoom;
            			shp_HP_Spin.setMax(max);
            			shp_HP_Spin.setMin(0.0);

            			spinValue = UnitConverter.convertUnit(5, shpInfo.mX, 0);
            			// The value is rounded to one decimal place, e.g. 12.345 × 10 = 123.45,
            			// which rounds to 123 and gives 12.3.
            			spinValue = (float) Math.round(UnitConverter.convertUnit(0, spinValue / zoom + pointAnchor.x - pageBounds.left, 2) * 10f) / 10f;

            			shp_HP_Spin.setCur(spinValue);
            		} else {
            			max -= spinValue/zoom;
            			shp_HP_Spin.setMax(max);

            			ArrayList<Bounds> pageBoundsList = new ArrayList<Bounds>();
            			writeInterface.getPageBoundsListInScreen(docID, pageBoundsList, true);
            			// This expects the on-screen page list to hold at least one entry; get(0)
            			// throws on an empty list.
            			Bounds boundsInMultiMode = pageBoundsList.get(0);
            			spinValue = UnitConverter.convertUnit(5, (int) shpInfo.mX - boundsInMultiMode.left, 0);
            			spinValue = (float) Math.round(UnitConverter.convertUnit(0, spinValue / zoom + pointAnchor.x, 2) * 10f) / 10f;

            			shp_HP_Spin.setCur(spinValue);
            		}

                    // 복수 선택된 shape의 가로 위치가 서로 다르면 -1을 설정한다.
                    int sel_num = shpList.size();
                    // Any selected shape whose raw mX differs from the active one replaces the
                    // shown horizontal position with -1.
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

                    // Inline shapes cannot be positioned freely, so their position spin is
                    // disabled after its value is filled in.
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
            	if( shpInfo == null ) {

            		shp_VP_Spin.setCur(0f);
            		// With no active shape the spin shows 0 and the enabled state set above stays
            		// in force.
            		return;
            	}

                Context cntx = hwrite;
                Bounds boundsInMultiMode;

                boolean infr = PreferenceManager.getDefaultSharedPreferences(cntx).getInt("Object Alignment", 0) == 0;
                // As for horizontal position, the maximum keeps the shape's bottom edge within the
                // page height.
                float max = UnitConverter.convertUnit(0, pageBounds.getHeight(), 2);
                float spinValue = UnitConverter.convertUnit(5, shpInfo.mH, 2);

                if(infr) {

                    ArrayList<Bounds> pageBoundsList = new ArrayList<Bounds>();
                    writeInterface.getPageBoundsListInScreen(docID, pageBoundsList, true);
                    int nCurrentPageIndex = writeInterface.getCurrentPage(docID);
                    // The list must hold an entry at the current page index, or get throws.
                    boundsInMultiMode = pageBoundsList.get(nCurrentPageIndex);

                    max -= spinValue / zoom;
                    shp_VP_Spin.setMax(max);

                    spinValue = UnitConverter.convertUnit(5, (int) shpInfo.mY - boundsInMultiMode.top, 0);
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
                // Any selected shape whose raw mY differs from the active one replaces the shown
                // vertical position with -1.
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

                // Inline shapes get a disabled vertical position spin, as with horizontal.
                if(shpInfo.isInline()) {
                    shp_VP_Spin.setControlEnabled(false);
                } else {
                    shp_VP_Spin.setControlEnabled(true);
                }
            }
            else if(check_id == id_lock_aspect_ratio) {
                // With no active shape the check state is left unchanged.
                if(shpInfo != null) {
                    // 1: 체크, 2: 체크 해제
                    ((Check) control).setControlChecked(shpInfo.mLockAspectRatio ? 1 : 2);
                }
            }
        }
    }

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
                // Only the recolor list button, found by its string id, is also disabled for a
                // watermark.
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

                // The spin is reset to 0 first, so a non-image shape or an unmatched id shows 0.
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

                        // The stored fraction is shown as a percentage, e.g. 0.25 becomes 25.
                        fresult = writeInterface.getBrightness(docID) * 100;
                        spin.setCur(fresult);

                    } else if (check_id == id_contrast) {

                        // The contrast is scaled by 100 the same way as brightness.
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
}
