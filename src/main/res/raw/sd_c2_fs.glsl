precision mediump float;
// sd_c2: a flat Red/Green/Blue colour when UseColor is 1, the texture otherwise; TextureAlpha
// applies when UseTextureAlpha is 1.
uniform sampler2D Sampler;
uniform float Red;
uniform float Green;
uniform float Blue;
uniform int UseColor;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
varying vec2 vTexCoord;

void main() {
    vec4 color = (UseColor == 1) ? vec4(Red, Green, Blue, 1.0) : texture2D(Sampler, vTexCoord);
    if (UseTextureAlpha == 1) {
        color.a *= TextureAlpha;
    }
    gl_FragColor = color;
}
