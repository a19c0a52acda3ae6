/*
 * Holds one stroke's GesturePoints in order; it is filled by appending every element of a given
 * list and read back by index.
 */
package com.tf.thinkdroid.recognize.gesture;

import android.gesture.GesturePoint;

import java.util.ArrayList;

public class GestureCustomStroke {

    private ArrayList<GesturePoint> mGestureStroke = new ArrayList<GesturePoint>();

    public GestureCustomStroke()
    {
    }

    public GestureCustomStroke(ArrayList<GesturePoint> stroke)
    {
        add(stroke);
    }
 
    public void add(ArrayList<GesturePoint> gp)
    {
        for (int i = 0; i < gp.size(); i++) {
            mGestureStroke.add(gp.get(i));
        }
    }
    
    public void clear()
    {
        mGestureStroke.clear();
    }
    
    public GesturePoint get(int index) 
    {
        // An index at or past the end yields null, but a negative index reaches ArrayList.get and
        // throws.
        if(index < mGestureStroke.size())
            return mGestureStroke.get(index);
        
        return null;
    }
    
    public int size()
    {
        return mGestureStroke.size();
    }
  
}
