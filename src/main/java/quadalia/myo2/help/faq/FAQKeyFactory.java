package quadalia.myo2.help.faq;

import android.content.Context;

/**
 * Builds the CMS key under which an FAQ of a type is kept.
 */
public final class FAQKeyFactory {

    private FAQKeyFactory() {
    }

    /**
     * The migrated key when one is asked for and the type has one, else the type's normal key.
     */
    public static String constructFAQKey(FAQType faqType, boolean migrated, Context context) {
        return migrated && faqType.hasMigrated() ? faqType.getMigrated() : faqType.getNormal();
    }
}
