/*
 * View model for a list selection dialog. The view binds options and executes the select command
 * with the chosen item. The command stores that item as the result and then notifies each
 * registered dismiss listener in the order they were added. getResult returns null until a
 * selection is made.
 */
package quadalia.myo2.alerts.bindable.selection;

import app.dialog3.FrontEndNamed;
import app.ui.callbacks.DismissListener;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import java.util.LinkedList;
import java.util.List;

public class SelectionDialogViewModel<T extends FrontEndNamed> extends ViewModelBase implements HasResult<T> {
	private final List<DismissListener> onDismissListeners = new LinkedList<>();

	private T       selection;
	private List<T> options;

	/**
	 * The selection is stored before the listeners run, so a listener that calls getResult sees
	 * the new value, as BottomSheetDialogBuilderImpl relies on.
	 */
	final private Command<T> select = new DelegateCommand<>(value -> {
		this.selection = value;
		for (DismissListener listener : this.onDismissListeners) {
			listener.onDismiss();
		}
	});

	@Override
	public void addOnDismissListener(DismissListener listener) {
		this.onDismissListeners.add(listener);
	}

	public List<T> getOptions() {
		return options;
	}

	public Command<T> getSelect() {
		return select;
	}

	@Override
	public void removeOnDismissListener(DismissListener listener) {
		// Removes one occurrence of the listener. A listener that was registered twice stays
		// registered once.
		this.onDismissListeners.remove(listener);
	}

	@SuppressWarnings("UnusedReturnValue")
	public SelectionDialogViewModel<T> setOptions(List<T> options) {
		this.options = options;
		return this;
	}

	@Override
	public T getResult() {
		return this.selection;
	}
}
