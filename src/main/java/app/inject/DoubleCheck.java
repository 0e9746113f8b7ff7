/*
 * Wraps a provider so that its first result is stored and returned on every later call, using
 * double-checked locking on the volatile instance field and then dropping the delegate. The static
 * of method hands back an existing DoubleCheck unchanged rather than wrapping it twice.
 * reentrantCheck catches the delegate re-entering this same wrapper and producing a second,
 * different object.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DoubleCheck implements Provider {

    public static Provider of(Provider delegate) {
        Preconditions.checkNotNull(delegate);
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck(delegate);

    }
    /**
     * Sentinel that is distinct from every real value, so a null returned by the delegate is
     * stored and returned like any other result.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    // Double-checked locking: the delegate is asked once, then released
    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // If delegate.get() re-entered this get on the same thread (the lock is
                    // reentrant) and already stored a value, instance is no longer the sentinel,
                    // and reentrantCheck throws unless both results are the same object.
                    this.instance = reentrantCheck(this.instance, result);
                    // Runs only after instance is set, so later calls never reach the delegate and
                    // it can be garbage collected.
                    this.delegate = null;
                }
            }
        }
        return result;
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            String currentText = String.valueOf(currentInstance);
            String newText = String.valueOf(newInstance);
            // Capacity covers the fixed text plus both values, so the builder need not grow.
            StringBuilder message = new StringBuilder(120 + currentText.length() + newText.length());
            message.append("Scoped provider was invoked recursively returning different results: ");
            message.append(currentText);
            message.append(" & ");
            message.append(newText);
            message.append(". This is likely due to a circular dependency.");
            throw new IllegalStateException(message.toString());
        } else {
            return newInstance;
        }
    }
}
