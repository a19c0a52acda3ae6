/*
 * Collects the link annotations from an annotation array into a vector, which callers then read by
 * position and count.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Vector;

public class LinkAnnotations{	
	public Vector links;
	
	public LinkAnnotations(Object obj1, String encoding){
		Object obj2;
		PDFDict dict1;
		links = new Vector();
		
		// Any non-array input, including null, leaves the list empty.
		if(obj1 instanceof PdfArray){
			PdfArray array1 = (PdfArray) obj1;
			
			for (int i = 0; i < array1.size(); i++) {
				obj2 = array1.get(i);
				
				if (obj2 instanceof PDFDict) {
					 dict1 = (PDFDict)obj2;
					 if(dict1.getResolved("/Subtype") == "/Link") {
						 try {
							links.addElement(new LinkAnnotation(dict1,encoding));
							
						} catch (SyntaxException se) {
							// A link whose parsing fails is logged and skipped, so the other links
							// are still collected.
							PdfLog.log(-1, se.getMessage());
						}
					 }
				}
			}
		}
	}

	public LinkAnnotation getLink(int index){
		return (LinkAnnotation)links.elementAt(index);
	}
	
	public int getLinkCount(){
		return links.size();
	}
	
}
