/*
 * Dependency-injection factory for PrefixMatcher. The provider itself is one shared instance,
 * created when SingletonHolder is first loaded, while each get returns a new matcher.
 */
package app.phone.prefix;

import di.factory.Factory;

public final class PrefixMatcherProvider implements Factory<PrefixMatcher> {

    public abstract static class SingletonHolder {
        public static final PrefixMatcherProvider INSTANCE = new PrefixMatcherProvider();

        public static PrefixMatcherProvider getInstance() {
            return INSTANCE;
        }
    }

    public static PrefixMatcherProvider getInstance() {
        return PrefixMatcherProvider.SingletonHolder.getInstance();
    }

    public static PrefixMatcher createMatcher() {
        return new PrefixMatcher();
    }

    @Override
    public PrefixMatcher get() {
        return createMatcher();
    }
}
