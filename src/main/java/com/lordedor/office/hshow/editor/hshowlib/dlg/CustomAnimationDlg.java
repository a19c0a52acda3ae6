/*
 * Shows a non-modal dialog that lists a slide's animation effects, read one by one from the HShow
 * activity. It lets the user reorder, remove and preview effects, and edit each effect's start
 * type, duration, delay and effect-specific properties. show() loads the layout, binds controls in
 * matchControl, wires the listeners, fills the AnimationCtrl through initializeList and creates
 * the preview overlay. Selection changes run through updateSelectionChanged, which fills the
 * editors while holdChangeValueListener is set, so the listeners do not write those values back to
 * the engine. Engine-side refreshes arrive only through resetCtrl and updateSelectInfo, which post
 * messages to PreviewHandler. Direction properties are translated between engine sub-type codes
 * and EffectProperties by SubTypeToDirection and toPresetSubType.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.AnimationCtrl;
import com.lordedor.androidpc.common.control.widget.AnimationCtrl.AnimationStart;
import com.lordedor.androidpc.common.control.widget.AnimationList;
import com.lordedor.androidpc.common.control.widget.AnimationList.AnimationData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.List.IListItem;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * CustomAnimation Dialog
 * 
 */
public class CustomAnimationDlg extends HslDialog implements IControlListener {
	
	public CustomAnimationDlg()
	{
		// dialog stays null until show() loads a layout, and resetCtrl and updateSelectInfo test
		// it, so engine notifications sent before that point are dropped.
		dialog = null;
	}

	/**
	 * Set in show() from the frame engine. Every list read and every property write goes through
	 * it. It stays null if show() returns before fetching a frame activity.
	 */
	HShow activity = null;
	
	// 애니메이션 움직임 미리보기 플레이어 바인딩.
    private AnimationPreviewView mAnimationView;
    private static final String TAG = "CustomAnimationDlg";
	
	/**
	 * Maps a motion-path animation ID (class type 3) to a string resource ID. IDs 9–26 and 100–145
	 * are covered, and 129 and 133 share one string. Any other ID returns 0, which getEffectName
	 * treats as missing and replaces with the generic custom-effect name. Some strings come from
	 * the other R class imported by full package name.
	 */
	private int getEffectList_MotionPaths(int id)
	{
		switch(id)
		{
		case 9: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_4PointStar; // 4 점 별
		case 10: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_5PointStar; // 5 점 별
		case 11: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_6PointStar; // 6 점 별
		case 12: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_8PointStar; // 8 점 별
		case 13: return R.string.IDS_Animation_Effect_Diamond; // 다이아몬드
		case 14: return R.string.IDS_Animation_Effect_Teardrop; // 눈물 방울
		case 15: return R.string.IDS_Animation_Effect_Football; // 럭비공
		case 16: return R.string.IDS_Animation_Effect_Trapezoid; // 사다리꼴
		case 17: return R.string.IDS_Animation_Effect_Pentagon; // 오각형
		case 18: return R.string.IDS_Animation_Effect_Circle; // 원
		case 19: return R.string.IDS_Animation_Effect_Hexagon; // 육각형
		case 20: return R.string.IDS_Animation_Effect_Square; // 정사각형
		case 21: return R.string.IDS_Animation_Effect_EqualTriangle; // 정삼각형
		case 22: return R.string.IDS_Animation_Effect_RightTrangle; // 직각 삼각형
		case 23: return R.string.IDS_Animation_Effect_CrescentMoon; // 초승달
		case 24: return R.string.IDS_Animation_Effect_Octagon; // 팔각형
		case 25: return R.string.IDS_Animation_Effect_Parallelogram; // 평행 사변형
		case 26: return R.string.IDS_Animation_Effect_Heart; // 하트
		case 100: return R.string.IDS_Animation_Effect_VerticalFigure8; // 세로 8 자
		case 101: return R.string.IDS_Animation_Effect_HorizontalFigure8; // 가로 8 자
		case 102: return R.string.IDS_Animation_Effect_LoopDeLoop;
		case 103: return R.string.IDS_Animation_Effect_CurvedStar;
		case 104: return R.string.IDS_Animation_Effect_CurvedSquare;
		case 105: return R.string.IDS_Animation_Effect_CurvedX;
		case 106: return R.string.IDS_Animation_Effect_Peanut;
		case 107: return R.string.IDS_Animation_Effect_PointyStar;
		case 108: return R.string.IDS_Animation_Effect_Swoosh;
		case 109: return R.string.IDS_Animation_Effect_Plus;
		case 110: return R.string.IDS_Animation_Effect_Figuare8Four;
		case 111: return R.string.IDS_Animation_Effect_InvertedSquare;
		case 112: return R.string.IDS_Animation_Effect_InvertedTriangle;
		case 113: return R.string.IDS_Animation_Effect_CircularSaw;
		case 114: return R.string.IDS_Animation_Effect_Neutron;
		case 115: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Bean;
		case 116: return R.string.IDS_Animation_Effect_StairsDown;
		case 117: return R.string.IDS_Animation_Effect_Funnel;
		case 118: return R.string.IDS_Animation_Effect_Wave;
		case 119: return R.string.IDS_Animation_Effect_Heartbeat;
		case 120: return R.string.IDS_Animation_Effect_SineWave;
		case 121: return R.string.IDS_Animation_Effect_Spring;
		case 122: return R.string.IDS_Animation_Effect_TurnDown;
		case 123: return R.string.IDS_Animation_Effect_Down;
		case 124: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcDown;
		case 125: return R.string.IDS_Animation_Effect_TurnDownRight;
		case 126: return R.string.IDS_Animation_Effect_DiagonalDownRight;
		case 127: return R.string.IDS_Animation_Effect_TurnUpRight;
		case 128: return R.string.IDS_Animation_Effect_DiagonalUpRight;
		case 129: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcRight;
		case 130: return R.string.IDS_Animation_Effect_SpiralRight;
		case 131: return R.string.IDS_Animation_Effect_BounceRight;
		case 132: return R.string.IDS_Animation_Effect_CurvyRight;
		case 133: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcRight; // 오른쪽 포물선
		case 134: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcLeft; // 왼쪽 포물선
		case 135: return R.string.IDS_Animation_Effect_SpiralLeft;
		case 136: return R.string.IDS_Animation_Effect_BounceLeft;
		case 137: return R.string.IDS_Animation_Effect_CurvyLeft;
		case 138: return R.string.IDS_Animation_Effect_Left;
		case 139: return R.string.IDS_Animation_Effect_TurnUp;
		case 140: return R.string.IDS_Animation_Effect_Up;
		case 141: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcUp;
		case 142: return R.string.IDS_Animation_Effect_DecayingWave;
		case 143: return R.string.IDS_Animation_Effect_Zigzag;
		case 144: return R.string.IDS_Animation_Effect_SCurve1;
		case 145: return R.string.IDS_Animation_Effect_SCurve2;
		}
		
		return 0;
	}
	
	/**
	 * Maps an entrance animation ID (class type 0) to a string resource ID. The table has gaps,
	 * such as 5, 8, 9 and 23. Any unlisted ID returns 0, so getEffectName falls back to the
	 * custom-effect name. ID 1000 is the random-effects entry.
	 */
	private int getEffectName_Appear(int id)
	{
		switch(id)
		{
		case 1: return R.string.IDS_Animation_Effect_FlyIn; // 날아오기
		case 2: return R.string.IDS_Animation_Effect_Wipe; // 닦아내기
		case 3: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Appear; // 나타내기
		case 4: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blinds; // 블라인드
		case 6: return R.string.IDS_Animation_Effect_Strips;
		case 7: return R.string.IDS_Animation_Effect_Checkerboard; // 체커판
		case 10: return R.string.IDS_Animation_Effect_ZoomInOut; // 확대 / 축소
		case 11: return R.string.IDS_Animation_Effect_Fade; // 페이드
		case 12: return R.string.IDS_Animation_Effect_Zoom; // 줌
		case 13: return R.string.IDS_Animation_Effect_Expand; // 확대
		case 14: return R.string.IDS_Animation_Effect_FloatDown; // 아래로 띄우기
		case 15: return R.string.IDS_Animation_Effect_FloatUp; // 위로 띄우기
		case 16: return R.string.IDS_Animation_Effect_PeekIn; // 엿보기
		case 17: return R.string.IDS_Animation_Effect_Stretch; // 늘이기
		case 18: return R.string.IDS_Animation_Effect_Dissolve; // 용해
		case 19: return R.string.IDS_Animation_Effect_RandomBars;
		case 20: return R.string.IDS_Animation_Effect_SpiralIn; // 소용돌이
		case 21: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_BasicSwivel; // 기본 회전
		case 22: return R.string.IDS_Animation_Effect_Spinner; // 스피너
		case 24: return R.string.IDS_Animation_Effect_SplitVertically; // 세로로 분할
		case 25: return R.string.IDS_Animation_Effect_SplitHorizontally; // 수평 분할
		case 26: return R.string.IDS_Animation_Effect_Plus; // 더하기
		case 27: return R.string.IDS_Animation_Effect_Wave;
		case 28: return R.string.IDS_Animation_Effect_Wedge;
		case 29: return R.string.IDS_Animation_Effect_Circle; // 원
		case 30: return R.string.IDS_Animation_Effect_Diamond; // 다이아몬드
		case 31: return R.string.IDS_Animation_Effect_Wheel; // 바퀴무늬
		case 32: return R.string.IDS_Animation_Effect_VShape; // V 자형
		case 33: return R.string.IDS_Animation_Effect_Box; // 상자
		case 39: return R.string.IDS_Animation_Effect_Glide; // 활주
		case 43: return R.string.IDS_Animation_Effect_BrightenedFlyIn; // 밝기변화 후 날아오기
		case 55: return R.string.IDS_Animation_Effect_RiseUp;
		case 56: return R.string.IDS_Animation_Effect_Compress;
		case 57: return R.string.IDS_Animation_Effect_Thread;
		case 58: return R.string.IDS_Animation_Effect_CurtainCall;
		case 59: return R.string.IDS_Animation_Effect_Magnify;
		case 60: return R.string.IDS_Animation_Effect_EaseIn;
		case 61: return R.string.IDS_Animation_Effect_CenterRevolve;
		case 62: return R.string.IDS_Animation_Effect_CurveUp;
		case 64: return R.string.IDS_Animation_Effect_Pinwheel;
		case 65: return R.string.IDS_Animation_Effect_Boomerang;
		case 66: return R.string.IDS_Animation_Effect_FlashOnce;
		case 68: return R.string.IDS_Animation_Effect_CircularFlight1;
		case 69: return R.string.IDS_Animation_Effect_CircularFlight2;
		case 70: return R.string.IDS_Animation_Effect_LightSpeed;
		case 71: return R.string.IDS_Animation_Effect_Bounce;
		case 72: return R.string.IDS_Animation_Effect_Credits;
		case 77: return R.string.IDS_Animation_Effect_GrowTurn;
		case 112: return R.string.IDS_Animation_Effect_Swivel;
		case 113: return R.string.IDS_Animation_Effect_ColorTypewriter;
		case 114: return R.string.IDS_Animation_Effect_Upfold;
		case 115: return R.string.IDS_Animation_Effect_Whip;
		case 116: return R.string.IDS_Animation_Effect_Flip;
		case 117: return R.string.IDS_Animation_Effect_Sliding;
		case 1000: return R.string.IDS_Animation_Effect_RandomEffects;
		}
		
		return 0;
	}

	/**
	 * Maps an emphasis animation ID (class type 2) to a string resource ID, with 0 for any ID not
	 * listed. ID 501 sits far outside the 9–111 range of the other cases. getEffectBitmapID draws
	 * it with the image of ID 91.
	 */
	private int getEffectName_Emphasis(int id)
	{
		switch(id)
		{
		case 9: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blink;
		case 40: return R.string.IDS_Animation_Effect_Spin; // 회전
		case 41: return R.string.IDS_Animation_Effect_FadedDisappear; // 흐려지며 사라지기
		case 42: return R.string.IDS_Animation_Effect_FadedFlyIn; // 흐려지며 날아오기
		case 45: return R.string.IDS_Animation_Effect_Transparency; // 투명하게
		case 46: return R.string.IDS_Animation_Effect_Tiny;
		case 47: return R.string.IDS_Animation_Effect_Shrink; // 축소
		case 48: return R.string.IDS_Animation_Effect_Grow; // 확장
		case 49: return R.string.IDS_Animation_Effect_Huge; // 거대하게 확장
		case 50: return R.string.IDS_Animation_Effect_Desaturate; // 채도 최소화
		case 51: return R.string.IDS_Animation_Effect_DesaturateInReverse; // 채도 최대화
		case 52: return R.string.IDS_Animation_Effect_FlashBulb; // 플래시 처리
		case 53: return R.string.IDS_Animation_Effect_Flicker; // 깜박임
		case 54: return R.string.IDS_Animation_Effect_Teeter; // 동요
		case 89: return R.string.IDS_Animation_Effect_LineColor; // 선 색 지정
		case 90: return R.string.IDS_Animation_Effect_ComplementaryColor2; // 보색 2
		case 91: return R.string.IDS_Animation_Effect_ColorBlend; // 색 혼합
		case 92: return R.string.IDS_Animation_Effect_VerticalHighlight; // 세로 하이라이트
		case 93: return R.string.IDS_Animation_Effect_Lighten; // 밝기 높이기
		case 94: return R.string.IDS_Animation_Effect_ContrastingColor; // 대조색
		case 95: return R.string.IDS_Animation_Effect_ComplementaryColor1; // 보색 1
		case 96: return R.string.IDS_Animation_Effect_Darken; // 밝기 낮추기
		case 97: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blast; // 파열
		case 98: return R.string.IDS_Animation_Effect_ChangeFont; // 글꼴 변경
		case 99: return R.string.IDS_Animation_Effect_ChangeFontStyle; // 글꼴 속성 변경
		case 101: return R.string.IDS_Animation_Effect_FontColor; // 글꼴 색 변경
		case 102: return R.string.IDS_Animation_Effect_ChangeFontSize;
		case 103: return R.string.IDS_Animation_Effect_BoldFlash;
		case 104: return R.string.IDS_Animation_Effect_Underline;
		case 105: return R.string.IDS_Animation_Effect_ColorWave;
		case 106: return R.string.IDS_Animation_Effect_BrushColor;
		case 107: return R.string.IDS_Animation_Effect_BoldReveal;
		case 108: return R.string.IDS_Animation_Effect_StyleEmphasis;
		case 109: return R.string.IDS_Animation_Effect_GroveWidthClor;
		case 110: return R.string.IDS_Animation_Effect_Embossing;
		case 111: return R.string.IDS_Animation_Effect_Wave;
		case 501: return R.string.IDS_Animation_Effect_FillColor; // 채우기 색
		}
		
		return 0;
	}
	
	/**
	 * Maps an exit animation ID (class type 1) to a string resource ID. It shares many cases with
	 * the entrance table but has its own strings for 1, 3, 13, 20 and 43, and its own cases from
	 * 73 upward. Unlisted IDs return 0.
	 */
	private int getEffectName_Exit(int id)
	{
		switch(id)
		{
		case 1: return R.string.IDS_Animation_Effect_FlyOut; // 날아가기
		case 2: return R.string.IDS_Animation_Effect_Wipe; // 닦아내기
		case 3: return R.string.IDS_Animation_Effect_Disappear; // 사라지기
		case 4: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blinds; // 블라인드
		case 6: return R.string.IDS_Animation_Effect_Strips;
		case 7: return R.string.IDS_Animation_Effect_Checkerboard; // 체커판
		case 10: return R.string.IDS_Animation_Effect_ZoomInOut; // 확대 / 축소
		case 11: return R.string.IDS_Animation_Effect_Fade; // 페이드
		case 12: return R.string.IDS_Animation_Effect_Zoom; // 줌
		case 13: return R.string.IDS_Animation_Effect_Contract; // 축소
		case 14: return R.string.IDS_Animation_Effect_FloatUp; // 위로 띄우기
		case 15: return R.string.IDS_Animation_Effect_FloatDown; // 아래로 띄우기
		case 16: return R.string.IDS_Animation_Effect_PeekIn; // 엿보기
		case 18: return R.string.IDS_Animation_Effect_Dissolve; // 용해
		case 19: return R.string.IDS_Animation_Effect_RandomBars;
		case 20: return R.string.IDS_Animation_Effect_SpiralOut; // 소용돌이
		case 21: return com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_BasicSwivel; // 기본 회전
		case 22: return R.string.IDS_Animation_Effect_Spinner; // 스피너
		case 24: return R.string.IDS_Animation_Effect_SplitVertically; // 세로로 분할
		case 25: return R.string.IDS_Animation_Effect_SplitHorizontally; // 수평 분할
		case 26: return R.string.IDS_Animation_Effect_Plus; // 더하기
		case 27: return R.string.IDS_Animation_Effect_Wave;
		case 28: return R.string.IDS_Animation_Effect_Wedge;
		case 29: return R.string.IDS_Animation_Effect_Circle; // 원
		case 30: return R.string.IDS_Animation_Effect_Diamond; // 다이아몬드
		case 31: return R.string.IDS_Animation_Effect_Wheel; // 바퀴무늬
		case 32: return R.string.IDS_Animation_Effect_VShape; // V 자형
		case 33: return R.string.IDS_Animation_Effect_Box; // 상자
		case 39: return R.string.IDS_Animation_Effect_Glide; // 활주
		case 43: return R.string.IDS_Animation_Effect_DimmedFlyOut; // 어두워지며 날아가기
		case 57: return R.string.IDS_Animation_Effect_Thread;
		case 58: return R.string.IDS_Animation_Effect_CurtainCall;
		case 59: return R.string.IDS_Animation_Effect_Magnify;
		case 61: return R.string.IDS_Animation_Effect_CenterRevolve;
		case 64: return R.string.IDS_Animation_Effect_Pinwheel;
		case 65: return R.string.IDS_Animation_Effect_Boomerang;
		case 68: return R.string.IDS_Animation_Effect_CircularFlight1;
		case 69: return R.string.IDS_Animation_Effect_CircularFlight2;
		case 70: return R.string.IDS_Animation_Effect_LightSpeed;
		case 72: return R.string.IDS_Animation_Effect_Credits;
		case 73: return R.string.IDS_Animation_Effect_Collapse;
		case 74: return R.string.IDS_Animation_Effect_Stretch;
		case 75: return R.string.IDS_Animation_Effect_FlashOnce;
		case 76: return R.string.IDS_Animation_Effect_CurveDown;
		case 77: return R.string.IDS_Animation_Effect_GrowTurn;
		case 78: return R.string.IDS_Animation_Effect_Drop;
		case 79: return R.string.IDS_Animation_Effect_DisappearSlowly;
		case 81: return R.string.IDS_Animation_Effect_Bounce;
		case 112: return R.string.IDS_Animation_Effect_Swivel;
		case 113: return R.string.IDS_Animation_Effect_ColorTypewriter;
		case 114: return R.string.IDS_Animation_Effect_Upfold;
		case 115: return R.string.IDS_Animation_Effect_Whip;
		case 116: return R.string.IDS_Animation_Effect_Flip;
		case 117: return R.string.IDS_Animation_Effect_Sliding;
		case 1000: return R.string.IDS_Animation_Effect_RandomEffects;
		}
		
		return 0;
	}

    /**
     * Resolves the list icon for an effect from a drawable file name. For a regular effect the
     * name is a class prefix plus the animation ID, so class 0 with ID 10 looks up
     * "sm_aniamtion_appear_10.png". For a multimedia effect the media command state picks a pause,
     * play or stop image. Any negative result falls back to the custom-animation image.
     */
    private int getEffectBitmapID(AnimationList.AnimationData data, int multimediaState)
    {
        int tab = data.getClassType();
        int id = data.getAnimationID();
        boolean bMedia = data.isMultimediaEffect();
        String fileName = "";
        int bitmapID = 0;
        
        if (bMedia == false)
        {
            switch (tab)
            {
            case 0:
                fileName = "sm_aniamtion_appear_";
                break;
            case 1:
                fileName = "sm_aniamtion_exit_";
                // Exit ID 77 is drawn with the image file for exit ID 64.
                id = (id == 77) ? 64 : id;
                break;
            case 2:
                fileName = "sm_aniamtion_emphasis_";
                // Emphasis ID 501 is drawn with the image file for emphasis ID 91.
                id = (id == 501) ? 91 : id;
                break;
            case 3:
                fileName = "sm_aniamtion_motionpaths_";
                break;
            default:
                bitmapID = -1;
                break;
            }
            
            // fileName is left empty only by the default branch, which has already set bitmapID to
            // -1. Skipping the lookup there lets the fallback below pick the custom image.
            if (fileName.length() != 0)
            {
    			bitmapID = FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(animationControl.getViewContext(), fileName + Integer.toString(id)+".png");
            }
        }
        else
        {
            switch (multimediaState)
            {
            case 1:
                fileName = "animation_multimedia_pause.png";
                break;
            case 2:
                fileName = "animation_multimedia_play.png";
                break;
            case 3:
                fileName = "animation_multimedia_stop.png";
                break;
            }
            bitmapID = FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(animationControl.getViewContext(), fileName);
        }
        // Catches both the -1 from an unknown class type and any negative value the lookup itself
        // returns.
        if (bitmapID < 0)
        {
            bitmapID = FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(animationControl.getViewContext(),"sm_animation_custom.png");
        }
        
        return bitmapID;
    }
    
    /**
     * Produces the caption shown for an effect in the list. Regular effects are looked up by class
     * type in the four ID tables. Multimedia effects use media state 1, 2 or 3 for pause, play or
     * stop. Any other class or state leaves res at 0.
     */
    private String getEffectName(AnimationList.AnimationData data, int multimediaState)
    {
        int tab = data.getClassType();
        int id = data.getAnimationID();
        boolean bMedia = data.isMultimediaEffect();
        int res = 0;
        
        if (bMedia == false)
        {
            switch (tab)
            {
            case 0:
                res = getEffectName_Appear(id);
                break;
            case 1:
                res = getEffectName_Exit(id);
                break;
            case 2:
                res = getEffectName_Emphasis(id);
                break;
            case 3:
                res = getEffectList_MotionPaths(id);
                break;
            }
        }
        else
        {
            switch (multimediaState)
            {
            case 1:
                res = R.string.IDS_CustomAnimationDlg_Pause;
                break;
            case 2:
                res = R.string.IDS_Ws_Play;
                break;
            case 3:
                res = R.string.IDS_CustomAnimationDlg_Stop;
                break;
            }
        }

        data.isMultimediaEffect();
        
        String name = "";
        // The resource is read only for a positive ID and only while an activity is bound.
        if (res > 0 && activity != null)
        {
            name = activity.getResources().getString(res);
        }
        
        // Both a missing resource ID and a resource that resolved to no text end up with the
        // generic custom-effect caption, so every list row gets some name.
        if (res <= 0 || name.length() == 0)
        {
            name = activity.getResources().getString(R.string.IDS_Animation_Effect_Custom);
        }
        
        return name;
    }

    /**
     * Chooses which property editor an effect gets, by class type. Motion paths (3), multimedia
     * (5) and any other class get a Disable set, which hides every property control.
     */
    private PropertySet getPropertiesSet(int classType, int id)
    {
        switch (classType)
        {
        case 0:
            return getPropertiesSet_Appear(id);
        case 1:
            return getPropertiesSet_Exit(id);
        case 2:
            return getPropertiesSet_Emphasis(id);
        }

        PropertySet prop = new PropertySet();
        prop.type = PropertyType.Disable;
        return prop;
    }

    /**
     * Assigns entrance effects an editor type and, for combos, the DirectionType whose list fills
     * propertiesCombo. For example, ID 1 gets Eight, so the combo offers eight directions. ID 113
     * gets two color pickers. Unlisted IDs get no property editor.
     */
    private PropertySet getPropertiesSet_Appear(int id)
    {
        PropertySet prop = new PropertySet();
        switch (id)
        {
        case 1:
        case 43:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Eight;
            break;
        case 2:
        case 16:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Cross;
            break;
        case 4:
        case 7:
        case 19:
        case 21:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.HorizontalVertical;
            break;
        case 10:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Six;
            break;
        case 6:
        case 28:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Cross2;
            break;
        case 17:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Five;
            break;
        case 24:
        case 25:
        case 26:
        case 29:
        case 30:
        case 33:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.InOut;
            break;
        case 27:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.UpDown;
            break;
        case 31:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Clock;
            break;
        case 113:
            prop.type = PropertyType.TwoColorPicker;
            break;
        default:
            prop.type = PropertyType.Disable;
            break;
        }
        return prop;
    }

    /**
     * Same table as the entrance effects, except that the five-way direction list belongs to ID 73
     * instead of ID 17. The combo order this sets must match what SubTypeToDirection reports for
     * the same effects.
     */
    private PropertySet getPropertiesSet_Exit(int id)
    {
        PropertySet prop = new PropertySet();
        switch (id)
        {
        case 1:
        case 43:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Eight;
            break;
        case 2:
        case 16:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Cross;
            break;
        case 4:
        case 7:
        case 19:
        case 21:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.HorizontalVertical;
            break;
        case 10:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Six;
            break;
        case 6:
        case 28:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Cross2;
            break;
        case 73:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Five;
            break;
        case 24:
        case 25:
        case 26:
        case 29:
        case 30:
        case 33:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.InOut;
            break;
        case 27:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.UpDown;
            break;
        case 31:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Clock;
            break;
        case 113:
            prop.type = PropertyType.TwoColorPicker;
            break;
        default:
            prop.type = PropertyType.Disable;
            break;
        }
        return prop;
    }

    /**
     * Assigns emphasis effects their editor. Unlike the other two tables, some cases also reset
     * controls, before setProperties fills them with the selected item's engine values.
     */
    private PropertySet getPropertiesSet_Emphasis(int id)
    {
        PropertySet prop = new PropertySet();
        switch (id)
        {
        case 40:
            // Gives the spin a 0–1800 degree range, with 360 clockwise as the starting value.
            // setProperties replaces that value only if the engine's absolute rotation lies inside
            // this range.
            propertiesDegreeSpin.setMin(0.0);
            propertiesDegreeSpin.setMax(1800.0);
            propertiesDegreeSpin.setCur(360.0);
            propertiesDegreeClockWise.setChecked(true);
            prop.type = PropertyType.Degree;
            break;
        case 42:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Eight;
            break;
        case 45:
            prop.type = PropertyType.Transparency;
            prop.direction = DirectionType.Transparency;
            prop.durationType = DurationType.SpinCombo;
            break;
        case 54:
        case 89:
        case 91:
        case 92:
        case 97:
        case 101:
        case 105:
        case 106:
        case 108:
        case 109:
        case 501:
            prop.type = PropertyType.ColorPicker;
            break;
        case 98:
            prop.type = PropertyType.Font;
            prop.durationType = DurationType.SpinCombo;
            break;
        case 99:
            prop.type = PropertyType.Combo;
            prop.direction = DirectionType.Custom;
            prop.durationType = DurationType.SpinCombo;
            break;
        // ID 102 (font size change) rebuilds both combos each time it is chosen. The first lists
        // four size percentages, preset to the 150% entry. The second chooses between an immediate
        // and a progressive change.
        case 102:
        {
            prop.type = PropertyType.TwoCombo;
            Resources res = activity.getResources();
            propertiesComboFirst.removeAllItems();
            propertiesComboFirst.addItem(res.getString(R.string.IDS_CustomAnimation_Properties_25Percent));
            propertiesComboFirst.addItem(res.getString(R.string.IDS_CustomAnimation_Properties_50Percent));
            propertiesComboFirst.addItem(res.getString(R.string.IDS_CustomAnimation_Properties_150Percent));
            propertiesComboFirst.addItem(res.getString(R.string.IDS_CustomAnimation_Properties_400Percent));
            propertiesComboFirst.setSelectedIndex(2);
            propertiesComboSecond.removeAllItems();
            propertiesComboSecond.addItem(res.getString(R.string.IDS_CustomAnimation_Properties_Immediately));
            propertiesComboSecond.addItem(res.getString(R.string.IDS_CustomAnimation_Properties_Progressive));
            propertiesComboSecond.setSelectedIndex(0);
            break;
        }
        // ID 107 keeps the Disable type from the PropertySet defaults and only switches the
        // duration editor to the spin-with-list form.
        case 107:
            prop.durationType = DurationType.SpinCombo;
            break;
        default:
            prop.type = PropertyType.Disable;
            break;
        }
        return prop;
    }
	
	/**
	 * The loaded dialog container. It stays null if show() never got a frame activity or a layout.
	 */
	private Dialog dialog = null;
	/**
	 * Created lazily by getHandler and dropped when the dialog closes.
	 */
	private Handler handler = null;
    
    /**
     * Handler's no-argument constructor binds to the Looper of the calling thread, so the first
     * call after creation or after a close decides which thread handles the messages.
     */
    private Handler getHandler() {
        if(handler == null) handler = new PreviewHandler();
        return handler;
    }
    
    /**
     * Handles the two engine notifications on the handler's thread, so the list rebuild and the
     * selection sync happen there instead of inside the engine callback.
     */
    public class PreviewHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch( msg.what ) {
            // If the engine's item count differs from the control's, the list is rebuilt first.
            // The rebuild posts a further update message of its own before the selection is
            // compared.
            case HANDLE_ENGINEMSG_UPDATESELECTINFO:
                if(activity.getItemCount() != animationControl.getEffectCount()) {
                    DebugLog.d(TAG, "Fail ResetCtrl");
                    reloadAnimationList();
                }
                int selectedCnt = activity.getSelectItemCount();
                if( selectedCnt != 0 )
                {
                    int[] tempSelectedItem = new int[selectedCnt];
                    ArrayList<Integer> selectedIndexList = new ArrayList<Integer>();
                    getSelectedListIndex(selectedIndexList);
                    
                    for(int i=0; i<selectedCnt; i++) {
                        tempSelectedItem[i] = activity.getSelectItemIndex(i);
                    }
                    boolean selectChanged = true;
                    // Compares the two selections position by position. For example, engine [2, 4]
                    // against control [2, 4] changes nothing, while control [2] differs in size
                    // and forces a push. Pushing only on a real difference avoids refilling every
                    // editor on each notification.
                    if( selectedCnt == selectedIndexList.size() ) {
                        selectChanged = false;
                        for(int i=0; i<selectedCnt; i++) {
                            if(tempSelectedItem[i] != selectedIndexList.get(i)) {
                                selectChanged = true;
                                break;
                            }
                        }
                    }
                    if (selectChanged) {
                        animationControl.setSelectedIndex(tempSelectedItem);
                        updateSelectionChanged();
                    }
                }
                else
                {
                    // No engine selection clears the control's selection and falls back to the
                    // disabled-editor state through updateSelectionChanged.
                    animationControl.clearSelected();
                    updateSelectionChanged();
                }
                // Every selection sync puts the play button back into state 1 and removes its
                // keyboard focus.
                playButton.setState(1);
                playButton.setKeyboardFocus(false);
                playButton.invalidateView();
                break;
            // A full reset also removes any running preview overlay before the list is rebuilt.
            case HANDLE_ENGINEMSG_RESET:
                hideAnimationView();
                reloadAnimationList();
                break;
            default:
            }
        }
        
        /**
         * removeAll must come first because initializeList only appends, so the entries would
         * otherwise be duplicated. The selection sync and the enabled state are then refreshed for
         * the new rows.
         */
        public final void reloadAnimationList() {
            animationControl.removeAll();
            initializeList();
            updateSelectInfo();
            updateEnabled();
        }
    }
    
    /**
     * what codes for PreviewHandler. Only resetCtrl and updateSelectInfo send them.
     */
    private static final int HANDLE_ENGINEMSG_UPDATESELECTINFO = 1;
    private static final int HANDLE_ENGINEMSG_RESET = 2;
    
    /**
     * Engine duration type 0. initializeList stores a zero duration for any item whose duration
     * type differs from this.
     */
    private static final int DURATION_NATIVETYPE_NORMAL = 0;
    /**
     * Negative sentinels passed to setDurationSpinCombo instead of a time in seconds. -1 selects
     * list entry 0 and engine duration type 1, and -2 selects list entry 1 and engine duration
     * type 2.
     */
    private static final int DURATION_TYPE_UNITLNEXTTAP = -1;
    private static final int DURATION_TYPE_UNTILENDOFSLIDE = -2;

    /**
     * Both close paths unregister the dialog from the activity, remove the preview overlay and
     * drop the handler. A later getHandler call builds a new one.
     */
    private Dialog.IDialogListener dialogListener  = new Dialog.IDialogListener() {

        @Override
        public void onCloseDialog(Dialog dialog) {
            if (activity != null) {
                activity.setCustomAnimationDlg(null);
                hideAnimationView();
            }
            handler = null;
        }

        @Override
        public boolean onClickOwnCloseButton(Dialog dialog) {
            if (activity != null) {
                activity.setCustomAnimationDlg(null);
                hideAnimationView();
            }
            handler = null;
            return false;
        }
    };
	
	/**
	 * Show dialog
	 */
	@Override
	public void show(final HslDlgActor actor)
	{
		// The context comes from the actor, but the activity comes from the frame engine. If there
		// is no activity, the method returns before dialog is assigned, so the posting methods
		// keep ignoring messages.
		Context context = actor.getContext();
		
		activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if(activity == null) return;
		
        Attribute.FrameSize frameSize =  DisplayUtil.getDeviceScreenKind(context);
        // Small and medium screens load the layout file with the "t_" prefix, and larger screens
        // load the other one.
        String xmlRelatedPath = (frameSize == Attribute.FrameSize.Medium || frameSize == Attribute.FrameSize.Small) ? "t_hshow_custom_animation_dlg.xml" : "hshow_custom_animation_dlg.xml";
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, xmlRelatedPath));
		if(dialog == null) return;
		
		// The show notification here is paired with the dismiss notification in the listener
		// below. Both happen only once a layout has loaded.
		activity.onNotifyShowDlg();
        dialog.setUserDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.onNotifyDismissDlg();
            }
        });
		
		// matchControl must run before any listener wiring, because every control field is null
		// until then. The direction-caption cache is built from this context's resources for
		// setProperties to use.
		matchControl(context, dialog);
		cachePropertieString = new PropertyStringCache(context.getResources());
		
		if(animationControl != null)
		{
			animationControl.setOnSelectionChangedListener(animationCtrlSelectionChangedListener);
	        animationControl.setOnEndPlayPreviewListener(animationCtrlEndPlayPreview);
	
	        // Gives the control the localized captions for the three start types.
	        animationControl.setStartTypeName(AnimationStart.OnTab, context.getResources().getString(R.string.IDS_CustomAnimationDlg_OnTop));
	        animationControl.setStartTypeName(AnimationStart.WithPrevious, context.getResources().getString(R.string.IDS_CustomAnimationDlg_WithPrevious));
	        animationControl.setStartTypeName(AnimationStart.AfterPrevious, context.getResources().getString(R.string.IDS_CustomAnimationDlg_AfterPrevious));
		}
		
        // The four list commands share one click listener, which branches on which view was
        // clicked.
        moveUpButton.setOnClickListener(listCommandClickListener);
        moveDownButton.setOnClickListener(listCommandClickListener);
        removeButton.setOnClickListener(listCommandClickListener);
        playButton.setOnClickListener(listCommandClickListener);
        
        // The color pickers and the clockwise toggle report to doActor through this dialog's
        // IControlListener.
        if(colorPicker != null)      colorPicker.setControlListener(this);
        if(colorPickerSecond != null)      colorPickerSecond.setControlListener(this);
        
        if(propertiesCombo != null)      propertiesCombo.setOnComboItemSelectedActorListener(propertiesSelectedActorListener);
        if(propertiesComboFirst != null)      propertiesComboFirst.setOnComboItemSelectedActorListener(propertiesSelectedActorComboListener);
        if(propertiesComboSecond != null)      propertiesComboSecond.setOnComboItemSelectedActorListener(propertiesSelectedActorComboListener);
        if(propertiesFontListCombo != null)      propertiesFontListCombo.setOnComboItemSelectedActorListener(propertiesSelectedFontComboListener);
        if(propertiesDegreeSpin != null)      propertiesDegreeSpin.setChangeValueListener(propertiesDegreeSpinChangeValueListener);
        if(propertiesDegreeClockWise != null)      propertiesDegreeClockWise.setControlListener(this);
        if(startCombo != null)      startCombo.setOnComboItemSelectedActorListener(startTypeSelectedActorListener);
        if(durationSpin != null)      durationSpin.setChangeValueListener(spinChangeValueListener);
        if(delaySpin != null)      delaySpin.setChangeValueListener(spinChangeValueListener);
        if(durationTransparencySpin != null)      durationTransparencySpin.setChangeValueListener(durationTransparencySpinChangeValueListener);
        // The transparency-duration list is shown inside a combo-style container. Each item is
        // switched to the same container type and resized so it measures for that layout.
        if(durationTransparencyList != null)
        {
        	durationTransparencyList.setSelectListener(durationTransparencyListSelectionChangedListener);
        	durationTransparencyList.setContainerType(Attribute.ContainerType.Combo);

            int itemCnt = durationTransparencyList.getItemCount();
            for(int i=0; i<itemCnt; i++) {
                IListItem item = durationTransparencyList.getListItem(i);
                if(item != null) {
                    item.setContainerType(Attribute.ContainerType.Combo);
                    item.resetSize();
                }
            }
        }
        
        // The font combo gets an updater fetched by name from the command manager's update
        // manager.
        if(propertiesFontListCombo != null) {
            IUpdater updater = FrameEngine.getInstance().getCommandManager().
                    getUpdateManager().createUpdater("FormatActor", "FaceNameFontListComboTextAnimationUpdater");
                propertiesFontListCombo.setUpdater(updater);
        }
        
        // The preview overlay is removed before the dismiss, because it lives in its own window.
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hideAnimationView();
        		dialog.dismiss();
            }
        });
        // The options dialog is opened with the same actor this dialog was shown with.
        if (optionsButton != null) {
            optionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnimationOptionDlg optionDlg = new AnimationOptionDlg();
                    optionDlg.show(actor);
                }
            });
        }
		
        // The dialog registers with the activity before the list is filled. updateSelectInfo only
        // posts a message, so the selection sync runs after show() returns. The preview view is
        // created last; until then mAnimationView is null, which hideAnimationView checks.
        activity.onShowWindow();
        activity.setCustomAnimationDlg(this);
		initializeList();
        updateSelectInfo();
        updateEnabled();
        // 미리보기 panel 초기화.
        initializeEffectPreviewPlaceHolder(context, dialog);
        // Shown non-modal and centered over the frame, so the slide editor stays usable
        // underneath.
        dialog.setDialogListener(dialogListener);
		dialog.setModal(false);
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
	
	/**
	 * Rebuilds the list from the engine: one AnimationData per engine item, in engine order, so
	 * control indexes match engine indexes. It does nothing without a control or an activity, and
	 * it skips any item for which createEmptyData returns null.
	 */
	private void initializeList()
	{
		if(animationControl == null || activity == null) return;
		AnimationData data = null;
        int itemCount = activity.getItemCount();
        int lastShapeID = 0;
        int shapeID = 0;
        int mediaCmdTyp = 0;

        for( int i=0; i<itemCount; i++)
        {
            data = animationControl.createEmptyData();
            if (data != null)
            {
                data.setShapeID(activity.getShapeID(i));
				data.setAnimationID(activity.getAnimationID(i));
				data.setPresetID(activity.getPresetID(i));
				data.setClassType(activity.getPresetClass(i));
				data.setDelayTime(activity.getDelay(i));
				data.setDurationTime(activity.getDuration(i));
				data.setName(activity.getCaption(i));
				// The engine repeat count is divided by 1000 with integer division, so 2000 gives
				// 2 and 1500 gives 1.
				data.setRepeat(activity.getRepeatCount(i) / 1000);
				data.setPanelExpand(activity.isPanelExpand(i));

                // 멀티미디어 효과
                if (data.getClassType() == 5)
                    data.setMultimediaEffect(true);
	
                // The two open-ended repeat types have no count, so the repeat is set to 0 for
                // them.
                switch (activity.getRepeatType(i))
                {
                case 1:
                    data.setRepeatType(AnimationCtrl.RepeatType.UntilNextTap);
                    data.setRepeat(0);
                    break;
                case 2:
                    data.setRepeatType(AnimationCtrl.RepeatType.UntilEndOfSlide);
                    data.setRepeat(0);
                    break;
                default:
                    data.setRepeatType(AnimationCtrl.RepeatType.Normal);
                    break;
                }
                // Open-ended duration types store a zero duration. updateEnabled keeps the
                // duration spin disabled for such an item.
                if (activity.getDurationType(i) != DURATION_NATIVETYPE_NORMAL) {
                    data.setDurationTime(0);
                }

                // A row becomes a link-shape header whenever its linked shape ID differs from the
                // previous row's. For example, linked IDs 7, 7, 9 make rows 0 and 2 headers with
                // shape ID -1. lastShapeID starts at 0, so a leading run of items with linked ID 0
                // gets no header.
                shapeID = activity.getLinkShapeID(i);
                if (lastShapeID != shapeID)
                {
                    data.setShapeID(-1);
                    data.setViewType(AnimationList.ItemViewType.LinkShapeView);
                    lastShapeID = shapeID;
                }
                // Panel type 2 overrides the header view type, so such a row shows as an
                // expandable text-animation row.
                if(activity.getPanelType(i) == 2) {
                    data.setViewType(AnimationList.ItemViewType.TextAnimationExpandView);
                }
	
                // Engine node types 1 and 2 become WithPrevious and AfterPrevious, and anything
                // else becomes OnTab. This is the same 0/1/2 order the start combo uses.
                switch (activity.getNodeType(i))
                {
                case 1:
                    data.setStartType(AnimationCtrl.AnimationStart.WithPrevious);
                    break;
                case 2:
                    data.setStartType(AnimationCtrl.AnimationStart.AfterPrevious);
                    break;
                default:
                    data.setStartType(AnimationCtrl.AnimationStart.OnTab);
                    break;
                }
                
                // Reset for every item, so only multimedia effects pass a media command state to
                // the name and icon lookups.
                mediaCmdTyp = 0;
                if (data.isMultimediaEffect() == true)
                    mediaCmdTyp = activity.getMediaCommandType(i);

                // The name and icon are resolved last because both read the class type, animation
                // ID and multimedia flag set above.
                data.setEffectName(getEffectName(data, mediaCmdTyp));
                data.setEffectBitmapID(getEffectBitmapID(data, mediaCmdTyp));
    
                animationControl.add(data);
            }
	    }
	}
	
	/**
	 * Binds every control field from the loaded layout. Some are found by fixed resource IDs, and
	 * others by IDs that the string manager resolves from "{IDS_...}" keys. Color, combo-panel,
	 * transparency and degree sub-controls are looked up inside their parent panel, so each parent
	 * must be found before its children.
	 */
	private void matchControl(Context context, Dialog dialog)
	{
		animationControl = (AnimationCtrl)dialog.findById(R.id.IDC_CustomAnimation_AnimationControl);
		moveUpButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_MoveUp}"));
		moveDownButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_MoveDown}"));
		removeButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_Remove}"));
		changeAniButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_ChangeAnimation}"));
		playButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_Ws_Play}"));
		propertiesCombo = (Combo)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_Properties}"));
        startCombo = (Combo)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_Start}"));
        durationSpin = (Spin)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_Duration}"));
		delaySpin = (Spin)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_Delay}"));
		
		propertiesColor = (LinearPanel)dialog.findById(R.id.IDC_CustomAnimation_Properties_ColorPanel);
		colorButton = (ColorButton)propertiesColor.findById(R.id.IDC_CustomAnimation_Properties_ColorButton);
		colorPicker = (ColorPickerCtrl)propertiesColor.findById(R.id.IDC_CustomAnimation_Properties_ColorPicker);
		colorButtonSecond = (ColorButton)propertiesColor.findById(R.id.IDC_CustomAnimation_Properties_ColorButton_Second);
		colorPickerSecond = (ColorPickerCtrl)propertiesColor.findById(R.id.IDC_CustomAnimation_Properties_ColorPicker_Second);

        propertiesComboPanel = (IControl)dialog.findById(R.id.IDC_CustomAnimation_Properties_ComboPanel);
        propertiesComboFirst = (Combo)propertiesComboPanel.findById(R.id.IDC_CustomAnimation_Properties_Combo_First);
        propertiesComboSecond = (Combo)propertiesComboPanel.findById(R.id.IDC_CustomAnimation_Properties_Combo_Second);
        propertiesFontListCombo = (FontListCombo)dialog.findById(R.id.IDC_CustomAnimation_Properties_Font);
        durationTransparency = (LinearPanel)dialog.findById(R.id.IDC_CustomAnimation_Duration_Transparency);
        durationTransparencySpin = (Spin)durationTransparency.findById(R.id.IDC_CustomAnimation_Duration_Transparency_Spin);
        durationTransparencyButton = (Button)durationTransparency.findById(R.id.IDC_CustomAnimation_Duration_Transparency_Button);
        durationTransparencyList = (List)durationTransparency.findById(R.id.IDC_CustomAnimation_Duration_Transparency_List);
		propertiesDegree = (LinearPanel)dialog.findById(R.id.IDC_CustomAnimation_Properties_Degree);
		propertiesDegreeSpin = (Spin)dialog.findById(R.id.IDC_CustomAnimation_Properties_DegreeSpin);
		propertiesDegreeClockWise = (Button)propertiesDegree.findById(R.id.IDC_CustomAnimation_Properties_DegreeClockWise);
		btnClose = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_Close}"));
        optionsButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomAnimationDlg_EffectOption}"));
	}
	
	/**
	 * Checking an expandable text-animation row toggles its panel in the engine and stops there,
	 * with no editor refresh or engine selection change. In single-select mode, unchecking the
	 * only selected row is also ignored. Otherwise the editors are refreshed, then the engine
	 * selection follows: -1 clears it, and any other index is pushed through setEngine.
	 */
	private AnimationCtrl.OnSelectionChangedListener animationCtrlSelectionChangedListener = new AnimationCtrl.OnSelectionChangedListener()
	{
		@Override
		public void onSelectionChanged(int itemIndex, boolean isChecked)
		{
		    int count = animationControl.getSelectedCount();

		    if(isChecked) {
		        AnimationList.AnimationData data = animationControl.getData(itemIndex);
		        if(data != null && data.getViewType() == AnimationList.ItemViewType.TextAnimationExpandView) {
		            activity.clickedPanelExpand(itemIndex);
                    return;
                }
            }
		    
		    if(animationControl.isSingleSelect() && count == 1 && isChecked == false)
		    {
		        return;
		    }
            updateSelectionChanged();
		    if(count == 0) {
				setEngine(-1);
			}
			else 
			{
			    setEngine(itemIndex);
			}
		}
	};
	
	/**
	 * Localized captions for the direction values. It is built in show(), before setProperties
	 * first needs it.
	 */
	private PropertyStringCache cachePropertieString;

	/**
	 * Names the property editor that visibleProperties shows. all() returns a new array in
	 * declaration order on each call.
	 */
	public enum PropertyType 
	{
		Disable,
		ColorPicker,
		Combo,
		Spin,
		Degree,
		Transparency,
		TwoColorPicker,
        TwoCombo,
        Font;

        public static PropertyType[] all() {
            return new PropertyType[]{
                    Disable,
                    ColorPicker,
                    Combo,
                    Spin,
                    Degree,
                    Transparency,
                    TwoColorPicker,
                    TwoCombo,
                    Font
            };
        }
	}
    
    /**
     * Spin shows the plain duration spin. SpinCombo shows the transparency-duration panel, whose
     * spin is paired with a list of the two open-ended durations.
     */
    public enum DurationType 
    {
        Spin,
        SpinCombo;
        
        public static DurationType[] all() {
            return new DurationType[]{
                    Spin,
                    SpinCombo
            };
        }
    }
    
    /**
     * Describes the editors for one effect. The defaults are no property editor, no direction list
     * and the plain duration spin. The getPropertiesSet_* methods overwrite only the fields they
     * need.
     */
    public class PropertySet
    {
        public PropertyType type = PropertyType.Disable;
        public DirectionType direction = DirectionType.None;
        public DurationType durationType = DurationType.Spin;
    }

    /**
     * Each value names a direction list built by getDirectionSet. None and Custom produce an empty
     * list. Custom marks the font-style combo, which setProperties_FontStyle fills itself.
     */
    public enum DirectionType
    {
        None,
        HorizontalVertical,
        UpDown,
        InOut,
        Cross,
        Cross2,                 // Cross + 45°상태
        Five,
        Six,
        Eight,
        Clock,                  // 시계방향
        Transparency,
        Custom
        ;

        public static DirectionType[] all() {
            return new DirectionType[] {
                None,
                HorizontalVertical,
                UpDown,
                InOut,
                Cross,
                Cross2,
                Five,
                Six,
                Eight,
                Clock,
                Transparency,
                Custom
            };
        }
    }
    
    /**
     * Editor-level direction and amount values. An entry's position in a getDirectionSet list is
     * its index in propertiesCombo, and it is turned into an engine sub type only by the convert*
     * methods.
     */
    public enum EffectProperties
    {
        None,
        Left,
        Up,
        Right,
        Down,
        LowerLeft,
        LowerRight,
        UpperLeft,
        UpperRight,
        Horizontal,
        Vertical,
        Inside,
        In,
        Outside,
        Out,
        InFromScreenCenter,
        OutsideBottomScreen,
        SlightlyInside,
        SlightlyOutside,
        Side,
        Spoke1,
        Spoke2,
        Spoke3,
        Spoke4,
        Spoke8,
        Percent25,
        Percent50,
        Percent75,
        Percent100,
        Percent150,
        Percent400
        ;
        
        public static EffectProperties[] all() {
            return new EffectProperties[]{
                None,
                Left,
                Up,
                Right,
                Down,
                LowerLeft,
                LowerRight,
                UpperLeft,
                UpperRight,
                Horizontal,
                Vertical,
                Inside,
                In,
                Outside,
                Out,
                InFromScreenCenter,
                OutsideBottomScreen,
                SlightlyInside,
                SlightlyOutside,
                Side,
                Spoke1,
                Spoke2,
                Spoke3,
                Spoke4,
                Spoke8,
                Percent25,
                Percent50,
                Percent75,
                Percent100,
                Percent150,
                Percent400,
            };
        }
    }
    
    /**
     * Clears the list and refills it in a fixed order. That order is the combo's index mapping:
     * setProperties finds the engine's direction with indexOf, and the combo listener reads the
     * choice back with get. For example, Cross gives Right, Left, Down, Up, so combo index 2 means
     * Down.
     */
    private void getDirectionSet(DirectionType set, ArrayList<EffectProperties> list)
    {
        list.clear();
        switch(set)
        {
        case None:
            break;
        case HorizontalVertical:
            list.add(EffectProperties.Horizontal);
            list.add(EffectProperties.Vertical);
            break;
        case UpDown:
            list.add(EffectProperties.Down);
            list.add(EffectProperties.Up);
            break;
        case InOut:
            list.add(EffectProperties.Inside);
            list.add(EffectProperties.Outside);
            break;
        case Cross:
            list.add(EffectProperties.Right);
            list.add(EffectProperties.Left);
            list.add(EffectProperties.Down);
            list.add(EffectProperties.Up);
            break;
        case Cross2:
            list.add(EffectProperties.LowerRight);
            list.add(EffectProperties.UpperLeft);
            list.add(EffectProperties.LowerLeft);
            list.add(EffectProperties.UpperRight);
            break;
        case Five:
            list.add(EffectProperties.Right);
            list.add(EffectProperties.Left);
            list.add(EffectProperties.Down);
            list.add(EffectProperties.Up);
            list.add(EffectProperties.Side);
            break;
        case Six:
            list.add(EffectProperties.In);
            list.add(EffectProperties.InFromScreenCenter);
            list.add(EffectProperties.SlightlyInside);
            list.add(EffectProperties.Out);
            list.add(EffectProperties.OutsideBottomScreen);
            list.add(EffectProperties.SlightlyOutside);
            break;
        case Eight:
            list.add(EffectProperties.Right);
            list.add(EffectProperties.Left);
            list.add(EffectProperties.Down);
            list.add(EffectProperties.Up);
            list.add(EffectProperties.LowerRight);
            list.add(EffectProperties.UpperLeft);
            list.add(EffectProperties.LowerLeft);
            list.add(EffectProperties.UpperRight);
            break;
        case Clock:
            list.add(EffectProperties.Spoke1);
            list.add(EffectProperties.Spoke2);
            list.add(EffectProperties.Spoke3);
            list.add(EffectProperties.Spoke4);
            list.add(EffectProperties.Spoke8);
            break;
        case Transparency:
            list.add(EffectProperties.Percent25);
            list.add(EffectProperties.Percent50);
            list.add(EffectProperties.Percent75);
            list.add(EffectProperties.Percent100);
            break;
        }
    }
    
    

	
	/**
	 * Returns false when the spin's current value is below min, or when the spin's max is above
	 * openMax and the current value exceeds that max. If the max is below openMax it is replaced
	 * by 0 and the upper test is skipped. For example, with min 1, openMax 10 and max 60, a value
	 * of 70 fails and 5 passes.
	 */
	private boolean checkSpinMinMax(final Spin spin, final float min, final float openMax) {
	    double maxValue = spin.getMax();
	    if(maxValue < openMax) {
	        maxValue = 0;
	    }
	    if((spin.getCur() < min) 
	      || ((maxValue > openMax) && (spin.getCur() > maxValue))) {
            return false;
	    }
	    return true;
	}
	
	
    /**
     * Writes the property combo's choice to the engine for the single selected item. It is ignored
     * while editors are being filled, and when the item has no property set.
     */
    Combo.OnComboItemSelectedActorListener propertiesSelectedActorListener = new Combo.OnComboItemSelectedActorListener()
    {
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id)
        {
            if(holdChangeValueListener == true || currentPropertySet == null) return;
            
            AnimationList.AnimationData data;
            int nowAni = animationControl.getSelectedIndex();
            data = animationControl.getData(nowAni);
            
            if(data == null) return;
            
            switch(currentPropertySet.type)
            {
            case Combo:
            {
                if(currentPropertySet.direction != DirectionType.Custom)
                {
                    ArrayList<EffectProperties> list = new ArrayList<EffectProperties>();
                    getDirectionSet(currentPropertySet.direction, list);
                    
                    // The size check keeps an index past the end of the list from being read. For
                    // example, an Eight list with index 4 yields LowerRight, which toPresetSubType
                    // turns into an engine sub type.
                    if(list.size() > propertiesCombo.getSelectedIndex()) {
                        int subType = toPresetSubType(data.getClassType(), data.getPresetID(), list.get(propertiesCombo.getSelectedIndex()), data.getAnimationID());
                        activity.setSubType(data.getClassType(), data.getPresetID(), subType);
                    }
                }
                else if (data.getClassType() == 2 &&
                    data.getAnimationID() == 99) // 글꼴 속성 변경
                {
                    applyFontStyle();
                }
                break;
            }
            case Transparency:
            {
                // Combo indexes 0–3 map to 25, 50, 75 and 100 percent, the same order
                // getDirectionSet gives for Transparency. Any other index sends 50.
                float transparency = 50;
                switch(propertiesCombo.getSelectedIndex())
                {
                case 0:
                    transparency = 25;
                    break;
                case 1:
                    transparency = 50;
                    break;
                case 2:
                    transparency = 75;
                    break;
                case 3:
                    transparency = 100;
                    break;
                }
                activity.setTransparency(transparency);
                break;
            }
            }
        }
        
        // Reads the item's three style flags, flips the flag whose index matches the chosen combo
        // entry, and sends all three back. setProperties_FontStyle adds one combo entry per flag
        // in order, so for example [true, false, false] with index 1 becomes [true, true, false].
        private void applyFontStyle() 
        {
            if(animationControl == null || animationControl.getSelectedIndex() == -1) return;
            
            boolean[] styles = activity.getFontStyle(animationControl.getSelectedIndex());
            if(styles == null) return;
    
            styles[propertiesCombo.getSelectedIndex()] = !styles[propertiesCombo.getSelectedIndex()];
            activity.setFontStyle(styles[0], styles[1], styles[2]);
        }
    };
    
    /**
     * Used by both halves of the font-size editor (emphasis ID 102), so changing either combo
     * sends the size percentage and the change type together. It is ignored while editors are
     * being filled.
     */
    Combo.OnComboItemSelectedActorListener propertiesSelectedActorComboListener = new Combo.OnComboItemSelectedActorListener()
    {
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id)
        {
            if(holdChangeValueListener == true || currentPropertySet == null) return;
            
            AnimationList.AnimationData data;
            int nowAni = animationControl.getSelectedIndex();
            data = animationControl.getData(nowAni);
            
            if(data == null) return;
            
            if(data.getClassType() == 2 &&
                data.getAnimationID() == 102) { // 글꼴 크기 변경
                
                float fontSize = 150;
                int type = 2;
                // First combo index to percentage: 0 → 25, 1 → 50, 2 → 150, 3 → 400. Any other
                // index keeps 150.
                switch (propertiesComboFirst.getSelectedIndex()) {
                case 0:
                    fontSize = 25;
                    break;
                case 1:
                    fontSize = 50;
                    break;
                case 2:
                    fontSize = 150;
                    break;
                case 3:
                    fontSize = 400;
                    break;
                }
            
                // Second combo index 0 sends type 1, and any other index sends type 2.
                // setProperties maps the engine value back the same way.
                if (propertiesComboSecond.getSelectedIndex() != 0) type = 2; else type = 1;
            
                activity.setFontSize(fontSize, type);
            }
        }
    };
    
    private Combo.OnComboItemSelectedActorListener propertiesSelectedFontComboListener = new Combo.OnComboItemSelectedActorListener() {
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id){
            // Sends the combo's current caption as the font name.
            String fontName = propertiesFontListCombo.getCurItem();
            activity.setFontName(fontName);
        }
    };
    
    private Spin.OnChangeValueListener durationTransparencySpinChangeValueListener = new DurationChangeListener(this);
    /**
     * Maps the open-ended duration list to the engine. Deselection is ignored. Index 0 means until
     * next tap (engine type 1), and any other index means until end of slide (engine type 2). The
     * duration controls are updated first, then the engine gets the type with a zero time.
     */
    List.OnSelectionChangedListener durationTransparencyListSelectionChangedListener = new List.OnSelectionChangedListener() {

        @Override
        public boolean onSelectionChanged(List list, int itemIndex, boolean select) {
            if(!select) return false;
            double duration = itemIndex == 0 ? DURATION_TYPE_UNITLNEXTTAP : DURATION_TYPE_UNTILENDOFSLIDE;
            setDurationSpinCombo(duration);

            if(activity != null) {
                if(duration == DURATION_TYPE_UNITLNEXTTAP) {
                    activity.setAnimationDuration(1, 0);
                }
                else {
                    activity.setAnimationDuration(2, 0);
                }
            }
            return false;
        }

        @Override
        public void onRightClick(List list, int itemIndex) {}
    };

    private Spin.OnChangeValueListener propertiesDegreeSpinChangeValueListener = new RotationChangeListener(this);
    
	Combo.OnComboItemSelectedActorListener startTypeSelectedActorListener = new Combo.OnComboItemSelectedActorListener()
	{

		// Applies the chosen start type to every selected item. An index outside 0–2, such as the
		// -1 of a cleared combo, falls back to OnTab. The engine receives the raw combo index in
		// every case, but the list is redrawn only when at least one item's start type actually
		// changed.
		@Override
		public void onItemSelected(AdapterView parent, View view, int position, long id)
		{
            if(holdChangeValueListener == true || activity == null) return;

            boolean isChanged = false;
            AnimationStart animStart = AnimationStart.OnTab;
            switch (startCombo.getSelectedIndex())
            {
            case 0:
                animStart = AnimationStart.OnTab;
                break;
            case 1:
                animStart = AnimationStart.WithPrevious;
                break;
            case 2:
                animStart = AnimationStart.AfterPrevious;
                break;
            }
            
            ArrayList<Integer> list = new ArrayList<Integer>();
            AnimationData data = null;
            int index;
            getSelectedListIndex(list);
            for(Iterator<Integer> it = list.iterator(); it.hasNext(); ) 
            {
                index = it.next();
                data = animationControl.getData(index);
                if (data == null) continue;
            
                if (data.getStartType() != animStart){
                    data.setStartType(animStart);
                    isChanged = true;
                }
            }
            
            if (activity != null) 
            {
                activity.setAnimationStartBy(startCombo.getSelectedIndex());
            }
            if (isChanged == true)
            {
                animationControl.updateData();
                animationControl.invalidateView();
            }
        }
		
	};
	
	/**
	 * Shows a duration in the spin-with-list editor. A value of 0 or more is shown in seconds,
	 * with the list deselected and the button showing "-". A negative sentinel zeroes the spin,
	 * marks it don't-care and shows the matching list item's icon on the button. -1 selects item
	 * 0, and any other negative selects item 1.
	 */
	final void setDurationSpinCombo(double duration)
	{
	    if(0.0 <= duration) {
            durationTransparencySpin.setDoNotCare(false);
            Attribute.Unit nativeUnit = durationTransparencySpin.getUnit();
            if(nativeUnit != Attribute.Unit.Second) {
                durationTransparencySpin.setUnit(Attribute.Unit.Second);
            }
            durationTransparencySpin.setCur(duration);
            durationTransparencyButton.setCaption("-");
            durationTransparencyButton.setVisibleCaption(true);
            durationTransparencyButton.setBitmap((Bitmap) null);            
            durationTransparencyList.setSelectedIndex(-1);
	    }
	    else {
            int index = duration == DURATION_TYPE_UNITLNEXTTAP ? 0 : 1;
            IListItem item = durationTransparencyList.getListItem(index);
            durationTransparencySpin.setCur(0);
            durationTransparencySpin.setUnit(Attribute.Unit.None);
            durationTransparencySpin.setDoNotCare(true);
            durationTransparencyButton.setCaption(item.getCaption());
            durationTransparencyButton.setVisibleCaption(false);
            durationTransparencyButton.setBitmap(item.getBitmap());
            durationTransparencyList.setSelectedIndex(index);
	    }
	}
	
	/**
	 * Loads the selected item's duration into whichever duration editor is visible. Times are
	 * stored in milliseconds, so 1500 is shown as 1.5. In the list form, engine duration types 1
	 * and 2 become the sentinels.
	 */
	private void setDurationTime(DurationType durationType, int nowIndex, AnimationData data)
	{
	    boolean invalid = false;
	    
        if (durationType == DurationType.SpinCombo) { 
            int type = activity.getDurationType(nowIndex);
            double duration = (float)data.getDurationTime() / 1000.0;
            switch(type) {
            case 1:
                setDurationSpinCombo(DURATION_TYPE_UNITLNEXTTAP);
                break;
            case 2:
                setDurationSpinCombo(DURATION_TYPE_UNTILENDOFSLIDE);
                break;
            default:
                setDurationSpinCombo(duration);
                break;
            }
        }
        else {
            invalid = durationSpin.getDoNotCare();
            double duration = (float)data.getDurationTime() / 1000.0;
            // The spin shows 0 and any duration at or above its minimum. A positive value below
            // the minimum, such as 0.005 against a minimum of 0.01, marks the spin don't-care. The
            // spin is redrawn only if it was or becomes don't-care.
            if((0.0 <= duration) && !(0.0 < duration && duration < durationSpin.getMin())) {
                durationSpin.setCur(duration);
                durationSpin.setDoNotCare(false);
            }
            else {
                invalid = true;
                durationSpin.setDoNotCare(true);
            }
            
            if (invalid) durationSpin.invalidateView();
        }
	}
	
	/**
	 * Holds the result of the last setProperties call for a single selection, or null if that item
	 * had no supported editor. The combo listeners, updateEnabled and doActor read it. It is not
	 * cleared when the selection becomes empty.
	 */
	private PropertySet currentPropertySet = null;
	
	/**
	 * Picks the editor for one item, makes only its controls visible, and fills them from the
	 * engine values for index nowAni. It returns the set it used, or null when the type has no
	 * case here (such as Spin), after hiding every property editor.
	 */
	private PropertySet setProperties(int nowAni, AnimationData data)
	{
	    if(activity == null) return null;
        
		PropertySet prop = getPropertiesSet(data.getClassType(), data.getAnimationID());
		visibleProperties(prop.type);
		visibleDuration(prop.durationType);
		
		switch(prop.type)
		{
		case Disable:
			break;
		case ColorPicker:
		{
			// getOneColor is read as red, green and blue at indexes 0–2.
			int color[] = activity.getOneColor(nowAni);
			int iColor = Color.rgb(color[0], color[1], color[2]);
			colorPicker.setColor(iColor);
            colorButton.setColor(iColor);
			break;
		}
		case TwoColorPicker:
		{
			// getTwoColor is read as two RGB triples, at indexes 0–2 and 3–5.
			int color[] = activity.getTwoColor(nowAni);
			int iColor = Color.rgb(color[0], color[1], color[2]);
			colorPicker.setColor(iColor);
            colorButton.setColor(iColor);
			iColor = Color.rgb(color[3], color[4], color[5]);
            colorButtonSecond.setColor(iColor);
			colorPickerSecond.setColor(iColor);
			break;
		}
		case Combo:
			// The combo is refilled from the direction list. The engine's sub type is then
			// converted back to an EffectProperties value, whose position in that same list
			// becomes the selection. A value not in the list gives index -1, which leaves no entry
			// chosen.
			if (prop.direction != DirectionType.Custom)
			{
			    ArrayList<EffectProperties> list = new ArrayList<EffectProperties>();
	            getDirectionSet(prop.direction, list);
	    		
	            propertiesCombo.removeAllItems();
	    		for( EffectProperties eProp : list )
	    		{
	    			String dir = cachePropertieString.getText(eProp);
	                if(eProp != null) propertiesCombo.addItem(dir);
	    		}
	    		
	    		int nativeSub = activity.getPresetSubType(nowAni);
	    		EffectProperties conSub = SubTypeToDirection(data.getClassType(), data.getPresetID(), nativeSub);
	            int dirIndex = list.indexOf(conSub);
	            propertiesCombo.setSelectedIndex(dirIndex);
			}
			else
			{
				if (data.getClassType() == 2 &&
					data.getAnimationID() == 99)
				{ // 글꼴 속성 변경
					setProperties_FontStyle(nowAni);
				}
			}
			break;
		case Transparency:
		{
            // The engine transparency is a fraction, so 0.5 becomes the caption "50%". That
            // caption matches one of the fixed percentage texts in the cache.
            String caption = Integer.toString((int)(activity.getTransparency(nowAni) * 100.0)) + "%";

            ArrayList<EffectProperties> list = new ArrayList<EffectProperties>();
            getDirectionSet(prop.direction, list);

            propertiesCombo.removeAllItems();
            for( EffectProperties eProp : list )
            {
                String dir = cachePropertieString.getText(eProp);
                if(eProp != null) propertiesCombo.addItem(dir);
            }
            propertiesCombo.setSelectedByCaption(caption);
			break;
		}
		case Degree:
		{
			// The spin shows the absolute angle, and the sign sets the toggle. For example, -720
			// shows 720 with clockwise unchecked. An angle outside the spin's range keeps the 360
			// preset from getPropertiesSet_Emphasis.
			int rota = activity.getRotation(nowAni);
			int absRota = Math.abs(rota);
			
			if(propertiesDegreeSpin.getMin() <= absRota && absRota <= propertiesDegreeSpin.getMax())
                propertiesDegreeSpin.setCur(absRota);
			
			if(rota >= 0) propertiesDegreeClockWise.setChecked(true);
			else propertiesDegreeClockWise.setChecked(false);
			break;
		}
		case TwoCombo:
        {
            if (data.getClassType() == 2 &&
                data.getAnimationID() == 102)
            { // 글꼴 크기 변경
    
                // Sizes other than the four listed percentages keep the 150% preset chosen in
                // getPropertiesSet_Emphasis.
                int fontSize = (int)(activity.getFontSize(nowAni));

                switch (fontSize) {
                case 25:
                    propertiesComboFirst.setSelectedIndex(0);
                    break;
                case 50:
                    propertiesComboFirst.setSelectedIndex(1);
                    break;
                case 150:
                    propertiesComboFirst.setSelectedIndex(2);
                    break;
                case 400:
                    propertiesComboFirst.setSelectedIndex(3);
                    break;
                default:
                    break;
                }

                int tempStyle = 1;

                // Engine style 1 selects index 0 and every other style selects index 1. This
                // mirrors the listener, which sends type 1 for index 0.
                if (activity.getFontSizeStyle(nowAni) != 1) tempStyle = 1; else tempStyle = 0;
            
                propertiesComboSecond.setSelectedIndex(tempStyle);
            }
            break;
        }
        case Font:
        {
            String fontName = activity.getFontName(nowAni);
            propertiesFontListCombo.setSelectedByCaption(fontName);
            break;
        }
        default:
            visibleProperties(PropertyType.Disable);
            visibleDuration(DurationType.Spin);
            return null;
		}
		
		return prop;
	}
	
	/**
	 * Builds the font-style toggle combo. Each flag adds one entry: the style's name when it is
	 * off, its "remove" text when it is on. The names of the styles that are on are joined with
	 * spaces into a don't-care caption, or the "none" text when none are on. With no entry
	 * selected, the combo shows that current state, and picking an entry toggles it.
	 */
	private void setProperties_FontStyle(int nowAni)
	{
		boolean[] styles = activity.getFontStyle(nowAni);
		if(styles == null) return;
		
		String text = null;
		String caption = "";
        int cnt = styles.length;
        
        Resources res = activity.getResources();
        
		propertiesCombo.removeAllItems();
		for (int i = 0; i < cnt; i++)
		{
			if (styles[i] == false)
			{
				switch (i)
				{
				case 0: text = res.getString(R.string.IDS_CustomAnimation_Properties_Bold); break;
				case 1: text = res.getString(R.string.IDS_CustomAnimation_Properties_Italic); break;
				case 2: text = res.getString(R.string.IDS_CustomAnimation_Properties_Underline); break;
				}
			}
			else
			{
				String style = null;
				switch (i)
				{
				case 0: text = res.getString(R.string.IDS_CustomAnimation_Properties_RemoveBold); style = res.getString(R.string.IDS_CustomAnimation_Properties_Bold); break;
				case 1: text = res.getString(R.string.IDS_CustomAnimation_Properties_RemoveItalic); style = res.getString(R.string.IDS_CustomAnimation_Properties_Italic); break;
				case 2: text = res.getString(R.string.IDS_CustomAnimation_Properties_RemoveUnderline); style = res.getString(R.string.IDS_CustomAnimation_Properties_Underline); break;
				}
				if (style != null)
				{
                    if (caption.length() != 0) caption = caption + " ";
                    caption = caption + style;
				}
			}
			
            propertiesCombo.addItem(text);
		}

		if (caption.length() == 0)
        {
            caption = res.getString(R.string.IDS_CustomAnimation_Properties_None);
        }
		propertiesCombo.setDontCareCaption(caption);
		propertiesCombo.setSelection(-1);
		propertiesCombo.setControlEnabled(true);
	}
	
	/**
	 * Set only while updateSelectionChanged fills the editors. The start and property combo
	 * listeners return early while it is true, so values set in code are not sent back to the
	 * engine.
	 */
	boolean holdChangeValueListener = false;
	
	/**
	 * Collects the selected indexes in the order the control reports them: the first from
	 * getSelectedIndex, the rest from getNextSelectedIndex until it returns a negative value. The
	 * list is emptied first, so no selection gives an empty list.
	 */
	final void getSelectedListIndex(ArrayList<Integer> list)
	{
		list.clear();
		int index = animationControl.getSelectedIndex();
		if(index >= 0) list.add(index);
		
		while(true)
		{
			index = animationControl.getNextSelectedIndex();
			if(index >= 0) list.add(index);
			if(index < 0) break;
		}
	}
	
	/**
	 * Two-way table: Vertical → 5, and Horizontal or any other value → 10. SubTypeToDirection
	 * reads 10 and 5 back the same way.
	 */
	private int convertTwoDir_Type1(EffectProperties ani)
	{
		switch(ani)
		{
		case Horizontal: return 10;
		case Vertical: return 5;
		}
		
		return 10;
	}
	
	/**
	 * Like the two-way table, but a flip swaps the codes (Horizontal → 5, Vertical → 10). Values
	 * other than the two directions give 12.
	 */
	public int convertTwoDir_Type2(EffectProperties ani, boolean flipAction)
	{
		if (flipAction == false)
		{
			switch (ani)
			{
			case Horizontal:
				return 10;
			case Vertical:
				return 5;
			}
		}
		else
		{
			switch (ani)
			{
			case Horizontal:
				return 5;
			case Vertical:
				return 10;
			}
		}

		return 12;
	}
	
	/**
	 * Four-way table: Left 2, Up 4, Right 8, Down 1. A flip gives each direction the code of its
	 * opposite, so Left → 8. SubTypeToDirection undoes this for exit presets 2, 12, 17 and 2006,
	 * so for example code 8 reads back as Left. Unlisted values give 4.
	 */
	private int convertFourDir_Type1(EffectProperties ani, boolean flipAction)
	{
		if (flipAction == false)
		{
			switch (ani)
			{
			case Left:
				return 2;
			case Up:
				return 4;
			case Right:
				return 8;
			case Down:
				return 1;
			}
		}
		else
		{
			switch (ani)
			{
			case Left:
				return 8;
			case Up:
				return 1;
			case Right:
				return 2;
			case Down:
				return 4;
			}
		}

		return 4;
	}
	
	/**
	 * Diagonal table. A flip swaps each corner's code for that of the diagonally opposite corner,
	 * for example LowerLeft 12 → 6. Unlisted values give 12.
	 */
	private int convertFourDir_Type2(EffectProperties ani, boolean flipAction)
	{
		if (flipAction == false)
		{
			switch (ani)
			{
			case LowerLeft:
				return 12;
			case UpperLeft:
				return 9;
			case LowerRight:
				return 6;
			case UpperRight:
				return 3;
			}
		}
		else
		{
			switch (ani)
			{
			case LowerLeft:
				return 6;
			case UpperLeft:
				return 3;
			case LowerRight:
				return 12;
			case UpperRight:
				return 9;
			}
		}

		return 12;
	}
	
	/**
	 * Inside/outside table keyed by the animation ID, not the preset ID. ID 24 maps to 21 and 37,
	 * and ID 25 to 26 and 42. Under a flip, ID 25 keeps only Outside → 42, and every unmatched
	 * case returns 26.
	 */
	public int convertFourDir_Type3(EffectProperties ani, int id, boolean flipAction)
	{
		if (flipAction == false)
		{
			if (id == 24)
			{
				switch (ani)
				{
				case Inside: return 21;
				case Outside: return 37;
				}
			}
			else if (id == 25)
			{
				switch (ani)
				{
				case Inside: return 26;
				case Outside: return 42;
				}
			}
		}
		else
		{
			if (id == 24)
			{
				switch (ani)
				{
				case Inside: return 21;
				case Outside: return 37;
				}
			}
			else if (id == 25)
			{
				switch (ani)
				{
				case Outside: return 42;
				}
			}
		}

		return 26;
	}
	
	/**
	 * Six-way table for exit effects. Its In and Out codes are swapped compared with convertSixDir
	 * (32 and 16 here, 16 and 32 there), as are the slight pair (288 and 272). Unlisted values
	 * give 16.
	 */
	public int convertExitSixDir(EffectProperties ani)
	{
		switch (ani)
		{
		case In: return 32;
		case InFromScreenCenter: return 544;
		case SlightlyInside: return 288;
		case Out: return 16;
		case OutsideBottomScreen: return 20;
		case SlightlyOutside: return 272;
		}

		return 16;
	}
	
	/**
	 * Six-way table for non-exit effects. SubTypeToDirection recognises the same numbers when
	 * reading them back. Unlisted values give 16.
	 */
	public int convertSixDir(EffectProperties ani)
	{
		switch (ani)
		{
		case In: return 16;
		case InFromScreenCenter: return 528;
		case SlightlyInside: return 272;
		case Out: return 32;
		case OutsideBottomScreen: return 36;
		case SlightlyOutside: return 288;
		}

		return 16;
	}
	
	/**
	 * Eight-way table: the four-way codes plus 3, 6, 9 and 12 for the corners. A flip gives each
	 * direction its opposite's code, for example UpperLeft → 9, the code of LowerRight. Unlisted
	 * values give 4.
	 */
	public int convertEightDir(EffectProperties ani, boolean flipAction)
	{
		if (flipAction == false)
		{
			switch (ani)
			{
			case Left:
				return 2;
			case Up:
				return 4;
			case Right:
				return 8;
			case Down:
				return 1;
			case LowerLeft:
				return 3;
			case UpperLeft:
				return 6;
			case LowerRight:
				return 9;
			case UpperRight:
				return 12;
			}
		}
		else
		{
			switch (ani)
			{
			case Left:
				return 8;
			case Up:
				return 1;
			case Right:
				return 2;
			case Down:
				return 4;
			case LowerLeft:
				return 12;
			case UpperLeft:
				return 9;
			case LowerRight:
				return 6;
			case UpperRight:
				return 3;
			}
		}

		return 4;
	}
	
	/**
	 * Four-way codes plus Side → 10. A flip reverses the four directions but leaves Side at 10,
	 * the same code SubTypeToDirection reads as Side for preset 17.
	 */
	public int convertFiveDir(EffectProperties ani, boolean flipAction)
	{
		if (flipAction == false)
		{
			switch (ani)
			{
			case Left:
				return 2;
			case Up:
				return 4;
			case Right:
				return 8;
			case Down:
				return 1;
			case Side:
				return 10;
			}
		}
		else
		{
			switch (ani)
			{
			case Left:
				return 8;
			case Up:
				return 1;
			case Right:
				return 2;
			case Down:
				return 4;
			case Side:
				return 10;
			}
		}

		return 4;
	}
	
	/**
	 * Diagonal table for the wipe-style direction kind. Its corner codes differ from
	 * convertFourDir_Type2. Unlisted values give 3.
	 */
	private int convertWipe(EffectProperties ani, boolean flipAction)
	{
		if (flipAction == false)
		{
			switch (ani)
			{
			case LowerLeft:
				return 9;
			case UpperLeft:
				return 6;
			case LowerRight:
				return 3;
			case UpperRight:
				return 12;
			}
		}
		else
		{
			switch (ani)
			{
			case LowerLeft:
				return 12;
			case UpperLeft:
				return 3;
			case LowerRight:
				return 6;
			case UpperRight:
				return 9;
			}
		}

		return 3;
	}
	
	/**
	 * Inside → 16, Outside → 32. Under a flip, Inside → 32 and Outside falls through to the
	 * default 16, so the pair is swapped.
	 */
	private int convertInOutDir(EffectProperties ani, boolean flipAction)
	{
		if (flipAction == false)
		{
			switch (ani)
			{
			case Inside: return 16;
			case Outside: return 32;
			}
		}
		else
		{
			switch (ani)
			{
			case Inside: return 32;
			}
		}

		return 16;
	}
	
	/**
	 * Spoke values map to their spoke counts 1, 2, 3, 4 and 8, with 1 for anything else.
	 */
	public int convertClockDir(EffectProperties ani)
	{
		switch (ani)
		{
		case Spoke1: return 1;
		case Spoke2: return 2;
		case Spoke3: return 3;
		case Spoke4: return 4;
		case Spoke8: return 8;
		}

		return 1;
	}
	
	/**
	 * Turns an engine sub type into the EffectProperties entry that setProperties selects in the
	 * combo. Motion paths and every emphasis preset except 2008 give None, which no direction list
	 * contains. Presets 21 and 2004 use their own tables, and the rest go through a shared switch
	 * with per-preset reversals that mirror the flips in toPresetSubType.
	 */
	private EffectProperties SubTypeToDirection(int nClass, int id, int subType)
	{
		EffectProperties prop = EffectProperties.None;
		if (nClass == 3)
            return prop;
		if (nClass == 2 && id != 2008)
		{
            return prop;
		}
		else if (id == 21)
		{
			switch (subType)
			{
			case 1:
                return EffectProperties.Spoke1;
			case 2:
                return EffectProperties.Spoke2;
			case 3:
                return EffectProperties.Spoke3;
			case 4:
                return EffectProperties.Spoke4;
			case 8:
                return EffectProperties.Spoke8;
			}
			return prop;
		}
		else if(id == 2004) {
            if(nClass == 0) {
                switch (subType)
                {
                case 3:
                    return EffectProperties.LowerRight;
                case 6:
                    return EffectProperties.UpperLeft;
                case 9:
                    return EffectProperties.LowerLeft;
                case 12:
                    return EffectProperties.UpperRight;
                }
            }
            else if(nClass == 1) {
                switch (subType)
                {
                case 3:
                    return EffectProperties.UpperLeft;
                case 6:
                    return EffectProperties.LowerRight;
                case 9:
                    return EffectProperties.UpperRight;
                case 12:
                    return EffectProperties.LowerLeft;
                }
            }
            return prop;
        }

		// The shared table. Each case starts from the direction named in its trailing comment and
		// reverses it for the presets that toPresetSubType flips. Sub types not listed give None.
		switch (subType)
		{
		// Sub type 0 names a direction only for preset 53.
		case 0:
			{
				if (id == 53)
				{
                    return EffectProperties.In;
				}
				else
				{
					return prop;
				}
			}
		// All three inside codes land here. Preset 23 reads them as In on entry and as Out on
		// exit, and exit preset 16 reads them as Outside.
		case 16:	// Inside
		case 26:	// Inside
		case 21:	// Inside
			{
				if ((id == 23) && (nClass == 0))
				{
                    return EffectProperties.In;
				}
				else if ((id == 23) && (nClass == 1))
				{
                    return EffectProperties.Out;
				}
				else if ((id == 16) && (nClass == 1))
				{
                    return EffectProperties.Outside;
				}
				return EffectProperties.Inside;
			}
		case 32:	// Outside
		case 42:	// Outside
		case 37:	// Outside
			{
				if ((id == 23) && (nClass == 0))
				{
                    return EffectProperties.Out;
				}
				else if ((id == 23) && (nClass == 1))
				{
                    return EffectProperties.In;
				}
				else if ((id == 16) && (nClass == 1))
				{
                    return EffectProperties.Inside;
				}
				return EffectProperties.Outside;
			}
		// The slight codes swap only for exit preset 23, matching the swapped numbers in
		// convertExitSixDir.
		case 272:	// SlightlyInside
            if (id == 23 && nClass == 1)
            {
                return EffectProperties.SlightlyOutside;
            }
            return EffectProperties.SlightlyInside;
		case 288:	// SlightlyOutside
            if (id == 23 && nClass == 1)
            {
                return EffectProperties.SlightlyInside;
            }
            return EffectProperties.SlightlyOutside;
		case 528:	// InFromScreenCenter
		case 544:	// InFromScreenCenter
            return EffectProperties.InFromScreenCenter;
		case 20:	// OutsideBottomScreen
		case 36:	// OutsideBottomScreen
            return EffectProperties.OutsideBottomScreen;
		case 4:	// Up
			{
                EffectProperties dir = EffectProperties.Up;
				if( id == 2005 )
					return EffectProperties.Down;

				// Exit presets 2, 12, 17 and 2006 reverse the four main directions. For example,
				// sub type 4 reads as Down for them.
				if( ( nClass == 1 ) && ( (id == 2)
								|| (id == 12) 
								|| (id == 17) 
								|| (id == 2006)) )
                    return EffectProperties.Down;

				return dir;
			}
		case 8:	// Right
			{
                EffectProperties dir = EffectProperties.Right;

				if( id == 2005 )
					return EffectProperties.Down;

				if( ( nClass == 1 ) && ( (id == 2)
								|| (id == 12) 
								|| (id == 17) 
								|| (id == 2006)) )
					return EffectProperties.Left;

				return dir;
			}
		case 1:	// Down
			{
                EffectProperties dir = EffectProperties.Down;

				if( id == 2005 )
					return EffectProperties.Up;

				if( ( nClass == 1 ) && ( (id == 2)
								|| (id == 12) 
								|| (id == 17) 
								|| (id == 2006)) )
					return EffectProperties.Up;

				return dir;
			}
		case 2:	// Left
			{
                EffectProperties dir = EffectProperties.Left;

				if( ( nClass == 1 ) && ( (id == 2)
								|| (id == 12) 
								|| (id == 17) 
								|| (id == 2006)) )
					return EffectProperties.Right;

				return dir;
			}
		case 3:	// LowerLeft
			{
                EffectProperties dir = EffectProperties.LowerLeft;

				// Diagonal sub types are reversed for entrance preset 18 and for exit presets 2
				// and 2006.
				if( nClass == 0 )
				{
					if( id == 18 )
                        return EffectProperties.UpperRight;
				}
				else if( nClass == 1 )
				{
					if( (id == 2)
								|| (id == 2006))
                        return EffectProperties.UpperRight;
				}

				return dir;
			}
		case 9:	// LowerRight
			{
                EffectProperties dir = EffectProperties.LowerRight;

				if( nClass == 0 )
				{
					if( id == 18 )
                        return EffectProperties.UpperLeft;
				}
				else if( nClass == 1 )
				{
					if( (id == 2)
								|| (id == 2006))
                        return EffectProperties.UpperLeft;
				}

				return dir;
			}
		case 6:	// UpperLeft
			{
                EffectProperties dir = EffectProperties.UpperLeft;

				if( nClass == 0 )
				{
					if( id == 18 )
                        return EffectProperties.LowerRight;
				}
				else if( nClass == 1 )
				{
					if( (id == 2)
								|| (id == 2006))
                        return EffectProperties.LowerRight;
				}

				return dir;
			}
		case 12:	// UpperRight
			{
                EffectProperties dir = EffectProperties.UpperRight;

				if( nClass == 0 )
				{
					if( id == 18 )
                        return EffectProperties.LowerLeft;
				}
				else if( nClass == 1 )
				{
					if( (id == 2)
								|| (id == 2006))
                        return EffectProperties.LowerLeft;
				}

				return dir;
			}
		case 10:	// Horizontal
			{
                // Preset 17 reads sub type 10 as Side, the extra entry of its five-way list.
                if(id == 17) {
                    return EffectProperties.Side;
                }
				return EffectProperties.Horizontal;
			}
		case 5:	// Vertical
			{
				return EffectProperties.Vertical;
			}
		}

        return prop;
	}
	
	/**
	 * Turns the combo's choice into an engine sub type. The engine names which table applies to
	 * the class and preset, a flip is set for the presets whose directions run backwards, and the
	 * matching convert* method does the rest. For example, exit preset 2 with table 2 and Left
	 * selected flips to 8. An unknown table kind gives 0.
	 */
	private int toPresetSubType(int nClass, int id, EffectProperties ani, int effectID)
	{
		int nAni = activity.getDirectionType(nClass, id);
		boolean bRev = false;

		if( id == 2005 )
		{
			bRev = true;
		}
		else if( nClass == 1 )
		{
			// Exit presets 2, 12, 2004, 2006 and 17 are flipped. Exit preset 18 is forced onto the
			// eight-way table without a flip, whatever table the engine named.
			if( (id == 2)
				|| (id == 12) 
				|| (id == 2004) 
				|| (id == 2006)
				|| (id == 17))
				bRev = true;
			else if( id == 18 )
				nAni = 6;
		}

		switch( nAni )
		{
		case 1:
			return convertTwoDir_Type1(ani);
		case 2:	// Left, Up, Right, Down
			return convertFourDir_Type1(ani, bRev);
		case 3:	// Inside/Outside
			return convertInOutDir(ani, bRev);
		case 4:	// LowerLeft, UpperLeft, LowerRight, UpperRight
			return convertFourDir_Type2(ani, bRev);
		case 5:
			// Exit presets 2002 and 2003 are always flipped for the inside/outside table. This
			// table is keyed by the animation ID rather than the preset ID.
			return convertFourDir_Type3(ani, effectID, ((nClass == 1 && id == 2002) || (nClass == 1 && id == 2003)) ? true : bRev);
		case 6:	// Left, Up, Right, Down, LowerLeft, UpperLeft, LowerRight, UpperRight
			return convertEightDir(ani, bRev);
		case 7:	// TwoDir_Type2
			return convertTwoDir_Type2(ani, bRev);
		case 8:	// Left, Up, Right, Down, Side
			return convertFiveDir(ani, bRev);
		case 9:	// In/Out
			return convertSixDir(ani);
		case 10:	// Exit_In/Out
			return convertExitSixDir(ani);
		case 11:	// Clock
			return convertClockDir(ani);
		case 12:	// LowerLeft, UpperLeft, LowerRight, UpperRight
			return convertWipe(ani, bRev);
		}

		return 0;
	}
	
	/**
	 * Inverse of the start combo listener: OnTab 0, WithPrevious 1, AfterPrevious 2.
	 */
	private void setStartCombo(AnimationStart start)
	{
		switch(start)
		{
		case AfterPrevious:
			startCombo.setSelectedIndex(2);
			break;
		case OnTab:
			startCombo.setSelectedIndex(0);
			break;
		case WithPrevious:
			startCombo.setSelectedIndex(1);
			break;
		}
	}

	/**
	 * Fills every editor from the one selected item. The property editor runs first because it
	 * decides which duration editor is visible, and a null result falls back to the plain spin.
	 * The delay is stored in milliseconds, so 2500 shows as 2.5, and the spin is redrawn only if
	 * it had been don't-care.
	 */
	private void setPropertySingle()
	{
	    int index = animationControl.getSelectedIndex();
		AnimationData data = animationControl.getData(index);
		if(data != null) {
            currentPropertySet = setProperties(index, data);
			setStartCombo(data.getStartType());
			
			PropertySet set = currentPropertySet;
			setDurationTime(set != null ? set.durationType : DurationType.Spin, index, data);

            boolean invalid = delaySpin.getDoNotCare();
            double delay = (float)data.getDelayTime() / 1000.0;
			delaySpin.setCur(delay);
            delaySpin.setDoNotCare(false);
            
	        if (invalid == true)
	        {
	            delaySpin.invalidateView();
	        }
		}
	}
	
	/**
	 * Fills the shared editors for a multi-selection. The first item seeds the start type,
	 * duration and delay, and each later item that disagrees turns the matching control blank or
	 * don't-care. For example, durations of 1000, 1000 and 2000 ms mark the spin don't-care on the
	 * third item. The property combo is disabled because no single item's properties apply.
	 */
	private void setPropertyMulti()
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
		getSelectedListIndex(list);

		propertiesCombo.setControlEnabled(false);
		
		int durationTime = -1, delayTime = -1;

		boolean first = true;
		int index;
        double duration;
	    AnimationStart firstStart = null;

        for(Iterator<Integer> it = list.iterator(); it.hasNext(); )
		{
            index = it.next();
			AnimationData data = animationControl.getData(index);
			if (data == null) continue;

            if (first)
            {
                firstStart = data.getStartType();
                setStartCombo(firstStart);

                durationTime = data.getDurationTime();

                duration = (float)data.getDurationTime() / 1000.0;

                if((0.0 <= duration) && !(0.0 < duration && duration < durationSpin.getMin()))
                {
                    durationSpin.setCur(duration);
                }
                else {
                    durationSpin.setDoNotCare(true);
                    durationTime = -1;
                }

                delayTime = data.getDelayTime();

                duration = (float)data.getDelayTime() / 1000.0;
                delaySpin.setCur(duration);

                first = false;
            }
            else
            {
                if (firstStart != null && firstStart != data.getStartType())
                {
                    firstStart = null;
                    startCombo.setSelectedIndex(-1);
                }

                // A later item with zero duration sets durationTime to 0. That stops all further
                // duration comparisons, because they require a positive value.
                if (data.getDurationTime() == 0)
                {
                    durationTime = 0;
                }
                else if (durationTime > 0 && (durationTime != data.getDurationTime()))
                {
                    duration = (float)data.getDurationTime() / 1000.0;

                    if((0.0 <= duration) && !(0.0 < duration && duration < durationSpin.getMin())
                            && durationSpin.getDoNotCare() == false)
                    {
                        durationSpin.setDoNotCare(true);
                        durationSpin.invalidateView();
                    }
                    durationTime = -1;
                }

                if (delayTime != -1 && delayTime != data.getDelayTime())
                {
                    if (delaySpin.getDoNotCare() == false)
                    {
                        delaySpin.setDoNotCare(true);
                        delaySpin.invalidateView();
                    }

                    delayTime = -1;
                }
            }
		}
	}
	
	
	/**
	 * Refills the editors for the current selection with the hold flag raised, so listeners
	 * triggered by those updates do nothing. With nothing selected, the editors are not filled,
	 * and only the enabled state and the change-animation command are updated.
	 */
	private void updateSelectionChanged()
	{
		holdChangeValueListener = true;
		if(animationControl.getSelectedCount() > 0) {
            if(animationControl.isSingleSelect()) setPropertySingle();
            else setPropertyMulti();
		}
        updateEnabled();
        setChangeAnimationCommand();
        holdChangeValueListener = false;
	}

    /**
     * Mirrors the control's selection into the engine. A negative index clears it. Single-select
     * replaces it with that index. Multi-select clears it and adds every selected index in control
     * order, ignoring the index passed in.
     */
    private void setEngine(int index) {
        if(activity == null) return;
        
        if(index < 0) activity.clearSelectItem();
        else {
            if(animationControl.isSingleSelect()) {
                activity.setNewSelectItem(index);
            }
            else {
                activity.clearSelectItem();
                index = animationControl.getSelectedIndex();
                if (index >= 0)
                    activity.addSelectItem(index);

                while(true)
                {
                    index = animationControl.getNextSelectedIndex();
                    if (index >= 0)
                        activity.addSelectItem(index);
                    if (index < 0)
                        break;
                }

            }
        }
    }

	private Button btnClose = null;
	
	AnimationCtrl animationControl = null;
	private Button moveUpButton = null;
	private Button moveDownButton = null;
	private Button removeButton = null;
	private Button changeAniButton = null;
	private Button playButton = null;
	private Combo propertiesCombo = null;
    private Combo startCombo = null;
    Spin durationSpin = null;
	Spin delaySpin = null;

	private LinearPanel propertiesColor = null;
	private ColorButton colorButton = null;
	private ColorPickerCtrl colorPicker = null;
    private ColorButton colorButtonSecond = null;
    private ColorPickerCtrl colorPickerSecond = null;
    
    private LinearPanel propertiesDegree = null;
    private Spin propertiesDegreeSpin = null;
    Button propertiesDegreeClockWise = null;
        
    private IControl propertiesComboPanel = null;
    private Combo propertiesComboFirst = null;
    private Combo propertiesComboSecond = null;
    private FontListCombo propertiesFontListCombo = null;

    private LinearPanel durationTransparency = null;
    Spin durationTransparencySpin = null;
    private Button durationTransparencyButton = null;
    private List durationTransparencyList = null;
    private Button optionsButton = null;
	
	/**
	 * Enables commands for the current selection. Play needs at least one effect. With no
	 * selection, every editor is disabled, zeroed and hidden. Move up and move down need exactly
	 * one item that is not first or last, so in a three-item list index 0 allows only move down.
	 * Change, start and delay need a single item, and remove needs any.
	 */
	private void updateEnabled()
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
        getSelectedListIndex(list);
        boolean singleSelect = false;
        
        if(animationControl.getEffectCount() == 0) playButton.setControlEnabled(false);
        else playButton.setControlEnabled(true);
        
		if(list.size() == 0 || animationControl.getEffectCount() == 0)
		{
            moveUpButton.setControlEnabled(false);
            moveDownButton.setControlEnabled(false);
            removeButton.setControlEnabled(false);
            changeAniButton.setControlEnabled(false);
            propertiesCombo.setSelectedIndex(-1);
            propertiesCombo.setControlEnabled(false);
            startCombo.setSelectedIndex(-1);
            startCombo.setControlEnabled(false);
            durationSpin.setCur(0.0);
            durationSpin.setControlEnabled(false);
            delaySpin.setCur(0.0);
            delaySpin.setControlEnabled(false);
            if (optionsButton != null) {
                optionsButton.setControlEnabled(false);
            }
            
            visibleProperties(PropertyType.Disable);
            visibleDuration(DurationType.Spin);
		}
		else
		{
		    singleSelect = list.size() == 1 ? true : false;
			if(singleSelect) {
			    int index = list.get(0);
			    if(index == 0) moveUpButton.setControlEnabled(false);
			    else moveUpButton.setControlEnabled(true);
			    
                if(index == animationControl.getEffectCount()-1) moveDownButton.setControlEnabled(false);
                else moveDownButton.setControlEnabled(true);
                
	        } else {
	            moveUpButton.setControlEnabled(false);
	            moveDownButton.setControlEnabled(false);
	        }
            changeAniButton.setControlEnabled(singleSelect);
			
			removeButton.setControlEnabled(true);
            startCombo.setControlEnabled(singleSelect);
            delaySpin.setControlEnabled(singleSelect);
            if (optionsButton != null) {
                optionsButton.setControlEnabled(list.size() >= 1);
            }

            // For a single item the property combo is enabled only when one of its entries is
            // chosen. The font-style toggle combo is exempt, because it deliberately shows no
            // choice.
            if(currentPropertySet == null || currentPropertySet.direction != DirectionType.Custom) {
	            singleSelect = propertiesCombo.getSelectedIndex() >= 0 && list.size() == 1 ? true : false;
	        }
            propertiesCombo.setControlEnabled(singleSelect);
            // A zero duration, such as an open-ended one stored as 0 by initializeList, keeps the
            // duration spin disabled.
            if(!(durationSpin.getCur() == 0) && list.size() == 1) {
                durationSpin.setControlEnabled(true);
            }
            else {
                durationSpin.setControlEnabled(false);
            }
		}
	}
	

	/**
	 * Points the change-animation button at the dialog for the selection's common class type.
	 * Mixed or empty selections fall back to the entrance dialog.
	 */
	private void setChangeAnimationCommand()
	{
		int classType = -1;
		AnimationData data = null;
		ArrayList<Integer> listIndex = new ArrayList<Integer>();
		
		getSelectedListIndex(listIndex);
		
		for(Iterator<Integer> it = listIndex.iterator(); it.hasNext(); )
		{
			data = animationControl.getData(it.next());
			if(data == null) continue;
			if(classType == -1)
			{
				classType = data.getClassType();
				continue;
			}
			
			if(data.getClassType() != classType)
			{
				classType = -1;
				break;
			}
		}
		
		if (classType == -1)
			classType = 0;

		 String cmd = "";
		 
		 switch (classType)
		 {
		 case 0: // Appear
		     cmd = "ChangeAnimationAppearDlg";
		     break;
			case 1: // Exit
			     cmd = "ChangeAnimationExitDlg";
			     break;
			case 2: // Emphasis
			     cmd = "ChangeAnimationEmphasisDlg";
			     break;
			case 3: // MotionPaths
			     cmd = "ChangeAnimationMotionPathsDlg";
			     break;
		 }
		
		changeAniButton.setCommand(cmd);
	}
	
    private Spin.OnChangeValueListener spinChangeValueListener = new DurationDelayChangeListener(this);
    
    
	
	/**
	 * Receives events from both color pickers and the clockwise toggle, and always acts on the
	 * first selected item's editor type. One picker sends a single color and two-color effects
	 * send both. Either color change then closes the picker popup. The toggle sends the spin angle
	 * as a signed rotation, so 90 unchecked sends -90.
	 */
	@Override
	public void doActor(String id, IControl ctrl)
	{
		AnimationData data = null;
		data = animationControl.getData(animationControl.getSelectedIndex());
		
		if(data == null) return;
		
        PropertyType currentType = PropertyType.Disable;
        if(currentPropertySet != null) {
            currentType = currentPropertySet.type;
        }
        
		if(currentType != PropertyType.TwoColorPicker && ctrl.equals(colorPicker))
		{
			int color = colorPicker.getColor();
			if(activity != null) activity.setColor(Color.red(color), Color.green(color), Color.blue(color));
			colorButton.setColor(color);

            FrameEngine.getInstance().closePopup(); 
        }
		else if(currentType == PropertyType.TwoColorPicker && (ctrl.equals(colorPickerSecond) || ctrl.equals(colorPicker)) )
		{
			int color1 = colorPicker.getColor();
			int color2 = colorPickerSecond.getColor();
			if(activity != null) activity.setTwoColor( Color.red(color1), Color.green(color1), Color.blue(color1),
                                            Color.red(color2), Color.green(color2), Color.blue(color2));
			colorButton.setColor(color1);
			colorButtonSecond.setColor(color2);

            FrameEngine.getInstance().closePopup();
		}
		else if(ctrl.equals(propertiesDegreeClockWise) )
		{
			int rota = (int)propertiesDegreeSpin.getCur();
			
			if(propertiesDegreeClockWise.getChecked() == false)
				rota *= -1;
			
			if(activity != null) activity.setRotation(rota);
		}

	}
	
	public void updateWindow() {}

    /**
     * Move and remove first apply each selected index to the control, then make one engine call
     * for the whole selection. That call passes no indexes and relies on the engine selection that
     * setEngine keeps in step. The play button toggles the preview and returns before
     * updateEnabled, because previewEnabled manages the controls itself.
     */
    private View.OnClickListener listCommandClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if(activity == null) return;
            
            if(view == moveUpButton || view == moveDownButton || view == removeButton) {

                ArrayList<Integer> arrayList = new ArrayList<Integer>();
                
                getSelectedListIndex(arrayList);
                
                if(view == moveUpButton) {
                    for(int index : arrayList) {
                        animationControl.moveToUp(index);
                    }
                    activity.animationItemOrderUp();
                }
                else if(view == moveDownButton) {
                    for(int index : arrayList) {
                        animationControl.moveToDown(index);
                    }
                    activity.animationItemOrderDown();
                }
                else if(view == removeButton) {
                    for(int index : arrayList) {
                        animationControl.remove(index);
                    }
                    activity.removeAnimation();
                }
                
            }
            else if(view == playButton) {
                // The overlay is attached before the start command is sent. The preview clock
                // starts and editing locks only if the activity accepts that command code. A
                // refused stop command leaves the preview running.
                if(!animationControl.isPlayPreviewTime()) {
                    mAnimationView.attach();
                    if ((activity != null)?activity.onCommandAction(34334):false)
                    {
                        previewEnabled(true);
                        animationControl.playPreviewTime();
                    }
                }
                else 
                {
                    if ((activity != null)?activity.onCommandAction(34500):false)
                    {
                        animationControl.stopPreviewTime();
                        previewEnabled(false);
                    }
                }
                return;
            }
            updateEnabled();
        }
    };
	
	/**
	 * While a preview plays, every editing command is disabled, the property panels are hidden,
	 * the play button reads Stop and the dialog cannot be moved. Turning it off rebuilds the
	 * enabled state from the selection instead of restoring saved values.
	 */
	private void previewEnabled(boolean enable)
	{
		if(enable)
		{
		    moveUpButton.setControlEnabled(false);
            moveDownButton.setControlEnabled(false);
            removeButton.setControlEnabled(false);
            changeAniButton.setControlEnabled(false);
            propertiesCombo.setControlEnabled(false);
            startCombo.setControlEnabled(false);
            durationSpin.setControlEnabled(false);
            delaySpin.setControlEnabled(false);
            if (optionsButton != null) {
                optionsButton.setControlEnabled(false);
            }
            
            // setControlVisible takes Android view visibility values: 0 is View.VISIBLE and 8 is
            // View.GONE.
            propertiesCombo.setControlVisible(0);
            colorButton.setControlVisible(8);
            durationTransparency.setControlVisible(8);
            propertiesDegree.setControlVisible(8);

            playButton.setCaptionById(R.string.IDS_CustomAnimationDlg_Stop);
            playButton.setSelected(true);
            dialog.setEnableMove(false);
		}
		else
		{
			updateEnabled();
			
			playButton.setCaptionById(R.string.IDS_Ws_Play);
            playButton.setSelected(false);
            dialog.setEnableMove(true);
		}
		
		moveUpButton.invalidateView();
	}
	
    
    /**
     * Switching to the list form also resets it to until end of slide. setPropertySingle then
     * calls setDurationTime, which replaces that with the selected item's actual duration.
     */
    private void visibleDuration(DurationType type)
    {
        switch(type) {
        case SpinCombo:
            durationTransparency.setControlVisible(0);
            durationSpin.setControlVisible(8);
            setDurationSpinCombo(DURATION_TYPE_UNTILENDOFSLIDE);
            break;
        default:
            durationTransparency.setControlVisible(8);
            durationSpin.setControlVisible(0);
        }
    }
    
	/**
	 * Shows only the editor for the given type. The color panel is shown for both color types,
	 * with the second button only for two colors. Combo and Transparency share propertiesCombo,
	 * and Disable shows that combo empty with no selection. The combo's don't-care caption is
	 * cleared every time, so setProperties_FontStyle has to set it after this call.
	 */
	private void visibleProperties(PropertyType type)
	{
		if(type == PropertyType.ColorPicker) {
            propertiesColor.setControlVisible(0);
            colorButton.setVisibility(View.VISIBLE);
            colorButtonSecond.setVisibility(View.GONE);
		}
		else {
            propertiesColor.setControlVisible(8);
            colorButton.setVisibility(View.GONE);
		}
      
		if(type == PropertyType.TwoColorPicker) {
            propertiesColor.setControlVisible(0);
            colorButton.setVisibility(View.VISIBLE);
            colorButtonSecond.setVisibility(View.VISIBLE);
		}
		else {
		    colorButtonSecond.setVisibility(View.GONE);	
		}

        if(type == PropertyType.Combo || type == PropertyType.Transparency) 
            propertiesCombo.setVisibility(View.VISIBLE);
        else propertiesCombo.setVisibility(View.GONE);
        
        propertiesCombo.setDontCareCaption(null);
        
        if(type == PropertyType.Degree) propertiesDegree.setControlVisible(0);
        else propertiesDegree.setControlVisible(8);
        
        if(type == PropertyType.TwoCombo) propertiesComboPanel.setControlVisible(0);
        else propertiesComboPanel.setControlVisible(8);
        
        if(type == PropertyType.Font) propertiesFontListCombo.setControlVisible(0);
        else propertiesFontListCombo.setControlVisible(8);
		if(type == PropertyType.Disable) {
            propertiesCombo.setVisibility(View.VISIBLE);
            propertiesCombo.setSelectedIndex(-1);
            durationSpin.setControlVisible(0);
		}
	}

    public class PropertyStringCache 
    {
        /**
         * A linear list of property-to-text pairs; getText returns the first match's text, or null
         * for a property with no entry.
         */
        public ArrayList entries = new ArrayList();

        /**
         * Localized direction captions are read once from the given resources. The four percentage
         * captions are fixed literals, so they match the "N%" captions that setProperties builds
         * for transparency.
         */
        public PropertyStringCache(Resources res)
        {
            addEntry(res, EffectProperties.Left, R.string.IDS_Animation_Propertie_Left);
            addEntry(res, EffectProperties.Right, R.string.IDS_Animation_Propertie_Right);
            addEntry(res, EffectProperties.Up, R.string.IDS_Animation_Propertie_Up);
            addEntry(res, EffectProperties.Down, R.string.IDS_Animation_Propertie_Down);
            addEntry(res, EffectProperties.LowerLeft, R.string.IDS_Animation_Propertie_LowerLeft);
            addEntry(res, EffectProperties.LowerRight, R.string.IDS_Animation_Propertie_LowerRight);
            addEntry(res, EffectProperties.UpperLeft, R.string.IDS_Animation_Propertie_UpperLeft);
            addEntry(res, EffectProperties.UpperRight, R.string.IDS_Animation_Propertie_UpperRight);
            addEntry(res, EffectProperties.Horizontal, R.string.IDS_Animation_Propertie_Horizontal);
            addEntry(res, EffectProperties.Vertical, R.string.IDS_Animation_Propertie_Vertical);
            addEntry(res, EffectProperties.Inside, R.string.IDS_Animation_Propertie_Inside);
            addEntry(res, EffectProperties.In, R.string.IDS_Animation_Propertie_Inside_2);
            addEntry(res, EffectProperties.Outside, R.string.IDS_Animation_Propertie_Outside);
            addEntry(res, EffectProperties.Out, R.string.IDS_Animation_Propertie_Outside_2);
            addEntry(res, EffectProperties.InFromScreenCenter, R.string.IDS_Animation_Propertie_InFromScreenCenter);
            addEntry(res, EffectProperties.OutsideBottomScreen, R.string.IDS_Animation_Propertie_OutsideBottomScreen);
            addEntry(res, EffectProperties.SlightlyInside, R.string.IDS_Animation_Propertie_SlightlyInside);
            addEntry(res, EffectProperties.SlightlyOutside, R.string.IDS_Animation_Propertie_SlightlyOutside);
            addEntry(res, EffectProperties.Side, R.string.IDS_Animation_Propertie_Side);
            addEntry(res, EffectProperties.Spoke1, R.string.IDS_Animation_Propertie_Spoke1);
            addEntry(res, EffectProperties.Spoke2, R.string.IDS_Animation_Propertie_Spoke2);
            addEntry(res, EffectProperties.Spoke3, R.string.IDS_Animation_Propertie_Spoke3);
            addEntry(res, EffectProperties.Spoke4, R.string.IDS_Animation_Propertie_Spoke4);
            addEntry(res, EffectProperties.Spoke8, R.string.IDS_Animation_Propertie_Spoke8);

            addEntryText(EffectProperties.Percent25, "25%");
            addEntryText(EffectProperties.Percent50, "50%");
            addEntryText(EffectProperties.Percent75, "75%");
            addEntryText(EffectProperties.Percent100, "100%");
        }
        
        public final void addEntry(Resources res, EffectProperties type, int resID)
        {
            CacheEntry entry = new CacheEntry();
            entry.property = type;
            entry.text = res.getString(resID);
            entries.add(entry);
        }
        
        public final void addEntryText(EffectProperties type, String text)
        {
            CacheEntry entry = new CacheEntry();
            entry.property = type;
            entry.text = text;
            entries.add(entry);
        }
    
		public String getText(EffectProperties type)
		{
            for(Iterator it = entries.iterator(); it.hasNext(); ) {
                CacheEntry entry = (CacheEntry)it.next();
                if(entry.property == type) return entry.text;
            }
            return null;
		}

        public class CacheEntry
        {
            public EffectProperties property;
            public String text;
        }
    }

    /**
     * When a preview finishes on its own, the editing controls are restored and a selection sync
     * is queued, as if stop had been pressed.
     */
    private AnimationCtrl.OnEndPlayPreviewListener animationCtrlEndPlayPreview = new AnimationCtrl.OnEndPlayPreviewListener()
    {
        @Override
        public void onEndPlayPreview()
        {
            previewEnabled(false);
            updateSelectInfo();
        }
    };

    /**
     * Needs a completed show(). The overlay window is removed before the dialog closes.
     */
    public void dismiss() {
        mAnimationView.detach();
        dialog.dismiss();
    }

    // 현재 PreviewView가 Attached 된 상태인지 여부 리턴.
    public boolean isPlayViewRunning() {
        return mAnimationView.isAttached();
    }

    /**
     * Queues a full list rebuild on the handler. It does nothing until show() has loaded the
     * dialog.
     */
    public void resetCtrl() {
        if(dialog != null && getHandler() != null) {
            Message msg = Message.obtain();
            msg.what = HANDLE_ENGINEMSG_RESET;
            getHandler().sendMessage(msg);
        }
    }
    
    /**
     * Queues a selection sync on the handler, with the same dialog check as resetCtrl.
     */
    public void updateSelectInfo() {
        if(dialog != null && getHandler() != null) {
            Message msg = Message.obtain();
            msg.what = HANDLE_ENGINEMSG_UPDATESELECTINFO;
            getHandler().sendMessage(msg);
        }
    }
    
    /**
     * Acts only while the overlay is attached. If the play button is still selected, its click
     * handler runs so the stop path executes, then the caption and selection are reset. The stop
     * command code is sent to the activity whenever the overlay was attached.
     */
    public void hideAnimationView() {
        if((mAnimationView != null) && (mAnimationView.isAttached() == true)) {
            mAnimationView.detach();
            if(playButton.isSelected() == true) {
                playButton.callOnClick();
                playButton.setCaptionById(R.string.IDS_Ws_Play);
                playButton.setSelected(false);
            }
            activity.onCommandAction(34500);
        }
    }
    
    /**
     * Animates the dialog content from fstAlpha to toAlpha. A view animation does not change the
     * view's stored alpha, so once it ends, the final value is set on the content control through
     * a posted runnable. When toAlpha is 1 or more, no duration is set.
     */
    public void setAlpha(float fstAlpha, final float toAlpha) {
        if(dialog.isShowing()) {
            Animation anim = new AlphaAnimation(fstAlpha, toAlpha);
            
            if (toAlpha < 1.0f) {
                anim.setDuration(300);      // 300ms 동안 사라짐.
            }
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}
                @Override
                public void onAnimationRepeat(Animation animation) {}
                @Override
                public void onAnimationEnd(Animation animation) {
                    new Handler().post(new Runnable(){
                        @Override
                        public void run() {
                            dialog.getContentView().setControlAlpha(toAlpha);
                        }
                    });
                }
            });
            dialog.getContentView().startAnimation(anim);
        }
    }

    public void setProgressCurrent(int time) {
        // Moves the list's preview time marker to the given time.
        animationControl.setPreviewTime(time);
    }

    // 커스텀 애니메이션 미리보기 재생 뷰.
    public class AnimationPreviewView extends RelativeLayout {
        /**
         * Positions a separate, non-touchable overlay window holding the slide-show play view over
         * the dialog's preview placeholder. attached records whether that window is currently
         * added.
         */
        public Context context;
        public HslSlideShowPlayShowView playShowView = null;
        public WindowManager.LayoutParams layoutParams;
        public boolean attached = false;
        public int[] location = new int[2];
    
        public AnimationPreviewView(Context context, HslSlideShowPlayShowView playShowView) {
            super(context);
            initLayoutParams();
            this.context = context;
            this.playShowView = playShowView;
        }

        public final void initLayoutParams() {
            layoutParams = new WindowManager.LayoutParams();
            // The overlay does not take touches or focus, so input reaches the dialog under it.
            // TOP|LEFT gravity makes x and y absolute screen coordinates.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        }

        public final WindowManager windowManager() {
            return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        public boolean isAttached() {
            return attached;
        }

        /**
         * Copies the placeholder's on-screen position and size into the window parameters. For
         * example, a placeholder at (120, 300) sized 400×225 gives an overlay of that size there.
         * The first call adds the view, and later calls only move and resize it.
         */
        public void attach() {
            mEffectPreviewPlaceHolder.getNativeWidget().getLocationOnScreen(location);
            layoutParams.x = location[0];
            layoutParams.y = location[1];
            layoutParams.width = mEffectPreviewPlaceHolder.getWidth();
            layoutParams.height = mEffectPreviewPlaceHolder.getHeight();
            
            WindowManager manager = windowManager();
            if (attached) {
                manager.updateViewLayout(playShowView, layoutParams);
            } else {
                attached = true;
                playShowView.setViewSize(layoutParams.width, layoutParams.height);
                manager.addView(playShowView, layoutParams);
            }
        }

        public void detach() {
            // After the view is removed, the play view's render thread is destroyed. Calling this
            // when nothing is attached does nothing.
            if (attached) {
                windowManager().removeView(playShowView);
                attached = false;
                releaseRenderer();
            }
        }
        
        public void releaseRenderer() {
            if (playShowView != null) {
                playShowView.destroyRenderThread();
            }
        }
    }

    // 팝업이 닫힐 때 기존 dismiss listener를 보관하는 Spin용 리스너.
    public abstract class SpinPopupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * The popup's existing dismiss listener, captured when this listener is built. It stays
         * null when no popup is given.
         */
        public PopupWindow.OnDismissListener previousListener = null;
        public Spin spin;

        public SpinPopupDismissListener(Spin spin, Popup popup) {
            this.spin = spin;
            if (popup != null) {
                previousListener = popup.getOnDismissListener();
            }
        }
    }

    private LinearPanel mEffectPreviewPlaceHolder;
    /**
     * 미리보기 영역 객체를 초기화한다.
     **/
    private void initializeEffectPreviewPlaceHolder(Context context, Dialog dlg) {
        // The placeholder shows a centered caption in the skin's edit-text size. The preview view
        // is added after it as a later child. The play view itself is not added here; attach puts
        // it in its own window over the placeholder's bounds.
        mEffectPreviewPlaceHolder = (LinearPanel) dlg
                .findById(R.id.IDC_Animation_EffectPreviewPlaceHolder);

        HslSlideShowPlayShowView mHslSlideShowPlayShowView;
        // The play view comes from the activity, and the preview view is built with the activity
        // as its context, so the window manager is looked up from the activity.
        mHslSlideShowPlayShowView = activity.initHslSlideShowPlayShowView();
        mAnimationView = new AnimationPreviewView(activity, mHslSlideShowPlayShowView);

        LinearLayout previewPlaceHolder = new LinearLayout(context);
        previewPlaceHolder.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        previewPlaceHolder.setGravity(Gravity.CENTER);

        TextView text = new TextView(context);
        text.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setText(context.getString(com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_PreviewCaption1));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));

        previewPlaceHolder.addView(text);

        mEffectPreviewPlaceHolder.getNativeWidget().addView(previewPlaceHolder);
        mEffectPreviewPlaceHolder.getNativeWidget().addView(mAnimationView);
    }
}
