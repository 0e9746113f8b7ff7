/*
 * Keeps a public list of listeners. release returns with no effect when that list is empty, and
 * otherwise passes the last element to Assert.check.
 */
package app.pooling;

import util.Assert;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PoolingContainerHolder {
    public final ArrayList listeners = new ArrayList<>();

    public final void release() {
        int index;
        if (-1 < (index = CollectionsKt.getLastIndex(listeners))) {
            Assert.check(listeners.get(index));
            throw null;
        }
    }
}
