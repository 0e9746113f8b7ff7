/*
 * Lists the label flow's screen types; parse maps an ordinal back, so 1 gives SIM_CARD_PICKER and
 * 7 gives UNKNOWN.
 */
package app.simlabel;

public enum SimLabelType {
    SIM_CARD_LABEL, SIM_CARD_PICKER, UNKNOWN;

    public static SimLabelType parse(int i) {
        for (SimLabelType simLabelType : values()) {
            if (simLabelType.ordinal() == i) {
                return simLabelType;
            }
        }
        return UNKNOWN;
    }
}
