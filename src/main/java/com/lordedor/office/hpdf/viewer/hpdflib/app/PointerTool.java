package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.graphics.Point;
import android.view.MotionEvent;

/**
 * Interaction mode that captures one page point. While no point is held, scrolling is allowed and
 * the first touch-down converts the event into a point on the current page, setting state 0x03. A
 * later touch-down or a cancel sets 0x04. handleTouch reports the event as handled when bit 0x02
 * is set.
 */
public class PointerTool extends InteractionMode
{
    public interface PointerCallback
    {
    }
    
    public Point point;
    
    public PointerTool(RenderView view, Point point, PointerCallback callback)
    {
        super(view);
        this.point = point;
    }
    
    @Override
    public boolean isScrollable()
    {
        return (point == null);
    }
    
    @Override
    public boolean handleTouch(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            if (point == null)
            {
                point = view.eventToPage(view.getRenderState().pageIndex, ev);
                state = 0x03;
            }
            else
            {
                state = 0x04;
            }
        }
        else if (ev.getAction() == MotionEvent.ACTION_UP)
        {
        }
        else if (ev.getAction() == MotionEvent.ACTION_CANCEL)
        {
            state = 0x04;
        }
        
        // 0x03 has bit 0x02 set, so the capturing touch-down returns true, while 0x04 returns
        // false. Up and other actions leave state as it was, so they repeat the previous result.
        return ((state & 0x02) != 0);
    }
    
    @Override
    public int getType()
    {
        return 1;
    }
    
    public Point getPoint()
    {
        return point;
    }
}
