package di.factory;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation that always returns the same instance.
 */
public final class InstanceFactory implements Factory {

  /**
   * The only instance holding null: of() rejects null, but this constant skips that check.
   */
  public static final InstanceFactory NULL_INSTANCE = new InstanceFactory(null);

  public final Object instance;

  public InstanceFactory(Object instance) {
    this.instance = instance;
  }

  @SuppressWarnings("unchecked") // This is an immutable factory.
  public static Factory of(Object instance) {
    return new InstanceFactory(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public Object get() {
    // Returns the same reference on every call.
    return instance;
  }
}
