/*
 * View model that exposes FAQ data as LiveData by binding to the shared DynamicFAQService. Each
 * init binds to the current subscription's FAQs and first detaches any earlier binding. The
 * binding is released again when the view model is cleared, and back navigation always goes back.
 */
package quadalia.myo2.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.app_datamodels.faq.FAQResponseModel;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import javax.inject.Inject;

public class DynamicFAQViewModel extends ViewModelBase {

    private final DynamicFAQService faqService;
    /**
     * Receives every model the service forwards, including empty ones produced for failures.
     */
    private MediatorLiveData<FAQResponseModel> faqResponse = new MediatorLiveData<>();
    /**
     * The detach Runnable from the last bind(). It is null until processInit runs.
     */
    private Runnable faqObservation;

    @Inject
    public DynamicFAQViewModel(DynamicFAQService faqService) {
        this.faqService = faqService;
    }

    public MediatorLiveData<FAQResponseModel> getFaqResponse() {
        return faqResponse;
    }

    @Override
    public @NonNull
    BackNavigationBehavior onBackPressed(boolean hardwareButton) {
        return BackNavigationBehavior.GO_BACK;
    }

    @Override
    protected void processInit(Bundle initBundle) {
        super.processInit(initBundle);
        // Detaching the previous binding before binding again ensures a repeated init does not
        // leave two observers pushing into faqResponse.
        if (faqObservation != null) {
            faqObservation.run();
        }
        // Passing false makes the service request FAQs for the current subscription.
        faqObservation = faqService.bind(faqResponse::setValue, false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Required because the service observes forever. Without running this, the observer would
        // keep firing after the view model is gone.
        if (faqObservation != null) {
            faqObservation.run();
        }
    }
}
