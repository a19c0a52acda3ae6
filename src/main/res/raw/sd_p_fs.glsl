precision mediump float;
// sd_p: page texture shaded along the curl.
uniform sampler2D Sampler;
varying vec2 vTexCoord;
varying float vShade;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    color.rgb *= vShade;
    gl_FragColor = color;
}
