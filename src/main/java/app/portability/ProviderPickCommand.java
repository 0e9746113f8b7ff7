/*
 * Opens provider selection for result, preselecting the provider from the porting request. A
 * RESULT_OK answer carrying a Provider2 extra is written to both the porting request and
 * providerData. That updates the continue command's inputs and triggers the view model's form
 * state recomputation. Any other result code or extra is ignored, leaving the current provider.
 */
package app.portability;

import android.app.Activity;
import android.content.Intent;

import action.model.ObservableTrigger;
import app.viewmodel.BiCallback;
import pridelin.PrideLinIntents;
import porting.model.Provider2;

public class ProviderPickCommand extends ObservableTrigger {
    /**
     * Request code that openForResult is given for this selection.
     */
    private static final int PROVIDER_REQUEST = 1337;
    private static final String PICKED_PROVIDER = "PICKED_PROVIDER";
    public final PrideLinFormViewModel viewModel;

    public ProviderPickCommand(final PrideLinFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void execute(Object o) {
        viewModel.routerOf(viewModel).openForResult(
                PrideLinIntents.providerSelection(viewModel.portingRequestOf(viewModel).getProvider()),
                PROVIDER_REQUEST,
                createResultListener()
        );
    }

    public final BiCallback createResultListener() {
        // The callback receives untyped values and casts them to Integer and Intent.
        return (resultCode, data) -> onProviderPicked((Integer) resultCode, (Intent) data);
    }

    public final void onProviderPicked(final Integer resultCode, final Intent data) {
        if (Activity.RESULT_OK == resultCode && data.getSerializableExtra(PICKED_PROVIDER) instanceof Provider2) {
            final Provider2 provider = (Provider2) data.getSerializableExtra(PICKED_PROVIDER);
            // Both are updated: the request for later forms and preselection, the LiveData for
            // button state and form recomputation.
            viewModel.portingRequestOf(viewModel).setProvider(provider);
            viewModel.providerDataOf(viewModel).setValue(provider);
        }
    }
}
