/*
 * Declares the callbacks the rating dialogs use to report choices, send feedback, end or finish
 * the rating flow and fetch the customer email; every member is marked deprecated.
 */
package quadalia.myo2.rating;

@Deprecated
public interface RatingDialogListener {
    @Deprecated
    void handleRating();
    @Deprecated
    void showEditDialog();
    @Deprecated
    void handlePositiveChoice();
    @Deprecated
    void handleNegativeChoice();
    @Deprecated
    void dismissRating();
    @Deprecated
    void sendMessage(String message, String email);
    @Deprecated
    void setRateMeDone();
    @Deprecated
    String getCustomerEmail();
}
