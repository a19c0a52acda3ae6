/*
 * Link action that holds a name string and reports a fixed type.
 */
package com.tf.thinkdroid.pdf.pdf;

public class PdfName extends LinkAction {
    public String name;

    public PdfName(String nameA){
        name = nameA;
    }

    @Override
    public int getActionType() {
        // Always 7, whatever the stored name.
        return 7;
    }
}
