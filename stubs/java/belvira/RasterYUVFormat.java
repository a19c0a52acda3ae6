// Stand-in for the belvira imaging SDK's YUV layout enum (vendor SDK, no served package).
package belvira;

public enum RasterYUVFormat {
	NV21,
	YUV_420_888
}
