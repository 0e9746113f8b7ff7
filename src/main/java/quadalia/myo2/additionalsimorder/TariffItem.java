package quadalia.myo2.additionalsimorder;

/**
 * One entry of the CMS tariff list (JSON objects with a label and a value).
 */
public class TariffItem {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
