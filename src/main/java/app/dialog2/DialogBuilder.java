/*
 * Contract for building a dialog: set dismissibility fluently, then show it.
 */
package app.dialog2;

public interface DialogBuilder {
    DialogBuilder asDismissible(boolean dismissible);

    void show();
}
