/*
 * Builds and runs a spreadsheet formula bar: a horizontal row with a name combo box, a divider,
 * sign and function buttons, a stretching placeholder, confirm and cancel buttons and two
 * enter-direction buttons. The text editor and soft-enter button sit in a separate floating layout
 * that is added to the parent HclViewLayout, not to this row. EditorWidthView copies its own slot
 * onto that floating layout so the editor covers its place in the row. setHclView must run before
 * initLayout, and initSiteProxy must run before it too, because both layout builders read hclView
 * and hand the editor to any existing siteProxy. Mode 0 and mode 1 switch the IME options and the
 * role of the soft-enter button. Most setters called from outside post their work through
 * runOnUiThread, so the context must be an Activity.
 */
package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.ArrowKeyMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hcell.utils.ThemeColors;
import com.lordedor.office.hcell.widget.EqEditText;
import com.lordedor.office.hcell.widget.FormulaComboBox;
import com.lordedor.office.hcell.widget.HclBackgroundLayout;
import com.lordedor.office.hcell.widget.HclButton;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class HclEqView extends LinearLayout implements View.OnClickListener {

    public ContextMenuListener contextMenuListener;
    public EditingListener editingListener;
    /**
     * Same context as the HclViewLayout; runOnUiThread calls cast it to Activity.
     */
    public Context context;
    public FormulaComboBox formulaComboBox;
    public HclButton cancelButton;
    public HclButton completeButton;
    public HclButton functionButton;
    public HclButton signButton;

    public HclBackgroundLayout backgroundLayout;
    public EqEditText formulaEditText;
    /**
     * The spacing and size fields below are pixel values filled by layoutWithDensity or
     * layoutFixed, and they stay 0 until one of them runs.
     */
    public int gapUnit;
    public int smallMargin;
    public int paddingMedium;
    public int paddingLarge;
    public int paddingSmall;
    public HclEqEditSiteProxy siteProxy;
    public HclButton softEnterButton;
    public HclButton enterRightButton;
    public HclButton enterDownButton;
    public View dividerView;
    public View separatorView;
    public int dividerWidth;
    public int dividerHeight;
    /**
     * Combo width in the density layout; layoutFixed uses comboWidthCompact instead.
     */
    public int comboWidth;
    public int comboWidthCompact;
    /**
     * Set only by layoutFixed. updateEditorHeight reads it when useLargeLayout is true, the same
     * flag that makes initLayout choose layoutFixed.
     */
    public int singleLineHeight;
    public int rowHeight;
    public int buttonSize;
    public int modeButtonWidth;
    public int softEnterSize;
    public int buttonMarginStart;
    public int buttonMarginEnd;
    /**
     * Blocks only the onEditingChanged(true) call in setMode; the false call on return to mode 0
     * is still made.
     */
    public boolean suppressListener = false;
    /**
     * 0 is the name/text mode and 1 is the formula mode checked by isFormulaMode; setMode keeps it
     * and reacts to changes.
     */
    public int mode;
    public int dividerMarginStart;
    public int dividerMarginEnd;
    public HclView hclView = null;
    /**
     * True only while startFormulaEdit opens a new edit, so that updateModeFromText picks mode 1
     * even before the "=" is in the editor.
     */
    public boolean startingEdit = false;
    /**
     * Guards initLayout so the views are built only once.
     */
    public boolean initialized = false;
    /**
     * Last layout direction applied to this row and the floating editor; onLayout compares it with
     * hclView.isRTL() and rebuilds margins when they differ.
     */
    public boolean rightToLeft = false;
    /**
     * Cached combo visibility, starting true, so updateComboVisibility changes the views only when
     * the result flips.
     */
    public boolean formulaVisible = true;

    /**
     * Starts at 0 so the first orientation reported to onConfigurationChanged is treated as a
     * change.
     */
    public int lastOrientation = 0;
    /**
     * Reused by onDraw so no new Rect is made on each frame.
     */
    public Rect clipBounds;
    /**
     * Top-to-bottom gradient painted behind the whole row in onDraw.
     */
    public GradientDrawable dividerBackground;

    /**
     * Needs an HclViewLayout because the floating editor is later added to it as a sibling of
     * other content, not as a child of this row.
     */
    public HclEqView(HclViewLayout viewLayout) {
        super(viewLayout.getContext());
        // The row takes focus before its children, and its own direction is fixed to LTR here;
        // onLayout switches to RTL later when hclView asks for it.
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        setFocusableInTouchMode(true);
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        dividerView = null;
        this.viewLayout = viewLayout;
        this.context = viewLayout.getContext();
        dividerBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ContextCompat.getColor(getContext(), R.color.common_old_theme_gray7),
                        ThemeColors.getControllibCommon8(getContext())});
        clipBounds = new Rect();
    }

    /**
     * Used on the complete button. It consumes the long press only when a context menu listener is
     * set; otherwise it returns false and the default handling runs.
     */
    public OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            if (contextMenuListener != null) {
                contextMenuListener.onContextMenu(v);
                return true;
            }

            return false;
        }
    };
    
    /**
     * Registered on the HclView by setHclView. Mode and document changes re-run the enable check,
     * and progress and close are ignored.
     */
    public HclView.UpdateListener viewUpdateListener = new HclView.UpdateListener() {
		
		@Override
		public void onProgress(int percent) {
			// do nothing
		}
		
		@Override
		public void onModeChanged(int mode) {
			boolean fEnable = isEditingAllowed();
			setEnableControls(fEnable);
		}
		
		@Override
		public void onDocumentChanged() {
			boolean fEnable = isEditingAllowed();
			setEnableControls(fEnable);
		}
		
		@Override
		public void onClose() {
			// do nothing

		}
		
		// Editing is allowed only when the selection matches the given type flag and the view is
		// not in a recognize mode; any positive mRecognizeMode turns it off.
		private boolean isEditingAllowed() {
			boolean fOk = hclView.isSelectedEqualsType(0x02000000L);
			if (hclView.mRecognizeMode > 0)
				fOk = false;
			return fOk;
		}
	};

    /**
     * Acts only on extra-small screens. Portrait hides both enter buttons and their separator to
     * save width, and landscape shows them. Callers use it only when these buttons were built
     * (non-viewer).
     */
    private void setPhoneUIVisibilityOnOriendtation(int orientationId) {

        if (!AndroidUtils.isXSmall(context)) {
            return;
        }

        if (orientationId == Configuration.ORIENTATION_PORTRAIT) {
            enterRightButton.setVisibility(View.GONE);
            enterDownButton.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
        } else {
            enterRightButton.setVisibility(View.VISIBLE);
            enterDownButton.setVisibility(View.VISIBLE);
            separatorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts the IME connection of the editor so the keyboard reads its current text and options
     * again; insertText calls this before committing text.
     */
    public void resetEditor() {
        formulaEditText.restartInputMethod();
    }

    /**
     * Makes the proxy only when the HclView has a non-zero adaptor handle. The native pointer is
     * stored only when init returns non-zero. Call this before initLayout so the layout code can
     * hand the proxy the editor.
     */
    public void initSiteProxy() {
        if(viewLayout != null) {
            if ((viewLayout.getHclView() != null) && viewLayout.getHclView().mViewAdaptor != 0) {
                this.siteProxy = new HclEqEditSiteProxy(viewLayout.getHclView().mViewAdaptor);
                long pNative = siteProxy.init();
                if (pNative != 0) {
                    siteProxy.setNativeEqPointer(pNative);
                }
            }
        }
    }

    /**
     * Used when useLargeLayout is false. Each size is a dp value multiplied by the app scale
     * factor and then converted to pixels; for example, a factor of 1.5 turns the 30 dp buttonSize
     * into dipToPixels(45). Children are added in this order: combo, divider, sign, function,
     * placeholder, complete, cancel, separator, enter-right, enter-down.
     */
    public final void layoutWithDensity(Context context) {
        float densityScale = AndroidUtils.getScaleFactor(getContext());
        dividerWidth = AndroidUtils.dipToPixels(this.context, 1.0f * densityScale);
        dividerMarginStart = AndroidUtils.dipToPixels(this.context, 4.5f * densityScale);
        dividerMarginEnd = AndroidUtils.dipToPixels(this.context, 7.5f * densityScale);
        smallMargin = AndroidUtils.dipToPixels(this.context, 5.0f * densityScale);
        paddingSmall = AndroidUtils.dipToPixels(this.context, 8.0f * densityScale);
        paddingMedium = AndroidUtils.dipToPixels(this.context, 10.0f * densityScale);
        gapUnit = AndroidUtils.dipToPixels(this.context, 12.0f * densityScale);
        paddingLarge = AndroidUtils.dipToPixels(this.context, 13.0f * densityScale);
        dividerHeight = AndroidUtils.dipToPixels(this.context, 24.0f * densityScale);
        softEnterSize = AndroidUtils.dipToPixels(this.context, 26.0f * densityScale);
        rowHeight = AndroidUtils.dipToPixels(this.context, 28.0f * densityScale);
        buttonSize = AndroidUtils.dipToPixels(this.context, 30.0f * densityScale);
        modeButtonWidth = AndroidUtils.dipToPixels(this.context, 34.0f * densityScale);
        comboWidth = AndroidUtils.dipToPixels(this.context, 150.0f * densityScale);
        // Extra-small screens use the tighter pair 8/10 dp for start/end button margins, and
        // others use 10/13 dp.
        buttonMarginStart = AndroidUtils.isXSmall(this.context) ? paddingSmall : paddingMedium;
        buttonMarginEnd = AndroidUtils.isXSmall(this.context) ? paddingMedium : paddingLarge;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);


        // On small non-viewer screens the trailing side reserves an unscaled 16 dp plus one button
        // size. With buttonSize at 30 dp and a factor of 1, that is 46 dp of padding on the right
        // in LTR or on the left in RTL.
        if (AndroidUtils.isSmall(this.context) && !hclView.isViewer()) {
            if (rightToLeft) {
                setPadding(AndroidUtils.dipToPixelsRounded(this.context, 16) + buttonSize, 0,
                        paddingMedium, 0);
            } else {
                setPadding(paddingMedium, 0, AndroidUtils.dipToPixelsRounded(this.context, 16)
                        + buttonSize, 0);
            }
        } else {
            if (rightToLeft) {

                // setPadding takes left/right, not start/end, so the pair is swapped for RTL by
                // hand.
                setPadding(buttonMarginEnd, 0, buttonMarginStart, 0);
            } else {
                setPadding(buttonMarginStart, 0, buttonMarginEnd, 0);
            }

        }
        setWillNotDraw(false);
        this.formulaComboBox = new FormulaComboBox(this, hclView);

        LayoutParams lp = new LayoutParams(comboWidth, rowHeight);
        lp.weight = 0.0f;
        lp.setMargins(0, 0, 0, 0);
        addView(formulaComboBox, lp);
        // mode starts at 0, so this call takes the unchanged-mode path. It only tells an already
        // set EditingListener that editing is off, and it never reaches the soft-enter button,
        // which does not exist yet.
        setMode(0);

        this.dividerView = new View(context);
        this.dividerView.setBackgroundColor(ThemeColors.getControllibCommon1(getContext()));
        lp = new LayoutParams(dividerWidth, dividerHeight);
        lp.weight = 0.0f;

        // Layout margins are left/right values, so the wider 7.5 dp gap is placed toward the combo
        // box side in each direction.
        if (rightToLeft) {
            lp.setMargins(dividerMarginStart, 0, dividerMarginEnd, 0);
        } else {
            lp.setMargins(dividerMarginEnd, 0, dividerMarginStart, 0);
        }

        addView(dividerView, lp);
        // Must run after the divider exists, because it hides or shows the combo box and the
        // divider together.
        updateComboVisibility();
        if (!this.hclView.isViewer()) {
            // Buttons carry ids 9900 to 9906, and onClick routes clicks by these ids, so an id
            // change here must be matched there.
            this.signButton = new HclButton(context);
            this.signButton.setBitmapResource(R.drawable.cell_formula_sign, this.hclView.getFrameSite());
            this.signButton.setOnClickListener(this);
            this.signButton.setId(9903);
            lp = new LayoutParams(this.buttonSize, this.buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(this.buttonMarginStart, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, this.buttonMarginStart, 0);
            }
            addView(this.signButton, lp);
            
            

            this.functionButton = new HclButton(context);
            this.functionButton.setBitmapResource(R.drawable.cell_formula_normal, this.hclView.getFrameSite());
            this.functionButton.setOnClickListener(this);
            this.functionButton.setId(9902);

            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginEnd, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, buttonMarginEnd, 0);
            }
            addView(this.functionButton, lp);
        }

        // Weight 1 makes this transparent view take all width left over by the fixed-size items;
        // its bounds set where the floating editor is drawn.
        EditorWidthView widthView = new EditorWidthView(context);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        lp.weight = 1.0f;
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.setMargins(0, 0, 0, 0);
        addView(widthView, lp);
        if (!this.hclView.isViewer()) {
            this.completeButton = new HclButton(context);
            this.completeButton.setBitmapResource(R.drawable.cell_formula_complete_normal,
                    this.hclView.getFrameSite());
            this.completeButton.setOnClickListener(this);
            this.completeButton.setOnLongClickListener(this.longClickListener);
            this.completeButton.setId(9901);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginStart, 0, buttonMarginEnd, 0);
            } else {
                lp.setMargins(buttonMarginEnd, 0, buttonMarginStart, 0);
            }
            addView(this.completeButton, lp);
            this.cancelButton = new HclButton(context);
            this.cancelButton.setBitmapResource(R.drawable.cell_formula_cancle_normal,
                    this.hclView.getFrameSite());
            this.cancelButton.setOnClickListener(this);
            this.cancelButton.setId(9900);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            lp.setMargins(0, 0, 0, 0);
            addView(this.cancelButton, lp);
            
            
            
            

            this.separatorView = new View(context);
            this.separatorView.setBackgroundColor(ThemeColors.getControllibCommon1(getContext()));
            lp = new LayoutParams(dividerWidth, dividerHeight);
            lp.weight = 0.0f;
            lp.setMargins(smallMargin, 0, smallMargin, 0);
            addView(this.separatorView, lp);

            this.enterRightButton = new HclButton(context);
            this.enterRightButton.setBitmapResource(R.drawable.cell_formula_enter_right,
                    this.hclView.getFrameSite());
            this.enterRightButton.setOnClickListener(this);
            // Marks the enter-right arrow to be mirrored by HclButton.
            this.enterRightButton.mirrored = true;
            this.enterRightButton.setId(9905);

            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginStart, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, buttonMarginStart, 0);
            }
            addView(this.enterRightButton, lp);

            this.enterDownButton = new HclButton(context);
            this.enterDownButton.setBitmapResource(R.drawable.cell_formula_enter_down,
                    this.hclView.getFrameSite());
            this.enterDownButton.setOnClickListener(this);
            this.enterDownButton.setId(9906);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            lp.setMargins(0, 0, 0, 0);
            addView(this.enterDownButton, lp);

            // Sets the first visibility from the current orientation; onConfigurationChanged keeps
            // it in step afterwards.
            setPhoneUIVisibilityOnOriendtation(this.getResources().getConfiguration().orientation);
        }

        // Confirm and cancel start disabled; setEnableControls or enableConfirmButtons turn them
        // on once a cell is being edited.
        disableConfirmButtons();
        // The floating layout holds the editor and the soft-enter button. It is placed in
        // viewLayout so that setEditorHeight can make it taller than this row for multi-line text.
        this.backgroundLayout = new HclBackgroundLayout(context,
                ThemeColors.getControllibCommon2(getContext()));
        this.backgroundLayout.setWillNotDraw(false);

        // Padding passed to EqEditText is 12 dp, or 17 dp only when the scale factor is exactly
        // 1.3f, since the float is compared with ==.
        int formulaEditTextPadding = AndroidUtils.dipToPixelsRounded(this.context, 12);
        if (AndroidUtils.getScaleFactor(this.context) == 1.3f) {
            formulaEditTextPadding = AndroidUtils.dipToPixelsRounded(this.context, 17);
        }

        this.backgroundLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        
        // The editor keeps LTR here as well; onLayout switches it together with the row and
        // floating layout.
        this.formulaEditText = new EqEditText(this, formulaEditTextPadding);

        this.formulaEditText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.formulaEditText.setTextAppearance(context, android.R.style.TextAppearance_Small);
        this.formulaEditText.setSingleLine(false);
        
        int inputType = getInputType();
        formulaEditText.setInputType(inputType);
        // The IME flags stop the keyboard from showing an enter action, an extract view or
        // full-screen mode, so the formula text stays in this editor.
        formulaEditText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);
        formulaEditText.setGravity(Gravity.CENTER_VERTICAL);

        this.formulaEditText.setFocusableInTouchMode(true);
        this.formulaEditText.setPadding(this.paddingSmall, 0, this.paddingSmall, 0);
        this.formulaEditText.setId(9907);
        // Transparent, so the colour of the floating layout shows behind the text.
        this.formulaEditText.setBackgroundColor(0);
        this.formulaEditText.setOnClickListener(this);
        this.formulaEditText.setHclView(this.hclView);
        // -1 is MATCH_PARENT, and weight 1 lets the editor fill the floating layout beside the
        // soft-enter button.
        lp = new LayoutParams(-1, -1);
        lp.weight = 1.0f;
        lp.gravity = Gravity.CENTER_VERTICAL;
        this.backgroundLayout.addView(this.formulaEditText, lp);
        if (!this.hclView.isViewer()) {
            this.softEnterButton = new HclButton(context);
            this.softEnterButton.setBitmapResource(R.drawable.cell_fomular_softenter,
                    this.hclView.getFrameSite());
            this.softEnterButton.setOnClickListener(this);
            this.softEnterButton.setId(9904);
            this.softEnterButton.setHoverColor(ThemeColors.getControllibTheme3(getContext()));
            lp = new LayoutParams(softEnterSize, softEnterSize);
            lp.weight = 0.0f;
            lp.setMargins(this.dividerWidth, this.dividerWidth, this.dividerWidth, this.dividerWidth);
            this.backgroundLayout.addView(this.softEnterButton, lp);
        }
        // Width starts at 1 px. EditorWidthView.onLayout later writes the real width and left/top
        // margins, which work as an absolute position because the layout is pinned to the parent's
        // top-left.
        RelativeLayout.LayoutParams relativeLayoutLp = new RelativeLayout.LayoutParams(1,
                this.rowHeight);
        relativeLayoutLp.setMargins(0, 0, 0, 0);
        relativeLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.viewLayout.addView(this.backgroundLayout, relativeLayoutLp);
        // The bar starts without input focus; focus is given only when an edit starts, for example
        // through setFocusWithCursor in startFormulaEdit.
        this.formulaEditText.releaseFocus();

        // Non-null only if initSiteProxy ran before this layout.
        if(this.siteProxy != null) {
            this.siteProxy.setEqEditText(this.formulaEditText);
        }
    }

    /**
     * Used when useLargeLayout is true. Sizes are plain dp values rounded to pixels with no app
     * scale factor, and this path also fills singleLineHeight and comboWidthCompact. Apart from
     * padding and sizes, it builds the same children in the same order as layoutWithDensity.
     */
    public final void layoutFixed(Context context) {
        dividerWidth = AndroidUtils.dipToPixelsRounded(this.context, 1);
        dividerMarginStart = AndroidUtils.dipToPixels(this.context, 4.5f);
        dividerMarginEnd = AndroidUtils.dipToPixels(this.context, 7.5f);
        smallMargin = AndroidUtils.dipToPixelsRounded(this.context, 5);
        paddingSmall = AndroidUtils.dipToPixelsRounded(this.context, 8);
        paddingMedium = AndroidUtils.dipToPixelsRounded(this.context, 10);
        gapUnit = AndroidUtils.dipToPixelsRounded(this.context, 12);
        paddingLarge = AndroidUtils.dipToPixelsRounded(this.context, 13);
        dividerHeight = AndroidUtils.dipToPixelsRounded(this.context, 24);
        softEnterSize = AndroidUtils.dipToPixelsRounded(this.context, 26);
        rowHeight = AndroidUtils.dipToPixelsRounded(this.context, 28);
        buttonSize = AndroidUtils.dipToPixelsRounded(this.context, 30);
        modeButtonWidth = AndroidUtils.dipToPixelsRounded(this.context, 34);
        comboWidth = AndroidUtils.dipToPixelsRounded(this.context, 150);
        singleLineHeight = AndroidUtils.dipToPixelsRounded(this.context, 32);
        comboWidthCompact = AndroidUtils.dipToPixelsRounded(this.context, 184);
        buttonMarginStart = AndroidUtils.isXSmall(this.context) ? paddingSmall : paddingMedium;
        buttonMarginEnd = AndroidUtils.isXSmall(this.context) ? paddingMedium : paddingLarge;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        if (AndroidUtils.isSmall(this.context) && !hclView.isViewer()) {
            if (rightToLeft) {
                setPadding(AndroidUtils.dipToPixelsRounded(this.context, 16) + buttonSize, 0,
                        paddingMedium, 0);
            } else {
                setPadding(paddingMedium, 0, AndroidUtils.dipToPixelsRounded(this.context, 16)
                        + buttonSize, 0);
            }
        } else {
            // Outside small editable screens the row gets dividerHeight (24 dp) of padding on both
            // sides, so no swap is needed for RTL.
            setPadding(dividerHeight, 0, dividerHeight, 0);
        }
        setWillNotDraw(false);
        this.formulaComboBox = new FormulaComboBox(this, hclView);

        // Combo box and placeholder use the 32 dp singleLineHeight here instead of rowHeight.
        LayoutParams lp = new LayoutParams(comboWidthCompact, singleLineHeight);
        lp.weight = 0.0f;
        lp.setMargins(0, 0, 0, 0);
        addView(this.formulaComboBox, lp);
        setMode(0);

        this.dividerView = new View(context);
        this.dividerView.setBackgroundColor(ThemeColors.getControllibCommon1(getContext()));
        lp = new LayoutParams(dividerWidth, dividerHeight);
        lp.weight = 0.0f;

        if (rightToLeft) {
            lp.setMargins(dividerMarginStart, 0, dividerMarginEnd, 0);
        } else {
            lp.setMargins(dividerMarginEnd, 0, dividerMarginStart, 0);
        }

        addView(dividerView, lp);
        updateComboVisibility();
        if (!hclView.isViewer()) {
            this.signButton = new HclButton(context);
            this.signButton.setBitmapResource(R.drawable.cell_formula_sign, hclView.getFrameSite());
            this.signButton.setOnClickListener(this);
            this.signButton.setId(9903);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginStart, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, buttonMarginStart, 0);
            }
            addView(signButton, lp);

            this.functionButton = new HclButton(context);
            this.functionButton.setBitmapResource(R.drawable.cell_formula_normal,
                    hclView.getFrameSite());
            this.functionButton.setOnClickListener(this);
            this.functionButton.setId(9902);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginEnd, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, buttonMarginEnd, 0);
            }
            addView(functionButton, lp);
        }

        EditorWidthView widthView = new EditorWidthView(context);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, singleLineHeight);
        lp.weight = 1.0f;
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.setMargins(0, 0, 0, 0);
        addView(widthView, lp);
        if (!hclView.isViewer()) {
            this.completeButton = new HclButton(context);
            this.completeButton.setBitmapResource(R.drawable.cell_formula_complete_normal,
                    hclView.getFrameSite());
            this.completeButton.setOnClickListener(this);
            this.completeButton.setOnLongClickListener(longClickListener);
            this.completeButton.setId(9901);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginStart, 0, buttonMarginEnd, 0);
            } else {
                lp.setMargins(buttonMarginEnd, 0, buttonMarginStart, 0);
            }
            addView(completeButton, lp);

            this.cancelButton = new HclButton(context);
            this.cancelButton.setBitmapResource(R.drawable.cell_formula_cancle_normal,
                    hclView.getFrameSite());
            this.cancelButton.setOnClickListener(this);
            this.cancelButton.setId(9900);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            lp.setMargins(0, 0, 0, 0);
            addView(cancelButton, lp);

            this.separatorView = new View(context);
            this.separatorView.setBackgroundColor(ThemeColors.getControllibCommon1(getContext()));
            lp = new LayoutParams(dividerWidth, dividerHeight);
            lp.weight = 0.0f;
            lp.setMargins(smallMargin, 0, smallMargin, 0);
            addView(separatorView, lp);

            this.enterRightButton = new HclButton(context);
            this.enterRightButton.setBitmapResource(R.drawable.cell_formula_enter_right,
                    hclView.getFrameSite());
            this.enterRightButton.setOnClickListener(this);
            this.enterRightButton.mirrored = true;
            this.enterRightButton.setId(9905);

            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginStart, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, buttonMarginStart, 0);
            }
            addView(enterRightButton, lp);

            this.enterDownButton = new HclButton(context);
            this.enterDownButton.setBitmapResource(R.drawable.cell_formula_enter_down,
                    hclView.getFrameSite());
            this.enterDownButton.setOnClickListener(this);
            this.enterDownButton.setId(9906);
            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            lp.setMargins(0, 0, 0, 0);
            addView(enterDownButton, lp);

            setPhoneUIVisibilityOnOriendtation(this.getResources().getConfiguration().orientation);
        }

        disableConfirmButtons();
        this.backgroundLayout = new HclBackgroundLayout(context,
                ThemeColors.getControllibCommon2(getContext()));
        this.backgroundLayout.setWillNotDraw(false);

        int formulaEditTextPadding = AndroidUtils.dipToPixelsRounded(this.context, 12);
        if (AndroidUtils.getScaleFactor(this.context) == 1.3f) {
            formulaEditTextPadding = AndroidUtils.dipToPixelsRounded(this.context, 17);
        }

        this.backgroundLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        this.formulaEditText = new EqEditText(this, formulaEditTextPadding);

        this.formulaEditText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.formulaEditText.setTextAppearance(context, android.R.style.TextAppearance_Small);
        this.formulaEditText.setSingleLine(false);

        int inputType = getInputType();
        formulaEditText.setInputType(inputType);
        formulaEditText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);
        formulaEditText.setGravity(Gravity.CENTER_VERTICAL);
        this.formulaEditText.setFocusableInTouchMode(true);
        this.formulaEditText.setPadding(this.paddingSmall, 0, this.paddingSmall, 0);
        this.formulaEditText.setId(9907);
        this.formulaEditText.setBackgroundColor(0);
        this.formulaEditText.setOnClickListener(this);
        this.formulaEditText.setHclView(this.hclView);
        lp = new LayoutParams(-1, -1);
        lp.weight = 1.0f;
        lp.gravity = Gravity.CENTER_VERTICAL;
        this.backgroundLayout.addView(this.formulaEditText, lp);
        if (!this.hclView.isViewer()) {
            this.softEnterButton = new HclButton(context);
            this.softEnterButton.setBitmapResource(R.drawable.cell_fomular_softenter,
                    this.hclView.getFrameSite());
            this.softEnterButton.setOnClickListener(this);
            this.softEnterButton.setId(9904);
            this.softEnterButton.setHoverColor(ThemeColors.getControllibTheme3(getContext()));
            // The soft-enter button is a rowHeight square centred vertically, where the density
            // layout uses softEnterSize.
            lp = new LayoutParams(rowHeight, rowHeight);
            lp.weight = 0.0f;
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.setMargins(dividerWidth, dividerWidth, dividerWidth, dividerWidth);
            this.backgroundLayout.addView(this.softEnterButton, lp);
        }
        // Starts at a raw height of 60 pixels; onLayout calls updateEditorHeight, which replaces
        // it on the first layout pass.
        RelativeLayout.LayoutParams relativeLayoutLp = new RelativeLayout.LayoutParams(1, 60);
        relativeLayoutLp.setMargins(0, 0, 0, 0);
        relativeLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        viewLayout.addView(backgroundLayout, relativeLayoutLp);

        formulaEditText.releaseFocus();

        if(this.siteProxy != null) {
            this.siteProxy.setEqEditText(this.formulaEditText);
        }
    }

    /**
     * With no combo box only the editor counts. Otherwise focus in either the editor or the combo
     * box input counts, and the non-short-circuit | evaluates both.
     */
    public boolean hasEditorFocus() {
        if ((this.formulaEditText == null)) {
            return false;
        }
        if (this.formulaComboBox == null) {
            return this.formulaEditText.isFocused();
        }
        return this.formulaEditText.isFocused() | this.formulaComboBox.isInputFocused();
    }

    public boolean isFormulaMode() {
        return getMode() == 1;
    }

    public boolean isRightToLeft() {
        return this.rightToLeft;
    }

    public boolean isStartingEdit() {
        return this.startingEdit;
    }

    // Reports stylus pointers as finger pointers
    public MotionEvent convertStylusEvent(MotionEvent event) {
        MotionEvent newEvent = event;
        int pointerCount = event.getPointerCount();
        MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[pointerCount];
        MotionEvent.PointerProperties[] pointerProps = new MotionEvent.PointerProperties[pointerCount];
        int stylusCount = 0;
        for (int i = 0; i < pointerCount; i++) {
            pointerCoords[i] = new MotionEvent.PointerCoords();
            event.getPointerCoords(i, pointerCoords[i]);
            pointerProps[i] = new MotionEvent.PointerProperties();
            event.getPointerProperties(i, pointerProps[i]);
            if (pointerProps[i].toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                stylusCount++;
                pointerProps[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            }
        }
        if (stylusCount > 0) {
            newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                    event.getAction(), event.getPointerCount(), pointerProps, pointerCoords,
                    event.getMetaState(), event.getButtonState(), event.getXPrecision(),
                    event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(),
                    event.getSource(), event.getFlags());
        }
        return newEvent;
    }

    /**
     * Changes the floating layout's height and requests layout only on a real change. This matters
     * because onLayout calls it through updateEditorHeight, and an unconditional request would
     * relayout again and again.
     */
    public final void setEditorHeight(int newHeight) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.backgroundLayout.getLayoutParams();
        if (lp.height != newHeight) {
            lp.height = newHeight;
            this.backgroundLayout.requestLayout();
        }
    }

    /**
     * Removes the cursor focus from the editor through EqEditText without ending the edit in the
     * HclView.
     */
    public void collapseEditor() {
        this.formulaEditText.setFocusWithCursor(false);
    }

    /**
     * Sends the key through the editor's own input connection, so it is handled as if typed into
     * the editor.
     */
    public boolean sendKeyToEditor(KeyEvent keyEvent) {
        return this.formulaEditText.getInputConnection().sendKeyEvent(keyEvent);
    }

    public void setSuppressListener(boolean suppress) {
        suppressListener = suppress;
    }

    /**
     * On phone UI, the formula edit starts first and the context menu listener then shows its menu
     * anchored on the function button. Otherwise the frame site is asked for the "FunctionDlg"
     * selection. Nothing happens when there is no frame site.
     */
    public final void openFunctionDialog() {
        HclUiCallback hclUiCallback = hclView.getFrameSite();
        if (hclUiCallback != null) {
            if (hclUiCallback.isPhoneUI()) {
                startFormulaEdit();
                if (this.contextMenuListener != null) {
                    this.contextMenuListener.onContextMenu(this.functionButton);
                }
            } else {
                hclUiCallback.selectFunction("FunctionDlg");
            }
        }
    }

    public void setEditingListener(EditingListener listener) {
        this.editingListener = listener;
    }

    public void setOnShowContextMenuListener(ContextMenuListener listener) {
        this.contextMenuListener = listener;
    }

    /**
     * Also registers viewUpdateListener, so mode and document changes re-run setEnableControls
     * from then on.
     */
    public void setHclView(HclView view) {
        this.hclView = view;
        view.addUpdateListener(this.viewUpdateListener);
    }

    /**
     * Posted to the UI thread, so it may be called from other threads; the context must be an
     * Activity.
     */
    public void setInputType(final int type) {
        ((Activity) this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                formulaEditText.setInputType(type);
            }
        });
    }

    /**
     * Fixed input-type value that both layout builders give to the editor; setInputType can
     * replace it later.
     */
    public int getInputType() {
        return 131073;
    }

    /**
     * Setting the current mode again does nothing except repeat an onEditingChanged(false) when
     * staying in mode 0. Mode 1 turns off suggestions and prediction, sets the combo to function
     * mode and turns the soft-enter button into the reference-type toggle. Mode 0 undoes each of
     * these. Both branches restart input so the IME reads the new options. Any other value is
     * stored with no further effect.
     */
    public void setMode(int newMode) {
        int oldMode = this.mode;
        if (newMode == oldMode) {
            if (this.editingListener != null && oldMode == 0) {
                this.editingListener.onEditingChanged(false);
            }
            return;
        }
        this.mode = newMode;
        if (newMode == 1) {
            this.hclView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.hclView.setPrivateImeOptions("inputType=PredictionOff");
            if (this.editingListener != null && !this.suppressListener) {
                this.editingListener.onEditingChanged(true);
            }
            if (this.formulaComboBox != null) {
                this.formulaComboBox.setModeFunction();
            }
            // the soft enter button turns into the reference type toggle
            this.softEnterButton.setBitmapResource(R.drawable.cell_formula_f4, this.hclView.getFrameSite());
            setTooltipCaption(this.softEnterButton, "IDS_ChangeRefType");
            LayoutParams lp;
            // In the large layout the toggle fills the floating layout's height; otherwise it is
            // modeButtonWidth by softEnterSize (34 by 26 dp before scaling).
            if (this.viewLayout.useLargeLayout) {
                lp = new LayoutParams(this.modeButtonWidth, -1);
            } else {
                lp = new LayoutParams(this.modeButtonWidth, this.softEnterSize);
            }
            lp.weight = 0.0f;
            lp.setMargins(this.dividerWidth, this.dividerWidth, this.dividerWidth, this.dividerWidth);
            this.softEnterButton.setLayoutParams(lp);
            this.hclView.restartInput(this.formulaEditText);
        } else if (newMode == 0) {
            // Unlike entering mode 1, leaving it always notifies, even when suppressListener is
            // set.
            if (this.editingListener != null) {
                this.editingListener.onEditingChanged(false);
            }
            this.hclView.setInputType(0, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.hclView.setPrivateImeOptions("");
            if (this.formulaComboBox != null) {
                this.formulaComboBox.setModeName();
            }
            this.softEnterButton.setBitmapResource(R.drawable.cell_fomular_softenter, this.hclView.getFrameSite());
            setTooltipCaption(this.softEnterButton, "IDS_InputEnterText");
            LayoutParams lp = new LayoutParams(this.softEnterSize, this.softEnterSize);
            lp.weight = 0.0f;
            lp.setMargins(this.dividerWidth, this.dividerWidth, this.dividerWidth, this.dividerWidth);
            this.softEnterButton.setLayoutParams(lp);
            this.hclView.restartInput(this.formulaEditText);
        }
    }

    /**
     * Runs on the UI thread. When the HclView is not opened, every control is disabled. Viewers
     * disable only the combo box and editor and stop there. Confirm and cancel turn on only when
     * enable is true, a cell is selected and editing is in progress; for example, enable=true with
     * no edit gives disabled confirm buttons and enabled others.
     */
    public void setEnableControls(final boolean enable) {
        ((Activity) this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean enabled = enable;
                if (!hclView.isOpened()) {
                    enabled = false;
                }
                if (formulaComboBox != null) {
                    formulaComboBox.setEnabled(enabled);
                }
                if (formulaEditText != null && hclView.isViewer()) {
                    formulaEditText.setEnabled(false);
                    return;
                }
                boolean cellSelected = hclView.IsCellSelected();
                boolean editing = hclView.isEditing();
                // confirm buttons only work while a cell is being edited
                if (enabled && (!editing || !cellSelected)) {
                    if (cancelButton != null) {
                        cancelButton.setEnabled(false);
                    }
                    if (completeButton != null) {
                        completeButton.setEnabled(false);
                    }
                } else {
                    if (cancelButton != null) {
                        cancelButton.setEnabled(enabled);
                    }
                    if (completeButton != null) {
                        completeButton.setEnabled(enabled);
                    }
                }
                if (functionButton != null) {
                    functionButton.setEnabled(enabled);
                }
                if (signButton != null) {
                    signButton.setEnabled(enabled);
                }
                if (softEnterButton != null) {
                    softEnterButton.setEnabled(enabled);
                }
                if (enterRightButton != null) {
                    enterRightButton.setEnabled(enabled);
                }
                if (enterDownButton != null) {
                    enterDownButton.setEnabled(enabled);
                }
                if (formulaEditText != null) {
                    formulaEditText.setEnabled(enabled);
                }
            }
        });
    }

    /**
     * The combo box follows the requested state only while the HclView is opened, and otherwise
     * stays disabled.
     */
    public void setEnableFormulaComboBox(final boolean enable) {
        if (this.formulaComboBox != null) {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (hclView.isOpened()) {
                        formulaComboBox.setEnabled(enable);
                        return;
                    }
                    formulaComboBox.setEnabled(false);
                }
            });
        }
    }

    /**
     * A null name is ignored and leaves the current combo text unchanged.
     */
    public void setCellName(final String name) {
        if (this.formulaComboBox != null && name != null) {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    formulaComboBox.setText(name);
                }
            });
        }
    }

    /**
     * Posted to the UI thread; text and selection are set together through EqEditText.
     */
    public void setCellText(final String text, final int selectionStart, final int selectionEnd) {
        if (this.formulaEditText != null) {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    formulaEditText.setTextAndSelection(text, selectionStart, selectionEnd);
                }
            });
        }
    }

    /**
     * Runs on the calling thread, unlike the posted setters nearby.
     */
    public void setIsArrayFormula(boolean arrayFormula) {
        this.formulaEditText.setIsArrayFormula(arrayFormula);
    }

    public void setPrivateImeOptions(final String options) {
        ((Activity) this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                formulaEditText.setPrivateImeOptions(options);
            }
        });
    }

    /**
     * When a frame site exists and is not in formula mode, the field is only made selectable. In
     * every other case, including no frame site, it is made focusable and clickable with arrow-key
     * movement, and text selection mode is turned off.
     */
    public void setToNotShowIMEOnConnecttingOTG(EditText text) {
        HclUiCallback hclUiCallback = this.hclView.getFrameSite();
        if (hclUiCallback != null && !hclUiCallback.isFormulaMode()) {
            text.setTextIsSelectable(true);
            return;
        }
        text.setTextIsSelectable(false);
        text.setFocusableInTouchMode(true);
        text.setFocusable(true);
        text.setDefaultFocusHighlightEnabled(false);
        text.setClickable(true);
        text.setLongClickable(true);
        text.setMovementMethod(ArrowKeyMovementMethod.getInstance());
    }

    /**
     * Viewers have no buttons, so there is nothing to label.
     */
    public void setTooltip() {
        if (this.hclView.isViewer()) {
            return;
        }
        setTooltipCaption(this.cancelButton, "IDS_AutoSave_MessageBox_No");
        setTooltipCaption(this.functionButton, "HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_CAPTION");
        setTooltipCaption(this.completeButton, "IDS_Input");
        setTooltipCaption(this.signButton, "IDS_InputFormula");
        setTooltipCaption(this.softEnterButton, "IDS_InputEnterText");
        setTooltipCaption(this.enterRightButton, "IDS_MoveNextCell");
        setTooltipCaption(this.enterDownButton, "IDS_MoveDownCell");
    }

    /**
     * Resource names are resolved at runtime. A missing name gives identifier 0, getString then
     * throws, and the catch leaves caption null, so the button keeps no tooltip and no content
     * description. An empty string is treated the same way.
     */
    public void setTooltipCaption(HclButton button, String resourceName) {
        int identifier = this.context.getResources().getIdentifier(resourceName, "string",
                this.context.getPackageName().toString());
        String caption = null;
        try {
            caption = this.context.getResources().getString(identifier);
        } catch (Exception e) {
            // no such string resource: leave the button without caption
        }
        if (caption != null && !caption.isEmpty()) {
            button.setTooltipCaption(this.hclView.getFrameSite(), caption);
            button.setContentDescription(caption);
        }
    }

    /**
     * The floating editor is not a child of this row, so it is hidden or shown here along with the
     * row. This means layout must have run first.
     */
    @Override
    public void setVisibility(int visibility) {
        this.backgroundLayout.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    /**
     * The combo box and divider are visible when DisplayUtil.isDeXMode is true, on medium, large
     * or extra-large screens, or in a viewer. Small and extra-small editable screens hide both,
     * and GONE gives their width to the placeholder.
     */
    public final void updateComboVisibility() {
        if (this.formulaComboBox != null) {
            boolean visible = true;
            if (!(DisplayUtil.isDeXMode(this.context) || AndroidUtils.isLarge(this.context)
                    || AndroidUtils.isXLarge(this.context)
                    || AndroidUtils.isMedium(this.context) || this.hclView.isViewer())) {
            	
                visible = false; 
                
            }

            if (this.formulaVisible != visible) {
                this.formulaVisible = visible;
                if (visible) {
                    this.formulaComboBox.setVisibility(View.VISIBLE);
                    this.dividerView.setVisibility(View.VISIBLE);
                } else {
                    this.formulaComboBox.setVisibility(View.GONE);
                    this.dividerView.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Parent that holds both this row and the floating editor layout.
     */
    public HclViewLayout viewLayout;
    public EqEditText getEditorView() {
        return this.formulaEditText;
    }

    public FormulaComboBox getFormulaComboBox() {
        return this.formulaComboBox;
    }

    public EqEditText getFormulaEdit() {
        return this.formulaEditText;
    }

    /**
     * Reads the function list from FormulaComboBox's static state, so it does not depend on this
     * instance.
     */
    public ArrayList<String> getFuncList() {
        return FormulaComboBox.getFuncList();
    }

    public HclEqEditSiteProxy getHclEqEditSiteProxy() {
        return this.siteProxy;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Ends the edit with false and then takes focus away from the editor; the cancel button (id
     * 9900) uses this.
     */
    public final void commitEdit() {
        this.hclView.endEdit(false);
        this.formulaEditText.releaseFocus();
    }

    /**
     * Does nothing unless the editor has focus. It restarts input so the IME drops any stale
     * composing state, then commits the text through the editor's input connection when one
     * exists.
     */
    public void insertText(String text) {
        if (this.formulaEditText.isFocused()) {
            resetEditor();
            if (this.formulaEditText.getInputConnection() != null) {
                this.formulaEditText.getInputConnection().commitText(text, text.length());
            }
        }
    }

    /**
     * Maps button ids to actions: 9900 cancel, 9901 complete and hide keyboard, 9902 function
     * list, 9903 start a formula, 9904 soft enter, 9905 and 9906 move right or down. The editor's
     * id 9907 and any other id fall through to default.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case 9900 :
                commitEdit();
                return;
            case 9901 :
                commitAndHideKeyboard();
                return;
            case 9902 :
                openFunctionDialog();
                return;
            case 9903 :
                startFormulaEdit();
                return;
            case 9904 :
                onSoftEnterClick();
                return;
            case 9905 :
                commitAndMoveRight();
                return;
            case 9906 :
                commitAndMoveDown();
                return;
            default :
                return;  
        }
    }

    /**
     * Null configurations are ignored. Only a real orientation change in a non-viewer updates the
     * enter-button visibility.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        if (newConfig != null) {
            super.onConfigurationChanged(newConfig);
            if (!this.hclView.isViewer() && this.lastOrientation != newConfig.orientation) {
                this.lastOrientation = newConfig.orientation;
                setPhoneUIVisibilityOnOriendtation(this.lastOrientation);
            }
        }
    }

    /**
     * Paints the gradient over the current clip area before super draws, so children appear on top
     * of it.
     */
    @Override
    public void onDraw(Canvas canvas) {        
        this.dividerBackground.setShape(GradientDrawable.RECTANGLE);
        canvas.getClipBounds(this.clipBounds);
        this.dividerBackground.setBounds(this.clipBounds);
        this.dividerBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        this.dividerBackground.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * Each pass checks the HclView direction. On a change it switches the row, floating layout and
     * editor together and rebuilds margins. Combo visibility and editor height are then refreshed
     * every time before super places the children.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean isRTL = this.hclView.isRTL();
        if (isRTL != this.rightToLeft) {
            if (isRTL) {
                this.backgroundLayout.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                this.formulaEditText.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                setLayoutDirection(LAYOUT_DIRECTION_RTL);
            } else {
                this.backgroundLayout.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                this.formulaEditText.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                setLayoutDirection(LAYOUT_DIRECTION_LTR);
            }
            this.rightToLeft = isRTL;
            updateButtonLayout();
        }
        updateComboVisibility();
        updateEditorHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Ends the edit with true, hides the soft keyboard for this view's window, and then removes
     * editor focus.
     */
    public void commitAndHideKeyboard() {
        this.hclView.endEdit(true);
        ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindowToken(), 0);
        this.formulaEditText.releaseFocus();
    }

    /**
     * Builds the views only on the first call; useLargeLayout picks the fixed-dp builder, and
     * otherwise the scaled one is used.
     */
    public void initLayout() {
        if (!this.initialized) {
            this.initialized = true;
            if (this.viewLayout.useLargeLayout) {
                layoutFixed(this.context);
            } else {
                layoutWithDensity(this.context);
            }
        }
    }

    /**
     * Drops references to the child controls and destroys the native site proxy. The views stay
     * attached to their parents.
     */
    public void destroyViews() {
        this.formulaComboBox = null;
        this.cancelButton = null;
        this.completeButton = null;
        this.functionButton = null;
        this.signButton = null;
        this.formulaEditText = null;
        this.softEnterButton = null;
        this.enterRightButton = null;
        this.enterDownButton = null;
        if(this.siteProxy != null) {
            this.siteProxy.destroy();
            this.siteProxy = null;
        }
    }

    /**
     * A null completeButton means a viewer build with no confirm buttons; otherwise both buttons
     * were built together.
     */
    public void disableConfirmButtons() {
        if (this.completeButton == null) {
            return;
        }
        this.cancelButton.setEnabled(false);
        this.completeButton.setEnabled(false);
    }

    /**
     * With the editor focused, its selection is sent to the HclView first so the reference type
     * changes at that range. Otherwise the HclView changes the reference in its own editor.
     */
    public void toggleAbsoluteReference() {
        if (this.formulaEditText.hasFocus()) {
            int start = this.formulaEditText.getSelectionStart();
            int end = this.formulaEditText.getSelectionEnd();
            this.hclView.setEditSel(start, end);
            this.hclView.changeAbsRel();
            return;
        }
        this.hclView.changeEditorAbsRel();
    }

    /**
     * While editing, "=" goes into the cell editor or this editor, whichever holds the edit.
     * Otherwise a new edit starts with "=" and a cursor. startingEdit stays true during those
     * calls so any updateModeFromText made meanwhile picks formula mode. Small screens then ask
     * the parent to show the keyboard.
     */
    public final void startFormulaEdit() {
        if (this.hclView.isEditing()) {
            if (this.hclView.isEditingInCell()) {
                this.hclView.commitTextWithFlush("=", 1);
            } else {
                insertText("=");
            }
        } else {
        	
            this.startingEdit = true;
            this.hclView.startEdit(false, false,false);
            this.formulaEditText.setTextAndSelection("=");
            this.formulaEditText.setFocusWithCursor(true);
            this.startingEdit = false;
            if (AndroidUtils.isSmall(this.context)) {
                this.viewLayout.showKeyboard();
            }
        }
    }

    /**
     * In formula mode the button toggles the reference type; otherwise it acts as Enter.
     */
    public void onSoftEnterClick() {
        if (isFormulaMode()) {
            toggleAbsoluteReference();
        } else {
            onEnterKey();
        }
    }

    /**
     * The viewer always uses one row. Otherwise the height follows the editor's line count, capped
     * at 3 lines or 2 on phone UI. For example, with a 40 px line height and 15 px paddingMedium,
     * 2 lines give 95 px and 5 lines on desktop give 135 px. Zero or one line falls back to the
     * single-line height of the active layout.
     */
    public void updateEditorHeight() {
        if (this.hclView.isViewer()) {
            setEditorHeight(this.rowHeight);
            return;
        }
        int editorLineCount = this.formulaEditText.getLineCount();
        int maxLineCount = 3;
        HclUiCallback hclUiCallback = this.hclView.getFrameSite();
        if (hclUiCallback != null && hclUiCallback.isPhoneUI()) {
            maxLineCount = 2;
        }

        if (editorLineCount > 1 && editorLineCount <= maxLineCount) {
            setEditorHeight(
                    (this.formulaEditText.getLineHeight() * editorLineCount) + this.paddingMedium);
        } else if (editorLineCount > maxLineCount) {
            setEditorHeight(
                    (this.formulaEditText.getLineHeight() * maxLineCount) + this.paddingMedium);
        } else {
            if (this.viewLayout.useLargeLayout) {
                setEditorHeight(this.singleLineHeight);
            } else {
                setEditorHeight(this.rowHeight);
            }
        }
    }

    /**
     * Viewers have no confirm buttons, so they are skipped.
     */
    public void enableConfirmButtons() {
        if (!this.hclView.isViewer()) {
            this.cancelButton.setEnabled(true);
            this.completeButton.setEnabled(true);
        }
    }

    /**
     * An open edit is ended with true, focus is released and input is flushed before the move, so
     * the typed value is committed to the old cell. The active cell moves down whether or not an
     * edit was open.
     */
    public final void commitAndMoveDown() {
        if (this.hclView.isEditing()) {
            this.hclView.endEdit(true);
            this.formulaEditText.releaseFocus();
            this.hclView.flushInput();
        }
        this.hclView.advanceActiveCell(false,false);
    }

    /**
     * While editing with this editor focused, a line separator is inserted: through the HclView
     * when editing in the cell, or in this editor. When editing without this focus, the HclView
     * inserts a paragraph break. With no edit open, Enter moves the active cell.
     */
    public void onEnterKey() {
        if (this.hclView.isEditing()) {
            if (this.formulaEditText.isFocused()) {

                // On Android this property is "\n", so a length of 1 is passed with it.
                String newline = System.getProperty("line.separator");
                if (this.hclView.isEditingInCell()) {
                    this.hclView.commitTextWithFlush(newline, newline.length());
                } else {
                    this.formulaEditText.insertNewline(null);
                }
            } else {
                this.hclView.insertParaBreak();
            }
        } else {
            this.hclView.advanceActiveCellWithKey(false);
        }
    }

    /**
     * Same steps as commitAndMoveDown, but the first advanceActiveCell argument is true, so the
     * cell moves right.
     */
    public final void commitAndMoveRight() {
        if (this.hclView.isEditing()) {
            this.hclView.endEdit(true);
            this.formulaEditText.releaseFocus();
            this.hclView.flushInput();
        }
        this.hclView.advanceActiveCell(true, false);
    }

    /**
     * LinearLayout margins and padding are given as left/right values, so after a direction change
     * each one is rebuilt with start and end swapped. The values repeat the ones set by the layout
     * builders.
     */
    public final void updateButtonLayout() {
        if (AndroidUtils.isSmall(this.context) && !this.hclView.isViewer()) {
            if (this.rightToLeft) {
                setPadding(AndroidUtils.dipToPixelsRounded(this.context, 16) + buttonSize, 0,
                        paddingMedium, 0);
            } else {
                setPadding(paddingMedium, 0, AndroidUtils.dipToPixelsRounded(this.context, 16)
                        + buttonSize, 0);
            }
        } else {
            if (this.rightToLeft) {
                setPadding(buttonMarginEnd, 0, buttonMarginStart, 0);
            } else {
                setPadding(buttonMarginStart, 0, buttonMarginEnd, 0);
            }
        }

        LayoutParams lp = new LayoutParams(dividerWidth, dividerHeight);
        lp.weight = 0.0f;
        if (this.rightToLeft) {
            lp.setMargins(dividerMarginStart, 0, dividerMarginEnd, 0);
        } else {
            lp.setMargins(dividerMarginEnd, 0, dividerMarginStart, 0);
        }

        // The divider exists once either layout builder has run.
        if (this.dividerView != null) {
            this.dividerView.setLayoutParams(lp);
        }

        if (!this.hclView.isViewer()) {
            lp = new LayoutParams(this.buttonSize, this.buttonSize);
            lp.weight = 0.0f;
            if (this.rightToLeft) {
                lp.setMargins(this.buttonMarginStart, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, this.buttonMarginStart, 0);
            }
            this.functionButton.setLayoutParams(lp);

            lp = new LayoutParams(this.buttonSize, this.buttonSize);
            lp.weight = 0.0f;
            if (this.rightToLeft) {
                lp.setMargins(this.buttonMarginEnd, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, this.buttonMarginEnd, 0);
            }
            this.signButton.setLayoutParams(lp);

            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginStart, 0, buttonMarginEnd, 0);
            } else {
                lp.setMargins(buttonMarginEnd, 0, buttonMarginStart, 0);
            }
            completeButton.setLayoutParams(lp);

            lp = new LayoutParams(buttonSize, buttonSize);
            lp.weight = 0.0f;
            if (rightToLeft) {
                lp.setMargins(buttonMarginStart, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, this.buttonMarginStart, 0);
            }
            enterRightButton.setLayoutParams(lp);
        }
    }

    /**
     * Mode 1 is chosen while startingEdit is set, or when editing and the editor text starts with
     * "=". For example, editing "=SUM(A1)" gives 1, while "abc", or any text when not editing,
     * gives 0.
     */
    public void updateModeFromText(boolean editing) {
        if ((this.startingEdit) || (editing && this.formulaEditText.getText().toString().startsWith("="))) {
            setMode(1);
        } else {
            setMode(0);
        }
    }

    public static abstract interface ContextMenuListener {
        /**
         * The view passed in is the anchor for the menu: the complete button on a long press or
         * the function button from openFunctionDialog.
         */
        public abstract void onContextMenu(View view);
    }

    public static abstract interface EditingListener {
        /**
         * Receives true when formula mode starts and false when name mode is set or set again.
         */
        public abstract void onEditingChanged(boolean editing);
    }

    // Placeholder that keeps the floating editor aligned with its slot in the bar
    public class EditorWidthView extends View {
        /**
         * Message 0 relayouts the floating editor. Because onLayout removes pending messages
         * before sending a new one, a burst of layout changes leads to a single relayout 100 ms
         * after the last one.
         */
        public Handler layoutHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0 :
                        backgroundLayout.requestLayout();
                    default :
                }
            }
        };

        public EditorWidthView(Context context) {
            super(context);
            // Stays invisible; it only reserves space in the row.
            setBackground(null);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // Runs only when its own bounds changed. It copies its width and its left/top offset
            // in the row into the floating layout's params, then schedules the delayed relayout
            // instead of requesting one during this layout pass.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backgroundLayout.getLayoutParams();
            if (changed) {
                int newWidth = getWidth();
                if (lp.width != newWidth) {
                    lp.width = newWidth;
                }
                if (lp.leftMargin != l) {
                    lp.leftMargin = l;
                }
                if (lp.topMargin != t) {
                    lp.topMargin = t;
                }
                this.layoutHandler.removeMessages(0);
                this.layoutHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    }
	
}
