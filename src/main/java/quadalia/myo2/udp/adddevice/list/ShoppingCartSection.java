/*
 * Mutable holder for one shopping-cart section: a title, a price kept as text, the item lines, and
 * a flag that marks the first section.
 */
package quadalia.myo2.udp.adddevice.list;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartSection
{
    private String title;
    /**
     * Starts as an empty list, so hasListItems returns false before any setter runs.
     */
    private List<String> listItems = new ArrayList<>();
    private String price;
    private boolean isFirstItem;

    public List<String> getListItems()
    {
        return listItems;
    }

    public String getPrice()
    {
        return price;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean hasListItems()
    {
        return !listItems.isEmpty();
    }

    public boolean isFirstItem()
    {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem)
    {
        isFirstItem = firstItem;
    }

    /**
     * Stores the caller's list itself. Passing null makes a later hasListItems call throw
     * NullPointerException.
     */
    public void setListItems(List<String> listItems)
    {
        this.listItems = listItems;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
