precision mediump float;
// sd_b: dual sampler, alternate. Flag 0..3 split from the centre (vertical, horizontal, box, cross); 4..7 a wavy front moving right, left, down, up.
uniform sampler2D Sampler;
uniform sampler2D Sampler2;
uniform float AniRatio;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 from = texture2D(Sampler, vTexCoord);
    vec4 to = texture2D(Sampler2, vTexCoord);
    float t;
    if (Flag >= 4) {
        float across = (Flag < 6) ? vTexCoord.y : vTexCoord.x;
        float along = (Flag == 4) ? vTexCoord.x : (Flag == 5) ? 1.0 - vTexCoord.x
                : (Flag == 6) ? vTexCoord.y : 1.0 - vTexCoord.y;
        float front = AniRatio * 1.2 - 0.1 + 0.05 * sin(across * 25.0 + AniRatio * 12.0);
        t = (front - along) / 0.02;
    } else {
        vec2 d = abs(vTexCoord - vec2(0.5));
        float dist;
        if (Flag == 0) {
            dist = d.x;
        } else if (Flag == 1) {
            dist = d.y;
        } else if (Flag == 2) {
            dist = max(d.x, d.y);
        } else {
            dist = min(d.x, d.y);
        }
        t = (AniRatio * 0.55 - dist) / 0.02;
    }
    gl_FragColor = mix(from, to, clamp(t, 0.0, 1.0));
}
