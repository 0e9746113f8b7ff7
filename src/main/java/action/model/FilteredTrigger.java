package action.model;

import app.viewmodel.Callback2;

import n.ResponseMapper;

public class FilteredTrigger extends ObservableTrigger {
    public final Callback2 action;
    public final ResponseMapper predicate;

    public FilteredTrigger(Callback2 action) {
        // With no predicate given, every input is enabled.
        this(action, o -> alwaysTrue(o));
    }

    public FilteredTrigger(Callback2 action, ResponseMapper predicate) {
        this.action = action;
        this.predicate = predicate;
    }

    public static Boolean alwaysTrue(Object value) {
        return true;
    }

    @Override
    public boolean isEnabled(Object data) {
        // The predicate must return a non-null Boolean; its result is cast and unboxed.
        return (Boolean) this.predicate.apply(data);
    }

    @Override
    public void execute(Object data) {
        this.action.apply(data);
    }
}
