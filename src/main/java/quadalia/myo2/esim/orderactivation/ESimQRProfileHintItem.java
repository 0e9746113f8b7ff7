/*
 * Holds one hint entry: its text, an optional position number, and a last-entry flag that callers
 * set after construction.
 */
package quadalia.myo2.esim.orderactivation;

public class ESimQRProfileHintItem {

    private String hintText;
    private Integer index;
    private boolean isLastItem;

    public ESimQRProfileHintItem(Integer index, String hintText) {
        this.index = index;
        this.hintText = hintText;
    }

    public String getHintText() {
        return hintText;
    }

    /**
     * A null index yields an empty string; otherwise a dot is appended, so 3 becomes "3.".
     */
    public String getIndex() {
        return index != null ? index + "." : "";
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }
}
