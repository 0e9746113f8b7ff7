/*
 * Injection factory that builds a new MimeTypeResolver on each get(); create() returns the one
 * factory instance kept in the nested Holder.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

public final class MimeTypeResolverFactory implements Factory<MimeTypeResolver> {
    @Override
    public MimeTypeResolver get() {
        return newInstance();
    }

    public static MimeTypeResolverFactory create() {
        return Holder.getInstance();
    }

    public static MimeTypeResolver newInstance() {
        return new MimeTypeResolver();
    }

    public abstract static class Holder {
        public static final MimeTypeResolverFactory INSTANCE = new MimeTypeResolverFactory();

        public static MimeTypeResolverFactory getInstance() {
            return INSTANCE;
        }
    }
}
