package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * These attribute IDs reappear as entries in the R$styleable arrays. For example, splitRatio
 * 2130969727 is element 10 of SplitPairRule and element 9 of SplitPlaceholderRule. If a value
 * changed here without the matching array entries changing, attribute lookups through those arrays
 * would stop finding it.
 */
public final class R$attr {
    public static int activityAction = 2130968618;
    public static int activityName = 2130968620;
    public static int alpha = 2130968636;
    public static int alwaysExpand = 2130968639;
    public static int animationBackgroundColor = 2130968644;
    public static int clearTop = 2130968827;
    public static int finishPrimaryWithPlaceholder = 2130969105;
    public static int finishPrimaryWithSecondary = 2130969106;
    public static int finishSecondaryWithPrimary = 2130969107;
    public static int font = 2130969143;
    public static int fontProviderAuthority = 2130969145;
    public static int fontProviderCerts = 2130969146;
    public static int fontProviderFetchStrategy = 2130969148;
    public static int fontProviderFetchTimeout = 2130969149;
    public static int fontProviderPackage = 2130969150;
    public static int fontProviderQuery = 2130969151;
    public static int fontProviderSystemFontFamily = 2130969152;
    public static int fontStyle = 2130969153;
    public static int fontVariationSettings = 2130969154;
    public static int fontWeight = 2130969155;
    public static int lStar = 2130969270;
    public static int nestedScrollViewStyle = 2130969529;
    public static int placeholderActivityName = 2130969572;
    public static int primaryActivityName = 2130969608;
    public static int queryPatterns = 2130969616;
    public static int secondaryActivityAction = 2130969656;
    public static int secondaryActivityName = 2130969657;
    public static int shortcutMatchRequired = 2130969678;
    public static int splitLayoutDirection = 2130969721;
    public static int splitMaxAspectRatioInLandscape = 2130969722;
    public static int splitMaxAspectRatioInPortrait = 2130969723;
    public static int splitMinHeightDp = 2130969724;
    public static int splitMinSmallestWidthDp = 2130969725;
    public static int splitMinWidthDp = 2130969726;
    /**
     * The same ID is reached through two different styleable indices, so one rule's index cannot
     * be reused for the other.
     */
    public static int splitRatio = 2130969727;
    public static int stickyPlaceholder = 2130969758;
    public static int tag = 2130969818;
    public static int ttcIndex = 2130969966;
}
