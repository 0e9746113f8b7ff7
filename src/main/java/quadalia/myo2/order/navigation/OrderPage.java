/*
 * Lists the order pages; parse maps an ordinal to its page, for example 3 to ACTIVATE_SIM, and any
 * unmatched value such as 5 to LIST.
 */
package quadalia.myo2.order.navigation;

public enum OrderPage
{
    LIST,
    DETAILS,
    REAUTH,
    ACTIVATE_SIM,
    DOCUMENTS;

    public static OrderPage parse(int value) {
        for (OrderPage page : OrderPage.values()) {
            if (page.ordinal() == value) {
                return page;
            }
        }
        return LIST;
    }
}
