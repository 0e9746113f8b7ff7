/*
 * Backs the suspension summary screen: processInit reads the dates, reason, email and proof file
 * from the fragment arguments, and the next command sends them as a suspension request.
 * applyForSuspension tracks the click, resizes the proof image when the file is writable, then
 * posts an ApiParameter built by createParameter through the repository. A complete success shows
 * a dialog whose OK button tracks a second click and finishes navigation; a self-handled error
 * shows an inline warning alert. processInit has to run before the next command, because
 * createParameter reads the fields it sets.
 */
package quadalia.myo2.contract.suspension.summary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.TextBlock;
import quadalia.myo2.arch.services.TextSectionService;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionViewModelBase;
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.repository.SubscriptionSuspensionModel;
import quadalia.myo2.contract.suspension.repository.SubscriptionSuspensionRepository;
import quadalia.myo2.utils.MediaFileUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlert;

public class SummaryViewModel extends SubscriptionSuspensionViewModelBase implements HasBottomSheetBasket {

    @NonNull
    private final List<TextBlock> hintSections;

    private final CMSResourceHelper cms;
    private final TextAccessor textAccessor;
    private final BaseSubSelector baseSubSelector;
    private final AlertService alertService;

    @Inject
    protected SummaryViewModel(@NonNull CMSResourceHelper cms,
                               @NonNull TextAccessor textAccessor,
                               @NonNull TextSectionService textSectionService,
                               @NonNull BaseSubSelector baseSubSelector,
                               @NonNull AlertService alertService,
                               @NonNull NavigationService navigationService,
                               @NonNull SubscriptionSuspensionRepository subscriptionSuspensionRepository,
                               @NonNull GATracker tracker) {
        super(cms, textAccessor);
        this.cms = cms;
        this.textAccessor = textAccessor;
        this.baseSubSelector = baseSubSelector;
        this.alertService = alertService;
        // The hint texts are loaded once, at construction, from the suspensionSummaryHints
        // section.
        hintSections = textSectionService.loadSections("suspensionSummaryHints");
        this.navigationService = navigationService;
        this.subscriptionSuspensionRepository = subscriptionSuspensionRepository;
        this.tracker = tracker;
    }


    /**
     * These five fields are set only by processInit from the arguments and stay null when no
     * bundle was given.
     */
    private Date fromDate;
    private Date toDate;
    private Reason reason;
    private String email;
    private File file;

    private final NavigationService navigationService;
    private final GATracker tracker;
    private final SubscriptionSuspensionRepository subscriptionSuspensionRepository;

    /**
     * Created once per view model and handed out by getNext, so the next button triggers
     * applyForSuspension on each press.
     */
    private final Command<Object> applyForSuspension = new DelegateCommand<>(aVoid -> applyForSuspension());

    @NonNull
    public List<TextBlock> getHintSections() {
        return hintSections;
    }

    @NonNull
    @Override
    public Command<Object> getNext() {
        return applyForSuspension;
    }


    private void applyForSuspension() {
        tracker.trackButtonClick(SummaryFragment.SCREEN_NAME, "contract_decommissioning_finish_continue");

        // The resize step is skipped when the file is not writable; the upload then uses the file
        // as it is.
        if (file.canWrite()) {
            MediaFileUtils.resizeImageFile(file.getPath());
        }

        // The request's LiveData is passed to bindOnce with this handler; responses that match
        // neither branch get no reaction here.
        bindOnce(subscriptionSuspensionRepository.postData(createParameter()), response -> {
            if (isCompleteSuccessResponse(response)) {
                alertService.createHtmlDialog()
                        .setTitle(R.string.Generic_MsgSuccessTitle)
                        .addText(cms.getCMSResourceSafe("suspensionConfirmationHint"))
                        .addButton(alertService.create().asTextButton()
                                .addText(R.string.ok_btn)
                                .setButtonListener((alert, o) -> {
                                    // The OK click is tracked before finish, so it is recorded
                                    // before the screen closes.
                                    tracker.trackButtonClick(SummaryFragment.SCREEN_NAME, "contract_decommissioning_finish_ok");
                                    navigationService.finish();
                                }).build())
                        .build()
                        .show();
            } else if (isSelfHandledErrorResponse(response)) {
                createErrorViewAlert(response);
            }
        });
    }

    /**
     * Shows the failure as a warning alert attached to the layout rather than as a dialog.
     */
    private void createErrorViewAlert(@NonNull ApiResponse response) {
        String errorMessage = textAccessor.getText(R.string.Generic_error_text);
        // The status code is appended in parentheses only for codes of 400 or more: a 503 gives
        // the generic text followed by (503), while lower codes show the text alone.
        if (response.getStatusCode() >= 400) {
            errorMessage += " (" + response.getStatusCode() + ")";
        }

        final ViewAlert viewAlert = alertService.create().asViewAlert()
                .withAnimations()
                .setTitle(textAccessor.getText(R.string.generic_generic_error))
                .addText(errorMessage)
                .asLayoutChild()
                .setState(AlertLevel.WARNING)
                .build();
        viewAlert.show();
    }

    /**
     * Combines the current subscription id, the self-handled failure flag and a model built from
     * the arguments; the comment is always sent as an empty string, and the proof type is the
     * reason's id.
     */
    private ApiParameter createParameter() {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId())
                .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true)
                .setDataModel(new SubscriptionSuspensionModel("", email, fromDate, toDate, reason.getId(), file));
    }

    @NonNull
    @Override
    public LiveData<String> getButtonText() {
        // The confirm button label is a fixed LiveData holding a single CMS value, read anew on
        // each call.
        return LiveDataUtil.liveDataOf(cms.getCMSResourceSafe("subscriptionSuspensionConfirmButtonText"));
    }

    @Override
    protected void processInit(@Nullable Bundle args) {
        super.processInit(args);

        // With a null bundle all five request fields stay unset.
        if (args != null) {
            fromDate = (Date) args.getSerializable("DATE_FROM");
            toDate = (Date) args.getSerializable("DATE_TO");
            reason = (Reason) args.getSerializable("PROOF_TYPE");
            email = args.getString("EMAIL");
            file = (File) args.getSerializable("PROOF_FILE");
        }
    }
}
