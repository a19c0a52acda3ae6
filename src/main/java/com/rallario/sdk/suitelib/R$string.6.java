package com.rallario.sdk.suitelib;

/**
 * String resource identifiers for the captions and controls of the paper layout, paragraph,
 * paragraph border, revision, section, bookmark replace and shape copy/paste dialogs.
 */
public final class R$string
{

    // IDD_PAPER_LAYOUT
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAPER;
    /**
     * No field in this class is final, so none is a compile-time constant. None can serve as a
     * case label in a switch, and every read gets the current value rather than one fixed at
     * compile time. Reassigning a field changes what all later readers get.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAGE_HSIZE;
    /**
     * These fields are neither final nor volatile, and nothing here synchronizes them. A value
     * written on one thread is not guaranteed to be seen by another. Assign them before other
     * threads that read them are started, since Thread.start orders earlier writes before the
     * started thread's reads.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAGE_VSIZE;
    /**
     * No field has an initializer, so each reads 0 until something assigns it. A read made before
     * that assignment cannot be told apart from a field deliberately set to 0.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_LEFT;
    /**
     * Because nothing is initialized here, the order in which fields are declared has no effect.
     * Moving or regrouping them changes no value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_HEAD;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_FOOT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_GUTTER;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_GUTTER_LEFT_ONLY;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_GUTTER_TOP_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_GUTTER_LEFT_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_PORTRAIT;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_RADIO_LANDSCAPE;

    // IDD_PARAGRAPH_BASIC
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_MARGIN;
    /**
     * Each field is reached only through its full name. The dialog segment after ActionGroup1 and
     * the control segment after it are the only link between a field and its dialog. Renaming a
     * field breaks every reference to it.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_LEFT_MARGIN;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_RIGHT_MARGIN;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_ALIGN_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_CENTER;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_MIXED;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_BALANCE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_BALANCE_SPACE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_INDENT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_NEGATIVE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_NORMAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_POSITIVE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_CONDENSE;
    /**
     * The _2 field is separate from IDC_STATIC_CONDENSE. Each needs its own assignment, and
     * setting one leaves the other at whatever it held.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_CONDENSE_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_LINEBREAK;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKENG_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKKOR_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_CHECK_SNAP_TO_GRID;
    /**
     * The _2 line-break fields are likewise separate from the line-break fields declared just
     * above them, so all four are assigned independently.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKENG_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKKOR_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_SPACING;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_PARA_PREV_SPACING;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_PARA_NEXT_SPACING;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_STATIC;
    /**
     * Each dialog block has one CAPTION field for the dialog's title. It is declared among the
     * control fields rather than first, which has no effect on its value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_CAPTION;

    // IDD_PARAGRAPH_EXTEND
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WITH_NEXT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_PARAGRAPH;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_PAGE_BREAK_BEFORE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WIDOWORPHAN_LINE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_SQUEEZE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_HEADINGTYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_BULLET;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_NUM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_OUTLINENUM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_NONE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_OUTLINE_PARA_LEVEL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_ENG;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_NUM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_FONT_LINE_HEIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_ETC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_CAPTION;

    // IDD_PARAGRAPH_TAB
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_TAB_POSITION;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_PARA_TAB_LEADER_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_DELETE_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_AUTO_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_AUTO_TAB2;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_PARA_TAB_DEFAULT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_PARA_TAB_LIST_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_AUTO_TAB3;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_DEFAULT_TAB_INTERVAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_CHECK_AUTO_TAB_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_CHECK_AUTO_TAB_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_CLEAR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_SET;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_CLEAR_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_LIST_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_CENTER;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_DECIMAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_DEFAULT_TAB_INTERVAL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_CAPTION;

    // IDD_PARA_BORDER
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_LINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARABF_LINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARA_BORDER_LINETYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARA_BORDER_LINEWIDTH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_POS_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_IGNORE_MARGIN;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_LINK;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_3D;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_PARA_POS;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BTN_PARABF_LINE_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_BORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BUTTON_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_STATIC_PARABF_HATCHSTYLE;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_BUTTON_FACECOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_IDC_CHECK_PARABF_97UI;
    public static int Hwp___Group1___ActionGroup1___IDD_PARA_BORDER_CAPTION;

    // IDD_REVISION
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDOK;
    /**
     * IDOK appears only in the revision block, and no other dialog here declares an IDOK field.
     * Code that handles several of these dialogs cannot look up an OK entry for the others through
     * this class.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_INSERT;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_DELETE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_CHAGNE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_TRANSFER;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LEFTMOVE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_RIGHTMOVE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SPACE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_THINKING;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SIMPLECHAGNE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_PRAISE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SAWTOOTH;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINETRANSFER;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINELINK;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINESEPARATE;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINEATTACH;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINEINSERT;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_CLIPPING;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_ATTACH;
    /**
     * IDC_STATIC_1 and IDC_STATIC_2 differ only by their numeric suffix. Each is a separate field
     * with its own value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_STATIC_1;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_STATIC_REVISION_STRING;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_RIGHT_BEGIN_POS_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_RIGHT_MOVE_POS_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_LEFT_BEGIN_POS_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_LEFT_MOVE_POS_STATIC;
    /**
     * The STATIC2 field is declared before the plain STATIC field. As with every field here,
     * declaration order does not affect either value.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_FIND_OPTION_STATIC2;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_FIND_OPTION_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_REVISION_CAPTION;

    // IDD_SECTION
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_EQ;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_EQUATION;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_TABLE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_TABLE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_PIC;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_PICTURE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_COLUMN;
    /**
     * This IDC_STATIC_ETC belongs to the section dialog. It is a different field from the one with
     * the same control segment in the paragraph extend block, and the two hold independent values.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_ETC;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_HIDE_EMPTY_LINE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_BORDER_FILL;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_HEADTAIL;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_MASTER_PAGE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_FRAME;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_SECTION_APPLY;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_START_NUM;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_TAB;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SECTION_TYPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_STARTPAGE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___IDD_SECTION_CAPTION;

    // IDD_REPLACE_BOOKMARK
    public static int Hwp___Group1___ActionGroup1___IDD_REPLACE_BOOKMARK_CAPTION;

    // IDD_SHAPE_COPY_PASTE
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_PARA_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_CHAR_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_CHAR_STYLE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_RADIO_CHAR_PARA_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_CHECK_CELL_BORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_CHECK_CELL_ATTR;
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_IDC_CHECK_CELL_FILL;
    /**
     * Every block, including the one-field bookmark replace block, follows the same prefix scheme.
     * A new dialog's entries need the same prefix for references to stay consistent with the rest
     * of the class.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_SHAPE_COPY_PASTE_CAPTION;
}
