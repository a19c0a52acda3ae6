/*
 * Supplies UI resource strings: image-effect, neon and picture-border catalog paths, texture
 * images by index, and text by lookup string.
 */
package com.lordedor.androidpc.framework.common.officemodule;

public interface IUIEngineResSiteProxy {
    String getImageEffectPath();
    String getResourceText(String slookupStr);
    String getTextureImage(int nIdx);
    String pictureBorderCatalogXmlPath();
    String getPictureNeonPath();
}
