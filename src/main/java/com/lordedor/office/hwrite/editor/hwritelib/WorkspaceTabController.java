/*
 * Finds the object property tab and the insert tab in the frame's workspace, looking each up by a
 * string id, and registers itself as both tabs' selection listener. A selection change in either
 * tab asks the write status manager to refresh the UI. The constructor binds both tabs, and
 * selectInsertTab retries binding the insert tab if it was not found earlier. release clears the
 * activity and frame, so onSelectionChanged and selectInsertTab need to run before it.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WorkspaceTabController implements Tab.OnSelectionChangedListener {
   public AbstractWriteActivity writeActivity;
   public Workspace workspace;
   public Frame frame;
   public Tab insertTab;
   public Tab objectPropertyTab;

   public WorkspaceTabController(AbstractWriteActivity writeActivity, Frame frame) {
      this.writeActivity = writeActivity;
      this.frame = frame;
      this.bindObjectPropertyTab();
      this.bindInsertTab();
   }

   /**
    * The workspace item id comes from the frame engine's string manager for the resource key. If
    * the frame, workspace, item or tab is missing, objectPropertyTab stays null.
    */
   private void bindObjectPropertyTab() {
      if (this.frame != null) {
         this.workspace = this.frame.getWorkspace();
         if (this.workspace != null) {
            WorkspaceItem workspaceItem = this.workspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(this.writeActivity, "{IDS_ObjectPropertyWs}"));
            if (workspaceItem != null) {
               Tab control = workspaceItem.findWorkspaceItemTab();
               this.objectPropertyTab = control;
               if (control != null) {
                  this.objectPropertyTab.setSelectListener(this);
               }
            }

         }
      }
   }

   /**
    * Runs after bindObjectPropertyTab and reassigns workspace from the frame. If any lookup fails,
    * insertTab stays null, and selectInsertTab tries again later.
    */
   private void bindInsertTab() {
      if (this.frame != null) {
         this.workspace = this.frame.getWorkspace();
         if (this.workspace != null) {
            WorkspaceItem workspaceItem = this.workspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(this.writeActivity, "{IDS_Insert}"));
            if (workspaceItem != null) {
               Tab control = workspaceItem.findWorkspaceItemTab();
               this.insertTab = control;
               if (control != null) {
                  this.insertTab.setSelectListener(this);
               }
            }

         }
      }
   }

   public void release() {
      this.writeActivity = null;
      this.frame = null;
   }

   public void onSelectionChanged(Tab tab, int beforeIndex, int afterIndex) {
      // Both tabs share this listener, so any change in either one sends the same -4444 code; the
      // tab and indices play no part.
      this.writeActivity.getWriteStatusManager().updateUIStatus(-4444);
   }

   /**
    * Switches the workspace to its first page, then selects tabIndex in the insert tab. If that
    * tab still cannot be found, only the page switch happens and no redraw is requested.
    */
   public void selectInsertTab(int tabIndex) {
      this.frame.getWorkspace().setSelectIndex(0);
      if (this.insertTab == null) {
         this.bindInsertTab();
      }

      if (this.insertTab != null) {
         this.insertTab.setSelectTabIndex(tabIndex);
         this.frame.getWorkspace().invalidateView();
      }

   }

   public void setWorkspaceControlVisible(int visiblity) {
      // Uses the workspace stored by the binding steps, so it needs a frame that had a workspace
      // at construction.
      this.workspace.setControlVisible(visiblity);
   }
}
