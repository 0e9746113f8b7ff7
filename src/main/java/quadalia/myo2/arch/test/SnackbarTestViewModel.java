/*
 * Builds the snackbar content when fireCommand runs. The texts and the timeout come from CMS
 * resources, and the resulting SnackbarMessage is published through a LiveData that the fragment
 * observes. The message's action shows a dismissible success alert whose title includes the
 * command parameter.
 */
package quadalia.myo2.arch.test;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;

public class SnackbarTestViewModel extends ViewModelBase {
    private MutableLiveData<SnackbarMessage> snackBarMessage = new MutableLiveData<>();

    private AlertService alertService;
    private CMSResourceHelper cmsResourceHelper;

    private final Command<String> fireCommand = new Command<String>() {
        @Override
        public void execute(String param) {
            // The second argument is handed to the CMS helper as the default text for that key.
            String lightBoxDeleteText = cmsResourceHelper.getCMSResource("lightboxDeleteText", "Gelöscht");
            String lightBoxRestoreText = cmsResourceHelper.getCMSResource("lightboxRestoreText", "Rückgängig");
            // 4000 stays when the CMS value cannot be parsed as an integer. For example, "2500"
            // yields 2500, while "4s" makes parseInt throw, and the empty catch keeps 4000.
            int lightBoxTimeout = 4000;
            try {
                lightBoxTimeout = Integer.parseInt(cmsResourceHelper.getCMSResource("lightboxTimeout"));
            } catch (Exception e) {
            }
            // setValue must run on the main thread. The listener captures param, so the alert
            // title uses the parameter of the execution that created this message.
            snackBarMessage.setValue(new SnackbarMessage(lightBoxDeleteText, lightBoxRestoreText, lightBoxTimeout, view -> {
                alertService
                        .create()
                        .asViewAlert()
                        .setState(AlertLevel.SUCCESS)
                        .setTitle("Hello again " + param)
                        .addText("You saved Marty from being erased.")
                        .asDismissible()
                        .show();
            }));
        }
    };

    @Inject
    public SnackbarTestViewModel(AlertService alertService, CMSResourceHelper cmsResourceHelper) {
        this.alertService = alertService;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    public Command<String> getFireCommand() {
        return fireCommand;
    }

    public LiveData<SnackbarMessage> getSnackbarMessage() {
        return snackBarMessage;
    }
}
