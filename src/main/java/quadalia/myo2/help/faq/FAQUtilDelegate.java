package quadalia.myo2.help.faq;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

/**
 * Decides whether a FAQ button is shown and which screen it opens, for a FAQ type or for a
 * single FAQ entry.
 */
public interface FAQUtilDelegate {

    /**
     * How a FAQ button is shown.
     */
    enum FaqButtonState {
        HIDDEN,
        VISIBLE_DEFAULT,
        VISIBLE_UDP
    }

    /**
     * The observer is told whenever the data behind the decisions is (re)loaded.
     */
    Runnable bind(@NonNull Observer observer);

    FaqButtonState configureFaq(Context context, FAQType faqType);

    FaqButtonState configureFaq(Context context, String faqId);

    Intent createFAQIntent(Context context, FAQType faqType, boolean isUdp, String screenName);

    Intent createFAQIntent(Context context, String faqId, String screenName);
}
