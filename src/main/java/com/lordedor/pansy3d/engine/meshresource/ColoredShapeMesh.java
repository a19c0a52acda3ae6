package com.lordedor.pansy3d.engine.meshresource;

/**
 * Quad for flat-coloured panels. The colour comes from the shader's Red, Green and Blue uniforms,
 * so the geometry is the solid quad, positions and texture coordinates only.
 */
public class ColoredShapeMesh extends SolidShapeMesh {
}
