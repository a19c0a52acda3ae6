precision mediump float;
// sd_c3: a cross (CrossNumber arms) opening from the centre, alpha 0 outside.
uniform sampler2D Sampler;
uniform float AniRatio;
uniform float TextureAlpha;
uniform int Flag;
uniform int CrossNumber;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    vec2 p = vTexCoord - vec2(0.5);
    float inside;
    float width = AniRatio * 0.5;
    float arms = min(abs(p.x), abs(p.y));
    if (CrossNumber > 2) {
        arms = min(arms, abs(p.x - p.y) * 0.7071);
    }
    inside = (width - arms) / 0.01;
    if (AniRatio >= 1.0) {
        inside = 1.0;
    }
    color.a *= clamp(inside, 0.0, 1.0);
    gl_FragColor = color;
}
