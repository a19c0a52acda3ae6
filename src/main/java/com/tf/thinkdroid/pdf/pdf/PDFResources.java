package com.tf.thinkdroid.pdf.pdf;

/**
 * Wraps a Resources dictionary of a page or pattern.
 * <p>
 * This class caches a few colorspaces to avoid the overhead of repeated
 * allocation of color space objects.
 */
public class PDFResources{
	/** The root PDF document */
	public PDFDocument document;
	/** The parent resources, if this is a page's resources */
	public PDFResources parent;
	/** The Font subdictionary, a wrapper */
	public FontResources fonts;
	/** The XObject subdictionary */
	public PDFDict xObjects;
	/** The ColorSpace subdictionary */
	public PDFDict colorSpaces;
	/** The Pattern subdictionary */
	public PDFDict patterns;
	/** The Shading subdictionary */
	public PDFDict shadings;
	/** The ExtGState subdictionary */
	public PDFDict extGStates;
	/** For performance, we store one color space of each cached type */
	public DeviceGrayColorSpace cachedFirst;
	public DeviceRgbColorSpace cachedSecond;
	public CmykColorSpace cachedThird;
	/** Are there 50 or more XObjects in the Xobject subdictionary? */
	public boolean hasManyXObjects = false;
	
	/**
	 * Create Resources wrapper for a Resources object
	 * 
	 * @param document      The PDF document to resolve indirect references with
	 * @param dict          The Resources dictionary to wrap
	 * @param parent        The parent resources, if this is a page's resources
	 * @param annotations   To display load status info
	 * @param level         The current load level
	 * @param maxlevel      The maximum load level
	 */
	public PDFResources(PDFDocument document, PDFDict dict, PDFResources parent, AnnotationRenderer annotations,int level,int maxlevel){
		// Every subdictionary starts as null, and each stays null unless the dictionary has that
		// entry as a dictionary, so lookups must check for null.
		this.document = document;
		fonts       = null;
		xObjects    = null;
		colorSpaces = null;
		patterns    = null;
		shadings    = null;
		extGStates  = null;

		// Damaged documents may have no Resources dictionary
		if(dict != null){
			if((annotations != null) &&  maxlevel>0)
				annotations.reportProgress(6,level+3);
			
			// Get fonts
			Object obj1 = dict.getRaw("/Font");
			// When the Font entry is an indirect reference, the reference goes along with the
			// resolved dictionary. A direct dictionary gets null in its place.
			if(obj1 instanceof ObjectRef){
				Object obj2 = document.getObject((ObjectRef)obj1);
				if(obj2 instanceof PDFDict)
					fonts = new FontResources(document, (ObjectRef)obj1, (PDFDict)obj2,annotations,Math.min(level+3,maxlevel),maxlevel);
			}else if(obj1 instanceof PDFDict)
				fonts = new FontResources(document, null, (PDFDict)obj1,annotations,Math.min(level+3,maxlevel),maxlevel);
			
			// Get other dictionaries
			obj1 = dict.getResolved("/XObject");
			if(obj1 instanceof PDFDict){
				xObjects = (PDFDict)obj1;
				// The threshold is 50 entries. A dictionary with 49 leaves the flag false.
				hasManyXObjects = xObjects.size() >= 50;
			}
			obj1 = dict.getResolved("/ColorSpace");
			if(obj1 instanceof PDFDict)
				colorSpaces = (PDFDict)obj1;
			obj1 = dict.getResolved("/Pattern");
			if(obj1 instanceof PDFDict)
				patterns = (PDFDict)obj1;
			obj1 = dict.getResolved("/Shading");
			if(obj1 instanceof PDFDict)
				shadings = (PDFDict)obj1;
			obj1 = dict.getResolved("/ExtGState");
			if(obj1 instanceof PDFDict)
				extGStates = (PDFDict)obj1;
		}

		// Lookup methods search from this object up through its parents, and the nearest level
		// that has the entry wins.
		this.parent = parent;
	}

	/**
	 * Cache some commonly used types of color spaces.
	 * 
	 * @param t A color space definition.
	 * @return The first cached color space object of the same type as the specified
	 *      one.  If the specified color space is of a type that we don't cache,
	 *      then it is returned.
	 */
	public ColorSpace cacheByType(Object t){
		  // Convert to a color space object
		  ColorSpace cs = ColorSpace.create(t);

		  // Only the first instance of each cached type is kept and later ones are thrown away, so
		  // every caller shares one object for that type and must not change it.
		  if (cs instanceof DeviceGrayColorSpace) {
			  if (cachedFirst == null)
				  cachedFirst = (DeviceGrayColorSpace)cs;
			  return cachedFirst;
		  } else if (cs instanceof DeviceRgbColorSpace) {
			  if (cachedSecond == null)
				  cachedSecond = (DeviceRgbColorSpace)cs;
			  return cachedSecond;
		  } else if (cs instanceof CmykColorSpace) {
			  if (cachedThird == null)
				  cachedThird = (CmykColorSpace)cs;
			  return cachedThird;
		  } else {
			  return cs;
		  }
	}
	
	/**
	 * Get the color space referenced by the specified key
	 * 
	 * @param key  The reference to the color space to get
	 * @return The color space object, or null if it could not be created.
	 */
	public ColorSpace getColorSpace(ObjectRef key){
		ColorSpace cs = null;
		// Results are cached in the document by object number, so the same reference gives the
		// same object at any level.
		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.colorSpaces != null){
				// Get color space
				cs = (ColorSpace)this.document.getCached(key.getObjectNumber());
				if(cs==null){
					cs = ColorSpace.create(document.getObject(key));
					if(cs!=null)
						document.putCached(key.getObjectNumber(),cs);
				}
				if (cs!=null)
					return cs;
			}
		}
		// If no level has a ColorSpace dictionary, the object is still created from the reference,
		// but it is not cached.
		if(cs==null){
			cs =ColorSpace.create(document.getObject(key));
		}
		return cs;
	}
	
	public PDFResources getParent() {
		return parent;
	}

	/**
	 * Get the colorspace definition space with the specified name.
	 */
	public Object getColorSpaceEntry(String csname) {
		Object csdef;
		
		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.colorSpaces != null) {
				csdef = r.colorSpaces.getRaw(csname);
				if(csdef != null)
					return csdef;
			}
		}

		return null;
	}

	/**
	 * Get the font with the specified name.
	 */
	public PdfFont getFont(String fname) {
		PdfFont f;

		// Look for the font in this and all ancestor font dictionaries
		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.fonts != null) {
				f = r.fonts.getFont(fname);
				if(f != null)
					return f;
			}
		}

		// The font was not found
		PdfLog.log(-1, "Unknown font tag '"+fname+"'");
		return null;
	}

	/**
	 * Get the ExtGState with the specified name
	 */
	public Object getExtGState(String gsname) {
		Object gso;

		// The search stops at the first level that has an ExtGState dictionary, whether or not the
		// name is found there. Direct entries are returned as they are.
		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.extGStates != null) {
				gso = r.extGStates.getRaw(gsname);
				if(gso instanceof ObjectRef) {
					ObjectRef ref = (ObjectRef)gso;

					// Look in the cache
					gso=document.getCached(ref.getObjectNumber());
					if(gso!=null)
						return gso;
					
					// Decode and add to cache
					gso = document.getObject(ref);
					document.putCached(ref.getObjectNumber(), gso);
				}
				return gso;
			}
		}

		PdfLog.log(-1, "ExtGState '"+gsname+"' is unknown");
		return null;
	}

	/**
	 * Get the pattern with the specified name
	 */
	public Pattern2 getPattern(String pname) {
		Object p;

		// Each call builds a new Pattern2 from the resolved entry. Patterns are not cached.
		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.patterns != null) {
				p = r.patterns.getResolved(pname);
				if(p != null)
					return Pattern2.createPattern(p);
			}
		}

		PdfLog.log(-1, "Unknown pattern '"+pname+"'");
		return null;
	}

	/**
	 * Get the shading with the specified name
	 */
	public Shading getShading(String sname){
		Object s;

		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.shadings != null) {
				s = r.shadings.getResolved(sname);
				if(s != null)
					return Shading.createShading(s);
			}
		}

		PdfLog.log(-1, "Unknown shading '"+sname+"'");
		return null;
	}

	/**
	 * Get the XObject with the specified name.  Only indirect references
	 * are accepted; other entries are skipped.
	 */
	public Object getXObject(String xname) {
		Object xobj;

		// An entry that is not a reference does not end the search. The lookup goes on to the
		// parent resources.
		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.xObjects != null) {
				xobj = r.xObjects.getRaw(xname);
				if(xobj instanceof ObjectRef) {
					ObjectRef ref = (ObjectRef)xobj;
					
					// Look in the cache
					xobj=document.getCached(ref.getObjectNumber());
					if(xobj!=null)
						return xobj;
					
					// Decode and add to cache
					xobj = document.getObject(ref);
					document.putCached(ref.getObjectNumber(), xobj);
					return xobj;
				}
			}
		}

		PdfLog.log(-1, "XObject '"+xname+"' is unknown");
		return null;
	}

	/**
	 * Get the direct value of an XObject with the specified name
	 */
	public Object getXObjectValue(String xname) {
		Object xobj;

		// This returns the raw entry, which may be an unresolved ObjectRef.
		for(PDFResources r=this; r!=null; r=r.parent) {
			if(r.xObjects != null) {
				xobj = r.xObjects.getRaw(xname);
				if(xobj != null)
					return xobj;
			}
		}

		PdfLog.log(-1, "XObject '"+xname+"' is unknown");
		return null;
	}
}
