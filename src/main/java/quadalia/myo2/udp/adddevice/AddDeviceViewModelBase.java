/*
 * Shares the dependencies and helpers used by the add-device view models: it builds API parameters
 * for repository calls, reads the extra-SIM limit from CMS text and raises an order-info alert for
 * failed responses. processInit must run first, because it fills the communicator from the
 * activity context that checkForSelfHandledError, getCommunicator and getOrderRepoParameter rely
 * on. getOrderRepoParameter extends the parameter from getDefaultRepoParameter with the UDO flow
 * flag.
 */
package quadalia.myo2.udp.adddevice;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

/**
 * Base class for AddDeviceViewModels. Contains all methods that need to be shared across
 * the different subviewmodels.
 */
public abstract class AddDeviceViewModelBase extends ViewModelBase
{
    protected final ActivityContextProvider contextProvider;
    protected final BaseSubSelector baseSubSelector;
    @NonNull
    protected final CMSResourceHelper cmsResourceHelper;
    /**
     * Set only in processInit and null until then.
     */
    private AddDeviceCommunicator communicator;

    AddDeviceViewModelBase(@NonNull final ActivityContextProvider contextProvider,
                           @NonNull final BaseSubSelector baseSubSelector,
                           @NonNull final CMSResourceHelper cmsResourceHelper)
    {
        this.contextProvider = contextProvider;
        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    void checkForSelfHandledError(ApiResponse<?> body)
    {
        // A null body counts as a failure too; the alert goes through the communicator, so
        // processInit must already have run.
        if (body == null || body.isSelfHandledError())
        {
            communicator.showAlert(AddDeviceError.ORDER_INFO_ERROR);
        }
    }

    @NonNull
    BaseSubSelector getBaseSubSelector()
    {
        return baseSubSelector;
    }

    @NonNull
    protected AddDeviceCommunicator getCommunicator()
    {
        return communicator;
    }

    @NonNull
    ApiParameter getDefaultRepoParameter()
    {
        // Starts from the current subscription id holder and sets the self-handled failure flag to
        // true.
        return baseSubSelector.getCurrentSubscriptionIdHolder().setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
    }

    int getMaxMultiCardAmount(boolean isSoho)
    {
        String maxAmountAsString = cmsResourceHelper.getCMSResource(isSoho ? "maxNrAdditionalSimSoho" : "maxNrAdditionalSim");
        // A blank CMS value yields 0; otherwise the text is parsed, so "3" gives 3 and a
        // non-numeric value throws NumberFormatException.
        if (StringUtils.isBlank(maxAmountAsString))
        {
            return 0;
        }
        return Integer.parseInt(maxAmountAsString);

    }

    @NonNull
    ApiParameter getOrderRepoParameter()
    {
        // The UDO flag is false until processInit has set a communicator.
        return getDefaultRepoParameter().setValue(ApiParameterKeys.UDO_FLOW, communicator != null && communicator.isUdoFlow());
    }

    @Override
    protected void processInit(final Bundle arguments)
    {
        super.processInit(arguments);

        Context context = contextProvider.getContext();

        if (context instanceof AddDeviceCommunicator)
        {
            communicator = (AddDeviceCommunicator) context;
        }
        else
        {
            // Cleared before throwing so that a communicator from an earlier init is not kept.
            communicator = null;
            throw new IllegalArgumentException("Context must implement AddDeviceCommunicator!");
        }
    }
}
