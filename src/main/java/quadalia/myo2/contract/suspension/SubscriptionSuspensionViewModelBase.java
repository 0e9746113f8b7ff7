/*
 * Abstract base for the suspension view models that fills the bottom sheet basket with fixed cost
 * data. The one-time cost is always shown, and its text comes from the CMS value "suspensionPrice"
 * formatted through a string resource. No periodic cost is ever shown. All four methods are final,
 * so subclasses cannot change these answers.
 */
package quadalia.myo2.contract.suspension;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;

public abstract class SubscriptionSuspensionViewModelBase extends ViewModelBase implements HasBottomSheetBasket {

    private final CMSResourceHelper cms;
    private final TextAccessor textAccessor;

    protected SubscriptionSuspensionViewModelBase(@NonNull CMSResourceHelper cms,
                                                  @NonNull TextAccessor textAccessor) {
        this.cms = cms;
        this.textAccessor = textAccessor;
    }

    @Override
    @NonNull
    public final LiveData<Boolean> hasOneTimeCost() {
        // Always true, so the basket always shows the one-time cost line.
        return LiveDataUtil.liveDataOf(Boolean.TRUE);
    }

    @Override
    @NonNull
    public final LiveData<String> getOneTimeCost() {
        // Reads the CMS value on each call and puts it into the price-with-currency string, so the
        // shown text follows the current CMS content.
        return LiveDataUtil.liveDataOf(
                textAccessor.getText(
                        R.string.subscription_suspension_price_with_currency,
                        cms.getCMSResource("suspensionPrice")));
    }

    @Override
    @NonNull
    public final LiveData<Boolean> hasPeriodicCost() {
        // Always false, so the periodic cost text below is never shown.
        return LiveDataUtil.liveDataOf(Boolean.FALSE);
    }

    @Override
    @NonNull
    public final LiveData<String> getPeriodicCost() {
        // Returns LiveData holding null, since no periodic price exists here.
        return LiveDataUtil.liveDataOf(null);
    }
}
