/*
 * Edits the text of a chart's main title or one of its axis titles through the native write
 * interface, picking which one by the runtime type of the actor it was built with. getDefaultText
 * reads the current title to fill the input. doIt reads the whole title property, puts in the
 * edited text and writes it back. Each call looks up the native interface singleton and the
 * current HWrite activity's document type and id.
 */
package com.lordedor.office.hwrite.editor.hwritelib.view;

import android.content.Context;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IActor;
import com.lordedor.androidpc.common.view.AbstractInputTextView;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class ChartTitleInputTextView extends AbstractInputTextView {
    /**
     * Picks the title that is read and written: ChartTitleViewActor selects index 4,
     * HorizChartAxisTitleViewActor 1 and VertChartAxisTitleViewActor 0; any other actor type
     * selects none.
     */
    private IActor actor;

    public ChartTitleInputTextView(Context context, IActor actor) {
        super(context);

        this.actor = actor;
    }

    @Override
    public void doIt() {
        WriteInterface inter = (WriteInterface)NativeInterface.getInstance();
        HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();

        ChartActor.ChartTitleInfo chartTitleInfo = new ChartActor.ChartTitleInfo();

        // The existing property is loaded first so that every field other than title is written
        // back as it was read.
        if (actor instanceof ChartActor.ChartTitleViewActor) {
            inter.getChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 4);
        }
        else if (actor instanceof ChartActor.HorizChartAxisTitleViewActor) {
            inter.getChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 1);
        }
        else if (actor instanceof ChartActor.VertChartAxisTitleViewActor) {
            inter.getChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 0);
        }

        chartTitleInfo.title = edit.getEditText();

        // This must match the test above and pick the same index, or the property read from one
        // title would be stored on another; with an unmatched actor nothing is written.
        if (actor instanceof ChartActor.ChartTitleViewActor) {
            inter.setChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 4);
        }
        else if (actor instanceof ChartActor.HorizChartAxisTitleViewActor) {
            inter.setChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 1);
        }
        else if (actor instanceof ChartActor.VertChartAxisTitleViewActor) {
            inter.setChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 0);
        }
    }

    @Override
    public String getDefaultText() {
        WriteInterface inter = (WriteInterface)NativeInterface.getInstance();
        HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();

        ChartActor.ChartTitleInfo chartTitleInfo = new ChartActor.ChartTitleInfo();

        if (actor instanceof ChartActor.ChartTitleViewActor) {
            inter.getChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 4);
        }
        else if (actor instanceof ChartActor.HorizChartAxisTitleViewActor) {
            inter.getChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 1);
        }
        else if (actor instanceof ChartActor.VertChartAxisTitleViewActor) {
            inter.getChartTitleProperty(activity.getDocType(), activity.getDocId(), chartTitleInfo, 0);
        }

        // With an unmatched actor no property is read, so this returns the title field of an
        // unfilled ChartTitleInfo.
        return chartTitleInfo.title;
    }
}
