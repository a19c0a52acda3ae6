// sd_c2: coloured shapes
uniform mat4 MVPMatrix;
attribute vec4 Position;
attribute vec2 TextureCoord;
varying vec2 vTexCoord;

void main() {
    vTexCoord = TextureCoord;
    gl_Position = MVPMatrix * Position;
}
