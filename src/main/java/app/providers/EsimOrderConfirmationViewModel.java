/*
 * Fills the eSIM order confirmation screen from CMS content. On load it reads the header and the
 * further-steps title, and builds the further steps from three fields of one CMS entry, passed
 * through ConfirmationDetailsHelper.getItems. confirmAction opens the orders screen.
 */
package app.providers;

import android.os.Bundle;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;
import action.model.ObservableTrigger;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.ArrayList;
import java.util.List;

public class EsimOrderConfirmationViewModel extends ViewModelBase {
    public final NavigationHelper navigationHelper;
    public final StringResourceFormatter stringProvider;
    public final ConfirmationDetailsHelper detailsHelper;
    public final CMSResourceHelper cmsResourceHelper;
    public final ObservableTrigger confirmAction = new ObservableTrigger<String>() {
        @Override
        public void execute(String data) {
            // The trigger's data string is not used, so every call opens the same orders intent.
            navigationHelper.open(IntentFactory.openOrders());
        }
    };

    /**
     * Null until onLoad runs, while header and furtherStepsTitle start as empty strings.
     */
    public List furtherSteps;
    public String header = "";
    public String furtherStepsTitle = "";

    public List getFurtherSteps(){return furtherSteps;}
    public String getHeader(){return header;}
    public String getFurtherStepsTitle(){return furtherStepsTitle;}
    public ObservableTrigger getConfirmAction(){return confirmAction;}

    public EsimOrderConfirmationViewModel(NavigationHelper navigationHelper,
                                          StringResourceFormatter stringProvider,
                                          ConfirmationDetailsHelper detailsHelper,
                                          CMSResourceHelper cmsResourceHelper){
        this.navigationHelper = navigationHelper;
        this.stringProvider = stringProvider;
        this.detailsHelper = detailsHelper;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        furtherSteps = detailsHelper.getItems(buildFurtherSteps());
        header = cmsResourceHelper.getString("orderEsimConfirmationHeader");
        furtherStepsTitle = cmsResourceHelper.getString("orderEsimConfirmationFurtherStepsTitle");
    }

    /**
     * Returns exactly three entries, step1 to step3 of orderEsimConfirmationFurtherSteps, in that
     * order. A missing field is still added as whatever getStringField returns, so the list length
     * never changes.
     */
    public final List buildFurtherSteps(){
        List<String> lines = new ArrayList<>();
        lines.add(cmsResourceHelper.getStringField("orderEsimConfirmationFurtherSteps", "step1"));
        lines.add(cmsResourceHelper.getStringField("orderEsimConfirmationFurtherSteps", "step2"));
        lines.add(cmsResourceHelper.getStringField("orderEsimConfirmationFurtherSteps", "step3"));
        return lines;
    }
}
