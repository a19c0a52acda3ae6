// sd_w3: grid pages: the grid lifts toward the camera as it turns by Ratio; TextureNum picks which
// image the pass draws, so the second pass mirrors the turn.
uniform mat4 MVPMatrix;
uniform mediump float Ratio;
uniform int TextureNum;
attribute vec4 Position;
attribute vec2 TextureCoord;
varying vec2 vTexCoord;

void main() {
    vTexCoord = TextureCoord;
    vec4 pos = Position;
    float turn = (TextureNum == 0) ? Ratio : 1.0 - Ratio;
    pos.z += sin(turn * 3.1415926) * 0.3;
    gl_Position = MVPMatrix * pos;
}
