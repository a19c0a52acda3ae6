/*
 * Plays screen transitions by animating one of a fixed set of prebuilt ShapeModel panels, built
 * once in init in the order of the factories array. Callers queue a request with
 * scheduleTransition or scheduleModelTransition, which fills the shared PendingTransition and
 * clears currentPanel. The next render call starts it: a type code goes through mapTypeToIndex to
 * a panel, which gets its style, textures and animation. After that, render ticks the animation
 * and update draws it, scissored to the rect the panel reports. There are two modes. One drives a
 * single panel with fromTexture and toTexture. The other drives a SceneItem array whose items each
 * bind a panel from their slot code. The animation callbacks pause the frame timer that each start
 * resumes.
 */
package com.lordedor.pansy3d.transitions.models;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.FrameTimer;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneItem;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.model.ViewScaler;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Scene;
import com.lordedor.pansy3d.transitions.models.Etc.CircleTransition;
import com.lordedor.pansy3d.transitions.models.Etc.ClockSweep;
import com.lordedor.pansy3d.transitions.models.Etc.ClockWipe;
import com.lordedor.pansy3d.transitions.models.Etc.ColoredShapeTransition;
import com.lordedor.pansy3d.transitions.models.Etc.CrossFadeTransition;
import com.lordedor.pansy3d.transitions.models.Etc.CrossTransition;
import com.lordedor.pansy3d.transitions.models.Etc.CubeFlip;
import com.lordedor.pansy3d.transitions.models.Etc.CubeTransition;
import com.lordedor.pansy3d.transitions.models.Etc.DenseShapeTransition;
import com.lordedor.pansy3d.transitions.models.Etc.DiamondTransition;
import com.lordedor.pansy3d.transitions.models.Etc.DoorTransition;
import com.lordedor.pansy3d.transitions.models.Etc.FanTransition;
import com.lordedor.pansy3d.transitions.models.Etc.FlipCubeModel;
import com.lordedor.pansy3d.transitions.models.Etc.FoldTransition;
import com.lordedor.pansy3d.transitions.models.Etc.GridPageTransition;
import com.lordedor.pansy3d.transitions.models.Etc.HiveTransition;
import com.lordedor.pansy3d.transitions.models.Etc.PageFlipModel;
import com.lordedor.pansy3d.transitions.models.Etc.PageTurnTransition;
import com.lordedor.pansy3d.transitions.models.Etc.RingTransition;
import com.lordedor.pansy3d.transitions.models.Etc.ScaleFadeTransition;
import com.lordedor.pansy3d.transitions.models.Etc.ShapeSpreadTransition;
import com.lordedor.pansy3d.transitions.models.Etc.SquareTransition;
import com.lordedor.pansy3d.transitions.models.Etc.StepFlipTransition;
import com.lordedor.pansy3d.transitions.models.Etc.TileGridModel;
import com.lordedor.pansy3d.transitions.models.Etc.WaveTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.FoldPanelTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairColorTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairFlipTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairPanelCrossfade;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairPanelCube;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairPanelFold;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairPanelSwing;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairPanelTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairRotateTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairSlideTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.PairSpinTransition;
import com.lordedor.pansy3d.transitions.models.PairPanel.ShadowPanelTransition;
import com.lordedor.pansy3d.transitions.models.PieceModel.GridPieceModel;
import com.lordedor.pansy3d.transitions.models.PieceModel.PieceStripModel;
import com.lordedor.pansy3d.transitions.models.PieceModel.PieceTransition;
import com.lordedor.pansy3d.transitions.models.SkinningModel.DualSamplerAltModel;
import com.lordedor.pansy3d.transitions.models.SkinningModel.DualSamplerModel;
import com.lordedor.pansy3d.transitions.models.SkinningModel.FoldRotateModel;
import com.lordedor.pansy3d.transitions.models.SkinningModel.QuadOverlayModel;
import com.lordedor.sidetransition.SideTransitionCallback;

public class ModelTransitionScene extends Scene {

    /**
     * Slot i holds the panel built by factories[i] in init; with 48 factories, slots 48 to 99 stay
     * null, and mapTypeToIndex returns no index above 47.
     */
    public ShapeModel[] panels = new ShapeModel[100];

    // Transition request that is started on the next frame
    public class PendingTransition {
        public int modelType;
        public int flags;
        public boolean reverse;
        public float duration;
        public SideTransitionCallback listener;
        /**
         * Also picks the mode for update, render and isAnimating; runPending clears only
         * hasPending, so the mode stays in force after the start until the next schedule call.
         */
        public boolean useModels = false;
        public boolean hasPending;

        /**
         * Called at the start of every render; does nothing unless a schedule call set hasPending,
         * which is cleared first so the request starts once.
         */
        public void runPending() {
            if (hasPending) {
                hasPending = false;
                if (useModels) {
                    startAllModels(reverse, duration, listener);
                } else {
                    startTransition(modelType, flags, reverse, duration, listener);
                }
            }
        }
    }

    // Selected model for render
    public ShapeModel currentPanel = null;
    /**
     * Source and destination textures for single-panel mode, handed to a panel when
     * startTransition runs and again on the render after setTextures changes them.
     */
    public Texture fromTexture;
    public Texture toTexture;
    /**
     * Cleared by render even when no panel is current; a panel started later still receives the
     * textures through startTransition's own setResource call.
     */
    public boolean needsRefresh;

    /**
     * Items for multi-model mode; set to null when a slot code has no panel or when the item
     * holding the caller's listener reports cancel.
     */
    public SceneItem[] models; // 3D models

    /**
     * Array order fixes the panel index: factories[i] builds panels[i], and mapTypeToIndex turns a
     * caller's type code into one of these 48 indices.
     */
    public ModelFactory[] factories = new ModelFactory[] {
            new RotatingPlaneModelFactory(), new PairSlideTransitionFactory(), new PairPanelCrossfadeFactory(), new PairSpinTransitionFactory(),
            new PairFlipTransitionFactory(), new GridPieceModelFactory(), new FoldPanelTransitionFactory(), new PieceStripModelFactory(),
            new PieceTransitionFactory(), new PairPanelCubeFactory(), new PairPanelFoldFactory(), new PairRotateTransitionFactory(),
            new DualSamplerModelFactory(), new QuadOverlayModelFactory(), new TransitionPlaneFactory(), new FoldRotateModelFactory(),
            new ShadowPanelTransitionFactory(), new PairPanelTransitionFactory(), new DualSamplerAltModelFactory(), new PairPanelSwingFactory(),
            new PairColorTransitionFactory(), new ScaleFadeTransitionFactory(), new ColoredShapeTransition25Factory(), new ColoredShapeTransition26Factory(),
            new DenseShapeTransition1000Factory(), new DenseShapeTransition1001Factory(), new CrossFadeTransitionFactory(), new PageFlipModelFactory(),
            new FanTransitionFactory(), new ClockWipeFactory(), new ClockSweepFactory(), new CircleTransitionFactory(),
            new DiamondTransitionFactory(), new CrossTransitionFactory(), new SquareTransitionFactory(), new StepFlipTransitionFactory(),
            new TileGridModelFactory(), new RingTransitionFactory(), new CubeTransitionFactory(), new PageTurnTransitionFactory(),
            new FlipCubeModelFactory(), new CubeFlipFactory(), new HiveTransitionFactory(), new ShapeSpreadTransitionFactory(),
            new GridPageTransitionFactory(), new WaveTransitionFactory(), new DoorTransitionFactory(), new FoldTransitionFactory()
    };

    /**
     * Each subclass returns a new panel; as inner classes they need a scene instance to be
     * created, which the factories field initializer supplies.
     */
    public abstract class ModelFactory {
        public abstract ShapeModel createPanel();
    }

    /**
     * A single slot: a second schedule call before the next render overwrites the first request.
     */
    public PendingTransition pending = new PendingTransition();

    @Override
    public void init(Context context, FrameTimer renderer, int width, int height, EngineResources resources) {
        super.init(context, renderer, width, height, resources);
        // Every panel is built and sized up front, so starting a transition later only selects an
        // existing object.
        for (int i = 0; i < factories.length; i++) {
            panels[i] = factories[i].createPanel();
            panels[i].init(width, height, resources);
        }

        // With culling off, faces turned away from the camera are still drawn; depth testing stays
        // on for single-panel drawing.
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        camera.setViewport(width, height);
        camera.setPosition(0.0f, 0.0f, 1.0f);
        camera.setRotation(0.0f);
    }

    // Model rendering state
    public Rect clipRect = new Rect();

    // Rendering
    @Override
    public void update() {
        // Multi-model mode clears once, then draws every item into the same frame, each clipped to
        // the screen rect its own model reports.
        if (pending.useModels) {
            GLES20.glFrontFace(GLES20.GL_CW);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glEnable(GLES20.GL_SCISSOR_TEST);

            for (int i = 0; models != null && i < models.length; i++) {
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                // Depth testing is switched off for each item and switched back on once the
                // whole batch is drawn.
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);

                // computeRect writes into the shared clipRect, whose left, top, width and height
                // go straight into the scissor call.
                models[i].getModel().computeRect(camera, clipRect);

                GLES20.glScissor(clipRect.left,
                        clipRect.top,
                        clipRect.width(),
                        clipRect.height());

                // Alpha-over blending, so an item drawn later shows through where its alpha is
                // below one; with depth testing off, drawing order alone decides which item ends
                // on top.
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

                // This branch runs only when useModels is true, so hidden is set to true before
                // every draw here.
                models[i].getModel().hidden = pending.useModels;
                models[i].getModel().draw(camera);

                GLES20.glDisable(GLES20.GL_BLEND);
                GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
            }
            // Restores the scissor and depth state that init set and that single-panel drawing
            // relies on.
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        } else {
            // With no current panel, which holds from a schedule call until the next render,
            // nothing is cleared or drawn.
            if (currentPanel != null) {
                GLES20.glFrontFace(GLES20.GL_CW);

                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

                currentPanel.computeRect(camera, clipRect);
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                GLES20.glScissor(clipRect.left,
                        clipRect.top,
                        clipRect.width(),
                        clipRect.height());

                currentPanel.draw(camera);
                GLES20.glDisable(GLES20.GL_SCISSOR_TEST);

            }
        }
    }
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Visits all 100 slots and skips the empty ones; an exception from one panel is swallowed
        // so the remaining panels still get the new size.
        for (ViewScaler scaler : panels) {
            if (scaler != null) {
                try {
                    scaler.resize(width, height);
                } catch (Exception ignored) {
                }
            }
        }
    }
    @Override
    public void render(float deltaTime) {
        // The queued start runs before ticking, so a transition scheduled since the last frame
        // gets its first tick in this same frame.
        if (pending != null) {
            pending.runPending();
        }
        if (pending.useModels) {
            for (int i = 0; models != null && i < models.length; i++) {
                // Reassigned for each item, so after the loop currentPanel is the last item's
                // model and getCurrentProgress reports that model's progress.
                currentPanel = models[i].getModel();
                // apply pending textures for newly visible model once
                if (models[i].isVisible()) {
                    models[i].getModel().setResource(models[i].getPrimaryTexture(), models[i].getSecondaryTexture());
                    models[i].setVisible(false);
                }
                models[i].getModel().onTick(deltaTime);
            }
        } else {
            if (needsRefresh) {
                if (currentPanel != null) {
                    currentPanel.setResource(fromTexture, toTexture);
                }
                needsRefresh = false;
            }

            if (currentPanel != null) {
                currentPanel.onTick(deltaTime);
            }
        }
    }

    public void setCurrentPanel(ShapeModel shapeModel) {
        if (pending.useModels) {
            currentPanel = shapeModel;
        } else {
            currentPanel = shapeModel;
        }
    }
    // Adds the type-specific bits to the style flags
    public int remapFlags(int modelType, int flags) {
        // Keyed by the caller's type code, not the panel index. Each code changed here shares its
        // panel with another code: 3 with 2, 4 with 5, 14 with 19, 17 with 22, so the pair reaches
        // one panel object with different style bits. Bits already in flags are kept: code 3 with
        // flags 0x1 gives 0x2001, while code 2 passes 0x1 unchanged.
        switch (modelType) {
            case 14:
                return flags | 0x00080000;
            case 17:
                return flags | 0x02000000;
            case 19:
                return flags | 0x00040000;
            case 22:
                return flags | 0x01000000;
            case 5:
                return flags | 0x00008000;
            case 4:
                return flags | 0x00004000;
            case 3:
                return flags | 0x00002000;
            default:
                return flags;
        }
    }

    public float getCurrentProgress() {
        if (currentPanel != null) {
            // Gives 0 when no panel is current, which also holds between a schedule call and the
            // next render.
            return currentPanel.getProgress();
        }
        return 0;
    }

    public SceneItem[] getModels() {
        // Returns the field itself, so callers see and share the scene's live array.
        return models;
    }
    /**
     * Maps a type code to a panel index from 0 to 47; every index is reached, and indices 2, 5, 8
     * and 15 by two codes each. Codes 0x31 to 0x37 and any other unlisted value give -1, on which
     * startTransition does nothing and startAllModels aborts. For example 0x13 and 0x0E both give
     * 8, the PieceTransition panel built in init.
     */
    public int mapTypeToIndex(int type) {
        switch (type) {
                case 0x00000: return 14;
                case 0x00001: return 13;
                case 0x00002:
                case 0x00003: return 2;
                case 0x00004:
                case 0x00005: return 5;
                case 0x00006: return 1;
                case 0x00007: return 10;
                case 0x00008: return 12;
                case 0x00009: return 3;
                case 0x0000A: return 9;
                case 0x0000B: return 6;
                case 0x0000C: return 4;
                case 0x0000D: return 11;
                case 0x0000E: return 8;
                case 0x0000F: return 16;
                case 0x00010: return 0;
                case 0x00011: return 15;
                case 0x00012: return 17;
                case 0x00013: return 8; // Shared
                case 0x00014: return 7;
                case 0x00015: return 19;
                case 0x00016: return 15; // shared
                case 0x00017: return 20;
                case 0x00018: return 21;
                case 0x00019: return 22;
                case 0x0001A: return 23;
                case 0x0001B: return 24;
                case 0x0001C: return 25;
                case 0x0001D: return 26;
                case 0x0001E: return 27;
                case 0x0001F: return 28;
                case 0x00020: return 29;
                case 0x00021: return 30;
                case 0x00022: return 31;
                case 0x00023: return 32;
                case 0x00024: return 33;
                case 0x00025: return 34;
                case 0x00026: return 35;
                case 0x00027: return 36;
                case 0x00028: return 37;
                case 0x00029: return 42;
                case 0x0002A: return 39;
                case 0x0002B: return 40;
                case 0x0002C: return 41;
                case 0x0002D: return 38;
                case 0x0002E: return 43;
                case 0x0002F: return 44;
                case 0x00030: return 45;
                case 0x00038: return 46;
                case 0x00039: return 47;
                case 0x00065: return 18;
                default:
                    return -1;
            }
    }

    // External control & state
    public boolean isAnimating() {
        // Any one animating item makes the scene animating; items whose model is still null are
        // skipped, and a null models array gives false.
        if (pending.useModels) {
            for (int i = 0; models != null && i < models.length; i++) {
                if (models[i].getModel() != null) {
                    if (models[i].getModel().isAnimating()) {
                        return true;
                    }
                }
            }
        } else {
            if (currentPanel != null) {
                return currentPanel.isAnimating();
            }
        }
        return false;
    }

    /**
     * Only records the request; the panel is chosen and started on the next render. Clearing
     * currentPanel stops drawing and ticking the previous panel until then, and useModels false
     * returns update and render to single-panel mode.
     */
    public synchronized void scheduleTransition(int modelType, int flags, boolean reverse, float duration, SideTransitionCallback onFinish) {
        pending.modelType = modelType;
        pending.flags = flags;
        pending.reverse = reverse;
        pending.duration = duration;
        pending.listener = onFinish;
        pending.hasPending = true;
        pending.useModels = false;
        currentPanel = null;
    }
    public synchronized void scheduleModelTransition(boolean reverse, float duration, SideTransitionCallback onFinish) {
        // Type and flags are zeroed because the multi-model start takes them from each item's slot
        // and layer; setModels must supply the items before the next render runs it.
        pending.modelType = 0;
        pending.flags = 0;
        pending.useModels = true;
        pending.reverse = reverse;
        pending.duration = duration;
        pending.listener = onFinish;
        pending.hasPending = true;
        currentPanel = null;
    }

    public void setModels(SceneItem[] sm) {
        this.models = sm;
    }

    public void setModelTextures(Texture[] t) {
        if (models != null && models.length > 0) {
            // Item i gets t[2i] and t[2i+1]; the k check keeps k + 1 inside the array, so with
            // three items and five textures items 0 and 1 get pairs (0,1) and (2,3) and item 2
            // keeps what it had.
            for (int i = 0, k = 0; i < models.length; i++, k+=2) {
                // set texture for each model
                if (k <= t.length - 2) {
                    models[i].setTextures(t[k], t[k + 1]);
                }
            }
        }
    }

    // Actions
    public void setTextures(Texture src, Texture dst) {
        // Stores the pair for the next start and tells render to pass it to the current panel
        // before its next tick.
        fromTexture = src;
        toTexture = dst;
        needsRefresh = true;
    }

    public void startTransition(int modelType, int flags, boolean reverse, float duration, SideTransitionCallback listener) {
        // An unknown code or empty slot returns silently below, leaving currentPanel and the
        // running animation as they were.
        final int index = mapTypeToIndex(modelType);
        final int remapped = remapFlags(modelType, flags);
        if (index < 0 || index >= panels.length) return;

        // The running panel is finished before the next starts; when both codes map to one panel
        // object, that object then gets a new style and animation below.
        if (currentPanel != null && currentPanel.isAnimating()) {
            currentPanel.completeAnimation();
        }

        final ShapeModel model = panels[index];
        if (model == null) return;

        // Style, textures and animation all use the remapped flags, not the caller's raw flags.
        model.setStyle(remapped);
        model.setResource(fromTexture, toTexture);
        // onComplete leads to onPrepare and the caller's onStart, onCancel to onAttach and the
        // caller's onFinish; both pause the frame timer so frames stop with the panel.
        model.startAnimation(duration, remapped, reverse, new AnimationListener() {
            @Override
            public void onComplete() {

                model.onPrepare();
                frameTimer.pause();
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onCancel() {
                model.onAttach();
                frameTimer.pause();
                if (listener != null)
                    listener.onFinish();
            }
        });
        // Resumed after startAnimation so the timer drives ticks while the panel runs.
        frameTimer.resume();
        setCurrentPanel(model);

    }

    public void startModelTransition(SceneItem mi, int modelType, int flags, boolean reverse, float duration, SideTransitionCallback listener) {
        // Same sequence as startTransition, but textures come from the item and flags are used as
        // given, with no remapFlags step.
        final ShapeModel model = mi.getModel();

        model.setStyle(flags);
        model.setResource(mi.getPrimaryTexture(), mi.getSecondaryTexture());
        model.startAnimation(duration, flags, reverse, new AnimationListener() {
            @Override
            public void onComplete() {

                model.onPrepare();
                frameTimer.pause();
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onCancel() {
                model.onAttach();
                frameTimer.pause();
                // Only the item holding the caller's listener, the last one in startAllModels,
                // clears models, so update and render stop drawing the batch when it ends.
                if (listener != null) {
                    models = null;
                    listener.onFinish();
                }
            }
        });
        frameTimer.resume();
        // Called once per item, so after startAllModels the last item's model is current.
        setCurrentPanel(model);
    }

    /**
     * Each item's slot is a type code resolved through mapTypeToIndex, and its layer is passed as
     * the style flags. Items whose slots map to the same index get the same panel object. As in
     * startTransition, a slot with no panel returns before anything starts; models is cleared so
     * render and update, which need every item's model, draw nothing.
     */
    public void startAllModels(boolean reverse, float duration, SideTransitionCallback listener) {
        // Every slot is checked before any panel is bound, so a bad slot starts nothing.
        for (int i = 0; i < models.length; i++) {
            int index = mapTypeToIndex(models[i].getSlot());
            if (index < 0 || index >= panels.length) {
                models = null;
                return;
            }
        }
        // Stays null for every item but the last, so the caller's callbacks fire once for the
        // whole batch.
        SideTransitionCallback l = null;
        for (int i = 0; i < models.length; i++) {
            // set model reference
            models[i].setModel(panels[mapTypeToIndex(models[i].getSlot())]);
            if (i == models.length - 1) {
                // attach listener ONLY to the last model
                l = listener;
            }
            startModelTransition(models[i], models[i].getSlot(), models[i].getLayer(), reverse, duration, l);
        }
    }

    // Factory structure for model creation
    public class RotatingPlaneModelFactory extends ModelFactory {
        /**
         * Fills panels[0], which type code 0x10 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new RotatingPlaneModel();
        }
    }

    public class PairSlideTransitionFactory extends ModelFactory {
        /**
         * Fills panels[1], which type code 0x06 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairSlideTransition();
        }
    }

    public class PairPanelCrossfadeFactory extends ModelFactory {
        /**
         * Fills panels[2], which type codes 0x02 and 0x03 select.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairPanelCrossfade();
        }
    }

    public class PairSpinTransitionFactory extends ModelFactory {
        /**
         * Fills panels[3], which type code 0x09 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairSpinTransition();
        }
    }

    public class PairFlipTransitionFactory extends ModelFactory {
        /**
         * Fills panels[4], which type code 0x0C selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairFlipTransition();
        }
    }

    public class GridPieceModelFactory extends ModelFactory {
        /**
         * Fills panels[5], which type codes 0x04 and 0x05 select.
         */
        @Override
        public ShapeModel createPanel() {
            return new GridPieceModel();
        }
    }

    public class FoldPanelTransitionFactory extends ModelFactory {
        /**
         * Fills panels[6], which type code 0x0B selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new FoldPanelTransition();
        }
    }

    public class PieceStripModelFactory extends ModelFactory {
        /**
         * Fills panels[7], which type code 0x14 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PieceStripModel();
        }
    }

    public class PieceTransitionFactory extends ModelFactory {
        /**
         * Fills panels[8], which type codes 0x0E and 0x13 select.
         */
        @Override
        public ShapeModel createPanel() {
            return new PieceTransition();
        }
    }

    public class PairPanelCubeFactory extends ModelFactory {
        /**
         * Fills panels[9], which type code 0x0A selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairPanelCube();
        }
    }

    public class PairPanelFoldFactory extends ModelFactory {
        /**
         * Fills panels[10], which type code 0x07 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairPanelFold();
        }
    }

    public class PairRotateTransitionFactory extends ModelFactory {
        /**
         * Fills panels[11], which type code 0x0D selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairRotateTransition();
        }
    }

    public class DualSamplerModelFactory extends ModelFactory {
        /**
         * Fills panels[12], which type code 0x08 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new DualSamplerModel();
        }
    }

    public class QuadOverlayModelFactory extends ModelFactory {
        /**
         * Fills panels[13], which type code 0x01 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new QuadOverlayModel();
        }
    }

    public class TransitionPlaneFactory extends ModelFactory {
        /**
         * Fills panels[14], which type code 0x00 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new TransitionPlane();
        }
    }

    public class FoldRotateModelFactory extends ModelFactory {
        /**
         * Fills panels[15], which type codes 0x11 and 0x16 select.
         */
        @Override
        public ShapeModel createPanel() {
            return new FoldRotateModel();
        }
    }

    public class ShadowPanelTransitionFactory extends ModelFactory {
        /**
         * Fills panels[16], which type code 0x0F selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new ShadowPanelTransition();
        }
    }

    public class PairPanelTransitionFactory extends ModelFactory {
        /**
         * Fills panels[17], which type code 0x12 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairPanelTransition();
        }
    }

    public class DualSamplerAltModelFactory extends ModelFactory {
        /**
         * Fills panels[18], which only type code 0x65 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new DualSamplerAltModel();
        }
    }

    public class PairPanelSwingFactory extends ModelFactory {
        /**
         * Fills panels[19], which type code 0x15 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairPanelSwing();
        }
    }

    public class PairColorTransitionFactory extends ModelFactory {
        /**
         * Fills panels[20], which type code 0x17 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PairColorTransition();
        }
    }

    public class ScaleFadeTransitionFactory extends ModelFactory {
        /**
         * Fills panels[21], which type code 0x18 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new ScaleFadeTransition();
        }
    }

    public class ColoredShapeTransition25Factory extends ModelFactory {
        /**
         * Fills panels[22] for type code 0x19; the next factory builds the same class with a
         * different constructor argument.
         */
        @Override
        public ShapeModel createPanel() {
            return new ColoredShapeTransition(25);
        }
    }

    public class ColoredShapeTransition26Factory extends ModelFactory {
        /**
         * Fills panels[23], which type code 0x1A selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new ColoredShapeTransition(26);
        }
    }

    public class DenseShapeTransition1000Factory extends ModelFactory {
        /**
         * Fills panels[24] for type code 0x1B; the next factory builds the same class with another
         * argument.
         */
        @Override
        public ShapeModel createPanel() {
            return new DenseShapeTransition(1000);
        }
    }

    public class DenseShapeTransition1001Factory extends ModelFactory {
        /**
         * Fills panels[25], which type code 0x1C selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new DenseShapeTransition(1001);
        }
    }

    public class CrossFadeTransitionFactory extends ModelFactory {
        /**
         * Fills panels[26], which type code 0x1D selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new CrossFadeTransition();
        }
    }

    public class PageFlipModelFactory extends ModelFactory {
        /**
         * Fills panels[27], which type code 0x1E selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PageFlipModel();
        }
    }

    public class FanTransitionFactory extends ModelFactory {
        /**
         * Fills panels[28], which type code 0x1F selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new FanTransition();
        }
    }

    public class ClockWipeFactory extends ModelFactory {
        /**
         * Fills panels[29], which type code 0x20 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new ClockWipe();
        }
    }

    public class ClockSweepFactory extends ModelFactory {
        /**
         * Fills panels[30], which type code 0x21 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new ClockSweep();
        }
    }

    public class CircleTransitionFactory extends ModelFactory {
        /**
         * Fills panels[31], which type code 0x22 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new CircleTransition();
        }
    }

    public class DiamondTransitionFactory extends ModelFactory {
        /**
         * Fills panels[32], which type code 0x23 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new DiamondTransition();
        }
    }

    public class CrossTransitionFactory extends ModelFactory {
        /**
         * Fills panels[33], which type code 0x24 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new CrossTransition();
        }
    }

    public class SquareTransitionFactory extends ModelFactory {
        /**
         * Fills panels[34], which type code 0x25 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new SquareTransition();
        }
    }

    public class StepFlipTransitionFactory extends ModelFactory {
        /**
         * Fills panels[35], which type code 0x26 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new StepFlipTransition();
        }
    }

    public class TileGridModelFactory extends ModelFactory {
        /**
         * Fills panels[36], which type code 0x27 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new TileGridModel();
        }
    }

    public class RingTransitionFactory extends ModelFactory {
        /**
         * Fills panels[37], which type code 0x28 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new RingTransition();
        }
    }

    public class CubeTransitionFactory extends ModelFactory {
        /**
         * Fills panels[38], which type code 0x2D selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new CubeTransition();
        }
    }

    public class PageTurnTransitionFactory extends ModelFactory {
        /**
         * Fills panels[39], which type code 0x2A selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new PageTurnTransition();
        }
    }

    public class FlipCubeModelFactory extends ModelFactory {
        /**
         * Fills panels[40], which type code 0x2B selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new FlipCubeModel();
        }
    }

    public class CubeFlipFactory extends ModelFactory {
        /**
         * Fills panels[41], which type code 0x2C selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new CubeFlip();
        }
    }

    public class HiveTransitionFactory extends ModelFactory {
        /**
         * Fills panels[42], which type code 0x29 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new HiveTransition();
        }
    }

    public class ShapeSpreadTransitionFactory extends ModelFactory {
        /**
         * Fills panels[43], which type code 0x2E selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new ShapeSpreadTransition();
        }
    }

    public class GridPageTransitionFactory extends ModelFactory {
        /**
         * Fills panels[44], which type code 0x2F selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new GridPageTransition();
        }
    }

    public class WaveTransitionFactory extends ModelFactory {
        /**
         * Fills panels[45], which type code 0x30 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new WaveTransition();
        }
    }

    public class DoorTransitionFactory extends ModelFactory {
        /**
         * Fills panels[46], which type code 0x38 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new DoorTransition();
        }
    }

    public class FoldTransitionFactory extends ModelFactory {
        /**
         * Fills panels[47], the last built slot, which type code 0x39 selects.
         */
        @Override
        public ShapeModel createPanel() {
            return new FoldTransition();
        }
    }
}
