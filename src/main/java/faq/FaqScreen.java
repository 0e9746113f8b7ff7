/*
 * Names the two FAQ screens whose ordinals identify navigation destinations; parse maps an ordinal
 * back to its screen.
 */
package faq;

public enum FaqScreen {

    FAQ_LIST,
    FAQ_DETAIL;

    private FaqScreen() {
    }

    /**
     * Any ordinal with no match, such as 5 or -1, falls back to FAQ_LIST.
     */
    public static FaqScreen parse(int ordinal) {
        FaqScreen result = FAQ_LIST;
        FaqScreen[] screens;
        int count = (screens = values()).length;

        for(int index = 0; index < count; ++index) {
            FaqScreen screen = screens[index];
            if (screen.ordinal() == ordinal) {
                result = screen;
                break;
            }
        }

        return result;
    }

}
