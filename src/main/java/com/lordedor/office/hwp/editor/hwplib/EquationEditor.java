/*
 * Hosts an equation-editing panel inside the document view: a white container holding a script
 * text field and an HwpEqView that renders the equation, kept hidden until open is called. The
 * field and the view mirror each other: typing in the focused field pushes the script into the
 * view, and content changes reported by the view are copied back into the field. open resets
 * state, optionally loads script, base unit, color and option from a parameter set, and snapshots
 * them. close compares current values with that snapshot and either asks whether to insert the
 * equation or hides the panel at once. On phone UI skins the two also lock and release screen
 * orientation.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpEqView;
import com.lordedor.office.hwp.HwpView;
import com.rallario.sdk.suitelib.R;

public class EquationEditor {

    public EditText editText;
    public HwpEqView equationView;
    public HwpApcActivity activity;
    public HwpView hwpView;
    public RelativeLayout container;

    public int baseUnit;
    public int color;
    public int option;
    /**
     * True from open until the direct branch of close; the dialog branch of close leaves it as it
     * is.
     */
    public boolean editing;
    /**
     * Set true by open and false only when open receives a parameter set.
     */
    public boolean scriptEmpty;

    /**
     * Snapshot compared by isModified; written by resetValues and by open after loading.
     */
    public String savedScript;
    public int savedBaseUnit;
    public int savedColor;
    public int savedOption;

    /**
     * Construction has a side effect: the container is added as a child of the activity's HwpView,
     * so each instance adds one more panel to that view.
     */
    public EquationEditor(HwpApcActivity activity) {
        this.activity = activity;
        hwpView = activity.getHwpView();
        editText = new EditText(activity);
        equationView = new HwpEqView(activity);
        scriptEmpty = true;
        savedScript = "";
        editText.setGravity(android.view.Gravity.TOP | editText.getGravity());
        editText.setBackgroundResource(R.drawable.bg_equation_edit_text);
        editText.setPadding(20, 20, 20, 20);
        editText.setPrivateImeOptions("defaultInputmode=english;");
        // The equation view's layout rules below refer to anchor id 1, the id given here to the
        // field, so changing it breaks their placement.
        editText.setId(0x01);
        hwpView.setId(0x02);
        container = new RelativeLayout(activity);
        container.setBackgroundColor(Color.WHITE);
        container.setLayoutParams(
                new android.widget.RelativeLayout.LayoutParams(
                        android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                        android.widget.RelativeLayout.LayoutParams.MATCH_PARENT));
        container.addView(editText);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Overrides WRAP_CONTENT with a fixed height of 200 pixels.
        params.height = 200;
        params.addRule(12, 1);
        params.addRule(9, 1);
        editText.setLayoutParams(params);
        container.addView(equationView);
        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(2, 1);
        params.addRule(9, 1);
        equationView.setLayoutParams(params);
        hwpView.addView(container);
        // Starts hidden; open makes it visible and close hides it again.
        container.setVisibility(8);
        equationView.setListener(new HwpEqView.HwpEqViewListener() {
            @Override
            public void onEditorFocus() {
                activity.delayedUpdateView(0);
            }

            @Override
            public boolean onKeyEvent(int keyCode, KeyEvent event) {
                // Keys from the equation view go to the frame's shortcut manager under a fixed
                // group value; its result tells the view whether the key was consumed.
                return FrameEngine.getInstance().getShortCutManager()
                        .onShortCut(9, keyCode, event);
            }

            @Override
            public void onContentChanged() {
                // A null script is ignored, so the field keeps its previous text.
                String str = equationView.getEquationScript();
                if (str != null) {
                    editText.setText(str);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Only edits made while the field has focus reach the view, so text set from code
                // while the field is unfocused is not pushed back.
                if (editText.hasFocus() && equationView != null) {
                    if (editText.getText().length() > 0) {
                        equationView.setEquationScript(editText.getText().toString());
                    } else {
                        equationView.setEquationScript("");
                    }
                }
            }
        });
    }

    /**
     * Returns true when the panel was hidden at once, and false when a confirmation dialog was
     * shown instead; then Yes runs the InsertEquationToText command, and any other button restores
     * defaults and turns off the equation frame tab.
     */
    public boolean close() {
        equationView.hideKeyboard();
        if (isModified()) {
            MessageBox.Builder builder = new MessageBox.Builder(activity,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.YesNoCategory,
                    MessageBox.MessageBoxIconType.QuestionType,
                    activity.getString(R.string.hwp_app_name),
                    activity.getString(R.string.IDS_Equation_Modified_Message));
            builder.setOnButtonClickListener(
                    new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton messageBoxButton,
                                MessageBox.MessageBoxButtonType id) {
                            if (id == MessageBox.MessageBoxButtonType.PositiveType) {
                                activity.runCommand("InsertEquationToText");
                            } else {
                                resetValues();
                                activity.setEquationFrameTab(false);
                            }
                        }
                    }
            );
            builder.show();
        } else {
            // Orientation is released only when the build-config boolean is false and the skin is
            // phone UI, the same condition under which open locks it to portrait.
            if (!activity.getResources().getBoolean(R.bool.hwp_build_config_samsung_printer)) {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                        activity.setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                }
            }
            editing = false;
            // Both sides are cleared so the next open starts from an empty field and view.
            editText.setText("");
            equationView.setEquationScript("");
            container.setVisibility(View.GONE);
            activity.delayedUpdateView(0);
            return true;
        }
        return false;
    }

    public void pauseEquation() {
        equationView.resetInputConnection();
    }

    public int getBaseUnit() {
        return baseUnit;
    }

    public int getColor() {
        return color;
    }

    public int getOption() {
        return option;
    }

    public String getScript() {
        return editText.getText().toString();
    }

    public boolean isEditFocused() {
        return editText.hasFocus();
    }

    /**
     * Restores defaults (base unit 10, opaque black 0xFF000000, option 0) and copies them into the
     * snapshot, so isModified is false right afterwards.
     */
    public void resetValues() {
        editText.setText("");
        setBaseUnit(10);
        setColor(0xFF000000);
        setOption(0);
        savedScript = "";
        savedColor = color;
        savedBaseUnit = baseUnit;
        savedOption = option;
    }

    public void insertScript(String script) {
        equationView.insertScript(script);
    }

    public boolean isEditing() {
        return editing;
    }

    public boolean isScriptEmpty() {
        return scriptEmpty;
    }

    /**
     * Any of the four differing counts as a change; for example, loading script "a" and then
     * typing "b" gives "ab", which differs from savedScript "a", so it returns true.
     */
    public boolean isModified() {
        return !savedScript.equals(editText.getText().toString())
                || savedBaseUnit != baseUnit
                || savedColor != color
                || savedOption != option;
    }

    public void onClose() {

    }

    public void open(HncParameterSet in) {
        hwpView.setPresentationViewVisibility(false);
        hwpView.resetOverlays();
        hwpView.resetInputState();
        editing = true;
        scriptEmpty = true;
        // Defaults are applied first so that, when in is null, the panel opens empty and the
        // snapshot below holds the defaults.
        resetValues();
        if (!activity.getResources().getBoolean(R.bool.hwp_build_config_samsung_printer)) {
            if (FrameEngine.getInstance() != null) {
                if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    activity.setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }
        }
        equationView.resetView();
        container.setVisibility(View.VISIBLE);
        if (in != null) {
            String str = in.getString(17508);
            // Integer division drops the remainder: a stored 1050 becomes base unit 10.
            int uint = in.getUInt(17509) / 100;
            int color = in.getUInt(17510);
            int option = in.getInt(17511);
            equationView.setEquationScript(str);
            setBaseUnit(uint);
            // The field keeps the unpacked color; setColor packs it again for the view.
            setColor(ColorConverter.unpackColor(color));
            setOption(option);
            // Refreshes the view and copies its script into the field with the caret at the end,
            // before the snapshot is taken.
            syncScriptToEditor();
            // The snapshot is taken from the edit text after the sync, so it matches what the field
            // now shows.
            savedScript = editText.getText().toString();
            scriptEmpty = false;
        }
        // Inside the block the locals named color and option shadow the fields; here the fields
        // are read, which setColor and setOption have just updated.
        savedColor = color;
        savedBaseUnit = baseUnit;
        savedOption = option;
        FrameEngine.getInstance().getStringManager();
        int buttonIdByText = R.id.IDC_AreaByText;
        int buttonIdByRows = R.id.IDC_AreaByRows;
        Button byTextButton = null;
        Button byRowsButton = null;
        // On phone UI the two area buttons are looked up in the workspace's selected item;
        // otherwise they are looked up in the current toolbox.
        if (activity.isPhoneUi()) {
            CompositeControl ctl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            byTextButton = (Button) ctl.findById(buttonIdByText);
            byRowsButton = (Button) ctl.findById(buttonIdByRows);
        } else {
            byTextButton = (Button) FrameEngine.getInstance().getFrame().getCurrentToolBox()
                    .findChildViewById(buttonIdByText);
            byRowsButton = (Button) FrameEngine.getInstance().getFrame().getCurrentToolBox()
                    .findChildViewById(buttonIdByRows);
        }
        // Option 1 checks the by-rows button; any other value checks by-text, so exactly one of
        // the pair is checked.
        boolean option = getOption() == 1;
        byTextButton.setToggle(true);
        byRowsButton.setToggle(true);
        byTextButton.setChecked(!option);
        byRowsButton.setChecked(option);
        // Giving the field focus lets typing reach the view through the watcher's focus check.
        editText.requestFocus();
        activity.delayedUpdateView(0);
    }

    public boolean handleKey(int keyCode) {
        equationView.runEqAction(keyCode);
        return true;
    }

    public void refresh() {
        equationView.scrollToCaret();
    }

    public void setBaseUnit(int baseUnit) {
        this.baseUnit = baseUnit;
        equationView.setBaseUnit(baseUnit);
    }

    public void setColor(int color) {
        this.color = color;
        // Only the view receives the packed form.
        equationView.setColor(ColorConverter.packColor(color));
    }

    public void setOption(int option) {
        // Stored only; it affects the area buttons when open runs and is compared by isModified.
        this.option = option;
    }

    public void syncScriptToEditor() {
        // The view is refreshed before its script is read, so the field receives the current
        // content.
        equationView.refreshView();
        String equationScript = equationView.getEquationScript();
        if (equationScript != null) {
            editText.setText(equationScript);
            editText.setSelection(editText.getText().length());
        }
    }
}
