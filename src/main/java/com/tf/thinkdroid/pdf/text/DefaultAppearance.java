/*
 * Holds the color, font name, font size and leading read from a default-appearance operator
 * string, and keeps the raw string in source. parse walks the string one operator at a time
 * through Tokenizer and fills fields only for rg, g, Tf and TL. applyDefaults fills whatever is
 * still unset; parse calls it only when parsing throws.
 */
package com.tf.thinkdroid.pdf.text;

public class DefaultAppearance {

    public RgbColor color;
    public String fontName;
    public Float fontSize;
    public String source;
    public Integer leading;

    public String getFontName() {
        return fontName;
    }

    public Float getFontSize() {
        return fontSize;
    }

    public Integer getLeading() {
        return this.leading;
    }

    public String getSource() {
        return source;
    }

    public RgbColor getColor() {
        return color;
    }

    public void parse(String defaultAppearance) {
        // source is recorded before tokenizing, so it keeps the input even when parsing fails.
        this.source = defaultAppearance;
        Tokenizer tkz;
        try {
            tkz = new Tokenizer(defaultAppearance);
            OperandStack oper = tkz.parseOperands();

            while (oper != null) {
                String op = oper.getOperator();

                // Operands may be Integer or Float. Any other type, a missing operand or a null
                // operator throws and lands in the catch below.
                if (op.equals("rg")) {
                    // Blue is popped first, then green, then red. The components are passed to
                    // RgbColor unscaled, unlike the gray case.
                    Object objB = oper.popOperand();
                    Object objG = oper.popOperand();
                    Object objR = oper.popOperand();


                    double r = objR instanceof Integer ? ((Integer) objR).intValue() : ((Float) objR).floatValue();

                    double g = objG instanceof Integer ? ((Integer) objG).intValue() : ((Float) objG).floatValue();

                    double b = objB instanceof Integer ? ((Integer) objB).intValue() : ((Float) objB).floatValue();

                    this.color = new RgbColor(r, g, b);
                } else if (op.equals("g")) {
                    Object objGray = oper.popOperand();


                    // Gray is scaled by 255 and truncated, so 0.5 gives 127. It is then packed
                    // into one int with the alpha byte set to 0xFF.
                    int gray = (int) (255.0F* (objGray instanceof Integer ? ((Integer) objGray).intValue() : ((Float) objGray).floatValue()));

                    this.color = new RgbColor(0xFF << 24 | gray << 16 | gray << 8 | gray);
                } else if (op.equals("Tf")) {
                    Object objSize = oper.popOperand();


                    this.fontSize = objSize instanceof Integer ? (float) ((Integer) objSize)
                            .intValue() : ((Float) objSize).floatValue();

                    // The size is popped before the name. A name without a leading slash leaves
                    // fontName unchanged.
                    String name = (String) oper.popOperand();

                    if (name.startsWith("/")) {

                        this.fontName = name.substring(1);

                    }
                } else if (op.equals("TL")) {
                    Object objLeading = oper.popOperand();

                    // Leading is stored multiplied by 100 and truncated, so 1.5 becomes 150.
                    this.leading = new Integer((int)((objLeading instanceof Integer ? ((Integer) objLeading).intValue() : ((Float) objLeading).floatValue())*100.0F));
                }

                oper = tkz.parseOperands();
            }
            // With no color operator the color becomes opaque black. On success the other fields
            // may stay null.
            if (this.color == null) {
                this.color = new RgbColor(0xFF000000);
            }
        } catch (Exception ex) {
            // Fields set before the failure are kept; only null fields, plus a zero size, get
            // defaults.
            this.applyDefaults();
            return;
        }
    }

    public final void applyDefaults() {
        if (this.color == null) {
            this.color = new RgbColor(0);
        }
        // A zero size is treated like a missing one and becomes 12.
        if (this.fontSize == null || this.fontSize == 0.0F) {
            this.fontSize = 12.0F;
        }
        if (this.fontName == null) {
            this.fontName = "Helvetica";
        }

        if (this.leading == null) {
            this.leading = new Integer(0);
        }
    }
}
