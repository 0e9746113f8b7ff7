/*
 * Loads FAQ data for the current subscription and narrows it to the categories filed under
 * "INVOICE_REASON". getAnomalyFaqCategories reads from FAQRepository with the current subscription
 * id holder and a true flag. It then maps each emitted response through
 * getInvoiceAnomalyCategories, which copies that entry's sub-categories into a new list, or gives
 * an empty list when the key is absent.
 */
package quadalia.myo2.billing.anomaly;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.app_datamodels.faq.FAQResponseModel;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.FAQRepository;
import quadalia.myo2.arch.util.FunctionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java9.util.Optional;

import javax.inject.Inject;

public class InvoiceAnomalyFaqService {

    private final FAQRepository faqRepository;
    private final BaseSubSelector baseSubSelector;

    @Inject
    public InvoiceAnomalyFaqService(FAQRepository faqRepository, BaseSubSelector baseSubSelector) {
        this.faqRepository = faqRepository;
        this.baseSubSelector = baseSubSelector;
    }

    @NonNull
    private List<FAQCategory> getInvoiceAnomalyCategories(@NonNull FAQResponseModel faqResponseModel) {
        // The new ArrayList is a shallow copy, so changing the returned list leaves the model
        // untouched; the raw cast lets the shared empty list serve as the typed fallback.
        return (List) Optional.ofNullable(faqResponseModel.getFaqCategories().get("INVOICE_REASON"))
                .map(category -> (List<FAQCategory>) new ArrayList<>(category.getCategories()))
                .orElse(Collections.emptyList());
    }

    public LiveData<ApiResponse<List<FAQCategory>>> getAnomalyFaqCategories() {
        LiveData<ApiResponse<FAQResponseModel>> faqs = faqRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true);
        return FunctionUtil.bind(faqs,
                response -> {
                    // A null response stays null downstream; otherwise only the data part is
                    // mapped, through mapDataSafely.
                    return response != null ? response.mapDataSafely(faq -> getInvoiceAnomalyCategories((FAQResponseModel) faq)) : null;
                }
        );
    }
}
