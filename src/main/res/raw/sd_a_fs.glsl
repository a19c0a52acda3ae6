precision mediump float;
// sd_a: texture times TextureAlpha, darkened by Darkness when UseDarkness, a flat grey when
// UseColor, a soft edge shadow when ShadowOn. A TextureAlpha never set (0) with UseTextureAlpha 0
// leaves the texture opaque.
uniform sampler2D Sampler;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
uniform float Darkness;
uniform int UseDarkness;
uniform int UseColor;
uniform int ShadowOn;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    if (UseColor == 1) {
        color = vec4(0.5, 0.5, 0.5, 1.0);
    }
    if (UseDarkness == 1) {
        color.rgb *= Darkness;
    }
    if (ShadowOn == 1) {
        float edge = min(min(vTexCoord.x, 1.0 - vTexCoord.x), min(vTexCoord.y, 1.0 - vTexCoord.y));
        color.rgb *= 0.6 + 0.4 * clamp(edge * 10.0, 0.0, 1.0);
    }
    if (UseTextureAlpha == 1 || TextureAlpha > 0.0) {
        color.a *= TextureAlpha;
    }
    gl_FragColor = color;
}
