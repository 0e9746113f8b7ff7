/*
 * Backs a screen with two CMS-driven lists of confirmation steps, two texts and two commands.
 * processInit must run before the list getters are used. It stores the optional sim card from the
 * bundle and fills both postalDetails and shopDetails, which stay null until then. isActivatedEsim
 * reads the stored card, so a caller can choose between the activated and not-activated texts.
 * Each of those texts is fetched from CMS again on every getter call. toZalviLia hands the stored
 * card to navigation, and readyBtnCommand closes the screen through the same navigation service.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.order.ConfirmationDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LetterReceivedViewModel extends ViewModelBase {
    private final NavigationService navigationService;
    private final CMSResourceHelper cmsResourceHelper;
    /**
     * Stays null when the bundle lacks "PARAM_SIM_CARD". isActivatedEsim then returns false, and
     * toZalviLia navigates with null.
     */
    private UnifiedSimCardModel simCardToActivate;
    /**
     * Both lists are null until processInit runs, and each later processInit call replaces them
     * with freshly built lists.
     */
    private List<ConfirmationDetail> postalDetails;
    private List<ConfirmationDetail> shopDetails;

    /**
     * Each text getter below overwrites its value with the current CMS string before returning the
     * same instance, so observers are notified on every call.
     */
    private MutableLiveData<String> textNotActivatedBasedOnLetterRequest = new MutableLiveData<>();
    private MutableLiveData<String> textActivatedBasedOnLetterRequest = new MutableLiveData<>();

    @Inject
    public LetterReceivedViewModel(NavigationService navigationService, CMSResourceHelper cmsResourceHelper) {
        this.navigationService = navigationService;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    /**
     * simCardToActivate is read when execute runs, not when this field is created, so it sees the
     * value that processInit set.
     */
    private final Command toZalviLia = new Command() {
        @Override
        public void execute(@Nullable Object parameter) {
            navigationService.navigate(NavigationTargets.toSeparatedEZalviLia(simCardToActivate));
        }
    };

    private final Command readyBtnCommand = new Command() {
        @Override
        public void execute(@Nullable Object parameter) {
            navigationService.finish();
        }
    };


    /**
     * The postal branch yields two entries with the numbered list icons, and the second entry has
     * an empty body text. The shop branch yields one entry. For example, isPostal=true gives a
     * list of size 2 and false gives a list of size 1.
     */
    private List<ConfirmationDetail> buildConfirmationDetails(boolean isPostal) {
        ArrayList<ConfirmationDetail> confirmationDetails = new ArrayList<>();

        if (isPostal) {
            confirmationDetails.add(new ConfirmationDetail(R.drawable.o2theme_ic_list_blue_icon_01,
                    cmsResourceHelper.getCMSResource("sfaNotPossibleEsimPostalQrScanHeader"),
                    cmsResourceHelper.getCMSResource("sfaNotPossibleEsimPostalQrScanText")));
            confirmationDetails.add(new ConfirmationDetail(R.drawable.o2theme_ic_list_blue_icon_02,
                    cmsResourceHelper.getCMSResource("sfaNotPossibleEsimAppActivationHeader"), ""));
        } else {
            // The shop entry passes 0 where the postal entries pass a drawable resource id.
            confirmationDetails.add(new ConfirmationDetail(0,
                    cmsResourceHelper.getCMSResource("sfaNotPossibleEsimShopQrScanHeader"),
                    cmsResourceHelper.getCMSResource("sfaNotPossibleEsimShopQrScanText")));
        }
        return confirmationDetails;
    }


    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // The containsKey check keeps an earlier card when the key is absent. The cast throws
        // ClassCastException if the stored value is another type.
        if (bundle != null && bundle.containsKey("PARAM_SIM_CARD")) {
            simCardToActivate = (UnifiedSimCardModel) bundle.get("PARAM_SIM_CARD");
        }

        postalDetails = buildConfirmationDetails(true);
        shopDetails = buildConfirmationDetails(false);

    }

    public boolean isActivatedEsim() {
        // Short-circuits on null, so isActive is called only on a stored card.
        return simCardToActivate != null && simCardToActivate.isActive();
    }

    public MutableLiveData<String> getActivatedTextBasedOnLetterRequest() {
        textActivatedBasedOnLetterRequest.setValue(cmsResourceHelper.getCMSResource("sfaNotPossibleQRCodeAlreadyExistsActivatedEsimHeader"));
        return textActivatedBasedOnLetterRequest;
    }

    public MutableLiveData<String> getNotActivatedTextBasedOnLetterRequest() {
        textNotActivatedBasedOnLetterRequest.setValue(cmsResourceHelper.getCMSResource("sfaNotPossibleQRCodeAlreadyExistsNotActivatedEsimHeader"));
        return textNotActivatedBasedOnLetterRequest;
    }

    public Command getToZalviLia() {
        return toZalviLia;
    }

    public Command getReadyBtnCommand() {
        return readyBtnCommand;
    }

    public List<ConfirmationDetail> getPostalDetails() {
        return postalDetails;
    }

    public List<ConfirmationDetail> getShopDetails() {
        return shopDetails;
    }
}
