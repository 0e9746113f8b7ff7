/*
 * Builds the confirmation text shown after a number port-out request, and ends the flow when the
 * user confirms. On init it reads port-out data for the current subscription. Each response is
 * mapped into a CMS template whose placeholders are filled with the spaced phone number and a
 * pluralised count of remaining days. The OK command records a button click and then finishes
 * navigation, and back navigation finishes the flow too. getText returns null until processInit
 * has assigned the binding, so views must read it after initialisation.
 */
package quadalia.myo2.contract.allera.out;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PortOutModel;
import quadalia.myo2.contract.allera.data.PortOutRepository;

import java9.util.Optional;

import javax.inject.Inject;

public class PortOutSuccessViewModel extends ViewModelBase
{

    /**
     * Assigned only in processInit and null before that; each new response from the repository
     * produces a freshly prepared string.
     */
    private LiveData<String> text;

    /**
     * Command handed to the view; its lambda calls the private finishFlow method of the same name,
     * so every invocation tracks first and finishes second.
     */
    private final Command<Object> finishFlow = new DelegateCommand<>(
            (payload) -> finishFlow());

    private final CMSResourceHelper cms;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final PortOutRepository portOutRepository;
    private final GATracker tracker;
    private final BaseSubSelector baseSubSelector;

    @Inject
    public PortOutSuccessViewModel(final CMSResourceHelper cms,
                                   final TextAccessor textAccessor,
                                   final NavigationService navigationService,
                                   final PortOutRepository portOutRepository,
                                   final GATracker tracker,
                                   final BaseSubSelector baseSubSelector)
    {
        this.cms = cms;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.portOutRepository = portOutRepository;
        this.tracker = tracker;
        this.baseSubSelector = baseSubSelector;
    }

    public Command<Object> getFinishFlow()
    {
        return finishFlow;
    }

    private void finishFlow()
    {
        // Uses its own screen and button identifiers rather than a shared constant, so renaming
        // one does not affect the other.
        tracker.trackButtonClick("mno_port_out_success",
                "mnp_port_out_success_ok");

        navigationService.finish();
    }

    public LiveData<String> getText()
    {
        return text;
    }

    @Override
    @NonNull
    public BackNavigationBehavior onBackPressed(final boolean isActionBarButton)
    {
        // The system back button and the action bar button are handled alike, because
        // isActionBarButton is ignored and FINISH is always returned.
        return BackNavigationBehavior.FINISH;
    }

    @Override
    protected void processInit(@Nullable final Bundle bundle)
    {
        super.processInit(bundle);

        // A null response and a response with a null body both reach prepareText as null, which
        // yields the 30-day default.
        text = bind(portOutRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                response -> { return prepareText(response != null ? response.getBody() : null); });
    }

    private String prepareText(@Nullable PortOutModel model)
    {
        // falls back to 30 days when no port out data is available
        int pendingDays = Optional.ofNullable(model).map(FlagMapper.daysRemainingMapper).orElse(30);

        // Each replace swaps every occurrence of its placeholder. Example: with no port-out data,
        // ${TIME_REMAINING} gets the plural days text resolved for a count of 30.
        return cms.getCMSResourceSafe("portOutConfirmationText")
                .replace("${MSISDN}", baseSubSelector.getPhoneNumberWithSpace())
                .replace("${TIME_REMAINING}", textAccessor.getPlural(R.plurals.days, pendingDays, pendingDays));
    }
}
