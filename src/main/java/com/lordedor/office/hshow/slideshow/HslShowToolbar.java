/*
 * Builds and drives the on-screen toolbar of a slide show as one RelativeLayout that holds five
 * parts: a main bar that folds down to a single unfold button, pen, pointer and stamp sub-bars,
 * and two popup containers for a pen color control and a go-to-slide page control. Clicks from
 * most buttons go through toolbarClickListener, which clears other highlights, shows or hides
 * groups, records the last chosen pen, pointer or stamp item, and then passes the button id to the
 * ToolbarItemListener. Those last-chosen ids are shared with ToolbarImageButton, whose touch
 * handling keeps the chosen item highlighted. While the main bar is unfolded, resetAutoHide keeps
 * a delayed Handler message pending, and HideMessageCallback folds the bar when that message
 * arrives. Icons are looked up by position in an optional SparseArray, and initToolbar must build
 * the backgrounds and sizes before the groups that use them.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.graphics.drawable.OutlineShapeDrawable;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.base.apc.ApcFlags;

public class HslShowToolbar
  extends RelativeLayout
{
  /**
   * Handles the fold message that resetAutoHide posts with what == 1 and ignores every other
   * value. It always returns true, so the Handler treats each message as consumed.
   */
  public class HideMessageCallback implements Handler.Callback {
    public HideMessageCallback() {}
    
    @Override
    public boolean handleMessage(Message msg)
    {
      int i = msg.what;
      if (i == 1)
      {
        HslShowToolbar.this.hideToolbars();
        // This runs even when hideToolbars returns early because the pen or stamp group is open.
        // Passing 5, the pointer button's id, makes the loop skip that button, and hideToolbars
        // has already cleared its background.
        HslShowToolbar.this.clearChildHighlights(5, HslShowToolbar.this.mainLayout);
      }
      return true;
    }
  }
  
  /**
   * Image button that shows normalBackground as a rounded highlight while pressed. Buttons built
   * with touchHighlight set keep that highlight after release only when their id is the toolbar's
   * last chosen pen, stamp or pointer item.
   */
  public class ToolbarImageButton
    extends ImageButton
  {
    /**
     * Rounded fill in the toolbar background color, created by initButton. It serves both as the
     * press highlight and as the marker for the selected item. The two constructors that take only
     * a Context and attributes never call initButton, so for them this stays null.
     */
    public PaintDrawable normalBackground;
    /**
     * When false, every release or cancel clears the highlight. When true, a release inside the
     * button fires the click directly, and the highlight may stay on after it.
     */
    public boolean touchHighlight = false;
    
    public ToolbarImageButton(Context context, AttributeSet attrs)
    {
      // Passes the platform imageButtonStyle attribute as the default style, so the button starts
      // from the normal ImageButton look.
      this(context, attrs, android.R.attr.imageButtonStyle);
    }
    
    public ToolbarImageButton(Context context, AttributeSet attrs, int defStyle)
    {
      super(context, attrs, defStyle);
    }
    
    /**
     * Variant without touch highlight: touchHighlight keeps its false default, so releasing the
     * button always removes the pressed background.
     */
    public ToolbarImageButton(Context context, int id, Drawable img)
    {
      this(context, null);
      
      initButton(id, img);
    }
    
    public ToolbarImageButton(Context context, int id, Drawable img, boolean highlight)
    {
      this(context, null);
      
      initButton(id, img);
      this.touchHighlight = highlight;
    }
    
    /**
     * Sets the view id that toolbarClickListener and the last-item fields compare against, and
     * fits the icon inside 6dp of padding on every side. The corner radius of 8.0 is passed as a
     * raw value, unlike the padding, which is converted from dp.
     */
    public final void initButton(int id, Drawable img)
    {
      setId(id);
      setImageDrawable(img);
      setScaleType(ScaleType.FIT_CENTER);
      setAdjustViewBounds(true);
      int pad = AndroidUtils.dipToPixelsTyped(getContext(), 6);
      setPadding(pad, pad, pad, pad);
      this.normalBackground = new PaintDrawable(ContextCompat.getColor(getContext(), R.color.hsl_toolbar_background));
      this.normalBackground.getPaint().setAntiAlias(true);
      this.normalBackground.setCornerRadius(8.0F);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
      // A disabled button gets only the default touch handling, so it never shows or clears the
      // highlight itself. This is why the setters that disable buttons clear their backgrounds by
      // hand.
      if (!isEnabled()) {
        return super.onTouchEvent(event);
      }
      // While a button's popup is open, the default handling closes it
      if ((getId() == 5) && (HslShowToolbar.this.pointerGroup.getVisibility() == 0)) {
        return super.onTouchEvent(event);
      }
      if ((getId() == 12) && (HslShowToolbar.this.penColorContainer.getVisibility() == 0)) {
        return super.onTouchEvent(event);
      }
      if ((getId() == 7) && (HslShowToolbar.this.gotoNavigatorContainer.getVisibility() == 0)) {
        return super.onTouchEvent(event);
      }
      // The masked actions handled below are 0 ACTION_DOWN, 1 ACTION_UP, 3 ACTION_CANCEL, 5
      // ACTION_POINTER_DOWN and 6 ACTION_POINTER_UP. Any other action, such as a move, leaves the
      // background as it is.
      int maskedAction = event.getActionMasked();
      
      // The button's bounds are built in screen coordinates because the touch point below is taken
      // from getRawX and getRawY, which are screen-relative, while getX and getY would be relative
      // to the view.
      int[] posOnScreen = new int[2];
      getLocationOnScreen(posOnScreen);
      Rect touchExpandedRect = new Rect(posOnScreen[0], posOnScreen[1], posOnScreen[0] + getWidth(), posOnScreen[1] + getHeight());
      int xOnScreen = (int)event.getRawX();
      int yOnScreen = (int)event.getRawY();
      switch (maskedAction)
      {
      // A single-finger press shows the rounded highlight. A press that already involves a second
      // finger leaves the background unchanged.
      case 0: 
        if (event.getPointerCount() < 2) {
          setBackgroundDrawable(this.normalBackground);
        }
        break;
      // Release. The multi-pointer clear here is followed by the touchHighlight checks, which
      // decide the final background.
      case 1: 
        if (event.getPointerCount() > 1) {
          setBackgroundColor(0);
        }
        if (!this.touchHighlight) {
          setBackgroundColor(0);
        } else {
          // A release inside the button's screen rectangle fires the click through callOnClick and
          // returns without calling super. The click therefore arrives only once, and the
          // highlight set on the press stays on for toolbarClickListener to manage. Example:
          // bounds 100..140 by 500..540 and a release at 120,520 fire the click.
          if (touchExpandedRect.contains(xOnScreen, yOnScreen)) {
            callOnClick();
            return true;
          }
          // Keep the highlight on the last selected pen, stamp and pointer items
          if ((getId() != HslShowToolbar.this.lastPenItem) && (getId() != HslShowToolbar.this.lastStampItem) && (getId() != HslShowToolbar.this.lastPointItem)) {
            setBackgroundColor(0);
          }
        }
        break;
      // Cancel and extra-finger events use the same rule as a release outside the button: the
      // highlight is dropped unless this button is the remembered pen, stamp or pointer item.
      case 3: 
      case 5: 
      case 6: 
        if (!this.touchHighlight) {
          setBackgroundColor(0);
        } else if ((getId() != HslShowToolbar.this.lastPenItem) && (getId() != HslShowToolbar.this.lastStampItem) && (getId() != HslShowToolbar.this.lastPointItem)) {
          setBackgroundColor(0);
        }
        break;
      }
      return super.onTouchEvent(event);
    }
    
    /**
     * Restores the highlight without a touch. toolbarClickListener calls it to re-mark the
     * remembered item each time a sub-bar opens.
     */
    public void setBackgroundDrawable() {
      setBackgroundDrawable(this.normalBackground);
    }
    
    /**
     * With mirror set, the drawable is rendered at its intrinsic size into an ARGB_8888 bitmap,
     * and a copy scaled by -1 on x is shown instead. Example: a 48 by 48 icon pointing left is
     * drawn into a 48 by 48 bitmap and shown pointing right. The unfold button passes
     * reversedOrder here for right-to-left layouts.
     */
    public void setImageDrawable(Drawable img, boolean mirror)
    {
      if (mirror)
      {
        // Draw the icon flipped horizontally
        Bitmap bitmap = Bitmap.createBitmap(img.getIntrinsicWidth(), img.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        img.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        img.draw(canvas);
        
        Matrix matrix = new Matrix();
        matrix.setScale(-1.0F, 1.0F);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false));
      }
      else
      {
        setImageDrawable(img);
      }
    }
  }
  
  /**
   * Popup container for the pen color control and the go-to-slide control. It forwards every
   * visibility change of itself or an ancestor to the listener, so the host hears about the popup
   * closing however it happened.
   */
  public class ToolbarLinearLayout
    extends LinearLayout
  {
    public ToolbarLinearLayout(Context context)
    {
      super(context);
    }
    
    @Override
    public void onVisibilityChanged(View changedView, int visibility)
    {
      // Visibility 8 is View.GONE. Both popup toggle buttons are cleared whichever container is
      // hiding, so neither stays highlighted once its popup is gone.
      if (visibility == 8)
      {
        HslShowToolbar.this.penColorButton.setBackgroundColor(0);
        HslShowToolbar.this.goToSlideButton.setBackgroundColor(0);
      }
      // The listener receives this container's own id. The code here never assigns one, so it is
      // View.NO_ID unless the id is set elsewhere.
      if (HslShowToolbar.this.listener != null) {
        HslShowToolbar.this.listener.onItemClick2(getId());
      }
      super.onVisibilityChanged(changedView, visibility);
    }
  }
  
  /**
   * Receives the id of the button or container behind each handled click or popup visibility
   * change. toolbarClickListener calls it only after the last-item fields and group visibilities
   * have been updated.
   */
  public static abstract interface ToolbarItemListener
  {
    public abstract void onItemClick2(int paramInt);
  }
  
  /**
   * One shared params instance given to every toolbar button: buttonSize square, start margin
   * horizontalMargin, centered. Changing it affects all buttons that hold it.
   */
  public LinearLayout.LayoutParams buttonLayoutParams;
  /**
   * Scratch array filled by getLocationInWindow when a popup is positioned. It holds x, y, and x
   * is replaced by the mirrored offset in right-to-left layouts.
   */
  public int[] buttonLocation = new int[2];
  /**
   * True only while the main bar is unfolded. resetAutoHide schedules the fold message only when
   * this is set.
   */
  public boolean autoHideEnabled = false;
  /**
   * Same size as buttonLayoutParams but with margins on both the start and end sides. It is given
   * to the first and last button of each bar so the bar is padded at both ends.
   */
  public LinearLayout.LayoutParams dividerLayoutParams;
  public int horizontalMargin;
  public Handler handler;
  /**
   * Icons keyed by position. When null, getIconDrawable returns null for every button, and the
   * unfold icon is never mirrored or swapped.
   */
  public SparseArray iconDrawables = null;
  public ToolbarImageButton eraserButton;
  public ToolbarImageButton feltTipButton;
  public ToolbarImageButton stamp1Button;
  public ToolbarImageButton stamp2Button;
  public ToolbarImageButton dotPointerButton;
  public ToolbarImageButton arrowButton;
  public ToolbarImageButton hugeArrowButton;
  public ToolbarImageButton handButton;
  public ToolbarImageButton pawButton;
  public ToolbarImageButton hidePointerButton;
  public ToolbarImageButton eraseAllButton;
  
  /**
   * Builds the toolbar without an icon array, so every button starts with a null drawable.
   */
  public HslShowToolbar(Context context, HslApp app)
  {
    super(context);
    this.reversedOrder = false;
    this.emptyShowMode = false;
    // Starting selections: pen item 9 is penButton, stamp item 22 is stamp1Button, and pointer
    // item 21 is hidePointerButton. These choose which button is re-highlighted when each sub-bar
    // first opens.
    this.lastPenItem = 9;
    this.lastStampItem = 22;
    this.lastPointItem = 21;this.app = app;
    
    initToolbar(context);
  }
  
  public HslShowToolbar(Context context, SparseArray iconArray, HslApp app)
  {
    super(context);
    this.reversedOrder = false;
    this.emptyShowMode = false;
    this.lastPenItem = 9;
    this.lastStampItem = 22;
    // The icon array must be stored before initToolbar runs, because the group builders read icons
    // through getIconDrawable during construction.
    this.lastPointItem = 21;this.iconDrawables = iconArray;this.app = app;
    
    initToolbar(context);
  }
  
  /**
   * Clears the highlight of every ToolbarImageButton in layout except the one whose id is
   * exceptId. Other kinds of child, such as dividers, are left alone.
   */
  public final void clearChildHighlights(int exceptId, ViewGroup layout)
  {
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      View child = layout.getChildAt(i);
      if (((child instanceof ToolbarImageButton)) && 
        (child.getId() != exceptId)) {
        // For exceptId 14, 12 or 24 the method returns at the first other button, so a click on
        // erase all, pen color or delete stamp clears no highlights in any group. Example:
        // exceptId 12 on penGroup returns at penButton, the first child.
        if ((exceptId == 14) || (exceptId == 12) || (exceptId == 24)) {
          return;
        }
        child.setBackgroundColor(0);
      }
    }
  }
  
  /**
   * Thin vertical separator, 1dp wide and 34dp tall, in the gray theme color. It takes a start
   * margin of horizontalMargin and verticalMargin above and below, so it must be called after
   * initToolbar has set those margins.
   */
  private View getDividerView()
  {
    Context context = getContext();
    View divider = new View(context);
    int width = AndroidUtils.dipToPixelsTyped(context, 1);
    int height = AndroidUtils.dipToPixelsTyped(context, 34);
    
    int color = ContextCompat.getColor(context, R.color.common_old_theme_gray3);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
    RtlUtils.setRtlMargins(params, this.horizontalMargin, this.verticalMargin, 0, this.verticalMargin);
    divider.setLayoutParams(params);
    // Gravity 17 is Gravity.CENTER. Setting it after setLayoutParams still applies, because the
    // divider holds the same params object.
    params.gravity = 17;
    divider.setBackgroundColor(color);
    return divider;
  }
  
  /**
   * Black (-16777216 is 0xFF000000) drawn at alpha 179, about 70 percent opacity, as the
   * background shared by the main, pen and stamp bars. Only one top corner is rounded: the radii
   * array lists x,y pairs for top-left, top-right, bottom-right and bottom-left.
   */
  public final void initMainBackground() {
    this.mainBackground = new PaintDrawable(-16777216);
    this.mainBackground.getPaint().setAntiAlias(true);
    this.mainBackground.getPaint().setAlpha(179);
    
    // reversedOrder must already be set, so the rounded corner is the top-left one in
    // right-to-left layouts and the top-right one otherwise. The background is not rebuilt in
    // onConfigurationChanged.
    if (this.reversedOrder) {
      this.mainBackground.setCornerRadii(new float[] { 8.0F, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F });
    }
    else {
      this.mainBackground.setCornerRadii(new float[] { 0.0F, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F });
    }
  }
  
  public final void initPenColorBackground() {
    Context context = getContext();
    int width = AndroidUtils.dipToPixelsTyped(context, 1);
    float round = AndroidUtils.dipToPixelsTyped(context, 4);
    // Rounded rectangle with a 4dp radius on every corner and no inner cutout, given the colors -1
    // (white) and -16777216 (black) and a 1dp width. The drawable is then drawn at alpha 179 and
    // scaled to its bounds.
    this.penColorBackground = new OutlineShapeDrawable(new RoundRectShape(new float[] { round, round, round, round, round, round, round, round }, null, null), -1, -16777216, width);
    this.penColorBackground.setAlpha(179);
    this.penColorBackground.setScaleToBounds(true);
  }
  
  /**
   * Black at alpha 179 with all four corners rounded by 8. It is used for the pointer popup and
   * the go-to-slide popup, which float above the main bar rather than sit on an edge.
   */
  public final void initPointerBackground() {
    this.pointerGroupBackground = new PaintDrawable(-16777216);
    this.pointerGroupBackground.getPaint().setAntiAlias(true);
    this.pointerGroupBackground.getPaint().setAlpha(179);
    this.pointerGroupBackground.setCornerRadius(8.0F);
  }
  
  /**
   * Sets up shared state, then builds and attaches all groups. The order matters: the Handler,
   * direction, sizes, params and backgrounds must exist before the init*Group methods, which read
   * all of them.
   */
  public final void initToolbar(Context context) { if (this.handler == null)
      this.handler = new Handler(new HideMessageCallback());
    // Layout direction is read from resources here and updated later only by
    // onConfigurationChanged. It decides the button order, the unfold icon mirroring and the popup
    // offsets.
    this.reversedOrder = RtlUtils.isRtlResources(getResources());
    
    // Bar height 48dp, square buttons 39dp, and margins 16dp horizontal and 6dp vertical, all
    // converted from dp by AndroidUtils.
    this.toolbarHeight = AndroidUtils.dipToPixelsTyped(context, 48);
    this.buttonSize = AndroidUtils.dipToPixelsTyped(context, 39);
    this.horizontalMargin = AndroidUtils.dipToPixelsTyped(context, 16);
    this.verticalMargin = AndroidUtils.dipToPixelsTyped(context, 6);
    


    this.buttonLayoutParams = new LinearLayout.LayoutParams(this.buttonSize, this.buttonSize);
    RtlUtils.setRtlMargins(this.buttonLayoutParams, this.horizontalMargin, 0, 0, 0);
    this.buttonLayoutParams.gravity = 17;
    this.dividerLayoutParams = new LinearLayout.LayoutParams(this.buttonSize, this.buttonSize);
    RtlUtils.setRtlMargins(this.dividerLayoutParams, this.horizontalMargin, 0, this.horizontalMargin, 0);
    this.dividerLayoutParams.gravity = 17;
    // The three backgrounds are created before the groups because each group takes one of them as
    // its background when it is built.
    initPointerBackground();initMainBackground();initPenColorBackground();
    this.penColorContainer = new ToolbarLinearLayout(context);this.gotoNavigatorContainer = new ToolbarLinearLayout(context);
    
    initMainGroup(context);
    initPenGroup(context);
    
    initPointerGroup(context);
    initStampGroup(context);
    
    // The main bar wraps its content, is toolbarHeight tall and is aligned to the parent bottom
    // (rule 12) and to the side that RtlUtils.mirrorGravity gives for rule 9, ALIGN_PARENT_LEFT.
    // The pen and stamp bars use the same placement because they replace the main bar.
    addView(this.mainLayout);
    RelativeLayout.LayoutParams mainGroupParams = new RelativeLayout.LayoutParams(-2, this.toolbarHeight);
    
    mainGroupParams.addRule(RtlUtils.mirrorGravity(9), 1);
    mainGroupParams.addRule(12, 1);
    mainGroupParams.setMargins(0, 0, 0, 0);
    this.mainLayout.setLayoutParams(mainGroupParams);
    
    addView(this.penGroup);
    RelativeLayout.LayoutParams penGroupParams = new RelativeLayout.LayoutParams(-2, this.toolbarHeight);
    
    penGroupParams.addRule(RtlUtils.mirrorGravity(9), 1);
    penGroupParams.addRule(12, 1);
    penGroupParams.setMargins(0, 0, 0, 0);
    this.penGroup.setLayoutParams(penGroupParams);
    
    // The pointer bar gets no placement rules here. toolbarClickListener gives it new params above
    // the main bar each time the pointer button opens it.
    addView(this.pointerGroup);
    RelativeLayout.LayoutParams pointerGroupParams = new RelativeLayout.LayoutParams(-2, this.toolbarHeight);
    
  
    pointerGroupParams.setMargins(0, 0, 0, 0);
    this.pointerGroup.setLayoutParams(pointerGroupParams);
    
    addView(this.stampGroup);
    RelativeLayout.LayoutParams stampGroupParams = new RelativeLayout.LayoutParams(-2, this.toolbarHeight);
    
    stampGroupParams.addRule(RtlUtils.mirrorGravity(9), 1);
    stampGroupParams.addRule(12, 1);
    stampGroupParams.setMargins(0, 0, 0, 0);
    this.stampGroup.setLayoutParams(stampGroupParams);
    
    // The popups are added with default params. Their real params, anchored above a bar, are set
    // each time they open, and their content arrives later through setPenColorCtrl and
    // setGotoNavigatorPageCtrl.
    addView(this.penColorContainer);
    addView(this.gotoNavigatorContainer);
    
    // Visibility 8 is View.GONE. Only the main bar is visible at start, and it is folded by
    // initMainGroup.
    this.penGroup.setVisibility(8);
    this.pointerGroup.setVisibility(8);
    this.stampGroup.setVisibility(8);
    this.penColorContainer.setVisibility(8);
    this.gotoNavigatorContainer.setVisibility(8); }
  
  public HslApp app;
  public int[] toolbarLocation = new int[2];
  
  public int toolbarHeight;
  public int buttonSize;
  public int verticalMargin;
  
  // In an empty show only unfolding, blank screen and ending the show are allowed
  public boolean isClickAllowed(int pos) {
    // Example: in empty-show mode a click on nextButton, id 3, returns false, so
    // toolbarClickListener stops before clearing highlights or calling the listener. Id 8
    // (unfold), 27 (blank screen) and 1 (end show) still pass.
    if ((!this.emptyShowMode) || (pos == 8) || (pos == 27) || (pos == 1)) {
      return true;
    }
    return false;
  }
  
  /**
   * Shared click handler for every toolbar button except unfold and the two close buttons, which
   * have their own listeners. It changes group state by button id, closes any popup the click did
   * not target, and then reports the id.
   */
  public View.OnClickListener toolbarClickListener = new View.OnClickListener()
  {
    @Override
    public void onClick(View view)
    {
      // Any click, even one refused below, pushes the auto-fold timer back while the bar is
      // unfolded.
      HslShowToolbar.this.resetAutoHide();
      int id = view.getId();
      if (!HslShowToolbar.this.isClickAllowed(id)) {
        return;
      }
      // Removes the highlight from every button in all four groups except the clicked one. Cases
      // below may then re-mark a remembered item.
      HslShowToolbar.this.clearChildHighlights(id, HslShowToolbar.this.mainLayout);
      HslShowToolbar.this.clearChildHighlights(id, HslShowToolbar.this.penGroup);
      HslShowToolbar.this.clearChildHighlights(id, HslShowToolbar.this.stampGroup);
      HslShowToolbar.this.clearChildHighlights(id, HslShowToolbar.this.pointerGroup);
      
      RelativeLayout.LayoutParams pointerGroupParams;
      int rtlMargin;
      switch (id)
      {
      // Previous and next close the pointer popup and clear the pointer button, unless the pen or
      // stamp bar is showing.
      case 2: 
      case 3: 
        if ((HslShowToolbar.this.penGroup.getVisibility() != 0) && 
          (HslShowToolbar.this.stampGroup.getVisibility() != 0)) {
          HslShowToolbar.this.pointerGroup.setVisibility(8);
          HslShowToolbar.this.pointerButton.setBackgroundColor(0);
        }
        

        break;
      


      // The pen button swaps the main bar for the pen bar and re-marks the remembered pen, felt
      // tip or highlighter. It does nothing while the stamp bar is open.
      case 4: 
        if (HslShowToolbar.this.stampGroup.getVisibility() == 0) {
          break;
        }
        HslShowToolbar.this.mainLayout.setVisibility(8);
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        HslShowToolbar.this.penGroup.setVisibility(0);
        // Clearing the background to null before setting mainBackground again makes the view drop
        // and re-attach the shared drawable.
        HslShowToolbar.this.penGroup.setBackgroundDrawable(null);
        HslShowToolbar.this.penGroup.setBackgroundDrawable(HslShowToolbar.this.mainBackground);
        if (HslShowToolbar.this.lastPenItem == 9) {
          HslShowToolbar.this.penButton.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastPenItem == 10) {
          HslShowToolbar.this.feltTipButton.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastPenItem == 11) {
          HslShowToolbar.this.highlighterButton.setBackgroundDrawable();
        }
        

        break;
      




      // The pointer button toggles its popup. A second click closes the popup and returns, so the
      // listener is not called for the closing click. Nothing happens while the pen or stamp bar
      // is open.
      case 5: 
        if ((HslShowToolbar.this.penGroup.getVisibility() == 0) || (HslShowToolbar.this.stampGroup.getVisibility() == 0)) {
          break;
        }
        if (HslShowToolbar.this.pointerGroup.getVisibility() == 0) {
          HslShowToolbar.this.pointerGroup.setVisibility(8);
          HslShowToolbar.this.pointerButton.setBackgroundColor(0);
          return;
        }
        
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.pointerButton.getLocationInWindow(HslShowToolbar.this.buttonLocation);
        HslShowToolbar.this.getLocationInWindow(HslShowToolbar.this.toolbarLocation);
        
        // Mirror the x offset for right-to-left layouts
        if (HslShowToolbar.this.reversedOrder)
        {
          // In right-to-left layouts x becomes the distance from the toolbar's right edge to the
          // button's right edge. Example: toolbar at x=0 and 1000 wide, button at x=700 and 80
          // wide, gives 1000 + 0 - 780 = 220.
          HslShowToolbar.this.buttonLocation[0] = (HslShowToolbar.this.getWidth() + HslShowToolbar.this.toolbarLocation[0] - (HslShowToolbar.this.buttonLocation[0] + HslShowToolbar.this.pointerButton.getWidth()));
        }
        
        // Rule 2 is RelativeLayout.ABOVE, anchored to view id 1, the main bar. The popup sits 2dp
        // above it, with its start margin taken from the button position so it lines up with the
        // pointer button.
        pointerGroupParams = new RelativeLayout.LayoutParams(-2, HslShowToolbar.this.toolbarHeight);
        pointerGroupParams.addRule(2, 1);
        
        rtlMargin = HslShowToolbar.this.buttonLocation[0];
        RtlUtils.setRtlMargins(pointerGroupParams, rtlMargin, 0, 0, AndroidUtils.dipToPixelsTyped(HslShowToolbar.this.getContext(), 2));
        HslShowToolbar.this.pointerGroup.setLayoutParams(pointerGroupParams);
        HslShowToolbar.this.pointerGroup.setVisibility(0);
        HslShowToolbar.this.pointerGroup.setBackgroundDrawable(null);
        HslShowToolbar.this.pointerGroup.setBackgroundDrawable(HslShowToolbar.this.pointerGroupBackground);
        // Marks the remembered pointer style, so the popup opens with the current choice
        // highlighted.
        if (HslShowToolbar.this.lastPointItem == 16) {
          HslShowToolbar.this.dotPointerButton.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastPointItem == 17) {
          HslShowToolbar.this.arrowButton.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastPointItem == 18) {
          HslShowToolbar.this.hugeArrowButton.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastPointItem == 19) {
          HslShowToolbar.this.handButton.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastPointItem == 20) {
          HslShowToolbar.this.pawButton.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastPointItem == 21) {
          HslShowToolbar.this.hidePointerButton.setBackgroundDrawable();
        }
      

        break;
      



      // The stamp button swaps the main bar for the stamp bar and re-marks the remembered stamp.
      // It is ignored while the pen bar is open.
      case 6: 
        if (HslShowToolbar.this.penGroup.getVisibility() == 0) {
          break;
        }
        HslShowToolbar.this.mainLayout.setVisibility(8);
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        HslShowToolbar.this.stampGroup.setVisibility(0);
        HslShowToolbar.this.stampGroup.setBackgroundDrawable(null);
        HslShowToolbar.this.stampGroup.setBackgroundDrawable(HslShowToolbar.this.mainBackground);
        if (HslShowToolbar.this.lastStampItem == 22) {
          HslShowToolbar.this.stamp1Button.setBackgroundDrawable();
        } else if (HslShowToolbar.this.lastStampItem == 23) {
          HslShowToolbar.this.stamp2Button.setBackgroundDrawable();
        }
        

        break;
      




      // The go-to-slide button toggles its popup like the pointer button does, but it first closes
      // the pointer popup. The popup wraps its content in both directions and is placed above the
      // main bar at the button's offset.
      case 7: 
        if ((HslShowToolbar.this.penGroup.getVisibility() == 0) || (HslShowToolbar.this.stampGroup.getVisibility() == 0)) {
          break;
        }
        if (HslShowToolbar.this.gotoNavigatorContainer.getVisibility() == 0) {
          HslShowToolbar.this.gotoNavigatorContainer.setVisibility(8);
          return;
        }
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        HslShowToolbar.this.goToSlideButton.getLocationInWindow(HslShowToolbar.this.buttonLocation);
        HslShowToolbar.this.getLocationInWindow(HslShowToolbar.this.toolbarLocation);
        
        if (HslShowToolbar.this.reversedOrder)
        {
          HslShowToolbar.this.buttonLocation[0] = (HslShowToolbar.this.getWidth() + HslShowToolbar.this.toolbarLocation[0] - (HslShowToolbar.this.buttonLocation[0] + HslShowToolbar.this.goToSlideButton.getWidth()));
        }
        
        pointerGroupParams = new RelativeLayout.LayoutParams(-2, -2);
        pointerGroupParams.addRule(2, 1);
        
        rtlMargin = HslShowToolbar.this.buttonLocation[0];
        RtlUtils.setRtlMargins(pointerGroupParams, rtlMargin, 0, 0, AndroidUtils.dipToPixelsTyped(HslShowToolbar.this.getContext(), 2));
        HslShowToolbar.this.gotoNavigatorContainer.setLayoutParams(pointerGroupParams);
        HslShowToolbar.this.gotoNavigatorContainer.setVisibility(0);
        HslShowToolbar.this.gotoNavigatorContainer.setBackgroundDrawable(null);
        HslShowToolbar.this.gotoNavigatorContainer.setBackgroundDrawable(HslShowToolbar.this.pointerGroupBackground);
        
        break;
      
      // Pen, felt tip and highlighter only record the choice. The bar stays open so another tool
      // can be chosen.
      case 9: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPenItem = 9;
        break;
      case 10: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPenItem = 10;
        break;
      case 11: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPenItem = 11;
        break;
      // The pen color button toggles its popup. Rule 2 with anchor 2 places it above the pen bar,
      // whose id is 2, because it is opened from there rather than from the main bar.
      case 12: 
        if (HslShowToolbar.this.penColorContainer.getVisibility() == 0) {
          HslShowToolbar.this.penColorContainer.setVisibility(8);
          return;
        }
        
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.penColorButton.getLocationInWindow(HslShowToolbar.this.buttonLocation);
        HslShowToolbar.this.getLocationInWindow(HslShowToolbar.this.toolbarLocation);
        
        if (HslShowToolbar.this.reversedOrder)
        {
          HslShowToolbar.this.buttonLocation[0] = (HslShowToolbar.this.getWidth() + HslShowToolbar.this.toolbarLocation[0] - (HslShowToolbar.this.buttonLocation[0] + HslShowToolbar.this.penColorButton.getWidth()));
        }
        
        pointerGroupParams = new RelativeLayout.LayoutParams(-2, -2);
        pointerGroupParams.addRule(2, 2);
        
        rtlMargin = HslShowToolbar.this.buttonLocation[0];
        RtlUtils.setRtlMargins(pointerGroupParams, rtlMargin, 0, 0, AndroidUtils.dipToPixelsTyped(HslShowToolbar.this.getContext(), 2));
        HslShowToolbar.this.penColorContainer.setLayoutParams(pointerGroupParams);
        HslShowToolbar.this.penColorContainer.setVisibility(0);
        HslShowToolbar.this.penColorContainer.setBackgroundDrawable(null);
        HslShowToolbar.this.penColorContainer.setBackgroundDrawable(HslShowToolbar.this.penColorBackground);
        
        break;
      // Blank screen (27) and eraser (13) only play the click sound here. What they do is left to
      // the listener.
      case 27: 
      case 13: 
        HslShowToolbar.this.playSoundEffect(0);
        break;
      
      // Each pointer style records the choice and closes the pointer popup. The next time the
      // popup opens, this button is highlighted again.
      case 16: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPointItem = 16;
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        break;
      case 17: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPointItem = 17;
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        break;
      case 18: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPointItem = 18;
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        break;
      case 19: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPointItem = 19;
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        break;
      case 20: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPointItem = 20;
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        break;
      case 21: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastPointItem = 21;
        HslShowToolbar.this.pointerGroup.setVisibility(8);
        break;
      
      // Stamp choices record the last stamp. The stamp bar stays open.
      case 22: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastStampItem = 22;
        break;
      case 23: 
        HslShowToolbar.this.playSoundEffect(0);
        HslShowToolbar.this.lastStampItem = 23;
        break;
      }
      
      // Closes the pen color popup on any click except its own toggle, and the go-to-slide popup
      // likewise. The toggle-off paths returned earlier and never reach this point.
      if (id != 12) {
        HslShowToolbar.this.penColorContainer.setVisibility(8);
      }
      if (id != 7) {
        HslShowToolbar.this.gotoNavigatorContainer.setVisibility(8);
      }
      // The listener is called after all state changes, so it can read getLastSelected* and the
      // popup visibilities. Ids with no case above, such as 1, 14 and 24, reach here unchanged.
      if (HslShowToolbar.this.listener != null) {
        HslShowToolbar.this.listener.onItemClick2(id);
      }
    }
  };
  /**
   * At most one listener. setListener replaces it, and every call site checks it for null.
   */
  public ToolbarItemListener listener;
  public LinearLayout mainLayout;
  public LinearLayout penGroup;
  public LinearLayout pointerGroup;
  public LinearLayout stampGroup;
  public ToolbarImageButton unfoldButton;
  public ToolbarLinearLayout penColorContainer;
  public ToolbarLinearLayout gotoNavigatorContainer;
  public ToolbarImageButton pointerButton;
  public ToolbarImageButton endShowButton;
  public ToolbarImageButton previousButton;
  public ToolbarImageButton nextButton;
  public ToolbarImageButton penSelectButton;
  public ToolbarImageButton penButton;
  public ToolbarImageButton highlighterButton;
  public ToolbarImageButton goToSlideButton;
  public ToolbarImageButton blankScreenButton;
  public ToolbarImageButton penColorButton;
  public ToolbarImageButton stampButton;
  public OutlineShapeDrawable penColorBackground;
  public PaintDrawable mainBackground;
  public PaintDrawable pointerGroupBackground;
  /**
   * True for right-to-left layouts. It controls the prev/next order, unfold icon mirroring, popup
   * offsets and which corner of the main background is rounded.
   */
  public boolean reversedOrder;
  /**
   * Set only by setMainToolbarButtonEnableForEmptyShow. isClickAllowed reads it.
   */
  public boolean emptyShowMode;
  /**
   * Id of the last chosen pen tool: 9, 10 or 11. ToolbarImageButton reads it to keep that button
   * highlighted after release.
   */
  public int lastPenItem;
  /**
   * Id of the last chosen stamp: 22 or 23.
   */
  public int lastStampItem;
  /**
   * Id of the last chosen pointer style, 16 through 21. Each pointer choice also closes the
   * pointer popup.
   */
  public int lastPointItem;
  
  /**
   * Returns the raw View visibility constant of the go-to-slide popup: 0 visible, 4 invisible or 8
   * gone.
   */
  public int getGotoNavigatorPageVisibility() { return this.gotoNavigatorContainer.getVisibility(); }
  

  public int getLastSelectedPenItem() { return this.lastPenItem; }
  

  public int getLastSelectedPointItem() { return this.lastPointItem; }
  

  public int getLastSelectedStampItem() { return this.lastStampItem; }
  

  public int getPenColorCtrlVisibility() { return this.penColorContainer.getVisibility(); }
  
  /**
   * Folds the main bar back to the unfold button and closes every sub-bar and popup.
   * HideMessageCallback calls it when the auto-hide delay ends.
   */
  public void hideToolbars() {
    // While the pen or stamp bar is open nothing is folded, so an active drawing or stamping bar
    // is not hidden by the timer.
    if ((this.penGroup.getVisibility() == 0) || (this.stampGroup.getVisibility() == 0)) {
      return;
    }
    this.penGroup.setVisibility(8);
    this.pointerGroup.setVisibility(8);
    this.stampGroup.setVisibility(8);
    this.penColorContainer.setVisibility(8);
    this.gotoNavigatorContainer.setVisibility(8);
    
    this.pointerButton.setBackgroundColor(0);
    if (this.iconDrawables != null)
    {
      // The unfold icon returns to position 0, the folded-state icon, with its mirroring redone
      // for the current direction.
      this.unfoldButton.setImageDrawable(getIconDrawable(0), this.reversedOrder);
      this.unfoldButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Unfold"));
    }
    
    // Child 0 is always the unfold button. Every other child, dividers included, is hidden.
    for (int i = 0; i < this.mainLayout.getChildCount(); i++)
    {
      View child = this.mainLayout.getChildAt(i);
      if (i != 0)
        child.setVisibility(8);
    }
    // When folded, the lone unfold button takes the margins on both sides. When unfolded it takes
    // buttonLayoutParams.
    this.mainLayout.getChildAt(0).setLayoutParams(this.dividerLayoutParams);
    this.mainLayout.getChildAt(0).setBackgroundColor(0);
    
    // Turning auto-hide off means later resetAutoHide calls only remove pending messages until the
    // bar is unfolded again.
    this.autoHideEnabled = false;
  }
  
  /**
   * Builds the main bar with the unfold button first and end show last, both using
   * dividerLayoutParams. The unfold button gets its own toggle listener, and every other button
   * uses toolbarClickListener.
   */
  public final void initMainGroup(Context context)
  {
    this.mainLayout = new LinearLayout(context);
    this.mainLayout.setId(1);
    this.mainLayout.setBackgroundDrawable(this.mainBackground);
    // Icon position 0 is the folded-state icon. The unfold listener switches to position 8 when
    // the bar opens.
    this.unfoldButton = new ToolbarImageButton(context, 8, getIconDrawable(0));
    if (this.iconDrawables != null)
      this.unfoldButton.setImageDrawable(getIconDrawable(0), this.reversedOrder);
    this.previousButton = new ToolbarImageButton(context, 2, getIconDrawable(2));
    this.nextButton = new ToolbarImageButton(context, 3, getIconDrawable(3));
    this.penSelectButton = new ToolbarImageButton(context, 4, getIconDrawable(4));
    this.pointerButton = new ToolbarImageButton(context, 5, getIconDrawable(5), true);
    this.stampButton = new ToolbarImageButton(context, 6, getIconDrawable(6));
    this.goToSlideButton = new ToolbarImageButton(context, 7, getIconDrawable(7), true);
    // The blank screen button uses id 27 but icon position 26, so ids and icon positions differ
    // here.
    this.blankScreenButton = new ToolbarImageButton(context, 27, getIconDrawable(26), true);
    this.endShowButton = new ToolbarImageButton(context, 1, getIconDrawable(1));
    
    this.unfoldButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Unfold"));
    this.previousButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Previous"));
    this.nextButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Next"));
    this.penSelectButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Pen"));
    this.pointerButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Pointer"));
    this.stampButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Stamp"));
    this.goToSlideButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_GoToSlide"));
    this.blankScreenButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_BlankScreen"));
    this.endShowButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_EndShow"));
    

    this.mainLayout.addView(this.unfoldButton);
    this.mainLayout.addView(getDividerView());
    
    // Right-to-left puts next before previous. Either way the pair sits at child indices 2 and 3,
    // which onConfigurationChanged depends on when it swaps them.
    if (this.reversedOrder)
    {
      this.mainLayout.addView(this.nextButton);
      this.mainLayout.addView(this.previousButton);
    }
    else
    {
      this.mainLayout.addView(this.previousButton);
      this.mainLayout.addView(this.nextButton);
    }
    this.mainLayout.addView(getDividerView());
    
    // Pen, pointer and stamp buttons and their divider are added only when this flag is set.
    // Without them the later child indices shift, but prev and next stay at 2 and 3.
    if (ApcFlags.checkHshowSlideshowTouch) {
      this.mainLayout.addView(this.penSelectButton);
      this.mainLayout.addView(this.pointerButton);
      this.mainLayout.addView(this.stampButton);
      this.mainLayout.addView(getDividerView());
    }
    
    this.mainLayout.addView(this.goToSlideButton);
    this.mainLayout.addView(this.blankScreenButton);
    this.mainLayout.addView(getDividerView());
    this.mainLayout.addView(this.endShowButton);
    
    // The toolbar starts folded: only the unfold button is shown
    for (int i = 0; i < this.mainLayout.getChildCount(); i++)
    {
      // Every button receives the one shared buttonLayoutParams and starts with no highlight.
      // Child 0 and the last child are then given dividerLayoutParams.
      View child = this.mainLayout.getChildAt(i);
      if ((child instanceof ToolbarImageButton))
      {
        child.setLayoutParams(this.buttonLayoutParams);
        child.setBackgroundColor(0);
      }
      if (i != 0)
        child.setVisibility(8);
    }
    this.mainLayout.getChildAt(0).setLayoutParams(this.dividerLayoutParams);
    this.mainLayout.getChildAt(0).setBackgroundColor(0);
    
    // The last child is endShowButton, so the end button gets margins on both sides and pads the
    // end of the bar.
    this.mainLayout.getChildAt(this.mainLayout.getChildCount() - 1).setLayoutParams(this.dividerLayoutParams);
    this.mainLayout.getChildAt(this.mainLayout.getChildCount() - 1).setBackgroundColor(0);
    
    // Toggles the main bar between folded and unfolded. Clicks here skip toolbarClickListener, so
    // they bypass isClickAllowed and highlight clearing.
    this.unfoldButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view){
        // endShowButton being GONE stands for the folded state, since folding hides every child
        // except child 0.
        if (HslShowToolbar.this.endShowButton.getVisibility() == 8)
        {
          for (int i = 1; i < HslShowToolbar.this.mainLayout.getChildCount(); i++)
          {
            HslShowToolbar.this.mainLayout.getChildAt(i).setVisibility(0);
          }
          // When unfolded, the unfold button uses the shared button params like the rest of the
          // bar.
          HslShowToolbar.this.mainLayout.getChildAt(0).setLayoutParams(HslShowToolbar.this.buttonLayoutParams);
          HslShowToolbar.this.mainLayout.getChildAt(0).setBackgroundColor(0);
          HslShowToolbar.this.autoHideEnabled = true;
          
          if (HslShowToolbar.this.iconDrawables != null)
          {
            HslShowToolbar.this.unfoldButton.setImageDrawable(HslShowToolbar.this.getIconDrawable(8), HslShowToolbar.this.reversedOrder);
            HslShowToolbar.this.unfoldButton.setContentDescription(HslShowToolbar.this.app.getFrameListener().getString("IDS_ShowToolbar_fold"));
          }
          // Called after autoHideEnabled is set, so the 30 second fold timer starts at once.
          HslShowToolbar.this.resetAutoHide();
        }
        else
        {
          // Folding also closes the pointer popup and the go-to-slide popup. The pen color popup
          // belongs to the pen bar and is not closed here.
          HslShowToolbar.this.pointerGroup.setVisibility(8);
          HslShowToolbar.this.pointerButton.setBackgroundColor(0);
          HslShowToolbar.this.gotoNavigatorContainer.setVisibility(8);
          for (int i = 1; i < HslShowToolbar.this.mainLayout.getChildCount(); i++)
          {
            HslShowToolbar.this.mainLayout.getChildAt(i).setVisibility(8);
          }
          HslShowToolbar.this.mainLayout.getChildAt(0).setLayoutParams(HslShowToolbar.this.dividerLayoutParams);
          HslShowToolbar.this.mainLayout.getChildAt(0).setBackgroundColor(0);
          
          HslShowToolbar.this.autoHideEnabled = false;
          
          if (HslShowToolbar.this.iconDrawables != null)
          {
            HslShowToolbar.this.unfoldButton.setImageDrawable(HslShowToolbar.this.getIconDrawable(0), HslShowToolbar.this.reversedOrder);
            HslShowToolbar.this.unfoldButton.setContentDescription(HslShowToolbar.this.app.getFrameListener().getString("IDS_ShowToolbar_Unfold"));
          }
        }
        // Re-attaches the main background after the child set changed size, then reports id 8 to
        // the listener for both opening and closing.
        HslShowToolbar.this.mainLayout.setBackgroundDrawable(null);
        HslShowToolbar.this.mainLayout.setBackgroundDrawable(HslShowToolbar.this.mainBackground);
        if (HslShowToolbar.this.listener != null) {
          HslShowToolbar.this.listener.onItemClick2(view.getId());
        }
      }
    });
    this.previousButton.setOnClickListener(this.toolbarClickListener);
    this.nextButton.setOnClickListener(this.toolbarClickListener);
    this.penSelectButton.setOnClickListener(this.toolbarClickListener);
    this.pointerButton.setOnClickListener(this.toolbarClickListener);
    this.stampButton.setOnClickListener(this.toolbarClickListener);
    this.goToSlideButton.setOnClickListener(this.toolbarClickListener);
    this.blankScreenButton.setOnClickListener(this.toolbarClickListener);
    this.endShowButton.setOnClickListener(this.toolbarClickListener);
  }
  
  /**
   * Builds the pen bar: three pen tools, pen color, eraser, erase all, and a close button with its
   * own listener. All children use the shared params, except the final close button, which takes
   * dividerLayoutParams.
   */
  public final void initPenGroup(Context context)
  {
    this.penGroup = new LinearLayout(context);
    this.penGroup.setId(2);
    this.penGroup.setBackgroundDrawable(this.mainBackground);
    
    this.penButton = new ToolbarImageButton(context, 9, getIconDrawable(9), true);
    this.feltTipButton = new ToolbarImageButton(context, 10, getIconDrawable(10), true);
    this.highlighterButton = new ToolbarImageButton(context, 11, getIconDrawable(11), true);
    this.penColorButton = new ToolbarImageButton(context, 12, getIconDrawable(12), true);
    this.eraserButton = new ToolbarImageButton(context, 13, getIconDrawable(13), true);
    this.eraseAllButton = new ToolbarImageButton(context, 14, getIconDrawable(14));
    // Close button id 15 is kept only as a local. setToolbarItemClick can still reach it through
    // the group's children.
    ToolbarImageButton closeButton = new ToolbarImageButton(context, 15, getIconDrawable(15));
    
    this.penButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Pen"));
    this.feltTipButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_FeltTip"));
    this.highlighterButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Highlighter"));
    this.penColorButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_PenColor"));
    this.eraserButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Eraser"));
    this.eraseAllButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_EraseAll"));
    closeButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Close"));
    
    this.penGroup.addView(this.penButton);
    this.penGroup.addView(this.feltTipButton);
    this.penGroup.addView(this.highlighterButton);
    this.penGroup.addView(getDividerView());
    this.penGroup.addView(this.penColorButton);
    this.penGroup.addView(getDividerView());
    this.penGroup.addView(this.eraserButton);
    this.penGroup.addView(this.eraseAllButton);
    this.penGroup.addView(getDividerView());
    this.penGroup.addView(closeButton);
    
    // Closing the pen bar also closes its color popup and brings the main bar back. resetAutoHide
    // is called inside the listener check, so it runs only when a listener is set.
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        HslShowToolbar.this.penGroup.setVisibility(8);
        HslShowToolbar.this.penColorContainer.setVisibility(8);
        HslShowToolbar.this.mainLayout.setVisibility(0);
        HslShowToolbar.this.mainLayout.setBackgroundDrawable(null);
        HslShowToolbar.this.mainLayout.setBackgroundDrawable(HslShowToolbar.this.mainBackground);
        if (HslShowToolbar.this.listener != null) {
          HslShowToolbar.this.listener.onItemClick2(view.getId());
          HslShowToolbar.this.resetAutoHide();
        }
      }
    });
    // The loop stops one short of the last child so the close button keeps the params set below.
    for (int i = 0; i < this.penGroup.getChildCount() - 1; i++)
    {
      View child = this.penGroup.getChildAt(i);
      if ((child instanceof ToolbarImageButton))
      {
        child.setLayoutParams(this.buttonLayoutParams);
        child.setBackgroundColor(0);
      }
    }
    this.penGroup.getChildAt(this.penGroup.getChildCount() - 1).setLayoutParams(this.dividerLayoutParams);
    this.penGroup.getChildAt(this.penGroup.getChildCount() - 1).setBackgroundColor(0);
    this.penButton.setOnClickListener(this.toolbarClickListener);
    this.feltTipButton.setOnClickListener(this.toolbarClickListener);
    this.highlighterButton.setOnClickListener(this.toolbarClickListener);
    this.penColorButton.setOnClickListener(this.toolbarClickListener);
    this.eraserButton.setOnClickListener(this.toolbarClickListener);
    this.eraseAllButton.setOnClickListener(this.toolbarClickListener);
  }
  
  /**
   * Builds the pointer popup with five pointer styles, a divider and the hide-pointer button last.
   * Every item uses toolbarClickListener, so each choice is recorded and closes the popup.
   */
  public final void initPointerGroup(Context context)
  {
    this.pointerGroup = new LinearLayout(context);
    this.pointerGroup.setId(3);
    this.pointerGroup.setBackgroundDrawable(this.pointerGroupBackground);
    
    this.dotPointerButton = new ToolbarImageButton(context, 16, getIconDrawable(16), true);
    this.arrowButton = new ToolbarImageButton(context, 17, getIconDrawable(17), true);
    this.hugeArrowButton = new ToolbarImageButton(context, 18, getIconDrawable(18), true);
    this.handButton = new ToolbarImageButton(context, 19, getIconDrawable(19), true);
    this.pawButton = new ToolbarImageButton(context, 20, getIconDrawable(20), true);
    this.hidePointerButton = new ToolbarImageButton(context, 21, getIconDrawable(21), true);
    
    this.dotPointerButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_DotPointer"));
    this.arrowButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Arrow"));
    this.hugeArrowButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_HugeArrow"));
    this.handButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Hand"));
    this.pawButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Paw"));
    this.hidePointerButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_HidePointer"));
    
    this.pointerGroup.addView(this.dotPointerButton);
    this.pointerGroup.addView(this.arrowButton);
    this.pointerGroup.addView(this.hugeArrowButton);
    this.pointerGroup.addView(this.handButton);
    this.pointerGroup.addView(this.pawButton);
    this.pointerGroup.addView(getDividerView());
    this.pointerGroup.addView(this.hidePointerButton);
    
    for (int i = 0; i < this.pointerGroup.getChildCount() - 1; i++)
    {
      View child = this.pointerGroup.getChildAt(i);
      if ((child instanceof ToolbarImageButton))
      {
        child.setLayoutParams(this.buttonLayoutParams);
        child.setBackgroundColor(0);
      }
    }
    this.pointerGroup.getChildAt(this.pointerGroup.getChildCount() - 1).setLayoutParams(this.dividerLayoutParams);
    this.pointerGroup.getChildAt(this.pointerGroup.getChildCount() - 1).setBackgroundColor(0);
    this.dotPointerButton.setOnClickListener(this.toolbarClickListener);
    this.arrowButton.setOnClickListener(this.toolbarClickListener);
    this.hugeArrowButton.setOnClickListener(this.toolbarClickListener);
    this.handButton.setOnClickListener(this.toolbarClickListener);
    this.pawButton.setOnClickListener(this.toolbarClickListener);
    this.hidePointerButton.setOnClickListener(this.toolbarClickListener);
  }
  
  /**
   * Builds the stamp bar: two stamps, delete stamp, a divider and a close button. Delete stamp
   * (24) goes through toolbarClickListener, but clearChildHighlights skips clearing for that id.
   */
  public final void initStampGroup(Context context)
  {
    this.stampGroup = new LinearLayout(context);
    this.stampGroup.setId(4);
    this.stampGroup.setBackgroundDrawable(this.mainBackground);
    
    this.stamp1Button = new ToolbarImageButton(context, 22, getIconDrawable(22), true);
    this.stamp2Button = new ToolbarImageButton(context, 23, getIconDrawable(23), true);
    ToolbarImageButton deleteStampButton = new ToolbarImageButton(context, 24, getIconDrawable(24));
    ToolbarImageButton closeButton = new ToolbarImageButton(context, 25, getIconDrawable(25));
    
    this.stamp1Button.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Stamp1"));
    this.stamp2Button.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Stamp2"));
    deleteStampButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_DeleteStamp"));
    closeButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Close"));
    
    this.stampGroup.addView(this.stamp1Button);
    this.stampGroup.addView(this.stamp2Button);
    this.stampGroup.addView(deleteStampButton);
    this.stampGroup.addView(getDividerView());
    this.stampGroup.addView(closeButton);
    
    // Closing the stamp bar brings the main bar back. It does not touch the popups, since none
    // belongs to the stamp bar.
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        HslShowToolbar.this.stampGroup.setVisibility(8);
        HslShowToolbar.this.mainLayout.setVisibility(0);
        HslShowToolbar.this.mainLayout.setBackgroundDrawable(null);
        HslShowToolbar.this.mainLayout.setBackgroundDrawable(HslShowToolbar.this.mainBackground);
        if (HslShowToolbar.this.listener != null) {
          HslShowToolbar.this.listener.onItemClick2(view.getId());
          HslShowToolbar.this.resetAutoHide();
        }
      }
    });
    for (int i = 0; i < this.stampGroup.getChildCount() - 1; i++)
    {
      View child = this.stampGroup.getChildAt(i);
      if ((child instanceof ToolbarImageButton))
      {
        child.setLayoutParams(this.buttonLayoutParams);
        child.setBackgroundColor(0);
      }
    }
    this.stampGroup.getChildAt(this.stampGroup.getChildCount() - 1).setLayoutParams(this.dividerLayoutParams);
    this.stampGroup.getChildAt(this.stampGroup.getChildCount() - 1).setBackgroundColor(0);
    this.stamp1Button.setOnClickListener(this.toolbarClickListener);
    this.stamp2Button.setOnClickListener(this.toolbarClickListener);
    deleteStampButton.setOnClickListener(this.toolbarClickListener);
  }
  
  /**
   * Looks an icon up by position. Without an array, and for positions with no entry
   * (SparseArray.get returns null), the result is null.
   */
  public final Drawable getIconDrawable(int pos)
  {
    if (this.iconDrawables != null) {
      return (Drawable)this.iconDrawables.get(pos);
    }
    return null;
  }
  
  // While unfolded, the main toolbar folds itself after 30 seconds without interaction
  public final void resetAutoHide()
  {
    // removeMessages comes first so at most one fold message is pending. Example: touches at 0s
    // and 20s leave a single fold due at 50s.
    if (this.autoHideEnabled)
    {
      // Message what 1 is the only code HideMessageCallback acts on.
      this.handler.removeMessages(1);
      this.handler.sendEmptyMessageDelayed(1, 30000L);
    }
    else
    {
      this.handler.removeMessages(1);
    }
  }
  
  /**
   * Dims the eraser and erase all buttons to alpha 0.3 when disabled, or restores full alpha, and
   * sets their enabled state to match.
   */
  public void setErasePenButtonsEnabled(boolean enabled)
  {
    if ((this.mainLayout == null) || (this.eraserButton == null) || (this.eraseAllButton == null)) {
      return;
    }
    if (enabled)
    {
      this.eraserButton.setAlpha(1.0F);
      this.eraseAllButton.setAlpha(1.0F);
    }
    else
    {
      this.eraserButton.setAlpha(0.3F);
      this.eraseAllButton.setAlpha(0.3F);
      
      // The eraser highlight is cleared by hand because a disabled button skips its own touch
      // handling and would otherwise keep it.
      this.eraserButton.setBackgroundColor(0);
    }
    this.eraserButton.setEnabled(enabled);
    this.eraseAllButton.setEnabled(enabled);
  }
  
  /**
   * Adds the caller's page control to the go-to-slide popup with 6dp padding. Each call adds
   * another child, and nothing here removes earlier ones.
   */
  public void setGotoNavigatorPageCtrl(View pageCtrlView)
  {
    int pad = AndroidUtils.dipToPixelsTyped(getContext(), 6);
    pageCtrlView.setPadding(pad, pad, pad, pad);
    int widthPx = 430;
    // Example: a view already measured at 600 px high is capped at 550. One at 0 px, not yet laid
    // out, gets -2 (WRAP_CONTENT). The width is always 430 px, not converted from dp.
    int heightPx = pageCtrlView.getHeight() > 550 ? 550 : -2;
    this.gotoNavigatorContainer.addView(pageCtrlView, new ViewGroup.LayoutParams(widthPx, heightPx));
  }
  
  public void setGotoNavigatorPageVisibility(int visibility) {
    this.gotoNavigatorContainer.setVisibility(visibility);
  }
  


  /**
   * Replaces any earlier listener. Passing null stops all callbacks.
   */
  public void setListener(ToolbarItemListener listener)
  {
    this.listener = listener;
  }
  
  /**
   * Switches empty-show mode. When disabled, the pointer, stamp, pen, previous, next and
   * go-to-slide buttons are dimmed and disabled, and isClickAllowed refuses clicks from every id
   * except unfold, blank screen and end show.
   */
  public void setMainToolbarButtonEnableForEmptyShow(boolean enabled) {
    if (this.mainLayout == null) {
      return;
    }
    if (enabled)
    {
      this.pointerButton.setAlpha(1.0F);
      this.stampButton.setAlpha(1.0F);
      this.penSelectButton.setAlpha(1.0F);
      this.previousButton.setAlpha(1.0F);
      this.nextButton.setAlpha(1.0F);
      this.goToSlideButton.setAlpha(1.0F);
      
      this.pointerButton.setEnabled(true);
      this.stampButton.setEnabled(true);
      this.penSelectButton.setEnabled(true);
      this.previousButton.setEnabled(true);
      this.nextButton.setEnabled(true);
      this.goToSlideButton.setEnabled(true);
      
      // Leaving empty-show mode clears the blank screen highlight, since that button is the one
      // that stays usable in empty mode.
      this.blankScreenButton.setBackgroundColor(0);
      
      this.emptyShowMode = false;
    }
    else
    {
      this.pointerButton.setAlpha(0.3F);
      this.stampButton.setAlpha(0.3F);
      this.penSelectButton.setAlpha(0.3F);
      this.previousButton.setAlpha(0.3F);
      this.nextButton.setAlpha(0.3F);
      this.goToSlideButton.setAlpha(0.3F);
      
      this.pointerButton.setEnabled(false);
      // An open pointer popup is closed, because its toggle button is about to be disabled.
      if (this.pointerGroup.getVisibility() == 0)
      {
        this.pointerGroup.setVisibility(8);
        this.pointerButton.setBackgroundColor(0);
      }
      this.stampButton.setEnabled(false);
      this.penSelectButton.setEnabled(false);
      this.previousButton.setEnabled(false);
      this.nextButton.setEnabled(false);
      this.goToSlideButton.setEnabled(false);
      
      this.emptyShowMode = true;
    }
  }
  
  /**
   * Dims and disables, or restores, only the pen color button. An already open color popup stays
   * as it is.
   */
  public void setPenColorButtonsEnabled(boolean enabled) {
    if ((this.mainLayout == null) || (this.penColorButton == null)) {
      return;
    }
    if (enabled)
    {
      this.penColorButton.setAlpha(1.0F);
    }
    else
    {
      this.penColorButton.setAlpha(0.3F);
    }
    this.penColorButton.setEnabled(enabled);
  }
  
  /**
   * Adds the pen color view to its popup with WRAP_CONTENT in both directions. Like the page
   * control, repeated calls stack children.
   */
  public void setPenColorCtrl(View penColorView) {
    this.penColorContainer.addView(penColorView, new ViewGroup.LayoutParams(-2, -2));
  }
  

  public void setPenColorCtrlVisibility(int visibility) { this.penColorContainer.setVisibility(visibility); }
  
  /**
   * Enables or disables the main bar's pen button, dimming it to alpha 0.3 when disabled.
   */
  public void setPenEnabled(boolean enabled) {
    if (this.mainLayout == null) {
      return;
    }
    if (enabled)
    {
      this.penSelectButton.setAlpha(1.0F);
    }
    else
    {
      this.penSelectButton.setAlpha(0.3F);
    }
    this.penSelectButton.setEnabled(enabled);
  }
  
  /**
   * Sets previous and next independently, dimming each disabled one to alpha 0.3.
   */
  public void setPrevAndNextEnabled(boolean prevEnable, boolean nextEnable) {
    if ((this.mainLayout == null) || (this.previousButton == null) || (this.nextButton == null)) {
      return;
    }
    if (prevEnable)
    {
      this.previousButton.setAlpha(1.0F);
    }
    else
    {
      this.previousButton.setAlpha(0.3F);
    }
    if (nextEnable)
    {
      this.nextButton.setAlpha(1.0F);
    }
    else
    {
      this.nextButton.setAlpha(0.3F);
    }
    this.previousButton.setEnabled(prevEnable);
    this.nextButton.setEnabled(nextEnable);
  }
  
  /**
   * Enables or disables the stamp button, dimming it to alpha 0.3 when disabled.
   */
  public void setStampEnabled(boolean enabled) {
    if (this.mainLayout == null) {
      return;
    }
    if (enabled)
    {
      this.stampButton.setAlpha(1.0F);
    }
    else
    {
      this.stampButton.setAlpha(0.3F);
    }
    this.stampButton.setEnabled(enabled);
  }
  
  /**
   * Clicks in code every ToolbarImageButton in the four bars whose id matches. Since all button
   * ids differ, at most one is clicked, and the click runs through that button's own listener and
   * its checks. Ids of popups or bars themselves match nothing.
   */
  public void setToolbarItemClick(int id) {
    if (this.mainLayout != null) {
      for (int i = 0; i < this.mainLayout.getChildCount(); i++) {
        View child = this.mainLayout.getChildAt(i);
        if (((child instanceof ToolbarImageButton)) && (child.getId() == id))
          child.callOnClick();
      }
    }
    if (this.penGroup != null) {
      for (int i = 0; i < this.penGroup.getChildCount(); i++) {
        View child = this.penGroup.getChildAt(i);
        if (((child instanceof ToolbarImageButton)) && (child.getId() == id))
          child.callOnClick();
      }
    }
    if (this.pointerGroup != null) {
      for (int i = 0; i < this.pointerGroup.getChildCount(); i++) {
        View child = this.pointerGroup.getChildAt(i);
        if (((child instanceof ToolbarImageButton)) && (child.getId() == id))
          child.callOnClick();
      }
    }
    if (this.stampGroup != null) {
      for (int i = 0; i < this.stampGroup.getChildCount(); i++) {
        View child = this.stampGroup.getChildAt(i);
        if (((child instanceof ToolbarImageButton)) && (child.getId() == id)) {
          child.callOnClick();
        }
      }
    }
  }
  
  /**
   * Reacts only when the layout direction really changes. It redraws the unfold icon for the
   * current fold state and moves previous and next into the new order, then defers to the default
   * handling.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    boolean rtl = RtlUtils.isRtlConfiguration(newConfig);
    if (this.reversedOrder != rtl)
    {
      this.reversedOrder = rtl;
      

      if (this.iconDrawables != null)
      {
        // endShowButton being GONE means folded, so the icon is chosen from position 0 (folded) or
        // 8 (unfolded) to match.
        if (this.endShowButton.getVisibility() == 8)
        {
          this.unfoldButton.setImageDrawable(getIconDrawable(0), this.reversedOrder);
          this.unfoldButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_Unfold"));
        }
        else
        {
          this.unfoldButton.setImageDrawable(getIconDrawable(8), this.reversedOrder);
          this.unfoldButton.setContentDescription(this.app.getFrameListener().getString("IDS_ShowToolbar_fold"));
        }
      }
      // Swap the previous and next buttons for the new layout direction
      if (this.mainLayout != null) {
        // Example: in left-to-right order the children are unfold, divider, previous, next.
        // Switching to right-to-left removes both and inserts next at index 2 and previous at 3.
        if (this.reversedOrder)
        {
          this.mainLayout.removeView(this.nextButton);
          this.mainLayout.removeView(this.previousButton);
          this.mainLayout.addView(this.nextButton, 2);
          this.mainLayout.addView(this.previousButton, 3);
        }
        else
        {
          this.mainLayout.removeView(this.previousButton);
          this.mainLayout.removeView(this.nextButton);
          this.mainLayout.addView(this.previousButton, 2);
          this.mainLayout.addView(this.nextButton, 3);
        }
      }
    }
    
    // Always reached, whether or not the direction changed.
    super.onConfigurationChanged(newConfig);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Touches that reach the toolbar's own handler, not one of its buttons, also delay the
    // auto-fold.
    resetAutoHide();
    return super.onTouchEvent(event);
  }
  
  // Accessibility click actions on the toolbar itself are ignored
  @Override
  public boolean performAccessibilityAction(int action, Bundle arguments)
  {
    // Action 16 is AccessibilityNodeInfo.ACTION_CLICK. Returning false reports it as not handled,
    // and every other action goes to the default handling.
    if (action == 16) {
      return false;
    }
    return super.performAccessibilityAction(action, arguments);
  }
  
  /**
   * Sets visibility by group id: 1 to 4 match the ids given to the main, pen, pointer and stamp
   * bars, 5 is the pen color popup and 6 the go-to-slide popup. Any other id changes nothing.
   */
  public void setVisibility(int visibility, int toolbarId) {
    switch (toolbarId)
    {
    case 1: 
      this.mainLayout.setVisibility(visibility);
      break;
    case 2: 
      this.penGroup.setVisibility(visibility);
      break;
    case 3: 
      this.pointerGroup.setVisibility(visibility);
      break;
    case 4: 
      this.stampGroup.setVisibility(visibility);
      break;
    case 5: 
      this.penColorContainer.setVisibility(visibility);
      break;
    case 6: 
      this.gotoNavigatorContainer.setVisibility(visibility);
    }
  }
}
