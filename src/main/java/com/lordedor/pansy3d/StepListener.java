/*
 * Receives step codes from the engine. The draw loop sends 2 on each frame drawn while the timer
 * is paused.
 */
package com.lordedor.pansy3d;

public interface StepListener {
    void onStep(int step);

}
