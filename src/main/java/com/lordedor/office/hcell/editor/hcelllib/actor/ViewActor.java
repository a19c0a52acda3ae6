/*
 * Holds the view-menu actors as inner classes. Several only inherit HclDlgActor or HclCmdActor,
 * and the others act directly on the HCell frame activity obtained from FrameEngine. Command-style
 * actors fill an HncParameterSet and hand it to execute, as the zoom combo and 100% zoom do. Actor
 * subclasses toggle views such as the equation bar, status bar, headers and fixed panes. They also
 * insert shapes, or launch intents for a sheet background picture, a word lookup or text sharing.
 * Most actors fetch the frame activity first and stop early when none is available.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.Hcl.ZoomType;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclEqView;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ViewActor {
    public class ZoomDlgActor extends HclDlgActor{
    }

    public class ZoomComboActor extends HclCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet set) {
            Combo combo = (Combo)control;
            if( combo == null )
                return;

            // Defaults are 100 percent and UserDefine. Index 0 switches the type to SelectArea and
            // leaves the percent at 100. Indices 1 to 11 run from 400 down to 12 percent; for
            // example, index 7 gives 75.
            int nPercent = 100;
            ZoomType zt = ZoomType.UserDefine;
            int sel = combo.getSelectedIndex();
            switch( sel )
            {
                case 0:
                    zt = ZoomType.SelectArea;
                    break;
                case 1:
                    nPercent = 400;
                    break;
                case 2:
                    nPercent = 300;
                    break;
                case 3:
                    nPercent = 200;
                    break;
                case 4:
                    nPercent = 150;
                    break;
                case 5:
                    nPercent = 125;
                    break;
                case 6:
                    nPercent = 100;
                    break;
                case 7:
                    nPercent = 75;
                    break;
                case 8:
                    nPercent = 66;
                    break;
                case 9:
                    nPercent = 50;
                    break;
                case 10:
                    nPercent = 25;
                    break;
                case 11:
                    nPercent = 12;
                    break;
                default:
                    // Any other index keeps the percent already stored in the set under the same
                    // key that is written back below.
                    nPercent = set.getInt(16385);
                    break;
            }
            // zoom type and zoom percent parameters
            set.setUInt(16388, 6, zt.getValue());
            set.setInt(16385, 5, nPercent);
        }
    }

    public class ZoomDecActor extends HclCmdActor {
    }


    public class ZoomIncActor extends HclCmdActor {
    }

    public class ZoomHundredActor extends HclCmdActor {
        @Override
        public boolean run(Context context, Command command, IControl control) {
            // This actor looks up its actor id by command name and runs init, logging and
            // returning false if either fails. It then starts from getDefault instead of reading
            // any control.
            String kCommand = command.getName();
            mAid	= (Integer) getCmdActorMap().get(kCommand);
            if (mAid == null) {
                Log.d("App", "CmdActor::run : CmdActorMap find failed. command: "+kCommand);
                return false;
            }

            if(!init()) {
                Log.d("App", "CmdActor::run : init failed. command: "+kCommand);
                return false;
            }

            HncParameterSet set = getDefault();
            // Fixed at UserDefine and 100 percent, the same pair the zoom combo writes for index
            // 6. This gives the same zoom whatever the current state.
            int nPercent = 100;
            ZoomType zt = ZoomType.UserDefine;
            // zoom type and zoom percent parameters
            set.setUInt(16388, 6, zt.getValue());
            set.setInt(16385, 5, nPercent);
            return execute(set);
        }
    }

    public class QuickMenuActor extends HclCmdActor {
        @Override
        public boolean run(Context context, Command command) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if( activity == null) {
                return false;
            }

            // The sheet view's menu is shown, but the actor still returns false.
            activity.mHclViewLayout.getHclView().showMenu();
            return false;
        }
    }

    public class ToggleCellLineActor extends HclCmdActor{
    }

    public class InsertShapeListActor extends Actor {
        /**
         * Maps each shape-category list's view id to a category index from 0 to 8. That index
         * becomes the first argument of the draw-shape action and part of the recent index.
         */
        private SparseArray<Integer> shapeMap;

        public InsertShapeListActor(){
            shapeMap = new SparseArray<>();
            shapeMap.append(R.id.IDC_LineShape, 0);
            shapeMap.append(R.id.IDC_RectShape, 1);
            shapeMap.append(R.id.IDC_BaseShape, 2);
            shapeMap.append(R.id.IDC_BlockArrowShape, 3);
            shapeMap.append(R.id.IDC_MathShape, 4);
            shapeMap.append(R.id.IDC_FlowChartShape, 5);
            shapeMap.append(R.id.IDC_StarShape, 6);
            shapeMap.append(R.id.IDC_CalloutShape, 7);
            shapeMap.append(R.id.IDC_ExecuteButtonShape, 8);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            // Only the control-driven run inserts shapes. The command-driven run does nothing and
            // reports false.
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            List listView = (List)control;
            if (listView == null)
                return false;

            // A control without a view id cannot be matched to a shape category, so nothing is
            // inserted.
            int viewId = control.getViewId();
            if( viewId == 0 )
                return false;

            viewId = control.getViewId();
            int sampleIndex = shapeMap.get(viewId);
            int shapeIndex = listView.getSelectedIndex();
            // shapeIndex is the list's current selection. A value of -1 means nothing is picked,
            // and the selection is reset to -1 near the end of every insert that gets that far.
            if( sampleIndex == -1 || shapeIndex == -1 )
                return false;

            CompositeControl listContainer = ListContainer.getParentListContainer(listView);

            boolean continueInsert = false;
            // Insert mode is kept for repeated inserts unless the list sits inside a ToolBox
            // container. In a ToolBox, each pick inserts a single shape.
            if( listContainer == null || !(listContainer.getContainerType() == Attribute.ContainerType.ToolBox) )
                continueInsert = true;

            FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(continueInsert);

            // Item 9 of the line category runs the InsertFreeDraw command instead. It switches
            // keep-insert mode off and returns that command's result, skipping the toast, the
            // recent list and the selection reset.
            if( sampleIndex == 0 && shapeIndex == 9 ){
                Command command = FrameEngine.getInstance().getCommandManager().find("InsertFreeDraw");
                FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
                return FrameEngine.getInstance().getCommandManager().getActorManager().run(listView.getContext(), command);
            }

            // 45570: draw shape command
            boolean res = activity.mHclViewLayout.executeFrameGroupAction(45570, sampleIndex, shapeIndex);
            // The hint toast appears only when the draw-shape action succeeded. The recent-list
            // update below runs either way.
            if( res == true )
                Toast.makeText(FrameEngine.getInstance().getFrameActivity(), activity.getString(R.string.IDS_T_InsertShapeTouch), Toast.LENGTH_SHORT).show();

            // The recent list is attached lazily on first use. It is item 0 of the body panel of
            // the first list container in the enclosing panel, or in the panel one level up when
            // the enclosing panel itself sits in a LinearPanel.
            if (listView.getRecentList() == null) {
                Control pList = ListContainer.getParentListContainer(listView);
                if (pList != null) {
                    LinearPanel parentListPanel = (LinearPanel) pList.getParentView();
                    if (parentListPanel != null) {
                        ListContainer rcListContainer;
                        if (parentListPanel.getParentView() instanceof LinearPanel) {
                            rcListContainer = (ListContainer) ((LinearPanel) ((LinearPanel) parentListPanel.getParentView()).getAt(0)).getAt(0);
                        } else {
                            rcListContainer = (ListContainer) parentListPanel.getAt(0);
                        }
                        if (rcListContainer != null) {
                            RecentList recentList = (RecentList) rcListContainer.getBodyPanel().getAt(0);
                            if (recentList != null) {
                                listView.setRecentList(recentList);
                            }
                        }
                    }
                }
            }

            if (listView.getRecentList() != null) {
                listView.addRecent(shapeIndex);
                // Category and item are packed into one number, (category + 1) * 100 + item. For
                // example, category 1 with item 4 gives 204, and category 0 with item 3 gives 103.
                int recentIndex = (sampleIndex+1) * 100 + shapeIndex;
                activity.setRecentShapeIndex(recentIndex);
            }

            // The list selection is cleared before the views refresh, regardless of res, which is
            // still returned.
            listView.setSelectedIndex(-1);
            activity.updateViewAll();
            return res;
        }
    }

    public class ToggleSelectCellRowActor extends HclCmdActor{
    }

    public class ToggleSelectCellColActor extends HclCmdActor{
    }

    public class ToggleEquationActor extends Actor{

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            HclEqView eqView = activity.mHclViewLayout.getEqView();
            // Any state other than VISIBLE, including INVISIBLE, is treated as hidden and becomes
            // VISIBLE. Only a visible view becomes GONE. The actor returns false either way.
            int visible = eqView.getVisibility();
            if( visible == View.VISIBLE )
                eqView.setVisibility(View.GONE);
            else
                eqView.setVisibility(View.VISIBLE);

            return false;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public class ToggleRefCellActor extends HclCmdActor
    {
    }

    public class Status_BarActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            // Starting from VISIBLE means that only a bar that is currently visible gets hidden.
            // Any other state shows the bar, and the call always reports true.
            int statusBarVisible = View.VISIBLE;
            if (FrameEngine.getInstance().getFrame().getStatusBar().getControlVisible() == View.VISIBLE) {
                statusBarVisible = View.GONE;
            }
            FrameEngine.getInstance().getFrame().getStatusBar().setControlVisible(statusBarVisible);
            return true;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }


    public class ToggleRowColHeaderActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            HclView hclView = activity.mHclViewLayout.hclView;
            if( hclView == null )
                return false;

            // The header state is read from the view and written back negated, so each run
            // alternates between showing and hiding the row and column headers.
            boolean visible = hclView.getShowHeaderState();
            activity.mHclViewLayout.hclView.showHeader(!visible);
            return true;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public class NormalViewActor extends HclCmdActor
    {
    }

    public class PageBreakPreViewActor extends HclCmdActor
    {
    }

    public class BackGroundDlgActor extends HclCmdActor{

        @Override
        public boolean run(Context context, Command command, IControl control) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if( activity == null )
                return false;

            HclDoc hclDoc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
            boolean isSetSheetPicture = hclDoc.isSetSheetPicture();
            // Works as a toggle. An existing sheet picture is cleared and every view refreshed;
            // otherwise the image picker opens.
            if (isSetSheetPicture) {
                hclDoc.setSheetPicture(null);
                activity.updateViewAll();
            }
            else {
                // The flag is set on the activity before the picker launches, so it is already in
                // place when the pick result comes back.
                activity.mbBackGround = true;
                // The context passed in must be an Activity, because the picker is started with
                // startActivityForResult on that cast context.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("vnd.android.cursor.dir/image");
                // request code for the sheet background image
                ((Activity) context).startActivityForResult(intent, 24606);
            }
            return true;
        }
    }

    public class QuickFormulaActor extends HclCmdActor{

        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            // Only the activity's cell selection info is refreshed. The command and control
            // arguments are ignored.
            activity.updateCellSelectionInfo();
            return true;
        }

    }

    public class DictionaryActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // run reports true even when the lookup below finds no activity or no text and opens
            // nothing.
            findDefinitionInWiki();
            return true;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        private void findDefinitionInWiki() {

            HCell hActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            String selectionText ="";
            if(hActivity == null)
                return;


            // While a cell is being edited, the selected text in the edit view is looked up.
            // Otherwise the whole text of the active cell is used.
            if( hActivity.mHclViewLayout.doc.isEditingMode() ) {
                selectionText = hActivity.mHclViewLayout.getTextEditView().getSelectionText();
            } else {
                selectionText = hActivity.mHclViewLayout.getHclView().getActivedCellText();
            }

            // Empty text ends the lookup without opening a URL.
            if(selectionText.length() < 1 )
                return;

            // The text is trimmed, then percent-encoded with Uri.encode so it can be appended to
            // the URL. For example, "a b" becomes "a%20b".
            selectionText = Uri.encode(selectionText.trim());

            String url = "http://";
            // In the sales region this check selects, the text becomes a search query. Elsewhere
            // it becomes a wiki page on a subdomain named by the device locale's language code,
            // such as "en".
            if(DeviceUtil.isChinaSalesRegion() == true) {
                url += "www.baidu.com/s?wd="+selectionText;
            }
            else {
                url += hActivity.getResources().getConfiguration().locale.getLanguage() + ".wiktionary.org/wiki/"+selectionText;
            }
            hActivity.launchUrlHandler(url);
        }
    }

    public class ShareTextActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            String text = "";

            HCell hActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hActivity == null)
                return false;

            // The edit view's selection is shared when that view is activated, otherwise the
            // current cell text. A null result becomes an empty string so that trim cannot throw.
            if( hActivity.mHclViewLayout.getTextEditView().isActivated() ) {
                text = hActivity.mHclViewLayout.getTextEditView().getSelectionText();
            } else {
                text = hActivity.mHclViewLayout.doc.getCellText();
            }

            if(text == null)
                text = "";

            text = text.trim();
            String title = hActivity.getString(R.string.IDS_ShareText);

            // Plain text goes out through a chooser titled with the share-text string, and the
            // user picks the receiving app.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,  text);
            hActivity.startActivity(Intent.createChooser(sharingIntent,
                    title));


            return true;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

    }

    public class View_FixActor extends Actor{
        @Override
        public boolean run(Context context, Command command) {
            return run();
        }

        @Override
        public boolean run(IControl control) {
            return run();
        }

        /**
         * Both run overloads funnel here, so fixing or releasing panes behaves the same whether it
         * is started by a command or a control.
         */
        public boolean run( ){
            HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            Boolean bResult;
            // 53732 releases the fixed panes, 53731 fixes them
            if( activity.mHclViewLayout.hclView.isViewFix() )
                bResult = activity.mHclViewLayout.executeAction(53732);
            else
                bResult = activity.mHclViewLayout.executeAction(53731);
            // Only a successful action redraws the sheet, refreshes all views and marks the
            // document modified. A failed action changes nothing and returns false.
            if( bResult )
            {
                activity.mHclViewLayout.hclView.invalidateAll();
                activity.updateViewAll();
                activity.mHclViewLayout.doc.setModified(true);
            }
            return bResult;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }
}
