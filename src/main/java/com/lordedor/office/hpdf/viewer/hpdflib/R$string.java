/*
 * Maps each string entry name to a distinct int id through a flat table of static fields, which
 * callers read as R$string.NAME with no instance, since the class holds no methods and no instance
 * state. The fields are public, static and not final, so they are not compile-time constants: each
 * read happens at run time, any code can assign a new value, and none can serve as a case label in
 * a switch. Every value shares the high half 0x7f13, and the low half counts up by one from 0x0000
 * to 0x00a5 down the declaration list, giving 166 distinct ids. That order follows the field names
 * sorted by character code, not by any number written inside a name.
 */
package com.lordedor.office.hpdf.viewer.hpdflib;

// Resource identifiers for string entries, one static int per string.
public final class R$string {
    /**
     * The lowest id, 0x7f130000, sits on the first field in sort order. Each later field takes the
     * previous value plus one, so an entry's id follows from its position alone, for example the
     * third field is 0x7f130002.
     */
    public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_DOMAIN2 = 0x7f130000;
    public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_UNICODE2 = 0x7f130001;
    /**
     * The IDD_SHEET_CODE_TABLE_MODELESS names sort after IDD_CODE_TABLE_HWP97 because 'S' is
     * greater than 'C', which is why they take 0x7f130002 and 0x7f130003 after the two HWP97
     * entries.
     */
    public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_CAPTION = 0x7f130002;
    public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_IDOK = 0x7f130003;
    public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_CODETABLE_USER_TITLE2 = 0x7f130004;
    public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_UNICODE_TITLE2 = 0x7f130005;
    /**
     * The HncAtlExt entries begin here at 0x7f130006. The capitalised HncATLExt names run through
     * 0x7f13008a, and the lowercase hncATLExt names follow at 0x7f13008b onward.
     */
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA = 0x7f130006;
    /**
     * A name that is a prefix of another sorts first, so IDC_CLEAR_DATA gets 0x7f130006 and
     * IDC_CLEAR_DATA_NO gets 0x7f130007, ahead of _YES at 0x7f130008.
     */
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_NO = 0x7f130007;
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_YES = 0x7f130008;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_CAPTION = 0x7f130009;
    /**
     * IDCANCEL sorts before IDC_SKIP because 'A' (65) is less than '_' (95). The cancel entry
     * therefore takes 0x7f13000a and the skip entry 0x7f13000b.
     */
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDCANCEL = 0x7f13000a;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_SKIP = 0x7f13000b;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJALIST = 0x7f13000c;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDOK = 0x7f13000d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDM_EDITCTRL_DELETE = 0x7f13000e;
    /**
     * The CODE_RANGE family is ordered by comparing characters, not numeric values. RANGE0
     * (0x7f13000f) and RANGE1 (0x7f130010) are followed directly by RANGE10 (0x7f130011), not by
     * RANGE2.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE0 = 0x7f13000f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE1 = 0x7f130010;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE10 = 0x7f130011;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11 = 0x7f130012;
    /**
     * A suffixed name such as RANGE11_1 lands between its base and the next base. '_' is only
     * compared once "RANGE11" already matches, so the values run RANGE11 0x7f130012, RANGE11_1
     * 0x7f130013, RANGE12 0x7f130014.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11_1 = 0x7f130013;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12 = 0x7f130014;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12_1 = 0x7f130015;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE13 = 0x7f130016;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE14 = 0x7f130017;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE15 = 0x7f130018;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE16 = 0x7f130019;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE17 = 0x7f13001a;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE18 = 0x7f13001b;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE19 = 0x7f13001c;
    /**
     * RANGE2 takes 0x7f13001d only after every name starting "RANGE1" has been placed. RANGE19
     * holds 0x7f13001c, so a lookup that assumes RANGE2 equals RANGE1 plus one would land on
     * RANGE10.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE2 = 0x7f13001d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE20 = 0x7f13001e;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE21 = 0x7f13001f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE22 = 0x7f130020;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE23 = 0x7f130021;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE24 = 0x7f130022;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE25 = 0x7f130023;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE26 = 0x7f130024;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE27 = 0x7f130025;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE28 = 0x7f130026;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29 = 0x7f130027;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29_1 = 0x7f130028;
    /**
     * RANGE3 follows RANGE29_1 for the same reason. Its value 0x7f130029 is 0x29 counted from the
     * first field, not anything derived from the digit 3.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE3 = 0x7f130029;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE30 = 0x7f13002a;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE31 = 0x7f13002b;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE32 = 0x7f13002c;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33 = 0x7f13002d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_1 = 0x7f13002e;
    /**
     * RANGE33_1 through RANGE33_4 are contiguous, from 0x7f13002e to 0x7f130031. Code stepping
     * from RANGE33 by offsets one to four would reach them, but only because no other name sorts
     * between them.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_2 = 0x7f13002f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_3 = 0x7f130030;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_4 = 0x7f130031;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE34 = 0x7f130032;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35 = 0x7f130033;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_1 = 0x7f130034;
    /**
     * The RANGE35 suffixes 1 to 9 occupy 0x7f130034 to 0x7f13003c in order. A single digit is
     * compared character by character, which matches its numeric order here.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_2 = 0x7f130035;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_3 = 0x7f130036;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_4 = 0x7f130037;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_5 = 0x7f130038;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_6 = 0x7f130039;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_7 = 0x7f13003a;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_8 = 0x7f13003b;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_9 = 0x7f13003c;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE36 = 0x7f13003d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE37 = 0x7f13003e;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE38 = 0x7f13003f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE39 = 0x7f130040;
    /**
     * RANGE4 (0x7f130041) sits between RANGE39 and RANGE40. Each single-digit base name appears
     * just before the two-digit names that start with its digit.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE4 = 0x7f130041;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE40 = 0x7f130042;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE41 = 0x7f130043;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE42 = 0x7f130044;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE43 = 0x7f130045;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE44 = 0x7f130046;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE45 = 0x7f130047;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE46 = 0x7f130048;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE47 = 0x7f130049;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE48 = 0x7f13004a;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE49 = 0x7f13004b;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE5 = 0x7f13004c;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE50 = 0x7f13004d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE51 = 0x7f13004e;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE52 = 0x7f13004f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE53 = 0x7f130050;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54 = 0x7f130051;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_1 = 0x7f130052;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_2 = 0x7f130053;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55 = 0x7f130054;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_1 = 0x7f130055;
    /**
     * With two-digit suffixes the character order departs from numeric order. RANGE55_10
     * (0x7f130056) and RANGE55_11 (0x7f130057) come before RANGE55_2 (0x7f130058), because '1' is
     * less than '2' at the first differing character.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_10 = 0x7f130056;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_11 = 0x7f130057;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_2 = 0x7f130058;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_3 = 0x7f130059;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_4 = 0x7f13005a;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_5 = 0x7f13005b;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_6 = 0x7f13005c;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_7 = 0x7f13005d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_8 = 0x7f13005e;
    /**
     * RANGE55_9 closes the RANGE55 run at 0x7f13005f, so the twelve RANGE55 fields span 0x7f130054
     * to 0x7f13005f inclusive.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_9 = 0x7f13005f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE56 = 0x7f130060;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57 = 0x7f130061;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57_1 = 0x7f130062;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE58 = 0x7f130063;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE59 = 0x7f130064;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE6 = 0x7f130065;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE60 = 0x7f130066;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE61 = 0x7f130067;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE62 = 0x7f130068;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE63 = 0x7f130069;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64 = 0x7f13006a;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_1 = 0x7f13006b;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_2 = 0x7f13006c;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE65 = 0x7f13006d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE66 = 0x7f13006e;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67 = 0x7f13006f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67_1 = 0x7f130070;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE68 = 0x7f130071;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE69 = 0x7f130072;
    /**
     * RANGE7 is 0x7f130073, placed after RANGE69 at 0x7f130072 and before RANGE70 at 0x7f130074.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE7 = 0x7f130073;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70 = 0x7f130074;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_1 = 0x7f130075;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_2 = 0x7f130076;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_3 = 0x7f130077;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_4 = 0x7f130078;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_5 = 0x7f130079;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71 = 0x7f13007a;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71_1 = 0x7f13007b;
    /**
     * The next field after RANGE71_1 (0x7f13007b) is RANGE73, which takes 0x7f13007c. The numbers
     * in the names do not map onto the ids, so each id has to be read from its field.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE73 = 0x7f13007c;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE74 = 0x7f13007d;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75 = 0x7f13007e;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75_1 = 0x7f13007f;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE76 = 0x7f130080;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE77 = 0x7f130081;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE78 = 0x7f130082;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE79 = 0x7f130083;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE8 = 0x7f130084;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80 = 0x7f130085;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80_1 = 0x7f130086;
    /**
     * RANGE9 is the last CODE_RANGE field at 0x7f130087. Every name starting "RANGE8" sorts ahead
     * of it, and nothing starting "RANGE9" follows it.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE9 = 0x7f130087;
    /**
     * IDS_SHEET_CODE follows every IDS_CODE_RANGE name because 'S' is greater than 'C'. IDS_TRANS
     * and IDS_USER come next for the same reason, ending the capitalised group at 0x7f13008a.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_SHEET_CODE = 0x7f130088;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG = 0x7f130089;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_USER_CODE_ADD = 0x7f13008a;
    /**
     * The lowercase hncATLExt names sort after the capitalised HncATLExt ones, since 'h' (104) is
     * greater than 'H' (72). The grid dialog captions and buttons therefore resume at 0x7f13008b,
     * apart from the IDC_CLEAR_DATA entries near the top.
     */
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_CAPTION = 0x7f13008b;
    /**
     * The grid dialog buttons follow name order (DELETE, EMPTY, INSERT, SWAP), so their ids do not
     * follow any layout of the dialog.
     */
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_COLUMN = 0x7f13008c;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_ROW = 0x7f13008d;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_EMPTY_VALUE = 0x7f13008e;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_COLUMN = 0x7f13008f;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_ROW = 0x7f130090;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_SWAP = 0x7f130091;
    /**
     * IDC_STATIC ends the hncATLExt group at 0x7f130092. All HncAtlExt names, in either case, sort
     * before HncObject because 'A' is less than 'O'.
     */
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_STATIC = 0x7f130092;
    /**
     * The HncObject group takes 0x7f130093 to 0x7f130098. Its field names order BROWSE, CAPTION,
     * FILE, HELP_MSG, IDCANCEL and IDOK alphabetically.
     */
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE = 0x7f130093;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_CAPTION = 0x7f130094;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_FILE = 0x7f130095;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_HELP_MSG = 0x7f130096;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDCANCEL = 0x7f130097;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDOK = 0x7f130098;
    /**
     * HncOfficeAction sorts after HncObject because 'f' is greater than 'b'. Its COMPRESS entries
     * start at 0x7f130099 and precede the PAGE_CHART_TEXT entries.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_CAPTION = 0x7f130099;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDCANCEL = 0x7f13009a;
    /**
     * IDC_CHECK names sort before IDC_COMPRESS_ALL_OK since 'H' is less than 'O'. That puts the
     * two check boxes at 0x7f13009b and 0x7f13009c.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_REMOVE_CROP_AREA = 0x7f13009b;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_SAVE_AS_SCREEN = 0x7f13009c;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_COMPRESS_ALL_OK = 0x7f13009d;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_STATIC_COMPRESS_SAVE_OPTION = 0x7f13009e;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDOK = 0x7f13009f;
    /**
     * The chart text entries follow the compress ones: CAPTION at 0x7f1300a0, then IDCANCEL, then
     * the IDC_ names, with bold before italic by letter order.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_CAPTION = 0x7f1300a0;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDCANCEL = 0x7f1300a1;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_BOLD = 0x7f1300a2;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_ITALIC = 0x7f1300a3;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC = 0x7f1300a4;
    /**
     * IDC_STATIC_1 holds the highest id, 0x7f1300a5, because a name that extends another sorts
     * after it. Any entry added by hand needs a value not already used here, such as one above
     * 0x7f1300a5, to keep every id distinct.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_1 = 0x7f1300a5;
}
