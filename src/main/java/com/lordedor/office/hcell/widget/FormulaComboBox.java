/*
 * Builds a formula-bar combo box that holds three parts: an editable cell or defined-name field, a
 * read-only function label, and a dropdown arrow button. A click on the label or the arrow builds
 * one popup list the first time and reuses it after that. eqView's mode picks what the list shows:
 * hclView's cell names for mode 0, or the recent-function list for mode 1. The list's item clicks
 * are routed by the same mode check. Recent functions are kept in HspSharedPreferences under ten
 * numbered keys, built from static strings that the constructor loads, so the static getFuncList
 * depends on an instance having been created. The last touch action is shared by the box and its
 * button, and it picks pressed or normal colors and icons when they draw.
 */
package com.lordedor.office.hcell.widget;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclEqView;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclUiCallback;
import com.lordedor.office.hcell.utils.ThemeColors;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class FormulaComboBox extends LinearLayout implements View.OnClickListener,
        View.OnFocusChangeListener, AdapterView.OnItemClickListener, View.OnTouchListener {

    /**
     * Every constructor call reassigns these statics from app resource strings, so all instances
     * share them. Section and entry form the preference key path, and the label becomes the last
     * function entry.
     */
    private static String registrySection;
    private static String registryEntry;
    private static String addFunctionLabel;
    /**
     * Last MotionEvent action that onTouch saw on the label or arrow. ACTION_DOWN or ACTION_MOVE
     * draws the pressed look and any other value draws the normal look; starting at ACTION_UP
     * makes the first draw unpressed.
     */
    private int touchAction = MotionEvent.ACTION_UP;
    /**
     * Set in the constructor as dip values multiplied by the device scale factor, then converted
     * to pixels.
     */
    private int strokeWidth;
    private int cornerRadius;
    private int horizontalPadding;
    private int textSize;
    private int arrowSize;
    private HclEqView eqView;
    private int inputWidth;
    /**
     * Fetched again each time the name dropdown opens, and onCellNameSelected indexes it by list
     * position.
     */
    private String[] cellNames;
    private EditText inputField;
    private DropdownButton dropdownButton;
    private TextView functionView;
    /**
     * Created by createPopup on the first click and then reused for both modes.
     */
    private HclPopupWindow popupWindow = null;
    private ArrayAdapter adapter;
    private HclView hclView;
    /**
     * Stays null until setModeFunction fills it; showFunctionDropDown, onFunctionSelected and
     * saveRecentFunction all read it.
     */
    private ArrayList<String> functionList = null;
    /**
     * Shared by drawBackground and by DropdownButton when it draws its bitmap.
     */
    private Paint paint = new Paint();
    /**
     * Scratch rectangles reused by every drawBackground call; bounds is overwritten partway
     * through to paint the corner squares.
     */
    private Rect clipBounds = new Rect();
    private RectF bounds = new RectF();
    private RectF innerBounds = new RectF();
    private RectF arrowBounds = new RectF();

    public FormulaComboBox(HclEqView eqView, HclView hclView) {
        super(eqView.getContext());

        final Context context = eqView.getContext();
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setPadding(0, 0, 0, 0);
        // LinearLayout skips onDraw by default, and clearing this flag makes drawBackground run.
        this.setWillNotDraw(false);
        this.eqView = eqView;
        this.hclView = hclView;
        // Every size below is its dip value times this factor; for example, a factor of 1.3 turns
        // the 24 dip arrow into 31.2 dip before pixel conversion.
        float ratio = AndroidUtils.getScaleFactor(this.getContext());
        this.strokeWidth = AndroidUtils.dipToPixels(context, 1.0f * ratio);
        this.cornerRadius = AndroidUtils.dipToPixels(context, 3.0f * ratio);
        this.horizontalPadding = AndroidUtils.dipToPixels(context, 8.0f * ratio);
        this.textSize = AndroidUtils.dipToPixels(context, 12.0f * ratio);
        this.arrowSize = AndroidUtils.dipToPixels(context, 24.0f * ratio);
        this.inputWidth = AndroidUtils.dipToPixels(context, 126.0f * ratio);

        // Assigning these statics here makes them visible to the static getFuncList and to
        // saveRecentFunction.
        registrySection = hclView.mHclApp.getResourceString("IDFS_REGISTRY_SECTION");
        registryEntry = hclView.mHclApp.getResourceString("IDFS_REGISTRY_ENTRY");
        addFunctionLabel = hclView.mHclApp.getResourceString("IDFS_ADD_FUNCTION");

        // Must run after the sizes above are set, because initViews uses them for padding, text
        // size and layout widths.
        this.initViews(context);
    }

    /**
     * Name field with these behaviors: Enter or the IME Done action jumps to the typed defined
     * name, touch and generic motion events pass through eqView's stylus conversion first, and
     * drags labelled HclTab are refused.
     */
    private class FormulaEditText extends EditText {
        @Override
        public boolean onDragEvent(DragEvent event) {
	        // A drag with no description or no label falls back to normal EditText handling.
	        final ClipDescription clipDec = event.getClipDescription();
			if (clipDec == null) {
				return super.onDragEvent(event);
			}
	        final CharSequence clipLabel = clipDec.getLabel();
			if (clipLabel == null) {
				return super.onDragEvent(event);
			}
	        // Sheet tabs being dragged are not accepted as text
	        if (clipLabel.equals("HclTab")) {
	        	// Returning false tells the framework this view does not accept the drag.
	        	return false;
	        }
			return super.onDragEvent(event);
		}

		public FormulaEditText(Context context) {
            super(context);
        }

        /**
         * Reads the typed text into a final copy for the delayed runnable, hides the keyboard and
         * clears focus, then acts after 300 ms. A viewer jumps to the name and shows the resulting
         * cell name; an editor tries enterDefinedName and puts the current cell name back only if
         * that fails. In both cases the content is refreshed and focus moves on.
         */
        private void commitDefinedName() {
            final String name = inputField.getText().toString();
            hclView.getImm().hideSoftInputFromWindow(this.getWindowToken(), 0);
            this.clearFocus();
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hclView.isViewer()) {
                        hclView.gotoDefinedName(name);
                        String text = hclView.findCellName(null);
                        inputField.setText(text);
                    } else if (!hclView.enterDefinedName(name, null)) {
                        String text = hclView.findCellName(null);
                        inputField.setText(text);
                    }
                    hclView.updateContent();
                    focusCellOrEquation();
                }
            }, 300);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Enter is handled here and consumed, so the superclass never sees it.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                commitDefinedName();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        @Override
        public void onEditorAction(int actionCode) {
            // Done commits as well, but unlike Enter the action is still passed on to the
            // superclass afterwards.
            if (actionCode == EditorInfo.IME_ACTION_DONE) {
                commitDefinedName();
            }
            super.onEditorAction(actionCode);
        }



        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Each touch event is rewritten by eqView.convertStylusEvent before regular dispatch,
            // and the same holds for generic motion below.
            return super.dispatchTouchEvent(eqView.convertStylusEvent(event));
        }

        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            return super.dispatchGenericMotionEvent(eqView.convertStylusEvent(event));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
        	// eqView receives this field on every touch, before normal EditText handling.
        	eqView.setToNotShowIMEOnConnecttingOTG(this);

            return super.onTouchEvent(event);
        }
    }

    /**
     * Builds the popup only once. Its width matches this box's width at that moment, and its list
     * sits inside a HclBackgroundLayout that is at least as tall as the box. The list is padded by
     * one stroke width and has no dividers.
     */
    private void createPopup() {
        if (popupWindow == null) {
            popupWindow = new HclPopupWindow(this, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

            final LinearLayout layout = new HclBackgroundLayout(getContext(), Color.BLACK);

            layout.setWillNotDraw(false);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setMinimumHeight(getHeight());
            layout.setLayoutParams(layoutParams);
            final HclPopupWindow.HclListView listView = this.popupWindow.getListView();
            listView.setSelector(R.drawable.dropdown_item_selector);
            listView.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            listView.setDivider(null);
            layout.addView(listView, layoutParams);
            popupWindow.setTouchBlocked(true);
            popupWindow.setupListView(layout, listView);
            popupWindow.setOnItemClickListener(this);
        }
    }

    /**
     * Paints in three passes. First comes a filled rounded body, then a rounded arrow area on the
     * right (on the left in right-to-left layouts), and last a border stroke around the body. When
     * pressed, the body and arrow use theme colors 3 and 4; otherwise both use preset white.
     */
    private void drawBackground(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);

        if (touchAction != MotionEvent.ACTION_DOWN
                && touchAction != MotionEvent.ACTION_MOVE) {
            this.paint.setColor(ThemeColors.getPresetWhite(getContext()));
        } else {
            this.paint.setColor(ThemeColors.getControllibTheme3(getContext()));
        }

        // Insetting by half the stroke keeps the border stroke inside the clip; with a 3 px
        // stroke, integer division makes the inset 1 px.
        canvas.getClipBounds(clipBounds);
        bounds.set(clipBounds);
        innerBounds.set(bounds);
        innerBounds.inset(this.strokeWidth / 2, this.strokeWidth / 2);
        canvas.drawRoundRect(innerBounds, cornerRadius, cornerRadius, this.paint);
        int arrowWidth = this.arrowSize;

        // The arrow area is arrowSize wide and full height. For example, a 300 px wide box with a
        // 31 px arrow gives an area from 269 to 300 in left-to-right layouts.
        if (eqView.isRightToLeft()) {
            arrowBounds.set(0f, 0f, (float) arrowWidth, bounds.height());
        } else {
            arrowBounds.set(bounds.width() - arrowWidth, 0f, bounds.width(),
                    bounds.height());
        }

        if (touchAction != MotionEvent.ACTION_DOWN
                && touchAction != MotionEvent.ACTION_MOVE) {
            this.paint.setColor(ThemeColors.getPresetWhite(getContext()));
        } else {
            this.paint.setColor(ThemeColors.getControllibTheme4(getContext()));
        }

        canvas.drawRoundRect(arrowBounds, cornerRadius, cornerRadius, paint);
        // Square off the inner corners of the arrow area
        bounds.left = arrowBounds.left;
        bounds.top = arrowBounds.top;
        bounds.right = bounds.left + cornerRadius;
        bounds.bottom = bounds.top + cornerRadius;
        canvas.drawRect(bounds, this.paint);
        // The second square covers the bottom of the arrow area's left edge, cornerRadius on each
        // side.
        bounds.left = arrowBounds.left;
        bounds.bottom = arrowBounds.bottom;
        bounds.right = bounds.left + cornerRadius;
        bounds.top = bounds.bottom - cornerRadius;
        canvas.drawRect(bounds, this.paint);
        // The border is drawn last so it lies over both fills.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(ThemeColors.getControllibCommon2(getContext()));
        canvas.drawRoundRect(innerBounds, cornerRadius, cornerRadius, this.paint);
    }

    /**
     * Adds three children in order. The name field and the function label share the same weighted
     * slot, and the mode setters show one and hide the other. A fixed arrowSize square button
     * comes last.
     */
    private void initViews(Context context) {
        this.inputField = new FormulaEditText(context);
        // The font is 12 dip rounded, or 17 dip only when the scale factor equals exactly 1.3f.
        int formulaFontSize =  AndroidUtils.dipToPixelsRounded(getContext(), 12);
        if( AndroidUtils.getScaleFactor(getContext()) == 1.3f){
            formulaFontSize =  AndroidUtils.dipToPixelsRounded(getContext(), 17);
        }
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, formulaFontSize);

        this.inputField.setSingleLine(true);

        int inputType = eqView.getInputType();
        inputField.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        inputField.setImeOptions(0x12080006);
        inputField.setPrivateImeOptions("disableEmoticonInput=true;inputType=PredictionOff");
        inputField.setGravity(Gravity.CENTER);
        this.inputField.setBackgroundColor(0);
        this.inputField.setFocusableInTouchMode(true);
        this.inputField.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        this.inputField.setId(0x00002329);
        this.inputField.setOnFocusChangeListener(this);
        // A height of -1 is MATCH_PARENT, and weight 1 gives the field any leftover width on top
        // of its 126 dip base.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(inputWidth, -1);
        lp.weight = 1.0f;
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.setMargins(0, 0, 0, 0);
        inputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(255),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // Drops every UTF-16 surrogate unit, high or low, so characters outside
                        // the Basic Multilingual Plane, such as most emoji, cannot be typed.
                        // Returning null keeps the input as it is; for example, "A", an emoji
                        // pair, then "B" becomes "AB".
                        StringBuilder sb = new StringBuilder();
                        boolean haveOddSurrogate  = false;

                        for (int i = 0; i < source.length(); i++) {
                            char c = source.charAt(i);
                            Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
                            boolean isValid = false;

                            // Check if the character is part of a surrogate pair
                            if (unicodeBlock == Character.UnicodeBlock.HIGH_SURROGATES
                                    || unicodeBlock == Character.UnicodeBlock.LOW_SURROGATES) {
                                isValid = true;
                            }

                            if (!isValid) {
                                sb.append(c); // Append non-surrogate characters to the StringBuilder
                            } else {
                                haveOddSurrogate = true; // Set flag if a surrogate is found
                            }
                        }

                        if (haveOddSurrogate) {
                            return sb.toString(); // Return the filtered string
                        }

                        return null; // No modification needed
                    }
                }
        });

        addView(this.inputField, lp);
        // Label used in function mode. It starts hidden, and its touches and clicks go to this
        // box's onTouch and onClick, the same as the arrow's.
        this.functionView = new TextView(context);
        this.functionView.setTextAppearance(context,
                android.R.attr.textAppearanceSmall);
        this.functionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        this.functionView.setTextColor(Color.BLACK);
        this.functionView.setSingleLine(true);
        this.functionView.setBackgroundColor(Color.TRANSPARENT);
        this.functionView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.functionView.setOnTouchListener(this);
        this.functionView.setOnClickListener(this);
        this.functionView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        this.functionView.setVisibility(View.GONE);
        // Same slot sizing as the name field.
        lp = new LinearLayout.LayoutParams(inputWidth, -1);
        lp.weight = 1.0f;
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.setMargins(0, 0, 0, 0);
        addView(this.functionView, lp);

        this.dropdownButton = new DropdownButton(context);
        this.dropdownButton.setOnTouchListener(this);
        this.dropdownButton.setOnClickListener(this);
        this.dropdownButton.setBackgroundColor(Color.TRANSPARENT);

        // Square button arrowSize on each side with zero weight, so it never stretches.
        lp = new LinearLayout.LayoutParams(this.arrowSize, this.arrowSize);
        lp.weight = 0f;
        lp.setMargins(0, 0, 0, 0);
        addView(this.dropdownButton, lp);
    }

    /**
     * Loads the recently used functions from the registry, storing a default list when none is saved,
     * and appends the "add function" entry.
     */
    public boolean isDropDownShowing() {
        // True only when the popup exists and is currently shown.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Reads slots 1 to 10 and stops at the first empty value, so if slot 3 is empty, slots 4 to 10
     * are ignored. The add-function label is always appended, so the result holds 2 to 11 entries;
     * with nothing stored it holds 11.
     */
    public static ArrayList<String> getFuncList() {
        ArrayList<String> ret = new ArrayList<String>();
        final String section = registrySection;
        final String entry = registryEntry;
        for (int i = 1; i <= 10; i++) {
            // The key joins a fixed prefix, the section and the entry string formatted with the
            // slot number, all separated by backslashes.
            String key = "Software\\HNC\\HCell\\9.0\\" + section + "\\" + String.format(entry, i);
            String value = HspSharedPreferences.getString(key, "");
            if (value.isEmpty()) {
                break;
            }
            ret.add(value);
        }

        // When nothing is stored, the ten defaults are written to slots 1 to 10, so the next call
        // reads them back.
        if (ret.size() == 0) {
            final String[] defaultFunc = {"SUM", "AVERAGE", "IF", "HYPERLINK", "COUNT", "MAX", "SIN", "SUMIF", "PMT", "STDEV"};
            final int size = defaultFunc.length;

            for (int i = 0; i < size; i++) {
                final String func = defaultFunc[i];
                ret.add(func);
                String key = "Software\\HNC\\HCell\\9.0\\" + section + "\\" + String.format(entry, i + 1);

                HspSharedPreferences.putString(key, func);
            }
        }

        // Appended after stored values and defaults alike, so callers can treat the last element
        // as the dialog entry.
        ret.add(addFunctionLabel);

        return ret;
    }

    public boolean isInputFocused() {
        return inputField.isFocused();
    }

    /**
     * Picks one of four row layouts: the mondrian variants only when the scale factor equals 1.3f,
     * and the newframe variants when the large layout is in use. It needs createPopup and
     * setModeFunction to have run first, since it uses popupWindow and functionList.
     */
    private void showFunctionDropDown() {
        if( AndroidUtils.getScaleFactor(getContext()) == 1.3f) {
            if(hclView.mHclLayout.useLargeLayout)
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line_mondrian_newframe, functionList);
            else
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line_mondrian, functionList);
        } else {
            if(hclView.mHclLayout.useLargeLayout)
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line_newframe, functionList);
            else
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line, functionList);
        }

        // A new adapter replaces whatever the popup showed last, then the popup is anchored below
        // this box.
        popupWindow.setAdapter(adapter);
        popupWindow.showAsDropDown(FormulaComboBox.this);
    }

    /**
     * Chooses the layout the same way as the function list, but fetches the cell names anew and
     * keeps them in cellNames for the click handler.
     */
    private void showNameDropDown() {
        cellNames = hclView.getCellNames();
        if( AndroidUtils.getScaleFactor(getContext()) == 1.3f) {
            if(hclView.mHclLayout.useLargeLayout)
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line_mondrian_newframe, cellNames);
            else
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line_mondrian, cellNames);
        } else {
            if(hclView.mHclLayout.useLargeLayout)
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line_newframe, cellNames);
            else
                adapter = new ArrayAdapter<String>(this.getContext(), R.layout.dropdown_item_1line, cellNames);
        }
        popupWindow.setAdapter(adapter);
        popupWindow.showAsDropDown(FormulaComboBox.this);
    }

    /**
     * Saves the selected function as the most recent one in the registry,
     * shifting the other stored entries down.
     */
    public void saveRecentFunction(int pos) {
        String finalRegistrySection = registrySection;
        String finalRegistryEntry = registryEntry;
        // y is the next slot for entries that move down. It drops with each empty slot at the top
        // and with each entry that differs from the selection, while the selected entry is
        // rewritten in its own slot. So each entry in a lower-numbered slot moves one number up
        // and slot 1 is freed. For example, with SUM, AVERAGE, IF stored and IF chosen, the result
        // is IF, SUM, AVERAGE.
        int y = 10;
        int i = 10;

        // Slots are read from 10 down to 1. Empty slots above the last stored one are skipped, and
        // the loop stops at any later slot whose converted value is null or empty.
        for (; i > 0; i--) {//max is 10

            String ec = String.format(finalRegistryEntry, i);
            String oldStr = HspSharedPreferences.getString("Software\\HNC\\HCell\\9.0\\" + finalRegistrySection + "\\" + ec, "");
            String convertedValue = hclView.mHclDoc.convertFuncName(oldStr, false);

            if (convertedValue == null || convertedValue.isEmpty()) {
                if (y == i) {
                    y--;
                    continue;
                }
                break;
            } else {
                if (!functionList.get(pos).equals(oldStr)) {
                    ec = String.format(finalRegistryEntry, y--);
                }
                ec = "Software\\HNC\\HCell\\9.0\\" + finalRegistrySection + "\\" + ec;
                HspSharedPreferences.putString(ec, convertedValue);
            }

        }

        // Slot 1 always receives the selection, converted with the flag set to true.
        final String defaultFunc = hclView.mHclDoc.convertFuncName(functionList.get(pos), true);
        String ec = "Software\\HNC\\HCell\\9.0\\" + registrySection + "\\" + String.format(finalRegistryEntry, 1);

        HspSharedPreferences.putString(ec, defaultFunc);
    }

    /**
     * Does nothing when hclView has no frame callback; otherwise the popup is dismissed on both
     * branches.
     */
    private void onFunctionSelected(int pos) {
        HclUiCallback callback = this.hclView.getFrameSite();
        if (callback == null) {
            return;
        }

        // The last entry opens the function dialog
        if (functionList.size() == pos + 1) {
            popupWindow.dismiss();

            // Property 128 is set to a space only around the selectFunction call and is cleared
            // afterwards.
            hclView.mHclApp.setProperty(128, " ");
            callback.selectFunction("FunctionDlg");
            hclView.mHclApp.setProperty(128, "");

        } else {
            popupWindow.dismiss();

            // The in-memory functionList is not reordered here; only the next setModeFunction
            // rebuilds it from storage.
            saveRecentFunction(pos);

            callback.showMessage(functionList.get(pos));
        }
    }

    /**
     * Hides the keyboard only in viewer mode and dismisses the popup. After 300 ms it moves to the
     * chosen name, shows that name in the field and moves focus on; the runnable reads
     * cellNames[pos] only when it runs.
     */
    private void onCellNameSelected(final int pos) {
        if( hclView.isViewer()) {
            hclView.getImm().hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
        popupWindow.dismiss();
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                hclView.gotoDefinedName(cellNames[pos]);
                inputField.setText(cellNames[pos]);
                focusCellOrEquation();
            }
        }, 300);
    }

    /**
     * Focuses the sheet when cell editing is available; otherwise it collapses the equation
     * editor.
     */
    private void focusCellOrEquation() {
        if (hclView.isAvailableCellEditing()) {
            hclView.requestFocus();
        } else {
            eqView.collapseEditor();
        }
    }

    /**
     * Ignored until a document is open. Mode 0 lists cell names and mode 1 lists functions; any
     * other mode builds the popup but shows nothing.
     */
    public void onClick(View view) {
    	if (hclView.isOpened() == false) {
    		return;
    	}

        this.createPopup();

        if (eqView.getMode() == 0) {
            this.showNameDropDown();
        } else if (eqView.getMode() == 1) {
            this.showFunctionDropDown();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The custom background is painted first, then the default layout drawing.
        this.drawBackground(canvas);
        super.onDraw(canvas);
    }

    /**
     * On focus the text aligns left and is fully selected, so typing replaces the name; on losing
     * focus it is centered again.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            inputField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        	inputField.setSelectAllOnFocus(true);
            inputField.setSelection(0, inputField.getText().length());

        } else {
            inputField.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Uses the same mode values as onClick, so the position indexes cellNames in mode 0 and
     * functionList in mode 1.
     */
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (eqView.getMode() == 0) {
            this.onCellNameSelected(position);
        } else if (eqView.getMode() == 1) {
            this.onFunctionSelected(position);
        }
    }

    /**
     * Records the action and redraws both this box and the arrow, so the pressed colors and icon
     * follow the finger. Returning false lets the click listener still fire.
     */
    public boolean onTouch(View view, MotionEvent event) {
        touchAction = event.getAction();
        this.invalidate();
        this.dropdownButton.invalidate();
        return false;
    }

    /**
     * Arrow button that draws an icon from the frame callback, centered in its clip bounds. It
     * falls back to plain Button drawing when there is no callback, no bitmap, or the icon fetch
     * runs out of memory.
     */
    private class DropdownButton extends Button {
        private Rect clipBounds = new Rect();

        public DropdownButton(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Bitmap bitmap = null;
        	HclUiCallback callback = hclView.getFrameSite();

        	if (callback == null) {
        		super.onDraw(canvas);
        		return;
        	}
        	
        	try {
	            // While pressed the icon index is 1. Otherwise it is 0 when enabled or 2 when
	            // disabled, and 3 replaces both in the large layout.
	            if (touchAction != MotionEvent.ACTION_DOWN
	            		&& touchAction != MotionEvent.ACTION_MOVE) {
	                if (this.isEnabled()){
	                	bitmap = hclView.getFrameSite().getIconBitmap(0);
	                } else {
	                	bitmap = hclView.getFrameSite().getIconBitmap(2);
	                }
	
	                if(hclView.mHclLayout.useLargeLayout){
	                    bitmap = hclView.getFrameSite().getIconBitmap(3);
	                }
	            } else {
                    bitmap = hclView.getFrameSite().getIconBitmap(1);
	            }
        	} catch (OutOfMemoryError e) {
                System.gc();
                bitmap = null;
            }

            if (bitmap == null) {
                super.onDraw(canvas);
                return;
            }

            // Centers the bitmap with integer division; for example, a 31 px area and a 24 px icon
            // draw at left + 3.
            Rect bounds = this.clipBounds;
            canvas.getClipBounds(bounds);
            canvas.drawBitmap(bitmap,
                    (bounds.width() - bitmap.getWidth()) / 2 + bounds.left,
                    (bounds.height() - bitmap.getHeight()) / 2 + bounds.top,
                    paint);
            super.onDraw(canvas);
        }
    }

    /**
     * Enables or disables the three children only; this layout's own enabled state is not changed
     * here.
     */
    @Override
    public void setEnabled(boolean enabled) {
        dropdownButton.setEnabled(enabled);
        functionView.setEnabled(enabled);
        inputField.setEnabled(enabled);
    }

    /**
     * The no-suggestions flag is always added to the given type.
     */
    public void setInputType(int type) {
        inputField.setInputType(type | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Loads the stored list, converts each name with the flag set to false, and shows the first,
     * most recent one in the label while hiding the name field. getFuncList returns at least two
     * entries, so get(0) is always a function name.
     */
    public void setModeFunction() {
        functionList = getFuncList();

        // The last entry is the "add function" label and is not converted
        for (int i = 0; i < functionList.size() - 1; i++) {
            functionList.set(i, hclView.mHclDoc.convertFuncName(functionList.get(i), false));
        }

        functionView.setText(functionList.get(0));
        inputField.setVisibility(View.GONE);
        functionView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the field with the current cell name from findCellName(null) and swaps the visibility
     * back from function mode.
     */
    public void setModeName() {
        String text = hclView.findCellName(null);

        inputField.setText(text);
        inputField.setVisibility(View.VISIBLE);
        functionView.setVisibility(View.GONE);
    }

    /**
     * The given options are appended after a fixed prefix, replacing the options set in initViews.
     */
    public void setPrivateImeOptions(String options) {
        inputField
                .setPrivateImeOptions("disableEmoticonInput=true;inputType=PredictionOff;disableToolbar=true;" + options);
    }

    public void setText(String text) {
        inputField.setText(text);
    }

    /**
     * Refuses accessibility click actions by returning false; every other action goes to the
     * default handling.
     */
    @Override
    public boolean performAccessibilityAction(int i, Bundle bundle) {
        if (i == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        } else {
            return super.performAccessibilityAction(i, bundle);
        }
    }
}
