/*
 * Keeps a list of observers and calls each one, passing this trigger, whenever a bound
 * data-binding property or LiveData value changes. Binding registers callbacks that stay attached
 * and then notifies once, so observers see the current state right away. Subclasses supply execute
 * and may override isEnabled, which enables everything by default.
 */
package action.model;

import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import java.util.LinkedList;
import java.util.List;
import androidx.databinding.BaseObservable;

public abstract class ObservableTrigger<T> {
    public final List<CommandObserver> observers = new LinkedList<>();

    public boolean isEnabled(T data) {
        return true;
    }

    public abstract void execute(T data);

    public void addObserver(CommandObserver observer) {
        this.observers.add(observer);
    }

    public ObservableTrigger bindProperties(BaseObservable... observables) {
        if (observables != null) {
            for (BaseObservable observable : observables) {
                if (observable != null) {
                    observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int i) {
                            notifyObservers();
                        }
                    });
                }
            }

            // This first notification happens only when the array itself is non-null, unlike
            // bindLiveData, which notifies even for a null array.
            notifyObservers();
        }

        return this;
    }

    public ObservableTrigger bindLiveData(LiveData... liveDatas) {
        if (liveDatas != null) {
            for (LiveData liveData : liveDatas) {
                if (liveData != null) {
                    // observeForever has no lifecycle owner, so this observer is not removed
                    // automatically.
                    liveData.observeForever(value -> {
                        onLiveDataChanged(value);
                    });
                }
            }
        }

        notifyObservers();

        return this;
    }

    public final void onLiveDataChanged(Object value) {
        notifyObservers();
    }

    public void notifyObservers() {
        // Observers are called in the order they were added, and one added twice is called twice.
        for (CommandObserver observer : observers) {
            observer.onCommandChanged(this);
        }
    }
}
