package com.example.hancomdocs;

// Resource ids for dialog and control strings.
public final class R$string {
    /**
     * None of these fields is final, so each reads as 0 until something assigns it. Until then,
     * any two ids compare equal: CAPTION == IDC_STATIC_CATEGORY_NAME holds while both are still 0.
     * They are also not constant expressions. The compiler does not copy their values into
     * callers, and they cannot serve as switch case labels. Every read sees the value current at
     * that moment.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_IDC_STATIC_CATEGORY_NAME;
    /**
     * The three MODIFY ids sit above the FileTemplate banner, but their prefix puts them in the
     * same dialog group as the ids below it.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_IDC_STATIC_CATEGORY_PATH;

    // ======================================================
    //  Dialogs — FileTemplate
    // ======================================================
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_CAPTION;
    /**
     * CREATE and INSERT are the two radio choices of the NEW dialog. They are separate fields, so
     * assigning one leaves the other unchanged.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_RADIO_CATEGORY_CREATE;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_RADIO_CATEGORY_INSERT;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_STATIC_CATEGORY_NAME;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_STATIC_TEMPLATE_PATH;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_BUTTON_PATH;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_IDC_LIST_DOC;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_IDC_LIST_RECENT;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_BUTTON_SEARCH;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_STATIC_SEARCHFILE;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_STATIC_STR_PREVIEW;
    /**
     * These two preview ids belong to the DOCMADANG and RECENT dialogs, although they are declared
     * inside the SEARCH run. A search by dialog prefix finds them here, not next to their own
     * CAPTION fields.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_IDC_STATIC_STR_PREVIEW;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_IDC_STATIC_STR_PREVIEW;

    // ======================================================
    //  Dialogs — Drawing objects / Grid
    // ======================================================
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_CAPTION;
    /**
     * The NONE field and the ten shadow type fields after it are separate ids. Nothing in this
     * class ties them together or keeps their values distinct.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_NONE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_LEFTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_RIGHTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_LEFTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_RIGHTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_LEFTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_RIGHTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_LEFTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_RIGHTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_ENLARGE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_NARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_TYPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_ALPHASET;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_BUTTON_SHADOW_COLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_COLOR;
    /**
     * The nine OFFSET names run row by row through a three by three set of directions, with
     * DEFAULT in the centre position, from UPPERLEFT to LOWERRIGHT.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UPPERLEFT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UPPERRIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LEFT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_DEFAULT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_RIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LOWERLEFT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_DOWN;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LOWERRIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_OFFSET_X;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_OFFSET_Y;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_OBJLINE_STYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_OBJLINE_COLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_WIDTH;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_ENDCAP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARROW_SIZE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_END_ARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_END_ARROW_SIZE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_START_ARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_BUTTON_LINE_COLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_SQUARE;
    /**
     * Each edge style has a STATIC field for its label and a RADIO field for its button. They are
     * independent ids, so each needs its own value for the label and the button to resolve.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_ROUND;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_ROUND;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_RIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_RIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_HALFCIRCLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_HALFCIRCLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_USER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_INNER_OUTLINE;
    /**
     * The ARC styles follow the same pattern, with one STATIC field and one RADIO field each for
     * NORMAL, CHORD and PIE.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_NORMAL;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_ARC_NORMAL;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_CHORD;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_ARC_CHORD;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_PIE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_ARC_PIE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_SPIN_RECT_RATIO;
    /**
     * The FILL ids begin here without a banner of their own. They run until the DRAW_OBJECT_CREATE
     * ids start.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FILL;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FIRSTCOLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_LASTCOLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_GRADTYPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_STEP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_WIDTH_CENTER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_HEIGHT_CENTER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_SLOPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FILL_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_STEP_CENTER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FILL_HATCHCOLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_HATCHSTYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_PICTURE_EFFECT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_CONTRAST;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_BRIGHTNESS;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_PICTURE_FILLTYPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_PICTURE_FILE;
    /**
     * In the CREATE dialog, the RADIO_CREATION_TYPE and STATIC_CREATION_TYPE fields for ELLIPSE,
     * LINE, RECT and ARC come in two separate runs of four, one field of each kind per shape.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_ELLIPSE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_RECT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_ARC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_POS;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_SIZE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_TREAT_AS_CHAR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ_OF;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT_OF;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_TEXT_FLOW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_TEXT_WRAP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_ELLIPSE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_RECT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_ARC;
    /**
     * TEXT_WRAP1 is declared apart from TEXT_WRAP2 to TEXT_WRAP4, which appear further down in the
     * same dialog group.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP1;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_HEIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_WIDTH;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_USE_MOUSE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_SHAPE_OBJ_PROPERTY;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CREATOR_OBJ;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP2;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP3;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP4;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_TEXTBOX;
    /**
     * In the grid option dialog, the STATIC_RADIO_TYPE fields and the RADIO_TYPE fields list VERT,
     * HORZ_VERT, HORZ and DOT in different orders. Pair a label with its button by name, not by
     * position.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_CHECK_SHOW_GRID;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ONGRID;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ALIGN_PAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_IGNORE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_FRONT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_BACK;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_MAGNETIC;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_MAGNETIC_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_METHODS;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_SPAN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_DOT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_SPAN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_DOT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_LINE;
    /**
     * This is the last field of the class. Any new id for these dialogs has to be declared as a
     * field of this class before code can refer to it.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_ALIGN;
}
