/*
 * Static helpers that load strings through the HCell activity and strip mnemonic markers like
 * "(&F)", optionally converting "₩t" and "₩n" to tab and newline, plus screen-size and
 * Unicode-block checks.
 */
package com.lordedor.office.hcell.editor.hcelllib.util;

import android.content.Context;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public abstract class ResourceStringUtil {
  /**
   * Context must be an HCell or the cast throws. Each "(&", one ASCII letter and ")" is removed by
   * splitting and rejoining, e.g. "Find(&F)" becomes "Find".
   */
  public static String getResourceString(Context context, int id){
    String str = ((HCell) context).getResources().getString(id);
    if(str.contains("(&")){
      String[] arr = str.split("\\(&[a-zA-Z]\\)");
      str = "";
      for(int idx = 0, total = arr.length; idx < total; idx++){
        str += arr[idx];
      }
    }
    return str;
  }

  public static String getResourceStringForMode(Context context, int id, int m_ViewMode){
    String str = getResourceString(context, id);

    // Only view mode 1 converts the escapes; other modes get the plain stripped string.
    boolean includeSpecial = m_ViewMode == 1;

    if(includeSpecial){
      str = str.replaceAll("₩t", "\t");
      str = str.replaceAll("₩n", "\n");
      if(str.contains("(&")){
        String[] arr = str.split("\\(&[a-zA-Z]\\)");
        str = "";
        for(int idx = 0, total = arr.length; idx < total; idx++){
          str += arr[idx];
        }
      }
    }

    return str;
  }

  /**
   * True only for FrameSize Large or XLarge.
   */
  public static boolean isLargeScreen(Context context){
    if(DisplayUtil.getDeviceScreenKind(context) == Attribute.FrameSize.Large
        || DisplayUtil.getDeviceScreenKind(context) == Attribute.FrameSize.XLarge){
      return true;
    }else{
      return false;
    }
  }

  /**
   * Returns true at the first non-surrogate char in a checked block; pre and next keep the last
   * high and low surrogate index, 0 when there is none.
   */
  public static boolean containsSpecialSymbol( String str1){
    char[] str = str1.toCharArray();

    int pre = 0;
    int next = 0;

    for( int i = 0; i < str.length; i++)
    {
      Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of( str[i]);
      if( unicodeBlock == Character.UnicodeBlock.HIGH_PRIVATE_USE_SURROGATES
          || unicodeBlock == Character.UnicodeBlock.HIGH_SURROGATES){
        pre = i;
        continue;
      }else if ( unicodeBlock == Character.UnicodeBlock.LOW_SURROGATES ) {
        next = i;
        continue;
      }

      if ( unicodeBlock == Character.UnicodeBlock.SUPPLEMENTARY_PRIVATE_USE_AREA_A){
        return true;
      }else if( unicodeBlock == Character.UnicodeBlock.SUPPLEMENTAL_ARROWS_B){
        return true;
      }
    }

    // checks whether the last surrogate pair is encoded with lead byte 0xF0
    return pre < next && ( str1.substring( pre, next+1).getBytes()[0] == -16);
  }
}
