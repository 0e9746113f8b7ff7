/*
 * Supplies a section card's link action and service-link list from the extras it is initialised
 * with. processInit reads a tracking tag and a CMS key from the Bundle and passes them to
 * ServiceLinkHelper, and the getters expose the results to the data-bound layout.
 */
package quadalia.myo2.contract.tariff;

import android.os.Bundle;

import androidx.annotation.Nullable;

import action.model.ObservableTrigger;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.external.ServiceLinkItem;
import quadalia.myo2.contract.external.ServiceLinkHelper;

import java.util.List;

import javax.inject.Inject;

public class CurrentTariffSectionViewModel extends ViewModelBase {
    /**
     * These are the keys that the DTO builder's putExtra can use to fill the Bundle this view
     * model reads.
     */
    public  static final String EXTRA_CMS_KEY = "EXTRA_CMS_KEY";
    public  static final String EXTRA_GTM_TAG = "EXTRA_GTM_TAG";
    private final ServiceLinkHelper serviceLinkHelper;
    private ObservableTrigger openLink;
    private List<ServiceLinkItem> serviceLinks;

    @Inject
    public CurrentTariffSectionViewModel(final ServiceLinkHelper serviceLinkHelper) {
        super();
        this.serviceLinkHelper = serviceLinkHelper;
    }

    public ObservableTrigger getOpenLink() {
        return openLink;
    }

    public List<ServiceLinkItem> getServiceLinks() {
        return serviceLinks;
    }

    @Override
    protected void processInit(@Nullable final Bundle extras) {
        super.processInit(extras);
        // Without extras, openLink and serviceLinks stay null and both getters return null.
        if(extras != null) {
            openLink = serviceLinkHelper.createLinkAction(getTrackScreenName(), extras.getString(EXTRA_GTM_TAG));
            serviceLinks = serviceLinkHelper.loadLinks(extras.getString(EXTRA_CMS_KEY));
        }
    }
}
