/*
 * Options read by RenderEngine.init. Setting translucent gives the surface a translucent pixel
 * format.
 */
package com.lordedor.pansy3d;

public class RenderOptions {
    public boolean translucent = false;
}
