package app.base.nav;

import dagger.MembersInjector;

/**
 * Field injection for {@link ArchActivity2}.
 */
public abstract class ActivityMembersInjector implements MembersInjector {

    /**
     * Injects the NavActivityBehavior.Factory field into an ArchActivity2.
     *
     * @param instance the ArchActivity2 to inject
     * @param factory  the NavActivityBehavior.Factory to set
     */
    public static void injectFactory(ArchActivity2 instance, NavActivityBehavior.Factory factory) {
        // Must run before ArchActivity2.onCreate, which throws a RuntimeException when this field
        // is still null.
        instance.behaviorFactory = factory;
    }

}
