package com.tf.thinkdroid.write.ni.edit;

import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.IWriteView;
import com.tf.thinkdroid.write.ni.view.WriteViewEventHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * Base of the handlers that edit the document. mIsDrag is shared by all of them and by the
 * renderers: while text or an object is dragged, trackers are not drawn.
 */
public abstract class WriteEditEventHandler extends WriteViewEventHandler {

    public static boolean mIsDrag;

    public WriteEditEventHandler(WriteInterface writeInterface, WriteDocument document,
            AbstractWriteActivity activity, IWriteView view) {
        super(writeInterface, document, activity, view);
    }
}
