/*
 * Row model for the FAQ list. It has a kind, a display title and an untyped value, and the three
 * static builders set the kind and the value's type together. Equality and hashing use the title
 * alone, so rows of different kinds with equal titles are treated as the same.
 */
package quadalia.myo2.faq;

import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.app_datamodels.faq.FAQItem;

public class FAQListItem {
    /**
     * Determines what value holds: a String for ALL_SERVICES_LINK, a FAQCategory for CATEGORY, and
     * a FAQItem for SEARCH_RESULT, as set by the builders below.
     */
    public enum FAQListItemType {
        CATEGORY,
        ALL_SERVICES_LINK,
        SEARCH_RESULT
    }

    private FAQListItemType type;

    private String title;
    /**
     * Untyped, so readers must check getType before casting.
     */
    private Object value;
    /**
     * False unless setFirst is called, since none of the builders set it.
     */
    private boolean isFirst;

    /**
     * The title is shown as the row text, and the string value is stored as-is.
     */
    public static FAQListItem initWithAllServicesLink(String title, String value) {
        FAQListItem item = new FAQListItem();
        item.setType(FAQListItemType.ALL_SERVICES_LINK);
        item.setTitle(title);
        item.setValue(value);
        return item;
    }

    /**
     * Uses the category name as the title, which is also the equality key.
     */
    public static FAQListItem initWithFAQCategory(FAQCategory category) {
        FAQListItem item = new FAQListItem();
        item.setType(FAQListItemType.CATEGORY);
        item.setTitle(category.getCategoryName());
        item.setValue(category);
        return item;
    }

    /**
     * Uses the question as the title, so two items with the same question compare equal.
     */
    public static FAQListItem initWithFAQItem(FAQItem faqItem) {
        FAQListItem item = new FAQListItem();
        item.setType(FAQListItemType.SEARCH_RESULT);
        item.setTitle(faqItem.getQuestion());
        item.setValue(faqItem);
        return item;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof FAQListItem) {
            FAQListItem item = (FAQListItem) obj;
            return getTitle().equals(item.getTitle());
        }
        return false;
    }

    public String getTitle() {
        return title;
    }

    public FAQListItemType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return getTitle().hashCode();
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(FAQListItemType type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
