/*
 * Loads slide bitmaps into renderer textures and runs a side transition effect on a PansyRenderer,
 * reporting progress steps to registered listeners. startTransition copies the config into fields,
 * starts the effect and notifies step 1. The first progress callback that finds finished false
 * turns the stored bitmaps into textures, drops the bitmap references and sets finished. The end
 * task's onStart clears finished and notifies step 2, and the textures are released when the
 * renderer's frame listener reports step 2. The outer class and both inner classes share these
 * fields.
 */
package com.lordedor.office.hshow.slideshow.transition;

import android.graphics.Bitmap;
import android.os.Handler;

import com.lordedor.pansy3d.PansyRenderer;
import com.lordedor.pansy3d.StepListener;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.sidetransition.SideTransitionCallback;
import com.lordedor.sidetransition.SideTransitionController;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionPlayer {

	/**
	 * Raw list meant for TransitionController.StepListener objects; notifyListeners casts each
	 * element, so an element of another type fails there.
	 */
	public ArrayList listeners;
	public Bitmap bitmapOne;
	public Bitmap bitmapTwo;
	public Bitmap bitmapThree;
	public Bitmap bitmapFour;
	public int transitionType;
	public float duration;
	public int direction;
	public boolean reverse;
	/**
	 * True once textures have been loaded for the current transition; it blocks reloading until
	 * the end task clears it.
	 */
	public boolean finished;
	public boolean dualBitmapMode;
	public Texture textureOne;
	public Texture textureTwo;
	public Texture textureThree;
	public Texture textureFour;
	public PansyRenderer renderer;
	public SideTransitionController sideTransition;
	public TransitionEndTask endTask;

	public TransitionPlayer(PansyRenderer pansyRenderer) {
		this.listeners = new ArrayList();
		this.finished = false;
		this.dualBitmapMode = false;
		this.renderer = pansyRenderer;
		this.sideTransition = new SideTransitionController();
		setupRenderer(pansyRenderer);
	}

	public final void setupRenderer(PansyRenderer pansyRenderer) {
		pansyRenderer.setProgressCallback(new FrameListener());
		// The end task creates an android.os.Handler, so the constructor must run on a thread with
		// a Looper or it throws.
		endTask = new TransitionEndTask();
		pansyRenderer.addFrameListener(new StepListener() {
			@Override
			public void onStep(int step) {
				// step 2: textures of the previous transition are no longer needed
				if (step == 2) {
					try {
						freeTextures();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	public boolean isFinished() {
		return this.finished;
	}

	public final void freeTextures() {
		Texture tex;
		// Each texture is released once and its field set to null, so repeated calls do nothing.
		if (textureTwo != null) {
			tex = textureTwo;
			renderer.releaseBitmap(tex);
			textureTwo = null;
		}

		if (textureOne != null) {
			tex = textureOne;
			renderer.releaseBitmap(tex);
			textureOne = null;
		}

		if (textureFour != null) {
			tex = textureFour;
			renderer.releaseBitmap(tex);
			textureFour = null;
		}
		if (textureThree != null) {
			tex = textureThree;
			renderer.releaseBitmap(tex);
			textureThree = null;
		}
	}

	public void startTransition(PansyRenderer pansyRenderer, TransitionConfig config, boolean reverse) {
		this.dualBitmapMode = config.isDualBitmap();
		this.bitmapOne = config.getFromBitmap();
		this.bitmapTwo = config.getToBitmap();
		this.bitmapThree = config.getThirdBitmap();
		this.bitmapFour = config.getFourthBitmap();
		this.transitionType = config.getEffectType();
		this.duration = config.getDuration();
		this.direction = config.getDirection();
		this.reverse = reverse;
		// Either extra bitmap selects the indexed start, which is passed no bitmaps; the textures
		// are supplied later by the progress callback.
		if (bitmapThree != null || bitmapFour != null) {
			sideTransition.startTransitionByIndex(renderer, null, null, null, null, transitionType, direction,
					duration, reverse, endTask);
		} else {
			sideTransition.startTransition(pansyRenderer, transitionType, duration, direction, reverse, endTask);
		}
		notifyListeners(1);
	}

	public void addListener(TransitionController.StepListener listener) {
		this.listeners.add(listener);
	}

	public void cancel() {
		renderer.clearFrameListeners();
	}

	public final void notifyListeners(int step) {
		Iterator it = listeners.iterator();
		while (it.hasNext()) {
			TransitionController.StepListener listener = (TransitionController.StepListener) it.next();
			listener.onStep(step);
		}
	}

	public class FrameListener implements PansyRenderer.ProgressCallback {
		@Override
		public boolean onProgress(float progress) {
			if (!finished) {
				if (dualBitmapMode == true) {
					// Only the first two bitmaps are checked; the builder sets dual mode only when
					// the third and fourth are non-null.
					if (bitmapOne != null && bitmapTwo != null && bitmapOne != null && bitmapTwo != null) {
						startEffect(bitmapOne, bitmapTwo, bitmapThree, bitmapFour);
					}
				} else if (bitmapOne != null && bitmapTwo != null) {
					startDual(bitmapOne, bitmapTwo);
				}
				// References are dropped even when loading was skipped, so a later progress call
				// cannot load them again.
				bitmapOne = null;
				bitmapTwo = null;
				bitmapThree = null;
				bitmapFour = null;
				finished = true;
			}
			return finished;
		}

		public final void startDual(Bitmap leftBitmap, Bitmap rightBitmap) {
			try {
				// Earlier textures are released first so that loading replacements does not keep
				// the old ones alive.
				freeTextures();
				textureOne = renderer.loadBitmap(leftBitmap);
				textureTwo = renderer.loadBitmap(rightBitmap);
				sideTransition.applyEndpoints(renderer, textureOne, textureTwo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public final void startEffect(Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap bitmap4) {
			try {
				freeTextures();
				textureOne = renderer.loadBitmap(bitmap1);
				textureTwo = renderer.loadBitmap(bitmap2);
				textureThree = renderer.loadBitmap(bitmap3);
				textureFour = renderer.loadBitmap(bitmap4);
				sideTransition.applyResources(renderer, textureOne, textureTwo, textureThree, textureFour);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class TransitionEndTask extends SideTransitionCallback {
		public Handler handler = new Handler();

		@Override
		public void onStart() {
			super.onStart();
			// Clearing finished lets the next progress callback load textures for a following
			// transition.
			finished = false;
			notifyListeners(2);
		}
	}
}
