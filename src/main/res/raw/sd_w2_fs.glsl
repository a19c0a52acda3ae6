precision mediump float;
// sd_w2: fades from Sampler to Sampler2 by AniRatio: Flag 2 goes through black, others straight;
// UseColor 1 draws black with TextureAlpha.
uniform sampler2D Sampler;
uniform sampler2D Sampler2;
uniform float AniRatio;
uniform float TextureAlpha;
uniform int UseColor;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    if (UseColor == 1) {
        gl_FragColor = vec4(0.0, 0.0, 0.0, TextureAlpha);
        return;
    }
    vec4 from = texture2D(Sampler, vTexCoord);
    vec4 to = texture2D(Sampler2, vTexCoord);
    if (Flag == 2) {
        gl_FragColor = (AniRatio < 0.5) ? mix(from, vec4(0.0, 0.0, 0.0, 1.0), AniRatio * 2.0)
                : mix(vec4(0.0, 0.0, 0.0, 1.0), to, AniRatio * 2.0 - 1.0);
    } else {
        gl_FragColor = mix(from, to, AniRatio);
    }
}
