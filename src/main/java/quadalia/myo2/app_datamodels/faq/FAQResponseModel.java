/*
 * Holds a whole FAQ payload as parsed by Gson: categories and items, each keyed by a string, plus
 * a list of search words; when a part is absent, each getter substitutes an immutable empty map or
 * list, so none of them returns null.
 */
package quadalia.myo2.app_datamodels.faq;

import androidx.annotation.NonNull;

import app.faq.FaqSearchword;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FAQResponseModel extends Model {

    @SerializedName("categories")
    private Map<String, FAQCategory> faqCategories;

    @SerializedName("items")
    private Map<String, FAQItem> faqItems;

    @SerializedName("searchwords")
    private List<FaqSearchword> searchwords;

    @NonNull
    public Map<String, FAQCategory> getFaqCategories() {
        return faqCategories != null ? faqCategories : Collections.emptyMap();
    }

    @NonNull
    public Map<String, FAQItem> getFaqItems() {
        return faqItems != null ? faqItems : Collections.emptyMap();
    }

    @NonNull
    public List<FaqSearchword> getSearchwords() {
        return searchwords != null ? searchwords : Collections.emptyList();
    }
}
