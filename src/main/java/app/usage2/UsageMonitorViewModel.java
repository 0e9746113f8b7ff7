/*
 * Drives the usage monitor screen. It builds two detail view models as tabs, minutes first and SMS
 * second, and derives shared fields from them. On load it binds datesVisible to a usage read when
 * the subscription is active, sets the CMS no-usage message, and combines both tabs' totals with
 * the SIM card state into the disclaimer. featureManager is assigned after construction, so
 * updateTariffWarning can run only once it has been set.
 */
package app.usage2;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.utils.DefaultValues;

public class UsageMonitorViewModel extends ViewModelBase {


    public final UsageDetailViewModelFactory detailFactory;
    public final SimCardService simCardService;
    public final StringResourceFormatter textResolver;
    public final UsageMonitorRepository usageRepository;
    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper cmsHelper;

    /**
     * Not final; UsageMonitorBinder assigns it after construction, and it is null until then.
     */
    public FeatureManager featureManager;

    public final ObservableBoolean titleObservable = new ObservableBoolean();
    /**
     * onLoad appends the minutes model, then the SMS model.
     */
    public final ObservableList tabs = new ObservableArrayList();
    public final ObservableField disclaimer = new ObservableField();
    public final ObservableBoolean datesVisible = new ObservableBoolean();
    public final ObservableField noUsageMessage = new ObservableField();
    public final ObservableBoolean tariffWarningVisible = new ObservableBoolean();

    public UsageMonitorViewModel(UsageDetailViewModelFactory detailFactory, SimCardService simCardService, StringResourceFormatter textResolver, UsageMonitorRepository usageRepository, SubscriptionManager subscriptionManager, CMSResourceHelper cmsHelper) {
        this.detailFactory = detailFactory;
        this.simCardService = simCardService;
        this.textResolver = textResolver;
        this.usageRepository = usageRepository;
        this.subscriptionManager = subscriptionManager;
        this.cmsHelper = cmsHelper;
    }

    @Override
    public void onVisibilityChanged(boolean isCurrent) {
        super.onVisibilityChanged(isCurrent);
        // Same refresh-on-visibility step as the detail models: the repository refresh for the
        // current visibility is registered as a source.
        addSources(usageRepository.refresh(subscriptionManager.getTrackingParams(), isCurrent));
    }


    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);
        if(subscriptionManager.isCurrentActive()) {
            // datesVisible is true only for a usable response whose data reports dates; null or
            // unusable responses make it false.
            bindBooleanMapped(usageRepository.readData(subscriptionManager.getTrackingParams(), false), datesVisible,
                    response -> response != null && response.isUsable() && response.getData() != null && response.getData().hasDates());
        }

        noUsageMessage.set(cmsHelper.getString("usageMonitorMinSMSNotAvailable"));
        // The detail models are created even for an inactive subscription; their totals are filled
        // only by their own onLoad, which binds nothing in that case.
        var minuteModel = detailFactory.createDetailViewModel(UsageUnit.MINUTES);
        var smsModel = detailFactory.createDetailViewModel(UsageUnit.SMS);
        tabs.add(minuteModel);
        tabs.add(smsModel);

        // The disclaimer is rebuilt whenever either total or the SIM card state changes.
        bindCombined3Field(minuteModel.getTotalUsed(),smsModel.getTotalUsed(),
                simCardService.observeSimCards(),
                disclaimer,(minutes,sms,hasDatacard) -> buildDisclaimer(minutes,sms,hasDatacard));

    }

    public ObservableList getTabs() {
        return tabs;
    }

    public ObservableBoolean getTitle() {
        return titleObservable;
    }

    public ObservableField getDisclaimer() {
        return disclaimer;
    }


    public ObservableBoolean getDatesVisible() {
        return datesVisible;
    }

    public ObservableField getNoUsageMessage() {
        return noUsageMessage;
    }

    public ObservableBoolean updateTariffWarning() {
        // The warning is hidden only when MA_3294_FMS_HOMESPOT is enabled and the current
        // subscription is FMS; every other case shows it. The same field is returned each time.
        if (featureManager.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) && subscriptionManager.isCurrentFms()) {
            tariffWarningVisible.set(false);
        } else {
            tariffWarningVisible.set(true);
        }
        return tariffWarningVisible;
    }

    /**
     * Null totals count as zero. When both are zero, the result is null. Otherwise the datacard
     * variant is chosen when hasDataCard is true. Example: minutes null and sms 4 sum to 4, so
     * with hasDataCard false the no-datacards text is returned.
     */
    public final String buildDisclaimer(Integer minutes, Integer sms, Boolean hasDataCard) {
        if( DefaultValues.intOrZero(minutes)
               + DefaultValues.intOrZero(sms) == 0 ) {
            return null;
        }
        else if( DefaultValues.isTrue(hasDataCard)) {
            return textResolver.formatString(StringResourceIds.udp_min_sms_usage_disclaimer_with_datacards);
        }
        else {
            return textResolver.formatString(StringResourceIds.udp_min_sms_usage_disclaimer_no_datacards);
        }
    }

}
