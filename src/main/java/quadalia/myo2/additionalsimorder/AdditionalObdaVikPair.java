/*
 * Holds two strings and a selection flag; selected starts false and is changed only through
 * setSelected.
 */
package quadalia.myo2.additionalsimorder;

public class AdditionalObdaVikPair {
    public String first;
    public String second;
    public boolean selected;

    public AdditionalObdaVikPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
