/*
 * Writes PDF string literals for one indirect object, encrypting their bytes with that object's
 * number and generation. One instance is tied to one object through its three fields. Each write
 * method builds the whole literal, '(' then the bytes then ')', in a buffer and then copies it to
 * the output in a single write.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFDocument;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Locale;

/**
 * Writes strings of one indirect object, encrypted for that object where needed.
 */
public class PdfObjectWriter
{
    public PDFDocument encryptor;
    public int objectNumber;
    public int generation;

    /**
     * The object number and generation are passed unchanged to every encrypt call, so they must be
     * those of the object whose bytes are being written.
     */
    public PdfObjectWriter(PDFDocument encryptor, int objectNumber, int generation)
    {
        this.encryptor = encryptor;
        this.objectNumber = objectNumber;
        this.generation = generation;
    }

	/**
	 * Encrypts raw bytes for this object without checking isEncrypted first.
	 */
	public byte[] encrypt(byte[] encoded)
    {
        return encryptor.encrypt(encoded, objectNumber, generation);
    }

    public PDFDocument getEncryptor()
    {
        return encryptor;
    }

    /**
     * @return is the document encrypted
     */
    public boolean isEncrypted()
    {
        return encryptor.isEncrypted();
    }

    /**
     * Writes the given time as a PDF date string; an empty string is written
     * if that fails.
     */
    public void writeNumber(long postedTime, DataOutput outData) throws IOException
    {
        // The two delimiter bytes also serve as the fallback output: on an IOException the whole
        // array is written, giving the empty literal ().
        byte[] barray = { '(', ')' };
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try
        {
            String l = PdfUtils.formatPdfDate(postedTime, Locale.US);
            baos.write(barray[0]);

            // Only this method chooses between plain and encrypted output; unencrypted, the date
            // string is written with the platform default charset.
            if(encryptor.isEncrypted())
            {
                baos.write( encryptor.encryptString(l, objectNumber, generation));
            }
            else
            {
                baos.write(l.getBytes());
            }

            baos.write(barray[1]);
            outData.write(baos.toByteArray());
        }
        catch(IOException ex)
        {
            outData.write(barray);
        }
    }

    public void writeString(String value, DataOutput outData) throws IOException
    {
        byte[] barray = { '(', ')' };
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try
        {
            baos.write(barray[0]);
            // Unlike writeNumber, the value goes through encryptString with no isEncrypted check
            // here.
            baos.write( encryptor.encryptString(value, objectNumber, generation));
            baos.write(barray[1]);
            outData.write(baos.toByteArray());
        }
        catch(IOException ex)
        {
            outData.write(barray);
        }
    }
}
