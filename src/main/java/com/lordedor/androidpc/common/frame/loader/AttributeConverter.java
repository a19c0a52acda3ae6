/*
 * Converts attribute text into typed values: booleans, ints, doubles, `Attribute` enum constants,
 * `List.Style`, key-code pairs and four-entry padding lists. It also holds the defaults used when
 * a value is absent or not recognised. Keyword parsers compare the text exactly and
 * case-sensitively with `compareTo`, then fall back to a fixed default constant. Numeric parsers
 * catch the parse failure and return either a caller-supplied default or a fixed one. Every member
 * is static, and the only mutable shared state is `HORIZ_ALIGN_DEFAULT`, which the
 * horizontal-alignment methods read; no call order is required.
 */
package com.lordedor.androidpc.common.frame.loader;

import android.util.Pair;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.ShortCutKeyCode;

import java.util.ArrayList;

import junit.framework.Assert;

/**
 * Has no instance state or constructor logic; each method depends only on its argument and the
 * static constants. Keyword matches are exact, so "True" or " true" counts as unrecognised and
 * gets the default.
 */
public class AttributeConverter {
    /**
     * Literal keywords compared against attribute text; a value matches only if it is
     * character-for-character equal.
     */
    public static final String ATTRIBUTE_VALUE_FALSE = "false";
    public static final String ATTRIBUTE_VALUE_TRUE = "true";
    public static final String ATTRIBUTE_VALUE_DONTCARE = "dontcare";

    public static final String ATTRIBUTE_VALUE_ALL = "all";
    public static final String ATTRIBUTE_VALUE_FILL = "fill";
    public static final String ATTRIBUTE_VALUE_OBJECT = "object";
    public static final String ATTRIBUTE_VALUE_READONLY = "readonly";
    public static final String ATTRIBUTE_VALUE_SINGLE = "single";

    public static final String ATTRIBUTE_VALUE_TOP = "top";
    public static final String ATTRIBUTE_VALUE_MIDDLE = "middle";
    public static final String ATTRIBUTE_VALUE_BOTTOM = "bottom";

    public static final String ATTRIBUTE_VALUE_CENTER = "center";
    public static final String ATTRIBUTE_VALUE_LAST = "last";
    public static final String ATTRIBUTE_VALUE_LEFT = "left";
    public static final String ATTRIBUTE_VALUE_RIGHT = "right";

    public static final String ATTRIBUTE_VALUE_SHOW = "show";
    public static final String ATTRIBUTE_VALUE_HIDE = "hide";
    public static final String ATTRIBUTE_VALUE_COLLAPSE = "collapse";
    public static final String ATTRIBUTE_VALUE_NONE = "none";

    public static final String ATTRIBUTE_VALUE_ICONONLY = "iconOnly";

    /**
     * Unit keywords recognised by `parseUnit`; any other spelling, including different
     * capitalisation, yields `UNIT_DEFAULT`.
     */
    public static final String ATTRIBUTE_VALUE_MILLIMETER = "millimeter";
    public static final String ATTRIBUTE_VALUE_CENTIMETER = "centimeter";
    public static final String ATTRIBUTE_VALUE_INCH = "inch";
    public static final String ATTRIBUTE_VALUE_PICA = "pica";
    public static final String ATTRIBUTE_VALUE_GEUP = "geup";
    public static final String ATTRIBUTE_VALUE_PIXEL = "pixel";
    public static final String ATTRIBUTE_VALUE_POINT = "point";
    public static final String ATTRIBUTE_VALUE_ANGLE = "angle";
    public static final String ATTRIBUTE_VALUE_PERCENTAGE = "percentage";
    public static final String ATTRIBUTE_VALUE_CHARACTER = "character";
    public static final String ATTRIBUTE_VALUE_SECOND = "second";

    /**
     * Default spin values. The min and max defaults are both -1, and `SPIN_DECIMAL_DEFAULT` is an
     * int while the others are doubles.
     */
    public static final double SPIN_CUR_DEFAULT = 0;
    public static final double SPIN_MIN_DEFAULT = -1;
    public static final double SPIN_MAX_DEFAULT = -1;
    public static final int SPIN_DECIMAL_DEFAULT = 1;
    public static final double SPIN_INCREASE_DEFAULT = 1;

    public static final int RECENTLIST_MAX_DEFAULT = 10;
    public static final int LIST_MAX_DEFAULT = 9999;
    public static final int LISTCOMBO_MAX_DEFAULT = 5;

    public static final int COLNUM_DEFAULT = 1;
    public static final int LEVEL_DEFAULT = 0;

    /**
     * `parseSize` also uses `WIDTH_DEFAULT` as its fallback for both width and height, so
     * unparsable sizes become the Fit value.
     */
    public static final int WIDTH_DEFAULT = Attribute.LayoutSize.Fit.getValue();
    public static final int HEIGHT_DEFAULT = Attribute.LayoutSize.Fit.getValue();

    public static final int VERT_ALIGN_DEFAULT = Attribute.VertAlign.Middle.getValue();
    /**
     * Unlike its neighbours this field is not final. Reassigning it changes what `parseHorizAlign`
     * returns for unknown text and what `getHorizAlignDefault` returns outside right-to-left
     * layouts.
     */
    public static int HORIZ_ALIGN_DEFAULT = Attribute.HorizAlign.Left.getValue();
    public static final int VISIBLE_DEFAULT = Attribute.Visible.Show.getValue();

    public static final List.Style ATTRIBUTE_LIST_DEFAULT = List.Style.ButtonText;
    public static final Attribute.Unit UNIT_DEFAULT = Attribute.Unit.None;

    public static final boolean CHECKED_DEFAULT = false;
    public static final boolean VERT_DEFAULT = true;
    public static final boolean FOLD_DEFAULT = false;
    public static final boolean SEPARATOR_DEFAULT = true;
    public static final boolean MULTILINE_DEFAULT = false;
    public static final boolean PASSWORD_DEFAULT = false;
    public static final boolean EDITABLE_DEFAULT = true;
    public static final boolean SINGLE_SELECT_DEFAULT = true;
    public static final boolean LONGPRESS_DEFAULT = false;
    public static final boolean FIT_ANCHOR_DEFAULT = false;
    public static final boolean SMALL_CONTROL_DEFAULT = false;
    public static final boolean USE_RECENT_DEFAULT = false;
    public static final boolean SWAP_RECENT_SELECT_DEFAULT = false;
    public static final boolean LISTCOMBO_EXPANDER_FILL = false;
    public static final boolean TOGGLE_DEFAULT = false;
    public static final boolean USE_BOTTOMLAYOUT_DEFAULT = true;
    public static final boolean USE_PADDING_DEFAULT = true;
    public static final boolean USE_ITEM_PADDING = true;
    public static final boolean BUTTON_VISIBLE_BORDER_DEFAULT = true;
    public static final boolean EDIT_VISIBLE_BORDER_DEFAULT = true;
    public static final boolean VISIBLE_CAPTION_DEFAULT = true;
    public static final boolean VISIBLE_IMAGE_DEFAULT = true;
    public static final boolean WORKSPACE_NAVIGATION_DEFAULT = false;
    public static final boolean FIX_IMAGESIZE_SMALL = false;
    public static final boolean WIDTH_FILL_CHILDREN_DEFAULT = true;

    public static final int GALLERY_DEFAULT_COLUMN = 2;

    public static final int PROGRESS_MIN_DEFAULT = 0;
    public static final int PROGRESS_MAX_DEFAULT = 100;
    public static final int PROGRESS_CUR_DEFAULT = 0;

    public static final int SLIDER_MIN_DEFAULT = 0;
    public static final int SLIDER_MAX_DEFAULT = 100;
    public static final int SLIDER_CUR_DEFAULT = 0;

    public static final boolean COLORPICKER_AUTOSCROLL_DEFAULT = true;
    public static final boolean COLORPICKER_EXPANDCOMMON_DEFAULT = false;
    public static final int COLORPICKER_COLUMN_DEFAULT = -1;
    public static final int COLORPICKER_ROW_DEFAULT = -1;

    public static final Attribute.ClosePopupByActor CLOSE_POPUP_BY_ACTOR_DEFAULT = Attribute.ClosePopupByActor.All;
    public static final Attribute.ExpandType EXPAND_TYPE_DEFAULT = Attribute.ExpandType.All;

    /**
     * Picks the horizontal-alignment default from the current system layout direction. Under a
     * right-to-left configuration it returns the Right value; otherwise it returns whatever
     * `HORIZ_ALIGN_DEFAULT` currently holds, which starts as Left.
     */
    public static int getHorizAlignDefault() {
        if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
            return Attribute.HorizAlign.Right.getValue();
        } else {
            return HORIZ_ALIGN_DEFAULT;
        }
    }



    /**
     * Overloaded with the int `parseCur` below; the compiler picks one by the type of
     * `defaultVal`. `parseCur("1.5", 0.0)` returns 1.5, while `parseCur("1.5", 0)` uses
     * `Integer.parseInt`, fails, and returns 0. A null `val` makes `Double.parseDouble` throw,
     * which the catch turns into `defaultVal`.
     */
    public static double parseCur(String val, double defaultVal) {
        try {
            return Double.parseDouble(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static double parseMax(String val, double defaultVal) {
        try {
            return Double.parseDouble(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static double parseMin(String val, double defaultVal) {
        try {
            return Double.parseDouble(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * Integer overload: "7" gives 7, but "7.0", "", a value beyond the int range or null all throw
     * `NumberFormatException` and return `defaultVal`.
     */
    public static int parseCur(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }


    public static int parseMax(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static int parseMin(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * Only the exact text "false" gives false; every other non-null string, including unknown
     * ones, gives true. A null `val` throws `NullPointerException` from `compareTo`, which nothing
     * here catches.
     */
    public static boolean parseAutoScroll(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return true;
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return false;

        return true;
    }

    /**
     * Maps "true" to 1, "false" to 2 and "dontcare" to 3. Any other string also yields 2, the same
     * as "false".
     */
    public static int parseCheckChecked(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return 1;
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return 2;
        else if(val.compareTo(ATTRIBUTE_VALUE_DONTCARE) == 0) return 3;

        return 2;
    }

    /**
     * `Boolean.parseBoolean` returns true only for "true" ignoring case, and false for everything
     * else, including null.
     */
    public static boolean  parseBoolean(String val, boolean defaultVal) {
        try {
            return Boolean.parseBoolean(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * Unrecognised text gives `CHECKED_DEFAULT` (false); the two keywords map to the boolean
     * values held by `Attribute.Checked`.
     */
    public static boolean parseChecked(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return Attribute.Checked.True.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return Attribute.Checked.False.getValue();

        return CHECKED_DEFAULT;
    }

    /**
     * Column and row counts accept any int, including zero or negatives; only text that
     * `Integer.parseInt` rejects falls back to `defaultVal`.
     */
    public static int parseColNum(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static int parseRowNum(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * "fill", "object" and "readonly" map to skin types; anything else, including the empty
     * string, gives `ControlSkinType.None`.
     */
    public static Attribute.ControlSkinType parseControlSkinType(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_FILL) == 0) return Attribute.ControlSkinType.ButtonFill;
        else if(val.compareTo(ATTRIBUTE_VALUE_OBJECT) == 0) return Attribute.ControlSkinType.ButtonObject;
        else if(val.compareTo(ATTRIBUTE_VALUE_READONLY) == 0) return Attribute.ControlSkinType.ReadOnly;

        return Attribute.ControlSkinType.None;
    }

    /**
     * Accepts the keywords "fit" and "fill" or a literal integer. For example, "fill" gives the
     * Fill value, "120" gives 120, "-5" gives -5, and "12px" fails `parseInt`, logs, and keeps the
     * starting Fit value. A null `val` throws from `compareTo` before the try block is reached.
     */
    private static int parseSize(String val) {
        int size = WIDTH_DEFAULT;

        if(val.compareTo("fit") == 0) {
            size = Attribute.LayoutSize.Fit.getValue();
        } else if(val.compareTo("fill") == 0) {
            size = Attribute.LayoutSize.Fill.getValue();
        } else {
            try {
                size = Integer.parseInt(val);

            } catch (NumberFormatException e) {
                DebugLog.d("Frame", "AttributeConverter::parseSize NumberFormatException 발생 : " + e.getMessage());
            }
        }
        return size;
    }

    /**
     * Width and height share the same parsing and the same Fit fallback.
     */
    public static int parseWidth(String val) {
        return parseSize(val);
    }

    public static int parseHeight(String val) {
        return parseSize(val);
    }

    /**
     * Unknown text gives Middle via `VERT_ALIGN_DEFAULT`.
     */
    public static int parseVertAlign(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TOP) == 0) return Attribute.VertAlign.Top.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_MIDDLE) == 0) return Attribute.VertAlign.Middle.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_BOTTOM) == 0) return Attribute.VertAlign.Bottom.getValue();

        return VERT_ALIGN_DEFAULT;
    }

    /**
     * Unknown text falls back to the static field, not to `getHorizAlignDefault`, so the system
     * layout direction does not affect this result.
     */
    public static int parseHorizAlign(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_LEFT) == 0) return Attribute.HorizAlign.Left.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_CENTER) == 0) return Attribute.HorizAlign.Center.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_RIGHT) == 0) return Attribute.HorizAlign.Right.getValue();

        return HORIZ_ALIGN_DEFAULT;
    }

    /**
     * Accepts "show", "hide" and "collapse"; anything else gives the Show value.
     */
    public static int parseVisible(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_SHOW) == 0) return Attribute.Visible.Show.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_HIDE) == 0) return Attribute.Visible.Hide.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_COLLAPSE) == 0) return Attribute.Visible.Collapse.getValue();

        return VISIBLE_DEFAULT;
    }

    /**
     * Only "iconOnly", with that exact capitalisation, changes the style; every other value gives
     * `ButtonText`.
     */
    public static List.Style parseListStyle(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_ICONONLY) == 0) return List.Style.IconOnly;

        return List.Style.ButtonText;
    }

    /**
     * Like the other true/false keyword parsers, only the exact lowercase keywords are honoured,
     * and other text yields this method's own default constant.
     */
    public static boolean parseUsePadding(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return true;
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return false;

        return USE_PADDING_DEFAULT;
    }

    public static boolean parseVert(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return true;
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return false;

        return VERT_DEFAULT;
    }

    /**
     * The two keywords map through `Attribute.Checked`, but unrecognised text falls back to
     * `SEPARATOR_DEFAULT`, which is true.
     */
    public static boolean parseSeparator(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return Attribute.Checked.True.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return Attribute.Checked.False.getValue();

        return SEPARATOR_DEFAULT;
    }

    /**
     * Unlike the other int parsers there is no caller default: parse failures, including null, are
     * logged and return 0.
     */
    public static int parseNumber(String val) {
        try {
            return Integer.parseInt(val);
        } catch (NumberFormatException e) {
            DebugLog.d("Frame", "AttributeConverter::parseNumber NumberFormatException 발생 : " + e.getMessage());
        }
        return 0;
    }

    public static boolean parseMultiline(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return true;
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return false;

        return MULTILINE_DEFAULT;
    }

    public static boolean parsePassword(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return true;
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return false;

        return PASSWORD_DEFAULT;
    }

    public static boolean parseEditable(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return true;
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return false;

        return EDITABLE_DEFAULT;
    }

    /**
     * Same behaviour as `parseBoolean`: `Boolean.parseBoolean` does not throw, and it maps null or
     * unknown text to false.
     */
    public static boolean parseSingleSelect(String val, boolean defaultVal) {
        try {
            return Boolean.parseBoolean(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static int parseSelectedIndex(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * The decimal and increase parsers follow the same pattern as the min/max/cur overloads: one
     * library parse, with the caller's default on any exception.
     */
    public static int parseDecimal(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static double parseIncrease(String val, double defaultVal) {
        try {
            return Double.parseDouble(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * The keywords map through `Attribute.Toggle`; unknown text gives `TOGGLE_DEFAULT` (false).
     */
    public static boolean parseToggle(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_TRUE) == 0) return Attribute.Toggle.True.getValue();
        else if(val.compareTo(ATTRIBUTE_VALUE_FALSE) == 0) return Attribute.Toggle.False.getValue();

        return TOGGLE_DEFAULT;
    }

    /**
     * Same behaviour as `parseBoolean`: any text other than "true" in some capitalisation gives
     * false.
     */
    public static boolean parseVisibleCurrent(String val, boolean defaultVal) {
        try {
            return Boolean.parseBoolean(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * "single" and "all" are the only accepted values; anything else gives All via
     * `EXPAND_TYPE_DEFAULT`.
     */
    public static Attribute.ExpandType parseExpandType(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_SINGLE) == 0) return Attribute.ExpandType.Single;
        else if(val.compareTo(ATTRIBUTE_VALUE_ALL) == 0) return Attribute.ExpandType.All;

        return EXPAND_TYPE_DEFAULT;
    }

    /**
     * Accepts "none", "last" and "all"; other text gives All.
     */
    public static Attribute.ClosePopupByActor parseClosePopupByActor(String val) {
        if(val.compareTo(ATTRIBUTE_VALUE_NONE) == 0) return Attribute.ClosePopupByActor.None;
        else if(val.compareTo(ATTRIBUTE_VALUE_LAST) == 0) return Attribute.ClosePopupByActor.Last;
        else if(val.compareTo(ATTRIBUTE_VALUE_ALL) == 0) return Attribute.ClosePopupByActor.All;

        return CLOSE_POPUP_BY_ACTOR_DEFAULT;
    }

    /**
     * Checks each unit keyword in turn. The surrounding try means a null `val`, which makes
     * `compareTo` throw, falls through to `UNIT_DEFAULT` (None) instead of propagating.
     */
    public static Attribute.Unit parseUnit(String val) {
        try {
            if(val.compareTo(ATTRIBUTE_VALUE_MILLIMETER) == 0) {
                return Attribute.Unit.Millimeter;
            } else if(val.compareTo(ATTRIBUTE_VALUE_CENTIMETER) == 0) {
                return Attribute.Unit.Centimeter;
            } else if(val.compareTo(ATTRIBUTE_VALUE_INCH) == 0) {
                return Attribute.Unit.Inch;
            } else if(val.compareTo(ATTRIBUTE_VALUE_PICA) == 0) {
                return Attribute.Unit.Pica;
            } else if(val.compareTo(ATTRIBUTE_VALUE_GEUP) == 0) {
                return Attribute.Unit.Geup;
            } else if(val.compareTo(ATTRIBUTE_VALUE_PIXEL) == 0) {
                return Attribute.Unit.Pixel;
            } else if(val.compareTo(ATTRIBUTE_VALUE_POINT) == 0) {
                return Attribute.Unit.Point;
            } else if(val.compareTo(ATTRIBUTE_VALUE_ANGLE) == 0) {
                return Attribute.Unit.Angle;
            } else if(val.compareTo(ATTRIBUTE_VALUE_PERCENTAGE) == 0) {
                return Attribute.Unit.Percentage;
            } else if(val.compareTo(ATTRIBUTE_VALUE_CHARACTER) == 0) {
                return Attribute.Unit.Character;
            } else if(val.compareTo(ATTRIBUTE_VALUE_SECOND) == 0) {
                return Attribute.Unit.Second;
            } else if(val.compareTo(ATTRIBUTE_VALUE_NONE) == 0) {
                return Attribute.Unit.None;
            }
        } catch (Exception e) {
            // Falls back to the default unit.
        }

        return UNIT_DEFAULT;
    }

    /**
     * Only the initial capacity of the result list; longer mnemonic strings still produce one
     * entry per character.
     */
    private static final int MNEMONIC_COUNT = 2;

    /**
     * Turns each character of `val` into a pair of its `ShortCutKeyCode` key code and the
     * one-character string. For example, "ab" gives [(code of "a", "a"), (code of "b", "b")], and
     * the empty string gives an empty list.
     */
    public static ArrayList<Pair<Integer, String>> parseMnemonic(String val) {
        try {
            ArrayList<Pair<Integer, String>> mnemonic = new ArrayList<>(MNEMONIC_COUNT);
            for (int pos = 0 ; pos < val.length(); pos++) {
                // `substring(pos, pos + 1)` takes one UTF-16 char, so a character outside the
                // Basic Multilingual Plane becomes two separate entries.
                String mnemonicText = val.substring(pos, pos + 1);
                // Inserting at index `pos` equals appending, because the list size equals `pos` on
                // every iteration.
                mnemonic.add(pos, new Pair<>(ShortCutKeyCode.getKeyCode(mnemonicText), mnemonicText));
            }
            return mnemonic;
        } catch (Exception e) {
            // `assertTrue` with false throws JUnit's `AssertionFailedError`, so any exception
            // here, such as a null `val` or a failure in `getKeyCode`, surfaces as an assertion
            // error carrying the original message.
            Assert.assertTrue("AttributeConverter::parseMnemonic Exception 발생 : " + e.getMessage(), false);
            return null;
        }
    }

    /**
     * Parses up to four comma-separated integers into a list that always has four entries, with
     * zero for each missing or unparsed position. For example, "4, 8" gives [4, 8, 0, 0], and
     * "1,2,3,4,5" ignores the fifth value.
     */
    public static ArrayList<Integer> parsePaddings(String attrValue) {
        try {
            ArrayList<Integer> sizeList = new ArrayList<>(4);
            // Pre-filling four zeros lets the loop use `set` by index and guarantees the size is
            // four even when parsing stops early.
            sizeList.add(0); sizeList.add(0); sizeList.add(0); sizeList.add(0);
            try {
                // The escaped comma is a regex for a literal comma. A null `attrValue` throws
                // here, and the inner catch turns that into an all-zero list.
                String[] list = attrValue.split("\\,");
                // Stops at the first unparsable entry, keeping earlier ones. For example, "4,x,8"
                // gives [4, 0, 0, 0], and an empty string splits to one empty entry, which fails
                // and leaves all zeros.
                for(int i = 0; i < list.length && i < 4; i++) {
                    int top = Integer.parseInt(list[i].trim());
                    sizeList.set(i, top);
                }
            } catch (Exception e) {
                DebugLog.d("Frame", "AttributeConverter::parsePaddings Exception 발생 : " + e.getMessage());
            }
            return sizeList;
        } catch (Exception e) {
            return null;
        }
    }
}
