/*
 * Runs the success step of the login-email change. processInit plays a success vibration and fills
 * description from a CMS text, and the button command ends the screen through navigationService.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.hapticfeedback.HapticFeedbackType;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

public class SetEmailSuccessViewModel extends ViewModelBase {

    /**
     * Stays empty when the CMS text is null or empty.
     */
    private ObservableField<String> description = new ObservableField<>("");

    private final CMSResourceHelper cmsResourceHelper;
    private final HapticFeedbackService hapticFeedbackService;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;

    @Inject
    public SetEmailSuccessViewModel(
            CMSResourceHelper cmsResourceHelper,
            HapticFeedbackService hapticFeedbackService,
            TextAccessor textAccessor,
            NavigationService navigationService) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.hapticFeedbackService = hapticFeedbackService;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
    }

    public Command getButtonClick() {
        return buttonClick;
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    private final Command buttonClick = new Command() {
        @Override
        public void execute(Object parameter) {
            // Every click finishes the screen, and there is no other state to update.
            navigationService.finish();
        }


    };

    @Override
    protected void processInit(@Nullable Bundle savedInstance) {
        super.processInit(savedInstance);
        // The vibration fires before the description is set, on every processInit call.
        hapticFeedbackService.vibrate(HapticFeedbackType.SUCCESS_CONFIRMATION);
        setDescription();
    }

    private void setDescription() {
        // Looked up by key on each call, so the text is whatever CMSResourceHelper returns at init
        // time.
        String result = cmsResourceHelper.getCMSResource("changeEmailSuccessDescription");
        if (result != null && StringUtils.isNotEmpty(result)) {
            // replace swaps every ${BRAND} occurrence for the app_name string; for example, "Your
            // ${BRAND} login changed" becomes the same sentence with the app name in place of the
            // placeholder.
            description.set(result.replace("${BRAND}", textAccessor.getText(R.string.app_name)));
        }
    }
}
