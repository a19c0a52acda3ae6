package com.rentedor.audio_session;

/**
 * Attribute ids that the R$styleable arrays reuse. Each value here must equal the matching array
 * entry, e.g. activityAction 0x7f04002a is ActivityFilter[0] and activityName 0x7f04002c is
 * ActivityFilter[1].
 */
public final class R$attr {

    public static int activityAction = 0x7f04002a;

    public static int activityName = 0x7f04002c;

    public static int alpha = 0x7f04003c;

    public static int alwaysExpand = 0x7f04003f;

    public static int animationBackgroundColor = 0x7f040044;

    public static int clearTop = 0x7f0400fb;

    public static int finishPrimaryWithPlaceholder = 0x7f040211;

    public static int finishPrimaryWithSecondary = 0x7f040212;

    public static int finishSecondaryWithPrimary = 0x7f040213;

    public static int font = 0x7f040237;

    public static int fontProviderAuthority = 0x7f040239;

    public static int fontProviderCerts = 0x7f04023a;

    public static int fontProviderFetchStrategy = 0x7f04023c;

    public static int fontProviderFetchTimeout = 0x7f04023d;

    public static int fontProviderPackage = 0x7f04023e;

    public static int fontProviderQuery = 0x7f04023f;

    public static int fontProviderSystemFontFamily = 0x7f040240;

    public static int fontStyle = 0x7f040241;

    public static int fontVariationSettings = 0x7f040242;

    public static int fontWeight = 0x7f040243;

    /**
     * Shares its name with android:lStar. ColorStateListItem holds both: this id at index 4 and
     * the android_ one at index 2.
     */
    public static int lStar = 0x7f0402b6;

    public static int nestedScrollViewStyle = 0x7f0403b9;

    public static int placeholderActivityName = 0x7f0403e4;

    public static int primaryActivityName = 0x7f040408;

    public static int queryPatterns = 0x7f040410;

    public static int secondaryActivityAction = 0x7f040438;

    public static int secondaryActivityName = 0x7f040439;

    public static int shortcutMatchRequired = 0x7f04044e;

    public static int splitLayoutDirection = 0x7f040479;

    public static int splitMaxAspectRatioInLandscape = 0x7f04047a;

    public static int splitMaxAspectRatioInPortrait = 0x7f04047b;

    public static int splitMinHeightDp = 0x7f04047c;

    public static int splitMinSmallestWidthDp = 0x7f04047d;

    public static int splitMinWidthDp = 0x7f04047e;

    public static int splitRatio = 0x7f04047f;

    public static int stickyPlaceholder = 0x7f04049e;

    public static int tag = 0x7f0404da;

    public static int ttcIndex = 0x7f04056e;
}
