package email;

/**
 * One topic of the e-mail contact screen's list: its title (the mail's subject), its id (1 to 6 in
 * list order) and whether it starts selected.
 */
public class TopicItem {
    private final String title;
    private final int id;
    private final boolean selected;

    public TopicItem(String title, int id, boolean selected) {
        this.title = title;
        this.id = id;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }
}
