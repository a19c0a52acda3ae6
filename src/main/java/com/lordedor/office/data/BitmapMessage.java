/*
 * Packs a Bitmap into one byte frame: a text header "type&length&tag&" followed by the
 * full-quality JPEG bytes, whose count is the length field. A null bitmap yields null.
 */
package com.lordedor.office.data;

import android.graphics.Bitmap;

import com.lordedor.office.remote.common.RemoteLog;

import java.io.ByteArrayOutputStream;

public class BitmapMessage
{
	//== Variables ==
	public final String type = "data";
    public String tag;
	public Bitmap bitmap;
	
	//== Constructors ==
    public BitmapMessage(Bitmap bm)
    {
    	bitmap = bm;
    }
    
    public byte[] getMessageByte()
    {
    	if(bitmap == null)
    	{
    		return null;
    	}
    	
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		byte[] bodyBuf = bos.toByteArray();
    	
		// An unset tag appears as the text null. For example, a 1200-byte JPEG tagged p1 gives the
		// header data&1200&p1&.
		String strHead = type + "&" + Integer.toString(bodyBuf.length) + "&" + tag + "&";
		byte[] headBuf = strHead.getBytes();

		byte[] bodyMsg = new byte[headBuf.length+bodyBuf.length];
		System.arraycopy(headBuf, 0, bodyMsg, 0, headBuf.length);
		System.arraycopy(bodyBuf, 0, bodyMsg, headBuf.length, bodyBuf.length);
		
		RemoteLog.log("TransBitmap: getMessageByte header size = " + headBuf.length + 
				" body size = " + bodyBuf.length + " total size = " + bodyMsg.length);
		
    	return bodyMsg;
    }
    
}
