/*
 * Declares a single no-argument callback, onCompleted, for implementers.
 */
package app.forms;

public interface InputActionListener {
    void onCompleted();
}
