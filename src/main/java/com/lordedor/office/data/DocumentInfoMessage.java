package com.lordedor.office.data;

public class DocumentInfoMessage 
{
	//== Variables ==
	public final int typeId = 8;
	public final String type = "msg.io.document.info";
	
	public String documentName;
	public int pageCount;
	public int sheetCount;
	public int width;
	public int height;
	public int fileSize;
	public String extra = "";

	//== Constructors ==
	public DocumentInfoMessage()
	{
	}
	
	public String toMessage() 
	{
		try	
		{
			return type + "\u0001F" 
							+ documentName + "\u0001F" 
							+ Integer.toString(pageCount) + "\u0001F"
							+ Integer.toString(sheetCount) + "\u0001F"
							+ Integer.toString(width) + "\u0001F"
							+ Integer.toString(height) + "\u0001F"
							+ Integer.toString(fileSize) + "\u0001F"
							+ extra;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

		return null;
	}
	
}
