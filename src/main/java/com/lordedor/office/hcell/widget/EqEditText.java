/*
 * Implements the formula-bar text editor of a spreadsheet view: it mirrors its text and selection
 * into the owning HclView and colors cell references in formulas. Text changes flow through
 * onTextChanged and notifyTextModified into hclView.modifyEdit, and afterTextChanged recolors any
 * text that begins with "=". Key, touch and IME input decide whether editing starts, whether the
 * active cell moves, or whether the event goes straight to hclView when no edit is possible.
 * setHclView must be called before keys or IME connections arrive, because those paths use hclView
 * without a null check. The textWatchEnabled flag is shared state that lets setTextSilently
 * replace the text without echoing it back to the sheet.
 */
package com.lordedor.office.hcell.widget;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hcell.HclEqView;
import com.lordedor.office.hcell.HclView;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EqEditText extends AppCompatEditText implements HclEditableInputConnection.HclInputListener, TextWatcher {
   public HclEqView eqView;

   public HclView hclView;

   public HclEditableInputConnection inputConnection;

   /**
    * Value copied into EditorInfo.inputType when the IME connects; setInputType stores it here
    * instead of changing the view's own input type.
    */
   public int inputType;

   public boolean arrayFormula;

   /**
    * While false, notifyTextModified does nothing, so text set from the sheet is not sent back to
    * it.
    */
   public boolean textWatchEnabled = true;

   public String privateImeOptions = "disableEmoticonInput=true";

   public Paint paint = new Paint();

   /**
    * Raw list of ColoredRange entries for the current formula, rebuilt on each recolor so a
    * repeated reference reuses the color it got first.
    */
   public ArrayList coloredRanges = new ArrayList<>();

   /**
    * Static, so each new instance overwrites the palette shared by all instances; its seven
    * entries are cycled by setFormulaColorableText.
    */
   public static int[] formulaColors;

   public class ColoredRange {
      public String text;

      public int color;

      public ColoredRange(String string, int color) {
         this.text = string;
         this.color = color;
      }
   }

   public EqEditText(HclEqView view, int textSize) {
      super(view.getContext());
      eqView = view;
      formulaColors = new int[] {
              ContextCompat.getColor(getContext(), R.color.hcl_formula_color1),
              ContextCompat.getColor(getContext(), R.color.hcl_formula_color2),
              ContextCompat.getColor(getContext(), R.color.hcl_formula_color3),
              ContextCompat.getColor(getContext(), R.color.hcl_formula_color4),
              ContextCompat.getColor(getContext(), R.color.hcl_formula_color5),
              ContextCompat.getColor(getContext(), R.color.hcl_formula_color6),
              ContextCompat.getColor(getContext(), R.color.hcl_formula_color7)
      };

      setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      addTextChangedListener(this);
      paint.setTextSize(getTextSize());

      // Caps the editor at 32768 characters.
      setFilters(new InputFilter[] { new InputFilter.LengthFilter(32768) });

      // The first state that matches wins, so enabled text uses the first color and disabled text
      // the second.
      int[][] states = {
         new int[] {android.R.attr.state_enabled},
         new int[] {-android.R.attr.state_enabled}
      };
      int[] colors = {
              ContextCompat.getColor(view.getContext(), R.color.color_controllib_common12),
              ContextCompat.getColor(view.getContext(), R.color.color_controllib_common2)
      };
      ColorStateList myColorStateList = new ColorStateList(states, colors);
      setTextColor(myColorStateList);
   }

   /**
    * The scroll-wheel check gets the raw event; only the stylus-converted copy goes on to the
    * superclass pointer dispatch.
    */
   public boolean dispatchGenericMotionEvent(MotionEvent event) {
      MotionEvent newEvent = this.eqView.convertStylusEvent(event);
      if (handleScrollWheel(event))
         return true;
      return super.dispatchGenericPointerEvent(newEvent);
   }

   public boolean dispatchTouchEvent(MotionEvent event) {
      MotionEvent newEvent = this.eqView.convertStylusEvent(event);
      return super.dispatchTouchEvent(newEvent);
   }

   public final void exitInCellEditing() {
      if (this.hclView.isEditingInCell())
         this.hclView.setEditingInCell(false);
   }

   public final boolean insertKoreanConsonantSymbol() {
      this.hclView.insertSymbolByKoreanConsonant();
      return true;
   }

   /**
    * Inserts the platform line separator through the IME connection, and only when the edit is not
    * happening inside the cell.
    */
   public boolean insertNewline(KeyEvent event) {
      String enterStr = System.getProperty("line.separator");
      if (!this.hclView.isEditingInCell()) {
         restartInputMethod();
         this.inputConnection.commitText(enterStr, 1);
      }
      return true;
   }

   /**
    * The event's meta state is published through HspInputEvent only while hclView moves the active
    * cell and is reset to 0 afterwards, so later input does not see stale modifiers.
    */
   public final boolean advanceCellDown(KeyEvent event) {
      HspInputEvent.setMetaState(event.getMetaState());
      this.hclView.advanceActiveCellWithKey(false);
      HspInputEvent.setMetaState(0);
      releaseFocus();
      return true;
   }

   public final boolean advanceCellUp(KeyEvent event) {
      HspInputEvent.setMetaState(event.getMetaState());
      this.hclView.advanceActiveCellWithKey(true);
      HspInputEvent.setMetaState(0);
      releaseFocus();
      return true;
   }

   /**
    * Every change updates the editor height, but only text that starts with "=" gets its reference
    * colors rebuilt.
    */
   public void afterTextChanged(Editable s) {
      if (s.toString().startsWith("="))
         setFormulaColorableText(s);

      this.eqView.updateEditorHeight();
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

   public final void beginEditing() {
      if (!isEnabled())
         return;
      startEditing(false);
      setCursorVisible(true);
   }

   /**
    * Ignores its arguments: any committed text only starts an edit with clearOld true, which
    * clears the field when hclView is not already editing.
    */
   public void commitText(CharSequence text, int newCursorPosition) {
      startEditing(true);
   }

   public int computeVerticalScrollRange() {
      return super.computeVerticalScrollRange();
   }

   /**
    * Draws "{" 8 pixels left of the text start on the first line and "}" just past the width of
    * the last line; the baseline is the line top plus a line-count-dependent offset plus the line
    * height.
    */
   public final void drawBraces(Canvas canvas) {
      if (isEnabled())
         this.paint.setColor(-16777216);
      else {
         this.paint.setColor(-7829368);
      }
      int lines = getLineCount();
      Layout layout = getLayout();
      int pos = getLineHeight();
      int x = getCompoundPaddingLeft();
      canvas.drawText("{", (x - 8), (layout.getLineTop(0) + getBraceTopOffset(lines) + pos), this.paint);
      int lastLine = lines - 1;
      canvas.drawText("}", (int)(x + layout.getLineWidth(lastLine)),
              (layout.getLineTop(lastLine) + getBraceBottomOffset(lines) + pos), this.paint);
   }

   /**
    * Dollar signs are stripped so "$A$1" and "A1" count as the same reference; on a match the span
    * reuses that entry's color and true tells the caller not to assign a new one.
    */
   public final boolean applyKnownNameSpan(Editable editable, String str, int start, int end) {
      str = str.replace("$", "");
      for (ColoredRange coloredRange : (ArrayList<ColoredRange>) this.coloredRanges) {
         if (coloredRange.text.equals(str)) {
            editable.setSpan(
                    new ForegroundColorSpan(coloredRange.color), start, end, 33);
            return true;
         }
      }
      return false;
   }

   public final void clearFocusIfProtected() {
      if (this.hclView != null && this.hclView.getEnableProtection())
         clearFocus();
   }

   public final void clearText() {
      getEditableText().clear();
   }

   /**
    * Drags whose clip label is "HclTab" are refused here; other drags, and those with no
    * description or label, use the default handling.
    */
   public boolean onDragEvent(DragEvent event) {
      ClipDescription description = event.getClipDescription();
      if (description == null)
         return super.onDragEvent(event);

      CharSequence label = description.getLabel();
      return (label == null) ? super.onDragEvent(event) :
              (label.equals("HclTab")) ? false : super.onDragEvent(event);
   }

   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.arrayFormula)
         drawBraces(canvas);
   }

   /**
    * On gaining focus a protected sheet drops focus straight away, and the parameter tooltip is
    * hidden.
    */
   public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
      if (focused) {
         clearFocusIfProtected();
         this.hclView.updateParamTooltip(false);
      }
      super.onFocusChanged(focused, direction, previouslyFocusedRect);
   }

   /**
    * When hclView is neither editing nor able to edit in the cell, every key goes to hclView; the
    * order below matters because an open function popup takes Enter and the up and down arrows
    * before cell navigation sees them.
    */
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (!this.hclView.isEditing() && !this.hclView.isAvailableCellEditing())
         return this.hclView.onKeyDown(keyCode, event);

      // Key 134 triggers the soft-enter handling but does not return, so it continues through the
      // checks below.
      if (keyCode == 134) {
         this.eqView.onSoftEnterClick();
      }

      if (handleFunctionPopupKey(keyCode))
         return true;

      // Right at the end of the text and left at its start are consumed so the cursor stays inside
      // the editor.
      if (keyCode == 22 && getSelectionStart() == length())
         return true;

      if (keyCode == 21 && getSelectionEnd() == 0)
         return true;

      // Alt+Enter must be tested before plain Enter, which otherwise moves the active cell down.
      if (keyCode == 66 && event.isAltPressed())
         return insertNewline(event);

      if (keyCode == 66)
         return advanceCellDown(event);

      if (keyCode == 61)
         return advanceCellUp(event);

      if (keyCode == 212)
         return insertKoreanConsonantSymbol();

      restartInputMethod();
      return super.onKeyDown(keyCode, event);
   }

   public boolean onKeyPreIme(int keyCode, KeyEvent event) {
      if (!this.hclView.isEditing() && !this.hclView.isAvailableCellEditing())
         return this.hclView.onKeyPreIme(keyCode, event);
      return super.onKeyPreIme(keyCode, event);
   }

   /**
    * The selection is mirrored to the sheet only while editing in this bar rather than in the cell
    * and while a cell is selected.
    */
   public void onSelectionChanged(int selStart, int selEnd) {
      super.onSelectionChanged(selStart, selEnd);
      if (this.hclView == null) {
         return;
      }
      boolean isCellSelected = this.hclView.IsCellSelected();
      boolean isEditing = this.hclView.isEditing();
      boolean isEditingInCell = this.hclView.isEditingInCell();
      if (isEditing && isCellSelected && !isEditingInCell)
         this.hclView.setSelection(selStart, selEnd);

   }

   /**
    * Mode 1, with the function popup fed the text after its first character, applies while an edit
    * is starting or while editing text that starts with "="; every other case sets mode 0.
    */
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      super.onTextChanged(text, start, before, count);
      if (hclView == null)
         return;

      notifyTextModified(text.toString(), getSelectionStart(), getSelectionEnd());
      if (!this.eqView.isStartingEdit() && (!this.hclView.isEditing() || !text.toString().startsWith("="))) {
         this.eqView.setMode(0);
      } else {
         this.eqView.setMode(1);
         this.hclView.showFunctionPopup(this, text.toString().substring(1), true);
      }
   }

   public boolean onTouchEvent(MotionEvent event) {
      this.eqView.setToNotShowIMEOnConnecttingOTG(this);
      if (event.getAction() == 0)
         onEditTouched();
      return super.onTouchEvent(event);
   }

   /**
    * Called on touch-down: starts editing unless in-cell editing is available, then ends any IME
    * composition before the editor is reset.
    */
   public final void onEditTouched() {
      if (this.hclView == null)
         return;
      if (!this.hclView.isAvailableCellEditing())
         beginEditing();
      if (this.inputConnection != null)
         this.inputConnection.finishComposingText();
      this.eqView.resetEditor();
      this.hclView.updateParamTooltip(false);
   }

   public boolean performAccessibilityAction(int action, Bundle arguments) {
      // Action 16 is AccessibilityNodeInfo.ACTION_CLICK, which this view reports as not handled.
      if (action == 16)
         return false;
      return super.performAccessibilityAction(action, arguments);
   }

   /**
    * Returns false while editing so the connection handles the key itself; otherwise hclView
    * decides.
    */
   public boolean sendKeyEvent(KeyEvent event) {
      restartInputMethod();
      if (!this.hclView.isEditing() && !this.hclView.isAvailableCellEditing())
         return this.hclView.sendKeyEvent(event);
      return false;
   }

   public void setComposingText(CharSequence text, int newCursorPosition) {
      startEditing(true);
   }

   public void setEnabled(boolean enabled) {
      // Disabling the editor empties it only when no cell is selected.
      if ( enabled == false && hclView.IsCellSelected() == false ) {
         clearText();
      }
      super.setEnabled(enabled);
   }

   public void setFocusWithCursor(boolean showCursor) {
      if (this.hclView != null && !this.hclView.isAvailableCellEditing())
         setCursorVisible(showCursor);
      requestFocus();
   }

   public void setHclView(HclView view) {
      this.hclView = view;
   }

   public void setInputType(int type) {
      this.inputType = type;
   }

   public void setIsArrayFormula(boolean bArrayFormula) {
      this.arrayFormula = bArrayFormula;
   }

   public void setPrivateImeOptions(String options) {
      // The two leading options are always present; the caller's string is appended after them.
      this.privateImeOptions = "disableEmoticonInput=true;disableToolbar=true;" + options;
   }

   /**
    * Each IME connection replaces the stored one and registers this view as its listener, so
    * commitText and setComposingText above are routed here.
    */
   public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      if (this.hclView.isAvailableCellEditing())
         beginEditing();
      outAttrs.inputType = this.inputType;
      outAttrs.privateImeOptions = this.privateImeOptions;
      // IME_ACTION_GO plus no-extract-UI / no-fullscreen flags
      outAttrs.imeOptions |= 0x12000001;
      this.inputConnection = new HclEditableInputConnection(this);
      this.inputConnection.setInputListener(this);
      return this.inputConnection;
   }

   /**
    * Forwards to modifyEdit only when watching is on and the sheet edit is happening in this bar,
    * not in the cell.
    */
   public final void notifyTextModified(String text, int selectionStart, int selectionEnd) {
      if (this.textWatchEnabled && this.hclView != null) {
         boolean bEditing = (this.hclView.isEditing()) && (!this.hclView.isEditingInCell());
         if (bEditing)
            this.hclView.modifyEdit(selectionStart, selectionEnd, text);
      }
   }

   /**
    * Removes every foreground span, then matches the lowercased text against the pattern built
    * from references and sheet names. For "=A1+B2+A1", A1 gets color 0, B2 color 1, and the second
    * A1 reuses color 0 through applyKnownNameSpan without advancing the index; an eighth distinct
    * reference wraps to color 0.
    */
   private void setFormulaColorableText(Editable editable) {
      StringBuffer stringBuffer = getRegCellRangesAndAddCellNames();
      this.coloredRanges.clear();
      for (ForegroundColorSpan span : editable.getSpans(0, editable.length(), ForegroundColorSpan.class))
         editable.removeSpan(span);
      Matcher matcher = Pattern.compile(stringBuffer.toString()).matcher(editable.toString().toLowerCase());
      String str;
      int i = 0, start, end;

      while (matcher.find()) {
         str = matcher.group();
         start = matcher.start();
         end = matcher.end();

         // Skip sheet-qualified references, partial words, function names with digits,
         // quoted text and names that were already colored
         if (editable.toString().charAt(start - 1) == '!'
                 || editable.length() > end && (editable.toString().charAt(end) == '!' || isLetterAt(editable, end))
                 || str.matches("atan2|bin2dec|bin2hex|bin2oct|days360|dec2bin|dec2hex|dec2oct|hex2bin|hex2dec|hex2oct|imlog2|imlog10|log10|oct2bin|oct2dec|oct2hex|sumx2my2|sumx2py2|sumxmy2|(['].+['])")
                 || applyKnownNameSpan(editable, str, start, end)) {
            continue;
         }
         // The index advances only for newly colored references, so skipped matches do not use up
         // colors.
         int[] arrayOfInt = formulaColors;
         int color = arrayOfInt[i % arrayOfInt.length];
         editable.setSpan(new ForegroundColorSpan(color), start, end, 33);
         this.coloredRanges.add(new ColoredRange(str.replace("$", ""), color));
         i++;
      }
   }

   /**
    * Each sheet name is lowercased to fit the lowercased text being matched, and gets backslash
    * and underscore escaped before being added as one more alternative.
    */
   private StringBuffer getRegCellRangesAndAddCellNames() {
      String[] cellNames = this.hclView.getCellNames();
      StringBuffer buffer = new StringBuffer("atan2|bin2dec|bin2hex|bin2oct|days360|dec2bin|dec2hex|dec2oct|hex2bin|hex2dec|hex2oct|imlog2|imlog10|log10|oct2bin|oct2dec|oct2hex|sumx2my2|sumx2py2|sumxmy2|(['].+['])|(\\$?[a-zA-Z]+\\$?[0-9]+):?(\\$?[a-zA-Z]+\\$?[0-9]+)?");
      for (String cn : cellNames)
         buffer.append("|" + cn.toLowerCase().replace("\\", "\\\\").replace("_", "\\_"));
      return buffer;
   }

   /**
    * Does nothing for null text, for the same text while the sheet is not editing, or when text
    * and selection already match. Otherwise the text is set silently and one notification is sent
    * with the requested selection, instead of whatever selection onTextChanged would have seen.
    */
   public void setTextAndSelection(String text, int start, int end) {
      if (text == null || (getText().toString().equals(text) && this.hclView.isEditing() == false) ||
          (getSelectionStart() == start && getSelectionEnd() == end &&
           getText().toString().equals(text))) {
          return;
      }
      setTextSilently(text, start, end);
      notifyTextModified(text, start, end);
   }

   public void setTextAndSelection(String text, int cursorPos) {
      setTextAndSelection(text, cursorPos, cursorPos);
   }

   public void setTextAndSelection(String text) {
      if (text == null)
         return;
      int pos = text.length();
      setTextAndSelection(text, pos, pos);
   }

   /**
    * The previous value of textWatchEnabled is restored rather than forced on, so nested calls
    * keep the outer setting. An out-of-range selection puts the cursor at the end: for "abc" with
    * start 5, both ends become 3.
    */
   public final void setTextSilently(String text, int selStart, int selEnd) {
      boolean originaltextWatchEnabled = this.textWatchEnabled;
      this.textWatchEnabled = false;
      setText(text);
      if (selStart >= 0 && selStart <= text.length() &&
              selEnd >= 0 && selEnd <= text.length()) {
         setSelection(selStart, selEnd);
      }
      else {
         setSelection(text.length(), text.length());
      }
      this.textWatchEnabled = originaltextWatchEnabled;
   }

   /**
    * If hclView is already editing, only in-cell mode is left; otherwise the field is optionally
    * cleared before hclView.startEdit so the sheet starts from the cleared text.
    */
   public final void startEditing(boolean clearOld) {
      if (this.hclView == null)
         return;

      if (this.hclView.isEditing()) {
         exitInCellEditing();
         return;
      }

      if (!this.hclView.isAvailableCellEditing())
         setCursorVisible(true);
      if (clearOld)
         clearText();
      this.hclView.startEdit(clearOld, false, false);
      exitInCellEditing();
   }

   public HclView getHclView() {
      return this.hclView;
   }

   public HclEditableInputConnection getInputConnection() {
      return this.inputConnection;
   }

   /**
    * Where in-cell editing is not available the view keeps focus but hides its cursor; otherwise
    * focus is cleared.
    */
   public void releaseFocus() {
      if (this.hclView != null && !this.hclView.isAvailableCellEditing())
         setFocusWithCursor(false);
       else
         clearFocus();
   }

   /**
    * Any pending composition is finished first. For one particular keyboard, identified by its
    * default-input-method component name, an initComposing broadcast is sent; every other keyboard
    * gets a restartInput call plus a selection reset reported against hclView.
    */
   public void restartInputMethod() {
      if (this.inputConnection != null)
         this.inputConnection.finishComposingText();

      String samsungKeypad = "com.sec.android.inputmethod/.SamsungKeypad";
      String INPUT_METHOD = Settings.Secure
              .getString(getContext().getContentResolver(), "default_input_method");
      if (INPUT_METHOD != null && INPUT_METHOD.equals(samsungKeypad)) {
         Intent intent = new Intent();
         intent.setAction("imeAction:initComposing");
         Context localContext =getContext();
         localContext.sendBroadcast(intent);
      } else {
         InputMethodManager imm = (InputMethodManager)getContext()
                 .getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.restartInput(this);
         imm.updateSelection(this.hclView, 0, 0, -1, -1);
      }
   }

   /**
    * Handles ACTION_SCROLL (8) from pointer-class sources using AXIS_VSCROLL (9), 10 pixels per
    * step. A negative value scrolls down up to maxScroll, the content range minus the visible
    * height: with range 300 and height 100, maxScroll is 200, so from scrollY 195 the view snaps
    * to 200. Positive values scroll up and clamp at 0.
    */
   public final boolean handleScrollWheel(MotionEvent event) {
      if ((event.getSource() & 0x2) == 0)
         return false;
      int action = event.getAction();
      if (action == 8) {
         float value = event.getAxisValue(9);
         if (value < 0.0F) {
            int maxScroll = Math.max(0, computeVerticalScrollRange() - (
                    getBottom() - getTop() - getExtendedPaddingTop() - getExtendedPaddingBottom()));

            if (getScrollY() + 10 < maxScroll) {
               scrollBy(0, 10);
            } else {
               scrollTo(0, maxScroll);
            }
            return true;
         }

         if (getScrollY() - 10 > 0) {
             scrollBy(0, -10);
         } else {
             scrollTo(0, 0);
         }

         return true;
      }
      return false;
   }

   /**
    * Vertical nudge for the opening brace: 9 for one line, 6 for two or three, -2 beyond that.
    */
   public final int getBraceTopOffset(int lines) {
      if (lines == 1) {
         return 9;
      }
      if (lines == 2 || lines == 3) {
         return 6;
      }
      return -2;
   }

   /**
    * Keys reach the popup only while it is showing; its result becomes the key's handled flag, and
    * any other key returns false.
    */
   public final boolean handleFunctionPopupKey(int keyCode) {
      HclPopupWindow popup = this.hclView.getFunctionPopup();
      if (popup == null || !popup.isShowing())
         return false;
      switch (keyCode) {
         case 66:
            return popup.clickSelected();

         case 19:
            return popup.moveSelectionUp();

         case 20:
            return popup.moveSelectionDown();
      }

      return false;
   }

   /**
    * Vertical nudge for the closing brace: 9 for one line, 3 for two or three, -5 beyond that.
    */
   public final int getBraceBottomOffset(int lines) {
      if (lines == 1) {
         return 9;
      }
      if (lines == 2 || lines == 3) {
         return 3;
      }
      return -5;
   }

   /**
    * Only ASCII letters count; the caller checks that the position is inside the text.
    */
   public final boolean isLetterAt(Editable editable, int pos) {
      char ch = editable.toString().charAt(pos);
      return ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'));
   }

}
