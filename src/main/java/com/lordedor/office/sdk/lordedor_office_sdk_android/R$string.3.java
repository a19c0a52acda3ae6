package com.lordedor.office.sdk.lordedor_office_sdk_android;

/**
 * 문자열 리소스
 */
public final class R$string {
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be case labels in a switch, and callers read them at run time instead of copying the
     * value into their own class. Any code with access can reassign them, and a later read sees
     * the new value.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_THIS_POINT_AREA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_THIS_POINT_FORWARD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_DOCUMENT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_FRAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_INSERTFILE_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_SAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_SAVE_NOJS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_AUTO;

    // bookmark
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_EXPLORER;
    /**
     * The field above and this bookmark block are matched by name, not by position. Declaration
     * order has no effect on any value, so fields in this class can be reordered or regrouped
     * without changing behaviour.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_NORMAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_BLOCK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_CHAR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NONAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_SAMENAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOSELECT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOTDEFINED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOPOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_QUESTION_DELETE;


    // bullet shape
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME1;
    /**
     * This group runs from NAME1 to NAME17. It has the same count and numbering as the CHAR, ATTR
     * and ENU_ATTR groups below, so an entry in one group lines up with the others by its numeric
     * suffix.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME17;

    /**
     * This group also has 17 fields, numbered 1 to 17 to match the NAME group. Adding or removing
     * a suffix here without doing the same in the other three groups leaves a number with no
     * counterpart.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR17;

    /**
     * These two sit outside the numbered range, so code that loops from 1 to 17 over the suffixes
     * never reaches them.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_DEFAULT;

    /**
     * This is the third parallel group of 17, numbered like NAME and CHAR.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR17;

    /**
     * This is the fourth parallel group of 17. Its suffixes match ATTR one for one, with ENU added
     * to the name.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR17;

    /**
     * These last two bullet-shape fields are not numbered and are not part of the 17-member
     * groups.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_QUANTITY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_USER;

    // ccl
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_LICENSE_URL;
    /**
     * This block mixes mark labels, licence variants, country names, image sizes and existing-mark
     * messages under one CCL prefix. Only the part of the name after the prefix tells them apart.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_INFO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_ND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC_ND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC_SA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_SA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY;
    /**
     * The country entries that follow are kept in roughly alphabetical order. That order is only
     * for reading, since nothing here relies on position.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ALREADY_EXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ARGENTINA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_AUSTRALIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_AUSTRIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BELGIUM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BRAZIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BULGARIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CANADA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CHILE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CHINA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_COLOMBIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CROATIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CZECH;
    /**
     * Spellings in these names must be used exactly as written. Java resolves each reference by
     * its identifier, so renaming a field breaks every caller that uses the old name.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_DENMAKR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ECUADOR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_EXIST_KOGL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_FINLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_FRANCE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GERMANY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GREECE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GUATEMALA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_HONGKONG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_HUNGARY;
    /**
     * These three image-size entries sit alphabetically among the country names, but they belong
     * to a different kind of choice.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_COMMON;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_LARGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_SMALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_INDIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ISRAEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ITALY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_JAPAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_LUXEMBOURG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MACEDONIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MALAYSIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MALTA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MEXCO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NETHERLANDS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NEWZEALAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NORWAY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PERU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PHILIPPINES;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_POLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PORTUGAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PUERTORICO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ROMANIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SCOTLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SERBIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SINGAPORE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SLOVENIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SOUTH_AFRICA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SOUTH_KOREA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SPAIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SWEDEN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SWITZERLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_TAIWAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_THAILAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_US;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_VIETNAM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_WALES;


    // click here

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CLKHERE_DEFAULT_DIRECTION;


    // encode
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ARABIC_WIN;
    /**
     * This encoding block is grouped by the word after CODE, such as BALT, CHINESE or EBCDIC. Each
     * group is followed by the form it applies to, such as DOS, ISO, WIN or MAC.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BIG5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BIGEND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_CNS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_ISO2022;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_MAC;
    /**
     * GB18030, GB2312 and GB2312_80 are separate fields. Each needs its own reference, and one
     * cannot stand in for another.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB18030;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312_80;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_HZ;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_ISO2022;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CROATIA_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CURRENT_GREEK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_GREEK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_INTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_JPN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_LATIN5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_US;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ESTONIAN_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EXT_ALPHABET;

}
