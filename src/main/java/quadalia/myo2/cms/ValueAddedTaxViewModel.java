/*
 * Builds the value-added-tax footer shown by ValueAddedTaxFragment. onLoad reads subscription data
 * from the repository. On a valid response it takes the current subscription type name, looks it
 * up as a field of the CMS entry "valueAddedTaxFooter", and publishes the formatted result as a
 * Spanned through taxLiveData.
 */
package quadalia.myo2.cms;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;

public class ValueAddedTaxViewModel extends ViewModelBase {
    private final MySubscriptionRepository repository;
    private final SubscriptionManager subscriptionManager;
    private final StringResourceFormatter stringResourceFormatter;
    private final CMSResourceHelper resources;

    /**
     * Holds the subscription type name used as the lookup field, not the finished footer text. It
     * stays empty until a valid response arrives.
     */
    public String taxText = "";

    private final MutableLiveData<Spanned> taxLiveData = new MutableLiveData<>();

    public ValueAddedTaxViewModel(
            MySubscriptionRepository _repository,
            SubscriptionManager _subscriptionManager,
            StringResourceFormatter _stringResourceFormatter,
            CMSResourceHelper _resourcesHelper
    ) {
        super();
        repository = _repository;
        subscriptionManager = _subscriptionManager;
        stringResourceFormatter = _stringResourceFormatter;
        resources = _resourcesHelper;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        LiveData<ApiResponse> dataLoader = repository.readData(subscriptionManager.getTrackingParams(), false);
        observeAndTrack(dataLoader, (Observer<ApiResponse>) (apiResponse) -> {
            // An invalid response publishes nothing, so observers keep their previous value.
            if (isResponseValid(apiResponse)) {
                taxText = subscriptionManager.getCurrentSubscriptionTypeName();
                // getFormattedString returns "" for a missing entry or field, so an empty Spanned
                // is published in that case. Example: if the entry value maps the type name to
                // "Preise O~2~", the text becomes "Preise O₂".
                String formattedTaxText = resources.getFormattedString("valueAddedTaxFooter", taxText);
                taxLiveData.setValue(stringResourceFormatter.toSpanned(formattedTaxText));
            }
        });
    }

    public MutableLiveData<Spanned> getTaxLiveData() {
        return taxLiveData;
    }
}
