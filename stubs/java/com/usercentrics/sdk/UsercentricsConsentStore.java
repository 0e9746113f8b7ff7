// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui, Usercentrics' own
// repository, not served by Maven Central). The SDK's entry class com.usercentrics.sdk.Usercentrics is the
// project's own (src/main/java/com/usercentrics/sdk/Usercentrics.kt); its static initialize and isReady
// (what ConsentManager calls) hand over to this store, which runs the instance's own code: it builds a
// Usercentrics instance for the settings id and initializes it; the stand-in core behind it
// (stubs/java/com/usercentrics/sdk/core/application) loads the plain local default settings and keeps the
// user's decisions on the device, each service denied until the user decides. The banner's decision goes
// through the instance's acceptAllServices / denyAllServices.
package com.usercentrics.sdk;

import android.content.Context;

import com.usercentrics.sdk.models.common.InitialView;
import com.usercentrics.sdk.models.common.UCError;
import com.usercentrics.sdk.models.settings.UCConsentType;
import com.usercentrics.sdk.models.settings.UCService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsercentricsConsentStore {

    private static Usercentrics sdk;
    private static boolean ready;
    private static boolean shouldCollectConsent;
    private static UCError initializationError;
    private static final List<Runnable> waiting = new ArrayList<>();

    private UsercentricsConsentStore() {}

    public static void initialize(Context context, UsercentricsOptions options) {
        ready = false;
        initializationError = null;
        sdk = new Usercentrics(options.getSettingsId(), null, context);
        sdk.initialize(values -> {
            shouldCollectConsent = values.getInitialLayer() == InitialView.FIRST_LAYER;
            ready = true;
            runWaiting();
            return Unit.INSTANCE;
        }, error -> {
            initializationError = error;
            runWaiting();
            return Unit.INSTANCE;
        });
    }

    public static void isReady(Function1<? super UsercentricsReadyStatus, Unit> onSuccess,
                               Function1<? super UsercentricsError, Unit> onFailure) {
        if (sdk == null) {
            onFailure.invoke(new UsercentricsError("Usercentrics was not initialized", null));
            return;
        }
        if (!ready && initializationError == null) {
            // initialize has not reported yet: answer when it does
            waiting.add(() -> isReady(onSuccess, onFailure));
            return;
        }
        if (initializationError != null) {
            onFailure.invoke(new UsercentricsError(initializationError.getMessage(), initializationError));
            return;
        }
        onSuccess.invoke(new UsercentricsReadyStatus(shouldCollectConsent, consents()));
    }

    private static void runWaiting() {
        List<Runnable> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** The services' consents as the instance reports them; a service not yet decided on is denied. */
    static List<UsercentricsServiceConsent> consents() {
        List<UsercentricsServiceConsent> result = new ArrayList<>();
        List<UCService> services = (sdk != null && ready) ? sdk.getServices() : null;
        if (services != null) {
            for (UCService service : services) {
                result.add(new UsercentricsServiceConsent(service.getId(), service.getConsent().getStatus()));
            }
        }
        return result;
    }

    /** Records the user's decision for all services and returns the consents as they now stand. */
    static List<UsercentricsServiceConsent> decide(boolean accepted) {
        if (sdk == null || !ready) {
            return new ArrayList<>();
        }
        if (accepted) {
            sdk.acceptAllServices(UCConsentType.EXPLICIT, () -> Unit.INSTANCE, null);
        } else {
            sdk.denyAllServices(UCConsentType.EXPLICIT, () -> Unit.INSTANCE, null);
        }
        shouldCollectConsent = false;
        return consents();
    }
}
