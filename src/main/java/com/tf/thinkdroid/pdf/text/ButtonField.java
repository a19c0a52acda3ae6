/*
 * Button form field whose push and radio tests read the inherited field type and flag bits; the
 * value lookup is FormField's, unchanged.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.ObjectRef;

public class ButtonField extends FormField {

  public ButtonField(ObjectRef ref, int fieldType, FormField parent) {
    super(ref, fieldType, parent);
  }

  @Override
  public boolean isRadioButton() {
    // Radio needs mask 0x8000 set and 0x10000 clear, so a push button never counts as radio.
    return getFieldType() == BUTTON_FIELD && hasNoFlag(0x00010000)
        && hasFlag(0x0008000);
  }

  @Override
  public FieldValue getEffectiveValue() {
    return super.getEffectiveValue();
  }

  @Override
  public boolean isPushButton() {
    return getFieldType() == BUTTON_FIELD && hasFlag(0x00010000);
  }
}
