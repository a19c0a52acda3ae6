package com.lordedor.office.hwp.editor.hwplib.actor;

/**
 * Plain holder of shape fill settings as public fields. Each instance starts from these defaults,
 * e.g. fill colour 0xffffffff, pattern colour 0xff000000 and pattern type -1. The two gradation
 * colours carry no alpha byte, unlike those two.
 */
public class ShapeFillAttr {
    public int mFillType = 0; /**< 塗りつぶしのタイプ */
    public int mDontCare = 0; /**< 使用しません   System Set */
    public int mFillColor = 0xffffffff; /**< 塗りつぶしの色   RGB Color */
    public int mPatternColor = 0xff000000; /**< パターン色   RGB Color */
    public int mPatternType = -1; /**< パターン型   反転,クロス,縦線,横線 など */

    // FillColor Brush(256)
    public int mAlpha = 0; /**< 不透明度   0~100 */

    // FillColor Gradation(257)
    public int mBeginColor = 0xdcaf86; /**< 始まり色のRGB Color */
    public int mEndColor = 0x9c622d; /**< 終わり色のRGB Color */
    public int mGradationType = 1; /**< 0:水平 1:垂直 2:十字 3:斜線1 4:斜線2 */
    public int mHCenter = 0; /**< 横中心位置 */
    public int mVCenter = 0; /**< 縦中心位置 */
    public int mAngle = 0; /**< 角度 */
    public int mBlurLevel = 255; /**< ぼかし値 */
    public int mBlurCenter = 50; /**< ぼかし中心値 */
    public int mGradationAlpha = 0; /**< 不透明度 0(不透明 1:透明) */

    // FillColor Picute(258)
    public int mPicPattern = 5; /**< ピクチャーパターン */
    public int mPicEffect = 0; /**< 画像効果 */
    public int mBrightness = 0; /**< 明るさ */
    public int mContrast = 0; /**< 対照比 */
    public int mEmbedded = 0; /**< 含めるか、否かのタイプ */
    public int mPictureAlpha = 0; /**< 効果:不透明度 */
    public int mCropLeft = 0; /**< 左 */
    public int mCropTop = 0; /**< 上  */
    public int mCropRight = 0; /**< 右 */
    public int mCropBottom = 0; /**< 下 */

    public int mProtected = 0; /**< 保護 0(保護 1:保護解除) */
}
