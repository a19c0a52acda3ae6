package com.tf.thinkdroid.write.ni.format;

import com.tf.base.Fragile;

import java.util.Calendar;
import java.util.ListResourceBundle;

/**
 * Japanese resource bundle mapping each calendar type's pattern key to its list of date/time
 * patterns.
 */
public class LocaleData_ja extends ListResourceBundle implements Fragile{
    private static int JAPAN_YEAR_START = 2018;

    @Override
    public Object[][] getContents() {
        // The era year comes from the clock when the contents are built, not from the date later
        // formatted. ListResourceBundle builds the contents once and caches them.
        int yearNum = Calendar.getInstance().get(Calendar.YEAR);
        // Current year minus JAPAN_YEAR_START, so the year right after the start year gives 1.
        int startYear = yearNum - JAPAN_YEAR_START;
        String[] od = new String[12];
        String plcdet = "yyyy/MM/dd";
        od[0] = plcdet;
        String plcdet1 = "yyyy\u5e74M\u6708d\u65e5";
        od[1] = plcdet1;
        String plcdet2 = "yyyy\u5e74M\u6708d\u65e5(E)";
        od[2] = plcdet2;
        String plcdet3 = "yyyy\u5e74M\u6708";
        od[3] = plcdet3;
        NumDBList numDBList = NumDBList.getInstance();
        // Same pattern as od[2], but tagged so WriteDateTimeFormat renders its digits with the
        // numDB row of this type.
        plcdet3 = numDBList.createNumDBString("yyyy\u5e74M\u6708d\u65e5(E)", NumDBList.TYPE_CHINESE_CHARACTOR);
        od[4] = plcdet3;
        od[5] = "yyyy/M/d";
        od[6] = "yy/M/d h\u6642m\u5206";
        od[7] = "yy/M/d h\u6642m\u5206s\u79d2";
        od[8] = "ah\u6642m\u5206";
        od[9] = "ah\u6642m\u5206s\u79d2";
        od[10] = "h\u6642m\u5206";
        od[11] = "h\u6642m\u5206s\u79d2";
        // The BC key gets all twelve patterns; the JAPANESE_ERA key gets five, with the era year
        // already written into each string.
        Object obj6[][] = {
                {
                    CalendarInfo.CalendarType.BC.getPatternKey(), od
                },
                {
            		CalendarInfo.CalendarType.JAPANESE_ERA.getPatternKey(), 
                    new String[] {
                    	String.format("\u4ee4\u548c%d\u5e74M\u6708d\u65e5", startYear),
                    	String.format("\u4ee4\u548c%d\u5e74M\u6708d\u65e5(E)", startYear),
                    	String.format("\u4ee4\u548c%d\u5e74M\u6708", startYear),
                    	numDBList.createNumDBString(String.format("\u4ee4\u548c%d\u5e74M\u6708d\u65e5", startYear), NumDBList.TYPE_CHINESE_CHARACTOR),
                    	String.format("\u4ee4\u548c%d\u5e74M\u6708d\u65e5 EEEE", startYear),
                    }
                }
        };
        return obj6;
    }
}
