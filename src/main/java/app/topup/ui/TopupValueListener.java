/*
 * Callback receiving the chosen top-up value as a string.
 */
package app.topup.ui;

public interface TopupValueListener {
    public void onValueSelected(String value);
}
