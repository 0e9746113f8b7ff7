/*
 * Shows a Material bottom sheet whose layout is inflated with data binding and bound to a view
 * model. When the view model is Dismissible, its dismiss event closes the sheet. If the view model
 * also implements HasResult, that event hands its result to the callback. The sheet is cancellable
 * when asDismissible(true) was set or when the view model is Dismissible.
 */
package quadalia.myo2.alerts.bindable.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.alerts.bindable.dismissible.Dismissible;
import app.dialog3.FrontEndNamed;
import quadalia.myo2.alerts.bindable.selection.HasResult;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class BottomSheetDialogBuilderImpl<T extends FrontEndNamed> implements BottomSheetDialogBuilder {
	private final Context context;
	private final int layoutRes;
	private final ViewModelBase vm;
	private       boolean dismissible;
	private Action<T>     resultCallback;

	public BottomSheetDialogBuilderImpl(Context context, @LayoutRes int layoutRes, ViewModelBase vm, Action<T> resultCallback) {
		this.context = context;
		this.layoutRes = layoutRes;
		this.vm = vm;
		this.resultCallback = resultCallback;
	}

	@Override
	public BottomSheetDialogBuilder asDismissible(boolean dismissible) {
		this.dismissible = dismissible;
		return this;
	}

	@Override
	public void show() {
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Throws NullPointerException with this message if the context yields no inflater service.
		Objects.requireNonNull(inflater, "Cannot inflate content without LayoutInflater");

		final ViewDataBinding bind = DataBindingUtil.inflate(inflater, this.layoutRes, null, false);
		// binding variable id of the view model
		bind.setVariable(10, this.vm);
		final BottomSheetDialog bottomSheet = new BottomSheetDialog(this.context);
		bottomSheet.setContentView(bind.getRoot());

		final ViewModelBase vm = this.vm;
		// Only Dismissible view models can close the sheet themselves; for any other view model
		// the sheet is closed by cancelling it.
		if (vm instanceof Dismissible) {
			((Dismissible) vm).addOnDismissListener(() -> {
				bottomSheet.dismiss();
				// The sheet is dismissed before the result is delivered, and a null callback
				// simply skips delivery.
				if (vm instanceof HasResult) {
					if (this.resultCallback != null) {
						// The unchecked cast assumes the view model's result type matches the
						// callback's T.
						this.resultCallback.apply(((HasResult<T>) vm).getResult());
					}
				}
			});
		}

		// For example, with dismissible false but a Dismissible view model, the sheet is still
		// cancellable.
		bottomSheet.setCancelable(this.dismissible || this.vm instanceof Dismissible);

		bottomSheet.show();
	}
}
