/*
 * HslLayoutCommon variant that passes true and a FragmentManager to its superclass, reports page
 * editor view style 9 and thumbnail view style 10, and forwards an outline title and an outline
 * context-menu listener to its editor pane when one exists.
 */
package com.lordedor.office.hshow.layout;

import android.app.FragmentManager;
import android.content.Context;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;

public class HslLayoutOutline extends HslLayoutCommon {

    public HslLayoutOutline(Context context, HslApp app, ViewLayoutManager options, FragmentManager fm) {
        super(context, app, true, fm, options);
    }

    @Override
    public int getPageEditorViewStyle() {
        return 9;
    }

    @Override
    public int getThumbnailViewStyle() {
        return 10;
    }

    public void setOutlineTitle(String strTableTitle) {
        if(editorPane != null ) {
            editorPane.setOutlineTitle(strTableTitle);
        }
    }
    public void setOnOutlineViewContextMenuListener(
            HslSlidePageOutlineView.ContextMenuListener contextMenuListener) {
        if (editorPane != null) {
            editorPane.setOnOutlineViewContextMenuListener(contextMenuListener);
        }
    }
}
