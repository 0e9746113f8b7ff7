/*
 * Callback the host activity implements so the porting pages can request the next page and pass on
 * the collected data.
 */
package quadalia.myo2.contract.allera;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.contract.allera.PrideLinObject;

public interface AlleRaNavigationController {
    /**
     * page is an ordinal of AlleRaPage.
     */
    void onShowNextFragment(@Nullable PrideLinObject data, boolean addToBackStack, int page);
}
