package com.lordedor.office.hshow.slideshow.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;

import java.util.concurrent.TimeUnit;

import com.lordedor.office.hshow.slideshow.HslSlideShowTransitionView;
import com.lordedor.pansy3d.engine.RenderEngine;
import com.lordedor.pansy3d.engine.model.SceneItem;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.transitions.models.ModelTransitionScene;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairPanelCrossfade;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairPanelCube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The slide show's 3D transition: HslSlideShowRunShowView builds a TransitionController2 over its
 * HslSlideShowTransitionView and hands it the two slide bitmaps. The test plays the GL thread
 * (onSurfaceCreated, onSurfaceChanged, onDrawFrame on the engine's renderer); GLES20 itself is
 * Android's stand-in under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class TransitionControllerTest {

    /** The cube effect of the show's transition list (engine type 10, the PairPanelCube model). */
    static final int CUBE = 4107;

    Application app;
    HslSlideShowTransitionView view;
    int ends;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        view = new HslSlideShowTransitionView(app, null);
        view.layout(0, 0, 800, 600);
    }

    TransitionController2 controller() {
        return new TransitionController2(app, view, new TransitionController2.OnEndListener() {
            @Override
            public void onEnd() {
                ends++;
            }
        });
    }

    static Bitmap slide(int color) {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Draws frames 10 ms apart until the end callback or 200 frames; returns the count. */
    int playFrames(RenderEngine engine) {
        int frames = 0;
        while (ends == 0 && frames < 200) {
            engine.renderer.onDrawFrame(null);
            // Robolectric's clock, which the engine's frame timer reads, moves 10 ms a frame.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            frames++;
        }
        return frames;
    }

    @Test
    public void cubeStepsThroughItsFramesToTheEndCallback() throws Exception {
        TransitionController2 show = controller();
        TransitionController controller = (TransitionController) show.engine;
        RenderEngine engine = controller.renderer.getEngine();
        engine.renderer.onSurfaceCreated(null, null);
        engine.renderer.onSurfaceChanged(null, 800, 600);
        ShadowLooper.idleMainLooper();

        Bitmap from = slide(0xffff0000);
        Bitmap to = slide(0xff0000ff);
        show.start(from, to, null, null, CUBE, 1, 300, false);
        ModelTransitionScene scene = engine.getTransitionScene();
        int frames = playFrames(engine);

        assertEquals(1, ends);
        assertTrue("frames: " + frames, frames > 5);
        ShapeModel cube = scene.currentPanel;
        assertTrue(cube instanceof PairPanelCube);
        // The program was built from the shaders in res/raw.
        assertTrue(((PairPanelCube) cube).program.vertexSource.contains("MVPMatrix"));
        assertFalse(cube.isAnimating());
        // After the end the two slides swap places, ready for the next page.
        assertEquals(to.getWidth(), cube.previousResource.getWidth());
        // The next frame releases the slide textures.
        engine.renderer.onDrawFrame(null);
        assertNull(controller.transitionRunner.textureOne);
        assertNull(controller.transitionRunner.textureTwo);
    }

    @Test
    public void startBeforeTheSurfaceIsQueuedAndPlaysOnceTheSurfaceComesUp() throws Exception {
        TransitionController2 show = controller();
        TransitionController controller = (TransitionController) show.engine;
        show.start(slide(0xffffffff), slide(0xff000000), null, null, CUBE, 2, 200, false);
        assertNotNull(controller.callback);

        RenderEngine engine = controller.renderer.getEngine();
        engine.renderer.onSurfaceCreated(null, null);
        assertNull(controller.callback);
        assertEquals(10, controller.transitionRunner.transitionType);
        playFrames(engine);

        assertEquals(1, ends);
    }

    @Test
    public void aReverseStartBeforeTheSurfaceIsQueuedAndPlaysInReverse() {
        TransitionController2 show = controller();
        TransitionController controller = (TransitionController) show.engine;
        Bitmap from = slide(0xffffffff);
        Bitmap to = slide(0xff000000);
        show.start(from, to, null, null, CUBE, 2, 200, true);

        controller.renderer.getEngine().renderer.onSurfaceCreated(null, null);
        // back to the previous slide: the two slides swap and the effect runs backwards
        assertTrue(controller.transitionRunner.reverse);
        assertSame(to, controller.transitionRunner.bitmapOne);
    }

    @Test
    public void anUnlistedEffectPlaysTheCrossfade() {
        TransitionController2 show = controller();
        RenderEngine engine = ((TransitionController) show.engine).renderer.getEngine();
        engine.renderer.onSurfaceCreated(null, null);
        ShadowLooper.idleMainLooper();

        // 11 is not in the show's effect list, so the mapper falls back to engine type 2.
        show.start(slide(0xff00ff00), slide(0xff000000), null, null, 11, 0, 200, false);
        playFrames(engine);

        assertEquals(1, ends);
        assertTrue(engine.getTransitionScene().currentPanel instanceof PairPanelCrossfade);
    }

    @Test
    public void aBatchWithAnUnlistedSlotStartsNothing() {
        TransitionController2 show = controller();
        RenderEngine engine = ((TransitionController) show.engine).renderer.getEngine();
        engine.renderer.onSurfaceCreated(null, null);
        engine.renderer.onSurfaceChanged(null, 800, 600);
        ShadowLooper.idleMainLooper();
        ModelTransitionScene scene = engine.getTransitionScene();

        // 0x10 is the rotating plane; 0x31 lies in the gap that mapTypeToIndex does not list.
        SceneItem[] items = new SceneItem[2];
        for (int i = 0; i < items.length; i++) {
            items[i] = new SceneItem();
            items[i].setSlot(i == 0 ? 0x10 : 0x31);
        }
        scene.setModels(items);
        scene.scheduleModelTransition(false, 200, null);
        // The scene's own frame, without the engine's catch around it.
        scene.render(0.01f);

        assertNull(scene.getModels());
        assertFalse(scene.isAnimating());
    }
}
