/*
 * Shows a titled dialog for editing a note's text and reports the result to a NoteEditListener
 * when OK is pressed. The constructor seeds the field with the original text, puts the cursor at
 * its end, limits input with an emoticon filter and a 5000 length filter, and adds OK and Cancel
 * buttons. show() then focuses the field and may open the soft keyboard.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.office.common.HardKeyboardChecker;

public class NoteEditDialog extends AlertDialog {
   public String originalText;
   public boolean readOnly;
   public NoteEditListener listener;
   public EditText editText;

   public NoteEditDialog(Context context, String originalText, boolean readOnly, NoteEditListener listener) {
      super(context);
      this.originalText = originalText;
      this.readOnly = readOnly;
      this.listener = listener;
      this.setTitle(ResourceHelper.getStringResId("tfp_misc_note"));
      Resources resources = context.getApplicationContext().getResources();
      View view = this.getLayoutInflater().inflate(ResourceHelper.getLayoutResId("tfp_note_dialog_edit_text"), null);
      this.editText = (EditText)view.findViewById(ResourceHelper.getIdResId("tfp_note_dialog_edit_text"));
      // Also asks the input method itself not to offer emoticons, alongside the emoticon input
      // filter.
      this.editText.setPrivateImeOptions("disableEmoticonInput=true;");
      ViewerUtils.EmoticonFilter emoticonFilter = new ViewerUtils.EmoticonFilter(context);
      ViewerUtils.MaxLengthFilter maxLengthFilter = new ViewerUtils.MaxLengthFilter(context, 5000);
      this.editText.setFilters(new InputFilter[]{emoticonFilter, maxLengthFilter});
      if (this.originalText != null) {
         this.editText.setText(this.originalText);
         EditText edit = this.editText;
         // Places the cursor after the last character of the seeded text.
         edit.setSelection(edit.getText().length());
      }

      this.setView(view);
      // -1 is the positive button; the dialog closes after this listener runs.
      this.setButton(-1, resources.getString(ResourceHelper.getStringResId("tfp_misc_ok")), new OnClickListener() {
         public void onClick(DialogInterface dialog, int which) {
            String text = NoteEditDialog.this.editText.getText().toString();
            // An editable note reports only changed text: an original of abc confirmed as abc
            // calls nothing. A null original with an empty field still calls onConfirm, because
            // equals(null) is false. A read-only dialog reports whatever the field holds.
            if (NoteEditDialog.this.listener != null && (NoteEditDialog.this.readOnly || !text.equals(NoteEditDialog.this.originalText))) {
               NoteEditDialog.this.listener.onConfirm(text);
            }

         }
      });
      this.setButton(-2, resources.getString(ResourceHelper.getStringResId("tfp_misc_cancel")), new OnClickListener() {
         public void onClick(DialogInterface dialog, int which) {
            // -2 is the negative button. It calls cancel() rather than dismiss(), so any cancel
            // listener also fires.
            NoteEditDialog.this.cancel();
         }
      });
   }

   public void setText(String text) {
      this.editText.setText(text);
   }

   public void show() {
      super.show();
      if (this.editText != null) {
         this.editText.postDelayed(new Runnable() {
            public void run() {
               NoteEditDialog.this.editText.requestFocus();
               InputMethodManager mgr = (InputMethodManager)NoteEditDialog.this.getContext().getSystemService("input_method");
               boolean isImeShow = HardKeyboardChecker.isImeShownWithHardKeyboard(NoteEditDialog.this.getContext());
               // The keyboard is requested only when HardKeyboardChecker reports that the input
               // method should show with a hard keyboard; the field is focused either way.
               if (isImeShow) {
                  mgr.showSoftInput(NoteEditDialog.this.editText, 0);
               }

            }
         }, 100L);
      }

   }

   public interface NoteEditListener {
      void onConfirm(String text);
   }
}
