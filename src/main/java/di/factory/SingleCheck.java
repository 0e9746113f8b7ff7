package di.factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result returned by a {@link Provider} using
 * double-checked locking.
 */
public final class SingleCheck implements Provider {

  /**
   * Private sentinel, so a provider that returns null is still cached and never called again.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider provider;
  public volatile Object instance = UNINITIALIZED;

  public SingleCheck(Provider provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  public static Provider of(Provider provider) {
    Preconditions.checkNotNull(provider);
    // Wrapping an existing SingleCheck would only add a second cache layer, so it is returned as
    // is.
    if (provider instanceof SingleCheck) {
      return provider;
    }
    return new SingleCheck(provider);
  }

  @Override
  public Object get() {
    // Fast path without the lock. Because the field is volatile, a stored instance is visible to
    // other threads.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // Re-reads instance after provider.get(). The lock is reentrant, so a recursive get() on
          // this thread may already have stored a value, and a different one throws.
          instance = checkRecursion(instance, result);
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return result;
  }

  /**
   * Checks for recursive initialization, which we only detect when it results in different instances
   * being used on inner and outer initialization; this is a best-effort approach.
   */
  private static Object checkRecursion(Object expectedInstance, Object newInstance) {
    if (expectedInstance != UNINITIALIZED && expectedInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + expectedInstance
              + " & "
              + newInstance
              + ". "
              + "This is likely due to a circular dependency.");
    }
    return newInstance;
  }
}
