package quadalia.myo2.alerts.bindable.selection;

import quadalia.myo2.alerts.bindable.dismissible.Dismissible;

/**
 * A dismissible view model that hands a result (e.g. the chosen option) to whoever showed it.
 */
public interface HasResult<T> extends Dismissible {
    T getResult();
}
