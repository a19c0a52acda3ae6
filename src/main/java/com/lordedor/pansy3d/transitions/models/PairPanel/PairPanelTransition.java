/*
 * Animates a switch between two textured panels in three equal phases. In the first phase the
 * outgoing panel turns up to 25 about a hinge set off from its centre. In the second phase the
 * incoming panel slides along that same tilt onto it while its alpha rises. In the third phase the
 * incoming panel turns from 25 back to 0. init hangs one TransformMatrix under each plane and
 * looks up the shader uniforms, and onPrepare swaps the resources and restarts the animator. Each
 * onTick rewrites both transforms and blendAlpha from the animator progress and the style, and
 * draw renders previousResource on plane 0 and blends resource over it on plane 1.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

/**
 * Styles 1 to 8 pick the hinge offset and rotation axis; style 0, or any value outside 1 to 8,
 * leaves the transforms and blendAlpha exactly as the previous tick left them.
 */
public class PairPanelTransition extends DualPlaneModel {
   /**
    * After init, element i is the only child of planes[i], because the plane's children are
    * cleared just before it is added; onTick moves a plane only by rewriting this matrix.
    */
   public TransformMatrix[] transforms = new TransformMatrix[2];
   public TransformMatrix[] overlayTransforms = new TransformMatrix[2];
   public SceneNode[] overlayModels = new SceneNode[2];
   /**
    * Location of the UseTextureAlpha uniform in the program held by texture; draw sets it to 1
    * just around the second plane and back to 0 afterwards.
    */
   public int useTextureAlphaLocation;
   /**
    * Alpha of the incoming plane as onTick sets it: 0 in phase 0, 0.4 rising to 1.0 in phase 1,
    * and 1 in phase 2; draw hands it to the TextureAlpha uniform.
    */
   public float blendAlpha = 0.0F;
   public float[] scales = new float[]{1.0F, 1.0F};
   /**
    * Refilled by every draw call: index 0 with previousResource, index 1 with resource.
    */
   public Texture[] textures = new Texture[2];

   /**
    * Builds the per-plane transforms and caches the uniform locations; it must run before onTick
    * or draw touch transforms or the program.
    */
   @Override
   public void init(int adapterWidth, int adapterHeight, EngineResources engResources) {
      super.init(adapterWidth, adapterHeight, engResources);
      // texture holds a shader program, not an image; the uniform lookups at the end of init read
      // from it, so it has to be assigned before them.
      this.texture = engResources.shaderManager.getProgram(ShaderProgram.VERTEX_SHADER, ShaderProgram.FRAGMENT_SHADER);
      this.shape = engResources.modelManager.getMesh("coloredshape");

      // Clearing before adding means a second init call replaces each plane's transform instead of
      // stacking another one under it.
      for(int i = 0; i < 2; ++i) {
         this.planes[i].clearChildren();
         this.transforms[i] = new TransformMatrix();
         this.planes[i].addChild(this.transforms[i]);
         this.overlayModels[i] = new SceneNode();
         this.overlayModels[i].clearChildren();
         this.overlayTransforms[i] = new TransformMatrix();
         this.overlayModels[i].addChild(this.overlayTransforms[i]);
      }

      this.useTextureAlphaLocation = this.texture.getUniformLocation("UseTextureAlpha");
      // textureAlphaLoc is the inherited field draw uses: TextureAlpha is 1 for the first plane
      // and blendAlpha for the second.
      this.textureAlphaLoc = this.texture.getUniformLocation("TextureAlpha");
   }

   @Override
   public void onPrepare() {
      // The animator is reset after swapResources, so the next onTick starts again from progress 0
      // in phase 0.
      this.swapResources();
      this.animator.reset();
   }

   /**
    * Recomputes both plane transforms and blendAlpha for the current progress; draw only reads
    * what this leaves behind.
    */
   @Override
   public void onTick(float dt) {
      // Panel scale is 10 * size / 2, i.e. five times the width or height: a width of 2 gives 10.
      // It is recomputed every tick, so size changes are picked up without onResize.
      float planeScaleX = 10.0F * this.getWidth() / 2.0F;
      float planeScaleY = 10.0F * this.getHeight() / 2.0F;
      super.onTick(dt);
      float progress = this.animator.getProgress();
      // The animation runs in three equal phases: fold away, slide in, unfold.
      float partitionDuration = 0.333333F;
      // Phase is floor(progress * 3) capped at 2, so progress 1.0 stays in phase 2 instead of
      // becoming phase 3.
      int phase = Math.min((int)(progress * 3.0F), 2);
      // phaseProgress removes the phase's start: progress 0.5 gives phase 1 and 0.5 - 0.333333 =
      // 0.166667, times 3 is 0.5 before easing. At progress 1.0 it is 0.333334, so easeOut
      // receives about 1.000002; exactly 0.333333 stays in phase 0 unchanged.
      float phaseProgress = progress > partitionDuration ? progress - (float)phase * partitionDuration : progress;
      float t = Easing.easeOut(phaseProgress * 3.0F);
      // Depth testing is switched on here every tick and not switched off anywhere in this class,
      // so it is on when draw runs.
      GLES20.glEnable(GLES20.GL_DEPTH_TEST);
      switch(this.style) {
      // No case writes anything here, so the planes keep whatever pose they had before.
      case 0:
      default:
         break;
      case 1:
         switch(phase) {
         // Phase 0: plane 0 gets the panel scale, a translation of 5 on X, a rotation of 25 * t
         // about Y, then -5 on X and -9 on Z, so it turns about an offset hinge. Plane 1 gets
         // identity and blendAlpha 0, so it is drawn fully transparent.
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(5.0F, 0.0F, 0.0F);
            this.transforms[0].rotate(25.0F * t, 0, 1, 0);
            this.transforms[0].translate(-5.0F, 0.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         // Phase 1: plane 0 is held at the full 25 tilt, and plane 1 takes the same pose plus an
         // offset scaled by (1 - t).
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(5.0F, 0.0F, 0.0F);
            this.transforms[0].rotate(25.0F, 0, 1, 0);
            this.transforms[0].translate(-5.0F, 0.0F, -9.0F);
            // cos(1.134464) is about 0.4226 and sin about 0.9063, so xPos is about 2.958 and zPos
            // about 6.344. At t = 0 plane 1 sits about (5.917, 0, 6.344) from plane 0, and at t =
            // 1 the offset is zero and the planes coincide.
            float xPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(5.0F, 0.0F, 0.0F);
            this.transforms[1].rotate(25.0F, 0, 1, 0);
            this.transforms[1].translate(-5.0F + 2.0F * xPos * (1.0F - t), 0.0F, -9.0F + zPos * (1.0F - t));
            // Fades the incoming plane from 0.4 at t = 0 to 1.0 at t = 1.
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         // Phase 2: plane 0 becomes a bare identity without the panel scale. Plane 1 turns from 25
         // back to 0 about the same hinge, so at t = 1 only the scale and the -9 on Z remain.
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(5.0F, 0.0F, 0.0F);
            this.transforms[1].rotate(25.0F * (1.0F - t), 0, 1, 0);
            this.transforms[1].translate(-5.0F, 0.0F, -9.0F);
            this.blendAlpha = 1.0F;
            return;
         default:
            return;
         }
      // Style 2 mirrors style 1 across X: the hinge translations swap sign, the angle is negated,
      // and the phase 1 offset starts near (-5.917, 0, 6.344).
      case 2:
         switch(phase) {
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(-5.0F, 0.0F, 0.0F);
            this.transforms[0].rotate(-25.0F * t, 0, 1, 0);
            this.transforms[0].translate(5.0F, 0.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(-5.0F, 0.0F, 0.0F);
            this.transforms[0].rotate(-25.0F, 0, 1, 0);
            this.transforms[0].translate(5.0F, 0.0F, -9.0F);
            float xPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(-5.0F, 0.0F, 0.0F);
            this.transforms[1].rotate(-25.0F, 0, 1, 0);
            this.transforms[1].translate(5.0F - 2.0F * xPos * (1.0F - t), 0.0F, -9.0F + zPos * (1.0F - t));
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(-5.0F, 0.0F, 0.0F);
            this.transforms[1].rotate(-25.0F * (1.0F - t), 0, 1, 0);
            this.transforms[1].translate(5.0F, 0.0F, -9.0F);
            this.blendAlpha = 1.0F;
            return;
         default:
            return;
         }
      // Style 3 rotates about the X axis with the hinge translations on Y. The phase 1 Y offset is
      // yPos, not doubled as the X offsets are, so it starts near (0, -2.958, 6.344).
      case 3:
         switch(phase) {
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(0.0F, -5.0F, 0.0F);
            this.transforms[0].rotate(25.0F * t, 1, 0, 0);
            this.transforms[0].translate(0.0F, 5.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(0.0F, -5.0F, 0.0F);
            this.transforms[0].rotate(25.0F, 1, 0, 0);
            this.transforms[0].translate(0.0F, 5.0F, -9.0F);
            float yPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(0.0F, -5.0F, 0.0F);
            this.transforms[1].rotate(25.0F, 1, 0, 0);
            this.transforms[1].translate(0.0F, 5.0F - yPos * (1.0F - t), -9.0F + zPos * (1.0F - t));
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(0.0F, -5.0F, 0.0F);
            this.transforms[1].rotate(25.0F * (1.0F - t), 1, 0, 0);
            this.transforms[1].translate(0.0F, 5.0F, -9.0F);
            this.blendAlpha = 1.0F;
            return;
         default:
            return;
         }
      // Style 4 mirrors style 3 across Y: the hinge translations swap sign, the angle is negated,
      // and the phase 1 offset starts near (0, 2.958, 6.344).
      case 4:
         switch(phase) {
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(0.0F, 5.0F, 0.0F);
            this.transforms[0].rotate(-25.0F * t, 1, 0, 0);
            this.transforms[0].translate(0.0F, -5.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(0.0F, 5.0F, 0.0F);
            this.transforms[0].rotate(-25.0F, 1, 0, 0);
            this.transforms[0].translate(0.0F, -5.0F, -9.0F);
            float yPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(0.0F, 5.0F, 0.0F);
            this.transforms[1].rotate(-25.0F, 1, 0, 0);
            this.transforms[1].translate(0.0F, -5.0F + yPos * (1.0F - t), -9.0F + zPos * (1.0F - t));
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(0.0F, 5.0F, 0.0F);
            this.transforms[1].rotate(-25.0F * (1.0F - t), 1, 0, 0);
            this.transforms[1].translate(0.0F, -5.0F, -9.0F);
            this.blendAlpha = 1.0F;
            return;
         default:
            return;
         }
      // Style 5 rotates about the diagonal axis (1, 1, 0) with hinge translations on both X and Y.
      // xPos and yPos are equal, so the phase 1 offset starts near (5.917, -2.958, 6.344).
      case 5:
         switch(phase) {
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(5.0F, -5.0F, 0.0F);
            this.transforms[0].rotate(25.0F * t, 1, 1, 0);
            this.transforms[0].translate(-5.0F, 5.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(5.0F, -5.0F, 0.0F);
            this.transforms[0].rotate(25.0F, 1, 1, 0);
            this.transforms[0].translate(-5.0F, 5.0F, -9.0F);
            float xPos = 7.0F * (float)Math.cos(1.134464F);
            float yPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(5.0F, -5.0F, 0.0F);
            this.transforms[1].rotate(25.0F, 1, 1, 0);
            this.transforms[1].translate(-5.0F + 2.0F * xPos * (1.0F - t), 5.0F - yPos * (1.0F - t), -9.0F + zPos * (1.0F - t));
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(5.0F, -5.0F, 0.0F);
            this.transforms[1].rotate(25.0F * (1.0F - t), 1, 1, 0);
            this.transforms[1].translate(-5.0F, 5.0F, -9.0F);
            this.blendAlpha = 1.0F;
            return;
         default:
            return;
         }
      // Style 6 rotates about (1, -1, 0) by a negated angle, translating (5, 5) before the
      // rotation. The phase 1 offset starts near (5.917, 2.958, 6.344).
      case 6:
         switch(phase) {
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(5.0F, 5.0F, 0.0F);
            this.transforms[0].rotate(-25.0F * t, 1, -1, 0);
            this.transforms[0].translate(-5.0F, -5.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(5.0F, 5.0F, 0.0F);
            this.transforms[0].rotate(-25.0F, 1, -1, 0);
            this.transforms[0].translate(-5.0F, -5.0F, -9.0F);
            float xPos = 7.0F * (float)Math.cos(1.134464F);
            float yPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(5.0F, 5.0F, 0.0F);
            this.transforms[1].rotate(-25.0F, 1, -1, 0);
            this.transforms[1].translate(-5.0F + 2.0F * xPos * (1.0F - t), -5.0F + yPos * (1.0F - t), -9.0F + zPos * (1.0F - t));
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(5.0F, 5.0F, 0.0F);
            this.transforms[1].rotate(-25.0F * (1.0F - t), 1, -1, 0);
            this.transforms[1].translate(-5.0F, -5.0F, -9.0F);
            this.blendAlpha = 1.0F;
            return;
         default:
            return;
         }
      // Style 7 rotates about (1, -1, 0) by a positive angle, translating (-5, -5) before the
      // rotation. The phase 1 offset starts near (-5.917, -2.958, 6.344).
      case 7:
         switch(phase) {
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(-5.0F, -5.0F, 0.0F);
            this.transforms[0].rotate(25.0F * t, 1, -1, 0);
            this.transforms[0].translate(5.0F, 5.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(-5.0F, -5.0F, 0.0F);
            this.transforms[0].rotate(25.0F, 1, -1, 0);
            this.transforms[0].translate(5.0F, 5.0F, -9.0F);
            float xPos = 7.0F * (float)Math.cos(1.134464F);
            float yPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(-5.0F, -5.0F, 0.0F);
            this.transforms[1].rotate(25.0F, 1, -1, 0);
            this.transforms[1].translate(5.0F - 2.0F * xPos * (1.0F - t), 5.0F - yPos * (1.0F - t), -9.0F + zPos * (1.0F - t));
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(-5.0F, -5.0F, 0.0F);
            this.transforms[1].rotate(25.0F * (1.0F - t), 1, -1, 0);
            this.transforms[1].translate(5.0F, 5.0F, -9.0F);
            this.blendAlpha = 1.0F;
            return;
         default:
            return;
         }
      // Style 8 rotates about (1, 1, 0) by a negated angle, translating (-5, 5) before the
      // rotation. The phase 1 offset starts near (-5.917, 2.958, 6.344).
      case 8:
         switch(phase) {
         case 0:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(-5.0F, 5.0F, 0.0F);
            this.transforms[0].rotate(-25.0F * t, 1, 1, 0);
            this.transforms[0].translate(5.0F, -5.0F, -9.0F);
            this.transforms[1].setIdentity();
            this.blendAlpha = 0.0F;
            return;
         case 1:
            this.transforms[0].setIdentity();
            this.transforms[0].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[0].translate(-5.0F, 5.0F, 0.0F);
            this.transforms[0].rotate(-25.0F, 1, 1, 0);
            this.transforms[0].translate(5.0F, -5.0F, -9.0F);
            float xPos = 7.0F * (float)Math.cos(1.134464F);
            float yPos = 7.0F * (float)Math.cos(1.134464F);
            float zPos = 7.0F * (float)Math.sin(1.134464F);
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(-5.0F, 5.0F, 0.0F);
            this.transforms[1].rotate(-25.0F, 1, 1, 0);
            this.transforms[1].translate(5.0F - 2.0F * xPos * (1.0F - t), -5.0F + yPos * (1.0F - t), -9.0F + zPos * (1.0F - t));
            this.blendAlpha = 0.4F + 0.6F * t;
            return;
         // This last case has no return; control reaches the end of the method, which has the same
         // effect.
         case 2:
            this.transforms[0].setIdentity();
            this.transforms[1].setIdentity();
            this.transforms[1].setScale(planeScaleX, planeScaleY, 1.0F);
            this.transforms[1].translate(-5.0F, 5.0F, 0.0F);
            this.transforms[1].rotate(-25.0F * (1.0F - t), 1, 1, 0);
            this.transforms[1].translate(5.0F, -5.0F, -9.0F);
            this.blendAlpha = 1.0F;
         }
      }

   }

   /**
    * Draws the outgoing image opaque on plane 0, then the incoming image on plane 1 blended at
    * blendAlpha, using the transforms from the last onTick.
    */
   @Override
   public void draw(Camera camera) {
      // Nothing is drawn until init has supplied both the program and the mesh.
      if (this.texture != null && this.shape != null) {
         // begin and end bracket every uniform, texture and draw call below.
         this.texture.begin();
         this.texture.bindShape(this.shape);
         // The first plane is drawn at TextureAlpha 1; UseTextureAlpha is still the 0 written at
         // the end of the previous draw.
         this.texture.setUniformFloat(this.textureAlphaLoc, 1.0F);
         float progress = this.getProgress();
         // GL_NEAREST while the transition is running, GL_LINEAR at its ends
         int minMagFilter;
         if (progress != 0.0F && progress != 1.0F) {
            minMagFilter = 9728;
         } else {
            minMagFilter = 9729;
         }

         // Both filter parameters get the same value chosen above.
         GLES20.glTexParameterf(3553, 10241, (float)minMagFilter);
         GLES20.glTexParameterf(3553, 10240, (float)minMagFilter);
         // Plane 0 always shows previousResource and plane 1 shows resource, matching the roles
         // onTick gives the two transforms.
         this.textures[0] = this.previousResource;
         this.textures[1] = this.resource;
         // The outgoing plane is drawn first with blending off, so the incoming plane is later
         // blended over what it left in the frame.
         this.texture.bindTexture(this.previousResource);
         this.texture.applyTransform(this.planes[0], camera, null);
         this.shape.draw();
         // Only the second plane uses TextureAlpha. With source-alpha blending, blendAlpha 0 in
         // phase 0 leaves plane 0 fully visible, and 1 in phase 2 covers it completely.
         this.texture.setUniformInt(this.useTextureAlphaLocation, 1);
         this.texture.setUniformFloat(this.textureAlphaLoc, this.blendAlpha);
         GLES20.glEnable(GLES20.GL_BLEND);
         GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
         this.texture.bindTexture(this.textures[1]);
         this.texture.applyTransform(this.planes[1], camera, null);
         this.shape.draw();
         // Blending and UseTextureAlpha are reset so the next draw starts with the first plane
         // opaque again.
         GLES20.glDisable(GLES20.GL_BLEND);
         this.texture.setUniformInt(this.useTextureAlphaLocation, 0);
         this.texture.end();
      }
   }

   /**
    * Nothing to update on resize: onTick reads getWidth and getHeight afresh on every tick.
    */
   @Override
   public void onResize() {
   }
}
