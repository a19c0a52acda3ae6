// sd_r2: fold rotation: vertices past the fold line turn by RotMatrix about it.
uniform mat4 MVPMatrix;
uniform mat4 RotMatrix;
uniform float AniRatio;
uniform float ActualWidth;
uniform int Flag;
attribute vec4 Position;
attribute vec2 TextureCoord;
varying vec2 vTexCoord;

void main() {
    vTexCoord = TextureCoord;
    vec4 pos = Position;
    float fold = (Flag == 1) ? -1.0 + 2.0 * AniRatio : 1.0 - 2.0 * AniRatio;
    bool moving = (Flag == 1) ? pos.x < fold : pos.x > fold;
    if (moving && ActualWidth > 0.0) {
        pos.x -= fold;
        pos = RotMatrix * pos;
        pos.x += fold;
    }
    gl_Position = MVPMatrix * pos;
}
