/*
 * Holds one basket line: a title and an already formatted price string. Both stay null until they
 * are set.
 */
package app.providers;

public class PriceRow {
    public String title;
    public String price;

    public String getPrice() {
        return price;
    }

    @SuppressWarnings("unused")
    public String getTitle() {
        return title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
