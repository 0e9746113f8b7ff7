package observable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A value holder which supports observing a value.
 */
public abstract class ObservableValue {

    public final List pending = new ArrayList();
    public Object value;

    /**
     * Stores the value only when nothing is pending. Otherwise each pending entry goes to
     * Objects.requireNonNull, and the value stays unchanged.
     */
    public final void deliver(Object v) {
        if (pending.isEmpty()) {
            value = v;
        } else {
            Iterator iterator = pending.iterator();
            while (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next());
            }
        }
    }

    /**
     * Clears both, so the next deliver stores its argument.
     */
    public final void reset() {
        pending.clear();
        value = null;
    }
}
