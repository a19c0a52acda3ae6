package com.tf.thinkdroid.pdf.pdf;

/** A function-based shading (type 1). */
public class FunctionShading extends Shading {

    /** Minimum x-value. */
    public float domainX0;
    
    /** Minimum y-value. */
    public float domainY0;

    /** Maximum x-value. */
    public float domainX1;
    
    /** Maximum y-value. */
    public float domainY1;

    /** 2x3 transformation matrix (elements a, b, c, d, e, f in that order). */
    public float[] matrix;
    
    /** Functions. */
    public PdfFunction[] functions;
    
    /** Number of functions. */
    public int functionCount;
    
    /**
     * Constructor
     */
    public FunctionShading(float domainX0, float domainY0, float domainX1, float domainY1, float[] matrix, PdfFunction[] functions, int functionCount) {
        // shading type 1
        super(1);
        this.domainX0 = domainX0;
        this.domainY0 = domainY0;
        this.domainX1 = domainX1;
        this.domainY1 = domainY1;
        this.matrix = matrix;
        this.functions = functions;
        this.functionCount = functionCount;
    } 
    
    /**
     * Reads a function-based shading from a shading dictionary.
     * @param pdfDict The PDFDict object that contains a function shading dictionary
     * @return A FunctionShading object created by PDF dictionary or null if there is error
     */
    public static FunctionShading read(PDFDict pdfDict) {
        float domainX0 = 0.0f;
        float domainY0 = 0.0f;
        float domainX1 = 1.0f;
        float domainY1 = 1.0f;

        float[] matrix = new float[6];
        
        PdfFunction[] functions = new PdfFunction[32];
        
        int functionCount = 1;
        
        // /Domain attribute value
        Object domainObj = pdfDict.get("/Domain");

        if ((domainObj instanceof PdfArray) && (((PdfArray) domainObj).size() == 4)) {
            PdfArray domain = (PdfArray) domainObj;

            Object temp = domain.get(0);
            if (temp instanceof Number) {
                domainX0 = ((Number) temp).floatValue();
            }

            temp = domain.get(1);
            if (temp instanceof Number) {
                domainX1 = ((Number) temp).floatValue();
            }

            temp = domain.get(2);
            if (temp instanceof Number) {
                domainY0 = ((Number) temp).floatValue();
            }

            temp = domain.get(3);
            if (temp instanceof Number) {
                domainY1 = ((Number) temp).floatValue();
            }
        }
        
        matrix[0]= 1.0f;
        matrix[1]= 0.0f;
        matrix[2]= 0.0f;
        matrix[3]= 1.0f;
        matrix[4]= 0.0f;
        matrix[5]= 0.0f;
        
        // /Matrix attribute value
        Object matrixObj = pdfDict.get("/Matrix");
        if ((matrixObj instanceof PdfArray) && (((PdfArray)matrixObj).size() == 6)) {
            PdfArray matrixArr = (PdfArray) matrixObj;

            // Reads and stores values of 2x3 transformation matrix. Those are a, b, c, d, e and f from the top row.
            for(int i = 0; i < 6; ++i) {
                Object temp = matrixArr.get(i);
                if (temp instanceof Number) {
                    matrix[i] = ((Number)temp).floatValue();
                }
            }
        }
        
        // /Function attribute value
        Object function = pdfDict.get("/Function");
        if (function instanceof PdfArray) {
        	PdfArray functionArr = (PdfArray)function;
        	functionCount = functionArr.size();
        	if (functionCount > 32) {
                 PdfLog.log(-1, "Invalid Function array in shading dictionary");
                 return null;
        	}
            for(int i = 0; i < functionCount; ++i ){
            	if ( (functions[i] = PdfFunction.create(functionArr.get(i))) == null ) {
            		return null;
            	}
            }
        } else {
        	if( (functions[0] = PdfFunction.create(function)) == null ) {
        		return null;
        	}
        }
        
        FunctionShading shading = new FunctionShading(domainX0, domainY0, domainX1, domainY1, matrix, functions, functionCount);

        if (!shading.readDictionary(pdfDict)) {
            return null;
        }
        return shading;
    }
    
    /** Clone this object. */
    @Override
    public Object clone() {
    	FunctionShading dst = new FunctionShading();
    	super.copyTo(dst);
        dst.domainX0 = domainX0;
        dst.domainY0 = domainY0;
        dst.domainX1 = domainX1;
        dst.domainY1 = domainY1;
        dst.matrix = (float[])matrix.clone();
        dst.functions = new PdfFunction[functions.length];
        for (int i = functions.length-1; i >= 0; i--) {
        	if (functions[i] != null) {
        		dst.functions[i] = (PdfFunction)functions[i].clone();
        	}
        }
        dst.functionCount = functionCount;
    	return dst;
    }

    /**
     * Evaluates the functions at the given point.
     * @param d0 x-value
     * @param d1 y-value
     * @return the function outputs
     */
    public FunctionStack evaluate(double d0, double d1) {
    	double[] v = new double[32];
    	FunctionStack dst = new FunctionStack();
        for (int i = 0; i < 32; i++) {
        	v[i] = 0.0;
        }
        // input vector
        double[] u = new double[2];
        u[0] = d0;
        u[1] = d1;

        if(functionCount == 1){
	        functions[0].evaluate(u, v);
	        for(int i = 0; i < 32; ++i){
	        	dst.values[i] = FunctionStack.doubleToFixed(v[i]);
	        }
        }
        else{
        	for(int i = 0; i < functionCount; ++i){
        		functions[i].evaluate(u, v);
        		dst.values[i] = FunctionStack.doubleToFixed(v[0]);
        	}        	
        }
        return dst;
    }
    
    public float getDomainX0() {
    	return domainX0;
    }
    public float getDomainX1() {
    	return domainX1;
    }
    public float getDomainY0() {
    	return domainY0;
    }
    public float getDomainY1() {
    	return domainY1;
    }
    public float[] getMatrix() {
    	return matrix;
    }

    public FunctionShading() {}

}
