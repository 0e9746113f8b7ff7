package di.factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} implementation that can have its contributed bindings delegate to a {@link
 * Provider} set after construction.
 */
public final class DelegateFactory implements Factory {
  public Provider delegate;

  /**
   * Set-once: throws if a delegate is already set. The first argument must be a DelegateFactory or
   * the cast fails.
   */
  public static void setDelegate(Provider delegateFactory, Provider newDelegate) {
    Preconditions.checkNotNull(newDelegate);
    DelegateFactory asDelegateFactory = (DelegateFactory) delegateFactory;
    if (asDelegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    asDelegateFactory.delegate = newDelegate;
  }

  @Override
  public Object get() {

    // Reads the field once so the null check and the call see the same value. Calling before
    // setDelegate throws.
    Provider localDelegate = delegate;
    if (localDelegate == null) {
      throw new IllegalStateException();
    }
    return localDelegate.get();
  }
}
