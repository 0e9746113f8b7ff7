/*
 * Holder that pairs a menu title with the Runnable to run when the entry is clicked. create fills
 * both public fields.
 */
package app.legal;


public class LegalMenuItem {

    public String title;
    public Runnable action;

    public static LegalMenuItem create(String title, Runnable action) {
        LegalMenuItem object = new LegalMenuItem();
        object.title = title;
        object.action = action;
        return object;
    }

    public Runnable getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }
}
