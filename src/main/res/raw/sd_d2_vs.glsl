// sd_d2: dense shapes: the grid bulges toward the camera where the front passes.
uniform mat4 MVPMatrix;
uniform mediump float AniRatio;
uniform int Direction;
attribute vec4 Position;
attribute vec2 TextureCoord;
varying vec2 vTexCoord;
varying float vShade;

void main() {
    vTexCoord = TextureCoord;
    float along = (Direction == 1) ? 1.0 - TextureCoord.x : (Direction == 2) ? TextureCoord.y
            : (Direction == 3) ? 1.0 - TextureCoord.y : TextureCoord.x;
    float local = clamp(AniRatio * 2.0 - along, 0.0, 1.0);
    vShade = 1.0 - 0.5 * sin(local * 3.1415926);
    vec4 pos = Position;
    pos.z += sin(local * 3.1415926) * 0.2;
    gl_Position = MVPMatrix * pos;
}
