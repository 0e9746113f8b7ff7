/*
 * Exposes invoice reason categories as LiveData and opens a dynamic FAQ screen when one is chosen.
 * onLoad has to run before getResult returns anything but null; it maps the repository's LiveData
 * of ApiResponse through extractList, so observers receive lists. The observer field is an
 * ObservableTrigger whose execute casts its input to FaqCategory and asks the NavigationHelper to
 * open the intent built by IntentFactory.openDynamicFaq.
 */
package invoice;

import action.model.ObservableTrigger;

import app.faq.FaqCategory;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;

import java.util.Collections;
import java.util.List;

public class InvoiceReasonViewModel extends ViewModelBase {
    public final NavigationHelper navigator;
    public final InvoiceReasonRepository repository;

    public LiveData result;

    public InvoiceReasonViewModel(NavigationHelper navigator, InvoiceReasonRepository repository) {
        this.navigator = navigator;
        this.repository = repository;
    }

    @Override
    public void onLoad(Bundle inputData) {
        super.onLoad(inputData);
        // Each call replaces result with a new LiveData object, so observers attached before a
        // later onLoad stay on the earlier object.
        result = mapLiveData(repository.loadInvoiceReasons(), (data) -> extractList((ApiResponse) data));
    }

    public ObservableTrigger getObserver() {
        return observer;
    }

    public final ObservableTrigger observer = new ObservableTrigger() {
        @Override
        public void execute(Object input) {
            onCategoryChanged((FaqCategory) input);
        }

        public void onCategoryChanged(FaqCategory category) {
            navigator.open(IntentFactory.openDynamicFaq(category, true));
        }
    };

    /**
     * Falls back to an empty list when the response is null, not usable, or carries null data;
     * otherwise the data is cast to List unchecked.
     */
    public static List extractList(ApiResponse response) {
        return response != null && response.isUsable() && response.getData() != null
                ? (List) response.getData() : Collections.emptyList();
    }

    public LiveData getResult() {
        return result;
    }
}
