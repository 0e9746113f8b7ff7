package quadalia.myo2.arch.util;

import dagger.MembersInjector;

/**
 * Sets the behavior factory field that ArchBackActivity and ArchNavActivity declare; ActivityInjectors
 * sets the base activity's fields before (their generated *_MembersInjector classes name the older
 * service types).
 */
public abstract class ArchBehaviorInjector implements MembersInjector {
    public static void injectBehaviorFactory(ArchBackActivity<?> instance, ArchActivityBehavior.Factory behaviorFactory) {
        instance.behaviorFactory = behaviorFactory;
    }

    public static void injectBehaviorFactory(ArchNavActivity<?> instance, ArchActivityBehavior.Factory behaviorFactory) {
        instance.behaviorFactory = behaviorFactory;
    }
}
