/*
 * Wraps another PdfStream and forwards position, rewind, dictionary and source-data queries to it,
 * so a chain of wrappers reports the innermost stream's state. Seeking is refused with an
 * InternalException; rewind is the only way to restart reading.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class FilterStream extends PdfStream {
    public PdfStream source;

    public FilterStream(PdfStream source) {
        this.source = source;
    }

    @Override
    public int getPosition() {
        return this.source.getPosition();
    }

    @Override
    public void setPosition(int pos, int unused) {
        throw new InternalException("called setPos() on FilterStream");
    }

    @Override
    public void rewind() {
        this.source.rewind();
    }

    @Override
    public DictStream getSourceData() {
        return this.source.getSourceData();
    }

    @Override
    public PDFDict getDictionary() {
        return this.source.getDictionary();
    }

    @Override
    public PdfStream getSource() {
        return this.source;
    }
}
