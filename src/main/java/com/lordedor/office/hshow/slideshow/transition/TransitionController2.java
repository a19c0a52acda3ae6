/*
 * Turns raw slide transition parameters into a TransitionConfig and drives a TransitionController
 * with it. The constructor creates the controller, prepares it and registers a step listener that
 * forwards step 2 to the OnEndListener. start() builds a config, swapping the slide pairs when
 * reversed. It launches that config right away when the controller reports it is finished, and
 * otherwise hands it to the controller along with the reverse flag. Exceptions thrown while
 * starting are printed and swallowed.
 */
package com.lordedor.office.hshow.slideshow.transition;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.office.hshow.slideshow.HslSlideShowTransitionView;

public class TransitionController2 {

	public TransitionAnimator engine;
	public OnEndListener player;

	public TransitionController2(Context context, HslSlideShowTransitionView transitionView, OnEndListener player) {
		System.out.println("CReate Transition Controller");
		TransitionAnimator engine = new TransitionController(context, transitionView);
		this.engine = engine;
		// The step listener reads the player field when it fires, so assigning player after this
		// call still reaches it.
		this.attachAnimator(engine);
		this.player = player;
	}

	public final TransitionConfig buildConfig(Bitmap from, Bitmap to, Bitmap bitmap3, Bitmap bitmap4, int effectType,
			int direction, int durationMillis) {

		TransitionEffectMapper mapper = new TransitionEffectMapper();
		int mappedEffect = mapper.mapEffectType(effectType);
		int mappedDirection = mapper.mapSubtype(effectType, mappedEffect, direction);
		float duration = mapper.toSeconds(durationMillis);

		TransitionConfig config = new TransitionConfig();
		config.setEffectType(mappedEffect);
		config.setDirection(mappedDirection);
		config.setDuration(duration);
		config.setFromBitmap(from);
		config.setToBitmap(to);
		config.setThirdBitmap(bitmap3);
		config.setFourthBitmap(bitmap4);

		// Dual mode needs both extra bitmaps; one alone leaves it off.
		if (bitmap3 != null && bitmap4 != null) {
			config.setDualBitmap(true);
		} else {
			config.setDualBitmap(false);
		}

		return config;
	}

	public void startForward(TransitionConfig config) {
		try {
			engine.start(config);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void startReverse(TransitionConfig config) {
		try {
			engine.startReverse(config);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void attachAnimator(TransitionAnimator animator) {

		animator.prepare();

		// Because of this cast, only TransitionController instances can be attached; any other
		// TransitionAnimator fails here after prepare() has already run.
		TransitionController engine = (TransitionController) animator;
		engine.addStepListener(new TransitionController.StepCallback() {
			@Override
			public void onStep(int step) {

				// step 2: the transition has ended
				if (step == 2 && player != null) {
					player.onEnd();
				}

			}
		});
	}

	public boolean isAnimating() {
		return engine.isRunning();
	}

	public void cancel() {
		engine.cancel();
	}

	public void start(Bitmap from, Bitmap to, Bitmap bitmap3, Bitmap bitmap4, int effectType, int direction,
			int durationMillis, boolean reverse) {

		if (((TransitionController) engine).isFinished()) {
			if (reverse == false) {
				TransitionConfig config = buildConfig(from, to, bitmap3, bitmap4, effectType, direction, durationMillis);
				startForward(config);
			} else {
				// Reversing swaps from/to and third/fourth before the config is built.
				TransitionConfig config = buildConfig(to, from, bitmap4, bitmap3, effectType, direction, durationMillis);
				startReverse(config);
			}
		} else {
			TransitionConfig config = reverse ? buildConfig(to, from, bitmap4, bitmap3, effectType, direction, durationMillis)
					: buildConfig(from, to, bitmap3, bitmap4, effectType, direction, durationMillis);
			((TransitionController) engine).setCallback(config, reverse);
		}
	}

	public void release() {
	}

	public static interface OnEndListener {
		public void onEnd();
	}
}
