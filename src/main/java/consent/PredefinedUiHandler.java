/*
 * Declares how to show the first or second consent layer, optionally with a vendor list, or close
 * it, each returning a PredefinedUIResponse.
 */
package consent;

import com.usercentrics.sdk.services.tcf.b_2;
import com.usercentrics.sdk.ui.PredefinedUIResponse;

import java.util.List;

public interface PredefinedUiHandler {
    PredefinedUIResponse showFirstLayer(b_2 tcfSettings);

    PredefinedUIResponse showSecondLayerWithVendors(b_2 tcfSettings, List vendors);

    PredefinedUIResponse showSecondLayer(b_2 tcfSettings);

    PredefinedUIResponse close();
}
