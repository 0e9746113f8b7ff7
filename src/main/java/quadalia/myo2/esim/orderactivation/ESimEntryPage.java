/*
 * Names the pages the eSIM flow can be entered from; parse turns an int back into the constant
 * with that ordinal.
 */
package quadalia.myo2.esim.orderactivation;

public enum ESimEntryPage {
    EXTERNAL,
    INTERNAL,
    CAMERA,
    COMPANION,
    UNKNOWN;

    public static ESimEntryPage parse(int value) {
        for (ESimEntryPage entryPage : ESimEntryPage.values()) {
            if (entryPage.ordinal() == value) {
                return entryPage;
            }
        }
        // Any value outside 0 to 4, such as -1 or 5, gives UNKNOWN.
        return UNKNOWN;
    }
}
