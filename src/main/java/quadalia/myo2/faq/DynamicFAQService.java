/*
 * Singleton that loads FAQ data from the repository and caches the latest response for lookups.
 * bind() subscribes the caller's observer to the repository LiveData. On each response it stores
 * the model, flattens the category tree under the DYNAMIC_FAQ key into a name map, stores the item
 * map, and then notifies the observer. findItemByTag and getCategoryForType read those caches, so
 * they only reflect data after at least one non-null response has arrived.
 */
package quadalia.myo2.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.app_datamodels.faq.FAQItem;
import quadalia.myo2.app_datamodels.faq.FAQResponseModel;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.FAQRepository;
import quadalia.myo2.arch.streams.Recursive;

import java.util.Collections;
import java.util.Map;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Being a singleton means the cached maps are shared by every binder. The most recent response
 * from any bind() overwrites them.
 */
@Singleton
public class DynamicFAQService {

    private final FAQRepository faqRepository;

    private final BaseSubSelector baseSubSelector;

    /**
     * Keyed by category name and covering the whole subtree, not just top-level categories. It
     * stays null until the first non-null response.
     */
    private Map<String, FAQCategory> faqCategories;

    /**
     * Taken as-is from the response model and replaced on every non-null response.
     */
    private Map<String, FAQItem> faqItems;

    private FAQResponseModel faqResponseModel;

    @Inject
    public DynamicFAQService(FAQRepository faqRepository, BaseSubSelector baseSubSelector) {
        this.faqRepository = faqRepository;
        this.baseSubSelector = baseSubSelector;
    }

    @NonNull
    private Map<String, FAQCategory> getFlattenedCategoryMap(@Nullable FAQCategory topCategory) {
        if (topCategory == null) {
            return Collections.emptyMap();
        }
        return Recursive.streamRecursive(topCategory, faqCategory -> StreamSupport.stream(faqCategory.getCategories()))
                .collect(Collectors.toMap(FAQCategory::getCategoryName, DynamicFAQService::identity));
    }

    public Runnable bind(@NonNull Observer<FAQResponseModel> observer, boolean withParentSubscription) {
        // When not using the parent subscription, the current subscription id is sent. Otherwise
        // an empty parameter set is sent.
        LiveData<ApiResponse<FAQResponseModel>> data = faqRepository.readData(!withParentSubscription ? baseSubSelector.getCurrentSubscriptionIdHolder() : ApiParameter.create(), true);
        Observer<ApiResponse<FAQResponseModel>> forward = response -> {
            if (response != null) {
                // A failed response or a null body is replaced by an empty model, so the lines
                // below and the observer still receive a non-null model.
                faqResponseModel = (response.isSuccessful() && response.getBody() != null) ? response.getBody() : new FAQResponseModel();
                // If the DYNAMIC_FAQ key is absent, get returns null and the category map becomes
                // empty.
                faqCategories = getFlattenedCategoryMap(faqResponseModel.getFaqCategories().get("DYNAMIC_FAQ"));
                faqItems = faqResponseModel.getFaqItems();
                observer.onChanged(faqResponseModel);
            } else {
                // A null response notifies the observer with an empty model but leaves the cached
                // maps as they were.
                observer.onChanged(new FAQResponseModel());
            }
        };
        // observeForever is not tied to any lifecycle, so the observer stays attached until the
        // Runnable returned below is run.
        data.observeForever(forward);
        // Callers must run this Runnable to detach the observer. Each bind() call adds a separate
        // observer with its own Runnable.
        return () -> data.removeObserver(forward);
    }

    /**
     * Used as the value mapper in toMap, so each category maps to itself.
     */
    static FAQCategory identity(FAQCategory faqCategory) {
        return faqCategory;
    }

    /**
     * Looks the tag up in the item map from the last processed response.
     */
    @Nullable
    public FAQItem findItemByTag(@NonNull String tag) {
        return faqItems.get(tag);
    }

    public FAQCategory getCategoryForType(@NonNull String type) {
        // Returns null both before any response and when the type is not a category name in the
        // flattened map.
        return faqCategories != null ? faqCategories.get(type) : null;
    }
}
