/*
 * Lists the second-factor steps and maps an int back to its constant by ordinal.
 */
package app.esim.secondfactor;

public enum SecondFactorType {
  CHOOSE_MSISDN,
  SECURE_CODE_INPUT,
  /**
   * no second factor necessary in this case
   */
  NO_FACTOR,
  ORDER_QR_CODE,
  LETTER_RECEIVED,
  REQUEST_LETTER;

  public static SecondFactorType parse(int value) {
    for (final SecondFactorType type : SecondFactorType.values()) {
      if (type.ordinal() == value) {
        return type;
      }
    }
    // Values outside 0 to 5, negatives included, fall back to CHOOSE_MSISDN; reordering the
    // constants changes the mapping.
    return CHOOSE_MSISDN;
  }

}
