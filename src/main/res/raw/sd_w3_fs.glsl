precision mediump float;
// sd_w3: grid page texture with TextureAlpha (unset means opaque); Flag 1 darkens the turning pages.
uniform sampler2D Sampler;
uniform float TextureAlpha;
uniform float Ratio;
uniform int Flag;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    if (Flag == 1) {
        color.rgb *= 1.0 - 0.4 * sin(Ratio * 3.1415926);
    }
    color.a *= (TextureAlpha == 0.0) ? 1.0 : TextureAlpha;
    gl_FragColor = color;
}
