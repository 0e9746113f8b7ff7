package quadalia.myo2.zalnorix.activation.utils;

/**
 * One detail row: a title and the text below it. The row layout hides a blank line.
 */
public class ActivationInfo {

    private final String title;
    private final String subtitle;

    public ActivationInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
