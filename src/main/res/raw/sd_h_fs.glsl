precision mediump float;
// sd_h: hive cells; TextureAlphaHive fades the cells (when UseTextureAlphaHive), UseAlphaOut
// inverts it for cells leaving the screen.
uniform sampler2D Sampler;
uniform float AniRatio;
uniform float TextureAlpha;
uniform int UseTextureAlpha;
uniform float TextureAlphaHive;
uniform int UseTextureAlphaHive;
uniform int UseAlphaOut;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    float alpha = 1.0;
    if (UseTextureAlpha == 1) {
        alpha *= TextureAlpha;
    }
    if (UseTextureAlphaHive == 1) {
        alpha *= (UseAlphaOut == 1) ? 1.0 - TextureAlphaHive : TextureAlphaHive;
    }
    color.rgb *= 0.8 + 0.2 * (1.0 - AniRatio);
    color.a *= alpha;
    gl_FragColor = color;
}
