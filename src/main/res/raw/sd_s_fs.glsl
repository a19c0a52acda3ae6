precision mediump float;
// sd_s: solid panels darkened by Darkness, with a shadow edge when ShadowOn, flat grey when
// UseColor, and TextureAlpha when UseTextureAlpha.
uniform sampler2D Sampler;
uniform float Darkness;
uniform int UseDarkness;
uniform int UseColor;
uniform int ShadowOn;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
varying vec2 vTexCoord;
varying float vLight;

void main() {
    vec4 color = (UseColor == 1) ? vec4(0.5, 0.5, 0.5, 1.0) : texture2D(Sampler, vTexCoord);
    color.rgb *= vLight;
    if (UseDarkness == 1 || UseColor == 1) {
        color.rgb *= Darkness;
    }
    if (ShadowOn == 1) {
        color.rgb *= 0.5 + 0.5 * vTexCoord.x;
    }
    if (UseTextureAlpha == 1) {
        color.a *= TextureAlpha;
    }
    gl_FragColor = color;
}
