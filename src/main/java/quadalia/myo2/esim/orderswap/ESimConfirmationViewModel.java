/*
 * Backs the eSIM order confirmation screen with text read from CMS. On init it loads a header
 * hint, a further-steps title and three further-step entries, then turns the steps into
 * confirmation details through ConfirmationDetailsHelper. The view reads these through getters and
 * uses toOrdersButtonClick to go to the open-order target.
 */
package quadalia.myo2.esim.orderswap;

import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.ConfirmationDetail;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ESimConfirmationViewModel extends ViewModelBase {

    private final NavigationService navigationService;
    private final TextAccessor textAccessor;
    private final ConfirmationDetailsHelper confirmationDetailsHelper;
    private final CMSResourceHelper cmsResourceHelper;
    /**
     * Null until processInit has run.
     */
    private List<ConfirmationDetail> confirmationDetailList;
    /**
     * Both strings start empty, so their getters return an empty string before processInit runs.
     */
    private String confirmationHint = "";
    private String furtherStepsTitle = "";

    /**
     * Ignores its input and always navigates to the open-order target.
     */
    private final Command<String> toOrdersButtonClick = new Command<String>() {
        @Override
        public void execute(String input) {
            navigationService.navigate(NavigationTargets.toOpenOrder());
        }
    };

    @Inject
    public ESimConfirmationViewModel(
            NavigationService navigationService,
            TextAccessor textAccessor,
            ConfirmationDetailsHelper confirmationDetailsHelper,
            CMSResourceHelper cmsResourceHelper) {
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
        this.confirmationDetailsHelper = confirmationDetailsHelper;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    /**
     * Returns step1, step2 and step3 of the orderEsimConfirmationFurtherSteps CMS group, in that
     * order. The list always has three entries, whatever CMS returns for each one.
     */
    private List<String> getDetailsFromRessources() {
        List<String> detailList = new ArrayList<>();
        detailList.add(cmsResourceHelper.getCMSResourceFrom("orderEsimConfirmationFurtherSteps","step1"));
        detailList.add(cmsResourceHelper.getCMSResourceFrom("orderEsimConfirmationFurtherSteps","step2"));
        detailList.add(cmsResourceHelper.getCMSResourceFrom("orderEsimConfirmationFurtherSteps","step3"));
        return detailList;
    }




    public List<ConfirmationDetail> getConfirmationDetailList() {
        return confirmationDetailList;
    }

    public String getConfirmationHint() {
        return confirmationHint;
    }

    public String getFurtherStepsTitle() {
        return furtherStepsTitle;
    }

    public Command<String> getToOrdersButtonClick() {
        return toOrdersButtonClick;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // The details are rebuilt from fresh CMS reads on every init, so a repeat init replaces
        // the list instead of adding to it.
        confirmationDetailList = confirmationDetailsHelper.buildDetailsFromStringList(getDetailsFromRessources());
        confirmationHint = cmsResourceHelper.getCMSResource("orderEsimConfirmationHeader");
        furtherStepsTitle = cmsResourceHelper.getCMSResource("orderEsimConfirmationFurtherStepsTitle");
    }
}
