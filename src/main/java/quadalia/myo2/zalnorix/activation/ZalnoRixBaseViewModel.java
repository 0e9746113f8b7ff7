/*
 * Shared base for the activation view models. It keeps the tracker, navigation service,
 * subscription selector and activity context in protected final fields that are set once by each
 * subclass constructor and never replaced. Each subclass must also expose the command for its
 * forward action. Subclasses reach these collaborators directly through the fields.
 */
package quadalia.myo2.zalnorix.activation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

public abstract class ZalnoRixBaseViewModel extends ViewModelBase {

    @NonNull
    protected final GATracker gaTracker;
    @NonNull
    protected final NavigationService navigationService;
    @NonNull
    protected final BaseSubSelector baseSubSelector;
    @NonNull
    protected final ActivityContextProvider contextProvider;

    public ZalnoRixBaseViewModel(@NonNull final GATracker gaTracker,
                                      @NonNull final NavigationService navigationService,
                                      @NonNull final BaseSubSelector baseSubSelector,
                                      @NonNull final ActivityContextProvider contextProvider) {
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.baseSubSelector = baseSubSelector;
        this.contextProvider = contextProvider;
    }

    /**
     * Narrows a loosely typed step result to a SIM card model. A null argument or a value of any
     * other type yields null rather than throwing ClassCastException, so callers must handle null.
     */
    @Nullable
    protected UnifiedSimCardModel extractSimModel(@Nullable final Object stepResult) {
        return (stepResult instanceof UnifiedSimCardModel) ? (UnifiedSimCardModel) stepResult : null;
    }

    /**
     * Each concrete screen returns the command bound to its forward action. The confirmation
     * screen always returns the same instance.
     */
    public abstract Command getToNextStep();

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
    }
}
