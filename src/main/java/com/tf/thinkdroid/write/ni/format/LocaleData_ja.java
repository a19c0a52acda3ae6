package com.tf.thinkdroid.write.ni.format;

import com.tf.base.Fragile;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle mapping each calendar type's pattern key to its list of date/time
 * patterns.
 */
public class LocaleData_ja extends ListResourceBundle implements Fragile{
    /**
     * WriteDateTimeFormat subtracts it from the formatted date's year, so the year right after the
     * start year gives era year 1.
     */
    static int JAPAN_YEAR_START = 2018;

    @Override
    public Object[][] getContents() {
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
        // The BC key gets all twelve patterns; the JAPANESE_ERA key gets five, whose y is the era
        // year.
        Object obj6[][] = {
                {
                    CalendarInfo.CalendarType.BC.getPatternKey(), od
                },
                {
            		CalendarInfo.CalendarType.JAPANESE_ERA.getPatternKey(), 
                    new String[] {
                    	"\u4ee4\u548cy\u5e74M\u6708d\u65e5",
                    	"\u4ee4\u548cy\u5e74M\u6708d\u65e5(E)",
                    	"\u4ee4\u548cy\u5e74M\u6708",
                    	numDBList.createNumDBString("\u4ee4\u548cy\u5e74M\u6708d\u65e5", NumDBList.TYPE_CHINESE_CHARACTOR),
                    	"\u4ee4\u548cy\u5e74M\u6708d\u65e5 EEEE",
                    }
                }
        };
        return obj6;
    }
}
