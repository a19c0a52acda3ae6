package com.tf.thinkdroid.pdf.render;

import android.graphics.Color;

/**
 * No painting action is carried out by this item.
 */
public class SpacerItem extends GraphicElement
{
    /**
     * Both fields are only stored here; this class reads neither of them.
     */
    public boolean enabled;
    public int order;
    
    /**
     * Creates a SpacerItem with given order number 
     * and additional flag.
     * 
     * @param orderNum given order number of this item
     * @param enabledFlag given value of <code>enabled</code> flag
     */
    public SpacerItem(XYRect rect, boolean enabledFlag, int orderNum) 
    {
        // Keeps rect; sets white color and no clip or children.
        super(rect, Color.WHITE, null, null, null);
        // Set additional properties.
        this.enabled = enabledFlag;
        this.order = orderNum;
    }


    /**
     * Estimates an approximate byte size of this element
     * 
     * @return estimated size of graphic element (bytes)
     */
    @Override
    public int estimateSize()
    {
        // magic number plus integer ordernum field
        return super.estimateSize() + 4;
    }

    /**
     * Draws nothing in any state; the item only occupies its rect in the element list.
     */
    @Override
    public void render(RenderState state) 
    {
    }
}
