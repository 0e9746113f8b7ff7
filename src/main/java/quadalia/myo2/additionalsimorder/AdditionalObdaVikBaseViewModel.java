/*
 * Shared base for the view models in this package. It keeps the CMS helper, the subscription
 * selector and the activity context provider, and it builds API parameters from the current
 * subscription. During processInit it binds the host activity as AdditionalObdaVikCommunicator.
 */
package quadalia.myo2.additionalsimorder;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;

public class AdditionalObdaVikBaseViewModel extends ViewModelBase {
    @NonNull
    protected final CMSResourceHelper cmsResourceHelper;
    private final BaseSubSelector baseSubSelector;
    private AdditionalObdaVikCommunicator communicator;
    protected final ActivityContextProvider contextProvider;

    public AdditionalObdaVikBaseViewModel(@NonNull ActivityContextProvider contextProvider,
                                           @NonNull BaseSubSelector baseSubSelector,
                                           @NonNull CMSResourceHelper cmsResourceHelper) {
        this.contextProvider = contextProvider;
        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    @NonNull
    BaseSubSelector getBaseSubSelector() {
        return baseSubSelector;
    }

    @NonNull
    protected AdditionalObdaVikCommunicator getCommunicator() {
        return communicator;
    }

    /**
     * Takes the current subscription's ID holder from the selector, sets FAILURE_SELF_HANDLED to
     * true on it and returns what setValue returns.
     */
    @NonNull
    ApiParameter getDefaultApiParameter() {
        return baseSubSelector
                .getCurrentSubscriptionIdHolder()
                .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
    }

    @NonNull
    ApiParameter getOrderRepoParameter() {
        // Calls getDefaultApiParameter afresh on each use and adds UDO_FLOW set to false on top of
        // the failure flag.
        return getDefaultApiParameter()
                .setValue(ApiParameterKeys.UDO_FLOW, false);
    }

    /**
     * Fails fast with IllegalArgumentException when the host activity does not implement
     * AdditionalObdaVikCommunicator. Later calls to getCommunicator can then rely on a non-null
     * value.
     */
    @Override
    protected void processInit(@Nullable Bundle args) {
        super.processInit(args);
        // The instanceof test also gives null for a null context, so a missing context fails with
        // the same IllegalArgumentException.
        Context context = contextProvider.getContext();
        communicator = context instanceof AdditionalObdaVikCommunicator
                ? (AdditionalObdaVikCommunicator) context : null;
        if (communicator == null) {
            throw new IllegalArgumentException("Context must be implement AdditionalObdaVikCommunicator");
        }
    }
}
