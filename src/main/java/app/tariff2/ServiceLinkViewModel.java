/*
 * View model that, once loaded, holds a link action built from the screen name and a GTM tag
 * extra, and a list of entries loaded for a CMS key extra, both obtained from the injected
 * ServiceLinkHelper.
 */
package app.tariff2;

import action.model.ObservableTrigger;

import android.os.Bundle;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.contract.external.ServiceLinkHelper;

import java.util.List;

public class ServiceLinkViewModel extends ViewModelBase {

    public List cmsEntries;
    public ObservableTrigger gtmTag;

    public final ServiceLinkHelper serviceLinkHelper;

    public ServiceLinkViewModel(ServiceLinkHelper serviceLinkHelper) {
        this.serviceLinkHelper = serviceLinkHelper;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // Null arguments leave both public fields unchanged.
        if (arguments != null) {
            this.gtmTag = serviceLinkHelper.createLinkAction(getScreenName(), arguments.getString("EXTRA_GTM_TAG"));
            this.cmsEntries = serviceLinkHelper.loadLinks(arguments.getString("EXTRA_CMS_KEY"));
        }
    }
}
