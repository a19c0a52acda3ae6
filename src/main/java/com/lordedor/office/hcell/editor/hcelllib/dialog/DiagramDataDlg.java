/*
 * Shows a diagram's points as a tree, lets the user edit the text of the chosen point, and sends
 * the edited points back through the actor. setParameter reads the points array and current key
 * from the actor's defaults, builds the tree, and fills treeItems in the same order as the array.
 * setTreeView writes the edit box text into the last selected tree item and into the matching
 * array entry. doIt calls setTreeView, then executes a new set (command 2249) carrying the array.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.dlg.DiagramTextCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class DiagramDataDlg extends DiagramTextCommonDlg
{
    private HCell activity;
    /**
     * Read in setParameter, changed in setTreeView and sent in doIt; its index i matches treeItems
     * index i because one entry is appended per point, in order.
     */
    private HncParameterArray pointsSet;
    private ArrayList<TreeEntry> treeItems = new ArrayList<TreeEntry> ();
    
    // Links a tree item to the key and text of its diagram point
    public class TreeEntry
    {
        public TreeItem item;
        public String key, text;
        
        public TreeEntry( TreeItem item, String key, String text ) {
            this.item = item;
            this.key = key;
            this.text = text;
        }
    }

    @Override
    public void doIt()
    {
        setTreeView();
        
        HncParameterSet set = new HncParameterSet( 2249 );
        set.setItemArray( 28672, pointsSet );
        actor.execute( set );
    }
    
    @Override
    public void setParameter()
    {
        HncParameterSet set = actor.getDefault();
        
        String curKey = set.getString( 28673 );
        pointsSet = set.getItemArray( 28672 );
        
        int preTreeIndex = 0;
        for( int i = 0; i < pointsSet.getCount(); ++i )
        {
            // This local shadows the field and holds the single point at index i.
            HncParameterSet pointsSet = this.pointsSet.getItemSet( i );
            if( curKey.equals( pointsSet.getString( 28672 ) ) )
                preTreeIndex = i;
            
            String text = pointsSet.getString( 28674 );
            
            // Insert under the parent point if it is already in the tree, otherwise at the root
            boolean bFind = false;
            TreeItem treeItemParent = null, treeItem = null;
            // Only entries already added are searched, so a parent must come before its children
            // in the array; with points A, then B whose parent key is A, B goes under A, but in
            // reverse order B lands at the root.
            for( int j = 0; j < treeItems.size(); ++j )
            {
                if( treeItems.get( j ).key.equals( pointsSet.getString( 28673 ) ) )
                {
                    treeItemParent = treeItems.get( j ).item;
                    treeItem = treeViewList.insertItem( treeItemParent, text, true, pointsSet.getString( 28672 ) );
                    bFind = true;
                    break;
                }
            }
            if( bFind == false )
                treeItem = treeViewList.insertItem( null, text, true, pointsSet.getString( 28672 ) );
            
            treeViewList.Expand( treeItem, true );
            
            // The key is also the tree item's tag, which setTreeView reads back to find this
            // point.
            TreeEntry treeEntry = new TreeEntry( treeItem, pointsSet.getString( 28672 ), text );
            treeItems.add( treeEntry );
        }
        
        // Assumes at least one point; with no key match, index 0 selects the first point.
        treeViewList.SelectItem( treeItems.get( preTreeIndex ).item );
        // Remembers which item's text the edit box holds so setTreeView can write edits back to
        // it.
        preTreeItem = treeItems.get( preTreeIndex ).item;
        
        diagramTextEdit.setText( treeItems.get( preTreeIndex ).text );
        diagramTextEdit.setSelection( diagramTextEdit.length() );
    }

    @Override
    public void setTitle(Dialog dialog, Resources res) 
    {
        String title = actor.toString();
        // Only actors whose string form contains this name get the localized title; any other
        // actor's string form is used as the title as is.
        if(title.contains("DiagramDataDlgActor")) {
        	title = res.getString(R.string.IDS_DiagramDataDlg);
        }
    	dialog.setTitle(title);
    }
    
    @Override
    public void setTreeView()
    {
        Object curObject = preTreeItem.getTag();
        
        // Runs from doIt, so the text typed last is stored before the array is sent.
        String text = diagramTextEdit.getEditText();
        
        treeViewList.setItemText( preTreeItem, text );
        
        // Finds the array index by key; this relies on treeItems and pointsSet sharing one order.
        for( int i = 0; i < treeItems.size(); ++i )
        {
            if( treeItems.get( i ).key.equals( curObject ) )
            {
                HncParameterSet pointsSet = this.pointsSet.getItemSet( i ); 
                pointsSet.setString( 28674, text );
                this.pointsSet.setItemSet( i, pointsSet );
                break;
            }
        }
    }
    
    @Override
    public void show( IDlgActor actor )
    {
        // If there is no frame activity, show returns without displaying anything.
        activity = (HCell)FrameEngine.getInstance().getFrameActivity();
        
        if( activity == null )
            return;
        
        super.show( actor );
    }
}
