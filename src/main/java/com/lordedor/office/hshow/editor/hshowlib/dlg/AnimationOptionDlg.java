/*
 * Shows a modal dialog for editing the options of one animation effect: sound, text animation unit
 * and delay, repeat, rewind, the shape that triggers it, and how text paragraphs are grouped.
 * show(da) runs init, which creates action 34346, has isDefault fill parameter set mSet, and
 * splits it into effect, timing and text sub-sets, using new empty sets for missing items.
 * Controls are then looked up, given listeners and filled from those sub-sets before the dialog is
 * placed at the frame's center. OK writes the controls back into the sub-sets and mSet and runs
 * the action. Picking the last sound entry opens an audio picker through the host activity, and
 * setUserSound later rebuilds the sound list.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.File;

public class AnimationOptionDlg extends HslDialog implements View.OnClickListener
{
    /**
     * Categories returned by getParaBuildType for a group-text index; initControl compares the
     * result with ASAWHOLE and NTHLEVEL to decide which text controls are enabled.
     */
    private final static int            PARABUILDTYPE_ALLATONCE             = 0;
    private final static int            PARABUILDTYPE_NTHLEVEL              = 1;
    private final static int            PARABUILDTYPE_CUSTOM                = 2;
    private final static int            PARABUILDTYPE_ASAWHOLE              = 3;
    
    private Context                     mContext                            = null;
    private HShow                       mActivity                           = null;
    /**
     * Read after isDefault succeeds in init, and given the three sub-sets back on OK; it is the
     * set passed to runAction.
     */
    private HncParameterSet             mSet                                = null;
    /**
     * Each sub-set is either taken from mSet or created empty in init, edited in place by its
     * apply method, and stored back into mSet under the same key it was read from.
     */
    private HncParameterSet             mEffectSet                          = null;
    private HncParameterSet             mTimingSet                          = null;
    private HncParameterSet             mTextSet                            = null;
    
    private Dialog                      mDialog                             = null;
    private HslActionWrapper         mAction                             = null;
    
    private Tab                         mDlgTab                             = null;
    private Combo                       mSoundCombo                         = null;
    private Combo                       mTextAnimationCombo                 = null;
    private Label                       mDelaySpinLabel                     = null;
    private Spin                        mDelayLetterSpin                    = null;
    private Combo                       mRepeatCombo                        = null;
    private Check                       mRewindCheck                        = null;
    private Radio                       mStartAnimationTapRadio             = null;
    private Radio                       mStartEffectOfRadio                 = null;
    
    private Combo                       mStartEffectofCombo                 = null;
    private TabItem                     mTextTabItem                        = null;
    private Combo                       mGroupTextCombo                     = null;
    private Check                       mAutoplayCheck                      = null;
    private Spin                        mAutoplaySpin                       = null;
    private Check                       mAttachAnimationCheck               = null;
    private Check                       mReverseOrderCheck                  = null;
    private DialogButton                mOkBtn                              = null;
    private DialogButton                mCancelBtn                          = null;
    
    /**
     * True when mSet held item 28678 at init; it decides whether the text tab is visible and
     * whether setTextApplyData stores mTextSet into mSet.
     */
    private boolean                     mbIsTextAnimation                   = false;
    /**
     * Written to effect item 28684 together with the delay value on OK; initLetterSpin forces 1
     * when the effect set has no 28684.
     */
    private int                         mDelayType                          = 0;       //0 second, 1 percent
    /**
     * Bare file name of the chosen user sound, with no directory; empty means no user sound is
     * chosen, so setEffectApplyData writes no sound type for that entry.
     */
    private String                      mSoundFileName                      = "";
    
    @Override
    public void show(HslDlgActor da) {
        // getControl must run before addListener and initControl because both use the control
        // fields it assigns; when init returns false, no controls are looked up and nothing is
        // shown.
        if(init(da)) {
            getControl();
            addListener();
            initControl();
            
            show();
        }
    }
    
    /**
     * Returns false when there is no frame activity, when the action cannot be created, or when
     * isDefault rejects mSet; only that last case releases the action, because only then does one
     * exist.
     */
    private boolean init(HslDlgActor da) {
        mContext = da.getContext();
        mActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
        if(mActivity == null)
            return false;
        mDialog = Loader.getInstance().loadDialog(mContext, 
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(mContext, "hshow_animation_option_dlg.xml"));
        // From here the action is held until the dismiss listener or the isDefault failure branch
        // below releases it.
        mAction = mActivity.createAction(34346);
        if(mAction == null)
            return false;
        mSet = new HncParameterSet(12337);
        // mSet is read only after this call succeeds; on failure the action is released at once so
        // it is not left held with no dialog to release it.
        if(!mAction.isDefault(mSet)) {
            mActivity.releaseAction(mAction);
            return false;
        }
        // Creating empty sets for absent items means every later read and write can use the three
        // sub-set fields without null checks; the new sets reach mSet only when OK is pressed.
        if(mSet.itemExists(28676))
            mEffectSet = mSet.getItemSet(28676);
        else
            mEffectSet = new HncParameterSet(12332);
        if(mSet.itemExists(28677))
            mTimingSet = mSet.getItemSet(28677);
        else
            mTimingSet = new HncParameterSet(12333);
        if(mSet.itemExists(28678))
            mTextSet = mSet.getItemSet(28678);
        else
            mTextSet = new HncParameterSet(12334);
        return true;
    }
    
    private void show() {
        // Centered on the frame with zero x and y offsets.
        mDialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
    
    private void getControl() {
        // Most controls are found by turning a string key into a view id through the string
        // manager; the trigger-shape combo, the autoplay spin and the OK and Cancel buttons use
        // resource ids directly.
        mDlgTab = (Tab)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_Effects}"));
        mSoundCombo = (Combo)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_Sound}"));
        mTextAnimationCombo = (Combo)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_TextAnimationLabel}"));
        mDelaySpinLabel = (Label)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_DelayBetweenLetters}"));
        mDelayLetterSpin = (Spin)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_Enhancements}"));
        mRepeatCombo = (Combo)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_Repeat}"));
        mRewindCheck = (Check)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_RewindPlaying}"));
        mStartAnimationTapRadio = (Radio)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_StartOnTap}"));
        mStartAnimationTapRadio.setContainerType(Attribute.ContainerType.Dialog);
        mStartEffectOfRadio = (Radio)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_StartOnTapOf}"));
        mStartEffectOfRadio.setContainerType(Attribute.ContainerType.Dialog);
        mStartEffectofCombo = (Combo)mDialog.findById(R.id.IDS_AnimationOptionDlg_Combo);
        mTextTabItem = (TabItem)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_TextAnimation}"));
        mGroupTextCombo = (Combo)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_GroupText}"));
        mAutoplayCheck = (Check)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_AutoplayAfter}"));
        mAutoplaySpin = (Spin)mDialog.findById(R.id.IDS_AnimationOptionDlg_AutoplayAfterSpin);
        mAttachAnimationCheck = (Check)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_AttachedShapes}"));
        mReverseOrderCheck = (Check)mDialog.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_AnimationOptionDlg_ReverseOrder}"));
        mOkBtn = (DialogButton)mDialog.findById(R.id.IDC_Ok);
        mCancelBtn = (DialogButton)mDialog.findById(R.id.IDC_Cancel);
    }
    
    private void initControl() {
        // Decided once here; later edits to the group-text combo do not change it.
        mbIsTextAnimation = mSet.itemExists(28678);
        boolean bIsTextEnabled = false;
        int type = 0;
        
        //sound
        initSoundCombo();
        mSoundCombo.setSelectedIndex(0);
        if(mEffectSet.itemExists(28686)) {
            HncParameterSet soundSet = mEffectSet.getItemSet(28686);
            if(soundSet.itemExists(28672)) {
                // Type 0 selects index 0 and type 1 selects index 1; type 3 selects the entry
                // whose caption equals the file name of the stored path, for example
                // "/sounds/bell.wav" becomes "bell.wav". Any other type keeps index 0.
                type = (int)soundSet.getUInt(28672);
                switch(type) {
                case 0:
                    mSoundCombo.setSelectedIndex(0);
                    break;
                case 1:
                    mSoundCombo.setSelectedIndex(1);
                    break;
                case 3:
                    if(soundSet.itemExists(28674)) {
                        String soundPath = soundSet.getString(28674);
                        String soundName = getFileNameFromPath(soundPath);
                        // A path ending in '/' gives an empty name; then index 0 stays selected
                        // and mSoundFileName stays empty.
                        if(soundName.isEmpty())
                            break;
                        mSoundCombo.setSelectedByCaption(soundName);
                        mSoundFileName = soundName;
                    }
                    break;
                default:
                }
            }
        }
        // Registered after the stored selection is applied, so the handler covers choices made by
        // the user.
        mSoundCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int childviewId, long id) {
                if(mActivity == null)
                    return;
                if(mSoundCombo.getSelectedIndex() == mSoundCombo.getCount() - 1) {
                    // The last entry launches the picker, so the combo goes back to index 0 and
                    // never rests on it. The activity keeps this dialog in animationSoundDlg while
                    // the picker for request 24632 runs.
                    mSoundCombo.setSelectedIndex(0);
                    Intent selectSoundIntent = new Intent();
                    selectSoundIntent.setAction(Intent.ACTION_PICK);
                    selectSoundIntent.setData(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    mActivity.animationSoundDlg = AnimationOptionDlg.this;
                    mActivity.startActivityForResult(selectSoundIntent,
                            24632);
                }else{
                	// Indexes 0 and 1 also copy their captions here, but setEffectApplyData checks
                	// the index before it reads mSoundFileName, so those captions are never
                	// treated as files.
                	mSoundFileName = (String) mSoundCombo.getSelectedItem();
                }
            }
        });
        
        //text animation
        bIsTextEnabled = mEffectSet.itemExists(28682) && !(mEffectSet.getUInt(28682) == 0);
        // Text animation counts as enabled only when effect item 28682 exists and is not zero; a
        // missing item counts as disabled.
        mTextAnimationCombo.setControlEnabled(bIsTextEnabled);
        mDelayLetterSpin.setControlEnabled(bIsTextEnabled);
        // Cleared first so the combo holds exactly the three unit entries when text is enabled and
        // none otherwise, which leaves its selected index at -1.
        if(!mTextAnimationCombo.isEmpty()) {
            mTextAnimationCombo.removeAllItems();
        }
        if(bIsTextEnabled) {
            mTextAnimationCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Unit_All));
            mTextAnimationCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Unit_Word));
            mTextAnimationCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Unit_Char));
            // Delay type 0 gives a step of 0.1 and mDelayType 0; any other value gives a step of
            // 1.0 and mDelayType 1. Without item 28684 the spin is disabled here.
            if(mEffectSet.itemExists(28684)) {
                mDelayLetterSpin.setControlEnabled(true);
                type = (int)mEffectSet.getUInt(28684);
                //0 : time, 1 : percent
                if(type == 0) {
                    mDelayLetterSpin.setIncrease(0.1f);
                    mDelayType = 0;
                }else{
                    mDelayLetterSpin.setIncrease(1.0);
                    mDelayType = 1;
                }
            }else{
                mDelayLetterSpin.setControlEnabled(false);
            }
            // The stored unit maps straight to combo index 0, 1 or 2; other values leave the
            // selection as it is.
            type = (int)mEffectSet.getUInt(28683);
            switch(type) {
            case 0:
                mTextAnimationCombo.setSelectedIndex(0);
                break;
            case 1:
                mTextAnimationCombo.setSelectedIndex(1);
                break;
            case 2:
                mTextAnimationCombo.setSelectedIndex(2);
                break;
            default:
            }
            // initLetterSpin sets the default delay for the chosen unit, and the stored delay
            // 28685 replaces it only when the unit is not 0; unit 0 leaves the spin disabled.
            initLetterSpin();
            if(type != 0) {
                if(mEffectSet.itemExists(28685)) {
                    double fValue = mEffectSet.getFloat(28685);
                    mDelayLetterSpin.setCur(fValue);
                }
            }else{
                mDelayLetterSpin.setControlEnabled(false);
            }
        }
        
        //repeat
        mRepeatCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Repeat_None));
        mRepeatCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Repeat_2));
        mRepeatCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Repeat_3));
        mRepeatCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Repeat_4));
        mRepeatCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Repeat_5));
        mRepeatCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_Repeat_10));
        mRepeatCombo.addItem(mActivity.getResources().getString(R.string.IDS_Animation_Propertie_SpinCombo_Tap));
        mRepeatCombo.addItem(mActivity.getResources().getString(R.string.IDS_Animation_Propertie_SpinCombo_Slide));
        // The eight repeat entries are: index 0 none, indexes 1 to 5 the counts 2, 3, 4, 5 and 10,
        // index 6 tap and index 7 slide. Mode 0 takes its count from 28680, so a count of 10
        // selects index 5; mode 1 selects index 6 and mode 2 selects index 7.
        int repeatCount = 0;
        mRepeatCombo.setSelectedIndex(0);
        if(mTimingSet.itemExists(28679)) {
            type = (int)mTimingSet.getUInt(28679);
            switch (type) {
            case 0:
                // Mode 0 with no count keeps index 0.
                if(!mTimingSet.itemExists(28680)) {
                    break;
                }
                type = (int)mTimingSet.getUInt(28680);
                switch(type) {
                case 2:
                    repeatCount = 1;
                    break;
                case 3:
                    repeatCount = 2;
                    break;
                case 4:
                    repeatCount = 3;
                    break;
                case 5:
                    repeatCount = 4;
                    break;
                case 10:
                    repeatCount = 5;
                    break;
                default:
                    // Counts outside 2, 3, 4, 5 and 10, including 1, fall back to index 0.
                    repeatCount = 0;
                    break;
                }
                mRepeatCombo.setSelectedIndex(repeatCount);
                break;
            case 2:
                mRepeatCombo.setSelectedIndex(7);
                break;
            case 1:
                mRepeatCombo.setSelectedIndex(6);
                break;
            default:
            }
        }
        
        bIsTextEnabled = false;
        if(!mTimingSet.itemExists(28684))
            bIsTextEnabled = true;
        else if(mTimingSet.getUInt(28684) == 1)
            bIsTextEnabled = true;
        // Rewind is enabled when timing item 28684 is missing or equals 1, and disabled for any
        // other value.
        mRewindCheck.setControlEnabled(bIsTextEnabled);
        
        //rewind
        int bIsRewindEnabled = 2;
        // Checks use the int states 1 for checked and 2 for unchecked; rewind is checked only when
        // 28683 exists and equals 1.
        if(mTimingSet.itemExists(28683) && mTimingSet.getUInt(28683) == 1) {
            bIsRewindEnabled = 1;
        }
        mRewindCheck.setControlChecked(bIsRewindEnabled);
       
        //start animate of
        String[] pageShapeNames = mActivity.getPageShapeNames();
        // Entries follow the order of getPageShapeNames; a stored shape id becomes an index
        // through getPageShapeIndexById, and on OK getPageShapeIdAt turns the index back into an
        // id.
        if((pageShapeNames != null) && (pageShapeNames.length > 0)){
            for(int i = 0; i < pageShapeNames.length; i++)
                mStartEffectofCombo.addItem(pageShapeNames[i]);
            mStartEffectofCombo.setSelectedIndex(0);
        }

        // Item 28681 is read without an existence check; only the value 1 selects the "start with
        // effect of" radio and enables the shape combo.
        if(mTimingSet.getUInt(28681) == 1) {
            mStartEffectOfRadio.setControlChecked(true);
            mStartEffectofCombo.setControlEnabled(true);
            if(mTimingSet.itemExists(28682)) {
                //for check shape is not removed or removed.
                int iShapeID = (int)mTimingSet.getUInt(28682);
                int iShapeIndex = mActivity.getPageShapeIndexById(iShapeID);
                // A negative index means the stored shape is not on the page, so the first shape
                // chosen above stays selected.
                if(iShapeIndex >= 0)
                    mStartEffectofCombo.setSelectedIndex(iShapeIndex);
            }
        }else{
            mStartAnimationTapRadio.setControlChecked(true);
            mStartEffectofCombo.setControlEnabled(false);
        }
        
        //text tab effect
        mDlgTab.setVisibleTabItem(mTextTabItem, mbIsTextAnimation);
        // The text controls are enabled as a group for text animations; the branch below then
        // narrows which of them stay enabled.
        mGroupTextCombo.setControlEnabled(mbIsTextAnimation);
        mAutoplayCheck.setControlEnabled(mbIsTextAnimation);
        mAttachAnimationCheck.setControlEnabled(mbIsTextAnimation);
        mReverseOrderCheck.setControlEnabled(mbIsTextAnimation);
        mAutoplaySpin.setControlEnabled(mbIsTextAnimation);
        
        // Cleared before the refill so repeated initialization cannot duplicate entries.
        if(!mGroupTextCombo.isEmpty()) {
            mGroupTextCombo.removeAllItems();
        }
        if(mbIsTextAnimation) {
            mGroupTextCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_ParaUnit_AsAWhole));
            mGroupTextCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_ParaUnit_AllAtOnce)); 
            mGroupTextCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_ParaUnit_NthLevel_1));
            mGroupTextCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_ParaUnit_NthLevel_2));
            mGroupTextCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_ParaUnit_NthLevel_3));
            mGroupTextCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_ParaUnit_NthLevel_4));
            mGroupTextCombo.addItem(mActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_ParaUnit_NthLevel_5));
            // The stored value is used directly as the combo index: 0 as a whole, 1 all at once, 2
            // to 6 levels 1 to 5. For example 3 selects level 2, which is NTHLEVEL, so autoplay
            // and reverse order stay enabled. A missing value stays -1.
            type = -1;
            if(mTextSet.itemExists(28672)) {
                type = (int)mTextSet.getUInt(28672);
            }
            
            // getParaBuildType maps -1 to ASAWHOLE, so a missing grouping also disables reverse
            // order.
            if(getParaBuildType(type) == PARABUILDTYPE_ASAWHOLE) {
                mReverseOrderCheck.setControlEnabled(false);
            }else{
                mReverseOrderCheck.setControlEnabled(true);
            }
            mGroupTextCombo.setSelectedIndex(type);
            // Autoplay is offered only for the per-level groupings, values 2 to 6.
            mAutoplayCheck.setControlEnabled(getParaBuildType(type) == PARABUILDTYPE_NTHLEVEL);

            //check state after initialize combo state.
            boolean bAutoplay = false;
            int bAutoPlayState = 2;
            // Autoplay is checked only when 28674 equals 1; then the spin shows 28675, or is
            // marked don't-care when that item is missing. When 28674 is missing the check is
            // unchecked, and the spin keeps whatever enabled state it had before.
            if(mTextSet.itemExists(28674)) {
                if(mTextSet.getUInt(28674) == 0x00000001)
                    bAutoplay = true;
                bAutoPlayState = bAutoplay ? 1 : 2;
                mAutoplayCheck.setControlChecked(bAutoPlayState);
                if(bAutoplay) {
                    mAutoplaySpin.setControlEnabled(true);
                    if(mTextSet.itemExists(28675)) {
                        double fValue = mTextSet.getFloat(28675);
                        mAutoplaySpin.setCur(fValue);
                    }else{
                        mAutoplaySpin.setDoNotCare(true);
                    }
                }else{
                    mAutoplaySpin.setControlEnabled(false);
                }
            }else{
                mAutoplayCheck.setControlChecked(2);
            }
            
            // bAutoplay is reused here for item 28673. The attach check is enabled only when 28673
            // equals 1, and its state then comes from 28676.
            bAutoplay = false;
            if(mTextSet.itemExists(28673) && mTextSet.getUInt(28673) == 0x00000001)
                bAutoplay = true;     
            if(bAutoplay) {
                mAttachAnimationCheck.setControlEnabled(true);
                if(mTextSet.itemExists(28676))
                    bAutoPlayState = mTextSet.getUInt(28676) == 1 ? 1 : 2;
                else
                    bAutoPlayState = 2;
                mAttachAnimationCheck.setControlChecked(bAutoPlayState);
            }else{
                mAttachAnimationCheck.setControlEnabled(false);
                // Zeroing 28676 right away matches what setTextApplyData writes for a disabled
                // attach check.
                mTextSet.setUInt(28676, 6, 0);
            }
            
            bIsTextEnabled = false;
            // Reverse order is checked only when 28677 equals 1; bAutoPlayState is reused for that
            // state.
            if(mTextSet.itemExists(28677) && mTextSet.getUInt(28677) == 0x00000001)
                bIsTextEnabled = true;
            bAutoPlayState = bIsTextEnabled ? 1 : 2;
            mReverseOrderCheck.setControlChecked(bAutoPlayState);
        }
    }
    
    /**
     * Returns the text after the last '/'; lastIndexOf gives -1 when there is none, so
     * substring(0) returns the whole string, as "song.mp3" stays "song.mp3" and "a/b.mp3" gives
     * "b.mp3". A null path returns null.
     */
    public static String getFileNameFromPath(String filePath) {
        if(filePath == null)
            return null;
        int position = filePath.lastIndexOf('/');
        return filePath.substring(position + 1);
    }
    
    private void initLetterSpin() {
        // Index 0, the whole-text unit, and -1, an empty combo, need no delay, so the spin is set
        // to 0 and disabled.
        if(mTextAnimationCombo.getSelectedIndex() == 0 || mTextAnimationCombo.getSelectedIndex() == -1) {
            mDelayLetterSpin.setCur(0.0);
            mDelayLetterSpin.setControlEnabled(false);
        }else{
            // Each call resets the spin to a default, so changing the unit drops any delay the
            // user typed: 0.5 seconds when 28684 is 0, otherwise 10 percent. Without 28684 the
            // spin uses 10 percent and mDelayType is forced to 1 so the unit written on OK
            // matches.
            mDelayLetterSpin.setControlEnabled(true);
            if(mEffectSet.itemExists(28684)) {
                if(mEffectSet.getUInt(28684) == 0) {
                    mDelayLetterSpin.setCur(0.5);
                    mDelayLetterSpin.setUnit(Attribute.Unit.Second);
                }else{
                    mDelayLetterSpin.setCur(10.0);
                    mDelayLetterSpin.setUnit(Attribute.Unit.Percentage);
                }
            }else{
                mDelayLetterSpin.setCur(10.0);
                mDelayLetterSpin.setUnit(Attribute.Unit.Percentage);
                mDelayType = 1;
            }
            // Index 2 labels the spin as a delay between letters and index 1 as a delay between
            // words.
            if(mTextAnimationCombo.getSelectedIndex() == 2) {
                mDelaySpinLabel.setCaptionById(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_DelayBetweenLetters);
            }else{
                mDelaySpinLabel.setCaptionById(com.rallario.sdk.hshowlib.R.string.IDS_AnimationOptionDlg_DelayBetweenWords);
            }
        }
    }
    
    private void addListener() {
        // The action is released only when the dialog reports dismissal; OK runs it before calling
        // dismiss, so release follows runAction.
        mDialog.setUserDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(mAction != null) {
                    mActivity.releaseAction(mAction);
                }
            }
        });
        mTextAnimationCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int childviewId, long id) {
                initLetterSpin();
            }
        });
        // Both radios share onClick below, which keeps them mutually exclusive by hand.
        mStartAnimationTapRadio.setOnClickListener(this);
        mStartEffectOfRadio.setOnClickListener(this);
        mGroupTextCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int childviewId, long id) {
                selectTextParaUnitCombo();
            }
        });
        mAutoplayCheck.setControlListener(new IControlListener() {
            @Override
            public void doActor(String cmd, IControl control) {
                clickedAutoChkButton();
            }
        });

        // setApplyData must finish before runAction, which receives mSet after the sub-sets are
        // written back into it.
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setApplyData();
                mAction.runAction(mSet);
                mDialog.dismiss();
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }
    
    /* 
     * Text Animation event handling  
     */
    private void clickedAutoChkButton() {
        // Checking autoplay enables the spin and resets it to 0; unchecking disables it but keeps
        // its value, which setTextApplyData then skips because it writes the delay only when
        // checked.
        if(mAutoplayCheck.getControlChecked() == 1) {
            mAutoplaySpin.setControlEnabled(true);
            mAutoplaySpin.setCur(0.0);
        }else{
            mAutoplaySpin.setControlEnabled(false);
        }
    }
    
    private void selectTextParaUnitCombo() {
        // Uses the same index scheme as getParaBuildType: 0 as a whole, 1 all at once, 2 to 6 per
        // level.
        int type = mGroupTextCombo.getSelectedIndex();
        // combo index 0 is "as a whole", 1 is "all at once"
        if(type == 0 || type == 1) {
            // Non-level groupings force autoplay off and zero its delay; reverse order stays
            // enabled for index 1 and is disabled only for index 0.
            mAutoplayCheck.setControlChecked(2);
            mAutoplayCheck.setControlEnabled(false);
            mAutoplaySpin.setCur(0.0);
            mAutoplaySpin.setControlEnabled(false);
            //set reverseorder button default...
            mReverseOrderCheck.setControlEnabled(type != 0);
        }else{
            // Level groupings enable the autoplay check but leave the spin alone until the check
            // is clicked.
            mAutoplayCheck.setControlEnabled(true);
            mReverseOrderCheck.setControlEnabled(true);
        }
    }
    
    
    private int getParaBuildType(int paraType) {
        // Values 2 to 6 are NTHLEVEL; any value outside 0 to 6, including -1 for an empty or
        // missing selection, is treated as ASAWHOLE.
        switch(paraType) {
        case 0:
            return PARABUILDTYPE_ASAWHOLE;
        case 1:
            return PARABUILDTYPE_ALLATONCE;
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            return PARABUILDTYPE_NTHLEVEL;
        default:
            return PARABUILDTYPE_ASAWHOLE;
        }
    }
    
    
    @Override
    public void onClick(View v) {
        // A click from the unit combo refreshes the delay spin; other views are passed to
        // ControlUtil.toControl before the radio handling below.
        if(v == mTextAnimationCombo) { 
            initLetterSpin();
        }else{
            ControlUtil.toControl(v);
        }
        // Both radios are cleared and the shape combo disabled first, so exactly one radio ends up
        // checked.
        mStartAnimationTapRadio.setControlChecked(false);
        mStartEffectOfRadio.setControlChecked(false);
        mStartEffectofCombo.setControlEnabled(false);
        //for radio button clicked check.
        if(v == ControlUtil.toView(mStartAnimationTapRadio)) {
            mStartAnimationTapRadio.setControlChecked(true);
        }else{
            // Any view other than the tap radio counts as the "start with effect of" radio, which
            // also enables the shape combo.
            mStartEffectofCombo.setControlEnabled(true);
            mStartEffectOfRadio.setControlChecked(true);
        }
    }
    
    /**
     * Effect and timing data are written back into mSet here. Text data is written back when the
     * effect is a text animation.
     */
    private void setApplyData() {
        // Each helper edits only its own sub-set before storing it into mSet, and each returns
        // early if that sub-set is null.
        setEffectApplyData();
        setTimingApplyData();
        setTextApplyData();
    }
    
    private void setEffectApplyData() {
        if(mEffectSet == null || mActivity == null)
            return;
        // A new sound set replaces item 28686 completely, so fields of the old sound never carry
        // over. Index 0 writes type 0, index 1 writes type 1, and the last, browse entry leaves
        // the set empty.
        HncParameterSet soundSet = new HncParameterSet(12335);
        int index = mSoundCombo.getSelectedIndex();
        if(index == 0) { //Stop previous sound
            soundSet.setUInt(28672, 6, 0);
        }else if(index == 1) { 
            soundSet.setUInt(28672, 6, 1);
        }else if(index == mSoundCombo.getCount() -1) {
        }else {//Sound is already set.
            // With an empty mSoundFileName the set stays empty and no sound type is written.
            if(!mSoundFileName.isEmpty()) {
                soundSet.setUInt(28672, 6, 3);
                int index_temp = mActivity.getUserSoundCacheIndex(mSoundFileName);
                // A cache index above 0 stores the name, the index and record flag 1; an index of
                // 0 or less stores the full path from getUserSoundPath with record flag 0.
                if(index_temp > 0) {
                    //Cache Sound, Since we have to use the caching sound file, 
                    //Set the sound cache name.
                    soundSet.setString(28676, mSoundFileName);
                    soundSet.setUInt(28673, 6, index_temp);
                    //Record set
                    soundSet.setUInt(28675, 6, 1);
                }else{
                    soundSet.setString(28674, mActivity.getUserSoundPath(mSoundFileName));
                    //Recordset is unassigned.
                    soundSet.setUInt(28675, 6, 0);
                }
            }
        }
        mEffectSet.setItemSet(28686, soundSet);
        
        // Unit indexes 0 to 2 are written as 28683 values 0 to 2, the inverse of initControl; -1,
        // an empty combo when text is disabled, removes the item.
        switch(mTextAnimationCombo.getSelectedIndex()) {
        case 0:
            mEffectSet.setUInt(28683, 6, 0);
            break;
        case 1:
            mEffectSet.setUInt(28683, 6, 1);
            break;
        case 2:
            mEffectSet.setUInt(28683, 6, 2);
            break;
        default:
            mEffectSet.removeItem(28683);
            break;
        }
        
        //check spin
        if(mDelayLetterSpin.getDoNotCare()) {
            // A don't-care spin removes the stored delay but leaves the delay type. Otherwise the
            // value is written even when the spin is disabled, so the whole-text unit writes 0.0
            // along with mDelayType.
            mEffectSet.removeItem(28685);
        }else{
            double iDelay = mDelayLetterSpin.getCur();
            mEffectSet.setFloat(28685, 10, (float)iDelay);
            mEffectSet.setUInt(28684, 6, mDelayType);
        }
        
        //set effect set
        mSet.setItemSet(28676, mEffectSet);
    }
    
    private void setTextApplyData() {
        if(mTextSet == null)
            return;
        // The combo index is written as the 28672 value, the inverse of initControl; -1 removes
        // it.
        int index = mGroupTextCombo.getSelectedIndex();
        if(index != -1) {
            mTextSet.setUInt(28672, 6, index);
        }else{
            mTextSet.removeItem(28672);
        }

        // An enabled autoplay check always writes its flag, but writes the delay only when
        // checked; a disabled check removes both items.
        if(mAutoplayCheck.getControlEnabled()) {
            int bIsAutoPlayEnabled = mAutoplayCheck.getControlChecked();
            mTextSet.setUInt(28674, 6, (bIsAutoPlayEnabled == 1) ? 0x00000001 : 0x00000000);
            if(mAutoplayCheck.getControlChecked() == 1) {
                double time = mAutoplaySpin.getCur();
                mTextSet.setFloat(28675, 10, (float)time);
            }
        }else{
            mTextSet.removeItem(28674);
            mTextSet.removeItem(28675);
        }

        // A disabled attach check writes 0 rather than removing 28676, matching initControl.
        if(mAttachAnimationCheck.getControlEnabled()) {
            int checked = mAttachAnimationCheck.getControlChecked();
            mTextSet.setUInt(28676, 6, (checked == 1) ? 0x00000001 : 0x00000000);
        }else{
            mTextSet.setUInt(28676, 6, 0);
        }
        
        // A disabled reverse-order check removes 28677 instead of writing 0.
        if(mReverseOrderCheck.getControlEnabled()) {
            int checked = mReverseOrderCheck.getControlChecked();
            mTextSet.setUInt(28677, 6, (checked == 1) ? 0x00000001 : 0x00000000);
        }else{
            mTextSet.removeItem(28677);
        }
        //set text set
        if(mbIsTextAnimation)
            mSet.setItemSet(28678, mTextSet);
    }
    
    private void setTimingApplyData() {
        if(mTimingSet == null || mActivity == null)
            return;
        // The switch is the inverse of initControl's repeat mapping: index 3 writes mode 0 and
        // count 4, while index 6 writes mode 1 and removes the count. Index -1 skips the switch
        // and leaves both items unchanged.
        int index = mRepeatCombo.getSelectedIndex();
        if(index != -1) {

            switch (index) {
            case 0:
                mTimingSet.setUInt(28679, 6, 0);
                mTimingSet.setUInt(28680, 9, 0);
                break;
            case 1:
                mTimingSet.setUInt(28679, 6, 0);
                mTimingSet.setUInt(28680, 9, 2);
                break;
            case 2:
                mTimingSet.setUInt(28679, 6, 0);
                mTimingSet.setUInt(28680, 9, 3);
                break;
            case 3:
                mTimingSet.setUInt(28679, 6, 0);
                mTimingSet.setUInt(28680, 9, 4);
                break;
            case 4:
                mTimingSet.setUInt(28679, 6, 0);
                mTimingSet.setUInt(28680, 9, 5);
                break;
            case 5:
                mTimingSet.setUInt(28679, 6, 0);
                mTimingSet.setUInt(28680, 9, 10);
                break;
            case 6:
                mTimingSet.setUInt(28679, 6, 1);
                mTimingSet.removeItem(28680);
                break;
            case 7:
                mTimingSet.setUInt(28679, 6, 2);
                mTimingSet.removeItem(28680);
                break;
            default:
                mTimingSet.removeItem(28679);
                mTimingSet.removeItem(28680);
                break;
            }
        
        }

        // Rewind is always written, as 1 only when checked, even when the check is disabled.
        mTimingSet.setUInt(28683, 6, (mRewindCheck.getControlChecked() == 1) ? 0x00000001 : 0x00000000);
        if(mStartEffectOfRadio.getControlChecked()) {
            mTimingSet.setUInt(28681, 6, 1);
            index = mStartEffectofCombo.getSelectedIndex();
            // Ids that are not positive remove 28682, so the timing set never stores a
            // non-positive shape id.
            int iShapeID = mActivity.getPageShapeIdAt(index);
            if(iShapeID > 0) {
                mTimingSet.setUInt(28682, 9, iShapeID);
            }else{
                mTimingSet.removeItem(28682);
            }
        }else{
            mTimingSet.setUInt(28681, 6, 0);
            mTimingSet.removeItem(28682);
        }
         //set timing set
        mSet.setItemSet(28677, mTimingSet);
    }

    /**
     * The stop, none and browse captions are read from positions 0, 1 and last before clearing, so
     * the combo must already hold at least three entries, from the layout or an earlier call. The
     * list is rebuilt as stop, none, the user sounds, then browse, which keeps browse at count
     * minus 1. For example, user sounds "a.wav" and "b.wav" give five entries with browse at index
     * 4.
     */
    public void initSoundCombo() {
        if(mActivity == null)
            return;
        String[] arString = null;
        String stop = mSoundCombo.getItem(0);
        String none = mSoundCombo.getItem(1);
        String browse = mSoundCombo.getItem(mSoundCombo.getCount() - 1);

        mSoundCombo.removeAllItems();
        mSoundCombo.addItem(stop);
        mSoundCombo.addItem(none);

        arString = mActivity.getUserSoundList();
        if((arString != null) && (arString.length > 0)){
            for(int i = 0; i < arString.length; i++)
                mSoundCombo.addItem(arString[i]);
        }
        mSoundCombo.addItem(browse);
    }
    
    public void setUserSound(String str) {
        // A missing file clears mSoundFileName and leaves the combo unchanged; this check runs
        // before the activity check.
        File sourceFile = new File(str);
        if(!sourceFile.exists()){
            mSoundFileName = "";
            return;
        }
        if(mActivity == null)
            return;
        // The file is handed to the activity before the list is rebuilt, and the new entry is then
        // selected by its bare file name.
        mActivity.setUserSound(str);
        mSoundFileName = sourceFile.getName();
        initSoundCombo();
        mSoundCombo.setSelectedByCaption(mSoundFileName);
    }
}
