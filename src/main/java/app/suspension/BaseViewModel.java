package app.suspension;

import app.base.nav.LiveDataUtils;
import app.resources.StringResourceIds;
import app.viewmodel.CycleViewContract;
import app.viewmodel.ViewModelBase;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

/**
 * Base of the suspension steps that show the bottom sheet basket: the one-time suspension price
 * from the CMS key "suspensionPrice" and no error line. Each step supplies its button text and
 * next action.
 */
public abstract class BaseViewModel extends ViewModelBase implements CycleViewContract {

    public final CMSResourceHelper cms;
    public final StringResourceFormatter textFormatter;

    public BaseViewModel(CMSResourceHelper cms, StringResourceFormatter textFormatter) {
        this.cms = cms;
        this.textFormatter = textFormatter;
    }

    /**
     * The price is looked up again on each call and formatted with the currency string.
     */
    @Override
    public LiveData getData() {
        return LiveDataUtils.createLiveData(textFormatter.formatString(
                StringResourceIds.subscription_suspension_price_with_currency, cms.getString("suspensionPrice")));
    }

    @Override
    public LiveData getError() {
        return LiveDataUtils.createLiveData(null);
    }
}
