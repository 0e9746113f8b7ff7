/*
 * Wraps a callback and a predicate as a trigger: isEnabled returns the predicate's result for the
 * given data, and execute passes that data to the callback. The one-argument constructor enables
 * every input.
 */
package action.model;

import app.viewmodel.ResponseCallback;

import androidx.arch.core.util.Function;

public class FilteredTrigger extends ObservableTrigger {
    public final ResponseCallback action;
    public final Function predicate;

    public FilteredTrigger(ResponseCallback action) {
        this(action, o -> alwaysTrue(o));
    }

    public FilteredTrigger(ResponseCallback action, Function predicate) {
        this.action = action;
        this.predicate = predicate;
    }

    public static Boolean alwaysTrue(Object value) {
        return true;
    }

    @Override
    public boolean isEnabled(Object data) {
        // The predicate must return a Boolean; any other result fails the cast, and a null result
        // fails on unboxing.
        return (Boolean) this.predicate.apply(data);
    }

    @Override
    public void execute(Object data) {
        this.action.apply(data);
    }
}
