/*
 * Holds one hint line for the QR profile screen: its text, an optional number shown as a label,
 * and a flag that loadHints sets on the final hint of a list.
 */
package quadalia.myo2.esim.orderactivation;

public class ESimHint {

    public Integer number;

    public String text;

    public boolean last;

    public ESimHint(Integer number, String text) {
        this.number = number;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getNumberLabel() {
        // Example: number 3 gives "3."; a null number gives an empty label.
        return number != null ? (number + ".") : "";
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
