package com.tf.thinkdroid.write.ni.ui;

import com.tf.ni.Bounds;

/**
 * A table tracker handle as the engine reports it: its kind, whether it is active, the
 * rect its icon is drawn in and the table or cell rect it stands for.
 */
public class HandlerBound {
    public int type;
    public boolean activate;
    public Bounds boundRect;
    public Bounds layoutRect;
}
