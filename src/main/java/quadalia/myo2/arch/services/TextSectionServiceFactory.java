/*
 * Injection factory for TextSectionService. It holds providers for the CMS helper, the JSON parser
 * and the string formatter. get() takes one value from each and passes them to newInstance, which
 * calls the constructor in that order. create() builds a new factory on each call.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class TextSectionServiceFactory implements Factory<TextSectionService> {
    public final Provider<CMSResourceHelper> cmsHelperProvider;

    /**
     * Supplies the parser that turns the CMS payload into SectionDto objects.
     */
    public final Provider<JsonParser> jsonReaderProvider;

    /**
     * Supplies the formatter that converts section text to Spanned.
     */
    public final Provider<StringResourceFormatter> stringFormatterProvider;

    public TextSectionServiceFactory(
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<JsonParser> jsonReaderProvider,
            Provider<StringResourceFormatter> stringFormatterProvider
    ) {
        this.cmsHelperProvider = cmsHelperProvider;
        this.jsonReaderProvider = jsonReaderProvider;
        this.stringFormatterProvider = stringFormatterProvider;
    }

    @Override
    public TextSectionService get() {
        // All three providers are asked on every get(), so they decide whether services share
        // dependencies.
        return newInstance(cmsHelperProvider.get(), jsonReaderProvider.get(), stringFormatterProvider.get());
    }

    public static TextSectionServiceFactory create(
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<JsonParser> jsonReaderProvider,
            Provider<StringResourceFormatter> stringFormatterProvider
    ) {
        return new TextSectionServiceFactory(cmsHelperProvider, jsonReaderProvider, stringFormatterProvider);
    }

    public static TextSectionService newInstance(
            CMSResourceHelper cmsHelper,
            JsonParser jsonReader,
            StringResourceFormatter stringFormatter
    ) {
        return new TextSectionService(cmsHelper, jsonReader, stringFormatter);
    }
}
