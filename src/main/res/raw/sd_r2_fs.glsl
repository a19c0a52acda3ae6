precision mediump float;
// sd_r2: the texture, or its back (BackFace) darkened; UseColor draws a flat light back.
uniform sampler2D Sampler;
uniform int BackFace;
uniform int UseColor;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(Sampler, vTexCoord);
    if (BackFace == 1) {
        color.rgb *= 0.7;
        if (UseColor == 1) {
            color = vec4(0.9, 0.9, 0.9, 1.0);
        }
    }
    gl_FragColor = color;
}
