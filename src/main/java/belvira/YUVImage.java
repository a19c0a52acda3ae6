package belvira;

import java.nio.ByteBuffer;

/**
 * YUVImage a raw YUV image format
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class YUVImage
{
    /**
     * Callback is a call back interface used to invalidate a buffer returned by {@link YUVImage.Plane#getByteBuffer()} when its not needed anymore.<br>
     * The callback {@link Callback#onDispose(Object)} is invoked when a direct image is disposed.
     */
    public interface Callback
    {
        /**
         * onDispose is invoked to release the underlying ByteBuffer.
         *
         * @param imageRef image reference object used to correctly dispose the internal buffer being referenced.
         */
        void onDispose(Object imageRef);
    }

    // NV21 is assumed until setFormat is called, which keeps getPlaneCount() at 1 by default.
    private RasterYUVFormat _format = RasterYUVFormat.NV21;
    private boolean _isDirect;
    private boolean _isDisposed;
    private int _width;
    private int _height;
    private Object _imageRef;
    private Callback _callback;

    /**
     * Plane represents a YUV frame plane (y, u, v)
     * A plane contains information needed to process the internal YUV buffers.
     */
    public static class Plane
    {
        /**
         * Either the byte buffer or the byte array can be set independently; whichever is not set
         * stays null.
         */
        public Plane() {}

        public Plane(ByteBuffer byteBuffer, int bytesPerLine, int pixelStride) {
            _byteBuffer = byteBuffer;
            _bytesPerLine = bytesPerLine;
            _pixelStride = pixelStride;
        }

        public Plane(byte[] data, int bytesPerLine, int pixelStride) {
            _data = data;
            _bytesPerLine = bytesPerLine;
            _pixelStride = pixelStride;
        }

        /**
         * Returns the Plane's data byte buffer
         *
         * @return Returns the Plane's data byte buffer
         */
        public ByteBuffer getByteBuffer() { return _byteBuffer; }

        /**
         * Returns the total size of a line of pixels of the plane, in bytes
         *
         * @return Returns the total size of a line of pixels of the plane, in bytes
         */
        public int getBytesPerLine() {
            return _bytesPerLine;
        }

        /**
         * Returns the Plane's data byte array
         *
         * @return Returns the Plane's data byte array
         */
        public byte[] getData() { return _data; }

        /**
         * Returns the Plane's pixel stride (The distance between adjacent pixel samples, in byte buffer elements).
         *
         * @return Returns the Plane's pixel stride
         */
        public int getPixelStride() {
            return _pixelStride;
        }

        /**
         * setByteBuffer sets the Plane data byte buffer
         *
         * @param byteBuffer ByteBuffer to set to this plane.
         */
        public void setByteBuffer(ByteBuffer byteBuffer) { _byteBuffer = byteBuffer;}

        /**
         * Sets the total size of a line of pixels of the plane, in bytes
         *
         * @param bytesPerLine Size of a line of pixels
         */
        public void setBytesPerLine(int bytesPerLine) {
            _bytesPerLine = bytesPerLine;
        }
        /**
         * Sets the Plane's data byte array buffer
         *
         * @param data  byte array data to set to this plane.
         */
        public void setData(byte[] data) { _data = data; }

        /**
         * Sets the Plane's pixel stride (The distance between adjacent pixel samples, in byte buffer elements).
         *
         * @param pixelStride pixel stride to be used in this plane.
         */
        public void setPixelStride(int pixelStride) {
            _pixelStride = pixelStride;
        }

        /**
         * Pixel stride (The distance between adjacent pixel samples, in byte buffer elements).
         */
        private int _pixelStride;

        /**
         * Total size of a line of pixels of the plane, in bytes
         */
        private int _bytesPerLine;

        private ByteBuffer _byteBuffer;
        private byte[] _data;
    }


    public YUVImage() {
        // There are always exactly three slots, so valid plane indices are 0 to 2. Slots start
        // null and stay null until a Builder plane setter fills them.
        _planes = new Plane[3];
    }


    private Plane[] _planes;


    /**
     * Dispose the internal buffers
     */
    public void dispose() {
        // Release happens at most once per image. Indirect images, and direct ones missing a
        // callback or reference, are left untouched. Since the disposed flag is never cleared, a
        // later setDirect(true, ...) does not make dispose() fire again.
        if(!_isDisposed && _isDirect && _callback != null && _imageRef != null) {
            _callback.onDispose(_imageRef);
            _isDisposed = true;
        }
    }

    /**
     * Returns the YUV image be build format
     *
     * @return YUV image be build format
     */
    public RasterYUVFormat getFormat() {
        return _format;
    }

    /**
     * Returns the raster image height
     *
     * @return raster image height
     */
    public int getHeight() {
        return _height;
    }

    /**
     * Returns the number of planes
     *
     * @return number of planes
     */
    public int getPlaneCount() {
        // Three planes are reported only for YUV_420_888 with planes 1 and 2 both set. Any other
        // format, including the default NV21, reports one plane even if more slots are filled.
        return _planes[1] != null && _planes[2] != null &&
                _format == RasterYUVFormat.YUV_420_888 ?
                3 : 1;
    }

    /**
     * Returns the YUV planes array
     *
     * @return YUV planes array
     */
    public YUVImage.Plane[] getPlanes() {
        return _planes;
    }

    /**
     * Returns the raster image width
     *
     * @return raster image width
     */
    public int getWidth() {
        return _width;
    }

    /**
     * Returns <b>true</b> if the image is direct. Direct images allow acquiring image buffers data directly for more performance.
     * Note that if direct is <b>true</b>, make sure to {@link #dispose()} it as soon as its buffers are no longer needed in order to be able to reuse the internal ones.
     *
     * @return <b>true</b> if the image is direct {@see #dispose()}
     */
    public boolean isDirect() {
        return _isDirect;
    }

    /**
     * Make the image Indirect, this means it push a copy of each plane data into the byte[] of the plane.
     */
    public void makeIndirect() {
        if (_isDirect) {
            // Only planes that exist and hold byte buffers are copied. Each copy takes the bytes
            // from the buffer's current position to its limit, e.g. position 0 and limit 1000 give
            // a 1000-byte array.
            for (Plane plane : _planes) {
                if (plane != null && plane.getByteBuffer() != null) {
                    byte[] bytes = new byte[plane.getByteBuffer().remaining()];
                    // get() advances the buffer's position to its limit, so those bytes cannot be
                    // read from the buffer again afterwards.
                    plane.getByteBuffer().get(bytes);
                    plane.setByteBuffer(null);
                    plane.setData(bytes);
                }
            }
            // The plane bytes were copied above, so the callback may release the underlying
            // buffers without affecting this image's data.
            dispose();
            // This must follow dispose(), because dispose() does nothing once the image is no
            // longer direct; the callback and reference are cleared only after it has run.
            _isDirect = false;
            _imageRef = null;
            _callback = null;
        }
    }

    /**
     * Set or unset the direct flag for this image and specify a callback and imageRef.
     * Callback and imageRef are only used if the image is direct, otherwise these are not used.<br>
     * When calling {@link #setDirect(boolean, Callback, Object)} callback and imageRef must be non-null in order to correctly dispose the underlying image buffers.<br>
     * {@see #dispose()}
     *
     * @param isDirect if set to <b>true</b> the image stays direct otherwise is set to indirect.
     * @param callback the callback to dispose the image ( in case the image is <b>isDirect</b> is set to true )
     * @param imageRef the image reference, used along with the disposal callback ( in case the image is <b>isDirect</b> set to <b>true</b>)
     */
    public void setDirect(boolean isDirect, Callback callback, Object imageRef)
    {
        // && binds tighter than ||, so this rejects a direct image that lacks either argument.
        // When isDirect is false, nulls are accepted and stored as given.
        if (isDirect && imageRef == null || isDirect && callback == null) {
            throw new IllegalArgumentException("Callback and imageRef must not be null when image is direct.");
        }

        // Any previous callback and reference are replaced, so the earlier ones are no longer
        // reachable through dispose().
        _isDirect = isDirect;
        _imageRef = imageRef;
        _callback = callback;
    }

    /**
     * Sets the YUV image be built format
     *
     * @param format YUV image be build format
     */
    public void setFormat(RasterYUVFormat format) {
        _format = format;
    }

    /**
     * Sets the raster image height
     *
     * @param height raster image height
     */
    public void setHeight(int height) {
        _height = height;
    }

    /**
     * Sets the raster image width
     *
     * @param width raster image width
     */
    public void setWidth(int width) {
        _width = width;
    }

    /**
     * <b>YUVImage.Builder</b> is a Builder helper for the YUVImage class
     */
    public static class Builder {
        /**
         * The Builder owns a single image from the start, and every setter writes straight into
         * it.
         */
        YUVImage _image = new YUVImage();

        public Builder() {
        }

        /**
         * Build and return the newly created YUVImage
         *
         * @return the newly created YUVImage
         */
        public YUVImage build() {
            // This returns the same instance each time, so calling setters after build() still
            // changes an image that has already been handed out.
            return _image;
        }

        /**
         * Set or unset the direct flag for this image and specify a callback and imageRef.
         * Callback and imageRef are only used if the image is direct, otherwise these are not used.<br>
         * When calling {@link #setDirect(boolean, Callback, Object)} callback and imageRef must be non-null in order to correctly dispose the underlying image buffers.<br>
         *
         * @param isDirect if set to <b>true</b> the image stays direct otherwise is set to indirect.
         * @param callback the callback to dispose the image ( in case the image is <b>isDirect</b> is set to true )
         * @param imageRef the image reference, used along with the disposal callback ( in case the image is <b>isDirect</b> set to <b>true</b>)
         */
        public Builder setDirect(boolean isDirect, Callback callback, Object imageRef)
        {
            // This throws IllegalArgumentException under the same conditions as
            // YUVImage.setDirect, leaving the Builder's image unchanged.
            _image.setDirect(isDirect, callback, imageRef);
            return this;
        }

        /**
         * Set the YUV image be build format
         *
         * @param format YUV image be build RasterYUVFormat
         */
        public Builder setFormat(RasterYUVFormat format) {
            _image.setFormat(format);
            return this;
        }

        /**
         * Set the raster image height
         *
         * @param height raster image height
         */
        public Builder setHeight(int height) {
            _image.setHeight(height);
            return this;
        }

        /**
         * Sets the Plane's data byte buffer.
         *
         * @param planeIndex plane index used to retrieve the plane to set the byte buffer.
         * @param byteBuffer plane byte buffer to set.
         */
        public Builder setPlaneByteBuffer(int planeIndex, ByteBuffer byteBuffer) {
            // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException. An existing plane is
            // updated in place, so fields set earlier on it (stride, bytes per line, data) are
            // kept.
            Plane plane = _image.getPlanes()[planeIndex];
            if (plane != null) {
                plane.setByteBuffer(byteBuffer);
            }
            else {
                // The plane is created on first use. Its other fields stay at their defaults (null
                // buffers, zero stride and bytes per line) until set.
                plane = new Plane();
                plane.setByteBuffer(byteBuffer);
                _image.getPlanes()[planeIndex] = plane;
            }
            return this;
        }

        /**
         * Sets the total size of a line of pixels of the plane, in bytes
         *
         * @param planeIndex plane index used to retrieve the plane to set the byte buffer
         * @param bytesPerLine Size of a line of pixels
         */
        public Builder setPlaneBytesPerLine(int planeIndex, int bytesPerLine) {
            // This follows the same lazy creation and in-place update as setPlaneByteBuffer.
            Plane plane = _image.getPlanes()[planeIndex];
            if (plane != null) {
                plane.setBytesPerLine(bytesPerLine);
            }
            else {
                plane = new Plane();
                plane.setBytesPerLine(bytesPerLine);
                _image.getPlanes()[planeIndex] = plane;
            }
            return this;
        }

        /**
         * Sets the Plane's data byte array.
         *
         * @param planeIndex plane index used to retrieve the plane to set the byte buffer
         * @param data Bytes array plane data to set
         */
        public Builder setPlaneData(int planeIndex, byte[] data) {
            // This follows the same lazy creation and in-place update as setPlaneByteBuffer. The
            // byte array is stored alongside any existing byte buffer, not in place of it.
            Plane plane = _image.getPlanes()[planeIndex];
            if (plane != null) {
                plane.setData(data);
            }
            else {
                plane = new Plane();
                plane.setData(data);
                _image.getPlanes()[planeIndex] = plane;
            }
            return this;
        }

        /**
         * Sets the Plane's pixel stride (The distance between adjacent pixel samples, in byte buffer elements).
         *
         * @param planeIndex plane index used to retrieve the plane to set the byte buffer
         * @param pixelStride plane pixel stride (The distance between adjacent pixel samples, in byte buffer elements).
         */
        public Builder setPlanePixelStride(int planeIndex, int pixelStride) {
            // This follows the same lazy creation and in-place update as setPlaneByteBuffer.
            Plane plane = _image.getPlanes()[planeIndex];
            if (plane != null) {
                plane.setPixelStride(pixelStride);
            }
            else {
                plane = new Plane();
                plane.setPixelStride(pixelStride);
                _image.getPlanes()[planeIndex] = plane;
            }
            return this;
        }

        /**
         * Set the raster image width
         *
         * @param width raster image width
         */
        public Builder setWidth(int width) {
            _image.setWidth(width);
            return this;
        }
    }
}
