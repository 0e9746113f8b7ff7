/*
 * Decides FAQ button visibility from CMS text. configureFaq reads the UDP flag from
 * BaseSubSelector, then checks whether CMS text exists for the topic's key, trying a "-udp"
 * variant first when UDP is on. bind notifies its observer once, right away, and never again.
 * createFAQIntent opens DynamicFAQActivity for ALL and FAQViewerActivity with extras for any other
 * topic. Both methods that take a dynamic key are unsupported here: one always hides the button
 * and the other throws.
 */
package quadalia.myo2.help.faq;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.utils.StringUtils;

/**
 * An implementation of FAQUtilDelegate which decides the FAQ button state
 * from the FAQ entries of the CMS resources
 */
public class StaticFAQDelegate implements FAQUtilDelegate {


    /**
     * ALL is shown without any CMS check. Any other topic is hidden when its CMS text is blank
     * according to StringUtils.
     */
    private FaqButtonState configureDefaultFaq(Context context, FAQType
            faqType) {
        if(faqType == FAQType.ALL) {
            return FaqButtonState.VISIBLE_DEFAULT;
        } else {
            String faqKey = FAQKeyFactory.constructFAQKey(faqType, false, context);

            CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(context);
            String faqCmsValue = cmsResourceHelper.getCMSResource(faqKey);

            if(StringUtils.isBlank(faqCmsValue)) {
                return FaqButtonState.HIDDEN;
            } else {
                return FaqButtonState.VISIBLE_DEFAULT;
            }
        }
    }

    private FaqButtonState configureUdpFaq(Context context, FAQType faqType) {
        if(faqType == FAQType.ALL) {
            return FaqButtonState.VISIBLE_UDP;
        } else {
            // Example: key k becomes k-udp. A null CMS result means there is no UDP entry and
            // falls back to the default check, while blank text hides the button.
            String faqKey = FAQKeyFactory.constructFAQKey(faqType, false, context);
            faqKey += "-udp";

            CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(context);
            String faqCmsValue = cmsResourceHelper.getCMSResource(faqKey);

            if(faqCmsValue == null) {
                return configureDefaultFaq(context, faqType);
            } else if(StringUtils.isBlank(faqCmsValue)) {
                return FaqButtonState.HIDDEN;
            } else {

                return FaqButtonState.VISIBLE_UDP;
            }
        }
    }

    @Override
    public Runnable bind(@NonNull Observer observer) {
        // Calls the observer synchronously with null before returning, so FAQUtil configures the
        // button inside bind. The returned Runnable does nothing.
        observer.onChanged(null);
        return () -> { };
    }

    @Override
    public FaqButtonState configureFaq(Context context, FAQType faqType) {
        BaseSubSelector subSelector = BaseSubSelector.getInstance(context);

        boolean isUdp = subSelector.isUdpEnabled();

        if(isUdp) {
            return this.configureUdpFaq(context, faqType);
        } else {
            return this.configureDefaultFaq(context, faqType);
        }
    }

    @Override
    public FaqButtonState configureFaq(Context context, String dynamicFAQKey) {
        return FaqButtonState.HIDDEN;
    }

    @Override
    public Intent createFAQIntent(Context context, FAQType faqType, boolean isUdp, String screenName) {
        final Intent faqIntent;

        // ALL opens DynamicFAQActivity with no extras. Other topics pass the type and the UDP
        // flag, plus the screen name when it is non-empty.
        if(faqType == FAQType.ALL) {
            faqIntent = new Intent(context, DynamicFAQActivity.class);
        } else {
            faqIntent = new Intent(context, FAQViewerActivity.class);
            faqIntent.putExtra("faqType", faqType);
            faqIntent.putExtra("isUdpFaq", isUdp);

            if(StringUtils.isNotEmpty(screenName)) {
                faqIntent.putExtra("screenname", screenName);
            }
        }

        return faqIntent;
    }

    @Override
    public Intent createFAQIntent(Context context, String dynamicFAQKey, String screenName) {
        throw new UnsupportedOperationException("You can't jump straight to a legacy FAQ");
    }
}
