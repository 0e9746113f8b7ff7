/*
 * Holds one row of the FAQ list: a title, a kind from ItemType, a payload object and a selection
 * flag. Each static factory sets the kind and stores the matching source as the payload: the
 * FaqCategory, the FaqItem, or the link URL string. Equality and hashing use only the title.
 */
package faq;

import app.faq.FaqCategory;
import app.faq.FaqItem;

/**
 * Simple object representing items in the dynamic FAQ.
 * In addition to the title, it provides a type and an object for storing
 * type-dependent additional data.
 */
public class FaqListItem {

    public enum ItemType
    {
        CATEGORY, ALL_SERVICES_LINK, SEARCH_RESULT
    }

    public String title;
    public ItemType type;
    public Object data;
    public boolean selected;

    public static FaqListItem category(FaqCategory category) {
        FaqListItem f = new FaqListItem();
        f.setType(ItemType.CATEGORY);
        f.setTitle(category.getCategoryName());
        f.setData(category);
        return f;
    }

    public static FaqListItem searchResult(FaqItem item) {
        FaqListItem f = new FaqListItem();
        f.setType(ItemType.SEARCH_RESULT);
        f.setTitle(item.getQuestion());
        f.setData(item);
        return f;
    }

    public static FaqListItem allServicesLink(String title, String url) {
        FaqListItem f = new FaqListItem();
        f.setType(ItemType.ALL_SERVICES_LINK);
        f.setTitle(title);
        f.setData(url);
        return f;
    }

    public String getTitle() {
        return title;
    }

    public ItemType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    /**
     * Two items with the same title are equal even when type, data or selection differ, so sets
     * and lookups treat a category and a search result titled alike as one entry; super.equals
     * covers the same-object case first.
     */
    @Override
    public boolean equals(Object obj) {
        if(super.equals(obj)) {
            return true;
        }
        if(obj instanceof FaqListItem) {
            String other_title = ((FaqListItem) obj).getTitle();
            return getTitle().equals(other_title);
        }
        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Kept consistent with equals by hashing only the title.
     */
    @Override
    public int hashCode() {
        return getTitle().hashCode();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
