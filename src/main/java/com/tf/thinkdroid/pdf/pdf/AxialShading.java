/*
 * Reads an axial shading from a shading dictionary and samples its colour functions. parse
 * requires /Coords to have exactly four entries. It then takes /Domain (default [0,1]), /Function
 * (one function or an array of at most 32) and /Extend (default false at both ends). It builds the
 * object and keeps it only if the inherited readDictionary also accepts the dictionary; any
 * failure yields null. colorAt runs one parameter value through the parsed functions and returns
 * the outputs as fixed-point values in a FunctionStack, and clone gives the copy its own function
 * instances.
 */
package com.tf.thinkdroid.pdf.pdf;

public class AxialShading extends Shading {
    /**
     * Axis endpoints, taken from /Coords in the order x0, y0, x1, y1; any non-numeric entry is
     * stored as 0.
     */
    public float x0;
    public float y0;
    public float x1;
    public float y1;
    /**
     * Interval the functions are evaluated over; it is [0,1] unless /Domain is a two-element
     * array.
     */
    public float domainStart;
    public float domainEnd;
    /**
     * parse always allocates 32 slots; only the first functionCount are filled and the rest stay
     * null.
     */
    public PdfFunction[] functions;
    public int functionCount;
    /**
     * Both flags are false unless /Extend is a two-element array holding booleans.
     */
    public boolean extendStart;
    public boolean extendEnd;

    public AxialShading(float x0A, float y0A, float x1A, float y1A, float domainStartA, float domainEndA,
            PdfFunction[] functionsA, int functionCountA, boolean extendStartA, boolean extendEndA) {
        super(2);
        x0 = x0A;
        y0 = y0A;
        x1 = x1A;
        y1 = y1A;
        domainStart = domainStartA;
        domainEnd = domainEndA;
        functions = functionsA;
        functionCount = functionCountA;
        extendStart = extendStartA;
        extendEnd = extendEndA;
    }

    public static AxialShading parse(PDFDict dict) {
        // Thirty-two slots bound the /Function array, which is why larger arrays are rejected
        // below.
        PdfFunction[] functionsA = new PdfFunction[32];
        Object obj = dict.lookup("/Coords");
        PdfArray coords;
        float x0A, x1A, y0A, y1A;
        
        if (obj instanceof PdfArray && (coords = (PdfArray)obj).size() == 4) {
            obj = coords.get(0);
            x0A = (obj instanceof Number ? ((Number)obj).floatValue() : 0);
            obj = coords.get(1);
            y0A = (obj instanceof Number ? ((Number)obj).floatValue() : 0);
            obj = coords.get(2);
            x1A = (obj instanceof Number ? ((Number)obj).floatValue() : 0);
            obj = coords.get(3);
            y1A = (obj instanceof Number ? ((Number)obj).floatValue() : 0);
            
            float domainStartA, domainEndA;
            int functionCountA;
            
            // A /Domain that is missing or not exactly two long gives [0,1]; a non-number start
            // falls back to 0 and a non-number end to 1.
            if ((obj = dict.lookup("/Domain")) instanceof PdfArray && (coords = (PdfArray)obj).size() == 2) {
                obj = coords.get(0);
                domainStartA = (obj instanceof Number ? ((Number)obj).floatValue() : 0f);
                obj = coords.get(1);
                domainEndA = (obj instanceof Number ? ((Number)obj).floatValue() : 1f);
            } else {
                domainStartA = 0f;
                domainEndA = 1f;
            }
            
            obj = dict.lookup("/Function");
            // An array gives one function per entry, so a three-entry array yields functionCount
            // 3; if any entry cannot be built the whole parse returns null.
            if (obj instanceof PdfArray) {
                PdfArray arr = (PdfArray)obj;
                functionCountA = arr.size();
                if (functionCountA > 32) {
                    PdfLog.log(-1, "Invalid Function array in shading dictionary");
                    return null;
                }
                
                for (int i = 0; i < functionCountA; ++i) {
                    if ((functionsA[i] = PdfFunction.create(arr.get(i))) == null) {
                        return null;
                    }
                }
            } else {
                // Any non-array value is handed to PdfFunction.create as a single function, and a
                // null result aborts the parse.
                if ((functionsA[0] = PdfFunction.create(obj)) == null){
                    return null;
                }
                functionCountA = 1;
            }
            boolean extendStartA, extendEndA;
            
            if ((obj = dict.lookup("/Extend")) instanceof PdfArray
                            && (coords = (PdfArray)obj).size() == 2) {
                obj = coords.get(0);
                extendStartA = (obj instanceof Boolean ?
                               ((Boolean)obj).booleanValue() : false);
                obj = coords.get(1);
                extendEndA = (obj instanceof Boolean ?
                             ((Boolean)obj).booleanValue() : false);
            } else {
                extendStartA = extendEndA = false;
            }
            
            AxialShading ret = new AxialShading(x0A, y0A, x1A, y1A, domainStartA, domainEndA, functionsA, functionCountA, extendStartA, extendEndA);
            // The shading is returned only when the inherited readDictionary also accepts the same
            // dictionary.
            if(!ret.readDictionary(dict))
                return null;
            
            return ret;
        } else {
            PdfLog.log(-1, "Missing or invalid Coords in shading dictionary");
            return null;
        }
    }

    @Override
    public Object clone() {
        // Created through the no-argument constructor, so super(2) is not run for the copy and
        // every field is assigned explicitly below.
        AxialShading ret = new AxialShading();
        super.copyTo(ret);
        ret.x0 = this.x0;
        ret.y0 = this.y0;
        ret.x1 = this.x1;
        ret.y1 = this.y1;
        ret.domainStart = this.domainStart;
        ret.domainEnd = this.domainEnd;
        // Each non-null slot gets its own clone and null slots stay null, so the copy keeps the
        // 32-slot layout without sharing function objects.
        ret.functions = new PdfFunction[this.functions.length];
        for (int i = this.functions.length; i-- > 0;) {
            final PdfFunction shadeFunction = this.functions[i];
            if (shadeFunction != null) {
                ret.functions[i] = (PdfFunction) shadeFunction.clone();
            }
        }
        ret.functionCount = this.functionCount;
        ret.extendStart = this.extendStart;
        ret.extendEnd = this.extendEnd;
        return ret;
    }

    /**
     * With one function, all 32 output slots are converted, unwritten ones as 0. With several,
     * every function writes into the same color array and only its first output lands at position
     * i, so three functions fill values[0..2].
     */
    public FunctionStack colorAt(double d){
        double[] color = new double[32];
        FunctionStack stack = new FunctionStack();
        int i;
        
        for (i = 0; i < 32; ++i){
            color[i] = 0.0;
        }
        
        double[] in = { d };
        
        if(functionCount == 1){
            functions[0].evaluate(in, color);
            
            for (i = 0; i < 32; ++i) {
                stack.values[i] = FunctionStack.doubleToFixed(color[i]);
            }
        } else {
            for(i = 0; i < functionCount; i++){
                functions[i].evaluate(in, color);
                stack.values[i] = FunctionStack.doubleToFixed(color[0]);
            }
        }
        
        return stack;
    }
    
    public float getX0() {
        return x0;
    }
    
    public float getX1() {
        return x1;
    }
    
    public float getY0() {
        return y0;
    }
    
    public float getY1() {
        return y1;
    }
    
    public float getDomainStart() {
        return domainStart;
    }
    
    public float getDomainEnd() {
        return domainEnd;
    }
    
    public boolean isExtendStart(){
        return extendStart;
    }
    
    public boolean isExtendEnd(){
        return extendEnd;
    }

    public AxialShading() {}
}
