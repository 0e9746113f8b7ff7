/*
 * Shows a data-bound bottom-sheet dialog for a view model and, when the model can signal
 * dismissal, hands the model's result to a callback after closing. show() inflates the layout,
 * binds the model, and registers a dismiss listener that routes through dismissAndApply.
 * asDismissible must be called before show(), since show() reads the flag once when it builds the
 * dialog.
 */
package app.dialog2;

import app.dialog3.FrontEndNamed;
import app.dialog3.Dismissable;
import app.ui.callbacks.DismissListener;
import app.ui.callbacks.DismissRegistrar;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BindingDialogBuilder implements DialogBuilder {
    public ResponseCallback callback;
    public final Context context;
    /**
     * Defaults to false. Together with the model's type it decides whether the user can cancel the
     * sheet.
     */
    public boolean dismissible;
    public final int layoutId;
    public final ViewModelBase model;

    public BindingDialogBuilder(Context context, int layoutId, ViewModelBase model, ResponseCallback callback) {
        this.context = context;
        this.layoutId = layoutId;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public DialogBuilder asDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    /**
     * Dismisses first, then hands the model's result to the callback. Nothing is delivered if the
     * model is not Dismissable or the callback is null. The result must be a FrontEndNamed, or the
     * cast throws.
     */
    public final void dismissAndApply(BottomSheetDialog dialog) {
        dialog.dismiss();
        if (this.model instanceof Dismissable) {
            ResponseCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.apply((FrontEndNamed) ((Dismissable) this.model).getResult());
            }
        }
    }

    @Override
    public void show() {
        // The string is the standard layout-inflater service name. A null result stops here with a
        // clear message instead of failing inside data binding.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        if (inflater == null) {
            throw new NullPointerException("Cannot inflate content without LayoutInflater");
        }
        // Inflated with no parent and not attached, because the dialog takes the root view as its
        // content below.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.layoutId, null, false);
        // Binds the model under binding variable id 10. The boolean that reports whether the
        // layout has that variable is ignored.
        binding.setVariable(10, this.model);
        final BottomSheetDialog dialog = new BottomSheetDialog(this.context);
        dialog.setContentView(binding.getRoot());
        if (this.model instanceof DismissRegistrar) {
            ((DismissRegistrar) this.model).setDismissListener(new DismissListener() {
                @Override
                public final void onDismiss() {
                    BindingDialogBuilder.this.dismissAndApply(dialog);
                }
            });
        }
        // A model that registers a dismiss listener always makes the sheet cancelable, even after
        // asDismissible(false).
        dialog.setCancelable(this.dismissible || (this.model instanceof DismissRegistrar));
        dialog.show();
    }
}
