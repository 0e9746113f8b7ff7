/*
 * Factory for DateAdapter: create returns the single provider held by InstanceHolder, and each get
 * call builds a new DateAdapter through proxyNewInstance.
 */
package app.json;

import dagger.internal.Factory;

public final class DateAdapterProvider implements Factory {

	public static DateAdapterProvider create() {
	    return InstanceHolder.instance();
    }

    public static DateAdapter proxyNewInstance() {
        return new DateAdapter();
    }

    @Override
    public DateAdapter get() {
        return proxyNewInstance();
    }

    public abstract static class InstanceHolder {
        public static final DateAdapterProvider INSTANCE = new DateAdapterProvider();

        public static DateAdapterProvider instance() {
            return INSTANCE;
        }
    }
}
