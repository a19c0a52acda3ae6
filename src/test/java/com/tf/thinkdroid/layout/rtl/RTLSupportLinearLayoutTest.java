/*
 * Checks RTLSupportLinearLayout under a right-to-left configuration, where a later child is placed
 * before earlier ones and a left margin moves to the right. Under the default left-to-right
 * configuration children keep the order they were added in. It also checks that a horizontal
 * gravity given as an attribute still reads as centered under right-to-left.
 */
package com.tf.thinkdroid.layout.rtl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rows built from the RTL-aware layout read from the right under a right-to-left configuration. */
@RunWith(RobolectricTestRunner.class)
public class RTLSupportLinearLayoutTest {

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void inRightToLeftChildrenAreReversedAndMarginsSwapped() {
        Context context = RuntimeEnvironment.getApplication();
        RTLSupportLinearLayout row = new RTLSupportLinearLayout(context);
        View first = new View(context), second = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
        params.leftMargin = 4;
        // Only the first child has a margin, 4 on the left.
        row.addView(first, params);
        row.addView(second, new LinearLayout.LayoutParams(10, 10));

        // The second child added sits at index 0, ahead of the first.
        assertSame(second, row.getChildAt(0));
        assertSame(first, row.getChildAt(1));
        // The left margin of 4 has moved to the right side, leaving 0 on the left.
        assertEquals(4, ((LinearLayout.LayoutParams) first.getLayoutParams()).rightMargin);
        assertEquals(0, ((LinearLayout.LayoutParams) first.getLayoutParams()).leftMargin);
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void inRightToLeftAGravityFromXmlInflatesAndStaysCentered() {
        RTLSupportLinearLayout row = new RTLSupportLinearLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, "center_horizontal").build());

        // Masking keeps only the horizontal bits, so vertical gravity plays no part.
        assertEquals(Gravity.CENTER_HORIZONTAL, row.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void inLeftToRightChildrenKeepTheirOrder() {
        Context context = RuntimeEnvironment.getApplication();
        RTLSupportLinearLayout row = new RTLSupportLinearLayout(context);
        View first = new View(context), second = new View(context);
        row.addView(first, new LinearLayout.LayoutParams(10, 10));
        row.addView(second, new LinearLayout.LayoutParams(10, 10));

        assertSame(first, row.getChildAt(0));
        assertSame(second, row.getChildAt(1));
    }
}
