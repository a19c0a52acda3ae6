package com.rentedor.audio_session;

/**
 * Each int[] lists attribute ids in ascending order. Each Name_attr int is that attribute's
 * position in its array, and a TypedArray from obtainStyledAttributes uses the same positions.
 * Reordering an array without its indexes reads the wrong attribute.
 */
public final class R$styleable {

    public static int[] ActivityFilter = { 0x7f04002a, 0x7f04002c };

    public static int ActivityFilter_activityAction = 0;

    public static int ActivityFilter_activityName = 1;

    public static int[] ActivityRule = { 0x7f04003f, 0x7f0404da };

    public static int ActivityRule_alwaysExpand = 0;

    public static int ActivityRule_tag = 1;

    public static int[] Capability = { 0x7f040410, 0x7f04044e };

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    /**
     * The android_ attributes have the lower ids, so they come first. android_color is 0, and the
     * app attribute alpha, 0x7f04003c, is 3.
     */
    public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f04003c, 0x7f0402b6 };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e,
            0x7f04023f,
            0x7f040240 };

    /**
     * Only the index value matters; declaring it before its array has no effect.
     */
    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    /**
     * Index 5 is 0x7f040237, R$attr.font, and indexes 0 to 4 are the android_ counterparts. So
     * font is read at 5 and android_font at 0.
     */
    public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040237,
            0x7f040241,
            0x7f040242, 0x7f040243, 0x7f04056e };

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] Fragment = { 0x01010003, 0x010100d0, 0x010100d1 };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    /**
     * Uses the same framework ids as Fragment but has no android:id entry. So android_tag is 1
     * here and 2 in Fragment.
     */
    public static int[] FragmentContainerView = { 0x01010003, 0x010100d1 };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    /**
     * Indexes follow id order, not attribute names or gradient logic: startColor is 0, endColor 1
     * and centerColor 7.
     */
    public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
            0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] SplitPairFilter = { 0x7f040408, 0x7f040438, 0x7f040439 };

    public static int SplitPairFilter_primaryActivityName = 0;

    public static int SplitPairFilter_secondaryActivityAction = 1;

    public static int SplitPairFilter_secondaryActivityName = 2;

    /**
     * tag is last at 11 because 0x7f0404da is the largest id. animationBackgroundColor is 0 here
     * and in SplitPlaceholderRule, but an index is valid only with its own array.
     */
    public static int[] SplitPairRule = { 0x7f040044, 0x7f0400fb, 0x7f040212, 0x7f040213, 0x7f040479, 0x7f04047a,
            0x7f04047b,
            0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f, 0x7f0404da };

    public static int SplitPairRule_animationBackgroundColor = 0;

    public static int SplitPairRule_clearTop = 1;

    public static int SplitPairRule_finishPrimaryWithSecondary = 2;

    public static int SplitPairRule_finishSecondaryWithPrimary = 3;

    public static int SplitPairRule_splitLayoutDirection = 4;

    public static int SplitPairRule_splitMaxAspectRatioInLandscape = 5;

    public static int SplitPairRule_splitMaxAspectRatioInPortrait = 6;

    public static int SplitPairRule_splitMinHeightDp = 7;

    public static int SplitPairRule_splitMinSmallestWidthDp = 8;

    public static int SplitPairRule_splitMinWidthDp = 9;

    public static int SplitPairRule_splitRatio = 10;

    public static int SplitPairRule_tag = 11;

    /**
     * Same size as SplitPairRule but with different attributes. splitLayoutDirection is 3 here and
     * 4 there, so the two rules' indexes cannot be swapped.
     */
    public static int[] SplitPlaceholderRule = { 0x7f040044, 0x7f040211, 0x7f0403e4, 0x7f040479, 0x7f04047a,
            0x7f04047b,
            0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f, 0x7f04049e, 0x7f0404da };

    public static int SplitPlaceholderRule_animationBackgroundColor = 0;

    public static int SplitPlaceholderRule_finishPrimaryWithPlaceholder = 1;

    public static int SplitPlaceholderRule_placeholderActivityName = 2;

    public static int SplitPlaceholderRule_splitLayoutDirection = 3;

    public static int SplitPlaceholderRule_splitMaxAspectRatioInLandscape = 4;

    public static int SplitPlaceholderRule_splitMaxAspectRatioInPortrait = 5;

    public static int SplitPlaceholderRule_splitMinHeightDp = 6;

    public static int SplitPlaceholderRule_splitMinSmallestWidthDp = 7;

    public static int SplitPlaceholderRule_splitMinWidthDp = 8;

    public static int SplitPlaceholderRule_splitRatio = 9;

    public static int SplitPlaceholderRule_stickyPlaceholder = 10;

    public static int SplitPlaceholderRule_tag = 11;
}
