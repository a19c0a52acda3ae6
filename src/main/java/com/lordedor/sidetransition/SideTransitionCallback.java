/*
 * Two hooks, onStart and onFinish, that do nothing unless overridden.
 */
package com.lordedor.sidetransition;

public abstract class SideTransitionCallback {
    public void onStart() {
    }

    public void onFinish() {
    }
}
