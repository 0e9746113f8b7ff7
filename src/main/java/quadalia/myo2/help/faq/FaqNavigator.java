/*
 * Contract for deciding whether FAQ links are shown and for building the intents that open them;
 * FaqLinkBinder calls observe and queries visibility inside the callback.
 */
package quadalia.myo2.help.faq;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import faq2.FaqCategory;

public interface FaqNavigator {

    /**
     * VISIBLE_UDP makes FaqLinkBinder request intents with the UDP flow turned on.
     */
    enum Visibility {
        VISIBLE_DEFAULT, VISIBLE_UDP, HIDDEN
    }

    Visibility getVisibility(Context context, String faqIdentifier);
    Visibility getVisibilityForType(Context context, FaqCategory faqType);
    void observe(Observer callback);
    Intent createIntent(Context context, FaqCategory faqType, boolean isUdpFlow, String faqSource);
    Intent createItemIntent(Context context, String faqIdentifier, String fallback);
}
