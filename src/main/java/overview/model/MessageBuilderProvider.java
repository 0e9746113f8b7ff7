/*
 * Supplies MessageBuilderFactory objects through the Factory interface, with one shared provider
 * held in InstanceHolder.
 */
package overview.model;

import di.factory.Factory;

public final class MessageBuilderProvider implements Factory<MessageBuilderFactory> {

    @Override
    public MessageBuilderFactory get() {
        // Returns a new factory on each call; only the provider itself is shared.
        return newBuilder();
    }

    public static MessageBuilderProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MessageBuilderFactory newBuilder() {
        return new MessageBuilderFactory();
    }

    public static abstract class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which the JVM does once and
         * thread-safely.
         */
        public static final MessageBuilderProvider INSTANCE = new MessageBuilderProvider() ;

        public static MessageBuilderProvider getInstance() {
            return INSTANCE;
        }
    }
}
