/*
 * Implements FaqNavigator from CMS keys instead of loaded FAQ data. Category visibility depends on
 * whether the current subscription is UDP-enabled. If it is, the key with a "-udp" suffix is
 * checked, falling back to the default rule when that entry is absent. ALL is always visible.
 * observe fires its callback once, immediately, with null. createIntent opens DynamicFAQActivity
 * for ALL and FAQViewerActivity for any other category; jumping to a single item is not supported.
 */
package quadalia.myo2.help.faq;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.utils.StringUtils;

import faq2.FaqCategory;
import faq2.FaqKeyResolver;

public class LegacyFaqNavigator implements FaqNavigator {

    @Override
    public Visibility getVisibility(Context context, String faqIdentifier) {
        // Visibility by FAQ id is always HIDDEN for legacy FAQs.
        return Visibility.HIDDEN;
    }

    @Override
    public Visibility getVisibilityForType(Context context, FaqCategory faqType) {
        SubscriptionManager manager = SubscriptionManager.getInstance(context);
        if (manager.isCurrentUdpEnabled()) {
            return getUdpVisibility(context, faqType);
        }

        return getDefaultVisibility(context, faqType);
    }

    @Override
    public void observe(Observer callback) {
        // The synchronous call with null makes FaqLinkBinder apply visibility right during
        // subscribe.
        callback.onChanged(null);
    }

    @Override
    public Intent createIntent(Context context, FaqCategory faqType, boolean isUdpFlow, String faqSource) {
        Intent intent;
        // the full thing
        if (faqType == FaqCategory.ALL) {
            intent = new Intent(context, DynamicFAQActivity.class);
        }
        // the single items
        else {
            intent = new Intent(context, FAQViewerActivity.class);
            intent.putExtra("faqType", faqType);
            // isUdpFaq makes the viewer append "-udp" to its content key.
            intent.putExtra("isUdpFaq", isUdpFlow);
            if (StringUtils.isNotEmpty(faqSource)) {
                // screenname makes the viewer track this value as its screen view on resume.
                intent.putExtra("screenname", faqSource);
            }
        }
        return intent;
    }

    @Override
    public Intent createItemIntent(Context context, String faqIdentifier, String fallback) {
        // Callers must not request item intents from this navigator.
        throw new UnsupportedOperationException("You can't jump straight to a legacy FAQ");
    }

    public final Visibility getDefaultVisibility(Context context, FaqCategory faqType) {
        // the overview is always visible
        if (faqType == FaqCategory.ALL) {
            return Visibility.VISIBLE_DEFAULT;
        }

        final String key = FaqKeyResolver.resolveFaqKey(faqType, false, context);
        final String url = CMSResourceHelper.getInstance(context).getString(key);

        // A missing or blank CMS value hides the link.
        if (StringUtils.isBlank(url)) {
            return Visibility.HIDDEN;
        }
        return Visibility.VISIBLE_DEFAULT;
    }

    public final Visibility getUdpVisibility(Context context, FaqCategory faqType) {
        // the overview is always visible
        if (faqType == FaqCategory.ALL) {
            return Visibility.VISIBLE_UDP;
        }

        final String key = FaqKeyResolver.resolveFaqKey(faqType, false, context);
        // For example, a resolved key "k" is looked up as "k-udp".
        final String udpKey = key + "-udp";

        final String url = CMSResourceHelper.getInstance(context).getString(udpKey);
        // Absent and blank are treated differently: absent falls back to the default rule, blank
        // hides, and any other value gives VISIBLE_UDP.
        if (url == null) {
            // no UDP entry, fall back to the default FAQ
            return getDefaultVisibility(context, faqType);
        }

        // a blank UDP entry hides the link
        if (StringUtils.isBlank(url)) {
            return Visibility.HIDDEN;
        }

        return Visibility.VISIBLE_UDP;
    }

}
