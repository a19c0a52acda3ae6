// sd_l: lit panels: a light on the camera axis shades each panel by its turned normal.
uniform mat4 MVPMatrix;
uniform mat4 ModelMatrix;
attribute vec4 Position;
attribute vec2 TextureCoord;
attribute vec3 Normal;
varying vec2 vTexCoord;
varying float vLight;

void main() {
    vTexCoord = TextureCoord;
    vec3 n = normalize((ModelMatrix * vec4(Normal, 0.0)).xyz + vec3(0.0, 0.0, 0.0001));
    vLight = 0.4 + 0.6 * abs(n.z);
    gl_Position = MVPMatrix * Position;
}
