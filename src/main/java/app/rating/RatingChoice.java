package app.rating;

/**
 * String codes passed as a rating dialog's dialogType; getType returns the code the dialogs
 * compare against.
 */
public enum RatingChoice {
  POSITIVECHOICE("positiveChoice"),
  NEGATIVECHOICE("negativeChoice"),
  EDITMESSAGE("editMessage"),
  CONFIRMATION("confirmation");

  private final String type;

  RatingChoice(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

}
