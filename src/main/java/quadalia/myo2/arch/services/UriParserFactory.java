/*
 * Injection factory that builds a new UriParser on each get(); create() returns the one factory
 * instance kept in Holder.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

public final class UriParserFactory implements Factory<UriParser> {
    @Override
    public UriParser get() {
        return newInstance();
    }

    public static UriParserFactory create() {
        return Holder.getInstance();
    }

    public static UriParser newInstance() {
        return new UriParser();
    }

    public abstract static class Holder {
        public static final UriParserFactory INSTANCE = new UriParserFactory();

        public static UriParserFactory getInstance() {
            return INSTANCE;
        }
    }
}
