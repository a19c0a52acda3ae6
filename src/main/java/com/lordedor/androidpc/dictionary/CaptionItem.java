/*
 * Builds a horizontal caption row made of an optional icon and a single-line text label, styled
 * from app resources. The constructor loads resource styling first and then creates the child
 * views. A touch-down on the label, or a call to setMarquee, sets the marquee flag and the label's
 * selected state together; a marquee TextView scrolls only while it is selected.
 */
package com.lordedor.androidpc.dictionary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallario.sdk.suitelib.R;

public class CaptionItem extends LinearLayout implements View.OnTouchListener {
   public int maxWidth;
   public boolean marquee;
   public int spacing;
   public float textSize;
   public int textColor;
   public ImageView iconView;
   public TextView textView;

   public CaptionItem(Context context) {
      this(context, null, null);
   }

   public CaptionItem(Context context, Drawable icon, String text) {
      super(context);
      // These defaults are overwritten at once by setUISet, which loads the color and size from
      // integer resources.
      this.textSize = 22.0F;
      this.textColor = -1;
      // -2 is WRAP_CONTENT for both dimensions, and gravity 16 centers the children vertically.
      this.setLayoutParams(new LayoutParams(-2, -2));
      this.setGravity(16);
      this.setUISet();
      // Gap between icon and label is 5 dp. At density 2.0 that is 5 × 2.0 + 0.5 = 10.5, truncated
      // to 10 px.
      this.spacing = Math.round((float)dpToPx(context, 5));
      if (icon != null) {
         this.iconView = new ImageView(context);
         this.iconView.setLayoutParams(new LayoutParams(-2, -1));
         this.iconView.setPadding(0, 0, this.spacing, 0);
         this.iconView.setImageDrawable(icon);
         this.addView(this.iconView);
      }

      this.textView = new TextView(context);
      this.textView.setTextColor(this.textColor);
      this.textView.setTextSize(this.textSize);
      this.textView.setGravity(3);
      this.textView.setOnTouchListener(this);
      this.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      this.textView.setFocusable(true);
      this.textView.setSingleLine();
      // With neither text nor icon, a placeholder is shown. With an icon but no text, the label is
      // built but never added, so the setters change a view that is not displayed.
      if (text == null && icon == null) {
         this.textView.setText("Caption");
         this.addView(this.textView);
      } else if (text != null) {
         this.textView.setText(text);
         this.addView(this.textView);
      }

   }

   public Drawable getIcon() {
      return this.iconView != null ? this.iconView.getDrawable() : null;
   }

   public CharSequence getText() {
      return this.textView.getText();
   }

   /**
    * Rounds to the nearest pixel by adding 0.5 before truncating, so 5 dp at density 1.5 gives 8.
    */
   public static int dpToPx(Context context, int dp) {
      float density = context.getResources().getDisplayMetrics().density;
      return (int)((float)dp * density + 0.5);
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Action 0 is ACTION_DOWN. Each press flips the marquee on or off and consumes the event;
      // other actions pass through.
      if (event.getAction() == 0) {
         this.marquee = !this.marquee;
         this.textView.setSelected(this.marquee);
         return true;
      } else {
         return false;
      }
   }

   public void setCaptionWidth(int width) {
      this.textView.setWidth(width);
   }

   /**
    * Does nothing when the item was built without an icon, because no ImageView exists.
    */
   public void setIcon(Drawable icon) {
      if (this.iconView != null) {
         this.iconView.setImageDrawable(icon);
      }

   }

   public void setMarquee(boolean marquee) {
      this.textView.setSelected(marquee);
      this.marquee = marquee;
   }

   public void setText(String text) {
      if (this.textView != null) {
         this.textView.setText(text);
      }

   }

   public void setText(Spanned text) {
      if (this.textView != null) {
         this.textView.setText(text);
      }

   }

   public void setTextColor(int color) {
      if (this.textView != null) {
         this.textView.setTextColor(color);
      }

   }

   public void setTextSize(int size) {
      if (this.textView != null) {
         this.textView.setTextSize((float)size);
      }

   }

   /**
    * -3333 selects right gravity (5), -2222 selects left (3), and any other value centers the text
    * (17).
    */
   public void setTitleGravity(int titleGravity) {
      int gravity;
      switch (titleGravity) {
         case -3333:
            gravity = 5;
            break;
         case -2222:
            gravity = 3;
            break;
         default:
            gravity = 17;
      }

      if (this.textView != null) {
         this.textView.setGravity(gravity);
      }

   }

   /**
    * Runs from the constructor before the child views exist, so it only fills fields that the
    * constructor then applies to the label.
    */
   public void setUISet() {
      Resources reses = this.getResources();
      this.textColor = reses.getInteger(R.integer.enable_text_color);
      this.textSize = (float)reses.getInteger(R.integer.item_text_size);
      this.maxWidth = (int)reses.getDimension(R.dimen.kpopup_max_width);
   }
}
