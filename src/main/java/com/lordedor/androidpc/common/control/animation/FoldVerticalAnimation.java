/*
 * An empty Animation subclass that adds no behaviour of its own.
 */
package com.lordedor.androidpc.common.control.animation;

import android.view.animation.Animation;

public class FoldVerticalAnimation extends Animation {
}
