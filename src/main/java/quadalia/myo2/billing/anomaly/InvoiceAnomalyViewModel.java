/*
 * Exposes the invoice-anomaly FAQ categories as a plain list, together with a command that opens
 * the dynamic FAQ screen for a chosen category. processInit binds the service's response LiveData
 * into reasonCategories, so getReasonCategories returns null until processInit has run.
 */
package quadalia.myo2.billing.anomaly;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InvoiceAnomalyViewModel extends ViewModelBase {

    /**
     * The anonymous command reads navigationService only when it executes, so it works even though
     * this field is initialised before the constructor assigns that service.
     */
    private final Command<FAQCategory> navigationCommand = new Command<FAQCategory>() {
        @Override
        public void execute(FAQCategory target) {
            navigationService.navigate(NavigationTargets.toDynamicFaq(target, true));
        }
    };

    private final NavigationService navigationService;
    private final InvoiceAnomalyFaqService anomalyFaqService;

    @Inject
    public InvoiceAnomalyViewModel(NavigationService navigationService, InvoiceAnomalyFaqService anomalyFaqService) {
        this.navigationService = navigationService;
        this.anomalyFaqService = anomalyFaqService;
    }

    public Command<FAQCategory> getNavigationCommand() {
        return navigationCommand;
    }

    private LiveData<List<FAQCategory>> reasonCategories;

    public LiveData<List<FAQCategory>> getReasonCategories() {
        return reasonCategories;
    }

    @Override
    protected void processInit(@Nullable Bundle args) {
        super.processInit(args);

        // A null, failed or body-less response becomes an empty list, so observers never receive a
        // null list from this binding.
        reasonCategories = bind(anomalyFaqService.getAnomalyFaqCategories(),
                response -> response != null && response.isSuccessful() && response.getBody() != null ? response.getBody() : Collections.emptyList());
    }
}
