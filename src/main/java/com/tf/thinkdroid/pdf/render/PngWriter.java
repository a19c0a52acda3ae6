/*
 * Writes a PNG stream: write emits the signature, the IHDR header, a PLTE palette when needed, an
 * optional tRNS chunk, one IDAT chunk and IEND, in that order. Each chunk is built in a PngChunk,
 * which buffers the data and keeps a CRC over the type and data, and then writes length, type,
 * data and CRC. Raw samples are wrapped in a zlib stream made only of stored (uncompressed)
 * deflate blocks, while data flagged as compressed is copied straight into the IDAT chunk. The
 * colorType field is both the samples-per-pixel multiplier in the row-size formula and the input
 * to the PNG colour type chosen in the header.
 */
package com.tf.thinkdroid.pdf.render;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.Adler32;
import java.util.zip.CRC32;

/**
 * This class encodes and writes given image samples as .png
 * data to given data output stream.
 */
public class PngWriter 
{
    /**
     * PNG color types written to the header.
     */
    private static final int GRAY = 0;
    private static final int TRUE_COLOR = 2;
    private static final int INDEXED_COLOR = 3;
    
    /**
     * Unified chunk types. 
     * [ DESCRIPTION  ] [CHUNK] [DEC CODE] [HEX CODE]
     * [ END          ] IEND      1229278788 0x49454e44
     * [ DATA         ] IDAT      1229209940 0x49444154
     * [ HEADER       ] IHDR      1229472850 0x49484452
     * [ PALETTE      ] PLTE      1347179589 0x504c5445
     * [ TRANSPARENCY ] tRNS      1951551059 0x74524e53
     */  
    private static final int IHDR_CHUNK = 0x49484452;
    private static final int IDAT_CHUNK = 0x49444154;
    private static final int PLTE_CHUNK = 0x504c5445;
    private static final int TRNS_CHUNK = 0x74524e53;
    private static final int IEND_CHUNK = 0x49454e44;
    
    /**
     * Image geometry and sample layout; colorType is read as samples per pixel when row byte
     * counts are computed.
     */
    public int width;
    public int height;
    public int bitDepth;
    public int colorType;
    
    /**
     * The CRC starts with the chunk type in the constructor, so the data write methods must be
     * used rather than writing to data directly, or the checksum will not match.
     */
    public final class PngChunk
    {
        public int chunkType;
        public ByteArrayOutputStream buffer;
        public DataOutputStream data;
        public CRC32 crc = new CRC32();
        
        public PngChunk(int chunkType, int size)
        {
            crc = new CRC32();
            if (size > 0)
            {
                this.buffer = new ByteArrayOutputStream(size);
            }
            else
            {
                this.buffer = new ByteArrayOutputStream();
            }
            this.data = new DataOutputStream(this.buffer);    
            this.chunkType = chunkType;
            updateCrc(chunkType);
        }
        
        /**
         * Feeds the four bytes of an int into the CRC in big-endian order, matching the order
         * DataOutputStream.writeInt uses.
         */
        public final void updateCrc(int intByte)
        {
            crc.update((intByte >> 24) & 0xFF);
            crc.update((intByte >> 16) & 0xFF);
            crc.update((intByte >> 8) & 0xFF);
            crc.update(intByte & 0xFF);
        }
        
        public void writeBytes(byte[] bytes, int offset, int len) throws IOException
        {
            data.write(bytes, offset, len);
            crc.update(bytes, offset, len);
        }
        
        public void writeByte(int b) throws IOException
        {
            data.writeByte(b);
            crc.update(b);
        }
        
        public void writeInt(int intByte) throws IOException
        {
            data.writeInt(intByte);
            updateCrc(intByte);
        }
        
        /**
         * The length field counts only the data bytes, and the CRC covers the type and data but
         * not the length, as the PNG format requires.
         */
        public void writeTo(DataOutputStream os) throws IOException
        {
            data.flush();
            os.writeInt(buffer.size());
            os.writeInt(this.chunkType);
            buffer.writeTo(os);
            os.writeInt((int) crc.getValue());
        }
    };
    
    public PngWriter(int width, int height, int bitDepth, int colorType)
    {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
    }
    
    public final void writeImageData(DataOutputStream os, byte[] in, int inLen, boolean compressed) throws IOException
    {            
        if (compressed)    
        {
            // The input is taken to be a complete zlib stream already; its size plus 12 bytes of
            // chunk framing is used as the initial buffer capacity.
            PngChunk idat = new PngChunk(PngWriter.IDAT_CHUNK, 12 + inLen);
            idat.writeBytes(in, 0, inLen);
            idat.writeTo(os);
        }
        else
        {
            // Create a chunk.
            PngChunk idat = new PngChunk(PngWriter.IDAT_CHUNK, 0);
    
            Adler32 crc = new Adler32();
            // Upper bound on bytes per stored block; a stored deflate block can hold at most 65535
            // bytes.
            int wb = 32000;
        
            // Write first bytes, they don't change.
            idat.writeByte(0x78);
            // Two-byte zlib header written ahead of the deflate blocks; the Adler-32 of the
            // uncompressed bytes follows the last block.
            idat.writeByte(0x01);
            
            int c = 0;          
            // Bytes per row, plus one leading filter byte. For width 100, colorType 3 and bitDepth
            // 8: blen = 300 and toneBlen = 301, so blocNum = 106 rows per block and each full
            // block holds 31906 bytes.
            int blen = (width * colorType * bitDepth + 7) / 8;
            int toneBlen = 1 + blen;
            int blocNum = wb / toneBlen;                
            int rows = Math.min(height, blocNum);
            int end = 0;
            byte buffer[] = new byte[toneBlen * rows];
                    
            // Write stored block by stored block.
            for (int j = 0; j < height; ++j)
            {
                if (c == 0) 
                {
                    // Each stored block starts with the final-block flag, LEN as two little-endian
                    // bytes and its one's complement NLEN. The block is final when the rows it
                    // covers reach the last image row.
                    end = toneBlen * rows;
                    
                    // Mark the final block.
                    int last = (j + rows == height) ? 1 : 0;
    
                    idat.writeByte(last);
                    idat.writeByte((byte)end);
                    idat.writeByte((byte)(end >> 8));
                    idat.writeByte((byte)(~end));
                    idat.writeByte((byte)(~end >> 8));
                }
    
                // Write filter number and line.
                int real = c * toneBlen;
                // Filter type 0 (None) is written before each row, followed by the row's raw
                // bytes.
                buffer[real] = 0;
                System.arraycopy(in, j * blen, buffer, real + 1, blen);
            
                // Move line counter to next line.
                ++c;        
                if (c == rows)
                {
                    // Write converted lines.
                    crc.update(buffer, 0, end);
                    idat.writeBytes(buffer, 0, end);    
                    // Once a block is full it is flushed and the next block is sized from the rows
                    // still left. With height 250 and 106 rows per block, blocks of 106, 106 and
                    // 38 rows are written. With height 0 the loop never runs, so only the zlib
                    // header and checksum are written.
                    rows = Math.min(height - j - 1, blocNum);
                    c = 0;
                }
            }
            // Adler-32 over every byte placed in the blocks, filter bytes included, written
            // big-endian to close the zlib stream.
            idat.writeInt((int) crc.getValue());
            idat.writeTo(os);
        }
    }
    
    public final void writeEnd(DataOutputStream os) throws IOException
    {
        PngChunk iend = new PngChunk(PngWriter.IEND_CHUNK, 0);
        iend.writeTo(os);
    }

    /**
     * One-bit images are always marked indexed, so writePalette must supply their two colours. A
     * single sample per pixel is indexed when a palette is given and grey when not, and every
     * other colorType is declared truecolor.
     */
    public final void writeHeader(DataOutputStream os, byte[] pal) throws IOException 
    {
        // Create a chunk for header.
        PngChunk ihdr = new PngChunk(PngWriter.IHDR_CHUNK, 0);
        // Pixel width and height.
        ihdr.writeInt(width);
        ihdr.writeInt(height);
        // Bit depth.
        ihdr.writeByte(bitDepth);
        // Color type.
        if (bitDepth == 1) 
        {
            ihdr.writeByte(INDEXED_COLOR);
        }
        else if ((colorType == 1) && (pal != null))
        {
            ihdr.writeByte(INDEXED_COLOR);
        }    
        else if ((colorType == 1) && (pal == null)) 
        {
            ihdr.writeByte(GRAY);
        } 
        else 
        {
            ihdr.writeByte(TRUE_COLOR);
        }
        // Compression type.
        ihdr.writeByte(0x00);
        // Filter type.
        ihdr.writeByte(0x00);
        // Interlace type.
        ihdr.writeByte(0x00);
        ihdr.writeTo(os);
    }

    /**
     * The main entry method. Session continues by writing
     * palette, transparency and image data.
     * 
     * @param os output data stream
     * @param in array of input image samples
     * @param inLen length of input image sample array
     * @param pal array of palette entries (non-null for indexed images)
     * @param alum alpha luminance array for images with alpha mask
     * @param transparent flag to indicate that a transparency chunk is written
     * @throws IOException
     */
    public void write(DataOutputStream os, 
                      byte [] in, 
                      int inLen, 
                      boolean compressed, 
                      byte [] pal,
                      byte [] alum,
                      boolean transparent, boolean isDecodeDef)    
        throws IOException
    {
        writeSignature(os);
        writeHeader(os, pal);
        // The palette condition covers the 1-bit and single-sample indexed cases from writeHeader,
        // plus three samples with a palette, where PLTE is optional for truecolor.
        if ((this.bitDepth == 1) ||
                ((this.colorType == 1) && (pal != null)) || 
                ((this.colorType == 3) && (pal != null)))
        {
            writePalette(os, pal, isDecodeDef);
        }
        // The tRNS chunk has to come after PLTE and before IDAT, so this order is kept.
        if (transparent)
        {
            writeTransparency(os, pal, alum, isDecodeDef);
        }
        writeImageData(os, in, inLen, compressed);
        writeEnd(os);
    }
    
    /**
     * For 1-bit images exactly two RGB entries are written, giving indices 0 and 1. isDecodeDef
     * swaps their order: with a six-byte palette, true puts pal[3..5] first, while false puts
     * pal[0..2] first.
     */
    public final void writePalette(DataOutputStream os, byte[] pal, boolean isDecodeDef) throws IOException
    {
        PngChunk plte = new PngChunk(PngWriter.PLTE_CHUNK, 0);
        if (this.bitDepth == 1)     
        {
            // Without a palette the default is black then white; the non-decode branch below uses
            // white then black.
            if (isDecodeDef)
            {
                if (pal != null)
                {
                    if (pal.length == 6)
                    {
                        plte.writeByte(pal[3]);
                        plte.writeByte(pal[4]);
                        plte.writeByte(pal[5]);
                    }
                    else
                    {
                        plte.writeByte(0);
                        plte.writeByte(0);
                        plte.writeByte(0);
                    }
                    plte.writeByte(pal[0]);
                    plte.writeByte(pal[1]);
                    plte.writeByte(pal[2]);
                }
                else
                {
                    plte.writeByte(0);
                    plte.writeByte(0);
                    plte.writeByte(0);
                    plte.writeByte(255);
                    plte.writeByte(255);
                    plte.writeByte(255);
                }
            }
            else            
            {
                if (pal != null) 
                {
                    plte.writeByte(pal[0]);
                    plte.writeByte(pal[1]);
                    plte.writeByte(pal[2]);
                    if (pal.length == 6)
                    {
                        plte.writeByte(pal[3]);
                        plte.writeByte(pal[4]);
                        plte.writeByte(pal[5]);
                    }
                    else 
                    {
                        plte.writeByte(0);
                        plte.writeByte(0);
                        plte.writeByte(0);
                    }
                }
                else 
                {
                    plte.writeByte(255);
                    plte.writeByte(255);
                    plte.writeByte(255);
                    plte.writeByte(0);
                    plte.writeByte(0);
                    plte.writeByte(0);
                }
            }
        }
        else
        {
            // Other images copy the palette bytes as given; write only calls this for them when
            // pal is non-null.
            for (int i = 0; i < pal.length; ++i)
            {
                plte.writeByte(pal[i]);
            }
        }
        plte.writeTo(os);
    }

    public final void writeSignature(DataOutputStream os) throws IOException
    {
        // Write signature.
        os.writeByte(0x89);
        os.writeByte(0x50); // P
        os.writeByte(0x4e); // N
        os.writeByte(0x47); // G
        os.writeByte(0x0d);
        os.writeByte(0x0a);
        os.writeByte(0x1a);
        os.writeByte(0x0a);
    }
    
    public final void writeTransparency(DataOutputStream os, byte [] pal, byte [] alum, boolean isDecodeDef) throws IOException
    {
        PngChunk trns = new PngChunk(PngWriter.TRNS_CHUNK, 0);
        // For 1-bit images the two alpha bytes match the two palette entries, making one entry
        // opaque and the other fully transparent, with the order following isDecodeDef.
        if (this.bitDepth == 1)     
        {
            if(!isDecodeDef)
            {
                trns.writeByte(255);
                trns.writeByte(0);
            }
            else    
            {
                trns.writeByte(0);
                trns.writeByte(255);
            }
        }
        else if (this.colorType == 3)
        {
            // For three samples per pixel, tRNS holds one RGB key colour as three 16-bit values,
            // so each palette byte is preceded by a zero high byte.
            trns.writeByte(0);
            trns.writeByte(pal[0]);
            trns.writeByte(0);
            trns.writeByte(pal[1]);
            trns.writeByte(0);
            trns.writeByte(pal[2]);
        }
        else 
        {
            if (alum != null)
            {
                // In the other cases the per-entry alpha bytes are copied as given; if alum is
                // null, an empty tRNS chunk is still written.
                trns.writeBytes(alum, 0, alum.length);
            }
        }
        trns.writeTo(os);
    }
}
