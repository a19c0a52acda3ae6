/*
 * A DlgActor that does nothing: it only keeps the given context, and both run and preview return
 * false.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Context;

import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;

class DummyActor extends DlgActor {

    public DummyActor(Context context) {
        mContext = context;
    }

    @Override
    public boolean run() {
        return false;
    }

    @Override
    public boolean preview(LivePreviewData livePreviewData) {
        return false;
    }
}
