/*
 * Loads FAQ content from the repository and turns it into lookup tables. loadFaqs requests data
 * and observes the result; each emission goes to onFaqResponse, which stores the content, flattens
 * the category tree under the "DYNAMIC_FAQ" entry into categories keyed by category type, keeps
 * the item map, and only then notifies the caller's observer. getFaqItem and getFaqCategory read
 * those tables, so they reflect the latest response.
 */
package faq;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.faq.FaqCategory;
import app.faq.FaqContent;
import app.faq.FaqItem;
import app.params.ParamSet;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.DynamicFaqRepository;

import quadalia.myo2.arch.streams.Recursive;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import java9.util.stream.StreamSupport;
import java9.util.stream.Stream;
import java9.util.stream.Collectors;

public class FaqDataLoader {

    public final SubscriptionManager subscriptionManager;

    public final DynamicFaqRepository repository;

    /**
     * Latest content set by onFaqResponse; replaced by an empty FaqContent when the response fails
     * or carries no data.
     */
    public FaqContent faqResponse;

    /**
     * Map containing FaqItems
     */
    public Map<String, FaqItem> faqItems;

    /**
     * Map containing category information, keyed by category type
     */
    public Map<String, FaqCategory> categories;

    /**
     * Source and observer of the current load, kept so the next loadFaqs can detach them.
     */
    private LiveData<ApiResponse<FaqContent>> faqLiveData;

    private Observer<ApiResponse<FaqContent>> faqObserver;

    @Inject
    public FaqDataLoader(DynamicFaqRepository repository, SubscriptionManager subscriptionManager) {
        this.repository = repository;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * When onClick is true an empty ParamSet is sent instead of the subscriptionManager tracking params.
     * observeForever is not tied to a lifecycle, so the observer runs on every emission of this
     * LiveData until the next load replaces it.
     */
    public void loadFaqs(Observer<FaqContent> observer, boolean onClick) {
        LiveData<ApiResponse<FaqContent>> responseLiveData = repository.readData(onClick?
                ParamSet.builder():subscriptionManager.getTrackingParams(), true);
        // Detaching the previous observer first stops an older response from still updating the
        // fields and calling its caller after a newer load has started.
        if (faqLiveData != null && faqObserver != null) {
            faqLiveData.removeObserver(faqObserver);
        }
        faqObserver = v->{this.onFaqResponse(observer, v);};
        faqLiveData = responseLiveData;
        responseLiveData.observeForever(faqObserver);
    }

    /**
     * Call only after onFaqResponse has set faqItems from a non-null response, since this lookup
     * reads the map directly.
     */
    public FaqItem getFaqItem(String id) {
        return faqItems.get(id);
    }

    public FaqCategory getFaqCategory(String id) {
        return categories != null ? categories.get(id) : null;
    }

    /**
     * Returns an empty map for a null start; otherwise every category reached from it is keyed by
     * its category type, and two categories sharing a type make the collect throw.
     */
    public final Map<String, FaqCategory> flattenCategories(FaqCategory startCategory) {
        if (startCategory == null) {
            return Collections.emptyMap();
        }
        // Flattens the whole category tree into one map keyed by category type
        Map<String, FaqCategory> categories = Recursive.streamRecursive(startCategory,
                FaqDataLoader::subCategories
        ).collect(Collectors.toMap(
                FaqCategory::getCategoryType,
                FaqDataLoader::keepCategory));

        return categories;
    }

    public final void onFaqResponse(Observer<FaqContent> observer, ApiResponse<FaqContent> response) {
        if (response != null) {
            if (response.isSuccessful() && response.getData() != null) {
                faqResponse = response.getData();
            } else {
                faqResponse = new FaqContent();
            }

            this.categories = flattenCategories(faqResponse.getFaqCategories().get("DYNAMIC_FAQ"));
            this.faqItems = faqResponse.getFaqItems();
            observer.onChanged(faqResponse);

        } else {
            // A null response notifies with empty content but leaves faqResponse, categories and
            // faqItems as they were.
            observer.onChanged(new FaqContent());
        }
    }


    /**
     * Identity mapper, so the map values are the category objects themselves.
     */
    public static FaqCategory keepCategory(FaqCategory t) {
        return t;
    }

    public static Stream<FaqCategory> subCategories(FaqCategory category) {
        return StreamSupport.stream(category.getCategories());
    }
}
