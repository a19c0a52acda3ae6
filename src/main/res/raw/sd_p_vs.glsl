// sd_p: page curl; TextureCoord.z is the fold shade the model computes per vertex.
uniform mat4 MVPMatrix;
attribute vec4 Position;
attribute vec3 TextureCoord;
varying vec2 vTexCoord;
varying float vShade;

void main() {
    vTexCoord = TextureCoord.xy;
    vShade = 1.0 - clamp(TextureCoord.z, 0.0, 0.6);
    gl_Position = MVPMatrix * Position;
}
