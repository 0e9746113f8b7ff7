/*
 * Base for commands that are executed with a key and whose canExecute answer defaults to true.
 * Listeners learn of possible changes through raiseCanExecuteChanged. dependsOn wires that method
 * to property changes of BaseObservable dependencies or to value changes of LiveData dependencies.
 */
package quadalia.myo2.arch.view.command;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import java.util.LinkedList;
import java.util.List;

public abstract class Command<T> {

    public abstract void execute(T key);

    public boolean canExecute(T key) {
        return true;
    }

    private final List<CanExecuteChangedListener> listeners = new LinkedList<>();

    public void addCanExecuteChangedListener(CanExecuteChangedListener listener) {
        listeners.add(listener);
    }

    public Command<T> dependsOn(BaseObservable... dependencies) {
        if (dependencies != null) {
            for (BaseObservable dept : dependencies)
                if (dept != null)
                    dept.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            raiseCanExecuteChanged();
                        }
                    });
            // Fires once after registering so listeners re-evaluate right away. A null array skips
            // this, unlike in the LiveData overload.
            raiseCanExecuteChanged();
        }
        return this;
    }

    public void raiseCanExecuteChanged() {
        // Listeners must not add or remove listeners from inside canExecuteChanged, because the
        // LinkedList iterator would throw ConcurrentModificationException.
        for (CanExecuteChangedListener listener : listeners)
            listener.canExecuteChanged(this);
    }

    public void removeCanExecuteChangedListener(CanExecuteChangedListener listener) {
        listeners.remove(listener);
    }

    public Command<T> dependsOn(LiveData... dependencies) {
        if (dependencies != null)
            for (LiveData dept : dependencies)
                if (dept != null)
                    dept.observeForever((o) -> raiseCanExecuteChanged());
        raiseCanExecuteChanged();
        return this;
    }
}
