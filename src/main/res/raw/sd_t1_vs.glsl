// sd_t1: shredded pieces. TextureCoord.z is each piece's angle; State picks the phase: 1 pieces
// tilt by Ratio, 2 and 3 fly apart and back, 4 settle.
uniform mat4 MVPMatrix;
uniform float Ratio;
uniform int State;
attribute vec4 Position;
attribute vec3 TextureCoord;
varying vec2 vTexCoord;

void main() {
    vTexCoord = TextureCoord.xy;
    vec4 pos = Position;
    float angle = TextureCoord.z;
    float amount = (State == 1) ? Ratio : (State == 4) ? 1.0 - Ratio : (State == 0) ? 0.0 : 1.0;
    pos.z += angle * 0.1 * amount;
    pos.y += angle * 0.02 * amount;
    if (State == 2) {
        pos.z += Ratio * 0.5;
    } else if (State == 3) {
        pos.z += (1.0 - Ratio) * 0.5;
    }
    gl_Position = MVPMatrix * pos;
}
