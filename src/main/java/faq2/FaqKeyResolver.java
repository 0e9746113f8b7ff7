/*
 * Turns a FaqCategory into the key string to look up, choosing the migrated or normal key, and
 * returns an empty string when the category or context is null.
 */
package faq2;

import android.content.Context;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.utils.StringUtils;

public abstract class FaqKeyResolver {

    public static String resolveFaqKey(FaqCategory category, boolean preferMigrated, Context context) {
        if (category == null || context == null) {
            return "";
        }

        // Only TARIFF gets a subscription suffix. With the normal key faq-tariff and a type name
        // that lowercases to prepaid_mobile, the result is faq-tariff-prepaid; any other type is
        // appended lowercased as it is.
        if (category == FaqCategory.TARIFF) {
            String key = preferMigrated ? category.getMigrated() : category.getNormal();
            if (StringUtils.isNotEmpty(key)) {
                String type = SubscriptionManager.getInstance(context).getCurrentSubscriptionTypeName().toLowerCase();
                if (!type.isEmpty() && type.equals("prepaid_mobile")) {
                    type = "prepaid";
                }
                key = key + "-" + type;
            }
            return key;
        }

        // There is no fallback to the normal key, so a category without a migrated key returns
        // null here.
        if (preferMigrated) {
            return category.getMigrated();
        }

        return category.getNormal();
    }
}
