/*
 * Dagger factory that produces a SimNumberFormatter from an injected StringResourceFormatter
 * provider. get() resolves the provider on each call and passes the result to createDetail, so
 * every call returns a new SimNumberFormatter.
 */
package quadalia.myo2.udp.common;

import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardDetailFactory implements Factory {
    public final Provider<StringResourceFormatter> stringResourceFormatterProvider;

    public CardDetailFactory(Provider<StringResourceFormatter> stringResourceFormatterProvider) {
        this.stringResourceFormatterProvider = stringResourceFormatterProvider;
    }

    @Override
    public SimNumberFormatter get() {
        return createDetail(
                stringResourceFormatterProvider.get());
    }

    public static CardDetailFactory create(
            Provider<StringResourceFormatter> stringResourceFormatterProvider) {
        return new CardDetailFactory(stringResourceFormatterProvider);
    }

    /**
     * Static path for callers that already hold a formatter; it does not touch the provider.
     */
    public static SimNumberFormatter createDetail(
            StringResourceFormatter stringResourceFormatter) {
        return new SimNumberFormatter(stringResourceFormatter);
    }
}
