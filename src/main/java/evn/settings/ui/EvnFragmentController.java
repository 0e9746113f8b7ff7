/*
 * Callbacks for the host activity, which both EVN fragments require in onAttach.
 */
package evn.settings.ui;

import quadalia.myo2.app_datamodels.subscription.UsageLimitState;

public interface EvnFragmentController {
    void onOptionSelected(UsageLimitState screenState);
    void onEvnToggled(boolean choice);
}
