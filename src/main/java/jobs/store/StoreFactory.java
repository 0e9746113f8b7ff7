/*
 * Builds a StoreDatabase from three injected providers. get() reads a Context, a name and a
 * version from them in that order and passes them to newInstance, which constructs the database.
 * The static create and newInstance let callers build the factory, or a database, directly.
 */
package jobs.store;

import android.content.Context;

import app.inject.InstanceProvider;

import javax.inject.Provider;

public final class StoreFactory implements InstanceProvider {
    private final javax.inject.Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;

    public StoreFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static StoreFactory create(Provider context, Provider name, Provider version) {
        return new StoreFactory(context, name, version);
    }

    public static StoreDatabase newInstance(Context context, String name, int version) {
        return new StoreDatabase(context, name, version);
    }

    @Override
    public StoreDatabase get() {
        // The third provider's value is cast to Integer and unboxed into the int version, so a
        // null there throws NullPointerException.
        return newInstance((Context) this.firstProvider.get(), (String) this.secondProvider.get(), (Integer) this.thirdProvider.get());
    }
}
