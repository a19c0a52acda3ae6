precision mediump float;
// sd_d1: shape masks opened by AniRatio: Flag 9 circle, 10 diamond, 13 square out, 14 square in, 11 + 16*n a lattice of diamonds spreading (n: 0 all, 1 from the left, 2 from the top, 3 from the centre).
uniform sampler2D Sampler;
uniform float AniRatio;
uniform float TextureAlpha;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    vec2 p = vTexCoord - vec2(0.5);
    float inside;
    float size;
    if (Flag == 9) {
        size = length(p) / 0.7072;
    } else if (Flag == 10) {
        size = abs(p.x) + abs(p.y);
    } else if (Flag == 13) {
        size = max(abs(p.x), abs(p.y)) * 2.0;
    } else if (Flag == 14) {
        size = 1.0 - max(abs(p.x), abs(p.y)) * 2.0;
    } else {
        int start = (Flag - 11) / 16;
        vec2 cell = fract(vTexCoord * 8.0) - vec2(0.5);
        float delay = 0.0;
        if (start == 1) {
            delay = vTexCoord.x;
        } else if (start == 2) {
            delay = vTexCoord.y;
        } else if (start == 3) {
            delay = length(p) / 0.7072;
        }
        size = ((abs(cell.x) + abs(cell.y)) + delay) * 0.5;
    }
    inside = (AniRatio * 1.02 - size) / 0.01;
    if (AniRatio >= 1.0) {
        inside = 1.0;
    }
    color.a *= clamp(inside, 0.0, 1.0);
    gl_FragColor = color;
}
