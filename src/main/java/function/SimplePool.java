/*
 * Fixed-capacity last-in, first-out object pool: release pushes onto the array and acquire pops
 * the most recently released object.
 */
package function;

import androidx.core.util.Pools.Pool;

/**
 * Simple (non-synchronized) pool of objects.
 */

public class SimplePool implements Pool {
    public final Object[] pool;

    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        // Returns null when empty; the freed slot is cleared so the pool keeps no reference to the
        // object it handed out.
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            Object instance = pool[lastPooledIndex];
            pool[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(Object instance) {
        // This identity scan over the occupied slots costs O(size) per release and rejects the
        // same object being released twice.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        // When the pool is full the object is not stored, and false tells the caller to discard
        // it.
        if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    public final boolean isInPool(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
