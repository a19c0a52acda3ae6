precision mediump float;
// sd_c1: texture with an alpha used only when UseTextureAlpha is 1.
uniform sampler2D Sampler;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    if (UseTextureAlpha == 1) {
        color.a *= TextureAlpha;
    }
    gl_FragColor = color;
}
