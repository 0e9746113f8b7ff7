package showHistoryLayout;

/**
 * One footer row of a list: a plain title shown as the row's description, an HTML value shown as
 * its main text, and a highlight flag that enables the row's first divider.
 */
public class FooterViewModel {

    private String title;
    private String value;
    private boolean highlighted;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getDescription() {
        return title;
    }

    public String getLinkText() {
        return value;
    }

    public boolean isEnabled() {
        return highlighted;
    }
}
