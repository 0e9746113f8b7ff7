/*
 * A view model that starts Google Play services' SMS Retriever as part of its initialisation,
 * using the activity context from the injected provider. Nothing is returned to the caller.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

public class SecondFactorViewModel extends ViewModelBase {

    private final ActivityContextProvider contextProvider;

    @Inject
    public SecondFactorViewModel(final ActivityContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * `startSmsRetriever` asynchronously starts a retriever that waits for a matching incoming
     * SMS. The returned `Task` reports whether starting succeeded, not whether a message arrived.
     */
    private void startSMSListener() {
        SmsRetrieverClient client = SmsRetriever.getClient(contextProvider.getContext());
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {
        });
        task.addOnFailureListener(e -> {
        });
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        // The base initialisation runs first, so the listener starts only after `super` has
        // handled the bundle.
        super.processInit(bundle);

        startSMSListener();
    }
}
