/*
 * Holds the state of the SIM label screen: the selected SIM, the edited label, CMS texts and
 * patterns, and the SIM lists used to reject names already in use. The constructor reads CMS
 * values and wires change callbacks; onLoad then fetches subscription SIMs, child SIM cards and
 * inactive SIMs, observing each result once. Label edits re-evaluate the save command. A new
 * selection, or the arrival of the first two lists, re-runs refreshValidation, which can open a
 * non-dismissible overlay offering to rename or pick another SIM. SaveCommand and
 * SaveResponseHandler reach these fields through the static accessors at the end.
 */
package app.simlabel;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import analytics3.AppLogger;
import app.subscription.model.ContractStatus;
import dialogs.AlertLevel;
import dialogs.DialogService;
import app.navigation.NavigationHelper;
import app.prefs.ResponseCache;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import button.model.ValidationState;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.common.SimNumberFormatter;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.regex.Pattern;

import java9.util.stream.StreamSupport;
import java9.util.stream.Stream;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

import subclasses.FloatLabelInput;

public class SimLabelViewModel extends ViewModelBase {

    public final DialogService alertFactory;
    public final SubscriptionManager subscriptionManager;
    public final ResponseCache responseCache;
    public final CMSResourceHelper cmsResources;
    public final Gson gson;
    public final InactiveSimCardsRepository inactiveSimCardsRepository;
    public final NavigationHelper flowNavigationHelper;
    public final SimCardsRepository simCardsRepository;
    public final StringResourceFormatter stringProvider;
    public final UdpSimCardsRepository udpSimCardsRepository;
    /**
     * Source of the subscription SIM list read in onLoad.
     */
    public final SimCardInfosMapper subscriptionRepository;
    public final SimNumberFormatter iccidFormatter;

    /**
     * Parsed from CMS in initFromCms; a label longer than this fails length validation.
     */
    public int maxLabelLength;
    public String invalidCharacterHint;

    /**
     * labelPattern comes from simCardLabelRegex and gates the save button. unnamedDevicePattern
     * comes from simLabelUnnamedDeviceRegEx and decides whether refreshValidation may show the
     * overlay.
     */
    public Pattern labelPattern;
    public Pattern unnamedDevicePattern;

    /**
     * Each list stays null until its load succeeds with data, and the name checks skip a null
     * list.
     */
    public List<ChildSubscription> simCards;
    public List<NotActivatedSimCard> inactiveSimCards;
    public List<quadalia.myo2.app_datamodels.subscription.SimCard> subscriptionSims;

    /**
     * Set by setSelectedSim, which never leaves it null. It chooses the return destination after a
     * save and is passed to the picker on reselect.
     */
    public SimCardScreen selectedEntryPage;

    public final MutableLiveData titleData = new MutableLiveData();

    public final MutableLiveData descriptionData = new MutableLiveData();

    public final MutableLiveData saveButtonData = new MutableLiveData();

    public final ObservableField<SimCard> selectedSimData = new ObservableField<>();
    /**
     * Created during field initialization with this view model, before the constructor body runs;
     * it reads the other fields only when it is queried or executed.
     */
    public final ObservableTrigger saveCommand = new SaveCommand(this);
    public final ObservableField<String> labelData = new ObservableField<>();

    /**
     * Starts true so nothing is validated before setSelectedSim decides. While it is true,
     * refreshValidation returns at once.
     */
    public boolean deferValidation = true;

    public SimLabelViewModel(
            final DialogService alertFactory,
            final SubscriptionManager subscriptionManager,
            final ResponseCache responseCache,
            final CMSResourceHelper cmsResources,
            final Gson gson,
            final InactiveSimCardsRepository inactiveSimCardsRepository,
            final SimCardInfosMapper subscriptionRepository,
            final NavigationHelper navigationHelper,
            final SimNumberFormatter iccidFormatter,
            final SimCardsRepository simCardsRepository,
            final StringResourceFormatter stringProvider,
            final UdpSimCardsRepository udpSimCardsRepository
    ) {
        this.alertFactory = alertFactory;
        this.subscriptionManager = subscriptionManager;
        this.responseCache = responseCache;
        this.cmsResources = cmsResources;
        this.gson = gson;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.flowNavigationHelper = navigationHelper;
        this.iccidFormatter = iccidFormatter;
        this.simCardsRepository = simCardsRepository;
        this.stringProvider = stringProvider;
        this.udpSimCardsRepository = udpSimCardsRepository;
        initFromCms(cmsResources);
        observeChanges();
    }

    public String getInvalidCharacterHint() {
        return invalidCharacterHint;
    }

    public final Pattern compileLabelRegex(final CMSResourceHelper cmsResources,
                                           final String propertyName) {
        // The CMS value is URL-decoded before compiling, so %5Ba-z%5D%2B becomes [a-z]+, and a
        // plain plus sign would decode to a space. A blank value or an unsupported encoding leaves
        // the fallback .*, which matches every label, including an empty one.
        Pattern pattern = null;
        final String cmsValue = cmsResources.getString(propertyName);
        if (!StringUtils.isBlank(cmsValue)) {
            try {
                final String decoded = URLDecoder.decode(cmsValue, "UTF-8");
                pattern = Pattern.compile(decoded);
            } catch (final UnsupportedEncodingException e) {
                AppLogger.logException(e);
            }
        }
        if (pattern == null) {
            pattern = Pattern.compile(".*");
        }

        return pattern;
    }

    public ObservableTrigger getSaveCommand() {
        return saveCommand;
    }

    public MutableLiveData getSaveButtonData() {
        return saveButtonData;
    }

    public MutableLiveData getTitleData() {
        return titleData;
    }

    public MutableLiveData getDescriptionData() {
        return descriptionData;
    }

    public FloatLabelInput.ExternalValidator getLabelValidator() {
        return labelValidator;
    }

    public final void initFromCms(final CMSResourceHelper cmsResources) {
        final String maxLength = cmsResources.getString("SimLabelMaxLength");
        // SimLabelMaxLength must be an integer string; otherwise Integer.parseInt throws
        // NumberFormatException and construction fails.
        maxLabelLength = Integer.parseInt(maxLength);
        invalidCharacterHint = cmsResources.getString("simNameValidationInvalidCharacterHint");
        titleData.setValue(cmsResources.getText("simLabelSimCardNameTitle"));
        descriptionData.setValue(cmsResources.getText("simLabelSimCardNameText"));
        saveButtonData.setValue(cmsResources.getText("simLabelSimCardSave"));

        labelPattern = compileLabelRegex(cmsResources, "simCardLabelRegex");
        unnamedDevicePattern = compileLabelRegex(cmsResources, "simLabelUnnamedDeviceRegEx");
    }

    public final FloatLabelInput.ExternalValidator labelValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        public String computeMessage(CharSequence value, ValidationState result) {
            // Messages are produced only for WARNING, and the length hint takes priority when both
            // length and availability fail.
            if (result.equals(ValidationState.WARNING) &&
                    !isLengthValidFor(SimLabelViewModel.this, value.toString())) {
                return getCmsResourcesOf(SimLabelViewModel.this).getString("simNameValidationLengthHint");
            }
            if (result.equals(ValidationState.WARNING) &&
                    !isNameAvailableFor(SimLabelViewModel.this, value.toString())) {
                return getCmsResourcesOf(SimLabelViewModel.this).getString("simNameValidationDuplicateHint");
            }
            return null;
        }

        @Override
        public ValidationState computeResult(CharSequence text) {
            final SimCard selectedSimCard = getSelectedSimData(SimLabelViewModel.this).get();
            // EMPTY for no selection or no text; FILLED when the text is the SIM's current label
            // or a free name and is within the limit; WARNING otherwise. For example, with a limit
            // of 10 the current label stays FILLED even if a loaded list contains it, while an
            // 11-character new name is WARNING.
            if (selectedSimCard == null || text == null || text.length() == 0) {
                return ValidationState.EMPTY;
            } else if ((text.toString().equals(selectedSimCard.getLabel()) ||
                    isNameAvailableFor(SimLabelViewModel.this, text.toString()))
                    && isLengthValidFor(SimLabelViewModel.this, text.toString())) {
                return ValidationState.FILLED;
            } else {
                return ValidationState.WARNING;
            }
        }
    };

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // The three reads are independent and may finish in any order. The handlers below keep
        // data only from usable responses whose data is non-null.
        observeOnce(
                subscriptionRepository.readData(subscriptionManager.getTrackingParams(), true),
                r -> onSubscriptionsLoaded((ApiResponse) r)
        );
        observeOnce(
                udpSimCardsRepository.readData(subscriptionManager.getTrackingParams(), true),
                r -> onSimCardsLoaded((ApiResponse) r)
        );
        observeOnce(
                inactiveSimCardsRepository.readData(subscriptionManager.getTrackingParams(), true),
                r -> onInactiveSimsLoaded((ApiResponse) r)
        );
    }

    private void onSubscriptionsLoaded(ApiResponse<List<quadalia.myo2.app_datamodels.subscription.SimCard>> response) {
        if (response.isUsable() && response.getData() != null) {
            subscriptionSims = response.getData();
            // Whichever of subscriptionSims and simCards arrives second lets refreshValidation get
            // past its null check.
            refreshValidation();
        }
    }

    private void onSimCardsLoaded(ApiResponse<List<ChildSubscription>> response) {
        if (response.isUsable() && response.getData() != null) {
            simCards = response.getData();
            refreshValidation();
        }
    }

    private void onInactiveSimsLoaded(ApiResponse<InactiveSimCardModel> response) {
        if (response.isUsable() && response.getData() != null) {
            // Inactive SIMs feed only the name check, so their arrival does not re-run
            // refreshValidation.
            inactiveSimCards = response.getData().getInactiveSimCards();
        }
    }

    private boolean isLengthValid(String name) {
        // The limit is inclusive: with a maximum of 20, a 20-character label passes and a
        // 21-character one fails.
        return name.length() <= maxLabelLength;
    }

    public final boolean isInSubscriptions(String name) {
        // Assumes subscriptionSims is non-null; isNameAvailable checks that first, as it does for
        // the two sibling lookups below.
        for (final quadalia.myo2.app_datamodels.subscription.SimCard subscription : subscriptionSims) {
            if (StringUtils.equalsNullSafe(subscription.getLabel(), name)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isDuplicateInSimCards(String name) {
        for (final ChildSubscription simCard : simCards) {
            if (StringUtils.equalsNullSafe(simCard.getLabel(), name)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isInInactiveSims(String name) {
        for (final NotActivatedSimCard simCard : inactiveSimCards) {
            if (StringUtils.equalsNullSafe(simCard.getLabel(), name)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isNameAvailable(String name) {
        // A list that has not loaded counts as no conflict, so before any data arrives every name
        // is reported available.
        if (subscriptionSims != null) {
            if (isInSubscriptions(name)) {
                return false;
            }
        }
        if (simCards != null) {

            if (isDuplicateInSimCards(name)) {
                return false;
            }
        }
        if (inactiveSimCards != null) {
            if (isInInactiveSims(name)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isActiveSubscription(Subscription subscription) {
        return subscription.getStatus().equals(ContractStatus.ACTIVE);
    }

    public final boolean isActiveSim(Subscription subscription) {
        return isActiveSubscription(subscription);
    }

    public final boolean hasDuplicateLabel() {
        // Counts active entries across both lists rather than comparing labels. One active
        // subscription SIM plus one active child SIM gives 2, which is over 1, so the result is
        // true. Both lists must be non-null, which refreshValidation checks first.
        return StreamSupport.stream(subscriptionSims).filter(simCardModel -> simCardModel.isActive()).count()
                + StreamSupport.stream(simCards).filter(simCard -> simCard.isActive()).count() > 1L;
    }

    public final boolean matchesLabelRegex(final String label) {
        // Tests unnamedDevicePattern, not labelPattern; a blank CMS value makes it .*, so every
        // label matches.
        return unnamedDevicePattern.matcher(label).matches();
    }

    public Pattern getLabelPattern() {
        return labelPattern;
    }

    public ObservableField<String> getLabelObservable() {
        return labelData;
    }

    public final void observeChanges() {
        // Each label edit notifies the save command's observers so that its isEnabled result is
        // read again.
        labelData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getSaveCommand().notifyObservers();
            }
        });
        // A new selection re-runs the overlay check.
        selectedSimData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshValidation();
            }
        });
    }

    public static void onRenameClicked(final Alert alert, final Object o) {
        // do nothing when renaming
    }

    public final void onReselectSim(final Alert alert, final Object o) {
        // Opens the picker with the current selection and entry page, so the flow keeps the same
        // origin.
        flowNavigationHelper.navigate(SimLabelNavigation.forSimPicker(selectedSimData.get(), selectedEntryPage));
    }

    public void setSelectedSim(final SimCard simCard, boolean skipCheck, SimCardScreen selectedEntryPage) {
        // A null entry page becomes USAGE_MONITOR, which SaveResponseHandler.createDestination
        // maps to the home screen.
        if(selectedEntryPage== null){
            selectedEntryPage = SimCardScreen.USAGE_MONITOR;
        }
        // deferValidation must be set before selectedSimData, because setting the SIM can fire
        // refreshValidation synchronously through the callback from observeChanges. simCard must
        // be non-null, since its label seeds the input.
        this.deferValidation = skipCheck;
        selectedSimData.set(simCard);
        labelData.set(simCard.getLabel());
        this.selectedEntryPage = selectedEntryPage;
    }

    public void refreshValidation() {

        if (deferValidation) {
            return;
        }
        final SimCard changedSimCard = selectedSimData.get();
        // The check waits for a selection and for both the subscription and child SIM lists.
        // Earlier calls return here, and the load handlers repeat the call once data arrives.
        if (subscriptionSims == null || simCards == null || changedSimCard == null) {
            return;
        }

        if (!matchesLabelRegex(changedSimCard.getLabel())) {
            // the overlay is only shown for labels matching the unnamed device pattern
            return;
        }
        // The overlay opens only when the SIM's label fits the unnamed-device pattern and more
        // than one active SIM exists across both lists.
        if (hasDuplicateLabel()) {
            showOverlayDialog(changedSimCard);
        }
    }

    public final void showOverlayDialog(final SimCard simCard) {
        // The rename button's listener does nothing and the reselect button opens the picker; the
        // dialog below attaches both buttons.
        final Button renameButton = alertFactory.create().asViewButton().setView(ResourceIds.overlay_dialog_close_btn)
                .addText(cmsResources.getString("simLabelRenameSim"))
                .setButtonListener(SimLabelViewModel::onRenameClicked)
                .build();
        final Button reselectButton = alertFactory.create().asViewButton().setView(ResourceIds.overlay_dialog_btn_other_sim)
                .addText(cmsResources.getString("simLabelReselectSim"))
                .setButtonListener(this::onReselectSim)
                .build();

        // The dialog cannot be dismissed, so one of the two buttons has to be used. Line breaks in
        // the find-SIM answer are replaced with HTML line-break tags.
        alertFactory.create().asDialogAlert()
                .setLayout(LayoutIds.o2theme_udp_sim_label_overlay_dialog)
                .addText(ResourceIds.overlay_dialog_title, cmsResources.getText("simLabelCheckSimNumberTitle"))
                .addText(ResourceIds.overlay_dialog_introduction, cmsResources.getText("simLabelCheckSimNumberText"))
                .addText(ResourceIds.overlay_dialog_sim_name, simCard.getLabel())
                .addText(ResourceIds.overlay_dialog_sim_number, iccidFormatter.buildSimNumberText(simCard.getIccid(), false, false))
                .addText(ResourceIds.overlay_dialog_find_sim_question, cmsResources.getText("simLabelFindSimNumberTitle"))
                .addText(ResourceIds.overlay_dialog_find_sim_answer, cmsResources.getText("simLabelFindSimNumberTextAndroid").replace("\n", "<br />"))
                .asDismissible(false)
                .addButton(reselectButton, renameButton)
                .setState(AlertLevel.HINT)
                .build()
                .show();
    }

    /**
     * These static accessors give SaveCommand and SaveResponseHandler the view model's
     * dependencies and state.
     */
    public static SimCardsRepository getSimCardsRepository(SimLabelViewModel viewModel) {
        return viewModel.simCardsRepository;
    }

    public static ObservableField<SimCard> getSelectedSimData(SimLabelViewModel viewModel) {
        return viewModel.selectedSimData;
    }

    public static DialogService getAlertFactory(SimLabelViewModel viewModel) {
        return viewModel.alertFactory;
    }

    public static void observeData(SimLabelViewModel viewModel, LiveData data, ResponseCallback callback) {
        // Delegates to the base class's observeOnce; SaveCommand uses it for the save result.
        viewModel.observeOnce(data, callback);
    }

    public static SubscriptionManager getSubscriptionManager(SimLabelViewModel viewModel) {
        return viewModel.subscriptionManager;
    }

    public static boolean isNameAvailableFor(SimLabelViewModel viewModel, String name) {
        return viewModel.isNameAvailable(name);
    }

    public static boolean isLengthValidFor(SimLabelViewModel viewModel, String name) {
        return viewModel.isLengthValid(name);
    }

    public static Pattern getLabelRegex(SimLabelViewModel viewModel) {
        return viewModel.labelPattern;
    }

    public static ObservableTrigger getSaveCommandOf(SimLabelViewModel viewModel) {
        return viewModel.saveCommand;
    }

    public static ObservableField<String> getLabelState(SimLabelViewModel viewModel) {
        return viewModel.labelData;
    }

    public static ResponseCache getResponseCache(SimLabelViewModel viewModel) {
        return viewModel.responseCache;
    }

    public static NavigationHelper getFlowNavigationHelper(SimLabelViewModel viewModel) {
        return viewModel.flowNavigationHelper;
    }

    public static SimCardScreen getSelectedEntryPage(SimLabelViewModel viewModel) {
        return viewModel.selectedEntryPage;
    }

    public static Gson getGsonOf(SimLabelViewModel viewModel) {
        return viewModel.gson;
    }

    public static CMSResourceHelper getCmsResourcesOf(SimLabelViewModel viewModel) {
        return viewModel.cmsResources;
    }

    public static StringResourceFormatter getStringProviderOf(SimLabelViewModel viewModel) {
        return viewModel.stringProvider;
    }
}
