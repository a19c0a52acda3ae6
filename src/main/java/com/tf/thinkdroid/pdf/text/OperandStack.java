/*
 * Holds the operands read ahead of one operator, in last-in-first-out order, together with that
 * operator string; the tokenizer fills one instance per operation.
 */
package com.tf.thinkdroid.pdf.text;

import java.util.Stack;

public class OperandStack
{
    public OperandStack()
    {
        operands = new Stack();
    }
    
    public void pushOperand(Object obj)
    {
        operands.push(obj);
    }
    
    public String getOperator()
    {
        return operator;
    }
    
    /**
     * Returns null instead of throwing once every operand has been taken.
     */
    public Object popOperand()
    {
        if (operands.empty())
            return null;
        else
            return operands.pop();
    }
    
    public void setOperator(String op)
    {
        operator = op;
    }
    
    public Stack operands;
    public String operator;
}
