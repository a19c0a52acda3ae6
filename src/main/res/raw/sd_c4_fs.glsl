precision mediump float;
// sd_c4: a clock hand wiping from the top (Flag 0 clockwise, 1 counter-clockwise, 2 both ways, 3 four hands); X/Yposition give the centre.
uniform sampler2D Sampler;
uniform float AniRatio;
uniform float TextureAlpha;
uniform int Flag;
uniform float Xposition1;
uniform float Xposition2;
uniform float Yposition1;
uniform float Yposition2;
uniform float XYposition;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    vec2 p = vTexCoord - vec2(0.5);
    float inside;
    vec2 centre = vec2(Xposition1 + (Xposition2 - Xposition1) * 0.5, Yposition1 + (Yposition2 - Yposition1) * 0.5);
    if (XYposition == 0.0) {
        centre = vec2(0.0);
    }
    vec2 q = p - centre;
    float angle = atan(q.x, -q.y) / 6.2831853 + 0.5;
    if (Flag == 1) {
        angle = 1.0 - angle;
    } else if (Flag == 2) {
        angle = abs(angle - 0.5) * 2.0;
    } else if (Flag == 3) {
        angle = fract(angle * 4.0);
    }
    inside = (AniRatio - angle) / 0.005;
    color.a *= clamp(inside, 0.0, 1.0);
    gl_FragColor = color;
}
