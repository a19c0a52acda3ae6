/*
 * Shows a note's text read-only in a custom dialog with a title bar and a single OK button that
 * dismisses it. The title and button sizes are passed through ViewerUtils.scaleUp, and text sizes
 * are applied to the content, title and button views at the end. Lookups of the content, title and
 * OK views are null-checked, so a layout lacking one of them skips that step. Sizing the title
 * layout has no such guard.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PdfImmutableNoteDialog extends AlertDialog {
   public PdfImmutableNoteDialog(Context context, String noteText, RenderView renderView) {
      super(context);
      LayoutInflater inflater = LayoutInflater.from(context);
      View mainView = inflater.inflate(ResourceHelper.getLayoutResId("tfp_dialog_pdf_immutable_note"), (ViewGroup)null);
      RelativeLayout titleLayout = (RelativeLayout)mainView.findViewById(ResourceHelper.getIdResId("tfp_dialog_title_layout"));
      ViewGroup.LayoutParams p = titleLayout.getLayoutParams();
      p.height = (int)ViewerUtils.scaleUp(context, p.height);
      TextView noteView = (TextView)mainView.findViewById(ResourceHelper.getIdResId("tfp_note_content"));
      if (noteView != null) {
         // A null note shows as an empty field instead of passing null to setText.
         if (noteText == null) {
            noteView.setText("");
         } else {
            noteView.setText(noteText);
         }

         // Lets long notes scroll inside the text view.
         noteView.setMovementMethod(ScrollingMovementMethod.getInstance());
      }

      TextView textView = (TextView)mainView.findViewById(ResourceHelper.getIdResId("tfp_title_text"));
      if (textView != null) {
         textView.setText(ResourceHelper.getStringResId("tfp_misc_note"));
      }

      // Zero spacing lets the inflated layout, with its own title bar, fill the dialog.
      this.setView(mainView, 0, 0, 0, 0);
      Button okBtn = (Button)mainView.findViewById(ResourceHelper.getIdResId("tfp_ok_btn"));
      if (okBtn != null) {
         p = okBtn.getLayoutParams();
         p.height = (int)ViewerUtils.scaleUp(context, p.height);
         p.width = (int)ViewerUtils.scaleUp(context, p.width);
         okBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               PdfImmutableNoteDialog.this.dismiss();
            }
         });
      }

      // Touches outside the dialog do not close it; the OK button does.
      this.setCanceledOnTouchOutside(false);
      List<Pair<String, String>> viewListWithString = new ArrayList();
      viewListWithString.add(new Pair("TextView", "tfp_note_content"));
      viewListWithString.add(new Pair("TextView", "tfp_title_text"));
      viewListWithString.add(new Pair("Button", "tfp_ok_btn"));
      ViewerUtils.applyTextSizes(context, mainView, viewListWithString);
   }
}
