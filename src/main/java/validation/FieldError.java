/*
 * Holds the result of error mapping: the field, the validation error and a message, all final.
 * getMessage returns an empty string when StringUtils.isNotEmpty reports the stored message as
 * empty.
 */
package validation;

import quadalia.myo2.utils.StringUtils;

public class FieldError {
  public final FormField field;
  public final ValidationError error;
  public final String message;

  public FieldError(FormField field, ValidationError error, String message) {
    this.field = field;
    this.error = error;
    this.message = message;
  }

  public FormField getField() {
    return this.field;
  }

  public ValidationError getError() {
    return this.error;
  }

  public String getMessage() {
    return StringUtils.isNotEmpty(this.message) ? this.message : "";
  }
}
