package com.seltatec.ole;

import com.seltatec.io.RoBinary;

import java.io.IOException;
import java.util.Date;

/**
 * OLE property set.
 *
 */
public abstract class PropertySet {
    public static final String STREAM_NAME_SUMMARY_INFORMATION = "\u0005SummaryInformation";
    public static final String STREAM_NAME_DOCUMENT_SUMMARY = "\u0005DocumentSummaryInformation";


    public static final int OS_WINDOWS_98 = 0x00020004;
    public static final int OS_WINDOWS_NT = 0x00020005;
    public static final int OS_WINDOWS_VISTA = 0x00020006;
    public static final int OS_WINDOWS_7 = 0x00020106;
    public static final int OS_WINDOWS_XP = 0x00020105;
    public static final int OS_DEFAULT = 0x00020A04;


    abstract public boolean isSummaryInformation();

    abstract public boolean isDocumentSummaryInformation();

    abstract public void removeProperty(int id);

    abstract public Object getProperty(int id);

    abstract public void setProperty(int id, Object value);

    abstract public void setOSVersion(int version);

    abstract public int getOSVersion();

    /*
    * some utility methods go here
    */

    public String getPropertyString(int id) {
        Object o = getProperty(id);
        if (o == null) {
            return null;
        } else {
            return o.toString();
        }
    }

    public Boolean getPropertyBoolean(int id) {
        Object o = getProperty(id);
        if (o == null) {
            return null;
        } else {
            return (Boolean) o;
        }
    }

    public Date getPropertyDate(int id) {
        Object o = getProperty(id);
        if (o == null) {
            return null;
        } else {
            return (Date) o;
        }
    }

    // some properties can be stored as String values, so those are parsed too.
    public Integer getPropertyInt(int id) {
        Object o = getProperty(id);
        if (o instanceof String) {
            return Integer.parseInt(o.toString());
        } else {
            if (o instanceof Integer)
                return (Integer) o;
            else
                return null;
        }
    }

    abstract public RoBinary createRoBinary() throws IOException;
}
