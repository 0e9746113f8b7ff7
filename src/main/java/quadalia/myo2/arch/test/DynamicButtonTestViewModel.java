/*
 * View model exposing one command that copies the current date and time, as plain text, to the
 * system clipboard.
 */
package quadalia.myo2.arch.test;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import java.util.Date;

import javax.inject.Inject;

public class DynamicButtonTestViewModel extends ViewModelBase {
	private final ActivityContextProvider activityContextProvider;

	@Inject
	public DynamicButtonTestViewModel(final ActivityContextProvider activityContextProvider) {
		this.activityContextProvider = activityContextProvider;
	}

	/**
	 * Created once per view model, so the getter always returns this same instance.
	 */
	private final Command<Object> copyCommand = new Command<Object>() {
		@Override
		public void execute(final Object o) {
			// The context is fetched when the command runs rather than captured at construction.
			final ClipboardManager clipboard = (ClipboardManager)  activityContextProvider.getContext().getSystemService(
					Context.CLIPBOARD_SERVICE);
			// getSystemService may return null, in which case nothing is copied.
			if (clipboard != null) {
				final ClipData clip =
						ClipData.newPlainText("label", new Date().toString());
				clipboard.setPrimaryClip(clip);
			}
		}
	};

	public Command<Object> getCopyCommand() {
		return copyCommand;
	}
}
