/*
 * Turns a PDF image's encoded sample stream into a CompressedBitmap, choosing a decoding path from
 * the stream's class and the colour table's component count and bit depth. renderImage is the
 * entry point: it routes stencil masks, separately masked images, fax, JPEG, predicted, Flate,
 * JBIG2, scanline-decoded and remaining streams to dedicated renderers. Most renderers keep one
 * source row and column out of every max(dstWidth, dstHeight), while the 1-bit paths sum bits into
 * coverage counts and map them through a colour ramp. Renderers share the public fields, most
 * report progress and stop on cancellation, and decoding or memory errors generally give null.
 */
package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Bitmap;

import com.tf.thinkdroid.pdf.render.CompressedBitmap;
import com.tf.thinkdroid.pdf.render.PngWriter;
import com.tf.thinkdroid.pdf.render.ProgressListener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;

/**
 * Fields are public and read directly by the render methods, so changing one between renders
 * changes how the next render decodes the stream.
 */
public class PdfImage {

	/**
	 * Source image size in samples; row byte counts derive from width, e.g. a 1-bit row of width
	 * 10 takes (10 + 7) / 8 = 2 bytes.
	 */
	public int width;
	public int height;
	/**
	 * Size of maskStream in samples; renderMasked applies the mask only when these equal width and
	 * height.
	 */
	public int maskWidth;
	public int maskHeight;
	/**
	 * Supplies component count, bits per component, the decodeMin and decodeSpan arrays and
	 * lookup() for palette colours; most renderers dereference it without a null check.
	 */
	public ColorLookupTable colorSpace;
	/**
	 * Inclusive min/max pairs, two entries per component; a pixel whose components all fall inside
	 * their pairs becomes transparent, and the single-component Flate path uses entries 0 and 1 as
	 * a palette index range. For stencil masks the first three entries are instead read as red,
	 * green and blue of a colour.
	 */
	public int[] colorKeyRange;

	/**
	 * Last rendered result; setCachedImage releases the previous one before replacing it, so
	 * whatever is stored here is owned by this object.
	 */
	public CompressedBitmap cachedImage;

	/**
	 * True for stencil masks, which renderImage sends to renderEncodedCopy before any other check.
	 */
	public boolean imageMask;
	/**
	 * Polarity used when reading 1-bit mask and stencil data; where the source is a JBIG2 stream
	 * the renderers flip it once more.
	 */
	public boolean inverted;
	/**
	 * Source pixels per output pixel, rounded up; starts at 1 and is overwritten by the bilevel,
	 * JBIG2, fax and scanline renderers, e.g. width 1000 sampled to 334 columns gives (1000 + 333)
	 * / 334 = 3.
	 */
	public int scale;
	/**
	 * Only compared in isSameAs; no renderer reads it.
	 */
	public int predictorParam;
	/**
	 * Set by the constructor when a three-component decode array is not the identity; it keeps
	 * renderImage off the JPEG path and makes renderRgb and renderDeflated remap each sample as
	 * sample * span + min.
	 */
	public boolean needsDecode = false;
	/**
	 * 4x5 colour matrix built by renderJpeg for single-component JPEGs whose colours need
	 * remapping; stays null otherwise.
	 */
	public float[] colorTransform;

	/**
	 * Encoded sample stream; its concrete class picks the renderer, and the renderers reset it
	 * before a read pass and close it afterwards.
	 */
	public PdfStream source;
	/**
	 * Separate 1-bit mask stream, or null; renderMasked nulls it briefly so that rendering the
	 * base image does not come back to renderMasked.
	 */
	public PdfStream maskStream;

	/**
	 * Stores the image description; colorKeyRange is cloned so later changes to the caller's array
	 * do not reach this object, and scale starts at 1 until a renderer measures it.
	 */
	public PdfImage(final PdfStream source, final int width, final int height,
			final ColorLookupTable colorSpace, final int[] colorKeyRange,
			final boolean imageMask, final boolean isInverted, final int predictorParam,
			final PdfStream maskStream, final int maskWidth, final int maskHeight) {
		this.source = source;
		this.width = width;
		this.height = height;
		this.colorSpace = colorSpace;
		if (colorKeyRange != null) {
			this.colorKeyRange = colorKeyRange.clone();
		}
		this.imageMask = imageMask;
		inverted = isInverted;
		this.predictorParam = predictorParam;
		this.maskStream = maskStream;
		this.maskWidth = maskWidth;
		this.maskHeight = maskHeight;
		scale = 1;
		// Only three-component tables are checked: any channel with a minimum other than 0 or a
		// span other than 1, for example span -1 for an inverted channel, turns on needsDecode,
		// which the RGB paths need because they remap all three channels together.
		if (this.colorSpace != null) {
			final int numComponents = this.colorSpace.getComponentCount();
			if (numComponents == 3) {
				for (int i = 0; i < numComponents; i++) {
					if (this.colorSpace.decodeMin[i] != 0
							|| this.colorSpace.decodeSpan[i] != 1) {
						needsDecode = true;
						break;
					}
				}
			}
		}
	}

	/**
	 * Maps step i of total onto the band from offset to range and reports offset + pos only when
	 * pos changed, returning the position to pass back as old next time. Example: i 50, total 100,
	 * offset 10, range 90 gives pos 50 * 80 / 100 = 40 and reports 50. With no listener or a range
	 * of zero or less it returns old untouched; total must be non-zero.
	 */
	public static int updateProgress(final ProgressListener listener, final int i, final int total,
			final int old, final int offset, final int range) {
		if (listener != null && range > 0) {
			final int pos = i * (range - offset) / total;
			if (pos != old) {
				listener.onProgress(8, offset + pos);
				return pos;
			}
		}
		return old;
	}

	/**
	 * Adds coverage weights for one packed 1-bit row into dst, where bitsPerComponent acts as the
	 * horizontal group size, 2, 3 or 4 source pixels per dst cell. The weights make a fully
	 * covered square block sum to just under 256: 64 + 63 per pair over two rows is 254, 28 per
	 * pixel over a 3x3 block is 252, and 16 + 16 + 16 + 15 per quad over four rows is 252. invert
	 * picks whether set or clear bits count; any other size leaves dst untouched.
	 */
	public static void applyBitDepthOffsets(final byte[] src, final int srcIndex, final int width, final byte[] dst,
			final int destIndex, final int bitsPerComponent, final boolean invert) {
		int dt = destIndex;
		switch (bitsPerComponent) {
		case 2:
		{
			// Each source byte spans four dst cells of two pixels; a byte with no counted bits
			// only advances dt by four.
			final int nlen = (width+7) / 8;
			if (invert) {
				for (int i = 0; i < nlen; i++) {
					final byte n = src[i + srcIndex];
					// With invert, set bits count, so an all-zero byte adds nothing.
					if (n != 0) {
						if ((n & 0x80) != 0) {
							dst[dt] += 64;
						}
						if ((n & 0x40) != 0) {
							dst[dt] += 63;
						}
						dt++;
						if ((n & 0x20) != 0) {
							dst[dt] += 64;
						}
						if ((n & 0x10) != 0) {
							dst[dt] += 63;
						}
						dt++;
						if ((n & 0x08) != 0) {
							dst[dt] += 64;
						}
						if ((n & 0x04) != 0) {
							dst[dt] += 63;
						}
						dt++;
						if ((n & 0x02) != 0) {
							dst[dt] += 64;
						}
						if ((n & 0x01) != 0) {
							dst[dt] += 63;
						}
						dt++;
					} else {
						dt += 4;
					}
				}
			} else {
				for (int i = 0; i < nlen; i++) {
					final byte n = src[i + srcIndex];
					// Without invert, clear bits count, so a byte of 0xFF, which is -1 as a signed
					// byte, adds nothing.
					if (n != -1) {
						if ((n & 0x80) == 0) {
							dst[dt] += 64;
						}
						if ((n & 0x40) == 0) {
							dst[dt] += 63;
						}
						dt++;
						if ((n & 0x20) == 0) {
							dst[dt] += 64;
						}
						if ((n & 0x10) == 0) {
							dst[dt] += 63;
						}
						dt++;
						if ((n & 0x08) == 0) {
							dst[dt] += 64;
						}
						if ((n & 0x04) == 0) {
							dst[dt] += 63;
						}
						dt++;
						if ((n & 0x02) == 0) {
							dst[dt] += 64;
						}
						if ((n & 0x01) == 0) {
							dst[dt] += 63;
						}
						dt++;
					} else {
						dt += 4;
					}
				}
			}
			break;
		}
		case 3:
		{
			final int nlen = (width+7) / 8;
			// Three bytes hold 24 pixels, exactly eight cells of three, so mod3 tracks a byte's
			// place in that cycle and decides after which bits dt moves: position 0 fills cells 0
			// and 1 and starts cell 2, position 1 finishes 2, fills 3 and 4 and starts 5, position
			// 2 finishes 5 and fills 6 and 7.
			int mod3 = 0;
			if (invert) {
				for (int i = 0; i < nlen; i++) {
					final byte n = src[i + srcIndex];
					if (n != 0) {
						if ((n & 0x80) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 1) {
							dt++;
						}
						if ((n & 0x40) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 2) {
							dt++;
						}
						if ((n & 0x20) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 0) {
							dt++;
						}
						if ((n & 0x10) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 1) {
							dt++;
						}
						if ((n & 0x08) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 2) {
							dt++;
						}
						if ((n & 0x04) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 0) {
							dt++;
						}
						if ((n & 0x02) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 1) {
							dt++;
						}
						if ((n & 0x01) != 0) {
							dst[dt] += 28;
						}
						if (mod3 == 2) {
							dt++;
						}
					} else {
						// A skipped byte moves dt as far as the bit path would: 2 cells at cycle
						// position 0, 3 at positions 1 and 2.
						if (mod3 == 0) {
							dt += 2;
						} else {
							dt += 3;
						}
					}

					++mod3;
					if (mod3 == 3) {
						mod3 = 0;
					}
				}
			} else {
				for (int i = 0; i < nlen; i++) {
					final byte n = src[i + srcIndex];
					if (n != -1) {
						if ((n & 0x80) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 1) {
							dt++;
						}
						if ((n & 0x40) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 2) {
							dt++;
						}
						if ((n & 0x20) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 0) {
							dt++;
						}
						if ((n & 0x10) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 1) {
							dt++;
						}
						if ((n & 0x08) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 2) {
							dt++;
						}
						if ((n & 0x04) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 0) {
							dt++;
						}
						if ((n & 0x02) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 1) {
							dt++;
						}
						if ((n & 0x01) == 0) {
							dst[dt] += 28;
						}
						if (mod3 == 2) {
							dt++;
						}
					} else {
						if (mod3 == 0) {
							dt += 2;
						} else {
							dt += 3;
						}
					}
					++mod3;
					if (mod3 == 3) {
						mod3 = 0;
					}
				}
			}
			break;
		}
		case 4:
		{
			// Each source byte covers two cells of four pixels, adding at most 63 per cell for one
			// row.
			final int nlen = (width+7) / 8;
			if (invert) {
				for (int i = 0; i < nlen; i++) {
					final byte n = src[i + srcIndex];
					if (n != 0) {
						if ((n & 0x80) != 0) {
							dst[dt] += 16;
						}
						if ((n & 0x40) != 0) {
							dst[dt] += 16;
						}
						if ((n & 0x20) != 0) {
							dst[dt] += 16;
						}
						if ((n & 0x10) != 0) {
							dst[dt] += 15;
						}
						dt++;
						if ((n & 0x08) != 0) {
							dst[dt] += 16;
						}
						if ((n & 0x04) != 0) {
							dst[dt] += 16;
						}
						if ((n & 0x02) != 0) {
							dst[dt] += 16;
						}
						if ((n & 0x01) != 0) {
							dst[dt] += 15;
						}
						dt++;
					} else {
						dt += 2;
					}
				}
			} else {
				for (int i = 0; i < nlen; i++) {
					final byte n = src[i + srcIndex];
					if (n != -1) {
						if ((n & 0x80) == 0) {
							dst[dt] += 16;
						}
						if ((n & 0x40) == 0) {
							dst[dt] += 16;
						}
						if ((n & 0x20) == 0) {
							dst[dt] += 16;
						}
						if ((n & 0x10) == 0) {
							dst[dt] += 15;
						}
						dt++;
						if ((n & 0x08) == 0) {
							dst[dt] += 16;
						}
						if ((n & 0x04) == 0) {
							dst[dt] += 16;
						}
						if ((n & 0x02) == 0) {
							dst[dt] += 16;
						}
						if ((n & 0x01) == 0) {
							dst[dt] += 15;
						}
						dt++;
					} else {
						dt += 2;
					}
				}
			}
			break;
		}
		}
	}

	/**
	 * Renders a stencil mask. Fax and JBIG2 sources go to their samplers with nodecode set; other
	 * non-empty sources are read into one packed 1-bit buffer of height rows of (width + 7) / 8
	 * bytes, written as a one-bit PNG together with the first three colorKeyRange entries and the
	 * polarity, and wrapped without sampling. Empty streams, short random-access data and any
	 * IllegalArgumentException, IOException or OutOfMemoryError give null.
	 */
	public CompressedBitmap renderEncodedCopy(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final int dstWidth, final int dstHeight, final int offset,
			final int range) {
		CompressedBitmap image = null;
		try {
			byte[] data = null;
			if (source instanceof CcittFaxStream) {
				image = renderWithSampler(listener, srcWidth, srcHeight, true, dstWidth, dstHeight,
						offset, range);
			} else if (source instanceof JBIG2Stream) {
				image = renderCompressedStream(listener, srcWidth, srcHeight, true, dstWidth,
						dstHeight, offset, range);
			} else if (!(source instanceof EmptyStream)) {
				final int bypp = (width + 7) / 8;
				final int bytes = bypp * height;
				boolean inv = inverted;
				// Predicted streams with parameters are read one byte at a time through read();
				// without parameters a single bulk read fills the buffer.
				if (source instanceof PredictedStream) {
					final PredictedStream enc = (PredictedStream) source;
					enc.reset();
					data = new byte[bytes];
					if (enc.params != null) {
						for (int i = 0; i < bytes; i++) {
							data[i] = (byte) enc.read();
						}
					} else {
						enc.read(data, 0, bytes);
					}
					enc.close();
				} else if (source instanceof JBIG2Stream) {
					((JBIG2Stream) source).attachProgress(listener);
					data = new byte[bytes];
					source.read(data, 0, bytes);
					source.close();
					inv = !inv;
				} else if (source instanceof RandomAccessStream) {
					final RandomAccessStream ras = (RandomAccessStream) source;
					ras.reset();
					data = ras.readAll();
					ras.close();
					if (data.length < bytes) {
						data = null;
					}
				} else {
					source.reset();
					data = new byte[bytes];
					int index = 0;
					for (int y = 0; y < height; y++) {
						for (int x = 0; x < bypp; x++) {
							data[index++] = (byte) source.read();
						}
					}
					source.close();
				}
				byte[] dumped = null;
				if (data != null) {
					final PngWriter writer = new PngWriter(width, height, 1, 1);
					final ByteArrayOutputStream bout = new ByteArrayOutputStream(1024);
					final DataOutputStream out = new DataOutputStream(bout);
					// colorKeyRange must hold at least three entries here; each value is cast to a
					// byte, so only its low eight bits reach the PNG.
					writer.write(out, data, bytes, false, new byte[] {
							(byte) colorKeyRange[0], (byte) colorKeyRange[1],
							(byte) colorKeyRange[2] }, null, true, inv);
					dumped = bout.toByteArray();
				}
				if (dumped != null) {
					image = new CompressedBitmap(dumped, width, height, dstWidth, dstHeight,
							false);
				}
			}
		} catch (final IllegalArgumentException ex) {
		} catch (final IOException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return image;
	}

	/**
	 * Renders the base image at full resolution and clears the alpha of every pixel whose mask bit
	 * is counted. The nested render gets dstWidth and dstHeight of 1, so the maxDim-based
	 * renderers keep every sample, and receives offset as its range, so updateProgress never moves
	 * within it. When the base width or the mask size differs from width x height the unmasked
	 * base image is returned as is.
	 */
	public CompressedBitmap renderMasked(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {

		// Without nulling maskStream the nested renderImage call would route straight back here;
		// it is restored before the mask is read.
		final PdfStream maskSource = maskStream;
		maskStream = null;
		final CompressedBitmap source = renderImage(listener, srcWidth, srcHeight, 1, 1, offset, offset);
		maskStream = maskSource;

		// Rows must line up one to one: base width, mask width and image width equal, and mask
		// height equal to image height.
		if (source.getWidth() == width && maskWidth == width && maskHeight == height) {
			final Bitmap dstBitmap;
			try {
				final Bitmap srcBitmap = source.getBitmap();
				dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				// One mask row is (maskWidth + 7) / 8 bytes, e.g. 3 bytes for width 20.
				final int bypp = (maskWidth + 7) / 8;
				boolean inv = inverted;
				final byte[] data = new byte[bypp];
				maskStream.reset();
				int dx, dy;
				if (maskStream instanceof JBIG2Stream) {
					inv = !inv;
				}
				// Seven slack entries let the unrolled loop below touch pixels up to dx + 7 when
				// width is not a multiple of 8; setPixels copies only width entries, so the extras
				// never reach the bitmap.
				final int[] pixels = new int[width + 7];
				for (dy = 0; dy < height; dy++) {
					srcBitmap.getPixels(pixels, 0, width, 0, dy, width, 1);
					maskStream.read(data, 0, bypp);
					dx = 0;
					int byteIndex = 0;
					// Not inverted, a set bit hides its pixel and all-zero bytes are skipped;
					// inverted, a clear bit hides it and 0xFF bytes are skipped. Hiding ANDs with
					// 0xFFFFFF, clearing alpha while keeping the colour.
					if (!inv) {
						while (dx < width) {
							final byte v = data[byteIndex++];
							if (v != 0) {
								if ((v & 0x80) != 0) {
									pixels[dx] &= 16777215;
								}
								if ((v & 0x40) != 0) {
									pixels[dx + 1] &= 16777215;
								}
								if ((v & 0x20) != 0) {
									pixels[dx + 2] &= 16777215;
								}
								if ((v & 0x10) != 0) {
									pixels[dx + 3] &= 16777215;
								}
								if ((v & 8) != 0) {
									pixels[dx + 4] &= 16777215;
								}
								if ((v & 4) != 0) {
									pixels[dx + 5] &= 16777215;
								}
								if ((v & 2) != 0) {
									pixels[dx + 6] &= 16777215;
								}
								if ((v & 1) != 0) {
									pixels[dx + 7] &= 16777215;
								}
							}
							dx += 8;
						}
					} else {
						while (dx < width) {
							final byte v = data[byteIndex++];
							if (v != -1) {
								if ((v & 0x80) == 0) {
									pixels[dx] &= 16777215;
								}
								if ((v & 0x40) == 0) {
									pixels[dx + 1] &= 16777215;
								}
								if ((v & 0x20) == 0) {
									pixels[dx + 2] &= 16777215;
								}
								if ((v & 0x10) == 0) {
									pixels[dx + 3] &= 16777215;
								}
								if ((v & 8) == 0) {
									pixels[dx + 4] &= 16777215;
								}
								if ((v & 4) == 0) {
									pixels[dx + 5] &= 16777215;
								}
								if ((v & 2) == 0) {
									pixels[dx + 6] &= 16777215;
								}
								if ((v & 1) == 0) {
									pixels[dx + 7] &= 16777215;
								}
							}
							dx += 8;
						}
					}
					dstBitmap.setPixels(pixels, 0, width, 0, dy, width, 1);
				}
				// The base bitmap is released only after every row has been copied into dstBitmap.
				maskStream.close();
				source.release();
			} catch (final IllegalArgumentException ex) {
				return source;
			} catch (final Error ex) {
				return source;
			}
			try {
				// The masked result is stored as PNG at quality 100 with alpha; if compression
				// fails the method returns null rather than the base image, which was already
				// released.
				return new CompressedBitmap(dstBitmap, Bitmap.CompressFormat.PNG, 100, width,
						height, dstWidth, dstHeight, true);
			} catch (final IllegalArgumentException ex) {
			} catch (final Error ex) {
			}
			return null;
		}

		return source;
	}

	/**
	 * Renders CMYK samples, one byte per component, from a plain stream, keeping one row and one
	 * column out of every step, where step is the larger of dstWidth and dstHeight. Each kept
	 * sample becomes opaque RGB by subtracting cyan, magenta or yellow plus black from 255 and
	 * clamping at zero. With colorKeyRange set the bitmap gets alpha and keyed pixels turn
	 * transparent; cancellation through the listener gives null.
	 */
	public CompressedBitmap renderCmyk(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {
		CompressedBitmap image = null;
		final int bitsPerComponent = colorSpace.getBitsPerComponent();
		final int numComponents = colorSpace.getComponentCount();
		try {
			source.reset();
			// Example: dstWidth 2, dstHeight 3 gives step 3, so a 100 x 50 image becomes (100 + 2)
			// / 3 = 34 by (50 + 2) / 3 = 17.
			final int step = dstWidth < dstHeight ? dstHeight : dstWidth;
			final int imageWidth = (width + (step - 1)) / step;
			final int imageHeight = (height + (step - 1)) / step;
			// Every source row is read whole, kept or not, so the stream stays on row boundaries;
			// data carries 16 spare bytes.
			int buffersize = (width * numComponents * bitsPerComponent + 7) / 8;
			final int[] row = new int[imageWidth];
			Bitmap img;
			int keyCyan = 0, keyMagenta = 0, keyYellow = 0, keyBlack = 0;
			int keyCyanMax = 0, keyMagentaMax = 0, keyYellowMax = 0, keyBlackMax = 0;
			if (colorKeyRange == null) {
				img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
			} else {
				img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
				keyCyan = colorKeyRange[0];
				keyCyanMax = colorKeyRange[1];
				keyMagenta = colorKeyRange[2];
				keyMagentaMax = colorKeyRange[3];
				keyYellow = colorKeyRange[4];
				keyYellowMax = colorKeyRange[5];
				keyBlack = colorKeyRange[6];
				keyBlackMax = colorKeyRange[7];
			}
			final byte[] data = new byte[buffersize + 16];
			int sx, sy, dx, dy;
			dy = 0;
			int c = 0, m = 0, y = 0, k = 0;
			int color, r, g, b;
			// Each kept pixel consumes its four bytes through sx++, then skip passes the step - 1
			// pixels in between, so sx advances step * 4 bytes per output pixel.
			final int skip = (step - 1) * numComponents;
			int progress = 0;
			for (sy = 0; sy < height; sy++) {
				Arrays.fill(row, 0);
				if (colorKeyRange == null) {
					source.read(data, 0, buffersize);
					if (sy % step == 0) {
						for (sx = 0, dx = 0; dx < imageWidth; dx++, sx += skip) {
							c = data[sx++] & 255;
							m = data[sx++] & 255;
							y = data[sx++] & 255;
							k = data[sx++] & 255;
							// Example: cyan 100, black 50 gives red 255 - 100 - 50 = 105; cyan
							// 200, black 100 gives a negative value and red stays 0. The base
							// -16777216 is 0xFF000000, opaque alpha.
							r = 255 - c - k;
							if (r > 0) {
								color = (r << 16) - 16777216;
							} else {
								color = -16777216;
							}
							g = 255 - m - k;
							if (g > 0) {
								color += g << 8;
							}
							b = 255 - y - k;
							if (b > 0) {
								color += b;
							}
							row[dx] = color;
						}
					}
				} else {
					source.read(data, 0, buffersize);
					if (sy % step == 0) {
						for (sx = 0, dx = 0; dx < imageWidth; dx++, sx += skip) {
							c = data[sx++] & 255;
							m = data[sx++] & 255;
							y = data[sx++] & 255;
							k = data[sx++] & 255;
							r = 255 - c - k;
							if (r > 0) {
								color = (r << 16) - 16777216;
							} else {
								color = -16777216;
							}
							g = 255 - m - k;
							if (g > 0) {
								color += g << 8;
							}
							b = 255 - y - k;
							if (b > 0) {
								color += b;
							}
							// A pixel is keyed out only when all four components lie inside their
							// inclusive pairs from colorKeyRange[0..7].
							if (c >= keyCyan && c <= keyCyanMax && m >= keyMagenta
									&& m <= keyMagentaMax && y >= keyYellow && y <= keyYellowMax
									&& k >= keyBlack && k <= keyBlackMax) {
								color &= 16777215;
							}
							row[dx] = color;
						}
					}
				}
				// Only every step-th source row produces an output row, so dy counts kept rows.
				if (sy % step == 0) {
					img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
					++dy;
				}
				// Progress and cancellation are checked every eight source rows; cancelling
				// recycles the bitmap and yields null.
				if (sy % 8 == 0) {
					progress = updateProgress(listener, sy, height, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						img = null;
						break;
					}
				}
			}
			source.close();
			if (img != null) {
				// The nominal display size is divided by step as well: width rounds up, height
				// rounds down with a floor of 1, e.g. dstHeight 2 with step 3 gives 1.
				final int scaleWidth = (int) Math.ceil((float) dstWidth / step);
				final int scaleHeight = Math.max(dstHeight / step, 1);
				image = new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth,
						imageHeight, scaleWidth, scaleHeight, true);
			}
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return image;
	}

	/**
	 * Renders single-component samples of 2, 4, 8 or 16 bits from a plain stream through a
	 * precomputed colour table, keeping one sample in every maxDim in each direction; any other
	 * depth leaves no bitmap and returns null. Table entries come from colorSpace.lookup for
	 * depths up to 8 and from a grey ramp for 16.
	 */
	public CompressedBitmap renderIndexed(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {
		CompressedBitmap image = null;
		final int bitsPerComponent = colorSpace.getBitsPerComponent();
		final int numComponents = colorSpace.getComponentCount();
		int bitCode;
		final int buffersize = (numComponents * width * bitsPerComponent + 7) / 8;
		int imageWidth = width;
		int imageHeight = height;
		int x, sy, dx, dy, index;
		try {
			int bits;
			int count;
			int skip;
			source.reset();
			final int maxDim = Math.max(dstWidth, dstHeight);
			// One entry per possible code, 2^bits, or for an Indexed space |decodeSpan[0]| + 1
			// entries, e.g. a span of 255 gives 256.
			bitCode = 1 << bitsPerComponent;
			if (colorSpace.getColorSpace() instanceof IndexedColorSpace) {
				bitCode = Math.abs((int) colorSpace.decodeSpan[0]) + 1;
			}
			final int[] colorTable = new int[bitCode];
			if (bitsPerComponent <= 8) {
				for (x = 0; x < bitCode; x++) {
					final byte[] component = new byte[] { (byte) x };
					final RgbColor c = colorSpace.lookup(component);
					final int r = FunctionStack.toByte(c.red) & 0xFF;
					final int g = FunctionStack.toByte(c.green) & 0xFF;
					final int b = FunctionStack.toByte(c.blue) & 0xFF;
					colorTable[x] = (r << 16) + (g << 8) + b;
				}
			} else if (bitsPerComponent == 16) {
				// 16-bit samples map to a gray ramp of their high byte
				for (x = 0; x < bitCode; x++) {
					// Example: code 0x1234 becomes grey 0x12 in every channel.
					colorTable[x] = (x >> 8) + ((x >> 8) << 8) + ((x >> 8) << 16);
				}
			}
			Bitmap img = null;
			if (bitsPerComponent == 8 || bitsPerComponent == 16 || bitsPerComponent == 4
					|| bitsPerComponent == 2) {
				// skip samples are passed over between kept ones, so output column dx reads source
				// sample dx * maxDim.
				skip = maxDim - 1;
				imageWidth = (width + skip) / maxDim;
				imageHeight = (height + skip) / maxDim;
				final int row[] = new int[imageWidth];
				img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
				final byte[] data = new byte[buffersize + 1];
				dy = 0;
				int progress = 0;
				for (sy = 0; sy < height; sy++) {
					// The full row is read even when it is not kept so the stream stays on row
					// boundaries.
					source.read(data, 0, buffersize);
					if (sy % maxDim == 0) {
						if (bitsPerComponent == 8) {
							index = 0;
							for (dx = 0; dx < imageWidth; dx++) {
								row[dx] = colorTable[data[index] & 255] | 255 << 24;
								index += 1 + skip;
							}
						} else if (bitsPerComponent == 16) {
							index = 0;
							for (dx = 0; dx < imageWidth; dx++) {
								// 16-bit samples are big-endian and the whole value indexes the
								// table, e.g. bytes 0x12 0x34 give entry 0x1234.
								bits = (data[index] << 8 & 65280) + (data[index + 1] & 255);
								index += 2 + skip * 2;
								row[dx] = colorTable[bits] | 255 << 24;
							}
						} else if (bitsPerComponent == 4) {
							// x != 0 means the next sample is the high nibble of a new byte
							x = 1;
							bits = 0;
							index = 0;
							// Trace for maxDim 3: sample 0 is the high nibble of byte 0; the skip
							// loop toggles twice and loads byte 1 on the second toggle, so the
							// next kept sample is the low nibble of byte 1, which is sample 3.
							for (dx = 0; dx < imageWidth; dx++) {
								if (x != 0) {
									bits = data[index++];
									row[dx] = colorTable[bits >>> 4 & 15] | 255 << 24;
									x = 0;
								} else {
									row[dx] = colorTable[bits & 15] | 255 << 24;
									x = 1;
								}
								for (count = skip; count > 0; count--) {
									if (x != 0) {
										bits = data[index++];
									}
									x ^= 1;
								}
							}
						} else if (bitsPerComponent == 2) {
							// x is the position of the next sample within the current byte
							x = 0;
							bits = 0;
							index = 0;
							// Trace for maxDim 3: sample 0 is bits 7-6 of byte 0, two skips move x
							// to 3 so sample 3 is bits 1-0 of the same byte; the next skip loop
							// loads byte 1 at x 0 and ends at x 2, so sample 6 is bits 3-2 of byte
							// 1.
							for (dx = 0; dx < imageWidth; dx++) {
								if (x == 0) {
									bits = data[index++];
									row[dx] = colorTable[bits >>> 6 & 3] | 255 << 24;
									x++;
								} else if (x == 1) {
									row[dx] = colorTable[bits >>> 4 & 3] | 255 << 24;
									x++;
								} else if (x == 2) {
									row[dx] = colorTable[bits >>> 2 & 3] | 255 << 24;
									x++;
								} else {
									row[dx] = colorTable[bits & 3] | 255 << 24;
									x = 0;
								}
								for (count = skip; count > 0; count--) {
									if (x == 0) {
										bits = data[index++];
									}
									x++;
									x &= 3;
								}
							}
						}
						img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
						++dy;
					}
					if (sy % 8 == 0) {
						progress = updateProgress(listener, sy, height, progress, offset, range);
						if (listener != null && listener.isCancelled()) {
							img.recycle();
							img = null;
							break;
						}
					}
				}
			}
			source.close();
			if (img != null) {
				// Same display-size scaling as the other sampled renderers: width rounded up,
				// height rounded down but at least 1.
				final int scaleWidth = (int) Math.ceil((float) dstWidth / maxDim);
				final int scaleHeight = Math.max(dstHeight / maxDim, 1);
				image = new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth,
						imageHeight, scaleWidth, scaleHeight, true);
			}
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return image;
	}

	/**
	 * Rebuilds an 8-bit grey or RGB Flate image as PNG data: each decoded row is prefixed with a
	 * zero filter byte, optionally remapped through the decode array, and deflated again into one
	 * buffer that PngWriter wraps with an 8-bit header and, for grey, a palette from
	 * colorSpace.lookup. No sampling happens here; dstWidth and dstHeight go to CompressedBitmap.
	 * IOException or OutOfMemoryError gives null.
	 */
	public CompressedBitmap renderDeflated(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {
		CompressedBitmap image = null;
		try {
			final int numComponents = colorSpace.getComponentCount();
			float rmin = 0, gmin = 0, bmin = 0;
			float rspan = 1, gspan = 1, bspan = 1;
			// Decode ranges are read for three channels; the constructor sets needsDecode only for
			// three-component tables, so grey images keep the identity.
			if (needsDecode) {
				rmin = (float) colorSpace.decodeMin[0];
				gmin = (float) colorSpace.decodeMin[1];
				bmin = (float) colorSpace.decodeMin[2];
				rspan = (float) colorSpace.decodeSpan[0];
				gspan = (float) colorSpace.decodeSpan[1];
				bspan = (float) colorSpace.decodeSpan[2];
			}
			int sx, sy;
			final FlateInputStream source = (FlateInputStream) this.source;
			source.reset();
			// byte 0 of every row is the PNG filter type (none)
			final byte[] data = new byte[width * numComponents + 2];
			// The initial capacity is only a size hint: the stream's declared length plus two
			// bytes per row.
			final ByteArrayOutputStream bout = new ByteArrayOutputStream(source.getDictionary()
					.getLength() + height * 2);
			final DeflaterOutputStream out = new DeflaterOutputStream(bout);
			for (sy = 0; sy < height; sy++) {
				int index = 1;
				// Samples land in data[1 .. width * numComponents], and the write below emits the
				// filter byte plus those samples, width * numComponents + 1 bytes, leaving the
				// last array slot unused.
				source.read(data, 1, data.length - 2);
				if (needsDecode) {
					for (sx = 0; sx < width; sx++) {
						float r, g, b;
						// Example with span -1 and min 255, an inverted channel: sample 200
						// becomes 55. Results above 255 clamp to 0xFF, written as -1, and results
						// below 0 clamp to 0.
						r = (data[index] & 255) * rspan + rmin;
						if (r > 255) {
							data[index++] = -1;
						} else if (r < 0) {
							data[index++] = 0;
						} else {
							data[index++] = (byte) ((int) r & 255);
						}
						g = (data[index] & 255) * gspan + gmin;
						if (g > 255) {
							data[index++] = -1;
						} else if (g < 0) {
							data[index++] = 0;
						} else {
							data[index++] = (byte) ((int) g & 255);
						}
						b = (data[index] & 255) * bspan + bmin;
						if (b > 255) {
							data[index++] = -1;
						} else if (b < 0) {
							data[index++] = 0;
						} else {
							data[index++] = (byte) ((int) b & 255);
						}
					}
				}
				out.write(data, 0, data.length - 1);
			}
			// finish() must run before toByteArray so the deflate trailer is in the buffer.
			out.finish();
			out.close();
			source.close();
			final int bitsPerComponent = colorSpace.getBitsPerComponent();
			// Palette size follows the depth: 256 entries for 8 bits, 16 for 4, 2 for 1, or
			// |decodeSpan[0]| + 1 for an Indexed space; it is built only for one component, three
			// bytes per entry.
			int paletteSize = 256;
			if (bitsPerComponent == 4) {
				paletteSize = 16;
			} else if (bitsPerComponent == 1) {
				paletteSize = 2;
			}
			if (colorSpace.getColorSpace() instanceof IndexedColorSpace) {
				paletteSize = Math.abs((int) colorSpace.decodeSpan[0]) + 1;
			}
			final byte[] colorTable;
			if (numComponents == 1) {
				colorTable = new byte[paletteSize * 3];
				final byte[] src = new byte[numComponents];
				for (int i = 0, pos = 0; i < paletteSize; i++) {
					for (int k = 0; k < numComponents; k++) {
						src[k] = (byte) i;
					}
					final RgbColor c = colorSpace.lookup(src);
					colorTable[pos++] = (byte) (FunctionStack.toByte(c.red) & 0xFF);
					colorTable[pos++] = (byte) (FunctionStack.toByte(c.green) & 0xFF);
					colorTable[pos++] = (byte) (FunctionStack.toByte(c.blue) & 0xFF);
				}
			} else {
				colorTable = null;
			}
			final byte[] dump = bout.toByteArray();
			final PngWriter writer = new PngWriter(width, height, 8, numComponents);
			final ByteArrayOutputStream imgout = new ByteArrayOutputStream(dump.length + 1024);
			// Unlike renderGeneric, which passes undeflated rows with false, this call passes true
			// together with the re-deflated buffer.
			writer.write(new DataOutputStream(imgout), dump, dump.length, true, colorTable, null,
					false, false);
			final byte[] comp = imgout.toByteArray();
			if (comp != null) {
				image = new CompressedBitmap(comp, width, height, dstWidth, dstHeight, true);
			}
		} catch (final IOException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return image;
	}

	/**
	 * Renders three-component samples, one byte each, from a plain stream, keeping one row and one
	 * column per maxDim. A kept row is filled by decode-array remapping with clamping, by a direct
	 * copy that inverts colours for a DeviceN space whose alternate is CMYK, or by a colour-key
	 * test that makes matching pixels transparent in an ARGB_4444 bitmap. The colour-key variant
	 * applies neither the decode array nor the CMYK inversion.
	 */
	public CompressedBitmap renderRgb(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {
		CompressedBitmap image = null;
		final int bitsPerComponent = colorSpace.getBitsPerComponent();
		final int numComponents = colorSpace.getComponentCount();
		boolean decodeRgb = false;
		boolean cmykAlt = false;
		float rmin = 0, gmin = 0, bmin = 0;
		float rspan = 1, gspan = 1, bspan = 1;
		if (needsDecode) {
			rmin = (float) colorSpace.decodeMin[0];
			gmin = (float) colorSpace.decodeMin[1];
			bmin = (float) colorSpace.decodeMin[2];
			rspan = (float) colorSpace.decodeSpan[0];
			gspan = (float) colorSpace.decodeSpan[1];
			bspan = (float) colorSpace.decodeSpan[2];
			decodeRgb = true;
		}
		int sx, sy, dx, dy;
		try {
			source.reset();
			final int lenRead = (width * numComponents * bitsPerComponent + 7) / 8;
			int r, g, b, color;
			float value;
			final int maxDim = Math.max(dstWidth, dstHeight);
			final int imageWidth = (width + (maxDim - 1)) / maxDim;
			final int imageHeight = (height + (maxDim - 1)) / maxDim;
			final int row[] = new int[imageWidth];
			Bitmap img;
			int keyCyan = 0, keyMagenta = 0, keyYellow = 0;
			int keyCyanMax = 0, keyMagentaMax = 0, keyYellowMax = 0;
			// Alpha is needed only when keyed pixels can turn transparent; otherwise RGB_565 is
			// used.
			if (colorKeyRange == null) {
				img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
			} else {
				img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
				keyCyan = colorKeyRange[0];
				keyCyanMax = colorKeyRange[1];
				keyMagenta = colorKeyRange[2];
				keyMagentaMax = colorKeyRange[3];
				keyYellow = colorKeyRange[4];
				keyYellowMax = colorKeyRange[5];
			}
			final ColorSpace decodeColorSpace = colorSpace.getColorSpace();
			if (decodeColorSpace instanceof DeviceNColorSpace) {
				final DeviceNColorSpace cs = (DeviceNColorSpace) decodeColorSpace;
				// A DeviceN space with a CMYK alternate has its RGB inverted by XOR with 0xFFFFFF,
				// e.g. 0x102030 becomes 0xEFDFCF.
				if (cs.getAlternateSpace() instanceof CmykColorSpace) {
					cmykAlt = true;
				}
			}
			final byte[] data = new byte[lenRead];
			final int skip = (maxDim - 1) * numComponents;
			dy = 0;
			int progress = 0;
			for (sy = 0; sy < height; sy++) {
				Arrays.fill(row, 0);
				source.read(data, 0, lenRead);
				if (sy % maxDim == 0) {
					if (colorKeyRange == null) {
						if (decodeRgb) {
							sx = 0;
							dx = 0;
							while (dx < imageWidth) {
								value = (data[sx++] & 255) * rspan + rmin;
								if (value > 255) {
									// Clamping: a value above 255 gives full intensity, -65536
									// being 0xFFFF0000, opaque full red; a value at or below 0
									// leaves the channel at zero. Example: sample 100 with span 2
									// and min 0 gives 200.
									color = -65536;
								} else if (value > 0) {
									color = (byte) (int) value << 16 & 16711680 | 255 << 24;
								} else {
									color = 255 << 24;
								}
								value = (data[sx++] & 255) * gspan + gmin;
								if (value > 255) {
									color = color | 65280;
								} else if (value > 0) {
									color = color | (byte) (int) value << 8 & 65280;
								}
								value = (data[sx++] & 255) * bspan + bmin;
								if (value > 255) {
									color = color | 255;
								} else if (value > 0) {
									color = color | (byte) (int) value & 255;
								}
								row[dx++] = color;
								sx += skip;
							}
						} else {
							sx = 0;
							dx = 0;
							while (dx < imageWidth) {
								// Shifting promotes the signed bytes to int with sign extension,
								// so the masks 16711680 (0xFF0000) and 65280 (0xFF00) keep only
								// each byte's eight bits.
								color = data[sx++] << 16 & 16711680 | 255 << 24
										| data[sx++] << 8 & 65280 | data[sx++] & 255;
								if (cmykAlt) {
									color = color ^ 16777215;
								}
								row[dx++] = color;
								sx += skip;
							}
						}
					} else {
						sx = 0;
						for (dx = 0; dx < imageWidth; dx++) {
							r = data[sx++] & 255;
							g = data[sx++] & 255;
							b = data[sx++] & 255;
							color = r << 16 & 16711680 | 255 << 24 | g << 8 & 65280 | b & 255;
							// Only the first six colorKeyRange entries are used: red, green and
							// blue must each lie within their inclusive pair.
							if (r >= keyCyan && r <= keyCyanMax && g >= keyMagenta
									&& g <= keyMagentaMax && b >= keyYellow && b <= keyYellowMax) {
								color &= 16777215;
							}
							row[dx] = color;
							sx += skip;
						}
					}
				}
				if (sy % maxDim == 0) {
					img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
					++dy;
				}
				if (sy % 8 == 0) {
					progress = updateProgress(listener, sy, height, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						img = null;
						break;
					}
				}
			}
			source.close();
			if (img != null) {
				final int scaleWidth = (int) Math.ceil((float) dstWidth / maxDim);
				final int scaleHeight = Math.max(dstHeight / maxDim, 1);
				image = new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth,
						imageHeight, scaleWidth, scaleHeight, true);
			}
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return image;
	}

	/**
	 * Releases the previous cached bitmap before storing the new one, so the object passed in
	 * becomes owned here; passing null releases the old one and empties the cache.
	 */
	public void setCachedImage(final CompressedBitmap yourImage) {
		if (cachedImage != null) {
			cachedImage.release();
		}
		cachedImage = yourImage;
	}

	/**
	 * cachedImage must already be set; there is no null check.
	 */
	public void scaleCachedImage(final int scaleFactor) {
		cachedImage.scaleTo(scaleFactor);
	}

	/**
	 * Releases the cached bitmap but keeps the reference, so getCachedImage still returns that
	 * object afterwards.
	 */
	public void releaseCache() {
		if (cachedImage != null) {
			cachedImage.release();
		}
	}

	/**
	 * Tells whether a new image description matches this one: streams, colour table and mask are
	 * compared by identity, colour keys by content so two nulls match, and negativeP is compared
	 * with imageMask. All eleven values must match.
	 */
	public boolean isSameAs(final PdfStream setSource, final int wt, final int ht,
			final ColorLookupTable colorSpace, final int[] colorKeys, final boolean negativeP,
			final boolean invert, final int predict, final PdfStream maskImage,
			final int maskWidth, final int maskHeight) {
		return source == setSource && colorSpace == this.colorSpace && maskStream == maskImage
				&& width == wt && height == ht && Arrays.equals(colorKeyRange, colorKeys)
				&& imageMask == negativeP && inverted == invert && predictorParam == predict
				&& maskWidth == this.maskWidth && maskHeight == this.maskHeight;
	}

	/**
	 * Returns null when nothing is cached.
	 */
	public Bitmap getCachedBitmap() {
		if (cachedImage == null) {
			return null;
		}
		return cachedImage.getBitmap();
	}

	/**
	 * The cached size getters return 0 when nothing is cached.
	 */
	public int getCachedHeight() {
		if (cachedImage == null) {
			return 0;
		}
		return cachedImage.getHeight();
	}

	public int getCachedWidth() {
		if (cachedImage == null) {
			return 0;
		}
		return cachedImage.getWidth();
	}

	public int getCachedOriginalWidth() {
		if (cachedImage == null) {
			return 0;
		}
		return cachedImage.getOriginalWidth();
	}

	public float[] getColorTransform() {
		return colorTransform;
	}

	public CompressedBitmap getCachedImage() {
		return cachedImage;
	}

	public int getHeight() {
		return height;
	}

	public int getScale() {
		return scale;
	}

	public int getCachedDataSize() {
		if (cachedImage == null) {
			return 0;
		}
		return cachedImage.getDataSize();
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Tells whether an image, divided by maxSize in each direction with rounding up, has more
	 * pixels than a square of ceil(700 / maxSize) per side, which compares it against roughly 700
	 * x 700 source pixels. Example: 2000 x 1000 with maxSize 8 gives 250 x 125 = 31250 against 88
	 * x 88 = 7744, so true. The parameters shadow the fields; with maxSize of zero or less no
	 * division happens and the limit stays 700 x 700.
	 */
	public boolean isTooLarge(final int width, final int height, final int maxSize) {
		int maxPixels;
		if (maxSize > 0) {
			// (maxSize + 699) / maxSize equals 700 / maxSize rounded up, e.g. 88 for maxSize 8 and
			// 700 for maxSize 1.
			maxPixels = (maxSize + 699) / maxSize;
		} else {
			maxPixels = 700;
		}
		int scaledWidth = width + (maxSize - 1);
		int scaledHeight = height + (maxSize - 1);
		if (maxSize > 0) {
			scaledWidth /= maxSize;
			scaledHeight /= maxSize;
		}
		return scaledWidth * scaledHeight > maxPixels * maxPixels;
	}

	/**
	 * Renders a 1-bit grey image by adding the bits of each stepX x stepY block into a coverage
	 * count and mapping the count to a colour between the palette's two entries through the filter
	 * table. The step grows with the ratio of image width to the srcWidth argument and is clamped
	 * to dstHeight. Rows past the image height repeat the last row so the final partial block is
	 * still emitted.
	 */
	public CompressedBitmap renderBilevel(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {
		CompressedBitmap image = null;
		final int bypp = (width + 7) / 8;
		try {
			if (source instanceof JBIG2Stream) {
				((JBIG2Stream) source).attachProgress(listener);
			} else {
				source.reset();
			}
			// xres is 300 times the image samples per srcWidth unit, e.g. width 1000 with srcWidth
			// 1000 gives 300 and a step of 3; above 320 the step is 4, at 210 or below it is 2.
			final int xres = width * 300 / srcWidth;
			final int hres = height * 100 / srcHeight;
			int yres = 100;
			if (hres > 0) {
				// yres compares horizontal with vertical density: width 400, srcWidth 800 gives
				// 50; height 100, srcHeight 400 gives hres 25; yres = 50 * 100 / 25 = 200, above
				// 150, so a step-2 image keeps every row with stepY 1.
				yres = width * 100 / srcWidth * 100 / hres;
			}
			int stepX, stepY;
			if (xres > 320) {
				stepX = 4;
				stepY = 4;
			} else if (xres > 210) {
				stepX = 3;
				stepY = 3;
			} else {
				stepX = 2;
				stepY = 2;
			}
			if (stepX == 2 && yres > 150) {
				stepY = 1;
			}
			// A dstHeight of 1 clamps both steps to 1, the only way stepX becomes 1, which takes
			// the per-pixel branch below.
			if (stepX > dstHeight) {
				stepX = dstHeight;
			}
			if (stepY > dstHeight) {
				stepY = dstHeight;
			}
			final int imageWidth = (stepX - 1 + width) / stepX;
			final int imageHeight = (height + (stepY - 1)) / stepY;
			// Example: width 1000 with step 3 gives 334 columns and scale (1000 + 333) / 334 = 3.
			scale = (width + imageWidth - 1) / imageWidth;
			// Seven slack cells let the unrolled accumulation run past imageWidth on a partial
			// last byte.
			final int[] acc = new int[imageWidth + 7];
			// bits of the last byte in a row that belong to the image
			final byte mask = (byte) (255 << ((width & 7) == 0 ? 0 : 8 - (width & 7)));
			final int[] row = new int[imageWidth + 7];
			Bitmap img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
			// A non-zero decode minimum for the grey channel flips which bit value counts as
			// coverage.
			boolean invert = colorSpace.decodeMin[0] != 0;
			int w, g, b, w1, g1, b1;
			boolean nodistort;
			// For an Indexed space both palette colours are looked up; nodistort is true only when
			// they are pure black and pure white in either order.
			if (colorSpace.getColorSpace() instanceof IndexedColorSpace) {
				final byte[] src = new byte[] { 0 };
				RgbColor c = colorSpace.lookup(src);
				w = FunctionStack.toByte(c.red) & 0xFF;
				g = FunctionStack.toByte(c.green) & 0xFF;
				b = FunctionStack.toByte(c.blue) & 0xFF;
				src[0] = 1;
				c = colorSpace.lookup(src);
				w1 = FunctionStack.toByte(c.red) & 0xFF;
				g1 = FunctionStack.toByte(c.green) & 0xFF;
				b1 = FunctionStack.toByte(c.blue) & 0xFF;
				// Adding -16777216 sets alpha to 0xFF, so pure black packs to -16777216 and pure
				// white to -1.
				final int nw = (w << 16) - 16777216 + (g << 8) + b;
				final int nw1 = (w1 << 16) - 16777216 + (g1 << 8) + b1;
				nodistort = nw == -16777216 && nw1 == -1 || nw == -1 && nw1 == -16777216;
			} else {
				w = 0;
				g = 0;
				b = 0;
				w1 = 255;
				g1 = 255;
				b1 = 255;
				nodistort = true;
			}
			// The default black and white pair always swaps here, leaving w white and w1 black;
			// for the ramps below w is the colour at zero coverage and w1 the colour at full
			// coverage.
			if (!nodistort || w1 >= w && g1 >= g && b1 >= b) {
				final int t = w;
				w = w1;
				w1 = t;
				final int t1 = g;
				g = g1;
				g1 = t1;
				final int t2 = b;
				b = b1;
				b1 = t2;
			}
			final int dw = w - w1;
			final int dg = g - g1;
			final int db = b - b1;
			// maps accumulated coverage to a color between the two palette entries
			final int[] filter = new int[256];
			// One row of 2-pixel cells adds at most 64 + 63 = 127, so only entries 0..127 matter:
			// 0 gives w, 127 gives w1, and entries between scale linearly, e.g. i 64 gives pix
			// 126, about half-way.
			if (stepY == 1 && stepX == 2) {
				filter[0] = (w << 16) - 16777216 + (g << 8) + b;
				for (int i = 1; i < 128; i++) {
					final int pix = (127 - i) * 2;
					filter[i] = (dw * pix / 255 + w1 << 16) - 16777216 + (g1 + dg * pix / 255 << 8)
							+ (pix * db / 255 + b1);
				}
			} else if (nodistort) {
				// Full square blocks sum to 252 for 3x3 and 4x4 or 254 for 2x2, so entries 252 to
				// 255 are pinned to w1 and entry 0 is w. With the default palette, coverage 127
				// gives pix 128 and grey 128.
				for (int i = 0; i < 252; i++) {
					final int pix = 255 - i;
					filter[i] = (dw * pix / 255 + w1 << 16) - 16777216 + (g1 + dg * pix / 255 << 8)
							+ (pix * db / 255 + b1);
				}
				filter[255] = (w1 << 16) - 16777216 + (g1 << 8) + b1;
				filter[254] = filter[255];
				filter[253] = filter[255];
				filter[252] = filter[255];
			} else {
				// For other palettes the ramp runs the other way, from w1 at zero coverage to w at
				// 252 and above.
				for (int i = 0; i < 252; i++) {
					filter[i] = (dw * i / 255 + w1 << 16) - 16777216 + (g1 + dg * i / 255 << 8)
							+ (db * i / 255 + b1);
				}
				filter[255] = (w << 16) - 16777216 + (g << 8) + b;
				filter[254] = filter[255];
				filter[253] = filter[255];
				filter[252] = filter[255];
			}
			if (source instanceof JBIG2Stream) {
				invert = !invert;
			}
			int sy, dx, dy, x;
			final byte[] data = new byte[bypp];
			dy = 0;
			int progress = 0;
			// Example: height 10 with stepY 3 gives end 12; rows 10 and 11 read nothing and add
			// the last row's bits again.
			final int end = height % stepY != 0 ? height + (stepY - height % stepY) : height;
			for (sy = 0; sy < end; sy++) {
				if (sy < height) {
					source.read(data, 0, bypp);
					// When none of the last byte's valid bits is set, its padding bits are cleared
					// as well.
					if (mask != 0) {
						final int imin = bypp - 1;
						if ((data[imin] & mask) == 0) {
							data[imin] = (byte) (data[imin] & mask);
						} else if ((data[imin] & mask) == ~mask) {
							data[imin] = (byte) (data[imin] | ~mask);
						}
					}
				}
				// stepX 1 paints each pixel black or white directly, then, for a two-colour
				// palette other than pure black and white, maps the low byte, 0 or 255, through
				// filter.
				if (stepX == 1) {
					Arrays.fill(row, -1);
					if (invert) {
						for (x = 0, dx = 0; x < bypp; x++, dx += 8) {
							final int j = data[x];
							if (j != 0) {
								if ((j & 128) != 0) {
									row[dx] = -16777216;
								}
								if ((j & 64) != 0) {
									row[dx + 1] = -16777216;
								}
								if ((j & 32) != 0) {
									row[dx + 2] = -16777216;
								}
								if ((j & 16) != 0) {
									row[dx + 3] = -16777216;
								}
								if ((j & 8) != 0) {
									row[dx + 4] = -16777216;
								}
								if ((j & 4) != 0) {
									row[dx + 5] = -16777216;
								}
								if ((j & 2) != 0) {
									row[dx + 6] = -16777216;
								}
								if ((j & 1) != 0) {
									row[dx + 7] = -16777216;
								}
							}
						}
					} else {
						for (x = 0, dx = 0; x < bypp; x++, dx += 8) {
							final int j = data[x];
							if (j != -1) {
								if ((j & 128) == 0) {
									row[dx] = -16777216;
								}
								if ((j & 64) == 0) {
									row[dx + 1] = -16777216;
								}
								if ((j & 32) == 0) {
									row[dx + 2] = -16777216;
								}
								if ((j & 16) == 0) {
									row[dx + 3] = -16777216;
								}
								if ((j & 8) == 0) {
									row[dx + 4] = -16777216;
								}
								if ((j & 4) == 0) {
									row[dx + 5] = -16777216;
								}
								if ((j & 2) == 0) {
									row[dx + 6] = -16777216;
								}
								if ((j & 1) == 0) {
									row[dx + 7] = -16777216;
								}
							}
						}
					}
					if (!nodistort) {
						for (x = 0; x < imageWidth; x++) {
							row[x] = filter[row[x] & 255];
						}
					}
					img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
					++dy;
				} else {
					// stepX 2: each byte feeds four cells and a counted pair adds 64 + 63, so two
					// rows top out at 254.
					if (stepX == 2) {
						if (invert) {
							for (x = 0, dx = 0; x < bypp; x++, dx += 4) {
								final int j = data[x];
								if (j != 0) {
									if ((j & 128) != 0) {
										acc[dx] += 64;
									}
									if ((j & 64) != 0) {
										acc[dx] += 63;
									}
									if ((j & 32) != 0) {
										acc[dx + 1] += 64;
									}
									if ((j & 16) != 0) {
										acc[dx + 1] += 63;
									}
									if ((j & 8) != 0) {
										acc[dx + 2] += 64;
									}
									if ((j & 4) != 0) {
										acc[dx + 2] += 63;
									}
									if ((j & 2) != 0) {
										acc[dx + 3] += 64;
									}
									if ((j & 1) != 0) {
										acc[dx + 3] += 63;
									}
								}
							}
						} else {
							for (x = 0, dx = 0; x < bypp; x++, dx += 4) {
								final int j = data[x];
								if (j != -1) {
									if ((j & 128) == 0) {
										acc[dx] += 64;
									}
									if ((j & 64) == 0) {
										acc[dx] += 63;
									}
									if ((j & 32) == 0) {
										acc[dx + 1] += 64;
									}
									if ((j & 16) == 0) {
										acc[dx + 1] += 63;
									}
									if ((j & 8) == 0) {
										acc[dx + 2] += 64;
									}
									if ((j & 4) == 0) {
										acc[dx + 2] += 63;
									}
									if ((j & 2) == 0) {
										acc[dx + 3] += 64;
									}
									if ((j & 1) == 0) {
										acc[dx + 3] += 63;
									}
								}
							}
						}
					} else if (stepX == 3) {
						// stepX 3 uses the same three-byte cycle as applyBitDepthOffsets, with dxm
						// as the position in the cycle.
						if (invert) {
							int dxm = 0;
							x = 0;
							for (dx = 0; x < bypp; x++) {
								final int j = data[x];
								if (j != 0) {
									if ((j & 128) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 1) {
										++dx;
									}
									if ((j & 64) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 2) {
										++dx;
									}
									if ((j & 32) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 0) {
										++dx;
									}
									if ((j & 16) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 1) {
										++dx;
									}
									if ((j & 8) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 2) {
										++dx;
									}
									if ((j & 4) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 0) {
										++dx;
									}
									if ((j & 2) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 1) {
										++dx;
									}
									if ((j & 1) != 0) {
										acc[dx] += 28;
									}
									if (dxm == 2) {
										++dx;
									}
								} else {
									if (dxm == 0) {
										dx += 2;
									} else {
										dx += 3;
									}
								}
								++dxm;
								if (dxm == 3) {
									dxm = 0;
								}
							}
						} else {
							int dxm = 0;
							x = 0;
							for (dx = 0; x < bypp; x++) {
								final int j = data[x];
								if (j != -1) {
									if ((j & 128) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 1) {
										++dx;
									}
									if ((j & 64) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 2) {
										++dx;
									}
									if ((j & 32) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 0) {
										++dx;
									}
									if ((j & 16) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 1) {
										++dx;
									}
									if ((j & 8) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 2) {
										++dx;
									}
									if ((j & 4) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 0) {
										++dx;
									}
									if ((j & 2) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 1) {
										++dx;
									}
									if ((j & 1) == 0) {
										acc[dx] += 28;
									}
									if (dxm == 2) {
										++dx;
									}
								} else {
									if (dxm == 0) {
										dx += 2;
									} else {
										dx += 3;
									}
								}
								++dxm;
								if (dxm == 3) {
									dxm = 0;
								}
							}
						}
					} else if (stepX == 4) {
						// stepX 4: each byte feeds two cells, and dx advances by two whether or
						// not the byte counted.
						if (invert) {
							for (x = 0, dx = 0; x < bypp; x++) {
								final int j = data[x];
								if (j != 0) {
									if ((j & 128) != 0) {
										acc[dx] += 16;
									}
									if ((j & 64) != 0) {
										acc[dx] += 16;
									}
									if ((j & 32) != 0) {
										acc[dx] += 16;
									}
									if ((j & 16) != 0) {
										acc[dx] += 15;
									}
									if ((j & 8) != 0) {
										acc[dx + 1] += 16;
									}
									if ((j & 4) != 0) {
										acc[dx + 1] += 16;
									}
									if ((j & 2) != 0) {
										acc[dx + 1] += 16;
									}
									if ((j & 1) != 0) {
										acc[dx + 1] += 15;
									}
								}
								dx += 2;
							}
						} else {
							for (x = 0, dx = 0; x < bypp; x++) {
								final int j = data[x];
								if (j != -1) {
									if ((j & 128) == 0) {
										acc[dx] += 16;
									}
									if ((j & 64) == 0) {
										acc[dx] += 16;
									}
									if ((j & 32) == 0) {
										acc[dx] += 16;
									}
									if ((j & 16) == 0) {
										acc[dx] += 15;
									}
									if ((j & 8) == 0) {
										acc[dx + 1] += 16;
									}
									if ((j & 4) == 0) {
										acc[dx + 1] += 16;
									}
									if ((j & 2) == 0) {
										acc[dx + 1] += 16;
									}
									if ((j & 1) == 0) {
										acc[dx + 1] += 15;
									}
								}
								dx += 2;
							}
						}
					}
					// The last row of each block turns coverage into colours, writes one output
					// row and clears acc for the next block.
					if (sy % stepY == stepY - 1) {
						for (x = 0; x < imageWidth; x++) {
							row[x] = filter[acc[x]];
						}
						img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
						++dy;
						Arrays.fill(acc, 0);
					}
				}

				if (sy % 8 == 0) {
					progress = updateProgress(listener, sy, height, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						img = null;
						break;
					}
				}
			}
			source.close();
			if (img != null) {
				// Both display dimensions are divided by stepX, width rounding up and height
				// rounding down with a minimum of 1.
				final int scaleWidth = (int) Math.ceil((float) dstWidth / stepX);
				final int scaleHeight = Math.max(dstHeight / stepX, 1);
				image = new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth,
						imageHeight, scaleWidth, scaleHeight, true);
			}
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return image;
	}

	/**
	 * Picks a renderer in a fixed order: stencil mask, separate mask, fax, JPEG without a decode
	 * array, predicted stream with at least 10 columns and matching depth, Flate, JBIG2, scanline
	 * decoder, then any non-empty stream. A masked image is checked for its mask before its stream
	 * class. Any Exception or Error from a renderer gives null, as does an empty stream.
	 */
	public CompressedBitmap renderImage(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final int dstWidth, final int dstHeight, final int offset, final int range) {
		try {
			if (imageMask) {
				return renderEncodedCopy(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset,
						range);
			}
			if (maskStream != null) {
				return renderMasked(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset,
						range);
			}
			if (source instanceof CcittFaxStream) {
				return renderWithSampler(listener, srcWidth, srcHeight, false, dstWidth, dstHeight,
						offset, range);
			}
			// needsDecode keeps JPEGs with a non-identity RGB decode array off this path, so they
			// reach a later branch.
			if (source instanceof DctStream && !needsDecode) {
				return renderJpeg(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset,
						range);
			}
			// These checks guard renderPassthrough, which builds the PNG from the underlying
			// stream's bytes without decoding samples.
			if (source instanceof PredictedStream
					&& ((PredictedStream) source).params != null
					&& ((PredictedStream) source).params.getColumns() >= 10
					&& colorSpace.getComponentCount() <= 3
					&& colorSpace.getBitsPerComponent() == ((PredictedStream) source).params
							.getBitsPerComponent()) {
				return renderPassthrough(listener, srcWidth, srcHeight, dstWidth, dstHeight,
						offset, range);
			}
			if (source instanceof FlateInputStream) {
				return renderPredictedImage(listener, srcWidth, srcHeight, dstWidth, dstHeight,
						offset, range);
			}
			if (source instanceof JBIG2Stream) {
				return renderCompressedStream(listener, srcWidth, srcHeight, false, dstWidth,
						dstHeight, offset, range);
			}
			if (source instanceof ScanlineDecoderStream) {
				return renderProgressive(listener, srcWidth, srcHeight, dstWidth, dstHeight,
						offset, range);
			}
			if (!(source instanceof EmptyStream)) {
				return renderGeneric(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset,
						range);
			}
		} catch (final Exception ex) {
		} catch (final Error ex) {
		}
		return null;
	}

	/**
	 * Chooses how to render a Flate stream from its depth and component count and renders the
	 * remaining one- and three-component cases itself. 1-bit grey goes to renderBilevel, four
	 * components to renderPredictedGray4 for 1 bit or renderPredicted otherwise, two or more than
	 * four to renderGeneric, and 8-bit one- or three-component images with colour-space type code
	 * 0 or 2, no colour keys and a predictor other than 2 to renderDeflated. Unsupported depths
	 * return null.
	 */
	public CompressedBitmap renderPredictedImage(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final int dstWidth, final int dstHeight, final int offset, final int range) {
		final int bitsPerComponent = colorSpace.getBitsPerComponent();
		final int numComponents = colorSpace.getComponentCount();
		final ColorSpace space = colorSpace.getColorSpace();
		if (bitsPerComponent == 1 && numComponents == 1) {
			return renderBilevel(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
		}
		if (numComponents == 4) {
			if (bitsPerComponent == 1) {
				return renderPredictedGray4(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset,
						range);
			}
			return renderPredicted(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
		}
		if (numComponents != 1 && numComponents != 3) {
			return renderGeneric(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
		}
		if (colorKeyRange == null && bitsPerComponent == 8 && ((FlateInputStream) source).predictor != 2
				&& (numComponents == 3 && space.getTypeCode() == 2
						|| numComponents == 1 && space.getTypeCode() == 0)) {
			return renderDeflated(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
		}
		int imageWidth = width;
		final int buffersize = (imageWidth * numComponents * bitsPerComponent + 7) / 8;
		int imageHeight = height;
		try {
			final FlateInputStream stream = (FlateInputStream) source;
			stream.reset();
			final int maxDim = Math.max(dstWidth, dstHeight);
			Bitmap img;
			if (numComponents == 1) {
				// Palette size is 2^bits, or |decodeSpan[0]| + 1 for an Indexed space; the key
				// range here is the palette index range colorKeyRange[0] to colorKeyRange[1].
				int paletteSize = 1 << bitsPerComponent;
				if (colorSpace.getColorSpace() instanceof IndexedColorSpace) {
					paletteSize = Math.abs((int) colorSpace.decodeSpan[0]) + 1;
				}
				final int[] colorTable = new int[paletteSize];
				for (int i = 0; i < paletteSize; i++) {
					final byte[] component = new byte[] { (byte) i };
					final RgbColor c = colorSpace.lookup(component);
					final int color = ((FunctionStack.toByte(c.red) & 0xFF) << 16)
							+ ((FunctionStack.toByte(c.green) & 0xFF) << 8)
							+ (FunctionStack.toByte(c.blue) & 0xFF);
					// entries inside the color key range stay transparent
					if (colorKeyRange == null || i < colorKeyRange[0] || i > colorKeyRange[1]) {
						// Subtracting 16777216 sets alpha to 0xFF on a 24-bit colour, e.g.
						// 0x336699 becomes 0xFF336699.
						colorTable[i] = color - 16777216;
					}
				}
				if (bitsPerComponent == 8 || bitsPerComponent == 4 || bitsPerComponent == 2) {
					final int skip = maxDim - 1;
					imageWidth = (width + skip) / maxDim;
					imageHeight = (height + skip) / maxDim;
					final int[] row = new int[imageWidth];
					img = colorKeyRange == null
							? Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565)
							: Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
					final byte[] data = new byte[buffersize + 32];
					int progress = 0;
					int dy = 0;
					for (int sy = 0; sy < height; sy++) {
						stream.read(data, 0, buffersize);
						if (sy % maxDim == 0) {
							if (bitsPerComponent == 8) {
								if (stream.predictor != 2) {
									int sx = 0;
									for (int dx = 0; dx < imageWidth; dx++) {
										row[dx] = colorTable[data[sx] & 0xff];
										sx += 1 + skip;
									}
								} else {
									// horizontal differencing: sum the deltas up to each sampled pixel
									int value = data[0];
									row[0] = colorTable[value & 0xff];
									// Walk for maxDim 2: row[0] is data[0]; the next pixel adds
									// data[1] and data[2], giving sample 2; limit then becomes 3 +
									// 1 = 4, so data[3] and data[4] give sample 4.
									int limit = maxDim;
									int sx = 1;
									for (int dx = 1; dx < imageWidth; dx++) {
										while (sx <= limit) {
											value += data[sx];
											sx++;
										}
										row[dx] = colorTable[value & 0xff];
										limit = sx + skip;
									}
								}
							} else if (bitsPerComponent == 4) {
								// The 4-bit and 2-bit walkers work as in renderIndexed.
								int x = 1;
								int bits = 0;
								int index = 0;
								for (int dx = 0; dx < imageWidth; dx++) {
									if (x != 0) {
										bits = data[index++];
										row[dx] = colorTable[bits >>> 4 & 15];
										x = 0;
									} else {
										row[dx] = colorTable[bits & 15];
										x = 1;
									}
									for (int count = skip; count > 0; count--) {
										if (x != 0) {
											bits = data[index++];
										}
										x ^= 1;
									}
								}
							} else if (bitsPerComponent == 2) {
								int x = 0;
								int bits = 0;
								int index = 0;
								for (int dx = 0; dx < imageWidth; dx++) {
									if (x == 0) {
										bits = data[index++];
										row[dx] = colorTable[bits >>> 6 & 3];
										x++;
									} else if (x == 1) {
										row[dx] = colorTable[bits >>> 4 & 3];
										x++;
									} else if (x == 2) {
										row[dx] = colorTable[bits >>> 2 & 3];
										x++;
									} else {
										row[dx] = colorTable[bits & 3];
										x = 0;
									}
									for (int count = skip; count > 0; count--) {
										if (x == 0) {
											bits = data[index++];
										}
										x++;
										x &= 3;
									}
								}
							}
							img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
							dy++;
						}
						if (sy % 8 == 0) {
							progress = updateProgress(listener, sy, height, progress, offset, range);
							if (listener != null && listener.isCancelled()) {
								img.recycle();
								img = null;
								break;
							}
						}
					}
				} else {
					img = null;
				}
			} else if (numComponents == 3 && bitsPerComponent == 8) {
				final int skip = maxDim - 1;
				imageWidth = (width + skip) / maxDim;
				imageHeight = (height + skip) / maxDim;
				final int[] row = new int[imageWidth];
				int keyRed = 0, keyRedMax = 0, keyGreen = 0, keyGreenMax = 0, keyBlue = 0, keyBlueMax = 0;
				if (colorKeyRange == null) {
					img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
				} else {
					img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
					keyRed = colorKeyRange[0];
					keyRedMax = colorKeyRange[1];
					keyGreen = colorKeyRange[2];
					keyGreenMax = colorKeyRange[3];
					keyBlue = colorKeyRange[4];
					keyBlueMax = colorKeyRange[5];
				}
				// Same DeviceN-with-CMYK-alternate inversion as in renderRgb.
				final boolean cmykAlt = space instanceof DeviceNColorSpace
						&& ((DeviceNColorSpace) space).getAlternateSpace() instanceof CmykColorSpace;
				final byte[] data = new byte[buffersize];
				final int rowSkip = skip * numComponents;
				int dy = 0;
				int progress = 0;
				for (int sy = 0; sy < height; sy++) {
					Arrays.fill(row, 0);
					stream.read(data, 0, buffersize);
					if (sy % maxDim == 0) {
						if (colorKeyRange == null) {
							final int predictor = stream.predictor;
							// Predictor values below 2 are copied as raw samples and predictor 2
							// sums differences; any other value adds nothing and leaves the
							// zero-filled row.
							if (predictor < 2) {
								int sx = 0;
								for (int dx = 0; dx < imageWidth; dx++) {
									int color = data[sx] << 16 & 0xff0000 | 0xff000000
											| data[sx + 1] << 8 & 0xff00 | data[sx + 2] & 0xff;
									if (cmykAlt) {
										color ^= 0xffffff;
									}
									row[dx] = color;
									sx += 3 + rowSkip;
								}
							} else if (predictor == 2) {
								// limit starts at 0 so the first pass sums only pixel 0;
								// afterwards limit = sx + 3 * (maxDim - 1), so each pass adds the
								// maxDim pixels up to the next kept one and the running sums hold
								// its absolute value.
								int limit = 0;
								int red = 0, green = 0, blue = 0;
								int sx = 0;
								for (int dx = 0; dx < imageWidth; dx++) {
									while (sx <= limit) {
										red += data[sx];
										green += data[sx + 1];
										blue += data[sx + 2];
										sx += 3;
									}
									int color = red << 16 & 0xff0000 | 0xff000000 | green << 8 & 0xff00
											| blue & 0xff;
									if (cmykAlt) {
										color ^= 0xffffff;
									}
									row[dx] = color;
									limit = sx + rowSkip;
								}
							}
						} else {
							final int predictor = stream.predictor;
							if (predictor < 2) {
								int sx = 0;
								for (int dx = 0; dx < imageWidth; dx++) {
									final int red = data[sx] & 0xff;
									final int green = data[sx + 1] & 0xff;
									final int blue = data[sx + 2] & 0xff;
									int color = red << 16 & 0xff0000 | 0xff000000 | green << 8 & 0xff00
											| blue & 0xff;
									// Keyed pixels need all three channels inside their inclusive
									// pairs from colorKeyRange[0..5].
									if (red >= keyRed && red <= keyRedMax && green >= keyGreen
											&& green <= keyGreenMax && blue >= keyBlue && blue <= keyBlueMax) {
										color &= 0xffffff;
									}
									row[dx] = color;
									sx += 3 + rowSkip;
								}
							} else if (predictor == 2) {
								int sx = 0;
								int limit = 0;
								int red = 0, green = 0, blue = 0;
								for (int dx = 0; dx < imageWidth; dx++) {
									while (sx <= limit) {
										red += data[sx];
										green += data[sx + 1];
										blue += data[sx + 2];
										sx += 3;
									}
									int color = blue & 0xff
											| (red << 16 & 0xff0000 | 0xff000000 | green << 8 & 0xff00);
									if (red >= keyRed && red <= keyRedMax && green >= keyGreen
											&& green <= keyGreenMax && blue >= keyBlue && blue <= keyBlueMax) {
										color &= 0xffffff;
									}
									row[dx] = color;
									limit = sx + rowSkip;
								}
							}
						}
					}
					if (sy % maxDim == 0) {
						img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
						dy++;
					}
					if (sy % 8 == 0) {
						progress = updateProgress(listener, sy, height, progress, offset, range);
						if (listener != null && listener.isCancelled()) {
							img.recycle();
							img = null;
							break;
						}
					}
				}
			} else {
				img = null;
			}
			stream.close();
			if (img != null) {
				final int scaleWidth = (int) Math.ceil((float) dstWidth / maxDim);
				final int scaleHeight = Math.max(dstHeight / maxDim, 1);
				return new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth, imageHeight,
						scaleWidth, scaleHeight, true);
			}
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return null;
	}

	/**
	 * Renders a JBIG2 image through the stream's own scaled decoder, which fills one byte per
	 * output pixel, and turns each byte into a colour. For stencil masks (nodecode) the byte
	 * becomes alpha over the colour taken from colorKeyRange; otherwise it becomes a dark level on
	 * white, or a light level on black when the grey or Indexed table's first entry is non-zero.
	 */
	public CompressedBitmap renderCompressedStream(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final boolean nodecode, final int dstWidth, final int dstHeight, final int offset,
			final int range) {
		final JBIG2Stream stream = (JBIG2Stream) source;
		try {
			final int xres = width * 300 / srcWidth;
			// Step from xres as in renderBilevel: above 320 gives 4, above 210 gives 3, otherwise
			// 2.
			int step = xres > 320 ? 4 : xres > 210 ? 3 : 2;
			boolean done = false;
			int imageHeight = 0;
			int imageWidth = 0;
			while (!done) {
				// Example: 6000 x 4000 at step 2 is 3000 x 2000 = 6,000,000 pixels, so step
				// becomes 3 (2000 x 1334, still over the limit) and then 4 (1500 x 1000); step 4
				// is accepted whatever its size.
				imageWidth = (width + step - 1) / step;
				imageHeight = (height + step - 1) / step;
				// keep the sampled image below 2.5 million pixels
				if (step < 4 && imageWidth * imageHeight > 2500000) {
					step++;
					continue;
				}
				done = true;
			}
			scale = (width + imageWidth - 1) / imageWidth;
			int bg = 0;
			if (nodecode) {
				// For stencils the background is the RGB colour from colorKeyRange with alpha 0,
				// so uncovered pixels are transparent.
				bg = (colorKeyRange[0] << 16) + (colorKeyRange[1] << 8) + colorKeyRange[2];
			}
			final ColorLookupTable table = colorSpace;
			// decodeInverted needs an Indexed or DeviceGray space whose getTable()[0][0] is
			// non-zero; blank rows are then black instead of white.
			final boolean decodeInverted = table != null
					&& (table.getColorSpace() instanceof IndexedColorSpace
							|| colorSpace.getColorSpace() instanceof DeviceGrayColorSpace)
					&& colorSpace.getTable()[0][0] != 0;
			final byte[] line = new byte[imageWidth];
			final int[] pixels = new int[imageWidth];
			final int[] blankRow = new int[imageWidth];
			if (nodecode) {
				Arrays.fill(blankRow, bg);
			} else if (!decodeInverted) {
				Arrays.fill(blankRow, -1);
			} else {
				Arrays.fill(blankRow, -16777216);
			}
			// One byte per sampled pixel, plus 8 spare bytes.
			final byte[] buffer = new byte[imageWidth * imageHeight + 8];
			final byte[] samples = stream.decodeScaled(buffer, 0, width, height, step, listener, offset,
					range) == -1 ? null : buffer;
			Bitmap img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
			int progress = 0;
			for (int y = 0; y < imageHeight; y++) {
				System.arraycopy(samples, y * imageWidth, line, 0, imageWidth);
				System.arraycopy(blankRow, 0, pixels, 0, imageWidth);
				if (nodecode) {
					for (int x = 0; x < imageWidth; x++) {
						final byte v = line[x];
						if (v != 0) {
							// v * 16777216 moves the sample's eight bits into alpha, e.g. 0x80
							// gives alpha 0x80 over the background colour.
							pixels[x] = v * 16777216 | pixels[x];
						}
					}
				} else if (!decodeInverted) {
					for (int x = 0; x < imageWidth; x++) {
						final byte v = line[x];
						if (v != 0) {
							// 65793 is 0x010101, copying the byte into all three channels; the
							// complement turns 255 into opaque black and 0x80 into opaque grey
							// 0x7F7F7F.
							pixels[x] = ~((v & 0xff) * 65793);
						}
					}
				} else {
					for (int x = 0; x < imageWidth; x++) {
						final byte v = line[x];
						if (v != 0) {
							// Here the sample stays a grey level on the black background, so 255
							// becomes white.
							pixels[x] = (v & 0xff) * 65793 | 0xff000000;
						}
					}
				}
				img.setPixels(pixels, 0, imageWidth, 0, y, imageWidth, 1);
				if (y % 8 == 0) {
					// Progress counts output rows, since decoding already happened inside
					// decodeScaled.
					progress = updateProgress(listener, y, imageHeight, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						img = null;
						break;
					}
				}
			}
			if (img != null) {
				final int scaleWidth = (int) Math.ceil((float) dstWidth / scale);
				final int scaleHeight = Math.max(dstHeight / scale, 1);
				return new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth, imageHeight,
						scaleWidth, scaleHeight, true);
			}
			return null;
		} catch (final IllegalArgumentException ex) {
		}
		return null;
	}

	/**
	 * Renders a CCITT fax image through ImageSampler, which sums each block of decoded runs into
	 * coverage values, and turns each output row into colours the same way as
	 * renderCompressedStream: alpha over the colorKeyRange colour for stencils, inverse grey on
	 * white otherwise. Rows for which the sampler decoded no runs are filled with the blank
	 * colour.
	 */
	public CompressedBitmap renderWithSampler(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final boolean nodecode, final int dstWidth, final int dstHeight, final int offset,
			final int range) {
		CompressedBitmap result = null;
		boolean invert = inverted;
		// For ordinary images the polarity comes from the colour table: a non-zero
		// getTable()[0][0] flips which runs the sampler counts.
		if (!nodecode && colorSpace != null) {
			invert = colorSpace.getTable()[0][0] != 0;
		}

		final CcittFaxStream src = (CcittFaxStream) source;

		try {
			src.reset();
			final ImageSampler sampler = new ImageSampler(src, width, height, srcWidth, srcHeight,
					invert);
			final int imageWidth = sampler.getOutWidth();
			final int imageHeight = sampler.getOutHeight();
			scale = (width + (imageWidth - 1)) / imageWidth;
			int bg = 0;
			if (nodecode) {
				bg = (colorKeyRange[0] << 16) + (colorKeyRange[1] << 8) + colorKeyRange[2];
			}
			int dstRow[] = new int[imageWidth];
			int ptrRow[] = new int[imageWidth];
			int lastRow[] = new int[imageWidth];
			final int blankRow[] = new int[imageWidth];
			if (nodecode) {
				Arrays.fill(blankRow, bg);
			} else {
				Arrays.fill(blankRow, -1);
			}
			Bitmap img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
			int progress = 0;
			for (int y = 0; y < imageHeight; ++y) {
				// lastRow is never written, so this copy zeroes dstRow before accumulateRow, which
				// only adds to it.
				System.arraycopy(lastRow, 0, dstRow, 0, imageWidth);
				// accumulateRow returns true when none of the block's lines had a run to count.
				if (!sampler.accumulateRow(dstRow, 0)) {
					System.arraycopy(blankRow, 0, ptrRow, 0, imageWidth);
					if (nodecode) {
						for (int x = 0; x < imageWidth; ++x) {
							final int v = dstRow[x];
							if (v != 0) {
								ptrRow[x] = (v << 24) | ptrRow[x];
							}
						}
					} else {
						for (int x = 0; x < imageWidth; ++x) {
							final int v = dstRow[x];
							if (v != 0) {
								// Same 0x010101 replication as the JBIG2 path: coverage 255
								// becomes opaque black.
								ptrRow[x] = ~(v * 65793);
							}
						}
					}
					img.setPixels(ptrRow, 0, imageWidth, 0, y, imageWidth, 1);
				} else {
					img.setPixels(blankRow, 0, imageWidth, 0, y, imageWidth, 1);
				}
				if (y % 8 == 0) {
					progress = updateProgress(listener, y, imageHeight, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						img = null;
						break;
					}
				}
			}
			if (img != null) {
				final int scaleWidth = (int) Math.ceil((float) dstWidth / scale);
				final int scaleHeight = Math.max(dstHeight / scale, 1);
				result = new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth,
						imageHeight, scaleWidth, scaleHeight, true);
			}
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}

		return result;
	}

	/**
	 * Renders four-component (CMYK) Flate data, keeping one row and column per maxDim and
	 * converting each kept sample to RGB as in renderCmyk. Predictors below 2 copy samples,
	 * predictor 2 keeps running sums, and predictors of 10 and above are walked with a leading
	 * filter byte per row using the stream's bits per component. With colorKeyRange set only
	 * predictors below 2 and predictor 2 read and fill rows.
	 */
	public CompressedBitmap renderPredicted(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {
		final int bitsPerComponent = colorSpace.getBitsPerComponent();
		final int numComponents = colorSpace.getComponentCount();
		final FlateInputStream stream = (FlateInputStream) source;
		final int columns = stream.columns;
		final int buffersize = (width * numComponents * bitsPerComponent + 7) / 8;
		try {
			// sampleBits is the stream's bits per component for predictors 10 and above, 8
			// otherwise; halfRow = (columns * sampleBits + 1) / 2 is the byte length of a
			// four-component row, e.g. 100 columns at 8 bits give 400, and halfColumns + 1 is a
			// 1-bit row of (columns + 1) / 2 bytes plus its filter byte.
			final int sampleBits = stream.predictor >= 10 ? stream.bitsPerComponentParam : 8;
			final int halfRow = (columns * sampleBits + 1) / 2;
			final int halfColumns = (columns + 1) / 2;
			final int chunkSize = halfColumns + 1;
			stream.reset();
			final int maxDim = Math.max(dstWidth, dstHeight);
			final int skip = maxDim - 1;
			final int imageWidth = (width + skip) / maxDim;
			final int imageHeight = (height + skip) / maxDim;
			final int[] row = new int[imageWidth];
			Bitmap img;
			int keyCyan = 0, keyMagenta = 0, keyYellow = 0, keyBlack = 0;
			int keyCyanMax = 0, keyMagentaMax = 0, keyYellowMax = 0, keyBlackMax = 0;
			if (colorKeyRange == null) {
				img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
			} else {
				img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
				keyCyan = colorKeyRange[0];
				keyCyanMax = colorKeyRange[1];
				keyMagenta = colorKeyRange[2];
				keyMagentaMax = colorKeyRange[3];
				keyYellow = colorKeyRange[4];
				keyYellowMax = colorKeyRange[5];
				keyBlack = colorKeyRange[6];
				keyBlackMax = colorKeyRange[7];
			}
			final byte[] data = new byte[buffersize + 16];
			final int rowSkip = numComponents * skip;
			// running state of the odd-column 1-bit decoder, kept across rows
			int chunkEnd = chunkSize;
			int runCyan = 0, runMagenta = 0, runYellow = 0, runBlack = 0;
			int dy = 0;
			int progress = 0;
			for (int sy = 0; sy < height; sy++) {
				Arrays.fill(row, 0);
				if (colorKeyRange == null) {
					final int predictor = stream.predictor;
					if (predictor < 2) {
						stream.read(data, 0, buffersize);
						if (sy % maxDim == 0) {
							int sx = 0;
							for (int dx = 0; dx < imageWidth; dx++) {
								final int cyan = data[sx] & 0xff;
								final int magenta = data[sx + 1] & 0xff;
								final int yellow = data[sx + 2] & 0xff;
								final int black = data[sx + 3] & 0xff;
								int color;
								final int red = 255 - cyan - black;
								if (red > 0) {
									color = (red << 16) - 16777216;
								} else {
									color = -16777216;
								}
								final int green = 255 - magenta - black;
								if (green > 0) {
									color += green << 8;
								}
								final int blue = 255 - yellow - black;
								if (blue > 0) {
									color += blue;
								}
								row[dx] = color;
								// Each kept pixel takes four bytes, then rowSkip = 4 * (maxDim -
								// 1) passes the pixels in between.
								sx += 4 + rowSkip;
							}
						}
					} else if (predictor == 2) {
						stream.read(data, 0, buffersize);
						if (sy % maxDim == 0) {
							// Same running-sum walk as the three-channel version in
							// renderPredictedImage, four bytes per pixel; sums are masked to eight
							// bits only when converted.
							int limit = 0;
							int sx = 0;
							int cyan = 0, magenta = 0, yellow = 0, black = 0;
							for (int dx = 0; dx < imageWidth; dx++) {
								while (sx <= limit) {
									cyan += data[sx];
									magenta += data[sx + 1];
									yellow += data[sx + 2];
									black += data[sx + 3];
									sx += 4;
								}
								final int k = black & 0xff;
								int color;
								final int red = 255 - (cyan & 0xff) - k;
								if (red > 0) {
									color = (red << 16) - 16777216;
								} else {
									color = -16777216;
								}
								final int green = 255 - (magenta & 0xff) - k;
								if (green > 0) {
									color += green << 8;
								}
								final int blue = 255 - (yellow & 0xff) - k;
								if (blue > 0) {
									color += blue;
								}
								row[dx] = color;
								limit = sx + rowSkip;
							}
						}
					} else {
						// Bytes read per row: the row plus one filter byte for 8 bits, plus two
						// for 4 bits, and for 1 bit ((columns * 4 + 7) / 8 + 1) * 8, e.g. 48 for
						// 10 columns.
						int readSize = buffersize + 1;
						if (sampleBits == 4) {
							readSize = buffersize + 2;
						} else if (sampleBits == 1) {
							readSize = ((columns * 4 + 7) / 8 + 1) * 8;
						}
						// With 1-bit samples and an odd column count, chunks are read as the walk
						// reaches them, and pos, chunkEnd and the four run values carry over
						// between rows; reaching chunkSize reads a new chunk, moves chunkEnd back
						// by halfColumns and restarts the running value from data[1].
						if (sampleBits == 1 && columns % 2 == 1) {
							final boolean sampled = sy % maxDim == 0;
							int pos = chunkEnd;
							int dx = 0;
							for (int count = 0; count < imageWidth; count++) {
								while (pos <= chunkEnd) {
									int next;
									if (pos == chunkSize) {
										stream.read(data, 0, chunkSize);
										chunkEnd -= halfColumns;
										runCyan = data[1];
										next = 2;
									} else {
										next = pos + 1;
										// Within a chunk each component adds its byte to the
										// previous component's value, and cyan continues from the
										// previous pixel's black.
										runCyan = runBlack + data[pos];
									}
									if (next == chunkSize) {
										stream.read(data, 0, chunkSize);
										chunkEnd -= halfColumns;
										runMagenta = data[1];
										next = 2;
									} else {
										runMagenta = data[next] + runCyan;
										next++;
									}
									if (next == chunkSize) {
										stream.read(data, 0, chunkSize);
										chunkEnd -= halfColumns;
										runYellow = data[1];
										next = 2;
									} else {
										runYellow = data[next] + runMagenta;
										next++;
									}
									if (next == chunkSize) {
										stream.read(data, 0, chunkSize);
										chunkEnd -= halfColumns;
										runBlack = data[1];
										pos = 2;
									} else {
										runBlack = data[next] + runYellow;
										pos = next + 1;
									}
								}
								// Rows that are not kept are still walked so the chunk position
								// stays in step; only kept rows produce colours.
								if (sampled) {
									final int k = runBlack & 0xff;
									int color;
									final int red = 255 - (runCyan & 0xff) - k;
									if (red > 0) {
										color = (red << 16) - 16777216;
									} else {
										color = -16777216;
									}
									final int green = 255 - (runMagenta & 0xff) - k;
									if (green > 0) {
										color += green << 8;
									}
									final int blue = 255 - (runYellow & 0xff) - k;
									if (blue > 0) {
										color += blue;
									}
									row[dx++] = color;
								}
								chunkEnd = pos + rowSkip;
							}
							// This row's end position becomes the starting limit for the next row.
							chunkEnd = pos;
						} else {
							stream.read(data, 0, readSize);
							if (sy % maxDim == 0) {
								// data[0] is the row's filter byte, so sample bytes start at index
								// 1 and rowEnd, 1 + halfRow, marks where the next row segment
								// begins.
								int rowEnd = 1 + halfRow;
								int sx = 1;
								int limit = 1;
								int cyan = 0, magenta = 0, yellow = 0, black = 0;
								for (int dx = 0; dx < imageWidth; dx++) {
									if (sampleBits == 8) {
										while (sx <= limit) {
											cyan += data[sx];
											magenta += data[sx + 1];
											yellow += data[sx + 2];
											black += data[sx + 3];
											sx += 4;
										}
									} else if (sampleBits == 4) {
										// 4-bit layout: when the walk reaches rowEnd it steps over
										// one byte and restarts yellow and black at 0; when the
										// boundary falls inside a pixel, yellow and black restart
										// from the two bytes after it.
										while (sx <= limit) {
											if (sx == rowEnd) {
												sx++;
												rowEnd = sx + halfRow;
												yellow = 0;
												black = 0;
											}
											cyan = yellow + data[sx];
											magenta = black + data[sx + 1];
											if (sx + 2 == rowEnd) {
												rowEnd = sx + 3 + halfRow;
												yellow = data[sx + 3];
												black = data[sx + 4];
												sx += 5;
											} else {
												yellow = cyan + data[sx + 2];
												black = magenta + data[sx + 3];
												sx += 4;
											}
										}
									} else {
										// 1-bit layout: at each rowEnd the byte at sx is stepped
										// over and the component restarts from the byte after it;
										// otherwise it adds its byte to the previous component's
										// value.
										while (sx <= limit) {
											if (sx == rowEnd) {
												cyan = data[sx + 1];
												rowEnd = sx + 1 + halfRow;
												sx += 2;
											} else {
												cyan = black + data[sx];
												sx++;
											}
											if (sx == rowEnd) {
												magenta = data[sx + 1];
												rowEnd = sx + 1 + halfRow;
												sx += 2;
											} else {
												magenta = data[sx] + cyan;
												sx++;
											}
											if (sx == rowEnd) {
												yellow = data[sx + 1];
												rowEnd = sx + 1 + halfRow;
												sx += 2;
											} else {
												yellow = magenta + data[sx];
												sx++;
											}
											if (sx == rowEnd) {
												black = data[sx + 1];
												rowEnd = sx + 1 + halfRow;
												sx += 2;
											} else {
												black = yellow + data[sx];
												sx++;
											}
										}
									}
									final int k = black & 0xff;
									int color;
									final int red = 255 - (cyan & 0xff) - k;
									if (red > 0) {
										color = (red << 16) - 16777216;
									} else {
										color = -16777216;
									}
									final int green = 255 - (magenta & 0xff) - k;
									if (green > 0) {
										color += green << 8;
									}
									final int blue = 255 - (yellow & 0xff) - k;
									if (blue > 0) {
										color += blue;
									}
									row[dx] = color;
									limit = sx + rowSkip;
								}
							}
						}
					}
				} else {
					final int predictor = stream.predictor;
					// In the keyed branch predictors other than those below 2 and 2 read nothing
					// and leave rows zero.
					if (predictor < 2) {
						stream.read(data, 0, buffersize);
						if (sy % maxDim == 0) {
							int sx = 0;
							for (int dx = 0; dx < imageWidth; dx++) {
								final int cyan = data[sx] & 0xff;
								final int magenta = data[sx + 1] & 0xff;
								final int yellow = data[sx + 2] & 0xff;
								final int black = data[sx + 3] & 0xff;
								sx += 4;
								int color;
								final int red = 255 - cyan - black;
								color = red > 0 ? (red << 16) - 16777216 : -16777216;
								final int green = 255 - magenta - black;
								if (green > 0) {
									color += green << 8;
								}
								final int blue = 255 - yellow - black;
								if (blue > 0) {
									color += blue;
								}
								if (cyan >= keyCyan && cyan <= keyCyanMax && magenta >= keyMagenta
										&& magenta <= keyMagentaMax && yellow >= keyYellow
										&& yellow <= keyYellowMax && black >= keyBlack && black <= keyBlackMax) {
									color &= 0xffffff;
								}
								row[dx] = color;
								sx += rowSkip;
							}
						}
					} else if (predictor == 2) {
						stream.read(data, 0, buffersize);
						if (sy % maxDim == 0) {
							int limit = 0;
							int sx = 0;
							int sumCyan = 0, sumMagenta = 0, sumYellow = 0, sumBlack = 0;
							for (int dx = 0; dx < imageWidth; dx++) {
								while (sx <= limit) {
									sumCyan += data[sx];
									sumMagenta += data[sx + 1];
									sumYellow += data[sx + 2];
									sumBlack += data[sx + 3];
									sx += 4;
								}
								// Running sums are masked to 0..255 before the key test, so keys
								// compare absolute component values.
								final int cyan = sumCyan & 0xff;
								final int magenta = sumMagenta & 0xff;
								final int yellow = sumYellow & 0xff;
								final int black = sumBlack & 0xff;
								int color;
								final int red = 255 - cyan - black;
								color = red > 0 ? (red << 16) - 16777216 : -16777216;
								final int green = 255 - magenta - black;
								if (green > 0) {
									color += green << 8;
								}
								final int blue = 255 - yellow - black;
								if (blue > 0) {
									color += blue;
								}
								if (cyan >= keyCyan && cyan <= keyCyanMax && magenta >= keyMagenta
										&& magenta <= keyMagentaMax && yellow >= keyYellow
										&& yellow <= keyYellowMax && black >= keyBlack && black <= keyBlackMax) {
									color &= 0xffffff;
								}
								row[dx] = color;
								limit = sx + rowSkip;
							}
						}
					}
				}
				if (sy % maxDim == 0) {
					img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
					dy++;
				}
				if (sy % 8 == 0) {
					progress = updateProgress(listener, sy, height, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						img = null;
						break;
					}
				}
			}
			stream.close();
			if (img != null) {
				final int scaleWidth = (int) Math.ceil((float) dstWidth / maxDim);
				final int scaleHeight = Math.max(dstHeight / maxDim, 1);
				return new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth, imageHeight,
						scaleWidth, scaleHeight, true);
			}
			return null;
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return null;
	}

	/**
	 * Renders four 1-bit components per pixel, each bit switching cyan, magenta, yellow or black
	 * fully on or off, so output colours are pure mixtures. Output column dx samples source column
	 * width * dx / imageWidth and only every maxDim-th row is drawn, but every row is walked so
	 * the running byte sums stay aligned.
	 */
	public CompressedBitmap renderPredictedGray4(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final int dstWidth, final int dstHeight, final int offset, final int range) {
		final int[] sums = new int[4];
		final FlateInputStream stream = (FlateInputStream) source;
		// halfRow + 1 bytes are read as one chunk whenever pos reaches chunkSize; each new chunk
		// restarts the four running sums and sumIndex at zero.
		final int halfRow = (stream.columns * 8 + 1) / 2;
		final int chunkSize = halfRow + 1;
		final int maxDim = Math.max(dstWidth, dstHeight);
		final int skip = maxDim - 1;
		final int imageWidth = (width + skip) / maxDim;
		final int imageHeight = (height + skip) / maxDim;
		try {
			stream.reset();
			final int[] row = new int[imageWidth];
			Bitmap img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
			final byte[] data = new byte[halfRow + 16];
			int pos = chunkSize;
			int sumIndex = 0;
			int dy = 0;
			int progress = 0;
			int cyan = 0, magenta = 0, yellow = 0, black = 0;
			for (int sy = 0; sy < height; sy++) {
				final boolean sampled = sy % maxDim == 0;
				if (sampled) {
					Arrays.fill(row, 0);
				}
				int dx = 0;
				int sx = 0;
				while (dx < imageWidth) {
					// Example: width 10 and imageWidth 4 give source columns 0, 2, 5 and 7.
					final int target = width * dx / imageWidth;
					boolean found = false;
					while (true) {
						if (pos == chunkSize) {
							stream.read(data, 0, chunkSize);
							sums[3] = 0;
							sums[2] = 0;
							sums[1] = 0;
							sums[0] = 0;
							sumIndex = 0;
							pos = 1;
						}
						// even pixels carry a new byte: the high nibble is this pixel, the low nibble the next
						if (sx % 2 == 0) {
							// Each new byte is added to the running sum for its position modulo
							// four, which sumIndex cycles through.
							final int value = sums[sumIndex] + data[pos];
							pos++;
							sums[sumIndex] = value;
							if (target == sx) {
								if (sampled) {
									// The high nibble of the summed byte gives this pixel's cyan,
									// magenta, yellow and black bits in that order.
									cyan = (value & 0x80) == 0 ? 0 : 255;
									magenta = (value & 0x40) == 0 ? 0 : 255;
									yellow = (value & 0x20) == 0 ? 0 : 255;
									black = (value & 0x10) == 0 ? 0 : 255;
								}
								found = true;
							}
							sumIndex++;
							if (sumIndex == 4) {
								sumIndex = 0;
							}
						} else if (target == sx) {
							if (sampled) {
								final int value = sums[sumIndex];
								cyan = (value & 8) == 0 ? 0 : 255;
								magenta = (value & 4) == 0 ? 0 : 255;
								yellow = (value & 2) == 0 ? 0 : 255;
								black = (value & 1) == 0 ? 0 : 255;
							}
							found = true;
						}
						sx++;
						if (found) {
							if (sampled) {
								// Each component is 0 or 255, so red = 255 - cyan - black is 255
								// only when both are 0 and is otherwise left at zero.
								final int red = 255 - cyan - black;
								int color = -16777216;
								if (red > 0) {
									color = (red << 16) - 16777216;
								}
								final int green = 255 - magenta - black;
								if (green > 0) {
									color += green << 8;
								}
								final int blue = 255 - yellow - black;
								if (blue > 0) {
									color += blue;
								}
								row[dx] = color;
							}
							dx++;
							break;
						}
					}
				}
				// Bytes for columns after the last sampled one are still added to the sums so the
				// next row starts at the right position.
				for (; sx < width; sx++) {
					if (sx % 2 == 0) {
						sums[sumIndex] += data[pos];
						sumIndex++;
						pos++;
						if (sumIndex == 4) {
							sumIndex = 0;
						}
					}
				}
				if (sampled) {
					img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
					dy++;
				}
				if (sy % 8 == 0) {
					progress = updateProgress(listener, sy, height, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						img = null;
						break;
					}
				}
			}
			stream.close();
			if (img != null) {
				final int scaleWidth = (int) Math.ceil((float) dstWidth / maxDim);
				final int scaleHeight = Math.max(dstHeight / maxDim, 1);
				return new CompressedBitmap(img, Bitmap.CompressFormat.PNG, 80, imageWidth, imageHeight,
						scaleWidth, scaleHeight, true);
			}
			return null;
		} catch (final IllegalArgumentException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return null;
	}

	/**
	 * Renders a scanline-decoded image: the stream is given the step and colour table, returns
	 * rows that are copied into an ARGB_8888 bitmap, and the result is compressed as JPEG. Rows
	 * with three or more components are stored directly; one-component rows are mapped through a
	 * palette from colorSpace.lookup, and Indexed images are decoded at full size and sampled here
	 * every dstWidth columns and rows.
	 */
	public CompressedBitmap renderProgressive(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final int dstWidth, final int dstHeight, final int offset, final int range) {
		int step;
		// Step from dstHeight: 8 or more gives 8, 4 to 7 gives 4, 2 or 3 gives 2, below 2 uses
		// dstHeight itself.
		if (dstHeight >= 8) {
			step = 8;
		} else {
			step = 4;
			if (dstHeight < 4) {
				step = 2;
				if (dstHeight < 2) {
					step = dstHeight;
				}
			}
		}
		final RenderSettings settings = RenderSettings.instance;
		// When the settings report low memory and the image is still over the isTooLarge limit at
		// this step, the step doubles.
		if (settings != null && settings.isLowMemory() && isTooLarge(width, height, step)) {
			step *= 2;
		}
		ScanlineDecoderStream stream = (ScanlineDecoderStream) source;
		try {
			stream.setColorSpace(colorSpace);
			final int bitsPerComponent = colorSpace.getBitsPerComponent();
			final boolean indexed;
			final int[] palette;
			if (colorSpace.getComponentCount() == 1) {
				int paletteSize = 1 << bitsPerComponent;
				boolean isIndexed;
				if (colorSpace.getColorSpace() instanceof IndexedColorSpace) {
					paletteSize = Math.abs((int) colorSpace.decodeSpan[0]) + 1;
					isIndexed = true;
				} else {
					isIndexed = false;
				}
				final int[] colors = new int[paletteSize];
				for (int i = 0; i < paletteSize; i++) {
					final byte[] component = new byte[] { (byte) i };
					final RgbColor c = colorSpace.lookup(component);
					colors[i] = ((FunctionStack.toByte(c.red) & 0xff) << 16)
							+ ((FunctionStack.toByte(c.green) & 0xff) << 8)
							+ (FunctionStack.toByte(c.blue) & 0xff);
				}
				indexed = isIndexed;
				palette = colors;
			} else {
				indexed = false;
				palette = null;
			}
			// prepare receives step 1 for Indexed images and returns the step it applies, which
			// sets the output size for the others.
			final int decodedStep = stream.prepare(indexed ? 1 : step, indexed, listener);
			final int sampleStep = indexed ? dstWidth : decodedStep;
			scale = stream.getScale();
			final int skip = sampleStep - 1;
			final int imageWidth = (width + skip) / sampleStep;
			final int imageHeight = (height + skip) / sampleStep;
			// row is sized to the full width because the Indexed path samples across the whole
			// decoded row.
			final int[] row = new int[width];
			Bitmap img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
			Bitmap result;
			int dy = 0;
			int failures = 0;
			int progress = 0;
			while (true) {
				if (dy >= imageHeight) {
					result = img;
					break;
				}
				// A failed row read ends the render with null.
				if (!stream.readRow(row, listener)) {
					img.recycle();
					result = null;
					break;
				}
				final int components = stream.components;
				if (components >= 3) {
					// Only the first imageWidth entries are stored, and they are taken as final
					// ARGB colours.
					img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
				} else if (components == 1) {
					if (indexed && sampleStep != 1) {
						int sx = 0;
						for (int dx = 0; dx < imageWidth; dx++) {
							// Palette entries are 24-bit, so subtracting 16777216 adds opaque
							// alpha; the low byte of each decoded value is the palette index.
							row[dx] = palette[row[sx] & 0xff] - 16777216;
							sx += sampleStep;
						}
						img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
						// drop the rows that fall between two sampled rows
						for (int skipped = 0; skipped < skip && failures < height; skipped++) {
							if (!stream.readRow(row, listener)) {
								failures++;
								img.recycle();
								img = null;
								break;
							}
						}
					} else {
						for (int dx = 0; dx < imageWidth; dx++) {
							row[dx] = palette[row[dx] & 0xff] - 16777216;
						}
						img.setPixels(row, 0, imageWidth, 0, dy, imageWidth, 1);
					}
				}
				// Progress here counts output rows.
				if (dy % 8 == 0) {
					progress = updateProgress(listener, dy, imageHeight, progress, offset, range);
					if (listener != null && listener.isCancelled()) {
						img.recycle();
						result = null;
						break;
					}
				}
				dy++;
			}
			stream.close();
			if (result != null) {
				// stream was already closed above; clearing it means a failure while compressing
				// returns null without closing it again.
				stream = null;
				final int scaleWidth = (int) Math.ceil((float) dstWidth / sampleStep);
				// Only the width is scaled to the display size; the height factor is fixed at 1.
				return new CompressedBitmap(result, Bitmap.CompressFormat.JPEG, 80, imageWidth, imageHeight,
						scaleWidth, 1, true);
			}
			return null;
		} catch (final Exception ex) {
			// A failure before the stream is cleared falls through to close it below and return
			// null.
			if (stream == null) {
				return null;
			}
		} catch (final Error ex) {
			if (stream == null) {
				return null;
			}
		} catch (final Throwable ex) {
			// Any other Throwable closes the stream and is rethrown.
			if (stream != null) {
				stream.close();
			}
			throw ex;
		}
		stream.close();
		return null;
	}

	/**
	 * Builds PNG data directly from the bytes of source.getBaseStream() without decoding samples
	 * here: they come from readAll for random-access streams, getBytes for memory streams, or a
	 * byte loop otherwise, and one-component images get a palette from colorSpace.lookup. No
	 * sampling happens; IOException or OutOfMemoryError gives null.
	 */
	public CompressedBitmap renderPassthrough(final ProgressListener listener, final int srcWidth, final int srcHeight,
			final int dstWidth, final int dstHeight, final int offset, final int range) {
		final int bitsPerComponent = colorSpace.getBitsPerComponent();
		final int numComponents = colorSpace.getComponentCount();
		final PdfStream base = source.getBaseStream();
		try {
			byte[] data;
			if (base instanceof RandomAccessStream) {
				final RandomAccessStream ras = (RandomAccessStream) base;
				ras.reset();
				data = ras.readAll();
				ras.close();
			} else if (!(base instanceof MemoryStream)) {
				final ByteArrayOutputStream bout = new ByteArrayOutputStream();
				base.reset();
				while (true) {
					final int ch = base.read();
					if (ch == -1) {
						break;
					}
					bout.write((byte) ch);
				}
				base.close();
				data = bout.toByteArray();
			} else {
				data = ((MemoryStream) base).getBytes();
			}
			final byte[] colorTable;
			if (numComponents == 1) {
				int paletteSize;
				// Palette sizes: 16 for 4 bits, 2 for 1 bit, 256 for any other depth, or
				// |decodeSpan[0]| + 1 for an Indexed space; three bytes per entry.
				if (bitsPerComponent == 4) {
					paletteSize = 16;
				} else if (bitsPerComponent == 1) {
					paletteSize = 2;
				} else {
					paletteSize = 256;
				}
				if (colorSpace.getColorSpace() instanceof IndexedColorSpace) {
					paletteSize = Math.abs((int) colorSpace.decodeSpan[0]) + 1;
				}
				colorTable = new byte[paletteSize * 3];
				int pos = 0;
				for (int i = 0; i < paletteSize; i++) {
					final byte[] component = new byte[] { (byte) i };
					final RgbColor c = colorSpace.lookup(component);
					colorTable[pos++] = (byte) (FunctionStack.toByte(c.red) & 0xFF);
					colorTable[pos++] = (byte) (FunctionStack.toByte(c.green) & 0xFF);
					colorTable[pos++] = (byte) (FunctionStack.toByte(c.blue) & 0xFF);
				}
			} else {
				colorTable = null;
			}
			final PngWriter writer = new PngWriter(width, height, bitsPerComponent, numComponents);
			final ByteArrayOutputStream imgout = new ByteArrayOutputStream(data.length + 1024);
			writer.write(new DataOutputStream(imgout), data, data.length, true, colorTable, null, false,
					false);
			final byte[] comp = imgout.toByteArray();
			if (comp != null) {
				return new CompressedBitmap(comp, width, height, dstWidth, dstHeight, true);
			}
		} catch (final IOException ex) {
		} catch (final OutOfMemoryError ex) {
		}
		return null;
	}

	/**
	 * Fallback renderer. 1-bit grey goes to renderBilevel. Predicted streams with more than one
	 * column are decoded fully into memory, up to the size cap, and written as PNG rows;
	 * everything else is sampled by renderIndexed, renderRgb or renderCmyk by component count, and
	 * two or more than four components give null.
	 */
	public CompressedBitmap renderGeneric(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final int dstWidth, final int dstHeight, final int offset, final int range) {
		final int bitsPerComponent = colorSpace.getBitsPerComponent();
		final int numComponents = colorSpace.getComponentCount();
		if (bitsPerComponent == 1 && numComponents == 1) {
			return renderBilevel(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
		}
		CompressedBitmap image = null;
		if (source instanceof PredictedStream && ((PredictedStream) source).params != null
				&& ((PredictedStream) source).params.getColumns() > 1) {
			// Example: 100 x 50 RGB at 8 bits is 300 bytes per row and 15,000 bytes in all.
			final int bytesPerRow = (width * numComponents * bitsPerComponent + 7) / 8;
			final int length = height * bytesPerRow;
			// refuse to buffer more than 6 MB of raw samples
			if (length > 6291456) {
				return null;
			}
			byte[] data;
			try {
				data = new byte[length];
				source.reset();
				int index = 0;
				int progress = 0;
				for (int y = 0; y < height; y++) {
					for (int x = 0; x < bytesPerRow; x++) {
						data[index++] = (byte) source.read();
					}
					if (y % 8 == 0) {
						progress = updateProgress(listener, y, height, progress, offset, range);
						// Cancelling drops the buffer, which makes the method return null.
						if (listener != null && listener.isCancelled()) {
							data = null;
							break;
						}
					}
				}
				source.close();
			} catch (final OutOfMemoryError ex) {
				data = null;
			} catch (final IllegalArgumentException ex) {
				data = null;
			}
			if (data != null) {
				try {
					final PngWriter writer = new PngWriter(width, height, bitsPerComponent, numComponents);
					final ByteArrayOutputStream bout = new ByteArrayOutputStream(1024);
					final byte[] colorTable;
					if (numComponents == 1) {
						int paletteSize;
						if (bitsPerComponent == 4) {
							paletteSize = 16;
						} else if (bitsPerComponent == 1) {
							paletteSize = 2;
						} else {
							paletteSize = 256;
						}
						if (colorSpace.getColorSpace() instanceof IndexedColorSpace) {
							paletteSize = Math.abs((int) colorSpace.decodeSpan[0]) + 1;
						}
						colorTable = new byte[paletteSize * 3];
						int pos = 0;
						for (int i = 0; i < paletteSize; i++) {
							final byte[] component = new byte[] { (byte) i };
							final RgbColor c = colorSpace.lookup(component);
							colorTable[pos++] = (byte) (FunctionStack.toByte(c.red) & 0xFF);
							colorTable[pos++] = (byte) (FunctionStack.toByte(c.green) & 0xFF);
							colorTable[pos++] = (byte) (FunctionStack.toByte(c.blue) & 0xFF);
						}
					} else {
						colorTable = null;
					}
					writer.write(new DataOutputStream(bout), data, data.length, false, colorTable, null,
							false, false);
					final byte[] comp = bout.toByteArray();
					image = new CompressedBitmap(comp, width, height, dstWidth, dstHeight, false);
				} catch (final IllegalArgumentException ex) {
				} catch (final IOException ex) {
				} catch (final OutOfMemoryError ex) {
				}
			}
		} else {
			if (numComponents == 1) {
				return renderIndexed(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
			}
			if (numComponents == 3) {
				return renderRgb(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
			}
			if (numComponents == 4) {
				return renderCmyk(listener, srcWidth, srcHeight, dstWidth, dstHeight, offset, range);
			}
		}
		return image;
	}

	/**
	 * Renders DCT (JPEG) data. Single-component images with a negative decode or a Separation or
	 * DeviceN space get a colour matrix in colorTransform instead of pixel changes. The compressed
	 * bytes are then gathered; one- to three-component JPEGs other than CalRGB are handed on still
	 * encoded, while CMYK and CalRGB ones are decoded row by row into a bitmap. If no bitmap was
	 * made but the bytes are present, the encoded bytes are wrapped as they are.
	 */
	public CompressedBitmap renderJpeg(final ProgressListener listener, final int srcWidth,
			final int srcHeight, final int dstWidth, final int dstHeight, final int offset, final int range) {
		final int numComponents = colorSpace.getComponentCount();
		int imageWidth = width;
		int imageHeight = height;
		int progressOffset = offset;
		// negative is true when the first decode span is below zero, i.e. the grey decode runs
		// backwards.
		boolean negative = colorSpace.decodeSpan[0] < 0.0;
		final ColorSpace space = colorSpace.getColorSpace();
		if (numComponents == 1 && (negative || space instanceof SeparationColorSpace
				|| space instanceof DeviceNColorSpace)) {
			// 4x5 color matrix applied to the decoded gray samples
			colorTransform = new float[20];
			final boolean inverse;
			// A Separation or DeviceN whose first colorant is named Black is inverted unless the
			// decode is already negative; a plain negative grey is inverted.
			if (space instanceof SeparationColorSpace) {
				inverse = !negative && ((SeparationColorSpace) space).getColorantName().equals("Black");
			} else if (space instanceof DeviceNColorSpace) {
				inverse = !negative && ((DeviceNColorSpace) space).getColorantName(0).equals("Black");
			} else {
				inverse = negative;
			}
			final float[] matrix = colorTransform;
			// Inverting matrix: each colour channel becomes 255 - value and alpha passes through;
			// indices 0, 6 and 12 scale red, green and blue, 4, 9 and 14 are their offsets, and 18
			// scales alpha.
			if (inverse) {
				matrix[0] = -1.0F;
				matrix[4] = 255.0F;
				matrix[6] = -1.0F;
				matrix[9] = 255.0F;
				matrix[12] = -1.0F;
				matrix[14] = 255.0F;
				matrix[18] = 1.0F;
			} else {
				// Otherwise the ramp runs from the looked-up colour of sample 0 to that of sample
				// 255, passed as byte -1, e.g. red0 255 and red1 0 give scale -1 and offset 255.
				final byte[] component = new byte[] { 0 };
				RgbColor c = colorSpace.lookup(component);
				final int red0 = FunctionStack.toByte(c.red) & 0xff;
				final int green0 = FunctionStack.toByte(c.green) & 0xff;
				final int blue0 = FunctionStack.toByte(c.blue) & 0xff;
				component[0] = -1;
				c = colorSpace.lookup(component);
				final int red1 = FunctionStack.toByte(c.red) & 0xff;
				final int green1 = FunctionStack.toByte(c.green) & 0xff;
				final int blue1 = FunctionStack.toByte(c.blue) & 0xff;
				matrix[0] = (red1 - red0) / 255.0F;
				matrix[4] = red0;
				matrix[6] = (green1 - green0) / 255.0F;
				matrix[9] = green0;
				matrix[12] = (blue1 - blue0) / 255.0F;
				matrix[14] = blue0;
				matrix[18] = 1.0F;
			}
			// The matrix now carries any inversion, so rows are not negated again when decoded.
			negative = false;
		}
		CompressedBitmap image = null;
		try {
			final PdfStream base = source.getBaseStream();
			boolean cancelled;
			int progress;
			byte[] data;
			if (base instanceof RandomAccessStream) {
				final RandomAccessStream ras = (RandomAccessStream) base;
				ras.reset();
				data = ras.readAll();
				ras.close();
				cancelled = false;
				progress = 0;
			} else if (base instanceof SequentialStream) {
				// reading the raw data takes the first half of the progress range
				final int middle = (offset + range) / 2;
				final SequentialStream seq = (SequentialStream) base;
				seq.reset();
				final ByteArrayOutputStream bout = new ByteArrayOutputStream(1024);
				final int length = seq.getDictionary().getLength();
				progress = 0;
				int total = 0;
				int sinceUpdate = 0;
				while (true) {
					final int ch = seq.read();
					if (ch == -1) {
						cancelled = false;
						break;
					}
					bout.write((byte) ch);
					total++;
					sinceUpdate++;
					// Progress is reported once more than 3000 bytes have arrived since the last
					// report, measured against the dictionary's declared length; cancelling
					// returns null.
					if (sinceUpdate <= 3000) {
						continue;
					}
					progress = updateProgress(listener, total, length, progress, progressOffset, middle);
					if (listener != null && listener.isCancelled()) {
						cancelled = true;
						break;
					}
					sinceUpdate = 0;
				}
				seq.close();
				data = !cancelled ? bout.toByteArray() : null;
				// The decode stage then reports from the midpoint onwards.
				progressOffset = middle;
			} else {
				if (base instanceof MemoryStream) {
					data = ((MemoryStream) base).getBytes();
				} else {
					data = null;
				}
				cancelled = false;
				progress = 0;
			}
			if (cancelled) {
				return null;
			}
			final DctStream dct = new DctStream(new MemoryStream(data, 0, data.length, null), -1);
			// One- to three-component JPEGs other than CalRGB are not decoded here; progress jumps
			// to range and the fallback below returns the encoded bytes.
			if (numComponents <= 3 && (numComponents != 3 || !(space instanceof CalRGBColorSpace))) {
				if (listener != null && range > 0) {
					listener.onProgress(8, range);
				}
				image = null;
			} else {
				// CMYK step from dstHeight: 8 or more gives 8, 4 to 7 keeps 4, 2 or 3 gives 2,
				// below 2 uses dstHeight.
				int step = 4;
				if (numComponents == 4) {
					if (dstHeight >= 8) {
						step = 8;
					} else if (dstHeight < 4) {
						step = 2;
						if (dstHeight < 2) {
							step = dstHeight;
						}
					}
					// Output size rounds down, e.g. width 1001 with step 4 gives 250 columns;
					// readCmykRow is called once per output row with that step.
					imageWidth = width / step;
					imageHeight = height / step;
					final int[] row = new int[imageWidth + 1];
					Bitmap img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
					dct.reset();
					for (int y = 0; y < imageHeight; y++) {
						dct.readCmykRow(row, negative, step);
						img.setPixels(row, 0, imageWidth, 0, y, imageWidth, 1);
						if (y % 8 == 0) {
							progress = updateProgress(listener, y, imageHeight, progress, progressOffset, range);
							if (listener != null && listener.isCancelled()) {
								img.recycle();
								data = null;
								img = null;
								break;
							}
						}
					}
					dct.close();
					if (img != null) {
						final int scaleWidth = (int) Math.ceil((float) dstWidth / step);
						image = new CompressedBitmap(img, Bitmap.CompressFormat.JPEG, 80, imageWidth,
								imageHeight, scaleWidth, 1, true);
					} else {
						image = null;
					}
				} else {
					imageWidth = width;
					imageHeight = height;
					final int[] row = new int[imageWidth + 1];
					Bitmap img = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
					dct.reset();
					// Three-component CalRGB samples are looked up per channel in the colour table
					// and converted through the space's toRgb, one pixel at a time.
					if (numComponents == 3) {
						if (space instanceof CalRGBColorSpace) {
							final FunctionStack values = new FunctionStack();
							final int[][] tables = colorSpace.getTable();
							for (int y = 0; y < imageHeight; y++) {
								for (int x = 0; x < imageWidth; x++) {
									values.values[0] = tables[0][dct.read()];
									values.values[1] = tables[1][dct.read()];
									values.values[2] = tables[2][dct.read()];
									final RgbColor c = space.toRgb(values);
									row[x] = ((FunctionStack.toByte(c.red) & 0xff) << 16) - 16777216
											+ ((FunctionStack.toByte(c.green) & 0xff) << 8)
											+ (FunctionStack.toByte(c.blue) & 0xff);
								}
								img.setPixels(row, 0, imageWidth, 0, y, imageWidth, 1);
								if (y % 8 == 0) {
									progress = updateProgress(listener, y, height, progress, progressOffset, range);
									if (listener != null && listener.isCancelled()) {
										img = null;
										data = null;
										break;
									}
								}
							}
						} else {
							for (int y = 0; y < imageHeight; y++) {
								for (int x = 0; x < imageWidth; x++) {
									row[x] = ((dct.read() & 0xff) << 16) - 16777216 + ((dct.read() & 0xff) << 8)
											+ (dct.read() & 0xff);
								}
								img.setPixels(row, 0, imageWidth, 0, y, imageWidth, 1);
								if (y % 8 == 0) {
									progress = updateProgress(listener, y, height, progress, progressOffset, range);
									if (listener != null && listener.isCancelled()) {
										img = null;
										data = null;
										break;
									}
								}
							}
						}
					} else {
						data = null;
					}
					dct.close();
					if (img != null) {
						// Full-size result, so both scale factors are 1.
						image = new CompressedBitmap(img, Bitmap.CompressFormat.JPEG, 80, imageWidth,
								imageHeight, 1, 1, true);
					} else {
						image = null;
					}
				}
			}
			// fall back to handing the encoded JPEG data over unchanged
			if (image == null && data != null) {
				return new CompressedBitmap(data, imageWidth, imageHeight, dstWidth, dstHeight, true);
			}
			return image;
		} catch (final OutOfMemoryError ex) {
			return image;
		}
	}

	/**
	 * Decodes fax lines into run lists and sums stepX x stepY blocks of them into coverage values
	 * for one output row at a time; the caller calls accumulateRow outHeight times in order, each
	 * call consuming the next stepY lines.
	 */
	public static final class ImageSampler {
		public CcittFaxStream source;
		/**
		 * Run boundaries from decodeLine; entries from runIndex on are taken in pairs as the start
		 * and end of a counted span.
		 */
		public short[] runs;
		public int width, height;
		public int outWidth, outHeight;
		/**
		 * Block size in source pixels; the constructor may change both.
		 */
		public int stepX = 2, stepY = 2;
		/**
		 * Lines decoded so far; once it reaches height no more lines are read.
		 */
		public int rowsDone = 0;
		/**
		 * Parity of the first counted pair: 0 for byte-aligned sources, 1 otherwise, flipped when
		 * inverting.
		 */
		public int runIndex;

		public ImageSampler(final CcittFaxStream source, final int srcWidth, final int srcHeight,
				final int dstWidth, final int dstHeight, final boolean invert) {
			this.source = source;
			width = srcWidth;
			height = srcHeight;
			runs = new short[srcWidth + 2];
			runIndex = source.isByteAligned() ? 0 : 1;
			if (invert) {
				runIndex ^= 1;
			}

			// decide sampling rate
			final int xres = width * 300 / dstWidth;
			// Same xres and yres measures as renderBilevel, comparing the image size with the
			// srcWidth and srcHeight passed to renderWithSampler.
			final int hres = height * 100 / dstHeight;
			final int yres = hres > 0 ? (width * 100 / dstWidth) * 100 / hres : 100;

			// Images over 64 million pixels, width * height / 16 above 4,000,000, use 8 x 8
			// blocks; otherwise xres above 440 gives 4, above 320 gives 3, else the default 2.
			if (width * height / 16 > 4000000) {
				stepX = stepY = 8;
			} else if (xres > 440) {
				stepX = 4;
				stepY = 4;
			} else if (xres > 320) {
				stepX = 3;
				stepY = 3;
			}

			if (stepX == 2 && yres > 150) {
				stepY = 1;
			}

			// Targets under 100 x 100 keep every pixel unless xres reaches 600.
			if (dstWidth < 100 && dstHeight < 100 && xres < 600) {
				stepY = stepX = 1;
			}

			// Output size rounds up, e.g. width 1000 with step 3 gives 334.
			outWidth = (width + (stepX - 1)) / stepX;
			outHeight = (height + (stepY - 1)) / stepY;
		}

		public int getOutHeight() {
			return outHeight;
		}

		public int getOutWidth() {
			return outWidth;
		}

		// accumulates stepY source rows into one output row; returns true when no runs were decoded
		public boolean accumulateRow(final int[] row, final int startIndex) {
			// Weights keep a full block near 255: 255 per pixel at 1x1, 127 at 2x1 for 254 per
			// pair, 63 at 2x2 for 252, 28 at 3x3 for 252, 15 at 4x4 for 240, and 4 for the first
			// seven lines of an 8x8 block with 3 for the last, for 248.
			boolean nocolors = true;
			int a, b, x;
			// len is local, so past the last line the same call re-adds the previous runs, and a
			// call that starts past height adds nothing.
			int len = 0;
			for (int y = 0; y < stepY; ++y) {
				if (rowsDone < height) {
					len = source.decodeLine(runs);
					// A line counts as having colour when at least one span starts at runIndex.
					if (runIndex < len - 1) {
						nocolors = false;
					}
				}
				x = runIndex;
				if (stepX == 1) {
					for (; x < len - 1; x += 2) {
						a = runs[x];
						b = runs[x + 1];
						for (; a < b; ++a) {
							// 1x1 sets rather than adds, marking each pixel in a span fully
							// covered.
							row[startIndex + a] = 255;
						}
					}
				} else if (stepX == 2) {
					if (stepY == 1) {
						for (; x < len - 1; x += 2) {
							a = runs[x];
							b = runs[x + 1];
							for (; a < b; ++a) {
								// a / 2 maps source column a to its output cell; row entries must
								// start at zero, which renderWithSampler ensures.
								row[a / 2 + startIndex] += 127;
							}
						}
					} else {
						for (; x < len - 1; x += 2) {
							a = runs[x];
							b = runs[x + 1];
							for (; a < b; ++a) {
								row[a / 2 + startIndex] += 63;
							}
						}
					}
				} else if (stepX == 3) {
					for (; x < len - 1; x += 2) {
						a = runs[x];
						b = runs[x + 1];
						for (; a < b; ++a) {
							row[a / 3 + startIndex] += 28;
						}
					}
				} else if (stepX == 4) {
					for (; x < len - 1; x += 2) {
						a = runs[x];
						b = runs[x + 1];
						for (; a < b; ++a) {
							row[a / 4 + startIndex] += 15;
						}
					}
				} else if (stepX == 8) {
					for (; x < len - 1; x += 2) {
						a = runs[x];
						b = runs[x + 1];
						if (y < 7) {
							for (; a < b; ++a) {
								row[a / 8 + startIndex] += 4;
							}
						} else {
							for (; a < b; ++a) {
								row[a / 8 + startIndex] += 3;
							}
						}
					}
				}
				++rowsDone;
			}
			return nocolors;
		}
	}
}
