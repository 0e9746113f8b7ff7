/*
 * Holds one FAQ category as read by Gson: its name, its type, the item references it lists and its
 * own child categories, so categories can nest to any depth.
 */
package quadalia.myo2.app_datamodels.faq;

import androidx.annotation.NonNull;

import model.Model;
import app.faq.FaqItemReference;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class FAQCategory extends Model {

    @SerializedName("categories")
    private List<FAQCategory> categories;

    @SerializedName("name")
    private String categoryName;

    @SerializedName("type")
    private String categoryType;

    @SerializedName("itemReferences")
    private List<FaqItemReference> itemReferences;

    @NonNull
    public List<FAQCategory> getCategories() {
        // When the payload has no child list, a shared immutable empty list is returned instead of
        // null, so callers can iterate leaf categories without a null check but cannot add to the
        // result.
        return categories != null ? categories : Collections.emptyList();
    }

    @NonNull
    public String getCategoryName() {
        return categoryName;
    }

    @NonNull
    public String getCategoryType() {
        return categoryType;
    }

    @NonNull
    public List<FaqItemReference> getItemReferences() {
        return itemReferences != null ? itemReferences : Collections.emptyList();
    }
}
