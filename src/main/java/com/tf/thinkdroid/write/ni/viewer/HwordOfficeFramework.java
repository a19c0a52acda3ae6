/*
 * Supplies image resource paths to the OfficeFramework engine and shares one instance through a
 * reference count. create returns the single instance and counts each caller, and each dispose
 * takes one count back. The last dispose clears the resource table, drops the instance and
 * disposes the base framework. getPathName resolves ids found in the local table against the
 * engine's resource directory and passes any other id to the base class.
 */
package com.tf.thinkdroid.write.ni.viewer;

import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;

import java.util.HashMap;

public class HwordOfficeFramework extends OfficeFramework {

  /**
   * Shared instance returned by create. It is reset to null when the count reaches zero, so the
   * next create builds a new one.
   */
  private static HwordOfficeFramework instance;
  /**
   * Number of create calls not yet matched by dispose. It is read and changed only while holding
   * the class lock.
   */
  private static int ref = 0;

  /**
   * Maps engine resource ids to paths relative to the engine resource directory. It is null after
   * the final dispose.
   */
  private HashMap<String, String> mResourceMap;

  public HwordOfficeFramework() {
     mResourceMap = new HashMap<String, String>();
     InitResourceMap();
  }

  /**
   * Called only from the constructor, so each instance fills its table once. Paths are relative
   * and have no leading slash, because getPathName adds the separator.
   */
  private void InitResourceMap() {
     // ruler bar
     mResourceMap.put("IDR_Engine_RulerBarTab", "Common/ruler/ruler_bar_tab.png");
     mResourceMap.put("IDR_Engine_RulerCenterTab", "Common/ruler/ruler_center_tab.png");
     mResourceMap.put("IDR_Engine_RulerDecimalTab", "Common/ruler/ruler_decimal_tab.png");
     mResourceMap.put("IDR_Engine_RulerFirstLineIndent", "Common/ruler/ruler_first_line_indent.png");
     mResourceMap.put("IDR_Engine_RulerRightIndent", "Common/ruler/ruler_right_indent.png");
     mResourceMap.put("IDR_Engine_RulerLeftIndent", "Common/ruler/ruler_left_indent.png");

     // ruler colum
     mResourceMap.put("IDR_Engine_RulerLeftResizeColumn", "Common/ruler/ruler_left_resize_colum.png");
     mResourceMap.put("IDR_Engine_RulerFirstLine", "Common/ruler/ruler_first_line.png");
     mResourceMap.put("IDR_Engine_RulerRightTab", "Common/ruler/ruler_right_tab.png");
     mResourceMap.put("IDR_Engine_RulerMoveColumn", "Common/ruler/ruler_move_column.png");
     mResourceMap.put("IDR_Engine_RulerRightResizeColumn", "Common/ruler/ruler_right_resize_column.png");

     // ruler inactive
     mResourceMap.put("IDR_Engine_RulerLeftTab", "Common/ruler/ruler_left_tab.png");
     mResourceMap.put("IDR_Engine_RulerInactiveLeftTab", "Common/ruler/ruler_inactive_left_tab.png");
     mResourceMap.put("IDR_Engine_RulerInactiveRightTab", "Common/ruler/ruler_inactive_right_tab.png");
     mResourceMap.put("IDR_Engine_RulerInactiveDecimalTab", "Common/ruler/ruler_inactive_decimal_tab.png");
     mResourceMap.put("IDR_Engine_RulerInactiveCenterTab", "Common/ruler/ruler_inactive_center_tab.png");
     mResourceMap.put("IDR_Engine_RulerInactiveBarTab", "Common/ruler/ruler_inactive_bar_tab.png");

     // ruler paragraph indent
     mResourceMap.put("IDR_Engine_RulerParaStartIndent", "Common/ruler/ruler_para_start_indent_w.png");
     mResourceMap.put("IDR_Engine_RulerInactiveParaStartIndent", "Common/ruler/ruler_inactive_para_start_indent_w.png");
     mResourceMap.put("IDR_Engine_RulerParaEndIndent", "Common/ruler/ruler_para_end_indent_w.png");
     mResourceMap.put("IDR_Engine_RulerInactiveParaEndIndent", "Common/ruler/ruler_inactive_para_end_indent_w.png");
     mResourceMap.put("IDR_Engine_RulerParaEndLimitIndent", "Common/ruler/ruler_para_limit_indent_w.png");
     mResourceMap.put("IDR_Engine_RulerParaStartLimitIndent", "Common/ruler/ruler_gutter_indent.png");

     // editor
     mResourceMap.put("IDR_Engine_AdjustKnob", "Common/EditorImage/AdjustKnob.png");
     mResourceMap.put("IDR_Engine_EdgeKnob", "Common/EditorImage/EdgeKnob.png");
     mResourceMap.put("IDR_Engine_EdgeKnob_line", "Common/EditorImage/EdgeKnob_line.png");
     mResourceMap.put("IDR_Engine_LineKnob", "Common/EditorImage/LineKnob.png");
     mResourceMap.put("IDR_Engine_RotationKnob", "Common/EditorImage/RotationKnob.png");
     mResourceMap.put("IDR_Engine_ScaleKnob", "Common/EditorImage/ScaleKnob.png");
     mResourceMap.put("IDR_Engine_TableSelectIcon", "Hword/Engine/TableSelectIcon.png");
     mResourceMap.put("IDB_Engine_ImageEffect", "Common/UIImage/ImageEffect.png"); // 이미지 이펙트 결과 이미지
     mResourceMap.put("IDB_Engine_PictureNeon", "Common/UIImage/picture_neon.png");
     mResourceMap.put("IDB_CELL_SELECT", "Common/EditorImage/SelectedCellKnob.png"); // 셀 선택후 선택된 셀의 이미지
     mResourceMap.put("IDB_CELL_SELECT_STRICT", "Common/EditorImage/ConnectionSiteKnob.png");

     // auto scroll
     mResourceMap.put("IDB_AUTO_SCROLL_ALL", "Common/Scroll/scroll-a.bmp");
     mResourceMap.put("IDB_AUTO_SCROLL_VER", "Common/Scroll/scroll-v.bmp");
     mResourceMap.put("IDB_AUTO_SCROLL_HOR", "Common/Scroll/scroll-h.bmp");
  }

  /**
   * Synchronized on the class, which is the same lock dispose takes. Counting and instance
   * creation therefore cannot interleave with a final dispose.
   */
  public static synchronized HwordOfficeFramework create() {
     if(instance == null) {
        instance = new HwordOfficeFramework();
     }
     ref ++;
     return instance;
  }

  @Override
  public void dispose() {
     synchronized (HwordOfficeFramework.class) {
     // Once the base framework reports itself disposed, further calls change nothing, so extra
     // calls after teardown do not push the count below zero.
     if(isDisposed()) {
        return;
     }

     ref--;
     // Only the last holder tears down. Earlier calls just decrement, leaving the table and the
     // instance for the remaining holders.
     if(ref == 0) {
        mResourceMap.clear();
        mResourceMap = null;
        instance = null;

        super.dispose();
     }
     }
  }

  /**
   * 리소스 파일의 경로를 지정하여 리턴한다.
   *
   * @param id 리소스 ID
   * @return 리소스 파일 경로
   */
  @Override
  public String getPathName(String id) {
     // 이미지 파일들의 경로를 찾는다.
     final String resourceDir = getEngine().getPathManager().getResourceDir();
     // Mapped ids are joined to the resource dir with a slash, so IDB_AUTO_SCROLL_VER becomes
     // <resourceDir>/Common/Scroll/scroll-v.bmp. The null check covers calls after the final
     // dispose, which fall back to the base lookup.
     if (mResourceMap != null && mResourceMap.containsKey(id)) {
        // Image file 상대 경로 입력
        return String.format("%s/%s", resourceDir, mResourceMap.get(id));
     }
     return super.getPathName(id);
  }
}
