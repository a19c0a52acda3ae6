/*
 * Drives OpenGL ES 2.0 transition rendering on a GLSurfaceView that redraws only on request. A
 * background UpdateThread requests frames while the timer runs or while textures wait in the
 * loader's queue. The GL thread then drains that queue, advances the TransitionManager by the
 * timer's delta and notifies step listeners. init must run before anything else, since it creates
 * the resources, renderer and update thread. stop ends the update loop through the volatile
 * stopped flag.
 */
package com.lordedor.pansy3d.engine;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.View;

import com.lordedor.office.hshow.slideshow.HslSlideShowTransitionView;
import com.lordedor.pansy3d.PansyRenderer;
import com.lordedor.pansy3d.RenderOptions;
import com.lordedor.pansy3d.StepListener;
import com.lordedor.pansy3d.engine.common.FrameCounter;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.transitions.TransitionManager;
import com.lordedor.pansy3d.transitions.models.ModelTransitionScene;
import com.lordedor.sidetransition.SideTransitionCallback;
import com.lordedor.sidetransition.SideTransitionHandler;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RenderEngine {

    public RenderEngine() {
    }

    /**
     * Set by the update thread when queued textures wait, and cleared by the draw call once the
     * queue has been processed on the GL thread.
     */
    public class RedrawRequest {
        public boolean pending = false;
    }

    /**
     * Schedules redraws until stop. While the timer runs, it asks for a frame on every pass with
     * no sleep. When the timer is paused and the texture queue is empty, it sleeps 10 ms between
     * checks.
     */
    public class UpdateThread extends Thread {

        @Override
        public void run() {
            while (!stopped) {
                boolean empty = resources.textureManager.isQueueEmpty();
                // Texture processing happens on the GL thread, so this loop only raises the flag
                // and asks for a draw.
                if (empty == false) {
                    redrawRequest.pending = true;
                    view.requestRender();
                }
                if (timer.isRunning()) {
                    view.requestRender();
                } else {

                    if (empty)
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                        }
                }
            }
            view.requestRender();
        }
    }

    ;

    public class EngineRenderer implements GLSurfaceView.Renderer {

        public EngineRenderer() {
        }

        /**
         * Per-frame order: queued textures are processed first. The transition is then updated,
         * but only once init has set started. Last, listeners get step 2 if the timer is paused.
         */
        public void onDrawFrame(GL10 unused) {

            if (redrawRequest.pending) {
                resources.textureManager.processQueue();
                redrawRequest.pending = false;
            }

            if (started) {
                updateFrame();
            }
            if (!timer.isRunning()) {
                notifyStep(RenderEngine.this, 2);
            }
        }

        /**
         * Any exception from the viewport call or the resize is discarded, and drawing carries on.
         */
        public void onSurfaceChanged(GL10 gl, final int width, final int height) {
            try {
                GLES20.glViewport(0, 0, width, height);
                transitionManager.resize(width, height);
            } catch (Exception e) {

            }
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig egl) {
            // Resources load on every surface creation, since a recreated surface has a new EGL
            // context and earlier GL handles are no longer valid. glThread is recorded on each load.
            initResources(context);
            glThread = Thread.currentThread();
        }
    }

    /**
     * Created in init, so getResources returns null before then.
     */
    public EngineResources resources;
    public EngineRenderer renderer;
    /**
     * Volatile because stop writes it from the caller's thread while UpdateThread reads it in its
     * loop.
     */
    public volatile boolean stopped = false;
    public FrameTimer timer = new FrameTimer();

    /**
     * Direction of the last startTransition. It picks which progress threshold triggers a page
     * reset.
     */
    public boolean reverse;
    public int state = 0;
    public TransitionManager transitionManager = new TransitionManager();
    public FrameCounter fpsLimiter = new FrameCounter();
    public Context context;

    public Thread glThread;
    public Thread updateThread;
    public SideTransitionHandler transitionHost;
    public GLSurfaceView view;
    public boolean initialized;
    public boolean started;
    public RedrawRequest redrawRequest = new RedrawRequest();
    /**
     * Raw list of StepListener, created on the first add. Duplicates are kept and each entry is
     * called once.
     */
    public ArrayList frameListeners;
    public Handler handler = new Handler();
    public PansyRenderer.ProgressCallback progressCallback;

    /**
     * Calls listeners in insertion order on the calling thread, which for notifyStep is the GL
     * thread.
     */
    public final void notifyFrameListeners(int step) {
        if (frameListeners != null) {
            for (Object listener : frameListeners)
                ((StepListener) listener).onStep(step);
        }
    }

    public void addFrameListener(StepListener listener) {
        if (frameListeners == null) {
            frameListeners = new ArrayList();
        }
        frameListeners.add(listener);
    }

    public void setProgressCallback(PansyRenderer.ProgressCallback callback) {
        this.progressCallback = callback;
    }

    /**
     * Runs on the GL thread from onSurfaceCreated. It sets up the model, cache and texture
     * managers, then loads transitions sized to the view's visible rect. After that it notifies
     * the transition host and clears the color and depth buffers.
     */
    public void initResources(Context context) {

        EngineResources resources = getResources();

        resources.modelManager.init(context);
        resources.shaderManager.setContext(context);

        resources.textureManager.init(context, 1000);

        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);

        transitionManager.load(context, timer, rect.width(), rect.height(), getResources());

        // An exception from the host's onStep is printed and ignored, so resource loading still
        // ends with the clear.
        if (transitionHost != null) {
            try {
                transitionHost.onStep();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    public EngineResources getResources() {
        return resources;
    }

    public ModelTransitionScene getTransitionScene() {
        return transitionManager.getModel();
    };

    /**
     * Returns false, with no renderer set, if the device lacks OpenGL ES 2.0 or setting the client
     * version fails twice. Resources, context and view are already stored by then.
     */
    public boolean init(Context context, GLSurfaceView view, SideTransitionHandler transitionHost, RenderOptions options) {

        resources = new EngineResources();
        this.transitionHost = transitionHost;
        this.context = context;
        this.view = view;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();

        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 means 2.0. For
        // example, 0x30000 for 3.0 passes this check.
        if (info.reqGlEsVersion >= 0x20000) {
            try {
                view.setEGLContextClientVersion(2);
            } catch (Exception e) {
                e.printStackTrace();
                // A second attempt after a one-second pause. If it also fails, init returns false.
                try {
                    Thread.sleep(1000);
                    view.setEGLContextClientVersion(2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return false;
                }
            }
        } else {
            return false;
        }

        // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no stencil.
        view.setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        renderer = new EngineRenderer();
        view.setRenderer(renderer);
        // With RENDERMODE_WHEN_DIRTY, frames are drawn only on requestRender. That is why
        // UpdateThread and the start methods request them.
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        view.requestFocus();

        if (options != null && options.translucent) {
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }

        initialized = true;
        reverse = false;

        // The update thread is a daemon, so it does not keep the process alive. setThread then
        // drops it to minimum priority until the timer resumes.
        updateThread = new UpdateThread();
        if (!updateThread.isAlive()) {
            updateThread.setDaemon(true);
            updateThread.start();
        }

        timer.setThread(updateThread);

        // Raw resource ids of the vertex and fragment shaders used by the transitions
        ShaderProgram.sdAVertexShader = R.raw.sd_a_vs;
        ShaderProgram.sdAFragmentShader = R.raw.sd_a_fs;

        ShaderProgram.sdAbVertexShader = R.raw.sd_ab_vs;
        ShaderProgram.sdAbFragmentShader = R.raw.sd_ab_fs;

        ShaderProgram.sdBVertexShader = R.raw.sd_b_vs;
        ShaderProgram.sdBFragmentShader = R.raw.sd_b_fs;

        ShaderProgram.sdC1VertexShader = R.raw.sd_c1_vs;
        ShaderProgram.sdC1FragmentShader = R.raw.sd_c1_fs;

        ShaderProgram.sdC2VertexShader = R.raw.sd_c2_vs;
        ShaderProgram.sdC2FragmentShader = R.raw.sd_c2_fs;

        ShaderProgram.sdC3VertexShader = R.raw.sd_c3_vs;
        ShaderProgram.sdC3FragmentShader = R.raw.sd_c3_fs;

        ShaderProgram.sdC4VertexShader = R.raw.sd_c4_vs;
        ShaderProgram.sdC4FragmentShader = R.raw.sd_c4_fs;

        ShaderProgram.sdD1VertexShader = R.raw.sd_d1_vs;
        ShaderProgram.sdD1FragmentShader = R.raw.sd_d1_fs;

        ShaderProgram.sdD2VertexShader = R.raw.sd_d2_vs;
        ShaderProgram.sdD2FragmentShader = R.raw.sd_d2_fs;

        ShaderProgram.sdHVertexShader = R.raw.sd_h_vs;
        ShaderProgram.sdHFragmentShader = R.raw.sd_h_fs;

        ShaderProgram.sdLVertexShader = R.raw.sd_l_vs;
        ShaderProgram.sdLFragmentShader = R.raw.sd_l_fs;

        ShaderProgram.sdPVertexShader = R.raw.sd_p_vs;
        ShaderProgram.sdPFragmentShader = R.raw.sd_p_fs;

        ShaderProgram.sdR1VertexShader = R.raw.sd_r1_vs;
        ShaderProgram.sdR1FragmentShader = R.raw.sd_r1_fs;

        ShaderProgram.sdR2VertexShader = R.raw.sd_r2_vs;
        ShaderProgram.sdR2FragmentShader = R.raw.sd_r2_fs;

        ShaderProgram.sdSVertexShader = R.raw.sd_s_vs;
        ShaderProgram.sdSFragmentShader = R.raw.sd_s_fs;

        ShaderProgram.sdT1VertexShader = R.raw.sd_t1_vs;
        ShaderProgram.sdT1FragmentShader = R.raw.sd_t1_fs;

        ShaderProgram.sdT2VertexShader = R.raw.sd_t2_vs;
        ShaderProgram.sdT2FragmentShader = R.raw.sd_t2_fs;

        ShaderProgram.sdVVertexShader = R.raw.sd_v_vs;
        ShaderProgram.sdVFragmentShader = R.raw.sd_v_fs;

        ShaderProgram.sdW1VertexShader = R.raw.sd_w1_vs;
        ShaderProgram.sdW1FragmentShader = R.raw.sd_w1_fs;

        ShaderProgram.sdW2VertexShader = R.raw.sd_w2_vs;
        ShaderProgram.sdW2FragmentShader = R.raw.sd_w2_fs;

        ShaderProgram.sdW3VertexShader = R.raw.sd_w3_vs;
        ShaderProgram.sdW3FragmentShader = R.raw.sd_w3_fs;


        // onDrawFrame skips updateFrame until this is set. Frames drawn before init returns only
        // process textures and notify listeners.
        started = true;
        return true;
    }


    /**
     * Only ends UpdateThread's loop, which asks for one last frame on exit. The timer, view and GL
     * thread are left as they are.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Reads the delta once per frame. The elapsed seconds since the previous frame feed both the
     * progress callback and the transition render. Any exception is discarded so the draw call
     * returns normally.
     */
    public void updateFrame() {
        try {
            updateTransition(timer.getDeltaSeconds());
            if (transitionManager != null) {
                transitionManager.update();
                if (fpsLimiter.tick()) {
                    fpsLimiter.reset();
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Reports dt to the progress callback before rendering. It checks the reset thresholds only
     * once the transition manager is ready.
     */
    public void updateTransition(float dt) {
        PansyRenderer.ProgressCallback callback = this.progressCallback;
        if (callback != null) {
            callback.onProgress(dt);
        }
        if (transitionManager != null) {
            if (transitionManager.isReady()) {
                float progress = transitionManager.getProgress();
                // Since && binds tighter than ||, a page reset happens when forward progress
                // passes 0.2 or reverse progress drops below 0.8. For example, forward at 0.3
                // resets, but reverse at 0.9 does not.
                if (!reverse && progress > 0.2f || reverse && progress < 0.8f) {
                    // The view given to init must be an HslSlideShowTransitionView here. Otherwise
                    // the cast throws, and updateFrame discards the exception.
                    HslSlideShowTransitionView V = ((HslSlideShowTransitionView) view);
                    V.forceResetPage();
                }
            }
            transitionManager.render(dt);
        }
    }

    public void clearFrameListeners() {
        if (frameListeners != null)
            frameListeners.clear();
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaves reverse unchanged, so the reset thresholds keep the direction of the last
     * startTransition. If activate returns null, nothing is scheduled and no frame is requested.
     */
    public void startSceneTransition(float duration, boolean reverse, SideTransitionCallback callback) {
        ModelTransitionScene model = transitionManager.activate();
        if (model != null) {
            model.scheduleModelTransition(reverse, duration, callback);
            view.requestRender();
        }
    }

    /**
     * Stores the direction for updateTransition's thresholds before scheduling. It then requests a
     * frame so the transition starts drawing.
     */
    public void startTransition(int modelType, float duration, boolean reverse, int flags, SideTransitionCallback callback) {
        this.reverse = reverse;
        ModelTransitionScene model = transitionManager.activate();
        if (model != null) {
            model.scheduleTransition(modelType, flags, reverse, duration, callback);
            view.requestRender();
        }
    }

    /**
     * Static entry point the inner renderer calls with the outer instance.
     */
    public static void notifyStep(RenderEngine engine, int step){
        engine.notifyFrameListeners(step);
    }
}
