/*
 * Holds the current page and the selected SIM card as MediatorLiveData for the screens that
 * observe them, and shows warning alerts built through AlertService. A price data alert is
 * remembered in dataAlert so that closeDataAlert can dismiss it later; alerts of any other type
 * are shown and then forgotten.
 */
package quadalia.myo2.esim.orderswap;

import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.util.ESimAlertType;
import quadalia.myo2.esim.util.EObdaVikSIMPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlert;
import org.hitogo.alert.view.ViewAlertBuilder;

public class EObdaVikSIMViewModel extends ViewModelBase {
    /**
     * Null whenever no price data alert is being tracked; showAlert sets it only for
     * PRICE_DATA_ERROR, and closeDataAlert resets it.
     */
    private ViewAlert dataAlert = null;

    /**
     * The same instance is returned on every getPage call, so observers and writers all share one
     * stream; nothing in this class sets its value.
     */
    private final MediatorLiveData<EObdaVikSIMPage> page = new MediatorLiveData<>();
    private final MediatorLiveData<UnifiedSimCardModel> selectedSimCard = new MediatorLiveData<>();

    private final AlertService alertService;
    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;

    @Inject
    public EObdaVikSIMViewModel(AlertService alertService,
                                 CMSResourceHelper cmsResourceHelper,
                                 TextAccessor textAccessor) {
        this.alertService = alertService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
    }

    /**
     * Calling this twice is harmless, because the reference is cleared after close() and the
     * second call finds null.
     */
    public void closeDataAlert() {
        if (this.dataAlert != null) {
            this.dataAlert.close();
            this.dataAlert = null;
        }
    }

    public MediatorLiveData<EObdaVikSIMPage> getPage() {
        return this.page;
    }

    public MediatorLiveData<UnifiedSimCardModel> getSelectedSimCard() {
        return this.selectedSimCard;
    }

    /**
     * Title and text come from string resources through TextAccessor; with the branches as
     * written, every alert type shows the generic error title and text.
     */
    public void showAlert(ESimAlertType type) {
        String title;
        String text;
        if (ESimAlertType.PRICE_DATA_ERROR.equals(type)) {
            title = this.textAccessor.getText(R.string.esim_generic_error_title);
            text = this.textAccessor.getText(R.string.esim_generic_error_text);
        } else {
            title = this.textAccessor.getText(R.string.esim_generic_error_title);
            text = this.textAccessor.getText(R.string.esim_generic_error_text);
        }

        // Every alert is built at WARNING level, with animations, and laid out as a child of the
        // layout.
        ViewAlert alert = (ViewAlert) ((ViewAlertBuilder) this.alertService.create().asViewAlert().withAnimations().setTitle(title).addText(text).asLayoutChild().setState(AlertLevel.WARNING)).build();
        // Only the price data alert is kept so it can be closed later
        if (ESimAlertType.PRICE_DATA_ERROR.equals(type)) {
            // Overwrites any earlier reference, so closeDataAlert reaches only the most recent
            // price data alert.
            dataAlert = alert;
        }

        alert.show();
    }
}
