package com.lordedor.pansy3d.engine.model;

/**
 * Told when a BaseTransitionModel run ends: onComplete once the second image has taken over,
 * onCancel when the run was cut short.
 */
public abstract class ResourceChangedListener extends AnimationListener {
}
