package app.hotline.call;

import androidx.databinding.ObservableBoolean;

/**
 * One entry of the hotline number list: a title and the number it stands for. The final "other
 * number" entry has no number of its own; the user types one instead.
 */
public class ClickHandler {

    private final String title;
    private final String number;
    private final ObservableBoolean selected = new ObservableBoolean(false);

    public ClickHandler(String title, String number) {
        this.title = title;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    /**
     * True for an entry that carries one of the user's own numbers, i.e. a number other than one
     * still to be typed.
     */
    public boolean isOtherNumber() {
        return number != null;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public void setSelected(boolean isSelected) {
        selected.set(isSelected);
    }
}
