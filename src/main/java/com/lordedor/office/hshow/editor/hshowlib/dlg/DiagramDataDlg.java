/*
 * Lets the user edit the text of diagram points shown as a tree. setParameter reads the point
 * array from the actor's defaults, builds one tree item per point nested under its parent point,
 * and selects the point whose id equals the shape id. setTreeView copies the edit box text into
 * the last selected item and into the matching array entry. doIt runs setTreeView and then hands
 * the updated array to the actor in a new parameter set.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.res.Resources;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.dlg.DiagramTextCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class DiagramDataDlg extends DiagramTextCommonDlg {
    /**
     * Holds one entry per point in array order, so index i here matches pointsSet.getItemSet(i) in
     * setTreeView.
     */
    private ArrayList<TreeItemEntry> treeItems = new ArrayList<>();
    private HncParameterArray pointsSet;
    private HShow activity;

    @Override
    public void doIt() {
        // Commits the text still in the edit box first, otherwise the last edit would not reach
        // the actor.
        setTreeView();

        HncParameterSet set = new HncParameterSet(12489);

        set.setItemArray(28672, pointsSet);
        actor.execute(set);
    }

    @Override
    public void setParameter() {
        HncParameterSet set = actor.getDefault();

        String shapeID = set.getString(28673);
        pointsSet = set.getItemArray(28672);

        int i;
        int matchIndex = 0;
        for (i = 0; i < pointsSet.getCount(); i++) {
            HncParameterSet pointsSet = this.pointsSet.getItemSet(i);

            // Keeps the last point whose id equals the shape id; with no match the first point
            // stays selected.
            if (shapeID.equals(pointsSet.getString(28672)))
                matchIndex = i;

            String text = pointsSet.getString(28674);
            TreeItem parent = null;
            TreeItem item;
            boolean found = false;
            // Look for an already inserted parent point
            for (int x = 0; x < treeItems.size(); x++) {
                // A parent is found only if it came earlier in the array: with points A then B
                // whose parent is A, B nests under A, but if B comes first it goes to the root.
                if (treeItems.get(x).tag.equals(pointsSet.getString(28673))) {
                    parent = treeItems.get(x).item;
                    found = true;
                    break;
                }
            }

            if (found)
                item = treeViewList.insertItem(parent, text, true, pointsSet.getString(28672));
            else
                item = treeViewList.insertItem(null, text, true, pointsSet.getString(28672));

            treeViewList.Expand(item, true);
            TreeItemEntry entry = new TreeItemEntry(item, pointsSet.getString(28672), text);
            treeItems.add(entry);
        }

        // Expects at least one point, since the entry at matchIndex is read directly.
        treeViewList.SelectItem(treeItems.get(matchIndex).item);
        preTreeItem = treeItems.get(matchIndex).item;
        diagramTextEdit.setText(treeItems.get(matchIndex).text);
        diagramTextEdit.setSelection(diagramTextEdit.length());
    }

    @Override
    public void setTitle(Dialog dialog, Resources res) {
        String caption = actor.toString();
        // Only an actor whose string contains this name gets the localized title; any other
        // actor's string is used as the title.
        if (caption.contains("DiagramDataDlgActor"))
            caption = res.getString(R.string.IDS_DiagramDataDlg);
        dialog.setTitle(caption);
    }

    @Override
    public void setTreeView() {
        String text = diagramTextEdit.getEditText();
        treeViewList.setItemText(preTreeItem, text);

        for (int i = 0; i < treeItems.size(); i++) {
            // Finds the entry by tag and updates the point at that same index; the entry's own
            // text field is left as it was.
            if (treeItems.get(i).tag.equals(preTreeItem.getTag())) {
                HncParameterSet set = pointsSet.getItemSet(i);
                set.setString(28674, text);
                pointsSet.setItemSet(i, set);
                break;
            }
        }
    }

    public class TreeItemEntry {
        public TreeItem item;
        public String tag;
        public String text;

        public TreeItemEntry(TreeItem item, String shapeID, String text) {
            this.item = item;
            this.tag = shapeID;
            this.text = text;
        }
    }

    @Override
    public void show(IDlgActor actor) {
        // The dialog is shown only when a frame activity is present.
        activity = (HShow)(FrameEngine.getInstance().getFrameActivity());

        if (activity != null)
            super.show(actor);
    }
}
