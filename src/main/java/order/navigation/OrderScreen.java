/*
 * Order flow screens addressed by ordinal. parse returns the matching constant and falls back to
 * LIST for any unknown number, such as 7 or -1.
 */
package order.navigation;

public enum OrderScreen {
    LIST,       //0
    DETAILS,    //1
    REAUTH,     //2
    ACTIVATE_SIM,   //3
    DOCUMENTS //4
    ;


    public static OrderScreen parse(int ordinal) {
        for (OrderScreen et : values()) {
            if (et.ordinal() == ordinal)
                return et;
        }
        return LIST;
    }

}
