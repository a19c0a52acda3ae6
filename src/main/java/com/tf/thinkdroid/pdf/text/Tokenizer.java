/*
 * Splits a string of postfix operations into one operand stack per call. Numbers become Integer or
 * Float, and slash names and other whitespace-delimited words become strings. The first word that
 * is neither a number nor a name becomes the operator. The cursor position is kept between calls,
 * so repeated parseOperands calls walk through successive operations.
 */
package com.tf.thinkdroid.pdf.text;

public class Tokenizer
{
    public Tokenizer(String s)
    {
        // getBytes uses the platform charset, so position counts bytes, not characters.
        data = s.getBytes();
    }

    public OperandStack parseOperands()
    {
        OperandStack opstack = new OperandStack();
        // Example: "12 .5 /F1 Tf" pushes 12, 0.5 and "/F1" (slash kept), then sets "Tf" as the
        // operator and stops just after it.
        for (; position < data.length; )
        {
            byte b = data[position];
            byte peek;
            if (position + 1 < data.length)
                peek = data[position + 1];
            else
                peek = (byte)-1;
            if (Character.isDigit((char)b) 
                    || (b == '.' && Character.isDigit((char)peek)))
            {
                Object num = readNumber();
                opstack.pushOperand(num);
            }
            else if (Character.isWhitespace((char)b))
                position ++;
            else if (b == '/')
            {
                Object obj = readToken();
                opstack.pushOperand(obj);
            }
            else
            {
                Object operator = readToken();
                opstack.setOperator((String)operator);
                break;
            }
        }
        String operator = opstack.getOperator();
        // Running out of input before any operator yields null, even if operands were pushed.
        if (operator == null)
            return null;
        else
            return opstack;
    }

    public String readToken()
    {
        int startchar = position;
        // Scans up to the next whitespace byte or the end of data; masking with 255 maps each byte
        // to a char from 0 to 255.
        for (byte b = data[position]; !Character.isWhitespace(((char)(b & 255))); b = data[position])
        {
            position ++;
            if (position == data.length)
                break;
        }

        return new String(data, startchar, position - startchar);
    }

    public Number readNumber()
    {
        boolean doubleVal = false;
        int startchar = position;
        int b = data[startchar] & 255;
        // A second dot ends the number: "1.2.3" reads "1.2" as a Float and leaves the cursor on
        // the second dot.
        do
        {
            if (b == '.')
                doubleVal = true;
            position ++;
            if (position == data.length)
                break;
            b = data[position] & 255;
        } while (Character.isDigit((char)b) || (b == '.' && !doubleVal));
        if (doubleVal)
            return Float.valueOf(new String(data, startchar, position - startchar));
        else
            return Integer.valueOf(new String(data, startchar, position - startchar));
    }

    public int position;
    public byte data[];
}
