/*
 * Static helpers that apply right-to-left settings to Android gravity values, margins, padding and
 * text views. Each method first checks isRtlSupported, which always returns true, so every RTL
 * branch runs.
 */
package com.lordedor.office.hshow.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class RtlUtils {
    /**
     * Maps four specific gravity values (0, 1, 9 and 11) to fixed replacements and returns any
     * other value unchanged; for example, 0 becomes Gravity.CENTER_VERTICAL.
     */
    static public int mirrorGravity(int gravity) {
        if (!isRtlSupported())
            return gravity;

        int newGravity = gravity;

        switch (gravity) {
            case 0: {
                newGravity = Gravity.CENTER_VERTICAL;
                break;
            }
            case 1: {
                newGravity = Gravity.CENTER;
                break;
            }
            case 9: {
                newGravity = 20;
                break;
            }
            case 11: {
                newGravity = 21;
                break;
            }
            default: {
                break;
            }
        }

        return newGravity;
    }

    static public boolean isRtlConfiguration(Configuration config) {
        if (!isRtlSupported())
            return false;

        if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            return true;
        else
            return false;
    }

    static public boolean isRtlResources(Resources resources) {
        if (!isRtlSupported())
            return false;

        Configuration config = resources.getConfiguration();

        if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            return true;
        else
            return false;
    }

    /**
     * Hard-wired to true, so the non-RTL early returns in this class never trigger.
     */
    static public boolean isRtlSupported() {
        return true;
    }

    /**
     * Sets the absolute margins first, then copies the left value into the start margin and the
     * right value into the end margin. In an RTL layout the left argument therefore ends up on the
     * right side.
     */
    static public void setRtlMargins(ViewGroup.MarginLayoutParams marginParams, int left, int top, int right, int bottom) {
        marginParams.setMargins(left, top, right, bottom);

        if (!isRtlSupported())
            return;

        marginParams.setMarginStart(marginParams.leftMargin);
        marginParams.topMargin = top;
        marginParams.setMarginEnd(marginParams.rightMargin);
        marginParams.bottomMargin = bottom;
    }

    /**
     * Absolute padding is set and then replaced by relative padding with left as start and right
     * as end, so the two sides swap under RTL.
     */
    static public void setRtlPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);

        if (!isRtlSupported())
            return;

        view.setPaddingRelative(left, top, right, bottom);
    }

    /**
     * Alignment is VIEW_START in both branches, so the text sits against the right edge only when
     * the layout direction is RTL.
     */
    static public void setTextDirectionRtl(TextView view, boolean isRtl) {
        if (!isRtlSupported())
            return;

        if (isRtl) {
            view.setLayoutDirection(view.LAYOUT_DIRECTION_RTL);
            view.setTextDirection(View.TEXT_DIRECTION_RTL);
            view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }
        else {
            view.setLayoutDirection(view.LAYOUT_DIRECTION_LTR);
            view.setTextDirection(View.TEXT_DIRECTION_LTR);
            view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }
    }
}
