package quadalia.myo2.arch.view.command;

/**
 * Told by a Command when its canExecute may give a different answer.
 */
public interface CanExecuteChangedListener {

    void canExecuteChanged(Command command);
}
