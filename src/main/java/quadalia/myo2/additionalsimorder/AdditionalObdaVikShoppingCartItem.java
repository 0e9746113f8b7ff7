/*
 * Holds one cart line as a label and value pair given at construction, plus a last-item flag that
 * starts false and can only be changed afterwards through setLastItem.
 */
package quadalia.myo2.additionalsimorder;

/**
 * Shopping cart item for the additional sim order
 */
public class AdditionalObdaVikShoppingCartItem {

    private String label;
    private String infoValue;
    private boolean isLastItem;

    public AdditionalObdaVikShoppingCartItem(final String label, final String infoValue) {
        this.label = label;
        this.infoValue = infoValue;
    }

    public String getInfoValue() {
        return infoValue;
    }

    public String getLabel() {
        return label;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(final boolean isLastItem) {
        this.isLastItem = isLastItem;
    }
}
