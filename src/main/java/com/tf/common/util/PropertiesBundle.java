/*
 * A resource bundle whose entries come from one stream parsed by TFProperties, so values are read
 * as UTF-8 with macros expanded. Lookups go straight to that table, and key enumeration adds the
 * parent bundle's keys.
 */
package com.tf.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * Resource bundle backed by a {@link TFProperties} file of "key=value" lines.
 */

public class PropertiesBundle extends TFResourceBundle {
	public TFProperties properties;
	
	public PropertiesBundle(InputStream is) throws IOException{
		properties = new TFProperties();
		properties.load(is);
	}
	
	public static TFProperties propertiesOf(PropertiesBundle bundle){
		return bundle.properties;
	}
	
	/** {@inheritDoc} */
	@Override
	public Enumeration getKeys() {
		final Enumeration old_keys = properties.keys();
		if (parent != null) {
			final Enumeration parent_keys = parent.getKeys();	
			// own keys first, then the parent's keys that this bundle does not define
			return new Enumeration() {
				// Holds the prefetched key; null means none is buffered, and hasMoreElements fills
				// it by calling nextElement.
				public Object next = null;
				@Override
				public boolean hasMoreElements() {
					if (next == null) nextElement();
					return next == null ? false : true;
				}
				@Override
				public Object nextElement() {
					Object returnValue = next;
					if (old_keys.hasMoreElements()) {
						next = old_keys.nextElement();
						return returnValue;
					} else {
						next = null;
						while (next == null && parent_keys.hasMoreElements()) {
							// Parent keys already defined in this bundle are skipped, so each key
							// is reported once.
							if (PropertiesBundle.propertiesOf(PropertiesBundle.this)
									.containsKey(next = parent_keys.nextElement())) next = null;
						}
						return returnValue;
					}
				}
			};			
		}
		return old_keys;
	}

	/** {@inheritDoc} */
	@Override
	public Object handleGetObject(String key) {
		return properties.get(key);
	}

}
