/*
 * Connects an animation-editing panel for slide shows to a native adaptor object and to the host
 * app's action system. The constructor stores the HslApp and calls initNative, which creates the
 * adaptor from the app's native frame pointer and initializes it. destroy finishes and frees the
 * adaptor, then zeroes mNativePointer. Most read and selection calls check for a missing app and a
 * negative index and return a fallback value in those cases; otherwise they call the matching
 * static native method while holding the shared HslApp.mLock. Edit calls post a Runnable to a
 * Handler, and a private helper later builds nested HncParameterSet objects and runs them through
 * an HslActionWrapper obtained from createAction. resetCtrl, setProgressCurrent, updateSelectInfo,
 * updateWindow and isVisibleMotionPath forward to the registered ShowEditListener and do nothing
 * useful when none is set.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;

/**
 * One instance owns at most one native adaptor at a time. The adaptor stays alive until destroy is
 * called, and nothing else in this class releases it.
 */
public class HslSlideShowEditManager {

    // native pointer ; jni call for retrieving native CHFrame instance
    private long mNativePointer = 0;

    /**
     * Supplies createAction, onCommandAction, updateView and the native frame pointer. When it is
     * null, most methods return early with their fallback value.
     */
    private HslApp mHslApp;

    // interface for showing data to UI interface.

    private ShowEditListener mListener = null;
    
    /**
     * Callbacks that the UI registers through setListener. Each one is reached only through a
     * forwarding public method of this class, and that method skips the call when no listener is
     * set.
     */
    public interface ShowEditListener {

        // called when draw motion path for UI.
        public boolean isMotionPathVisible();

        /**
         * Reached only from resetCtrl.
         */
        public void onReset();
        /**
         * Receives the value given to setProgressCurrent, unchanged.
         */
        public void setProgress(int current);

        // called when slideshow edit state changed;
        public void onSelectInfoChanged();

        /**
         * Reached only from updateWindow.
         */
        public void onWindowUpdate();
    }

    /**
     * The context is not kept. Because initNative runs here, a null srcApp leaves mNativePointer
     * at zero and no adaptor is created.
     */
    public HslSlideShowEditManager(Context context, HslApp srcApp) {

        mHslApp = srcApp;
        initNative();
    }

    /**
     * Runs on the Handler posted by updateLivePreview, which passes its iTransitionType here as
     * objectID. A zero iResult turns off the app's show-change-page flag and sends command 34500.
     * Any other value builds a transition parameter set for objectID and runs it through action
     * 53442.
     */
    private void _livePreviewAction(int iResult, int objectID) {
    	if(null == mHslApp) {
        	return;
        }
    	
        if (iResult == 0) {
        	mHslApp.setShowChangePage(false);
        	mHslApp.onCommandAction(34500);
        } else {
        	// If createAction returns null, the request is dropped without any other effect.
        	HslActionWrapper actionTransition = mHslApp.createAction(53442);
        	
        	if(null != actionTransition) {
            // 초기 trasition value 작업 
            HncParameterSet params = new HncParameterSet(584);
            // The outer 584 set holds the object ID at 16384, a range set at 16385, a time set at
            // 16386 and an unsigned detail value at 16387.
            params.setInt(16384, 4, objectID);
            
            // Set Range
            HncParameterSet tempParam = new HncParameterSet(513);
            // The four range entries are fixed at 0, 0, 100 and 100 whatever the input.
            tempParam.setInt(16384, 4, 0);  // top
            tempParam.setInt(16385, 4, 0);  // left
            tempParam.setInt(16386, 4, 100);    // right
            tempParam.setInt(16387, 4, 100);   // Bottom
            params.setItemSet(16385, tempParam);
            
            // Set Time
            tempParam = new HncParameterSet(517);
            // Both time entries are fixed at 30.
            tempParam.setInt(16384, 4, 30);
            tempParam.setInt(16385, 4, 30);
            params.setItemSet(16386, tempParam);
                
                
            // Set Detail Info
            params.setUInt(16387, 6, 0);
            
            // Set Return Type
            actionTransition.runAction(params);
        	}
        }
    }

    /**
     * Posted by removeAnimation. Sends one command to the app and builds no parameter set.
     */
    private void _removeAnimation() {
    	if(null == mHslApp) {
        	return;
        }
    	
        // notify to native

        mHslApp.onCommandAction(34349);
    }

    /**
     * Pattern shared by the effect setters. Action 34348 receives an outer 12337 set whose entry
     * 28676 holds a 12332 set, and the unsigned value written at key 28672 of the inner set picks
     * which property changes. Here that value is 4, and one colour set is attached.
     */
    private void _setAnimationColor(int red, int green, int blue) {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34348);
        
        if(null != actionInfo) {
        HncParameterSet tempParam = null;
        
        // Set Return Type
        tempParam = new HncParameterSet(12332);
        tempParam.setUInt(28672, 6, 4);
        
        // Lower Panel Custom Color
        HncParameterSet colorParam = new HncParameterSet(32772);
        // The colour set writes 0 at its first key and then the red, green and blue components at
        // the next three keys. The components are passed as given, with no range check.
        colorParam.setUInt(40964, 6, 0);
        colorParam.setUInt(40965, 6, red);
        colorParam.setUInt(40966, 6, green);
        colorParam.setUInt(40967, 6, blue);
        
        // Attached under key 16402, the same key that _setAnimationTwoColor uses for its start
        // colour.
        tempParam.setItemSet(16402, colorParam);
        
        HncParameterSet setEffectParam = new HncParameterSet(12337);
        setEffectParam.setItemSet(28676, tempParam);
        
        // set action
        actionInfo.runAction(setEffectParam);
        }
    }

    /**
     * Timing values are not wrapped in an outer set: a 12333 set goes straight to runAction. For
     * the delay, time goes at key 28673 and the action is 34354.
     */
    private void _setAnimationDelay(int time){
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34354);
        
        if(null != actionInfo) {
        HncParameterSet tempParam = null;
        
        tempParam = new HncParameterSet(12333);
        tempParam.setUInt(28673, 9, time);
        
        // Set Return Type
        actionInfo.runAction(tempParam);
        }
    }
    
    /**
     * Writes duration at key 28676 of a 12333 set and runs it on action 34353, following the same
     * unwrapped timing pattern as _setAnimationDelay.
     */
    private void _setAnimationDuration(int index, int duration) {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34353);
        
        if(null != actionInfo) {
        HncParameterSet tempParam = null;
        
        tempParam = new HncParameterSet(12333);
        tempParam.setUInt(28676, 9, duration);
        
        // Set Return Type
        actionInfo.runAction(tempParam);
        }
    }
    
    /**
     * Selector value 1. The font name is stored as a string at key 28674, and the set is wrapped
     * the same way as in _setAnimationColor.
     */
    private void _setAnimationFontName(String name) {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;
        
        if(null != actionInfo) {
        // set command Type
        tempParam = new HncParameterSet(12332);
        tempParam.setUInt(28672, 6, 1);
        
        //Font Name
        tempParam.setString(28674, name);
        
        // Set Return Type
        HncParameterSet setEffectParam = new HncParameterSet(12337);
        setEffectParam.setItemSet(28676, tempParam);
        
        actionInfo.runAction(setEffectParam);
        }
    }
    
    /**
     * Selector value 3. The float size goes at key 28678 and sizeState goes as an unsigned value
     * at key 28679.
     */
    private void _setAnimationFontSize(float size, int sizeState) 
    {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;
        
        if(null != actionInfo) {    
	        // set command Type
	        tempParam = new HncParameterSet(12332);
	        tempParam.setUInt(28672, 6, 3);
	        
	        // font Size
	        tempParam.setFloat(28678, 10, size);
	        tempParam.setUInt(28679, 6, sizeState);
	        
	        // Set Return Type
	        HncParameterSet setEffectParam = new HncParameterSet(12337);
	        setEffectParam.setItemSet(28676, tempParam);
	      
	        actionInfo.runAction(setEffectParam);
        }
    }

    /**
     * Selector value 2. Each flag becomes 1 or 0, so bold=true, italic=false, underline=true
     * writes 1, 0 and 1 at keys 28675 to 28677. The inner key 28676 used here belongs to the inner
     * set and is separate from the outer set's 28676 entry.
     */
    private void _setAnimationFontStyle(boolean bold, boolean italic, boolean underline) {
    	if(null == mHslApp) {
        	return;
        }

    	HslActionWrapper actionInfo = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;
        
        if(null != actionInfo) {
	        // set command Type
	        tempParam = new HncParameterSet(12332);
	        tempParam.setUInt(28672, 6, 2);
	     
	        // font Style
	        tempParam.setUInt(28675, 6, bold?1:0);
	        tempParam.setUInt(28676, 6, italic?1:0);
	        tempParam.setUInt(28677, 6, underline?1:0);
	        
	        // Set Return Type
	        HncParameterSet setEffectParam = new HncParameterSet(12337);
	        setEffectParam.setItemSet(28676, tempParam);
	      
	        actionInfo.runAction(setEffectParam);
        }
    }

    /**
     * Selector value 8. The angle is written as a signed int at key 28692, so negative angles pass
     * through unchanged.
     */
    private void _setAnimationRotation(int angle) {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;
        
        if(null != actionInfo) {
	        // set command Type
	        tempParam = new HncParameterSet(12332);
	        tempParam.setUInt(28672, 6, 8);
	        
	        // rotation
	        tempParam.setInt(28692, 5, angle);
	        
	        
	        // Set Return Type
	        HncParameterSet setEffectParam = new HncParameterSet(12337);
	        setEffectParam.setItemSet(28676, tempParam);
	      
	        actionInfo.runAction(setEffectParam);
        }
    }

    /**
     * Selector value 7. parcent is written as a float at key 28688 and state as an unsigned value
     * at key 28689.
     */
    private void _setAnimationScale(float parcent, int state) {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;
        
        if(null != actionInfo) {
	        // set command Type
	        tempParam = new HncParameterSet(12332);
	        tempParam.setUInt(28672, 6, 7);
	        
	        // scale
	        tempParam.setFloat(28688, 10, parcent);
	        tempParam.setUInt(28689, 6, state);
	        
	        // Set Return Type
	        HncParameterSet setEffectParam = new HncParameterSet(12337);
	        setEffectParam.setItemSet(28676, tempParam);
	      
	        actionInfo.runAction(setEffectParam);
        }
    }

    /**
     * Converts the UI's start option into the value the action expects. Index 0 stays 0, index 1
     * becomes 2 and index 2 becomes 1. Any other index is logged, type keeps its initial 0, and
     * the action still runs with that 0.
     */
    private void _setAnimationStartBy(int index) {
    	if(null == mHslApp) {
        	return;
        }
    	
        int type = 0;
        
        switch (index) {
         case 0:
             // by clicked
             type = 0;
             break;
             
         case 1:
             // by Previous
             type = 2;
             break;
         
         case 2:
             // with Previous
             type = 1;
             break;

         default:
             // not support
             Log.d("Hshow Anim","_setAnimationStartBy Type Error!!");
         }
        
        // Action 34352 reads the start type at key 28672 of a 12333 set, without the outer 12337
        // wrapper.
        HslActionWrapper actionInfo = mHslApp.createAction(34352);

        if(null != actionInfo) {
        HncParameterSet commonTimeParams = new HncParameterSet(12333);
        commonTimeParams.setUInt(28672, 6, type);
        
        actionInfo.runAction(commonTimeParams);
        }
    }

    /**
     * Selector value 6. light is written as a float at key 28687 without clamping.
     */
    private void _setAnimationTransparency(float light) {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;
        if(null != actionInfo) {
	        // set command Type
	        tempParam = new HncParameterSet(12332);
	        tempParam.setUInt(28672, 6, 6);
	        
	        // set Transparency
	        tempParam.setFloat(28687, 10, light);
	        
	        // Set Return Type
	        HncParameterSet setEffectParam = new HncParameterSet(12337);
	        setEffectParam.setItemSet(28676, tempParam);
	      
	        actionInfo.runAction(setEffectParam);
        }
    }

    
    /**
     * Selector value 5. The start colour goes under key 16402 and the end colour under key 16403.
     * Each is built like the single colour in _setAnimationColor: a leading 0, then red, green and
     * blue.
     */
    private void _setAnimationTwoColor(int r1, int g1, int b1, int r2, int g2, int b2) {
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionInfo = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;
        if(null != actionInfo) {
	        // set command Type
	        tempParam = new HncParameterSet(12332);
	        tempParam.setUInt(28672, 6, 5);
	        
	        // set Two Color
	        // Start Color
	        HncParameterSet startParam = new HncParameterSet(32772);
	        startParam.setUInt(40964, 6, 0);
	        startParam.setUInt(40965, 6, r1);
	        startParam.setUInt(40966, 6, g1);
	        startParam.setUInt(40967, 6, b1);
	        
	        tempParam.setItemSet(16402, startParam);
	        
	        // End Color
	        HncParameterSet endParam = new HncParameterSet(32772);
	        endParam.setUInt(40964, 6, 0);
	        endParam.setUInt(40965, 6, r2);
	        endParam.setUInt(40966, 6, g2);
	        endParam.setUInt(40967, 6, b2);
	        
	        tempParam.setItemSet(16403, endParam);
	        
	        // Set Return Type
	        HncParameterSet setEffectParam = new HncParameterSet(12337);
	        setEffectParam.setItemSet(28676, tempParam);
	      
	        actionInfo.runAction(setEffectParam);
        }
    }
    
    // private method are executed by callback
    private void _setPresetSubtype(final int subtypeId, final int presetClass, int presetId) {
    	// Runs on the Handler posted by setSubType. Without an app, or if createAction returns
    	// null, nothing reaches native code.
    	if(null == mHslApp) {
        	return;
        }
    	
        HslActionWrapper actionSubType = mHslApp.createAction(34348);
        HncParameterSet tempParam = null;

        if(null != actionSubType) {
        	int direction = 0;
        	// The native lookup turns the subtype, preset class and preset ID into a direction
        	// value. It holds HslApp.mLock only for that call, and the lock is released before
        	// runAction.
        	synchronized (HslApp.mLock) {
        		direction = nativeSubTypeToDirection(mNativePointer, subtypeId, presetClass, presetId);
        	}

        	// Only the direction is sent, as an unsigned value at key 28673. It is wrapped under
        	// 28676 of a 12337 set like the other effect setters.
        	tempParam = new HncParameterSet(12332);

        	// set sub type param
        	tempParam.setUInt(28673, 9, direction);

        	// Set Return Type
        	HncParameterSet setEffectParam = new HncParameterSet(12337);

        	setEffectParam.setItemSet(28676, tempParam);

        	actionSubType.runAction(setEffectParam);
        }
    }

    /**
     * Adds the item at index to the native selection and returns the native result. A missing app
     * or a negative index returns false without touching native state.
     */
    public boolean addSelectItem(int index) {
    	if(null == mHslApp) {
        	return false;
        }
    	
        if (index < 0)
            return false;
        
        synchronized (HslApp.mLock) {
         return nativeAddSelectItem(mNativePointer, index);
        }
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this and every
     * other posting method must be called on a thread that has one. The reorder runs after the
     * current message has been handled.
     */
    public void animationItemOrderDown() {
        (new Handler()).post(new Runnable() {

            public void run() {
            	// The app check happens when the Runnable runs, not when it is posted.
            	if(null == mHslApp) {
                	return;
                }
            	
                synchronized (HslApp.mLock) {
                    nativeAnimationItemOrderDown(mNativePointer);
                }
            }
        });
    }

    /**
     * Same deferred, locked flow as animationItemOrderDown, moving the item the other way.
     */
    public void animationItemOrderUp() {

        (new Handler()).post(new Runnable() {
            
            public void run() {
            	if(null == mHslApp) {
                	return;
                }

            	synchronized (HslApp.mLock) {
            		nativeAnimationItemOrderUp(mNativePointer);
            	}
            }
        });
    }

    /**
     * Maps startShapeId by swapping 1 and 2 and leaving other values alone: 1 becomes 2, 2 becomes
     * 1, and 3 stays 3. A negative presetWithAnimClass returns false first. Otherwise the method
     * sends command 34500 at once, posts the native change, and returns true before that change
     * runs. The return value therefore says only that the request was queued.
     */
    public boolean changeAnimation(final int startShapeId, final int presetWithAnimClass, final boolean presetId, final boolean withText) {
        if(null == mHslApp) {
        	return false;
        }
    	int iValue = 0;
        if (presetWithAnimClass < 0)
            return false;
        iValue = startShapeId;

        if (startShapeId == 1){
            iValue = 2;
        }else if(startShapeId == 2){
            iValue = 1;
        }
        
        synchronized (HslApp.mLock) {
           // Sent before the native change is posted, so the app processes this command first.
           mHslApp.onCommandAction(34500);
        }
        final int sValue = iValue;
        
        (new Handler()).post(new Runnable() {

            public void run() {
                // Argument order for the native call: the mapped value as index,
                // presetWithAnimClass as type, presetId as animation_to and withText as trigger.
                nativeChangeAnimation(mNativePointer, sValue, presetWithAnimClass, presetId, withText);
            }
        });
        return true;
    }

    /**
     * Empties the native selection under the shared lock. Without an app this does nothing.
     */
    public void clearSelectItem() {
    	if(null == mHslApp) {
        	return;
        }
    	
        synchronized (HslApp.mLock) {
          nativeClearSelectItem(mNativePointer);
        }
    }

    /**
     * Returns the native result. A negative index or a missing app yields false.
     */
    public boolean clickedPanelExpand(int index) {
    	if(null == mHslApp) {
        	return false;
        }
    	
        if (index < 0)
            return false;
        
        synchronized (HslApp.mLock) {
          return nativeClickedPanelExpand(mNativePointer, index);
        }
    }

    // shut down native CHFrameShowEditAdaptor instance
    public void destroy() {

        // Finish runs before destroy, and both run under the lock. The pointer is then zeroed, so
        // a second call returns at this check and later native calls receive zero.
        synchronized (HslApp.mLock) {
            if (mNativePointer == 0) {
                return;
            }

            nativeFinishShowEditAdaptor(mNativePointer);

            nativeDestroyShowEditAdaptor(mNativePointer);
            mNativePointer = 0;
        }
    }

    /**
     * Pattern for the index getters that follow: -1 for a missing app or a negative index,
     * otherwise the native value read under HslApp.mLock.
     */
    public int getAnimationID(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
          return nativeGetAnimationID(mNativePointer, index);
        }
    }

    /**
     * Uses null rather than -1 as the fallback for a missing app or a negative index.
     */
    public String getCaption(int index) {
    	if(null == mHslApp) {
        	return null;
        }
    	
        if (index< 0) {
            return null;
        }
        
    	synchronized (HslApp.mLock) {
              return nativeGetCaption(mNativePointer, index);
        }
    }

    /**
     * type is passed as the native index argument. The array is returned exactly as native code
     * produces it.
     */
    public int[] getColor(int type) {
        synchronized (HslApp.mLock) {
        	return nativeGetColor(mNativePointer, type);
        }
    }

    public int getDelay(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
        	return nativeGetDelay(mNativePointer, index);
        }
    }

    /**
     * Only the app is checked. index and presetClass reach nativeGetDirectionType in that order,
     * where the parameters are named transition_type and index.
     */
    public int getDirectionType(int index, int presetClass) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        synchronized (HslApp.mLock) {
        	return nativeGetDirectionType(mNativePointer, index, presetClass);
        }
    }

    public int getDuration(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
        	return nativeGetDuration(mNativePointer, index);
        }
    }

    public int getDurationType(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
        	return nativeGetDurationType(mNativePointer, index);
        }
    }

    public String getFontName(int index) 
    {
    	if(null == mHslApp) {
        	return null;
        }
    	
        if (index < 0) {
            return null;
        }
        
        synchronized (HslApp.mLock) {
        	return nativeGetFontName(mNativePointer, index);
        }
    }

    /**
     * Reads the size under the shared lock and returns the native float unchanged.
     */
    public float getFontSize(int index) {
        synchronized (HslApp.mLock) {
            return nativeGetFontSize(mNativePointer, index);
        }
    }

    public int getFontSizeStyle(int index) 
    {
        synchronized (HslApp.mLock) {
            return nativeGetFontSizeStyle(mNativePointer, index);
        }
    }

    /**
     * The boolean array comes straight from native code. Its layout is defined there.
     */
    public boolean[] getFontStyle( int index) {
        synchronized (HslApp.mLock) {
        	return nativeGetFontStyle(mNativePointer, index);
        }
    }

    /**
     * -1 here means no app, which lets a caller tell it apart from a count reported by native
     * code.
     */
    public int getItemCount() {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        synchronized (HslApp.mLock) {
           return nativeGetItemCount(mNativePointer);
        }
    }

    public int getLinkShapeID(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
            return nativeGetLinkShapeID(mNativePointer, index);
        }
    }

    /**
     * Uses 0, not -1, as the fallback for a missing app or a negative index.
     */
    public int getMediaCommandType(int index) {
    	if(null == mHslApp) {
        	return 0;
        }
    	
        if (index < 0) {
            return 0;
        }

        synchronized (HslApp.mLock) {
            return nativeGetMediaCommandType(mNativePointer, index);
        }
    }

    public int getNodeType(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
            return nativeGetNodeType(mNativePointer, index);
        }
    }

    public int getPanelType(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
            return nativeGetPanelType(mNativePointer, index);
        }
    }

    public int getPresetClass(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
          return nativeGetPresetClass(mNativePointer, index);
        }
    }

    public int getPresetID(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) { 
            return -1;
        }
        
        synchronized (HslApp.mLock) {
            return nativeGetPresetID(mNativePointer, index);
        }
    }

    public int getPresetSubType(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0)
            return -1;
        
        synchronized (HslApp.mLock) {
            return nativeGetPresetSubType(mNativePointer, index);
        }
    }

    public int getRepeatCount(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) 
            return -1;
        
        synchronized (HslApp.mLock) {
            return nativeGetRepeatCount(mNativePointer, index);
        }
    }

    public int getRepeatType(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0)
            return -1;

        synchronized (HslApp.mLock) {
            return nativeGetRepeatType(mNativePointer, index);
        }
    }

    public int getRotation(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0)
            return -1;

        synchronized (HslApp.mLock) {
            return nativeGetRotation(mNativePointer, index);
        }
    }

    /**
     * Falls back to 0.0f for a missing app or a negative index.
     */
    public float getScale(int index) {
    	if(null == mHslApp) {
        	return 0.0f;
        }
    	
        if (index < 0) {
            return 0.0f;
        }
        
        synchronized (HslApp.mLock) {
            return nativeGetScale(mNativePointer, index);
        }
    }

    public int getScaleTarget(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) 
            return -1;

        synchronized (HslApp.mLock) {
            return nativeGetScaleTarget(mNativePointer, index);
        }
    }

    /**
     * -1 when no app is set. Otherwise it returns the native count of selected items.
     */
    public int getSelectItemCount() {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        synchronized (HslApp.mLock) {
            return nativeGetSelectItemCount(mNativePointer);
        }
    }

    /**
     * Passes the selection position to native code. Returns -1 for a missing app or a negative
     * position.
     */
    public int getSelectItemIndex(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) {
            return -1;
        }
        
        synchronized (HslApp.mLock) {
            return nativeGetSelectItemIndex(mNativePointer, index);
        }
    }

    public int getShapeID(int index) {
    	if(null == mHslApp) {
        	return -1;
        }
    	
        if (index < 0) 
            return -1;
        
        synchronized (HslApp.mLock) {
            return nativeGetShapeID(mNativePointer, index);
        }
    }

    /**
     * Falls back to 0.0f, the same as getScale.
     */
    public float getTransparency(int index) 
    {
    	if(null == mHslApp) {
        	return 0.0f;
        }
    	
        if (index < 0) {
            return 0.0f;
        }

        synchronized (HslApp.mLock) {
            return nativeGetTransparency(mNativePointer, index);
        }
    }

    /**
     * Reads under the lock and returns the native array for type unchanged.
     */
    public int[] getTwoColor(int type) {
        synchronized (HslApp.mLock) {
        	return nativeGetTwoColor(mNativePointer, type);
        }
    }

    // initialize ShowEditAdaptor instance.
    public void initNative() {

        // The adaptor is created only when none exists and the app is present, from the app's
        // frame pointer and under the lock. Init then runs whenever a pointer exists. A second
        // call on a live adaptor therefore runs init again without creating a new adaptor.
        if (mNativePointer == 0 && mHslApp != null) {
            synchronized (HslApp.mLock) {
                mNativePointer = nativeCreateShowEditAdaptor(mHslApp.getNativeFramePointer());
            }
        }
        
        if (mNativePointer != 0) {
            nativeInitShowEditAdaptor(mNativePointer);
        }
    }

    /**
     * Same flow as changeAnimation: it swaps startShapeId values 1 and 2, sends command 34500,
     * then posts nativeInsertAnimation and returns true before that runs. For example,
     * startShapeId 2 reaches native code as 1.
     */
    public boolean insertAnimation(final int startShapeId, final int presetWithAnimClass, final boolean presetId, final boolean withText) 
    {
    	if(null == mHslApp) {
        	return false;
        }
    	
        if (presetWithAnimClass < 0) {
            return false;
        }

        int iValue = startShapeId;

        if (startShapeId == 1)
            iValue = 2;
        else if(startShapeId == 2)
            iValue = 1;

        
        synchronized (HslApp.mLock) {
            mHslApp.onCommandAction(34500);
        }
        
        final int sValue = iValue;
        
        (new Handler()).post(new Runnable() {
            
            public void run() {
                nativeInsertAnimation(mNativePointer, sValue, presetWithAnimClass, presetId, withText);
            }
        });

        return true;
    }

    /**
     * false also covers the case where no app is set.
     */
    public boolean isContainsGroupObject() {
    	if(null == mHslApp) {
        	return false;
        }
    	
        synchronized (HslApp.mLock) {
            return nativeIsContainsGroupObject(mNativePointer);
        }
    }

    public boolean isContainsTableObject() {
    	if(null == mHslApp) {
        	return false;
        }
    	
        synchronized (HslApp.mLock) {
        	return nativeIsContainsTableObject(mNativePointer);
        }
    }

    public boolean isContainsTextObjectShape()  {
    	if(null == mHslApp) {
        	return false;
        }
    	
        synchronized (HslApp.mLock) {
            return nativeIsContainsTextObjectShape(mNativePointer);
        }
    }

    /**
     * false for a negative index or a missing app. Otherwise it returns the native expansion
     * state.
     */
    public boolean isPanelExpand(int index) {
    	if(null == mHslApp) {
        	return false;
        }
    	
        if (index < 0) {
            return false;
        }
        
        synchronized (HslApp.mLock) {
        	return nativeIsPanelExpand(mNativePointer, index);
        }
    }
    
    // return true if MotionPath is Visible on Screen
    public boolean isVisibleMotionPath() {
        // Without a listener, the motion path is treated as hidden.
        if (mListener == null) {
            return false;
        }
        return mListener.isMotionPathVisible();
    }

    // Set Display Area at SlidePage
    public void onShowWindow() {
    	// Runs nativeOnShowWindow under the lock. Has no effect without an app.
    	if(null == mHslApp) {
        	return;
        }
    	
        synchronized (HslApp.mLock) {
         nativeOnShowWindow(mNativePointer);
        }
    }
    
    /**
     * Posts command 34500, to be sent under the lock, and returns true at once. It returns false
     * only when no app is set at call time.
     */
    public boolean quitAnimation() {
    	if(null == mHslApp) {
        	return false;
        }
    	
        (new Handler()).post(new Runnable() {
            
            public void run() {
            	synchronized (HslApp.mLock) {
            		mHslApp.onCommandAction(34500);
            	}
            }
        });
        return true;
    }

    /**
     * Defers _removeAnimation to the Handler. The app check happens inside the helper when it
     * runs.
     */
    public void removeAnimation() {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _removeAnimation();
            }
        });

    }

    public void resetCtrl() {
        if(mListener == null) {
        	return;
        }
        
        mListener.onReset();
    }

    /**
     * The public setters here only post their private helper. Values are captured as final locals
     * and applied when the Handler runs; same-thread posts run in the order they were made.
     */
    public void setAnimationDelay(final int time) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationDelay(time);
            }
        });

    }

    /**
     * Both values are handed to _setAnimationDuration when the posted Runnable runs.
     */
    public void setAnimationDuration(final int index, final int duration) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationDuration(index, duration);
            }
        });

    }

    /**
     * The index is translated inside _setAnimationStartBy, not here. For example, 1 becomes 2
     * there.
     */
    public void setAnimationStartBy(final int index) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationStartBy(index);
            }
        });

    }

    /**
     * The components are captured unchanged and written by _setAnimationColor when the Runnable
     * runs.
     */
    public void setColor(final int red, final int green, final int blue) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationColor(red, green, blue);
            }
        });

    }

    public void setFontName(final String name) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationFontName(name);
            }
        });
    }

    public void setFontSize(final float value, final int state) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationFontSize(value, state);
            }
        });
    }

    /**
     * The three flags are turned into 1 or 0 later, inside _setAnimationFontStyle.
     */
    public void setFontStyle(final boolean bold, final boolean italic, final boolean underline) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationFontStyle(bold, italic, underline);
            }
        });
    }

    /**
     * Unlike the posted setters, this runs nativeSetLast immediately under the lock. A negative
     * index or a missing app skips it.
     */
    public void setLast(int index, int startByType) {
    	if(null == mHslApp) {
        	return;
        }
    	
        if (index < 0) {
            return;
        }
        
        synchronized (HslApp.mLock) {
            nativeSetLast(mNativePointer, index, startByType);
        }
    }

    /**
     * Replaces any earlier listener. Passing null makes the forwarding methods return without
     * calling anything.
     */
    public void setListener(ShowEditListener listener) {
        mListener = listener;
        return;
    }

    /**
     * Returns the native result. A missing app or a negative index gives false.
     */
    public boolean setNewSelectItem(int index) {
    	if(null == mHslApp) {
        	return false;
        }
    	
        if (index < 0) {
            return false;
        }
        
        synchronized (HslApp.mLock) {
           return nativeSetNewSelectItem(mNativePointer, index);
        }
    }

    public void setProgressCurrent(int current) {
        if(mListener == null) {
        	return;
        }
        
        mListener.setProgress(current);
    }

    /**
     * The angle reaches _setAnimationRotation unchanged, including negative values.
     */
    public void setRotation(final int angle) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationRotation(angle);
            }
        });

    }

    public void setScale(final float parcent, final int state) {

        (new Handler()).post(new Runnable() {

            public void run() {
               _setAnimationScale(parcent, state);
            }
        });

    }

    /**
     * Runs synchronously, like setLast. changeAnimationTo is passed to native code as
     * animation_to.
     */
    public void setStart(int index, int startByType, boolean changeAnimationTo) {
    	if(null == mHslApp) {
        	return;
        }
    	
        if (index < 0) {
            return;
        }
        
        synchronized (HslApp.mLock) {
            nativeSetStart(mNativePointer, index, startByType, changeAnimationTo);
        }

    }

    /**
     * The parameter names shift on the way: classId, commandType and durationType reach
     * _setPresetSubtype as subtypeId, presetClass and presetId.
     */
    public void setSubType(final int classId, final int commandType,final int durationType) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setPresetSubtype(classId, commandType, durationType);
            }
        });
    }

    /**
     * light is passed to _setAnimationTransparency without clamping.
     */
    public void setTransparency(final float light) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationTransparency(light);
            }
        });

    }

    /**
     * The six components keep their order: r1, g1 and b1 make the start colour, and r2, g2 and b2
     * make the end colour.
     */
    public void setTwoColor(final int r1, final int g1, final int b1, final int r2, final int g2, final int b2) {

        (new Handler()).post(new Runnable() {
            
            public void run() {
                _setAnimationTwoColor(r1, g1, b1, r2, g2, b2);
            }
        });

    }

    /**
     * Calls updateView with 2 and then executeUpdateView, in that order. The app is used directly
     * here, so it must be non-null.
     */
    public void updateFrame() {
        mHslApp.updateView(2);
        mHslApp.executeUpdateView();
    }

    /**
     * iTransitionType is handed to _livePreviewAction as objectID. The choice between the two
     * branches is made when the Runnable runs.
     */
    public void updateLivePreview(final int iResult, final int iTransitionType) {
        (new Handler()).post(new Runnable() {
            
            public void run() {
                _livePreviewAction(iResult, iTransitionType);
            }
        });
    }

    public void updateSelectInfo() {
        if (mListener == null) {
            return;
        }
        mListener.onSelectInfoChanged();
    }

    public void updateWindow() {
        if (mListener == null) {
            return;
        }
        mListener.onWindowUpdate();
    }

    // JNI method implementation for communicating native CHFrameShowEditAdaptor
    // instance
    // called by initNative()
    private native long nativeCreateShowEditAdaptor(long nativeFramePointer);

    // called by destroy(), shut down ShowEditAdaptor
    private native void nativeDestroyShowEditAdaptor(long nativePointer);

    /**
     * Each static native method takes the adaptor pointer as its first argument. The Java wrappers
     * supply mNativePointer.
     */
    private static native boolean nativeAddSelectItem(long nativePointer, int index);

    private static native void nativeAnimationItemOrderDown(long nativePointer);

    private static native void nativeAnimationItemOrderUp(long nativePointer);

    /**
     * Receives startShapeId after the 1 and 2 swap as index, and presetWithAnimClass as type.
     */
    private static native boolean nativeChangeAnimation(long nativePointer, int index, int type,
            boolean animation_to, boolean trigger);

    private static native void nativeClearSelectItem(long nativePointer);

    private static native boolean nativeClickedPanelExpand(long nativePointer, int index);

    // called by destory()
    private static native void nativeFinishShowEditAdaptor(long nativePointer);

    private static native int nativeGetAnimationID(long nativePointer, int index);

    private static native String nativeGetCaption(long nativePointer, int index);

    private static native int[] nativeGetColor(long nativePointer, int index);

    private static native int nativeGetDelay(long nativePointer, int index);

    /**
     * getDirectionType passes its index as transition_type and its presetClass as index.
     */
    private static native int nativeGetDirectionType(long nativePointer, int transition_type, int index);

    private static native int nativeGetDuration(long nativePointer, int index);

    private static native int nativeGetDurationType(long nativePointer, int index);

    private static native String nativeGetFontName(long nativePointer, int index);

    private static native float nativeGetFontSize(long nativePointer, int index);
    
    private static native int nativeGetFontSizeStyle(long nativePointer, int index);

    private static native boolean[] nativeGetFontStyle(long nativePointer, int index);

    private static native int nativeGetItemCount(long nativePointer);

    private static native int nativeGetLinkShapeID(long nativePointer, int index);

    private static native int nativeGetMediaCommandType(long nativePointer, int index);

    private static native int nativeGetNodeType(long nativePointer, int index);

    private static native int nativeGetPanelType(long nativePointer, int index);

    private static native int nativeGetPresetClass(long nativePointer, int index);

    private static native int nativeGetPresetID(long nativePointer, int index);

    private static native int nativeGetPresetSubType(long nativePointer, int index);

    private static native int nativeGetRepeatCount(long nativePointer, int index);

    private static native int nativeGetRepeatType(long nativePointer, int index);

    private static native int nativeGetRotation(long nativePointer, int index);

    private static native float nativeGetScale(long nativePointer, int index);

    private static native int nativeGetScaleTarget(long nativePointer, int index);

    private static native int nativeGetSelectItemCount(long nativePointer);

    private static native int nativeGetSelectItemIndex(long nativePointer, int index);

    private static native int nativeGetShapeID(long nativePointer, int index);

    private static native float nativeGetTransparency(long nativePointer, int index);

    private static native int[] nativeGetTwoColor(long nativePointer, int index);

    // called by initNative()
    private static native void nativeInitShowEditAdaptor(long nativePointer);

    /**
     * Receives the swapped startShapeId as index, in the same argument layout as
     * nativeChangeAnimation.
     */
    private static native boolean nativeInsertAnimation(long nativePointer, int index, int type, boolean animation_to,
            boolean trigger);

    private static native boolean nativeIsContainsGroupObject(long nativePointer);

    private static native boolean nativeIsContainsTableObject(long nativePointer);

    private static native boolean nativeIsContainsTextObjectShape(long nativePointer);

    private static native boolean nativeIsPanelExpand(long nativePointer, int index);

    // called by onShowWindow
    private static native void nativeOnShowWindow(long nativePointer);

    private static native void nativeSetColor(long nativePointer, int r1, int g1, int b1);

    private static native void nativeSetLast(long nativePointer, int index, int type);

    private static native boolean nativeSetNewSelectItem(long nativePointer, int index);

    private static native void nativeSetRotation(long nativePointer, int rotation);

    private static native void nativeSetScale(long nativePointer, float percent, int index);

    private static native void nativeSetStart(long nativePointer, int index, int type, boolean animation_to);

    private static native void nativeSetSubType(long nativePointer, int subType);

    private static native void nativeSetTransparency(long nativePointer, float percent);

    /**
     * Called only from _setPresetSubtype, which passes subtypeId, presetClass and presetId as
     * subType, class_id and id.
     */
    private static native int nativeSubTypeToDirection(long nativePointer, int subType, int class_id, int id);
}
