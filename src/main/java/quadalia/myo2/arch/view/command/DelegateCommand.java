package quadalia.myo2.arch.view.command;

import androidx.arch.core.util.Function;

import quadalia.myo2.arch.view.viewmodel.Action;

/**
 * A command whose behaviour comes from an Action and an optional predicate.
 */
public class DelegateCommand<T> extends Command<T> {

    private final Function<T, Boolean> canExecute;
    private final Action<T> execute;

    public DelegateCommand( Action<T> execute) {
        // Without a predicate, the command is always executable.
        this(execute, (s) -> true );
    }

    @Override
    public boolean canExecute( T key) {
        // The Boolean is unboxed, so a predicate that returns null throws here.
        return canExecute.apply(key);
    }

    @Override
    public void execute(T key) {
        execute.apply(key);
    }

    /**
     * Delegate Command class
     *
     * @param execute the command to execute
     * @param canExecute decides can the execution performed
     */
    public DelegateCommand( Action<T> execute,  Function<T, Boolean> canExecute) {
        this.execute = execute;
        this.canExecute = canExecute;
    }
}
