precision mediump float;
// sd_l: lit texture with Darkness (UseDarkness) and TextureAlpha (UseTextureAlpha).
uniform sampler2D Sampler;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
uniform float Darkness;
uniform int UseDarkness;
varying vec2 vTexCoord;
varying float vLight;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    color.rgb *= vLight;
    if (UseDarkness == 1) {
        color.rgb *= Darkness;
    }
    if (UseTextureAlpha == 1) {
        color.a *= TextureAlpha;
    }
    gl_FragColor = color;
}
