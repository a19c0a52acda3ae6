precision mediump float;
// sd_v: the current image (Sampler) over the previous one; Flag 0..7 picks the wipe: 0/1 from
// left/right, 2/3 from top/bottom, 4 fade, 5 from the centre, 6 to the centre, 7 checker.
uniform sampler2D Sampler;
uniform sampler2D Sampler2;
uniform float AniRatio;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 current = texture2D(Sampler, vTexCoord);
    float pos;
    if (Flag == 0) {
        pos = vTexCoord.x;
    } else if (Flag == 1) {
        pos = 1.0 - vTexCoord.x;
    } else if (Flag == 2) {
        pos = vTexCoord.y;
    } else if (Flag == 3) {
        pos = 1.0 - vTexCoord.y;
    } else if (Flag == 4) {
        pos = 0.5;
    } else if (Flag == 5) {
        pos = length(vTexCoord - vec2(0.5)) / 0.7072;
    } else if (Flag == 6) {
        pos = 1.0 - length(vTexCoord - vec2(0.5)) / 0.7072;
    } else {
        vec2 cell = floor(vTexCoord * 8.0);
        pos = mod(cell.x + cell.y, 2.0) * 0.5 + fract(vTexCoord.x * 8.0) * 0.5;
    }
    current.a = clamp((AniRatio * 1.1 - pos) / 0.1, 0.0, 1.0);
    gl_FragColor = current;
}
