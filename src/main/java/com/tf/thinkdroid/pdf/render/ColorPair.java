/*
 * Holds a color-space index and a color, defaulting to -1 and black; equals matches two pairs only
 * when both fields are equal.
 */
package com.tf.thinkdroid.pdf.render;

import android.graphics.Color;

/**
 * Color Space 상태 정보를 보관하고 있는 클래스
 */
public class ColorPair {
    public int index = -1;
    public int color = Color.BLACK;
    
    /**
     * Constructor.
     */
    public ColorPair() {
    }
    
    public ColorPair(int index, int color) {
        this.index = index;
        this.color = color;
    }
    
    @Override
    public boolean equals(Object object) {
        ColorPair rhs = (ColorPair) object;
        return (rhs.index == index && rhs.color == color);
    }
}
