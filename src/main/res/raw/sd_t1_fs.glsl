precision mediump float;
// sd_t1: piece texture with TextureAlpha (unset means opaque); Flag 1 shades the torn pieces.
uniform sampler2D Sampler;
uniform float TextureAlpha;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    if (Flag == 1) {
        color.rgb *= 0.9;
    }
    color.a *= (TextureAlpha == 0.0) ? 1.0 : TextureAlpha;
    gl_FragColor = color;
}
