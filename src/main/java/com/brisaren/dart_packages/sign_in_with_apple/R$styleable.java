package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Each X_y index is a position inside the int[] X further down. For example,
 * ActivityFilter_activityAction is 0, and ActivityFilter[0] is 2130968618, the value of
 * R$attr.activityAction.
 */
public final class R$styleable {
    public static int ActivityFilter_activityAction = 0;
    public static int ActivityFilter_activityName = 1;
    public static int ActivityRule_alwaysExpand = 0;
    public static int ActivityRule_tag = 1;
    public static int Capability_queryPatterns = 0;
    public static int Capability_shortcutMatchRequired = 1;
    /**
     * Framework attributes occupy the lower positions because their IDs are smaller numbers.
     * ColorStateListItem_android_color is 0 and points to 16843173, while ColorStateListItem_alpha
     * is 3 and points to 2130968636.
     */
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_lStar = 4;
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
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
    /**
     * FragmentContainerView and Fragment share framework attributes at different positions.
     * 16842961 is tag index 1 in FragmentContainerView but tag index 2 in Fragment.
     */
    public static int FragmentContainerView_android_name = 0;
    public static int FragmentContainerView_android_tag = 1;
    /**
     * Indices follow the sorted array, not the order of the names. Fragment_android_id is 1
     * because 16842960 sorts between 16842755 and 16842961.
     */
    public static int Fragment_android_id = 1;
    public static int Fragment_android_name = 0;
    public static int Fragment_android_tag = 2;
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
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
    public static int SplitPairFilter_primaryActivityName = 0;
    public static int SplitPairFilter_secondaryActivityAction = 1;
    public static int SplitPairFilter_secondaryActivityName = 2;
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
    /**
     * Every array is in ascending numeric order, and attribute lookup through these arrays relies
     * on that order. Inserting an ID out of order, or without shifting the matching index
     * constants, breaks reads.
     */
    public static int[] ActivityFilter = new int[]{2130968618, 2130968620};
    public static int[] ActivityRule = new int[]{2130968639, 2130969818};
    public static int[] Capability = new int[]{2130969616, 2130969678};
    public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968636, 2130969270};
    /**
     * Element 2, 2130969147, is reached through FontFamily_fontProviderFallbackQuery.
     */
    public static int[] FontFamily = new int[]{2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152};
    public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969143, 2130969153, 2130969154, 2130969155, 2130969966};
    public static int[] Fragment = new int[]{16842755, 16842960, 16842961};
    public static int[] FragmentContainerView = new int[]{16842755, 16842961};
    public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = new int[]{16843173, 16844052};
    public static int[] SplitPairFilter = new int[]{2130969608, 2130969656, 2130969657};
    /**
     * Both split rule arrays have 12 entries, with shared attributes at different positions.
     */
    public static int[] SplitPairRule = new int[]{2130968644, 2130968827, 2130969106, 2130969107, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969818};
    public static int[] SplitPlaceholderRule = new int[]{2130968644, 2130969105, 2130969572, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969758, 2130969818};
}
