/*
 * A color space whose components are named colorants. create checks a 4- or 5-element array,
 * taking the colorant names from element 1, the alternate space from element 2 and the tint
 * function from element 3, and it returns null if any part is bad. toRgb turns each fixed-point
 * component into a double and runs the tint function on them. It then turns as many outputs as the
 * alternate space has components back into fixed point, and the alternate space produces the RGB
 * color. clone calls clone on the names, the alternate space and the function.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * A DeviceN colorspace.
 */
public class DeviceNColorSpace extends ColorSpace {

  public int componentCount;
  public String[] colorantNames;
  public ColorSpace alternateSpace;
  public PdfFunction tintTransform;
  public boolean allNone;
  
  public static ColorSpace create(PdfArray spaceDefinition) {
    if (spaceDefinition.size() != 4 && spaceDefinition.size() != 5) {
      PdfLog.log(-1, "Bad DeviceN color space");
      return null;
    }
    Object namesDefinition = spaceDefinition.get(1);
    if (!(namesDefinition instanceof PdfArray)) {
      PdfLog.log(-1, "Bad DeviceN color space (names)");
      return null;
    }
    final PdfArray names = (PdfArray)namesDefinition;

    int numberOfComponents = names.size();
    // Extra names are dropped, so 40 names keep only the first 32; this matches toRgb's 32-entry
    // work arrays.
    if (numberOfComponents > 32) {
      PdfLog.log(-1, "DeviceN color space with too many (" + numberOfComponents + 
		      " > 32) components");
      numberOfComponents = 32;
    }
    
    String[] colorantNames = new String[numberOfComponents];
    // Stays true only when every colorant is "None", or when the list is empty. It is stored as
    // the allNone flag.
    boolean nonePresent = true;
    
    for (int ix = 0; ix < colorantNames.length; ix++) {
      Object name = names.get(ix);

      if (name instanceof String) {
        String colorant = (String)name;
        
        // Each entry must be a string that starts with '/', which is removed, so "/Cyan" is stored
        // as "Cyan". Any other entry rejects the whole space.
        if (colorant.startsWith("/")) {
          colorantNames[ix] = colorant.substring(1);
          if (!colorantNames[ix].equals("None"))
            nonePresent = false;
          continue;
        }
      }
    
      PdfLog.log(-1, "Bad DeviceN color space (names)");
      return null;
    }

    ColorSpace alternateSpace = ColorSpace.create(spaceDefinition.get(2));
    if (alternateSpace == null) {
      PdfLog.log(-1, "Bad DeviceN color space (alternate color space)");
      return null;
    }

    PdfFunction function = PdfFunction.create(spaceDefinition.get(3));
    // When the function is null, creation stops here without a log entry of its own.
    if (function == null)
      return null;
    
    return new DeviceNColorSpace(numberOfComponents, colorantNames, alternateSpace,
                                 function, nonePresent);
  }

  @Override
  public Object clone() {
    final DeviceNColorSpace copy = new DeviceNColorSpace();
    copy.componentCount = componentCount;
    copy.colorantNames = (String[])colorantNames.clone();
    copy.alternateSpace = (ColorSpace)alternateSpace.clone();
    copy.tintTransform = (PdfFunction)tintTransform.clone();
    copy.allNone = allNone;
    return copy;
  }

  @Override
  public FunctionStack createInitialValues() {
    final FunctionStack result = new FunctionStack();
    for (int ix = 0; ix < componentCount; ix++)
      result.values[ix] = 0x10000;
    return result;
  }

  @Override
  public int getTypeCode() {
    return 9;
  }

  @Override
  public int getComponentCount() {
    return componentCount;
  }

  @Override
  public RgbColor toRgb(FunctionStack color) {
    // These are sized 32 to match the cap on components in create.
    double[] input = new double[32];
    double[] output = new double[32];

    for (int ix = 0; ix < componentCount; ix++)
      input[ix] = FunctionStack.fixedToDouble(color.values[ix]);

    tintTransform.evaluate(input, output);

    FunctionStack alternateColor = new FunctionStack();
    // The function's outputs beyond the alternate space's component count are ignored.
    for (int ix = 0; ix < alternateSpace.getComponentCount(); ix++)
      alternateColor.values[ix] = FunctionStack.doubleToFixed(output[ix]);

    return alternateSpace.toRgb(alternateColor);
  }
  
  @Override
  public boolean isNone() {
    return allNone;
  }
  
  public ColorSpace getAlternateSpace() {
    return alternateSpace;
  }
  
  public String getColorantName(int index) {
    return colorantNames[index];
  }
  
  /**
   * Leaves every field unset, for clone to fill in afterwards.
   */
  public DeviceNColorSpace() {
  }
  
  public DeviceNColorSpace(int componentCount, String[] colorantNames,
			ColorSpace alternateSpace, PdfFunction tintTransform, boolean allNone) {
    this.componentCount = componentCount;
    this.colorantNames = colorantNames;
    this.alternateSpace = alternateSpace;
    this.tintTransform = tintTransform;
    this.allNone = allNone;
  }
}
