package quadalia.myo2.billing.evn_settings;

import quadalia.myo2.app_datamodels.subscription.UsageLimitState;

/**
 * Implemented by the activity that hosts the EVN settings pages; the pages hand the chosen setting
 * to it for saving.
 */
public interface EVNFragmentController {
    void onChangeEVNSettings(boolean enabled);

    void onMaskModeChanged(UsageLimitState maskMode);
}
