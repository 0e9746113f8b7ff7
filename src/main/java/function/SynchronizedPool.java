/*
 * SimplePool whose acquire and release both run under one lock object, so the size counter and the
 * array stay consistent across threads.
 */
package function;

public class SynchronizedPool extends SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(Object element) {
        synchronized (lock) {
            return super.release(element);
        }
    }
}
