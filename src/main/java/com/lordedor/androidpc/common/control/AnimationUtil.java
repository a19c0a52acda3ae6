/*
 * Cross-fades two views over the given duration in milliseconds: the shown view goes from alpha 0
 * to 1 and the hidden one fades to 0 and then becomes GONE. If both arguments are the same view,
 * it is shown at full alpha at once with no animation, and either view may be null.
 */
package com.lordedor.androidpc.common.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationUtil {

	public static void showHideAnimation(final View showView, final View hideView, int duration) {
		if (showView == hideView) {
			showView.setAlpha(1);
			showView.setVisibility(View.VISIBLE);
		} else {
			if (showView != null) {
				showView.setAlpha(0);
				showView.setVisibility(View.VISIBLE);
				showView.animate().alpha(1).setDuration(duration).setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						showView.setAlpha(1);
						showView.setVisibility(View.VISIBLE);
					}
				});
			}

			if (hideView != null) {
				hideView.animate().alpha(0).setDuration(duration).setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						hideView.setVisibility(View.GONE);
					}
				});
			}
		}
	}
}
