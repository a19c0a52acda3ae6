package com.lordedor.office.data;

public class PageInfoMessage {
	//== Variables ==
	public final int typeId = 5;
    public final String type = "msg.io.page.info";
    
    public String sheetName;
    public String pageName;
    public int startRow = 0;
    public int endRow = 0;

	//== Constructors ==
	public PageInfoMessage()
	{
	}
	
	public String toMessage() 
	{
		try	
		{
			return type + "\u0001F" 
							+ (sheetName == null? " " : sheetName) + "\u0001F"
							+ pageName + "\u0001F" 
							+ Integer.toString(startRow) + "\u0001F"
							+ Integer.toString(endRow);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

		return null;
	}

}
