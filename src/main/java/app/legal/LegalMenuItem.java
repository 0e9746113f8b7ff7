package app.legal;

import app.viewmodel.ItemAction;

/**
 * Pairs a display title with its click action. create does no null checks on either.
 */
public class LegalMenuItem {

    public String title;
    public ItemAction action;

    public static LegalMenuItem create(String title, ItemAction action) {
        LegalMenuItem object = new LegalMenuItem();
        object.title = title;
        object.action = action;
        return object;
    }

    public ItemAction getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }
}
