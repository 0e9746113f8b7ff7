/*
 * Answers FaqNavigator queries from the data held by a FaqDataLoader. An FAQ item is visible when
 * the loader returns it. A category is visible when it is ALL, or when the loader returns it with
 * at least one item reference. In both cases the answer is VISIBLE_DEFAULT. observe passes the
 * listener straight to loadFaqs along with the isUdp flag fixed at construction. The intent
 * methods open DynamicFAQActivity with the looked-up category or item attached as an extra.
 */
package quadalia.myo2.help.faq;

import faq.FaqDataLoader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import quadalia.myo2.faq.DynamicFAQActivity;

import app.faq.FaqItem;

import faq2.FaqCategory;

public class DynamicFaqHandler implements FaqNavigator {

    public FaqDataLoader provider;
    public boolean isUdp;

    public DynamicFaqHandler(FaqDataLoader provider, boolean isUdp) {
        this.provider = provider;
        this.isUdp = isUdp;
    }

    @Override
    public Visibility getVisibility(Context context, String dynamicFaqId) {
        // The answer comes only from whether the loader returns an item for this id, so this
        // handler never reports VISIBLE_UDP.
        if (provider.getFaqItem(dynamicFaqId) != null) {
            return Visibility.VISIBLE_DEFAULT;
        }
        return Visibility.HIDDEN;
    }

    @Override
    public Visibility getVisibilityForType(Context context, FaqCategory type) {
        final app.faq.FaqCategory faqCategory = provider.getFaqCategory(type.getDynamicFAQKey());
        // ALL stays visible even when the lookup returns null or a category with no item
        // references; any other type needs a non-null category with at least one reference.
        if (type == FaqCategory.ALL || (faqCategory != null && !faqCategory.getItemReferences().isEmpty())) {
            return Visibility.VISIBLE_DEFAULT;
        }
        return Visibility.HIDDEN;
    }

    @Override
    public void observe(Observer listener) {
        // The UDP choice comes from the constructor and not from any per-call flag.
        provider.loadFaqs(listener, isUdp);
    }

    @Override
    public Intent createIntent(Context context, FaqCategory type, boolean isUdpFlow, String questionSource) {
        final app.faq.FaqCategory faqCategory = provider.getFaqCategory(type.getDynamicFAQKey());
        Intent i = new Intent(context, DynamicFAQActivity.class);
        // When no category is found, the intent still opens DynamicFAQActivity, just without the
        // category extra.
        if (faqCategory != null) {
            Bundle b = new Bundle();
            b.putSerializable("PARAM_FAQ_CATEGORY", faqCategory);
            i.putExtras(b);
        }
        return i;
    }

    @Override
    public Intent createItemIntent(Context context, String dynamicFaqId, String fallbackKey) {
        FaqItem item = provider.getFaqItem(dynamicFaqId);
        // Returns null when the loader has no such item, so callers must check the result before
        // starting it.
        if(item != null){
            Intent intent = new Intent(context, DynamicFAQActivity.class);
            intent.putExtra("PARAM_FAQ_ITEM", item);
            return intent;
        }
        return null;
    }
}
