/*
 * Callbacks the rating dialogs invoke from their buttons; getEmail prefills the email field of the
 * feedback form.
 */
package app.rating;

public interface RatingListener {

  String getEmail();

  void onGood();

  void onNoGood();

  void onFeedbackSubmitted(String message, String email);

  void onCancel2();

  void onComplaint();

  void onPositive();

  void onClosed();
}
