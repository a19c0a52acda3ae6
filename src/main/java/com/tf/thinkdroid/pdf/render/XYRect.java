/*
 * Integer rectangle kept as an origin plus width and height in public mutable fields. It offers
 * edge-inclusive hit and overlap tests, in-place intersect, union and offset, and copies into
 * Android Rect and RectF whose right and bottom are x+width and y+height.
 */
package com.tf.thinkdroid.pdf.render;

import android.graphics.Rect;
import android.graphics.RectF;

public class XYRect
{
    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Checks whether two rectangles intersect, that is, if they have a non 
     * empty intersection. 
     */
    public static boolean intersects(XYRect r1, XYRect r2) 
    {
        // Edges are inclusive, so rectangles that only touch still count: (0,0,10,10) and
        // (10,0,5,5) give 10 <= 0+10, hence true.
        return r2.x <= r1.x + r1.width &&
               r2.y <= r1.y + r1.height &&
               r2.x + r2.width >= r1.x &&
               r2.y + r2.height >= r1.y;
    }
    
    /**
     * Checks whether the x or y value of rectangle r1 is equal to r2 and the 
     * opposite is contained in r1.
     * 
     */
    public boolean isAdjacent(XYRect r2)
    {
        // Only two neighbours are tested: one to the right (same y and height) or one below (same
        // x and width). That neighbour must span the position one past this edge. For this
        // (0,0,10,5), r2 (11,0,4,5) gives xPos 11 with 11 <= 11 <= 15, so true. An r2 to the left
        // returns false.
        if(r2.y == y && r2.height == height)
        {
            int xPos = x + width + 1;
            return(r2.x <= xPos && r2.x + r2.width >= xPos);
        }
       
        if(r2.x == x && r2.width == width)
        {
            int yPos = y + height + 1;
            return(r2.y <= yPos && r2.y + r2.height >= yPos);
        }
        
        return false;
    }
    
    public boolean contains(int x1, int y1)
    {
        // Both edges are inclusive, so the corner (x+width, y+height) is inside.
        return x1 >= x && x1 <= x + width && y1 >= y && y1 <= y + height;
    }

    /**
     * Check whether the boundaries of this rectangle contain the r2 rectangle.
     * 
     */
    public boolean containsRect(XYRect r2) 
    {
        return r2.x >= x &&
               r2.y >= y &&
               r2.x + r2.width <= x + width &&
               r2.y + r2.height <= y + height;
    }
    
    public boolean sameBounds(XYRect r)
    {
        return r.x == x && 
               r.width == width && 
               r.y == y && 
               r.height == height;
    }

    public Rect toRect()
    {
        Rect result = new Rect();
        result.left = x;
        result.top = y;
        result.right = x + width;
        result.bottom = y + height;
        
        return result;
    }
    
    public RectF toRectF()
    {
        RectF result = new RectF();
        result.left = x;
        result.top = y;
        result.right = x + width;
        result.bottom = y + height;
        
        return result;
    }
    
    /**
     * Update this rectangle to the intersection of itself and r2 rectangle
     */
    public void intersect(XYRect r2) 
    {
        // The first two blocks move the origin up to r2's origin while keeping the right and
        // bottom edges fixed, by turning width into the right edge and back. The next two then
        // pull the far edges in. For this (0,0,10,10) and r2 (4,2,10,3): x 4, width 6, y 2, height
        // 8, then height max(0,5-2) = 3, giving (4,2,6,3).
        if(r2.x >= x)
        {
            width += x;
            x = Math.min(r2.x, width);
            width -= x;
        }
        
        if(r2.y >= y)
        {
            height += y;
            y = Math.min(r2.y, height);
            height -= y;
        }
        
        if(r2.x + r2.width <= x + width)
        {
            // Math.max stops the width going negative when r2 ends left of the new x.
            width = Math.max(0, r2.x + r2.width - x);
        }
        
        if(r2.y + r2.height <= y + height)
        {
            height = Math.max(0, r2.y + r2.height - y);
        }
    }

    /**
     * change the attribute of this rectangle.
     */
    public void set(int x1, int y1, int width1, int height1)
    {
        x = x1;
        y = y1;
        width = width1;
        height = height1;
    }
    
    public void offset(int dx, int dy)
    {
        x += dx;
        y += dy;
    }
    
    // Only changes its parameters; this rectangle is left as it is.
    public void clampBounds(int x1, int y1, int width1, int height1)
    {
        x1 = Math.min(x1, x1);
        y1 = Math.min(y1, y1);
        width1 = Math.max(x1 + width1, x1 + width1);
        height1 = Math.max(y1 + height1, y1 + height1);
    }
    
    /**
     * expand this rectangle to include the 'other'
     */
    public void union(XYRect other)
    {
        int x1 = Math.min(x, other.x);
        int y1 = Math.min(y, other.y);
        // Far edges are compared and then turned back into sizes: (0,0,5,5) with (3,4,10,2) gives
        // right 13 and bottom 6, so (0,0,13,6).
        int width1 = Math.max(x + width, other.x + other.width);
        int height1 = Math.max(y + height, other.y + other.height);

        x = x1;
        y = y1;
        width = width1-x1;
        height = height1-y1;
    }
    
    @Override
    public String toString()
    {
        return "XYRect(" + x + ", "
                         + y + ", "
                         + width + ", "
                         + height + ")";
    }
    
    public XYRect()
    {
    }
    
    public XYRect(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    
    /**
     * Copies the four ints, so later changes to either rectangle leave the other as it is.
     */
    public XYRect(XYRect rect)
    {
        x = rect.x;
        y = rect.y;
        width = rect.width;
        height = rect.height;
    }
}
