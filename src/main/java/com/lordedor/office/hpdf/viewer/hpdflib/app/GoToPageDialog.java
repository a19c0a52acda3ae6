/*
 * Builds a modal dialog that asks for a page number and sends the RenderView there. The
 * constructor inflates the layout, fills in the page-count label, scales the title and button
 * sizes, and wires OK, Cancel and the Enter key. Each of these ends in either the OK handler's
 * validation or dismiss(). dismiss() is gated by the public dismissPending flag. Each time the
 * window gains focus, the page field is focused and the soft keyboard is requested.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class GoToPageDialog extends AlertDialog {
   // When set, the next dismiss() call is swallowed instead of closing the dialog.
   public boolean dismissPending;
   /**
    * Page number field; the OK handler reads it, and it is focused again on every window focus
    * gain.
    */
   public EditText pageEdit;

   public GoToPageDialog(final Context context, final RenderView renderView) {
      super(context);
      final View v = LayoutInflater.from(context).inflate(ResourceHelper.getLayoutResId("tfp_go_to_page"), null);
      final RelativeLayout titleLayout = (RelativeLayout)v.findViewById(ResourceHelper.getIdResId("tfp_dialog_title_layout"));
      ViewGroup.LayoutParams p = titleLayout.getLayoutParams();
      p.height = (int)ViewerUtils.scaleUp(context, p.height);
      final TextView pageLabel = (TextView)v.findViewById(ResourceHelper.getIdResId("tfp_page_label"));
      String pageStr = pageLabel.getText().toString();
      // Puts the document's page count in place of each %1 in the label's layout text, so with 12
      // pages a label reading of %1 becomes of 12.
      pageStr = ViewerUtils.replaceAllOccurrences(pageStr, "%1", Integer.toString(renderView.getNumPages()));
      pageLabel.setText(pageStr);
      this.pageEdit = (EditText)v.findViewById(ResourceHelper.getIdResId("tfp_page_edit"));
      final TextView titleText = (TextView)v.findViewById(ResourceHelper.getIdResId("tfp_title_text"));
      titleText.setText(ResourceHelper.getStringResId("tfp_menu_go_to_page"));
      // Zero spacing on all four sides lets the custom layout, including its own title bar, fill
      // the dialog.
      this.setView(v, 0, 0, 0, 0);
      final Button okBtn = (Button)v.findViewById(ResourceHelper.getIdResId("tfp_ok_btn"));
      p = okBtn.getLayoutParams();
      p.height = (int)ViewerUtils.scaleUp(context, p.height);
      p.width = (int)ViewerUtils.scaleUp(context, p.width);
      okBtn.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            try {
               // Empty or non-numeric text makes parseInt throw and lands in the catch below. With
               // 10 pages, 0 or 11 parse but fail the range check and reach the alert after this
               // block.
               int pageNum = Integer.parseInt(GoToPageDialog.this.pageEdit.getText().toString());
               if (pageNum >= 1 && pageNum <= renderView.getNumPages()) {
                  // Choosing the page already shown skips navigation and the keyboard hide, and
                  // only closes the dialog.
                  if (pageNum != renderView.getPageNum()) {
                     InputMethodManager mgr = (InputMethodManager)GoToPageDialog.this.getContext().getSystemService("input_method");
                     mgr.hideSoftInputFromWindow(GoToPageDialog.this.pageEdit.getWindowToken(), 0);
                     renderView.gotoPage(pageNum, null, true, true);
                  }

                  GoToPageDialog.this.dismiss();
                  return;
               }

               ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_err_invalid_page_num"), false);
            } catch (NumberFormatException e) {
               ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_err_invalid_page_num"), false);
            }

         }
      });
      final Button cancelBtn = (Button)v.findViewById(ResourceHelper.getIdResId("tfp_cancel_btn"));
      p = cancelBtn.getLayoutParams();
      p.height = (int)ViewerUtils.scaleUp(context, p.height);
      p.width = (int)ViewerUtils.scaleUp(context, p.width);
      cancelBtn.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            InputMethodManager mgr = (InputMethodManager)GoToPageDialog.this.getContext().getSystemService("input_method");
            mgr.hideSoftInputFromWindow(GoToPageDialog.this.pageEdit.getWindowToken(), 0);
            GoToPageDialog.this.dismiss();
         }
      });
      // Touches outside the dialog do not close it.
      this.setCanceledOnTouchOutside(false);
      Window window = this.getWindow();
      if (window != null) {
         // 16 is SOFT_INPUT_ADJUST_RESIZE, which lets the window resize when the keyboard opens.
         window.setSoftInputMode(16);
      }

      this.pageEdit.setOnKeyListener(new View.OnKeyListener() {
         public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Action 1 is ACTION_UP and key 66 is KEYCODE_ENTER. Releasing Enter clicks the OK
            // button found in the inflated layout, so the same checks run, and the key is
            // consumed; other keys pass through.
            if (event.getAction() == 1 && keyCode == 66) {
               GoToPageDialog.this.getButton(-1);
               Button b = (Button)v.findViewById(ResourceHelper.getIdResId("tfp_ok_btn"));
               if (b != null) {
                  b.performClick();
               }

               return true;
            } else {
               return false;
            }
         }
      });
      List<Pair<String, String>> viewListWithString = new ArrayList();
      viewListWithString.add(new Pair("TextView", "tfp_page_label"));
      viewListWithString.add(new Pair("EditText", "tfp_page_edit"));
      viewListWithString.add(new Pair("TextView", "tfp_title_text"));
      viewListWithString.add(new Pair("Button", "tfp_ok_btn"));
      viewListWithString.add(new Pair("Button", "tfp_cancel_btn"));
      // Each pair names a view type and the id of a view in this layout; applyTextSizes receives
      // them together with the context and the root view.
      ViewerUtils.applyTextSizes(context, v, viewListWithString);
   }

   public void dismiss() {
      // A pending flag absorbs exactly one dismiss and is then cleared, so the following dismiss
      // closes the dialog normally.
      if (this.dismissPending) {
         this.dismissPending = false;
      } else {
         super.dismiss();
      }
   }

   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      if (hasFocus && this.pageEdit != null) {
         // Runs 100 ms later on every focus gain, so the keyboard is requested again when another
         // window over this one closes, such as the invalid page alert. Flag 1 is SHOW_IMPLICIT.
         this.pageEdit.postDelayed(new Runnable() {
            public void run() {
               GoToPageDialog.this.pageEdit.requestFocus();
               InputMethodManager mgr = (InputMethodManager)GoToPageDialog.this.getContext().getSystemService("input_method");
               mgr.showSoftInput(GoToPageDialog.this.pageEdit, 1);
            }
         }, 100L);
      }

   }
}
