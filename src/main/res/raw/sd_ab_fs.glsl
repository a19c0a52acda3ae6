precision mediump float;
// sd_ab: dual sampler. Flag 0..3 wipe from the left, right, top, bottom with a soft edge; other flags fade.
uniform sampler2D Sampler;
uniform sampler2D Sampler2;
uniform float AniRatio;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 from = texture2D(Sampler, vTexCoord);
    vec4 to = texture2D(Sampler2, vTexCoord);
    float t;
    float soft = 0.1;
    float pos;
    if (Flag == 0) {
        pos = vTexCoord.x;
    } else if (Flag == 1) {
        pos = 1.0 - vTexCoord.x;
    } else if (Flag == 2) {
        pos = vTexCoord.y;
    } else if (Flag == 3) {
        pos = 1.0 - vTexCoord.y;
    } else {
        pos = 0.0;
        soft = 1.0;
    }
    t = (AniRatio * (1.0 + soft) - pos) / soft;
    gl_FragColor = mix(from, to, clamp(t, 0.0, 1.0));
}
