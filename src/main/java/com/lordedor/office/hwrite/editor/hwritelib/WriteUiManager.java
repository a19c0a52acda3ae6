/*
 * Handles the write view's UI callbacks for the editor: toasts for page numbers, zoom and
 * messages, the status-bar page label, the watermark dialog and the context menu handler. Many
 * interface methods are empty or return fixed false or 0 values. toastEnabled starts false, so no
 * toast appears until setToastEnabled(true) is called. Page label updates and posted toasts run on
 * the UI thread, through runOnUiThread or the activity's handler.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.res.Configuration;
import android.widget.Toast;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.WatermarkDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ZoomDlg;
import com.lordedor.office.hwrite.editor.hwritelib.updater.FormatActor;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.IWriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;

public class WriteUiManager implements IWriteUIManager {
   public HWrite writeActivity;
   public Label pageLabel;
   public WatermarkDlg watermarkDlg;
   /**
    * When this is false, getContextMenuHandler returns null instead of the controller.
    */
   public boolean supportContextMenu = true;
   public Toast pageToast;
   public Toast secondaryToast;
   public boolean toastEnabled;
   public boolean rtlLayout;
   public IWriteContextMenuHandler contextMenuHandler;

   public WriteUiManager(HWrite writeActivity) {
      this.writeActivity = writeActivity;
      this.contextMenuHandler = new ContextMenuController(this.writeActivity);
      this.rtlLayout = RTLUtils.isRTLLanguage(this.writeActivity);
      // A 10 dp inset converted to whole pixels, used for both offsets.
      int toastOffset = AndroidUtils.dipToPixelsRounded(this.writeActivity, 10);
      this.pageToast = Toast.makeText(this.writeActivity, "", 0);
      if (this.rtlLayout) {
         // Gravity 51 is TOP|LEFT (48|3) and 53 is TOP|RIGHT (48|5). The page toast therefore sits
         // top-left for right-to-left languages and top-right otherwise. Duration 0 is
         // Toast.LENGTH_SHORT.
         this.pageToast.setGravity(51, toastOffset, toastOffset);
      } else {
         this.pageToast.setGravity(53, toastOffset, toastOffset);
      }

   }

   public WatermarkDlg getWatermarkDlg() {
      // Created on first request and then reused.
      if (this.watermarkDlg == null) {
         this.watermarkDlg = new WatermarkDlg();
      }

      return this.watermarkDlg;
   }

   public void setToastEnabled(boolean enabled) {
      // These cancels test the new value passed in, not the flag's value before the assignment below.
      if (!enabled && this.pageToast != null) {
         this.pageToast.cancel();
      }

      if (!enabled && this.secondaryToast != null) {
         this.secondaryToast.cancel();
      }

      this.toastEnabled = enabled;
   }

   public final void postToast(final String msg, final int duration, final int gravity, final int xOffset, final int yOffset) {
      // toastEnabled is checked only when posting, so a toast already queued still shows after
      // toasts are disabled. Each message gets its own new Toast.
      if (this.toastEnabled) {
         this.writeActivity.getHandler().post(new Runnable() {
            public void run() {
               Toast toast = Toast.makeText(WriteUiManager.this.writeActivity, "", 0);
               toast.setDuration(duration);
               toast.setGravity(gravity, xOffset, yOffset);
               toast.setText(msg);
               toast.show();
            }
         });
      }

   }

   public void showReplaceToast(String toastMessage) {
      // Also skipped when no write view exists or the activity is paused. ReplaceToast is given
      // the application context.
      if (this.writeActivity.getWriteView() != null && this.toastEnabled && !this.writeActivity.isPaused()) {
         ReplaceToast.show(this.writeActivity.getApplicationContext(), toastMessage);
      }

   }

   /**
    * Lays the document view out again after the soft keyboard changed the room it has, and
    * refreshes the page label.
    */
   public void updateLayout() {
      android.view.View view = writeActivity.getWriteView();
      if (view != null) {
         view.requestLayout();
         view.postInvalidate();
      }
      refreshPageLabel();
   }

   public void refreshPageLabel() {
      this.updatePageLabel(-1);
   }

   public boolean isShowNewSPopup() {
      return false;
   }

   public void setShowNewSPopup(boolean showNewSPopup) {
   }

   public boolean isSelectedNewSPopup() {
      return false;
   }

   public int getNewSPopupDepthViewId(int index) {
      return 0;
   }

   public void initializeSPopupContents(int depth) {
   }

   public int getNewSPopupContentId() {
      return 0;
   }

   public void setAllOptionsMenuItemEnabled() {
   }

   public IWriteContextMenuHandler getContextMenuHandler() {
      return this.supportContextMenu ? this.contextMenuHandler : null;
   }

   public void initializeUI() {
   }

   public void initFontList() {
   }

   public boolean createOptionsMenu() {
      return false;
   }

   public void handleAfterDocumentLoaded() {
   }

   public void setSupportContextMenu(boolean supportContextMenu) {
      this.supportContextMenu = supportContextMenu;
   }

   public void showZoomToast(float zoom) {
      // Skipped once the activity is finishing or destroyed. A zoom of 150 percent shows " 150% ",
      // or " %150 " under a right-to-left layout; "%%" prints a literal percent sign.
      if (this.writeActivity != null && !this.writeActivity.isFinishing() && !this.writeActivity.isDestroyed()) {
         int iPercent = ZoomDlg.getZoomPercent(zoom);
         String toastZoomFormat = " %d%% ";
         if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
            toastZoomFormat = " %%%d ";
         }

         this.showReplaceToast(String.format(toastZoomFormat, iPercent));
      }

   }

   // Finds the page label in the status bar on first use, then updates its caption; -1 only refreshes it.
   public void updatePageLabel(final int nPageIndex) {
      // The label is searched for as the first child of the first child panel of the status bar's
      // first child. If any level is missing or of the wrong type, nothing is cached and the next
      // call searches again.
      if (this.pageLabel == null) {
         if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null && FrameEngine.getInstance().getFrame().getStatusBar() != null) {
            IControl control = FrameEngine.getInstance().getFrame().getStatusBar().getAt(0);
            if (control != null && control instanceof LinearPanel) {
               control = ((LinearPanel)control).getAt(0);
               if (control == null || !(control instanceof LinearPanel)) {
                  return;
               }

               control = ((LinearPanel)control).getAt(0);
               if (control == null || !(control instanceof Label)) {
                  return;
               }

               this.pageLabel = (Label)control;
            }
         }
      }

      if (this.pageLabel != null) {
         this.writeActivity.runOnUiThread(new Runnable() {
            public void run() {
               if (nPageIndex == -1) {
                  WriteUiManager.this.pageLabel.updateView(1);
               } else {
                  WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
                  int curPage = nPageIndex + 1;
                  int lastPage = wi.getTotalPageCount(WriteUiManager.this.writeActivity.getDocId());
                  int totalPage = lastPage == 0 ? 1 : lastPage;
                  if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
                     WriteUiManager.this.pageLabel.setCaption("  " + totalPage + " / " + curPage);
                  } else {
                     WriteUiManager.this.pageLabel.setCaption("  " + curPage + " / " + totalPage);
                  }

               }
            }
         });
      }

   }

   public void setAllOptionsMenuItemEnabled(Boolean bInvalidate) {
   }

   /**
    * curPage is zero-based, and the int addition runs before string concatenation. With curPage 4
    * and totalPage 0 the toast shows "5"; with 12 pages it shows "5 / 12". It becomes "12 / 5"
    * only for a right-to-left layout on a skin that is neither tool-box nor touch UI.
    */
   public void showPageToastMessage(int totalPage, int curPage) {
      String msg;
      if (totalPage == 0) {
         msg = curPage + 1 + "";
      } else {
         boolean isPhone = FrameEngine.getInstance().getSkin().isToolBoxUI() || FrameEngine.getInstance().getSkin().isTouchUI();
         boolean isRTLMode = LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
         msg = curPage + 1 + " / " + totalPage;
         if (!isPhone && isRTLMode) {
            msg = totalPage + " / " + (curPage + 1);
         }
      }

      this.showReplaceToast(msg);
      // The flag is set before the label refresh that follows.
      FormatActor.isPageUpdaterUnconditional = true;
      this.refreshPageLabel();
   }

   public void showToastMessage(String msg, int duration, int gravity) {
      // The x offset is pxToDp(5) only when the gravity has the LEFT (3) or RIGHT (5) bits; the y
      // offset is pxToDp(40) for TOP (48), otherwise pxToDp(240). For gravity 81, 81&3 and 81&5
      // are both 1, so x is 0, and 81&48 is 16, so y uses 240.
      this.postToast(msg, duration, gravity, (gravity & 3) != 3 && (gravity & 5) != 5 ? 0 : (int)com.tf.thinkdroid.common.util.DensityUtil.pxToDp(5.0F), (gravity & 48) == 48 ? (int)com.tf.thinkdroid.common.util.DensityUtil.pxToDp(40.0F) : (int)com.tf.thinkdroid.common.util.DensityUtil.pxToDp(240.0F));
   }

   public void showToastMessage(String msg, int duration, int gravity, int xOffset, int yOffet) {
      this.postToast(msg, duration, gravity, xOffset, yOffet);
   }

   public void showToastMessage(String msg, int gravity) {
      // Duration 0 is Toast.LENGTH_SHORT.
      this.showToastMessage(msg, 0, gravity);
   }

   public void showToastMessage(String msg) {
      // 81 is BOTTOM|CENTER_HORIZONTAL (80|1), shown with the short duration.
      this.showToastMessage(msg, 0, 81);
   }

   public void onConfigurationChanged(Configuration newConfig) {
      // Closes any open frame popup when the configuration changes.
      FrameEngine.getInstance().closePopup();
   }
}
