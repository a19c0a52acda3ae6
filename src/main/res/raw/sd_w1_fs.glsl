precision mediump float;
// sd_w1: plain texture pass under a masked pass; TextureAlpha when UseTextureAlpha.
uniform sampler2D Sampler;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    if (UseTextureAlpha == 1) {
        color.a *= TextureAlpha;
    }
    gl_FragColor = color;
}
