/*
 * Static builders for navigation targets that open the FAQ detail page or the FAQ list page. Each
 * target identifies its page by the ordinal of a DynamicFAQPage constant and carries named
 * parameters. The string keys must match whatever the destination reads.
 */
package quadalia.myo2.faq;

import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.app_datamodels.faq.FAQItem;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;

public class DynamicFAQNavigationTargets {

    /**
     * Private so the class is used only through its static methods.
     */
    private DynamicFAQNavigationTargets() {
    }

    /**
     * Defaults to adding the detail page to the back stack, so back returns to the previous page.
     */
    public static NavigationFragmentTarget toDetail(FAQItem faqItem) {
        return toDetail(faqItem, true);
    }

    public static NavigationFragmentTarget toDetail(FAQItem faqItem, boolean addToBackstack) {
        // The page id is the enum ordinal, so reordering DynamicFAQPage constants changes which
        // page this target opens.
        return NavigationFragmentTarget.to(DynamicFAQPage.FAQ_DETAIL.ordinal(),
                addToBackstack,
                NavigationParameterFactory.create("PARAM_FAQ_ITEM", faqItem));
    }

    /**
     * Defaults hideSearchField to false, so the search field stays visible.
     */
    public static NavigationFragmentTarget toFAQList(FAQCategory faqCategory) {
        return toFAQList(faqCategory, false);
    }

    /**
     * This overload sends no parameters at all, unlike the category overloads.
     */
    public static NavigationFragmentTarget toFAQList() {
        return NavigationFragmentTarget.to(DynamicFAQPage.FAQ_LIST.ordinal(), false);
    }

    /**
     * List targets never go on the back stack. Here both the category and the search-field flag
     * are passed as parameters.
     */
    public static NavigationFragmentTarget toFAQList(FAQCategory faqCategory, boolean hideSearchField) {
        return NavigationFragmentTarget.to(DynamicFAQPage.FAQ_LIST.ordinal(),
                false,
                NavigationParameterFactory.create("PARAM_FAQ_CATEGORY", faqCategory),
                NavigationParameterFactory.create("PARAM_HIDE_SEARCH_FIELD", hideSearchField));
    }
}
