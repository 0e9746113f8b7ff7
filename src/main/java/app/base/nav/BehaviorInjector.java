package app.base.nav;

import dagger.MembersInjector;

/**
 * Field injection for {@link ArchActivity}.
 */
public abstract class BehaviorInjector implements MembersInjector {

    /**
     * Injects the NavActivityBehavior.Factory field into an ArchActivity.
     *
     * @param instance the ArchActivity to inject
     * @param factory  the NavActivityBehavior.Factory to set
     */
    public static void injectFactory(ArchActivity instance, NavActivityBehavior.Factory factory) {
        // Plain field assignment. Calling it again replaces the earlier factory, and a null
        // instance throws.
        instance.behaviorFactory = factory;
    }
}
