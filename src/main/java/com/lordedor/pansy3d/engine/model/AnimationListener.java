/*
 * Base for animation callbacks: onComplete and onCancel do nothing unless overridden;
 * Animator2.update calls them.
 */
package com.lordedor.pansy3d.engine.model;

public abstract class AnimationListener {

    public void onComplete() {

    }

    public void onCancel() {

    }
}
