precision mediump float;
// sd_r1: a disc of Radius around the centre; DistAlpha fades with distance, Flag 1 keeps the
// outside instead of the inside.
uniform sampler2D Sampler;
uniform float Radius;
uniform float DistAlpha;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    float dist = length(vTexCoord - vec2(0.5)) / 0.7072;
    float inside = clamp((Radius - dist) / 0.02, 0.0, 1.0);
    if (Flag == 1) {
        inside = 1.0 - inside;
    }
    color.a *= inside * mix(1.0, 1.0 - dist, DistAlpha);
    if (UseTextureAlpha == 1) {
        color.a *= TextureAlpha;
    }
    gl_FragColor = color;
}
