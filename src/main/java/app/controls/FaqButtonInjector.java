package app.controls;

import quadalia.myo2.faq.DynamicFAQService;

import velsalix.FaqButton;

/**
 * Static setter that fills the FAQ service of an existing FaqButton.
 */
public abstract class FaqButtonInjector {

    public static void injectDynamicFAQService(FaqButton faqButton, DynamicFAQService dynamicFAQService) {
        faqButton.dynamicFAQService = dynamicFAQService;
    }
}
