/*
 * Reference-counted UI resource site that gives the native side localized text and the paths of
 * picture border, neon, texture and image-effect resources. create returns one shared instance and
 * counts callers. dispose decrements the count and, at zero, releases the native handle and
 * forgets the instance so a later create builds another. Both methods lock the class object. Every
 * getter reads the directory or strings through the engine, so calls must come before the final
 * dispose.
 */
package com.lordedor.androidpc.framework.common.office.util.engineressite;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.common.officemodule.IUIEngineResSiteProxy;
import com.lordedor.androidpc.framework.commonux.controls.ContainerType;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

final public class UIEngineResSite extends AbstractEngineResSite
        implements IUIEngineResSiteProxy, IDisposable
{

    private native long init();
    private native int fini(final long id);

    @Override
    public long JniInit() { return init(); }
    @Override
    public int JniFini(final long id) { return fini(id); }



    //---------------------------------------------------------------------------------------------
    // static member
    //

    private static UIEngineResSite instance = null;
    /**
     * Number of outstanding create calls not yet matched by dispose, guarded by the class lock.
     */
    private static int ref = 0;

    //
    // static member
    //---------------------------------------------------------------------------------------------

    public UIEngineResSite( Engine engine ) {
        super( engine );
    }

    synchronized public static UIEngineResSite create( Engine engine ) {
        if(instance == null ) { instance = new UIEngineResSite(engine); }
        ref += 1;
        return instance;
    }

    @Override
    public void dispose()
    {
        synchronized( UIEngineResSite.class )
        {
            // Once released, the instance ignores further dispose calls instead of changing the
            // count.
            if( isDisposed() )
                return;
            ref -= 1;
            if(ref == 0)
            {
                super.dispose(true);
                instance = null;
            }
        }
    }

    @Override
    public String getResourceText(String strId) {
        // Looks the identifier up with no container type, as the chart and shape sites do.
        return getEngine().getStringManager().getString(strId,
                ContainerType.None);
    }

    @Override
    public String pictureBorderCatalogXmlPath() {
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();
        return String.format("%s/Catalog/PictureBorderCatalog.xml", commonResDir);
    }

    @Override
    public String getPictureNeonPath() {
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();
        return String.format("%s/UIImage/PictureNeon.bmp", commonResDir);
    }

    /**
     * Resource kind n from 0 to 9 maps to image(n+1).png, so kind 4 gives the directory followed
     * by /UIImage/image5.png. Any other kind returns null rather than an empty string.
     */
    @Override
    public String getTextureImage(int nResKind) {
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();
        switch(nResKind)
        {
            case 0:
                return String.format("%s/UIImage/image1.png", commonResDir);
            case 1:
                return String.format("%s/UIImage/image2.png", commonResDir);
            case 2:
                return String.format("%s/UIImage/image3.png", commonResDir);
            case 3:
                return String.format("%s/UIImage/image4.png", commonResDir);
            case 4:
                return String.format("%s/UIImage/image5.png", commonResDir);
            case 5:
                return String.format("%s/UIImage/image6.png", commonResDir);
            case 6:
                return String.format("%s/UIImage/image7.png", commonResDir);
            case 7:
                return String.format("%s/UIImage/image8.png", commonResDir);
            case 8:
                return String.format("%s/UIImage/image9.png", commonResDir);
            case 9:
                return String.format("%s/UIImage/image10.png", commonResDir);
            default:
                break;
        }
        return null;
    }

    @Override
    public String getImageEffectPath() {
        // Read live from the engine, like the other path getters here.
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();
        return String.format("%s/UIImage/ImageEffect.bmp", commonResDir);
    }
}
