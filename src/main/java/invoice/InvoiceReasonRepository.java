/*
 * Reads FAQ data from DynamicFaqRepository using the SubscriptionManager's tracking parameters and
 * reshapes each emitted ApiResponse so that its data is the list of sub-categories under the
 * INVOICE_REASON key. loadInvoiceReasons wraps the source LiveData with
 * LiveDataMediators.mapSource, which hands each value to mapResponse. mapResponse lets a null
 * response through as null and otherwise uses mapDataSafely to run extractCategories on the
 * response's FaqContent.
 */
package invoice;

import app.base.nav.LiveDataMediators;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.DynamicFaqRepository;

import app.faq.FaqCategory;
import app.faq.FaqContent;

import java.util.Collections;
import java.util.List;

import java9.util.Optional;

public class InvoiceReasonRepository {

    public final DynamicFaqRepository repository;
    public final SubscriptionManager subscriptionManager;

    public InvoiceReasonRepository(DynamicFaqRepository repository, SubscriptionManager subscriptionManager) {
        this.repository = repository;
        this.subscriptionManager = subscriptionManager;
    }

    public LiveData loadInvoiceReasons() {
        LiveData liveData = repository.readData(subscriptionManager.getTrackingParams(), true);
        return LiveDataMediators.mapSource(liveData, (data) -> mapResponse((ApiResponse) data));
    }

    public final ApiResponse mapResponse(ApiResponse response) {
        return response != null ? response.mapDataSafely((data) -> extractCategories((FaqContent) data)) : null;
    }

    /**
     * A missing INVOICE_REASON entry gives an empty list rather than null; content and its
     * category map are dereferenced directly, so both must be non-null.
     */
    public final List extractCategories(FaqContent content) {
        return (List) Optional.ofNullable(content.getFaqCategories().get("INVOICE_REASON"))
                .map((category) -> ((FaqCategory) category).getCategories())
                .orElse(Collections.emptyList());
    }
}
