/*
 * Intent extra keys shared by the SIM detail screens. The sending and receiving screens must use
 * the same constant for each extra, and the class cannot be instantiated.
 */
package quadalia.myo2.udp.common;

public final class Parameters {
    public static final String PARAM_ACTIVITY_REQUEST_CODE = "PARAM_ACTIVITY_REQUEST_CODE";
    public static final String PARAM_SIM_CARD = "PARAM_SIM_CARD";
    public static final String PARAM_SWAP_SIM_CARD = "PARAM_SWAP_SIM_CARD";
    public static final String PARAM_IS_ROAMING = "PARAM_IS_ROAMING";
    public static final String PARAM_ENTRY_PAGE = "PARAM_ENTRY_PAGE";
    public static final String PARAM_REPLACEMENT_PRICES = "REPLACEMENT_PRICES";

    private Parameters() {
        // Prevent instantiate
    }
}
