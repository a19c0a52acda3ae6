/*
 * Turns the glow settings in a FormatStatus into an index for a grid of glow presets, giving -1
 * for a negative radius.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import com.tf.thinkdroid.write.ni.ui.FormatStatus;

public interface GlowIndexMapper {
   // The radius selects the row (0, 6, 12), the color the offset within it; 999 means no preset.
   default int getGlowIndex(FormatStatus status) {
      int index = -1;
      // The int cast drops any fraction, so a radius of 10.7 would select base 6.
      switch((int)status.glowRadius) {
      case 5:
         index = 0;
         break;
      case 10:
         index = 6;
         break;
      case 15:
         index = 12;
         break;
      default:
         if ((int)status.glowRadius < 0) {
            index = -1;
         } else {
            // Any other non-negative radius starts at 999, and the color step below still adds to
            // it: radius 7 with the +2 color gives 1001.
            index = 999;
         }
      }

      if (index != -1) {
         switch(status.glowColor) {
         case 2130756471:
            index = index + 4;
            break;
         case 2134405375:
            break;
         case 2141862111:
            index = index + 5;
            break;
         case 2142417586:
            index = index + 2;
            break;
         case 2147451962:
            index = index + 1;
            break;
         case 2147473152:
            index = index + 3;
            break;
         // Colors not listed leave the base as is, so radius 10 with an unlisted color gives 6,
         // the same as the +0 color.
         default:
            if (status.glowColor == -1 && index < 0) {
               return -1;
            }
         }
      }

      return index;
   }
}
