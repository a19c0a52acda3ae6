/*
 * One hook, onStep, that does nothing unless a subclass overrides it.
 */
package com.lordedor.sidetransition;

public abstract class SideTransitionHandler {
    public void onStep() {
    }
}
