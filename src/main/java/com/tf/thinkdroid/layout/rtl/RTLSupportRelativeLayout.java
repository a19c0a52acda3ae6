/*
 * A RelativeLayout that sends addView(child, index, params), where the other ViewGroup.addView
 * overloads end up, through a delegate chosen once in the constructor from RtlUtils.isRtl on the
 * context. The left-to-right delegate passes calls straight on; the right-to-left one first
 * rewrites RelativeLayout params so that left and right rules and margins trade places.
 */
package com.tf.thinkdroid.layout.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.tf.thinkdroid.common.util.RtlUtils;

public class RTLSupportRelativeLayout extends RelativeLayout {
    /**
     * Assigned in each constructor and not changed afterwards, so the direction is fixed when the
     * view is built, unlike the image views, which check on every call.
     */
    public RelativeLayoutDelegate layoutDelegate = null;

    public RTLSupportRelativeLayout(Context context) {
        super(context);
        if (RtlUtils.isRtl(context)) {
            layoutDelegate = new RelativeRtlDelegate();
        } else {
            layoutDelegate = new RelativeLtrDelegate();
        }
    }

    public RTLSupportRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTLSupportRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (RtlUtils.isRtl(context)) {
            layoutDelegate = new RelativeRtlDelegate();
        } else {
            layoutDelegate = new RelativeLtrDelegate();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        layoutDelegate.addView(child, index, params);
    }

    public interface RelativeLayoutDelegate {
        void addView(View child, int index, ViewGroup.LayoutParams params);
    }

    public class RelativeLtrDelegate implements RelativeLayoutDelegate {
        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            RTLSupportRelativeLayout.super.addView(child, index, params);
        }
    }

    public class RelativeRtlDelegate implements RelativeLayoutDelegate {
        /**
         * add returns false for a params object already seen, so re-adding a child or sharing one
         * params instance does not swap its rules and margins back; the WeakHashMap lets an entry
         * go once its params object is no longer referenced elsewhere.
         */
        private final Set<ViewGroup.LayoutParams> mirroredParams =
                Collections.newSetFromMap(new WeakHashMap<ViewGroup.LayoutParams, Boolean>());

        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            params = mirrorLayoutParams(params);
            RTLSupportRelativeLayout.super.addView(child, index, params);
        }

        /**
         * Mutates the given params, once per object, and returns them. Null is replaced by default
         * params, so the child is still mirrored.
         */
        public final ViewGroup.LayoutParams mirrorLayoutParams(ViewGroup.LayoutParams params) {
            if (params == null) {
                params = generateDefaultLayoutParams();
            }

            if (params instanceof RelativeLayout.LayoutParams && mirroredParams.add(params)) {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
                int[] rules = relativeParams.getRules();
                // Only one-sided parent alignment moves: ALIGN_PARENT_LEFT = -1 with
                // ALIGN_PARENT_RIGHT = 0 becomes 0 and -1, while a child aligned to both sides
                // keeps both rules.
                if (rules[ALIGN_PARENT_LEFT] != 0) {
                    if (rules[ALIGN_PARENT_RIGHT] == 0) {
                        rules[ALIGN_PARENT_LEFT] = 0;
                        rules[ALIGN_PARENT_RIGHT] = -1;
                    }
                } else if (rules[ALIGN_PARENT_RIGHT] != 0) {
                    if (rules[ALIGN_PARENT_LEFT] == 0) {
                        rules[ALIGN_PARENT_RIGHT] = 0;
                        rules[ALIGN_PARENT_LEFT] = -1;
                    }
                }
                // Both branches swap LEFT_OF and RIGHT_OF, writing nothing only when both are 0;
                // for example LEFT_OF = some anchor id with RIGHT_OF = 0 ends as LEFT_OF 0 and
                // RIGHT_OF that id.
                int left = rules[LEFT_OF];
                if (left != 0) {
                    int right = rules[RIGHT_OF];
                    rules[LEFT_OF] = right;
                    rules[RIGHT_OF] = left;
                } else {
                    int right = rules[RIGHT_OF];
                    if (right != 0) {
                        rules[LEFT_OF] = right;
                        rules[RIGHT_OF] = left;
                    }
                }
                // The margins are swapped even when the params carry no horizontal rules.
                int margin = relativeParams.leftMargin;
                relativeParams.leftMargin = relativeParams.rightMargin;
                relativeParams.rightMargin = margin;
            }

            return params;
        }
    }
}
