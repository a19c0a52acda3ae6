precision mediump float;
// sd_d2: the texture darkened at the front; Flag 1 fades it out as the front passes.
uniform sampler2D Sampler;
uniform float AniRatio;
uniform int Flag;
varying vec2 vTexCoord;
varying float vShade;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    color.rgb *= vShade;
    if (Flag == 1) {
        color.a *= 1.0 - AniRatio;
    }
    gl_FragColor = color;
}
