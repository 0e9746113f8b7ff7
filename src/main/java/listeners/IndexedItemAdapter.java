/*
 * Turns a trigger execution into a callback call that carries the index fixed at construction,
 * with the executed value passed on unchanged.
 */
package listeners;

import action.model.ObservableTrigger;

public final class IndexedItemAdapter extends ObservableTrigger {

    public final IndexedCallback callback;
    public final int index;

    public IndexedItemAdapter(IndexedCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void execute(Object zipDefault) {
        callback.accept(index, zipDefault);
    }


    public interface IndexedCallback {
        void accept(int index, Object zipDefault);
    }
}
