package com.lordedor.office.hwp.editor.hwplib.actor;

import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.hwp.UnitConverter;

/**
 * Line defaults, computed for each instance. The colour is packed by ColorConverter from
 * 0xff000000, and the width is converted from 0.12f by UnitConverter.
 */
public class ShapeLineAttr {
    public int mLineStyle = 1; /**< 線スタイル 実線、破線、点線など */
    public int mColor = ColorConverter.packColor(0xff000000); /**< 色   RGB Color */
    public int mAlpha = 0; /**< 不透明度 0(不透明 1:透明) */
    public int mWidth = UnitConverter.floatToHwpUnit( 0.12f ); /**< 太さ */
    public int mEndCap = 0; /**< 線端スタイル */
    public int mHeadStyle = 0; /**< 始点アロースタイル   よく、( I I  |  )( < <  <  )など */
    public int mHeadSize = 0; /**< 始点アロースタイル   [==]など‥ */
    public int mTailStyle = 0; /**< 終点アロースタイル   よく、( I I  |  )( < <  <  )など */
    public int mTailSize = 0; /**< 終点アロースタイル   [==]など‥ */
};
